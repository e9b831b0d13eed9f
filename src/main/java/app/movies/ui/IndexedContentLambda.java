package app.movies.ui;

import androidx.compose.runtime.Composer;

import app.compose.Composables;
import app.ui.lazy.IntervalEntry;
import app.ui.lazy.IntervalList;
import app.ui.movies.LazyItemHolder;
import app.ui.movies.LazyItemContent;
import app.ui.grid.GridItemHolder;
import app.ui.grid.GridItemContent;
import app.ui.grid.GridItemScope;
import app.ui.staggered.StaggeredItemHolder;
import app.ui.staggered.StaggeredItemContent;
import app.ui.staggered.StaggeredItemScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Composable lambda bound to a fixed index. {@code kind} 0 renders a section
 * title; 1, 2 and any other value render the item at {@code index} of a lazy
 * list, a grid or a staggered grid by looking up its interval.
 */
public final class IndexedContentLambda implements Function2 {

    public final int kind;
    public final Object payload;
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
                // Setting bit 0 of the stored index forces the lowest bit of the key.
                int key = Composables.key(index | 1);
                HomeSectionsKt.sectionTitle(text, composer, key);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) p1;
                int changed = ((Integer) p2).intValue();
                LazyItemHolder payload = (LazyItemHolder) this.payload;
                // Bit 0 of changed forces execution; the body is skipped only when (changed & 3)
                // == 2.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    IntervalList intervals = payload.source.intervals;
                    int itemIndex = index;
                    // index is absolute across all intervals; the matching interval's startIndex
                    // is subtracted to get the position its content expects, e.g. index 12 in an
                    // interval starting at 10 gives 2.
                    IntervalEntry interval = intervals.find(itemIndex);
                    int relativeIndex = itemIndex - interval.startIndex;
                    LazyItemContent content = (LazyItemContent) ((LazyItemContent) interval.content);
                    content.content.invoke(payload.itemScope, Integer.valueOf(relativeIndex), composer, Integer.valueOf(0));
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) p1;
                int changed = ((Integer) p2).intValue();
                GridItemHolder payload = (GridItemHolder) this.payload;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    IntervalList intervals = payload.source.intervals;
                    int itemIndex = index;
                    IntervalEntry interval = intervals.find(itemIndex);
                    int relativeIndex = itemIndex - interval.startIndex;
                    GridItemContent content = (GridItemContent) ((GridItemContent) interval.content);
                    // Grid content receives 6 as its changed flags, while list and staggered
                    // content receive 0.
                    content.content.invoke(GridItemScope.INSTANCE, Integer.valueOf(relativeIndex), composer, Integer.valueOf(6));
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) p1;
                int changed = ((Integer) p2).intValue();
                StaggeredItemHolder payload = (StaggeredItemHolder) this.payload;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Unlike the other holders, the staggered source exposes intervals through a
                    // method call.
                    IntervalList intervals = payload.source.intervals();
                    int itemIndex = index;
                    IntervalEntry interval = intervals.find(itemIndex);
                    int relativeIndex = itemIndex - interval.startIndex;
                    StaggeredItemContent content = (StaggeredItemContent) ((StaggeredItemContent) interval.content);
                    content.content.invoke(StaggeredItemScope.INSTANCE, Integer.valueOf(relativeIndex), composer, Integer.valueOf(0));
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
