/*
 * Iterable keyed by a table, an integer key and an owner; iterator() builds a new ScopeIterator
 * from those three each time. The GroupInfo constructor argument is not kept. Equality and hashing
 * use exactly the three stored fields.
 */
package app.runtime;

import java.util.Iterator;
import kotlin.jvm.internal.markers.KMappedMarker;

public final class ScopeIterable implements p1.c_2, Iterable, KMappedMarker {
    public final StartButtonAction table;
    public final int key;
    public final LoadSessionCoroutine owner;

    public ScopeIterable(StartButtonAction table, int index, GroupInfo scope, LoadSessionCoroutine owner) {
        this.table = table;
        this.key = index;
        this.owner = owner;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof ScopeIterable) {
            ScopeIterable other = (ScopeIterable) obj;
            if (other.key == this.key && other.table.equals(this.table) && other.owner.equals(this.owner)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // For example, with key 2, table hash 10 and owner hash 5, the result is (10 + 62) * 31 +
        // 5 = 2237.
        return this.owner.hashCode() + ((this.table.hashCode() + (this.key * 31)) * 31);
    }

    @Override
    public final Iterator iterator() {
        return new ScopeIterator(this.table, this.key, null, this.owner);
    }
}
