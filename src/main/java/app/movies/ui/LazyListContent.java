/*
 * Supplies the item-building lambda for a LazyRow or a LazyColumn. Each constructor stores its
 * values in the same shared Object fields and sets variant, and invoke casts the fields back to
 * the types that variant stored, so the field a value goes into and the cast that reads it must
 * agree. Variant 0 registers one row item per list entry with key, content type and MediaRowItem
 * content; variant 1 reads the selected tab and registers that tab's rows or chips.
 */
package app.movies.ui;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListScope;
import kotlinx.coroutines.CoroutineScope;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.internal.ComposableLambdaImpl;


/**
 * Content for two lazy lists. Variant 0 fills a LazyRow and holds what the field names say;
 * variant 1 fills a LazyColumn for the selected tab and keeps the per-tab item lists, the
 * selected-tab state and the item states in the same fields.
 */
public final class LazyListContent implements Function1 {
    /**
     * variant is 0 from the first constructor and 1 from the second; invoke sends every non-zero
     * value to the column branch.
     */
    public final int variant;
    public final List items;
    public final Object onContinueWatchingClick;
    public final Object onMyListClick;
    public final Object onTopRatedClick;
    public final Object onActionClick;
    public final Object onTrendingClick;
    public final long spacing;
    public final Object onMovieClick;
    public final Object onSeeAllClick;
    public final Object onProfileClick;
    public final Object onMoodSelected;
    /**
     * These fields are typed Object, so a value stored in the wrong field only fails, as a
     * ClassCastException, when invoke runs.
     */
    public final Object scope;
    public final Object itemSource;
    public final Object extras;

    public LazyListContent(List items, Function1 onContinueWatchingClick, Function1 onMyListClick, Function1 onTopRatedClick, Function1 onActionClick, Function1 onTrendingClick, Function0 onMoodSelected, long spacing, CoroutineScope scope, LazyListState itemSource, Map extras, Function1 onMovieClick, Function1 onSeeAllClick, Function1 onProfileClick) {
        this.variant = 0;
        this.items = items;
        this.onContinueWatchingClick = onContinueWatchingClick;
        this.onMyListClick = onMyListClick;
        this.onTopRatedClick = onTopRatedClick;
        this.onActionClick = onActionClick;
        this.onTrendingClick = onTrendingClick;
        this.onMoodSelected = onMoodSelected;
        this.spacing = spacing;
        this.scope = scope;
        this.itemSource = itemSource;
        this.extras = extras;
        this.onMovieClick = onMovieClick;
        this.onSeeAllClick = onSeeAllClick;
        this.onProfileClick = onProfileClick;
    }

    public LazyListContent(List items, List tab1Items, List tab2Items, List tab3Items, List tab4Items, MutableIntState selectedTab, long spacing, MutableState tab0State, MutableState tab0ExtraState, MutableState tab1State, MutableState tab1ExtraState, MutableState tab2State, MutableState tab3State, MutableState tab4State) {
        this.variant = 1;
        this.items = items;
        // Tab lists go into the four click-handler fields, selectedTab into onTrendingClick and
        // the seven states into onMovieClick through extras, matching the casts in the default
        // branch.
        this.onContinueWatchingClick = tab1Items;
        this.onMyListClick = tab2Items;
        this.onTopRatedClick = tab3Items;
        this.onActionClick = tab4Items;
        this.onTrendingClick = selectedTab;
        this.spacing = spacing;
        this.onMovieClick = tab0State;
        this.onSeeAllClick = tab0ExtraState;
        this.onProfileClick = tab1State;
        this.onMoodSelected = tab1ExtraState;
        this.scope = tab2State;
        this.itemSource = tab3State;
        this.extras = tab4State;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (this.variant) {
            case 0: {
                Function1 onContinueWatchingClick = (Function1) this.onContinueWatchingClick;
                Function1 onMyListClick = (Function1) this.onMyListClick;
                Function1 onTopRatedClick = (Function1) this.onTopRatedClick;
                Function1 onActionClick = (Function1) this.onActionClick;
                Function1 onTrendingClick = (Function1) this.onTrendingClick;
                Function0 onMoodSelected = (Function0) this.onMoodSelected;
                CoroutineScope scope = (CoroutineScope) this.scope;
                LazyListState itemSource = (LazyListState) this.itemSource;
                Map extras = (Map) this.extras;
                Function1 onMovieClick = (Function1) this.onMovieClick;
                Function1 onSeeAllClick = (Function1) this.onSeeAllClick;
                Function1 onProfileClick = (Function1) this.onProfileClick;
                // p0 is the LazyRow's LazyListScope receiver; the null check throws, naming that
                // receiver, if it is missing.
                LazyListScope lazyRow = (LazyListScope) p0;
                Intrinsics.checkNotNullParameter(lazyRow, "$this$LazyRow");
                // keyMapper holds the continue-watching and my-list callbacks; combined with the
                // list in itemKey, it becomes the key function given to items.
                DispatchLambda keyMapper = new DispatchLambda(0, onContinueWatchingClick, onMyListClick);
                List<Object> list = this.items;
                int size = list.size();
                CallbackDispatcher itemKey = new CallbackDispatcher(0, keyMapper, list);
                // itemType goes in as the contentType argument of items.
                ItemKeyLambda itemType = new ItemKeyLambda(0, list);
                // MediaRowItem receives the list twice plus every callback, the spacing, scope,
                // list state and extras; ComposableLambdaImpl wraps it to fit the Function4 item
                // content that items expects.
                MediaRowItem itemContent = new MediaRowItem(list, onContinueWatchingClick, onMyListClick, onTopRatedClick, onActionClick, onTrendingClick, list, onMoodSelected, this.spacing, scope, itemSource, extras, onMovieClick, onSeeAllClick, onProfileClick);
                // One slot is made per list entry, so an empty list adds no items.
                lazyRow.items(size, itemKey, itemType, (Function4) new ComposableLambdaImpl(2039820996, true, itemContent));
                return Unit.INSTANCE;
            }
            default: {
                List tab1Items = (List) this.onContinueWatchingClick;
                List tab2Items = (List) this.onMyListClick;
                List tab3Items = (List) this.onTopRatedClick;
                List tab4Items = (List) this.onActionClick;
                MutableIntState selectedTab = (MutableIntState) this.onTrendingClick;
                MutableState tab0State = (MutableState) this.onMovieClick;
                MutableState tab0ExtraState = (MutableState) this.onSeeAllClick;
                MutableState tab1State = (MutableState) this.onProfileClick;
                MutableState tab1ExtraState = (MutableState) this.onMoodSelected;
                MutableState tab2State = (MutableState) this.scope;
                MutableState tab3State = (MutableState) this.itemSource;
                MutableState tab4State = (MutableState) this.extras;
                LazyListScope lazyColumn = (LazyListScope) p0;
                Intrinsics.checkNotNullParameter(lazyColumn, "$this$LazyColumn");
                // Reading the selected tab inside this lambda makes the column rebuild when the tab
                // changes.
                int tab = selectedTab.getIntValue();
                long spacing = this.spacing;
                // Only tabs 0 to 4 add content; any other tab value leaves the column empty.
                if (tab == 0) {
                    List items = this.items;
                    int size = items.size();
                    ItemKeyLambda itemType = new ItemKeyLambda(4, items);
                    RowItemContent itemContent = new RowItemContent(items, spacing, items, tab0State, tab0ExtraState);
                    // A null key makes the lazy list key items by position, so item state follows
                    // the index rather than the entry.
                    lazyColumn.items(size, null, itemType, (Function4) new ComposableLambdaImpl(2039820996, true, itemContent));
                } else if (tab == 1) {
                    // Tab 1 first adds two single items, the shared sectionHeader and a
                    // ComposeLambda built from spacing and the tab-1 states, then its rows; row i
                    // therefore sits at column position i + 2.
                    lazyColumn.item(null, null, (Function3) HomeSectionsKt.sectionHeader);
                    ComposeLambda headerItem = new ComposeLambda(spacing, tab1State, tab1ExtraState);
                    lazyColumn.item(null, null, (Function3) new ComposableLambdaImpl(2027495458, true, headerItem));
                    int size2 = tab1Items.size();
                    ItemKeyLambda itemType2 = new ItemKeyLambda(5, tab1Items);
                    RowItemContent rowContent = new RowItemContent(tab1Items, tab1Items, spacing, tab1State, tab1ExtraState);
                    lazyColumn.items(size2, null, itemType2, (Function4) new ComposableLambdaImpl(2039820996, true, rowContent));
                } else if (tab == 2) {
                    int size3 = tab2Items.size();
                    ItemKeyLambda itemType3 = new ItemKeyLambda(6, tab2Items);
                    // The three chip tabs build ChipItemLambda the same way and differ only in
                    // their list, their state and the last argument (2, 0 or 1), which
                    // ChipItemLambda interprets.
                    ChipItemLambda chipItem = new ChipItemLambda(tab2Items, tab2Items, spacing, tab2State, 2);
                    lazyColumn.items(size3, null, itemType3, (Function4) new ComposableLambdaImpl(2039820996, true, chipItem));
                } else if (tab == 3) {
                    int size4 = tab3Items.size();
                    ItemKeyLambda itemType4 = new ItemKeyLambda(2, tab3Items);
                    ChipItemLambda filledChip = new ChipItemLambda(tab3Items, tab3Items, spacing, tab3State, 0);
                    lazyColumn.items(size4, null, itemType4, (Function4) new ComposableLambdaImpl(2039820996, true, filledChip));
                } else if (tab == 4) {
                    int size5 = tab4Items.size();
                    ItemKeyLambda itemType5 = new ItemKeyLambda(3, tab4Items);
                    ChipItemLambda outlinedChip = new ChipItemLambda(tab4Items, tab4Items, spacing, tab4State, 1);
                    lazyColumn.items(size5, null, itemType5, (Function4) new ComposableLambdaImpl(2039820996, true, outlinedChip));
                }
                // Each invoke rebuilds the item set for the current tab only, so the other tabs'
                // lists add nothing to the column.
                return Unit.INSTANCE;
            }
        }
    }
}
