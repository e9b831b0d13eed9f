package app.home;

import app.analytics.AnalyticsTracker;
import app.mapping.ActionFactory;
import app.mapping.ValueMapper;
import app.movies.ui.HomeSectionsKt;

import c1.ComposerImpl;

import app.ui.movies.LazyItemScope;

import la.Function1;
import la.Function2;
import la.Function3;

import ma.Intrinsics;

import y9.Unit;

import java.util.List;

/**
 * One lazy-list item renderer shared by three home sections chosen by kind: 0 trending, 1 popular,
 * any other value series.
 */
public final class HomeSectionItem implements Function3 {

    public final int kind;
    public final v1.y_2 scope;
    public final k7.z_2 config;
    public final c1.e3_2 items;
    public final c1.d1_2 selected;
    public final long key;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                LazyItemScope lazyItemScope = (LazyItemScope) obj;
                Intrinsics.e(lazyItemScope, "$this$item");
                int intValue = ((Number) obj3).intValue();
                ComposerImpl composer = (ComposerImpl) obj2;
                // Skips the body only when bit 0 is clear and the change bits read exactly 16.
                // Otherwise the row is recomposed; when skipped, W marks the group as skipped.
                if (composer.T(intValue & 1, (intValue & 17) != 16)) {
                    // The return value of this call is dropped. The same tag is requested again
                    // below for the row.
                    AnalyticsTracker.sectionTag("HOME", "trending");
                    List list = (List) this.items.getValue();
                    boolean selectedId = MainScreenKt.readBooleanState(this.selected);
                    String tr = AnalyticsTracker.sectionTag("HOME", "trending");
                    Object next = composer.Q();
                    // The callback is created once and cached in the composer slot, so later
                    // recompositions reuse the same instance instead of allocating a new one.
                    if (next == c1.n_2.a) {
                        next = new ActionFactory(18);
                        composer.n0(next);
                    }
                    // The final integer is the packed change flags for the row's parameters. It
                    // must stay in step with the argument order if any argument is added or moved.
                    HomeSectionsKt.TrendingRow(list, this.scope, this.config, this.key, false, selectedId, tr, (Function2) next, composer, 12582960);
                } else {
                    composer.W();
                }
                return Unit.INSTANCE;
            case 1:
                LazyItemScope lazyItemScope2 = (LazyItemScope) obj;
                Intrinsics.e(lazyItemScope2, "$this$item");
                int intValue2 = ((Number) obj3).intValue();
                ComposerImpl composer4 = (ComposerImpl) obj2;
                if (composer4.T(intValue2 & 1, (intValue2 & 17) != 16)) {
                    AnalyticsTracker.sectionTag("HOME", "popular");
                    List list2 = (List) this.items.getValue();
                    Object f = composer4.Q();
                    if (f == c1.n_2.a) {
                        // The mapper is remembered in the same slot-caching way as the action
                        // callback that follows.
                        f = new ValueMapper(23);
                        composer4.n0(f);
                    }
                    Function1 function1 = (Function1) f;
                    boolean selectedId_1 = MainScreenKt.readBooleanState(this.selected);
                    String tr_1 = AnalyticsTracker.sectionTag("HOME", "popular");
                    Object next_1 = composer4.Q();
                    if (next_1 == c1.n_2.a) {
                        next_1 = new ActionFactory(20);
                        composer4.n0(next_1);
                    }
                    // The flags value here differs from the trending row's because CategoryRow has
                    // a different parameter list.
                    HomeSectionsKt.CategoryRow(list2, "popular", this.scope, this.config, this.key, function1, selectedId_1, tr_1, (Function2) next_1, composer4, 100860336);
                } else {
                    composer4.W();
                }
                return Unit.INSTANCE;
            default:
                LazyItemScope lazyItemScope3 = (LazyItemScope) obj;
                Intrinsics.e(lazyItemScope3, "$this$item");
                int intValue3 = ((Number) obj3).intValue();
                ComposerImpl composer8 = (ComposerImpl) obj2;
                if (composer8.T(intValue3 & 1, (intValue3 & 17) != 16)) {
                    List list3 = (List) this.items.getValue();
                    boolean selectedId_2 = MainScreenKt.readBooleanState(this.selected);
                    String tr_2 = AnalyticsTracker.sectionTag("HOME", "series");
                    Object next_2 = composer8.Q();
                    if (next_2 == c1.n_2.a) {
                        next_2 = new ActionFactory(21);
                        composer8.n0(next_2);
                    }
                    HomeSectionsKt.SeriesRow(list3, this.scope, this.config, this.key, selectedId_2, tr_2, (Function2) next_2, composer8, 1572912);
                } else {
                    composer8.W();
                }
                return Unit.INSTANCE;
        }
    }

    public HomeSectionItem(v1.y_2 modifier, k7.z_2 itemSource, long i7, c1.e3_2 state, c1.d1_2 mutableState, int i10) {
        this.kind = i10;
        this.scope = modifier;
        this.config = itemSource;
        this.key = i7;
        this.items = state;
        this.selected = mutableState;
    }
}
