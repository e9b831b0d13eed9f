/*
 * Draws one grid cell for either genre statistics (kind 0) or a movie (kind 1); Compose invokes it
 * with the item scope, the cell index, a Composer and changed bits. After working out whether the
 * scope or index changed, it looks up or creates a FocusRequester for that index in the shared
 * cache map, launches an ItemDetailEffect on the cell that matches the current selection, and
 * builds a modifier chain of focus requester, focus-changed and key handlers. That chain and a
 * click action go to a card composable. Every handler object is kept with composer.rememberedValue
 * and only rebuilt when the inputs it captures change.
 */
package app.ui;

import kotlin.text.StringsKt;
import androidx.compose.ui.focus.FocusChangedModifierKt;
import androidx.compose.ui.focus.FocusRequesterModifierKt;
import androidx.compose.ui.input.key.KeyInputModifierKt;
import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.lifecycle.SavedStateHandle;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.navigation.NavHostController;
import androidx.compose.runtime.Composer;

import com.example.jellyclient2025.api.BackendGenreStats;
import com.example.jellyclient2025.api.MovieItem;

import app.home.FocusNavigationHandler;
import app.movies.ui.HomeSectionsKt;
import app.movies.ui.KeyNavigationHandler2;
import app.movies.ui.MovieDetailNavigator;
import app.movies.ui.SortToggleAction;
import app.util.ComposeNodeUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

import java.util.List;
import java.util.Map;

public final class MediaRowItemContent implements Function4 {
    /**
     * 0 for genre statistics, 1 for movies; it decides which casts invoke applies to the shared
     * fields.
     */
    public final int kind;
    /**
     * Indexed by the cell index in both kinds: BackendGenreStats items in kind 0, MovieItem items
     * in kind 1.
     */
    public final List items;
    public final long cellSize;
    public final MutableState selectedState;
    public final CoroutineScope scope;
    public final LazyGridState gridState;
    /**
     * Maps a boxed cell index to its FocusRequester; the same map goes to the key handlers, so
     * they see the requesters created here.
     */
    public final Map cache;
    /**
     * Kind 0 stores a SavedStateHandle here, passed to the click action; kind 1 stores a second
     * List, passed to GridKeyHandler.
     */
    public final Object lifecycleOwner;
    public final NavHostController navigator;
    public final MutableState loadingState;
    /**
     * A MutableState with an id string in kind 0, and in kind 1 a MutableIntState whose value is
     * compared with each cell's index.
     */
    public final MutableState selectedId;

    public MediaRowItemContent(List list, long j, MutableState mutableState, CoroutineScope coroutineScope, LazyGridState gridState, Map map, SavedStateHandle lifecycleOwner, NavHostController navigator, MutableState mutableState2, MutableState mutableState3) {
        this.kind = 0;
        this.items = list;
        this.cellSize = j;
        this.selectedState = mutableState;
        this.scope = coroutineScope;
        this.gridState = gridState;
        this.cache = map;
        this.lifecycleOwner = lifecycleOwner;
        this.navigator = navigator;
        this.loadingState = mutableState2;
        this.selectedId = mutableState3;
    }

    @Override // Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        SavedStateHandle lifecycleOwner;
        int i;
        Modifier scrollModifier;
        int i2 = this.kind;
        Unit unit = Unit.INSTANCE;
        MutableState mutableState = this.selectedId;
        switch (i2) {
            case 0:
                LazyGridItemScope gridItemScope = (LazyGridItemScope) obj;
                int iIntValue = ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                int iIntValue2 = ((Number) obj4).intValue();
                lifecycleOwner = (SavedStateHandle) this.lifecycleOwner;
                // Bits 1 and 2 describe the item scope: if the caller left them at 0, the composer
                // is asked and 4 (changed) or 2 (same) is set.
                if ((iIntValue2 & 6) == 0) {
                    if (((Composer) composer).changed(gridItemScope)) {
                        iIntValue2 |= 4;
                        i = iIntValue2;
                    } else {
                        i = iIntValue2 | 2;
                    }
                } else {
                    i = iIntValue2;
                }
                // Bits 4 and 5 do the same for the index, using 32 for changed and 16 for same.
                if ((i & 48) == 0) {
                    i |= ((Composer) composer).changed(iIntValue) ? 32 : 16;
                }
                Composer composer2 = (Composer) composer;
                // (i & 147) ^ 146 is zero only when bits 1, 4 and 7 are set and bit 0 is clear;
                // for example i = 146 gives 0 and the cell may be skipped, while i = 162 (index
                // changed) gives 16 and the cell is composed.
                if (composer2.shouldExecute(((i & 147) ^ 146) != 0, i & 1)) {
                    BackendGenreStats backendGenreStats = (BackendGenreStats) this.items.get(iIntValue);
                    composer2.startReplaceGroup(-1443828412);
                    // Index-changed test: a slot value of 32 makes it true directly, 16 makes it
                    // false, and 0 gives 0 ^ 48 = 48, which is above 32, so composer.changed
                    // decides.
                    boolean z = ((i & 112) ^ 48) > 32 && composer2.changed(iIntValue) || (i & 48) == 32;
                    Object objRememberedValue = composer2.rememberedValue();
                    Map map = this.cache;
                    Object objVar = Composer.Companion.getEmpty();
                    // The requester is remembered in this slot and fetched again only when the
                    // index changes; checking the map first means a cell reuses any requester the
                    // map already holds for its index.
                    if (z || objRememberedValue == objVar) {
                        Integer numValueOf = Integer.valueOf(iIntValue);
                        Object cached = map.get(numValueOf);
                        // When the map has no entry for the index,
                        // ComposeNodeUtils.putNewEntry(map, index) supplies the requester.
                        objRememberedValue = (FocusRequester) (cached == null ? ComposeNodeUtils.putNewEntry(map, numValueOf) : cached);
                        composer2.updateRememberedValue(objRememberedValue);
                    }
                    FocusRequester focusEntry = (FocusRequester) objRememberedValue;
                    MutableState mutableState2 = this.loadingState;
                    // The effect branch needs loading to be false, a non-null selected id and an
                    // item id equal to it; with loading false, selected id "42" and item id "42"
                    // it is taken, while a null selected id always takes the empty branch.
                    if (((Boolean) mutableState2.getValue()).booleanValue() || mutableState.getValue() == null || !Intrinsics.areEqual(backendGenreStats.getId(), (String) mutableState.getValue())) {
                        // The two branches use different group keys, so moving between them
                        // replaces the group, and a launched effect is cancelled when its branch
                        // leaves composition.
                        composer2.startReplaceGroup(-1443424235);
                        composer2.endReplaceGroup();
                    } else {
                        composer2.startReplaceGroup(-1443679861);
                        boolean zChanged = composer2.changed(focusEntry);
                        Object objRememberedValue2 = composer2.rememberedValue();
                        if (zChanged || objRememberedValue2 == objVar) {
                            // The effect object is rebuilt only when the focus requester changes;
                            // it receives that requester and the loading state.
                            objRememberedValue2 = new ItemDetailEffect(focusEntry, mutableState2, null, 2);
                            composer2.updateRememberedValue(objRememberedValue2);
                        }
                        // Keyed on Unit, the effect starts once when this branch enters
                        // composition and is not restarted by later recompositions that stay in
                        // it.
                        EffectsKt.LaunchedEffect(unit, (Function2) objRememberedValue2, composer2, 0);
                        composer2.endReplaceGroup();
                    }
                    String name = backendGenreStats.getName();
                    scrollModifier = FocusRequesterModifierKt.focusRequester(Modifier.Companion, focusEntry);
                    Object objRememberedValue3 = composer2.rememberedValue();
                    // The focus-changed lambda is a single shared instance, stored once and never
                    // rebuilt.
                    if (objRememberedValue3 == objVar) {
                        objRememberedValue3 = NoOpLambda.INSTANCE;
                        composer2.updateRememberedValue(objRememberedValue3);
                    }
                    Modifier modifierOnKeyEvent = FocusChangedModifierKt.onFocusChanged(scrollModifier, (Function1) objRememberedValue3);
                    // The key handler depends on the selection state, the index, the scope, the
                    // grid state and the cache; a change in any of them builds a new
                    // FocusNavigationHandler.
                    boolean z2 = composer2.changed(this.selectedState) | (((i & 112) ^ 48) > 32 && composer2.changed(iIntValue) || (i & 48) == 32);
                    CoroutineScope coroutineScope = this.scope;
                    boolean zChanged2 = z2 | composer2.changedInstance(coroutineScope) | composer2.changed(this.gridState);
                    Map map2 = this.cache;
                    boolean zChangedRef = zChanged2 | composer2.changedInstance(map2);
                    Object objRememberedValue4 = composer2.rememberedValue();
                    if (zChangedRef || objRememberedValue4 == objVar) {
                        MutableState mutableState3 = this.selectedState;
                        LazyGridState gridState = this.gridState;
                        objRememberedValue4 = new FocusNavigationHandler(iIntValue, mutableState3, gridState, map2, coroutineScope);
                        composer2.updateRememberedValue(objRememberedValue4);
                    }
                    // The chain is focusRequester, then onFocusChanged, then onKeyEvent, in that
                    // order; the click action reaches ItemCard as a separate lambda.
                    Modifier modifierClickable = KeyInputModifierKt.onKeyEvent(modifierOnKeyEvent, (Function1) objRememberedValue4);
                    // The click action is rebuilt when the SavedStateHandle instance, the genre
                    // item or the navigator instance changes.
                    boolean z4 = composer2.changedInstance(lifecycleOwner) | composer2.changed(backendGenreStats);
                    NavHostController navigator = this.navigator;
                    boolean zChangedRef2 = z4 | composer2.changedInstance(navigator);
                    Object objRememberedValue5 = composer2.rememberedValue();
                    if (zChangedRef2 || objRememberedValue5 == objVar) {
                        objRememberedValue5 = new SortToggleAction(lifecycleOwner, backendGenreStats, navigator, 1);
                        composer2.updateRememberedValue(objRememberedValue5);
                    }
                    // ItemCard receives the genre name, cellSize, the modifier chain and the click
                    // action.
                    HomeSectionsKt.ItemCard(name, this.cellSize, modifierClickable, null, (Function0) objRememberedValue5, 0, 0, null, composer2, 0, 488);
                    composer2.endReplaceGroup();
                } else {
                    // When the skip test allows it, the cell's previous output is kept as it was.
                    composer2.skipToGroupEnd();
                }
                return unit;
            default:
                // In kind 1 the lifecycleOwner field holds the second list and selectedId holds
                // the MutableIntState.
                List list = (List) this.lifecycleOwner;
                LazyGridItemScope gridItemScope2 = (LazyGridItemScope) obj;
                int iIntValue3 = ((Number) obj2).intValue();
                Composer composer3 = (Composer) obj3;
                int iIntValue4 = ((Number) obj4).intValue();
                MutableIntState carouselState = (MutableIntState) mutableState;
                if ((iIntValue4 & 6) == 0) {
                    if (((Composer) composer3).changed(gridItemScope2)) {
                        iIntValue4 |= 4;
                        i = iIntValue4;
                    } else {
                        i = iIntValue4 | 2;
                    }
                } else {
                    i = iIntValue4;
                }
                if ((i & 48) == 0) {
                    i |= ((Composer) composer3).changed(iIntValue3) ? 32 : 16;
                }
                Composer composer22 = (Composer) composer3;
                if (composer22.shouldExecute(((i & 147) ^ 146) != 0, i & 1)) {
                    // The movie comes from items, not from the list in lifecycleOwner; that list
                    // only goes to GridKeyHandler.
                    MovieItem movieItem = (MovieItem) this.items.get(iIntValue3);
                    composer22.startReplaceGroup(507993420);
                    boolean z5 = ((i & 112) ^ 48) > 32 && composer22.changed(iIntValue3) || (i & 48) == 32;
                    Object objRememberedValue6 = composer22.rememberedValue();
                    Map map3 = this.cache;
                    Object objVar2 = Composer.Companion.getEmpty();
                    if (z5 || objRememberedValue6 == objVar2) {
                        Integer numValueOf2 = Integer.valueOf(iIntValue3);
                        Object cached2 = map3.get(numValueOf2);
                        objRememberedValue6 = (FocusRequester) (cached2 == null ? ComposeNodeUtils.putNewEntry(map3, numValueOf2) : cached2);
                        composer22.updateRememberedValue(objRememberedValue6);
                    }
                    FocusRequester focusEntry2 = (FocusRequester) objRememberedValue6;
                    MutableState mutableState4 = this.selectedState;
                    // Here the effect needs the Boolean in selectedState to be false and the cell
                    // index to equal the int state; with the state at 3, index 3 launches it and
                    // index 4 does not.
                    if (((Boolean) mutableState4.getValue()).booleanValue() || iIntValue3 != ((MutableIntState) carouselState).getIntValue()) {
                        composer22.startReplaceGroup(508272543);
                        composer22.endReplaceGroup();
                    } else {
                        composer22.startReplaceGroup(508016917);
                        boolean zChanged3 = composer22.changed(focusEntry2);
                        Object objRememberedValue7 = composer22.rememberedValue();
                        if (zChanged3 || objRememberedValue7 == objVar2) {
                            // The effect class is the same as in kind 0, but it is built with 5
                            // and gets the selectedState Boolean instead of the loading state.
                            objRememberedValue7 = new ItemDetailEffect(focusEntry2, mutableState4, null, 5);
                            composer22.updateRememberedValue(objRememberedValue7);
                        }
                        EffectsKt.LaunchedEffect(unit, (Function2) objRememberedValue7, composer22, 0);
                        composer22.endReplaceGroup();
                    }
                    // The image falls back from poster to backdrop to an empty string, so the card
                    // never receives null.
                    String poster_url = movieItem.getPoster_url();
                    if (poster_url == null) {
                        poster_url = movieItem.getBackdrop_url();
                        if (poster_url == null) {
                            poster_url = "";
                        }
                    }
                    String title = movieItem.getTitle();
                    String type = movieItem.getType();
                    // Both flags match case-insensitively anywhere in the type, so a type such as
                    // "UHD 4K" sets the 4K flag; a null type sets neither.
                    boolean z6 = type != null && StringsKt.contains(type, "4k", true);
                    String type2 = movieItem.getType();
                    boolean z7 = type2 != null && StringsKt.contains(type2, "3d", true);
                    // is_cine and isPlayed count only when they are exactly TRUE; null and false
                    // both give false.
                    boolean zA = Intrinsics.areEqual(movieItem.is_cine(), Boolean.TRUE);
                    String imdb_rating = movieItem.getImdb_rating();
                    Double rating;
                    // The rating text is parsed as a double, and a null or unparsable value
                    // becomes 0.0; "7.8" gives 7.8 and "N/A" gives 0.0.
                    double dQ = (imdb_rating == null || (rating = StringsKt.toDoubleOrNull(imdb_rating)) == null) ? 0.0d : rating.doubleValue();
                    boolean zA2 = Intrinsics.areEqual(movieItem.isPlayed(), Boolean.TRUE);
                    scrollModifier = FocusRequesterModifierKt.focusRequester(Modifier.Companion, focusEntry2);
                    // Unlike kind 0, the focus-changed callback is a KeyNavigationHandler2 holding
                    // the index, the Boolean state and the int state; it is rebuilt when the int
                    // state or the index changes.
                    boolean zChanged4 = composer22.changed(carouselState) | (((i & 112) ^ 48) > 32 && composer22.changed(iIntValue3) || (i & 48) == 32);
                    Object objRememberedValue8 = composer22.rememberedValue();
                    if (zChanged4 || objRememberedValue8 == objVar2) {
                        objRememberedValue8 = new KeyNavigationHandler2(iIntValue3, 2, mutableState4, carouselState);
                        composer22.updateRememberedValue(objRememberedValue8);
                    }
                    Modifier modifierOnKeyEvent2 = FocusChangedModifierKt.onFocusChanged(scrollModifier, (Function1) objRememberedValue8);
                    // GridKeyHandler is rebuilt when the scope, the cache, the index or the second
                    // list instance changes.
                    boolean zChangedRef3 = composer22.changedInstance(this.scope) | composer22.changedInstance(this.cache);
                    boolean z8 = ((i & 112) ^ 48) > 32 && composer22.changed(iIntValue3);
                    // The same index test as above, in two steps: a slot value of 32 forces true
                    // whatever the first check gave.
                    if ((i & 48) == 32) {
                        z8 = true;
                    }
                    boolean zChangedRef4 = z8 | zChangedRef3 | composer22.changedInstance(list);
                    Object objRememberedValue9 = composer22.rememberedValue();
                    if (zChangedRef4 || objRememberedValue9 == objVar2) {
                        List list2 = list;
                        CoroutineScope coroutineScope2 = this.scope;
                        Map map4 = this.cache;
                        MutableState mutableState5 = this.loadingState;
                        objRememberedValue9 = new GridKeyHandler(iIntValue3, list2, coroutineScope2, mutableState5, this.gridState, map4);
                        composer22.updateRememberedValue(objRememberedValue9);
                    }
                    Modifier modifierClickable2 = KeyInputModifierKt.onKeyEvent(modifierOnKeyEvent2, (Function1) objRememberedValue9);
                    // The detail navigator is rebuilt only when the movie object or the navigator
                    // instance changes.
                    boolean zChangedRef5 = composer22.changedInstance(movieItem) | composer22.changedInstance(this.navigator);
                    Object objRememberedValue10 = composer22.rememberedValue();
                    if (zChangedRef5 || objRememberedValue10 == objVar2) {
                        objRememberedValue10 = new MovieDetailNavigator(movieItem, this.navigator, 4);
                        composer22.updateRememberedValue(objRememberedValue10);
                    }
                    // MediaPosterCard gets the image, title, cellSize, modifier chain, the 4K, 3D,
                    // cine and played flags, a fixed false, the rating and the click action.
                    HomeSectionsKt.MediaPosterCard(poster_url, title, this.cellSize, modifierClickable2, null, z6, z7, zA, zA2, false, dQ, null, (Function0) objRememberedValue10, 0, 0, null, composer22, 0, 0, 119856);
                    composer22.endReplaceGroup();
                } else {
                    composer22.skipToGroupEnd();
                }
                return unit;
        }
    }

    /**
     * Movie-mode constructor: list becomes items, items becomes the lifecycleOwner field,
     * carouselState goes to selectedId and gridVisible to selectedState.
     */
    public MediaRowItemContent(List list, MutableIntState carouselState, CoroutineScope scope, Map cache, List items, long j, NavHostController navController, MutableState gridVisible, MutableState loadingState, LazyGridState gridState) {
        this.kind = 1;
        this.items = list;
        this.selectedId = carouselState;
        this.scope = scope;
        this.cache = cache;
        this.lifecycleOwner = items;
        this.cellSize = j;
        this.navigator = navController;
        this.selectedState = gridVisible;
        this.loadingState = loadingState;
        this.gridState = gridState;
    }
}
