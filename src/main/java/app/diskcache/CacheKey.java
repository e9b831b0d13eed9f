/*
 * Holds a mode and a buffer built from the int argument; equals and hashCode ignore both, so every
 * CacheKey equals every other.
 */
package app.diskcache;

import gb.j_2;

public final class CacheKey {
    public final KeyMode key;
    public final j_2 buffer;

    public CacheKey(int i, KeyMode key) {
        this.key = key;
        // the value is read but not used
        int sharedConstant = gb.k.a;
        this.buffer = new j_2(i);
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof CacheKey;
    }

    @Override
    public final int hashCode() {
        return CacheKey.class.hashCode();
    }
}
