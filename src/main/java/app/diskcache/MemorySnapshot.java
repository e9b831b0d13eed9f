/*
 * Snapshot over a source and metadata given at construction, with nothing opened lazily. close
 * marks it closed and hands the source to e_2.a, after which source throws IllegalStateException.
 */
package app.diskcache;

import ac.g_2;
import fc.i_2;
import fc.u_2;
import kotlin.jvm.internal.Intrinsics;
import s8.e_2;

public final class MemorySnapshot extends Snapshot {
    public final g_2 metadata;
    public final i_2 source;
    public boolean closed;

    public MemorySnapshot(i_2 source, g_2 metadata) {
        this.metadata = metadata;
        this.source = source;
    }

    @Override
    public final g_2 metadata() {
        return metadata;
    }

    @Override
    public final synchronized void close() {
        closed = true;
        i_2 current = source;
        if (current != null) {
            e_2.a(current);
        }
    }

    @Override
    public final synchronized i_2 source() {
        // This check runs under the same lock as close, so once close has run, every later call
        // throws instead of returning the closed source.
        if (closed) {
            throw new IllegalStateException("closed");
        }
        i_2 current = source;
        if (current == null) {
            u_2 system = fc.m_2.j;
            Intrinsics.b(null);
            system.t(null);
            throw null;
        }
        return current;
    }
}
