/*
 * Compose item lambda for one lazy-list row. Each composition that is not skipped reads the
 * current item list, reuses two remembered helper objects, reads the shared restore flag and the
 * stored focus id for the "cine" section, and passes all of these to CategoryRow. The stored
 * requester, controller and key go along unchanged. HomeListContent creates one instance each time
 * it builds the list and wraps it in a ComposableLambdaImpl.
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

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Lazy-list item of the home screen's cinema row ("Frisch aus dem Kino"): the category row of the
 * cinema movies, built as HomeSectionItem builds the popular row, with the "cine" section's focus
 * memory.
 */
public final class CineRowSection implements Function3 {

    /**
     * Despite its name, this holds the row's FocusRequester; it goes to CategoryRow as the third
     * argument.
     */
    public final FocusRequester scope;
    public final NavHostController config;
    public final State items;
    public final MutableState selected;
    /**
     * Receives HomeListContent's color value and is passed to CategoryRow unchanged.
     */
    public final long key;

    public CineRowSection(FocusRequester modifier, NavHostController itemSource, long key, State state, MutableState mutableState) {
        this.scope = modifier;
        this.config = itemSource;
        this.key = key;
        this.items = state;
        this.selected = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LazyItemScope lazyItemScope = (LazyItemScope) obj;
        Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
        int intValue = ((Number) obj3).intValue();
        Composer composer = (Composer) obj2;
        // The first argument is false only when the masked flag bits equal exactly 16, which is
        // the case where the body may be skipped; the low bit goes along as the force flag.
        if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
            List list = (List) this.items.getValue();
            // Created once per slot and reused on later recompositions, so CategoryRow receives
            // the same instance each time instead of a new one.
            Object poster = composer.rememberedValue();
            if (poster == Composer.Companion.getEmpty()) {
                poster = new ValueMapper(23);
                composer.updateRememberedValue(poster);
            }
            boolean restore = MainScreenKt.stateBoolean(this.selected);
            String focusedId = AnalyticsTracker.focusedId("HOME", "cine");
            Object onFocused = composer.rememberedValue();
            if (onFocused == Composer.Companion.getEmpty()) {
                onFocused = new ActionFactory(22);
                composer.updateRememberedValue(onFocused);
            }
            HomeSectionsKt.CategoryRow(list, "cine", this.scope, this.config, this.key, (Function1) poster, restore, focusedId, (Function2) onFocused, composer, 100860336);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
