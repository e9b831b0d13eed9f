/*
 * Draws one of three home-screen rows as the content of a single lazy-list item, chosen by kind: 0
 * is the trending row, 1 the popular category row and any other value the series row. Each branch
 * reads the row data from the items state, a flag from the selected state, and a focus id string
 * from AnalyticsTracker.focusedId. It then hands these, with the focus requester, the navigation
 * controller and key, to the row composable. The action and mapper objects are remembered on first
 * composition and kept while the item stays composed.
 */
package app.home;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.focus.FocusRequester;
import androidx.navigation.NavHostController;
import androidx.compose.runtime.Composer;

import app.analytics.AnalyticsTracker;
import app.mapping.ActionFactory;
import app.mapping.ValueMapper;
import app.movies.ui.HomeSectionsKt;



import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import java.util.List;

public final class HomeSectionItem implements Function3 {

    /**
     * Comes from the last constructor argument without a range check, so values other than 0 and 1
     * fall through to the series row.
     */
    public final int kind;
    public final FocusRequester scope;
    public final NavHostController config;
    /**
     * Read through getValue during composition, so a change to this state recomposes the item.
     */
    public final State items;
    public final MutableState selected;
    public final long key;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                LazyItemScope lazyItemScope = (LazyItemScope) obj;
                // Throws NullPointerException if the item scope passed in is null.
                Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                int intValue = ((Number) obj3).intValue();
                Composer composer = (Composer) obj2;
                // Flags of 16 (bit 16 set, bit 0 clear) make the first argument false and allow a
                // skip; 0 or 17 make it true, so the row is drawn.
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    AnalyticsTracker.focusedId("HOME", "trending");
                    List list = (List) this.items.getValue();
                    boolean selectedId = MainScreenKt.stateBoolean(this.selected);
                    String tr = AnalyticsTracker.focusedId("HOME", "trending");
                    Object next = composer.rememberedValue();
                    // Filled only while the slot is empty, so the ActionFactory made on first
                    // composition is reused and never rebuilt.
                    if (next == Composer.Companion.getEmpty()) {
                        next = new ActionFactory(18);
                        composer.updateRememberedValue(next);
                    }
                    HomeSectionsKt.TrendingRow(list, this.scope, this.config, this.key, false, selectedId, tr, (Function2) next, composer, 12582960);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                LazyItemScope lazyItemScope2 = (LazyItemScope) obj;
                Intrinsics.checkNotNullParameter(lazyItemScope2, "$this$item");
                int intValue2 = ((Number) obj3).intValue();
                Composer composer4 = (Composer) obj2;
                if (composer4.shouldExecute((intValue2 & 17) != 16, intValue2 & 1)) {
                    AnalyticsTracker.focusedId("HOME", "popular");
                    List list2 = (List) this.items.getValue();
                    Object f = composer4.rememberedValue();
                    if (f == Composer.Companion.getEmpty()) {
                        // Remembered the same way as the action below and passed to CategoryRow as
                        // its Function1 argument.
                        f = new ValueMapper(23);
                        composer4.updateRememberedValue(f);
                    }
                    Function1 function1 = (Function1) f;
                    boolean selectedId_1 = MainScreenKt.stateBoolean(this.selected);
                    String tr_1 = AnalyticsTracker.focusedId("HOME", "popular");
                    Object next_1 = composer4.rememberedValue();
                    if (next_1 == Composer.Companion.getEmpty()) {
                        next_1 = new ActionFactory(20);
                        composer4.updateRememberedValue(next_1);
                    }
                    // The row is labelled with the fixed string popular, the same id used for the
                    // focus id above.
                    HomeSectionsKt.CategoryRow(list2, "popular", this.scope, this.config, this.key, function1, selectedId_1, tr_1, (Function2) next_1, composer4, 100860336);
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Draws the series row for any kind other than 0 or 1.
            default:
                LazyItemScope lazyItemScope3 = (LazyItemScope) obj;
                Intrinsics.checkNotNullParameter(lazyItemScope3, "$this$item");
                int intValue3 = ((Number) obj3).intValue();
                Composer composer8 = (Composer) obj2;
                if (composer8.shouldExecute((intValue3 & 17) != 16, intValue3 & 1)) {
                    List list3 = (List) this.items.getValue();
                    boolean selectedId_2 = MainScreenKt.stateBoolean(this.selected);
                    String tr_2 = AnalyticsTracker.focusedId("HOME", "series");
                    Object next_2 = composer8.rememberedValue();
                    if (next_2 == Composer.Companion.getEmpty()) {
                        next_2 = new ActionFactory(21);
                        composer8.updateRememberedValue(next_2);
                    }
                    HomeSectionsKt.SeriesRow(list3, this.scope, this.config, this.key, selectedId_2, tr_2, (Function2) next_2, composer8, 1572912);
                } else {
                    composer8.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * The parameter order differs from the field order: the focus requester goes to scope, the
     * navigation controller to config, the long to key and the final int to kind.
     */
    public HomeSectionItem(FocusRequester modifier, NavHostController itemSource, long i7, State state, MutableState mutableState, int i10) {
        this.kind = i10;
        this.scope = modifier;
        this.config = itemSource;
        this.key = i7;
        this.items = state;
        this.selected = mutableState;
    }
}
