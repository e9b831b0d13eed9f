/*
 * Renders one poster card of a lazy list for the item at the given index. Each run looks up the
 * movie, keeps a FocusRequester for that slot, and records it in the shared index-to-requester
 * map. It then starts a keyed effect and derives the label, title, quality flags and rating that
 * MediaPosterCard receives. Each callback is a remembered object, rebuilt only when the values it
 * captures change. When the composer reports nothing to do, the whole body is skipped.
 */
package app.movies.ui;

import kotlin.text.StringsKt;
import androidx.compose.ui.focus.FocusChangedModifierKt;
import androidx.compose.ui.focus.FocusRequesterModifierKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.navigation.NavHostController;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;
import com.example.jellyclient2025.api.MovieItem;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import java.util.List;
import java.util.Map;

public final class MovieItemContent implements Function4 {
    public final List $movies;
    /**
     * Shared with the caller and with the CastMemberFetcher built below. Each rendered index
     * writes its requester here and replaces any earlier entry for that index.
     */
    public final Map $scrollStates;
    public final String $title;
    public final boolean $showBadge;
    public final String $subtitle;
    public final Function1 $labelProvider;
    public final List $allItems;
    public final Function2 $onAction;
    public final long $containerWidth;
    public final NavHostController $repository;
    public final CoroutineScope $navigator;
    public final LazyListState $session;
    /**
     * Requester supplied from outside. When it is null, every item, the first included, gets a
     * fresh one.
     */
    public final FocusRequester $savedState;

    public MovieItemContent(List list, Map map, String str, boolean z10, String str2, Function1 function1, List list2, Function2 function2, long j, NavHostController repository, CoroutineScope navigator, LazyListState session, FocusRequester savedState) {
        this.$movies = list;
        this.$scrollStates = map;
        this.$title = str;
        this.$showBadge = z10;
        this.$subtitle = str2;
        this.$labelProvider = function1;
        this.$allItems = list2;
        this.$onAction = function2;
        this.$containerWidth = j;
        this.$repository = repository;
        this.$navigator = navigator;
        this.$session = session;
        this.$savedState = savedState;
    }

    @Override // Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        int i10;
        LazyItemScope lazyItemScope = (LazyItemScope) obj;
        int intValue = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int intValue2 = ((Number) obj4).intValue();
        // The incoming flags may already say whether the scope and the index changed. Only when
        // they don't is the composer asked, and its answer is merged into i10.
        if ((intValue2 & 6) == 0) {
            i10 = (((Composer) composer).changed(lazyItemScope) ? 4 : 2) | intValue2;
        } else {
            i10 = intValue2;
        }
        if ((intValue2 & 48) == 0) {
            i10 |= ((Composer) composer).changed(intValue) ? 32 : 16;
        }
        Composer composer2 = (Composer) composer;
        // Runs the body only when the flags or the composer say work is needed. Otherwise
        // skipToGroupEnd keeps the previous output.
        if (composer2.shouldExecute((i10 & 147) != 146, i10 & 1)) {
            // Throws IndexOutOfBoundsException if the index lies outside $movies, so the item
            // count that drives this lambda must match that list.
            MovieItem movieItem = (MovieItem) this.$movies.get(intValue);
            int i11 = i10 & 126;
            // Must be balanced by the endReplaceGroup at the end of this branch.
            composer2.startReplaceGroup(2101644145);
            int i13 = (i10 & 112) ^ 48;
            boolean z10 = (i13 > 32 && composer2.changed(intValue)) || (i10 & 48) == 32;
            Object Q10 = composer2.rememberedValue();
            Object obj5 = Composer.Companion.getEmpty();
            // Rebuilt only when the index changes or nothing is stored yet, so the same requester
            // survives recompositions and focus targets stay stable.
            if (z10 || Q10 == obj5) {
                // Only the first item reuses the state passed in, when there is one.
                FocusRequester savedState;
                if (intValue != 0 || (savedState = this.$savedState) == null) {
                    savedState = new FocusRequester();
                }
                Q10 = savedState;
                composer2.updateRememberedValue(Q10);
            }
            FocusRequester scrollState2 = (FocusRequester) Q10;
            this.$scrollStates.put(Integer.valueOf(intValue), scrollState2);
            Boolean boolValueOf = Boolean.valueOf(this.$showBadge);
            String str = this.$title;
            boolean zF2 = composer2.changed(str) | composer2.changedInstance(movieItem) | composer2.changed(this.$showBadge) | composer2.changed(scrollState2);
            String str2 = this.$subtitle;
            boolean zF3 = zF2 | composer2.changed(str2);
            Object Q11 = composer2.rememberedValue();
            // Rebuilt when the title, the movie instance, the badge flag, the requester or the
            // subtitle changes.
            if (zF3 || Q11 == obj5) {
                Q11 = new ResumePlaybackTask(this.$title, movieItem, this.$showBadge, scrollState2, str2, null);
                composer2.updateRememberedValue(Q11);
            }
            // The effect restarts only when the title or the badge flag changes.
            EffectsKt.LaunchedEffect(str, boolValueOf, (Function2) Q11, composer2, 0);
            String strInvoke = (String) this.$labelProvider.invoke(movieItem);
            String title = movieItem.getTitle();
            // A missing title is shown as an empty string rather than passing null on.
            if (title == null) {
                title = "";
            }
            // A null is_cine counts the same as false.
            boolean zA = Intrinsics.areEqual(movieItem.is_cine(), Boolean.TRUE);
            // Only the exact lowercase tag "4k" matches, so "4K" would need a 4K id to set the
            // flag.
            boolean z12 = Intrinsics.areEqual(movieItem.getQualityTag(), "4k") || movieItem.getJellyfin_id_4k() != null;
            boolean z13 = Intrinsics.areEqual(movieItem.getQualityTag(), "3d");
            String vote_average = movieItem.getVote_average();
            Double dJ;
            // A comma decimal is accepted: "7,5" becomes "7.5" and then 7.5. A null or unparsable
            // value such as "n/a" gives 0.0.
            double dDoubleValue = (vote_average == null || (dJ = StringsKt.toDoubleOrNull(StringsKt.replace(vote_average, ",", ".", false))) == null) ? 0.0d : dJ.doubleValue();
            // The count comes from $allItems, not from $movies, so the two lists may differ in
            // length.
            int size = this.$allItems.size();
            Modifier modifierK = FocusRequesterModifierKt.focusRequester(Modifier.Companion, scrollState2);
            boolean zH = composer2.changedInstance(movieItem);
            Function2 function2 = this.$onAction;
            boolean zF4 = zH | composer2.changed(function2);
            boolean zH2 = ((i13 > 32 && composer2.changed(intValue)) || (i10 & 48) == 32) | zF4;
            Object Q12 = composer2.rememberedValue();
            // The focus-change callback is rebuilt when the movie, the action or the index
            // changes.
            if (zH2 || Q12 == obj5) {
                Q12 = new MovieIdCallback(movieItem, function2, intValue, 2);
                composer2.updateRememberedValue(Q12);
            }
            Modifier modifierU = FocusChangedModifierKt.onFocusChanged(modifierK, (Function1) Q12);
            NavHostController moviesRepository = this.$repository;
            boolean zH3 = composer2.changedInstance(moviesRepository) | composer2.changedInstance(movieItem);
            Object Q13 = composer2.rememberedValue();
            // The click action is rebuilt when the navigation controller or the movie instance
            // changes.
            if (zH3 || Q13 == obj5) {
                Q13 = new MovieDetailNavigator(moviesRepository, movieItem, 1);
                composer2.updateRememberedValue(Q13);
            }
            Function0 action0 = (Function0) Q13;
            CoroutineScope coroutineScope = this.$navigator;
            LazyListState itemSource = this.$session;
            boolean zH4 = composer2.changedInstance(coroutineScope) | composer2.changed(itemSource) | composer2.changedInstance(this.$scrollStates);
            Object Q14 = composer2.rememberedValue();
            // Rebuilt when the scope, the list state or the requester map changes. It receives the
            // same map this method fills.
            if (zH4 || Q14 == obj5) {
                Q14 = new CastMemberFetcher(coroutineScope, itemSource, this.$scrollStates, 3);
                composer2.updateRememberedValue(Q14);
            }
            // The null and false literals fill parameters this card never varies. The index and
            // the size give the card its position and the list length.
            HomeSectionsKt.MediaPosterCard(strInvoke, title, this.$containerWidth, modifierU, null, z12, z13, zA, false, false, dDoubleValue, null, action0, intValue, size, (Function1) Q14, composer2, 0, (i11 << 9) & 57344, 5680);
            composer2.endReplaceGroup();
        } else {
            // Nothing changed, so the card emitted on an earlier run is kept.
            composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
