/*
 * Supplies a lazy grid's items to the k0_2 interface from three parts: the g_2 gives the item
 * count, fallback keys and content types, the k1_2 gives explicit keys and key-to-index lookups,
 * and b composes one item from its index and key. Equality and hash use only the g_2, so two
 * instances that share a g_2 compare equal even when their states differ.
 */
package e0;

import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;

import kotlin.jvm.internal.Intrinsics;
import app.movies.ui.t1_2;

import app.runtime.b0_2;
import app.runtime.z1_2;

import f0.k0_2;
import f0.k1_2;

public final class h implements k0_2 {
    public final LazyGridState a;
    public final g_2 b;
    public final k1_2 c;

    public h(LazyGridState a, g_2 b, k1_2 c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    @Override
    public final int a() {
        return b.k().k_2;
    }

    @Override
    public final void b(int index, Object key, Composer composer, int changed) {
        Composer currentComposer = (Composer) composer;
        currentComposer.startRestartGroup(1493551140);
        // Each argument adds 4, 32 or 256 when it changed and 2, 16 or 128 when it did not; with
        // changed = 0 and nothing changed, dirty = 146, so the first argument to shouldExecute is
        // false.
        int dirty = (currentComposer.changed(index) ? 4 : 2) | changed | (currentComposer.changedInstance(key) ? 32 : 16) | (currentComposer.changed(this) ? 256 : 128);
        if (currentComposer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            // The bits are reordered because key comes before index in this call: dirty>>3 moves
            // key's bits into the first slot, and dirty<<3 moves index's bits into the second.
            f0.p_2.b(key, index, a.q, ComposableLambdaKt.rememberComposableLambda(726189336, true, new t1_2(index, 2, this), currentComposer, 0), currentComposer, dirty >> 3 & 0xe | 0xc00 | dirty << 3 & 0x70);
        } else {
            currentComposer.skipToGroupEnd();
        }
        // Lets the item be recomposed on its own when its scope is invalidated
        z1_2 scope = currentComposer.endRestartGroup();
        if (scope != null) {
            scope.d = new b0_2(this, index, key, changed, 3);
        }
    }

    @Override
    public final Object c(int index) {
        Object key = c.g(index);
        if (key == null) {
            return b.l(index);
        }
        return key;
    }

    @Override
    public final Object d(int index) {
        return b.j(index);
    }

    @Override
    public final int e(Object key) {
        return c.f(key);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof h)) {
            return false;
        }
        g_2 otherContent = ((h) other).b;
        return Intrinsics.areEqual(this.b, otherContent);
    }

    @Override
    public final int hashCode() {
        return b.hashCode();
    }
}
