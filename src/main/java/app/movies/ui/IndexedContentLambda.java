/*
 * Draws one fixed slot of a section or lazy layout when invoked as a composable lambda. Kind 0
 * treats payload as a title string and passes it to sectionTitle. The other kinds ask a holder for
 * the layout's interval list, find the interval that contains index, turn index into a position
 * inside that interval and invoke that interval's item content with a layout scope. The lambda
 * keeps no state beyond its three final fields.
 */
package app.movies.ui;

import androidx.compose.runtime.Composer;

import androidx.compose.foundation.lazy.LazyListInterval;
import androidx.compose.foundation.lazy.grid.LazyGridInterval;
import androidx.compose.foundation.lazy.grid.LazyGridItemScopeImpl;
import androidx.compose.foundation.lazy.layout.IntervalList;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridInterval;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemScopeImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.ui.grid.GridItemHolder;
import app.ui.movies.LazyItemHolder;
import app.ui.staggered.StaggeredItemHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Composable lambda bound to a fixed index. {@code kind} 0 renders a section
 * title; 1, 2 and any other value render the item at {@code index} of a lazy
 * list, a grid or a staggered grid by looking up its interval.
 */
public final class IndexedContentLambda implements Function2 {

    public final int kind;
    /**
     * A String for kind 0; for the other kinds, the object handed to the matching holder's source,
     * and for kind 1 also to itemScope.
     */
    public final Object payload;
    /**
     * Absolute position in the layout's whole item list for kinds 1 and above; kind 0 uses it as
     * the base of its changed flags instead.
     */
    public final int index;

    public IndexedContentLambda(int index, int kind, Object payload) {
        super();
        this.kind = kind;
        this.payload = payload;
        this.index = index;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        switch (kind) {
            case 0: {
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                String text = (String) this.payload;
                // OR-ing with 1 sets bit 0 of the flags before updateChangedFlags; index 0 gives 1
                // and index 4 gives 5.
                int key = RecomposeScopeImplKt.updateChangedFlags(index | 1);
                HomeSectionsKt.sectionTitle(text, composer, key);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) p1;
                int changed = ((Integer) p2).intValue();
                Object payload = this.payload;
                // The item content runs unless the two low bits of changed equal exactly 2, in
                // which case skipToGroupEnd keeps the previous output.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    IntervalList intervals = LazyItemHolder.source(payload).getIntervals();
                    int itemIndex = index;
                    // get returns the interval whose range contains itemIndex; with intervals
                    // starting at 0 and 5, index 7 falls in the second one and becomes relative
                    // index 2.
                    IntervalList.Interval interval = intervals.get(itemIndex);
                    int relativeIndex = itemIndex - interval.getStartIndex();
                    LazyListInterval content = (LazyListInterval) interval.getValue();
                    // The item content receives the index relative to its interval, never the
                    // absolute one.
                    content.getItem().invoke(LazyItemHolder.itemScope(payload), Integer.valueOf(relativeIndex), composer, Integer.valueOf(0));
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) p1;
                int changed = ((Integer) p2).intValue();
                Object payload = this.payload;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    IntervalList intervals = GridItemHolder.source(payload).getIntervals();
                    int itemIndex = index;
                    IntervalList.Interval interval = intervals.get(itemIndex);
                    int relativeIndex = itemIndex - interval.getStartIndex();
                    LazyGridInterval content = (LazyGridInterval) interval.getValue();
                    // The grid branch uses the shared LazyGridItemScopeImpl instance and passes 6
                    // as the changed value instead of 0.
                    content.getItem().invoke(LazyGridItemScopeImpl.INSTANCE, Integer.valueOf(relativeIndex), composer, Integer.valueOf(6));
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) p1;
                int changed = ((Integer) p2).intValue();
                Object payload = this.payload;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    IntervalList intervals = StaggeredItemHolder.source(payload).getIntervals();
                    int itemIndex = index;
                    IntervalList.Interval interval = intervals.get(itemIndex);
                    int relativeIndex = itemIndex - interval.getStartIndex();
                    LazyStaggeredGridInterval content = (LazyStaggeredGridInterval) interval.getValue();
                    content.getItem().invoke(LazyStaggeredGridItemScopeImpl.INSTANCE, Integer.valueOf(relativeIndex), composer, Integer.valueOf(0));
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
