/*
 * Snapshot backed by a file path. source opens the path through the file system on its first call
 * and caches the buffered source. close sets closed, then hands the cached source and the extra
 * resource to e_2.a. Both methods are synchronized on the instance, so opening and closing cannot
 * interleave, and after close source throws. metadata is always null.
 */
package app.diskcache;

import ac.g_2;
import fc.b0_2;
import fc.i_2;
import fc.m_2;
import fc.y_2;
import java.io.Closeable;
import s8.e_2;

public final class FileSnapshot extends Snapshot {
    public final m_2 fileSystem;
    public final y_2 path;
    public boolean closed;
    public final String key;
    public b0_2 bufferedSource;
    public final Closeable resource;

    public FileSnapshot(y_2 path, m_2 fileSystem, String key, Closeable resource) {
        this.path = path;
        this.fileSystem = fileSystem;
        this.key = key;
        this.resource = resource;
    }

    @Override
    public final g_2 metadata() {
        return null;
    }

    @Override
    public final synchronized void close() {
        this.closed = true;
        b0_2 current = this.bufferedSource;
        if (current != null) {
            e_2.a(current);
        }
        Closeable closeable = this.resource;
        if (closeable != null) {
            e_2.a(closeable);
        }
    }

    @Override
    public final synchronized i_2 source() {
        if (this.closed) {
            throw new IllegalStateException("closed");
        }
        b0_2 current = this.bufferedSource;
        if (current != null) {
            return current;
        }
        b0_2 opened = a.a_2.I(this.fileSystem.t(this.path));
        this.bufferedSource = opened;
        return opened;
    }
}
