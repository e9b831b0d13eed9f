/*
 * Closeable entry exposing metadata and a readable source; subclasses supply both.
 */
package app.diskcache;

import ac.g_2;
import fc.i_2;
import java.io.Closeable;

public abstract class Snapshot implements Closeable {

    public abstract g_2 metadata();

    public abstract i_2 source();
}
