/*
 * Exposes figures about a LazyGridState through the f0.t_2 interface, each read from the object
 * the state's g() returns, whose item list m drives most answers. Only d() is computed: it takes
 * the largest item size of each run of items, averages those sizes, adds spacing, and divides the
 * viewport length by the result.
 */
package e0;

import kotlin.collections.CollectionsKt;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import java.util.Collection;
import java.util.List;

import x.d1_2;

public final class d_2 implements f0.t_2 {
    public final LazyGridState a_3;

    public d_2(LazyGridState state) {
        this.a_3 = state;
    }

    @Override
    public final int a() {
        return a_3.g().p;
    }

    @Override
    public final int b() {
        // last() throws on an empty item list, the same case in which c() returns false.
        return ((n_2) CollectionsKt.last((List) a_3.g().m)).a;
    }

    @Override
    public final boolean c() {
        return !((Collection) a_3.g().m).isEmpty();
    }

    // Number of lines that fit into the viewport, at least one
    @Override
    public final int d() {
        LazyGridState state = this.a_3;
        boolean empty = ((List) state.g().m).isEmpty();
        int lineSize = 0;
        if (empty) {
            // An empty item list gives 0 here, before the at-least-one rule below applies.
            return 0;
        }
        m_2 layoutInfo = state.g();
        d1_2 orientation = layoutInfo.q;
        d1_2 vertical = d1_2.Vertical;
        // b() packs two ints into one long: a vertical layout takes the low 32 bits, any other
        // orientation the high 32 bits; each item's s is split the same way below.
        int viewportSize = (int) (orientation == vertical ? layoutInfo.b() & 0xffffffffL : layoutInfo.b() >> 32);
        m_2 info = state.g();
        boolean isVertical;
        if (info.q == vertical) {
            isVertical = true;
        } else {
            isVertical = false;
        }
        Object items = info.m;
        if (!((List) items).isEmpty()) {
            int index = 0;
            int totalLineSize = 0;
            int lineCount = 0;
            // Average of the largest item size per line, plus spacing
            while (index < ((List) items).size()) {
                // A -1 from B0 skips that item; otherwise consecutive items that share the same B0
                // value form one line.
                int line = a.a_2.B0(isVertical, info, index);
                if (line == -1) {
                    index++;
                    continue;
                }
                int maxSize = 0;
                for (; index < ((List) items).size() && a.a_2.B0(isVertical, info, index) == line; index++) {
                    long size;
                    if (isVertical) {
                        size = ((n_2) ((List) items).get(index)).s & 0xffffffffL;
                    } else {
                        size = ((n_2) ((List) items).get(index)).s >> 32;
                    }
                    maxSize = Math.max(maxSize, (int) size);
                }
                totalLineSize += maxSize;
                lineCount++;
            }
            // Example: lines whose largest sizes are 100 and 120 with spacing 8 give 220/2 + 8 =
            // 118; a viewport of 500 then holds 500/118 = 4 lines, while a viewport under 118
            // falls back to 1.
            lineSize = totalLineSize / lineCount + info.s;
        }
        if (lineSize != 0) {
            int lines = viewportSize / lineSize;
            if (lines >= 1) {
                return lines;
            }
        }
        return 1;
    }

    @Override
    public final int e() {
        return a_3.d.b.g();
    }
}
