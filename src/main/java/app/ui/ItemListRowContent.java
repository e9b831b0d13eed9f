/*
 * Builds one focusable poster cell of a lazy grid backed by paged items, in one of two modes
 * picked by variant. Mode 0 reads the selected index from a SelectionViewModel2, and any other
 * variant reads it from a MutableIntState. Each call gets a FocusRequester for its index, launches
 * a one-time focus effect for the selected cell while the shared handled flag is false, and then
 * draws either a MediaPosterCard with focus, key and click handlers or a plain focusable
 * placeholder while the item is still null. Lambdas are cached in the composer's remembered slots
 * and rebuilt only when their inputs change.
 */
package app.ui;

import kotlin.text.StringsKt;
import androidx.compose.foundation.FocusableKt;
import androidx.compose.foundation.layout.AspectRatioKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.focus.FocusChangedModifierKt;
import androidx.compose.ui.focus.FocusRequesterModifierKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.input.key.KeyInputModifierKt;
import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.paging.compose.LazyPagingItems;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.navigation.NavHostController;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import com.example.jellyclient2025.api.NewestItem;

import app.movies.ui.HomeSectionsKt;
import app.feed.SelectionViewModel2;

import java.util.Map;

/**
 * Invoked as the item content of a lazy grid. The cached values live in positional remembered
 * slots, so the order of rememberedValue reads and the replace-group keys must stay stable between
 * recompositions.
 */
public final class ItemListRowContent implements Function4 {
    /**
     * Selects the branch in invoke: 0 for the view-model mode, and any other value for the
     * MutableIntState mode.
     */
    public final int variant;
    public final LazyPagingItems items;
    /**
     * Its runtime type must match variant: SelectionViewModel2 for 0, MutableIntState otherwise. A
     * mismatch fails with ClassCastException at the cast in invoke.
     */
    public final Object selection;
    public final CoroutineScope scope;
    /**
     * Integer index to FocusRequester, shared by every cell, so an index that already has an entry
     * reuses the same requester across recompositions.
     */
    public final Map focusRequesters;
    public final long cardSize;
    public final NavHostController navController;
    /**
     * Shared flag that is read as a Boolean. While it is false, the cell whose position equals the
     * selected index launches the focus effect.
     */
    public final MutableState focusHandled;
    public final MutableState focusedItem;
    public final LazyGridState gridState;

    /**
     * The constructor's parameter order differs from the field order, with variant passed last.
     */
    public ItemListRowContent(LazyPagingItems items, Object selection, CoroutineScope scope, Map focusRequesters, long cardSize, NavHostController navController, MutableState focusHandled, MutableState focusedItem, LazyGridState gridState, int variant) {
        this.variant = variant;
        this.items = items;
        this.selection = selection;
        this.scope = scope;
        this.focusRequesters = focusRequesters;
        this.cardSize = cardSize;
        this.navController = navController;
        this.focusHandled = focusHandled;
        this.focusedItem = focusedItem;
        this.gridState = gridState;
    }

    /**
     * The arguments are the item scope, the Integer index, the Composer and the changed bitmask.
     * The result is always Unit.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.variant) {
            case 0: {
                SelectionViewModel2 selectionViewModel2 = (SelectionViewModel2) this.selection;
                LazyGridItemScope itemScope = (LazyGridItemScope) obj;
                Integer idx = (Integer) obj2;
                int position = idx;
                Composer composer = (Composer) obj3;
                int changed = (Integer) obj4;
                Intrinsics.checkNotNullParameter(itemScope, "$this$items");
                // When the caller leaves the index bits unknown (both 16 and 32 clear), the
                // composer decides them: 32 if the position differs from the last composition, and
                // 16 if it is the same.
                if ((changed & 0x30) == 0) {
                    changed |= ((Composer) composer).changed(position) ? 32 : 16;
                }
                // Masks bits 1, 16 and 128. With changed=144, 144&145=144, so this is false and
                // the composer may skip. With changed=160 (128|32), 160&145=128, so the body runs.
                boolean shouldRender = (changed & 0x91) != 144;
                int forceFlag = changed & 1;
                Composer composer1 = (Composer) composer;
                boolean execute = composer1.shouldExecute(shouldRender, forceFlag);
                Unit unit = Unit.INSTANCE;
                if (execute) {
                    LazyPagingItems items = this.items;
                    // Null while the page holding this position is not loaded yet. That null
                    // selects the placeholder branch below.
                    NewestItem item = (NewestItem) items.get(position);
                    int indexChanged = changed & 0x70;
                    boolean indexDirty = indexChanged == 32;
                    Object remembered = composer1.rememberedValue();
                    Map map = this.focusRequesters;
                    Object empty = Composer.Companion.getEmpty();
                    // The requester is looked up again only when the index changed or the slot is
                    // new. Otherwise the remembered one is reused even if the map entry was
                    // replaced.
                    if (indexDirty || remembered == empty) {
                        Object existing = map.get(idx);
                        // An existing map entry wins. With no entry, the value comes from the
                        // helper call that takes the map and the index.
                        remembered = (FocusRequester) (existing == null ? a5.b_2.r(map, idx) : existing);
                        composer1.updateRememberedValue(remembered);
                    }
                    FocusRequester focusRequester = (FocusRequester) remembered;
                    int selectedIndex = selectionViewModel2.selectedIndex;
                    MutableState focusHandled = this.focusHandled;
                    boolean handled = CategoryScreens.readFlag(focusHandled);
                    Double voteAverageValue = null;
                    // At most one cell per composition pass meets this, the one whose position
                    // equals selectedIndex. After the effect sets the handled flag, no cell starts
                    // it again.
                    if (!handled && position == selectedIndex) {
                        // The two branches use distinct group keys so their remembered slots never
                        // mix when the condition flips.
                        composer1.startReplaceGroup(2092739549);
                        boolean requesterChanged = composer1.changed(focusRequester);
                        Object effect = composer1.rememberedValue();
                        if (requesterChanged || effect == empty) {
                            effect = new ItemDetailEffect(focusRequester, focusHandled, null, 6);
                            composer1.updateRememberedValue(effect);
                        }
                        // Keyed on Unit, so recompositions do not restart the effect. It restarts
                        // only if this group leaves and re-enters composition.
                        EffectsKt.LaunchedEffect(unit, (Function2) effect, composer1, 0);
                        composer1.endReplaceGroup();
                    } else {
                        composer1.startReplaceGroup(2092993253);
                        composer1.endReplaceGroup();
                    }
                    Modifier.Companion modifier = Modifier.Companion;
                    if (item != null) {
                        composer1.startReplaceGroup(2093187065);
                        String imdb_rating = item.getImdb_rating();
                        double rating = 0.0;
                        // a positive IMDb rating wins, otherwise the vote average is used
                        parseRating: {
                            if (imdb_rating != null) {
                                Double imdbValue = StringsKt.toDoubleOrNull(imdb_rating);
                                if (imdbValue != null) {
                                    // With a value of "0", 0.0 is not greater than zero, so the
                                    // code falls through to vote_average. Commas are not converted
                                    // here, so "7,5" parses as null and rating stays 0.0 unless
                                    // vote_average parses.
                                    if (!(imdbValue.doubleValue() > 0.0)) {
                                        imdbValue = null;
                                    }
                                    if (imdbValue != null) {
                                        rating = imdbValue;
                                        break parseRating;
                                    }
                                }
                            }
                            String vote_average = item.getVote_average();
                            if (vote_average != null) {
                                voteAverageValue = StringsKt.toDoubleOrNull(vote_average);
                            }
                            if (voteAverageValue != null) {
                                rating = voteAverageValue;
                            }
                        }
                        String type = item.getType();
                        // Case-insensitive substring test, so a type of "Movie 4K" gives true and
                        // a null type gives false.
                        boolean is4k = type != null && StringsKt.contains(type, "4k", true);
                        String type2 = item.getType();
                        boolean is3d = type2 != null && StringsKt.contains(type2, "3d", true);
                        // Only an explicit TRUE counts, so null and false both give false.
                        boolean isCine = Intrinsics.areEqual(item.isCine(), Boolean.TRUE);
                        String poster_url = item.getPoster_url();
                        // Null poster URL and title become empty strings before they reach the
                        // card.
                        String posterUrl = poster_url == null ? "" : poster_url;
                        String title = item.getTitle();
                        String titleText = title == null ? "" : title;
                        Modifier focusModifier = FocusRequesterModifierKt.focusRequester(modifier, focusRequester);
                        // The focus callback captures item, selectedIndex, the view model and
                        // position, so any of them changing, or the index bits being 32, rebuilds
                        // it.
                        boolean selectDirty = composer1.changedInstance(item) | composer1.changed(selectedIndex) | composer1.changedInstance(selectionViewModel2) | indexChanged == 32;
                        Object onFocus = composer1.rememberedValue();
                        if (selectDirty || onFocus == empty) {
                            onFocus = new SelectionFocusUpdater(this.focusedItem, item, selectedIndex, selectionViewModel2, position, focusHandled);
                            composer1.updateRememberedValue(onFocus);
                        }
                        Modifier focusChangedModifier = FocusChangedModifierKt.onFocusChanged(focusModifier, (Function1) onFocus);
                        boolean keyDirty = composer1.changedInstance(items) | indexChanged == 32;
                        CoroutineScope scope = this.scope;
                        keyDirty = keyDirty | composer1.changedInstance(scope) | composer1.changedInstance(map);
                        Object onKey = composer1.rememberedValue();
                        if (keyDirty || onKey == empty) {
                            // The trailing 0 is passed as the handler's variant. The position,
                            // paging items, scope, grid state and requester map are captured for
                            // key handling.
                            KeyNavHandler keyNavHandler = new KeyNavHandler(position, items, scope, this.gridState, map, 0);
                            composer1.updateRememberedValue(keyNavHandler);
                            onKey = keyNavHandler;
                        }
                        Modifier keyModifier = KeyInputModifierKt.onKeyEvent(focusChangedModifier, (Function1) onKey);
                        boolean itemChanged = composer1.changedInstance(item);
                        NavHostController navController = this.navController;
                        boolean clickDirty = itemChanged | composer1.changedInstance(navController);
                        Object onClick = composer1.rememberedValue();
                        // The click action depends only on item and navController, so the index
                        // changing alone does not rebuild it.
                        if (clickDirty || onClick == empty) {
                            onClick = new NavigateToDetailAction(item, navController, false);
                            composer1.updateRememberedValue(onClick);
                        }
                        Function0 clickAction = (Function0) onClick;
                        // The rating passed here is the value resolved above, or 0.0 when neither
                        // string yields a usable number. 3D and cine flags are only passed in this
                        // mode.
                        HomeSectionsKt.MediaPosterCard(posterUrl, titleText, this.cardSize, keyModifier, null, is4k, is3d, isCine, false, false, rating, null, clickAction, 0, 0, null, composer1, 0, 0, 120368);
                        composer1.endReplaceGroup();
                    } else {
                        composer1.startReplaceGroup(2097839359);
                        // The aspect ratio 0.6666667 is width over height, so the box is 1.5 times
                        // taller than wide. It attaches the same requester, which lets the focus
                        // effect target a cell that has not loaded yet.
                        Modifier placeholder = FocusableKt.focusable(FocusRequesterModifierKt.focusRequester(v.n_2.f(AspectRatioKt.aspectRatio(modifier, 0.6666667F, false), x1.v_2.c(x1.v_2.c, 0.3F), RectangleShapeKt.getRectangleShape()), focusRequester), true, null);
                        // The item is null here, so only the selection inputs and the index key
                        // the placeholder's focus callback.
                        boolean placeholderDirty = composer1.changed(selectedIndex) | composer1.changedInstance(selectionViewModel2) | indexChanged == 32;
                        Object onPlaceholderFocus = composer1.rememberedValue();
                        if (placeholderDirty || onPlaceholderFocus == empty) {
                            onPlaceholderFocus = new StateUpdater(selectedIndex, selectionViewModel2, position, focusHandled);
                            composer1.updateRememberedValue(onPlaceholderFocus);
                        }
                        BoxKt.Box(FocusChangedModifierKt.onFocusChanged(placeholder, (Function1) onPlaceholderFocus), composer1, 0);
                        composer1.endReplaceGroup();
                    }
                } else {
                    // Taken when shouldExecute returns false, which keeps the previous output of
                    // this group unchanged.
                    composer1.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                // The selected index comes from a snapshot state, so reading getIntValue during
                // composition makes this cell recompose when the selection changes.
                MutableIntState selectionState = (MutableIntState) this.selection;
                LazyGridItemScope itemScope = (LazyGridItemScope) obj;
                Integer idx = (Integer) obj2;
                int position = idx;
                Composer composer = (Composer) obj3;
                int changed = (Integer) obj4;
                Intrinsics.checkNotNullParameter(itemScope, "$this$items");
                // The same index-bit resolution and skip test as mode 0.
                if ((changed & 0x30) == 0) {
                    changed |= ((Composer) composer).changed(position) ? 32 : 16;
                }
                boolean shouldRender = (changed & 0x91) != 144;
                int forceFlag = changed & 1;
                Composer composer1 = (Composer) composer;
                boolean execute = composer1.shouldExecute(shouldRender, forceFlag);
                Unit unit = Unit.INSTANCE;
                if (execute) {
                    LazyPagingItems items = this.items;
                    NewestItem item = (NewestItem) items.get(position);
                    int indexChanged = changed & 0x70;
                    boolean indexDirty = indexChanged == 32;
                    Object remembered = composer1.rememberedValue();
                    Map map = this.focusRequesters;
                    Object empty = Composer.Companion.getEmpty();
                    if (indexDirty || remembered == empty) {
                        Object existing = map.get(idx);
                        // Requester lookup and caching follow the same rules as mode 0.
                        remembered = (FocusRequester) (existing == null ? a5.b_2.r(map, idx) : existing);
                        composer1.updateRememberedValue(remembered);
                    }
                    FocusRequester focusRequester = (FocusRequester) remembered;
                    MutableState focusHandled = this.focusHandled;
                    // The flag is read straight from state here, while variant 0 goes through
                    // readFlag.
                    boolean handled = (Boolean) focusHandled.getValue();
                    String noEpisodeLabel = null;
                    // Unboxing the handled flag requires the state to hold a non-null Boolean, or
                    // a NullPointerException is thrown.
                    if (!handled && position == ((MutableIntState) selectionState).getIntValue()) {
                        // This mode uses its own group keys, distinct from those of mode 0.
                        composer1.startReplaceGroup(-831871758);
                        boolean requesterChanged = composer1.changed(focusRequester);
                        Object effect = composer1.rememberedValue();
                        if (requesterChanged || effect == empty) {
                            effect = new ItemDetailEffect(focusRequester, focusHandled, null, 10);
                            composer1.updateRememberedValue(effect);
                        }
                        EffectsKt.LaunchedEffect(unit, (Function2) effect, composer1, 0);
                        composer1.endReplaceGroup();
                    } else {
                        composer1.startReplaceGroup(-831594990);
                        composer1.endReplaceGroup();
                    }
                    Modifier.Companion modifier = Modifier.Companion;
                    if (item != null) {
                        composer1.startReplaceGroup(-831385244);
                        // Built only when both numbers are present. Season 2 and episode 5 give
                        // "S2 E5", and a missing number gives null, so the card shows no label.
                        String episodeLabel = item.getSeasonNumber() != null && item.getEpisodeNumber() != null
                                ? "S" + item.getSeasonNumber().intValue() + " E"
                                + item.getEpisodeNumber().intValue() : noEpisodeLabel;
                        String imdb_rating = item.getImdb_rating();
                        String imdbText;
                        Double imdbParsed;
                        double imdbValue;
                        // Commas are turned into dots before parsing, so "7,5" gives 7.5. A null
                        // or unparsable string gives 0.0.
                        if (imdb_rating != null && (imdbText = imdb_rating.toString()) != null
                                && (imdbParsed = StringsKt.toDoubleOrNull(StringsKt.replace(imdbText, ",", ".", false))) != null) {
                            imdbValue = imdbParsed;
                        } else {
                            imdbValue = 0.0;
                        }
                        String vote_average = item.getVote_average();
                        String voteText;
                        Double voteParsed;
                        double voteValue;
                        if (vote_average != null && (voteText = vote_average.toString()) != null
                                && (voteParsed = StringsKt.toDoubleOrNull(StringsKt.replace(voteText, ",", ".", false))) != null) {
                            voteValue = voteParsed;
                        } else {
                            voteValue = 0.0;
                        }
                        // The rating string is preferred only when it is above zero. With "0" and
                        // a vote average of "6.8" the result is 6.8, and when both fail it is 0.0.
                        double rating = imdbValue > 0.0 ? imdbValue : voteValue;
                        String type = item.getType();
                        // Only 4K is detected in this mode. The 3D and cine flags are passed to
                        // the card as false.
                        boolean is4k = type != null && StringsKt.contains(type, "4k", true);
                        String poster_url = item.getPoster_url();
                        String posterUrl = poster_url == null ? "" : poster_url;
                        String title = item.getTitle();
                        String titleText = title == null ? "" : title;
                        Modifier focusModifier = FocusRequesterModifierKt.focusRequester(modifier, focusRequester);
                        // changed on the MutableIntState compares the state object itself, not its
                        // current value. Selection updates reach the callback through the captured
                        // state.
                        boolean selectDirty = composer1.changedInstance(item) | composer1.changed(selectionState) | indexChanged == 32;
                        Object onFocus = composer1.rememberedValue();
                        if (selectDirty || onFocus == empty) {
                            ItemSelectionCallback itemSelectionCallback = new ItemSelectionCallback(this.focusedItem, item, position, focusHandled, selectionState, 1);
                            composer1.updateRememberedValue(itemSelectionCallback);
                            onFocus = itemSelectionCallback;
                        }
                        Modifier focusChangedModifier = FocusChangedModifierKt.onFocusChanged(focusModifier, (Function1) onFocus);
                        boolean keyDirty = composer1.changedInstance(items) | indexChanged == 32;
                        CoroutineScope scope = this.scope;
                        keyDirty = keyDirty | composer1.changedInstance(scope) | composer1.changedInstance(map);
                        Object onKey = composer1.rememberedValue();
                        if (keyDirty || onKey == empty) {
                            // The handler variant here is 2, with the same captured inputs as mode
                            // 0.
                            KeyNavHandler keyNavHandler = new KeyNavHandler(position, items, scope, this.gridState, map, 2);
                            composer1.updateRememberedValue(keyNavHandler);
                            onKey = keyNavHandler;
                        }
                        Modifier keyModifier = KeyInputModifierKt.onKeyEvent(focusChangedModifier, (Function1) onKey);
                        NavHostController navController = this.navController;
                        // is4k is a click input in this mode, so a type change that flips it
                        // rebuilds the action.
                        boolean clickDirty = composer1.changedInstance(navController) | composer1.changedInstance(item) | composer1.changed(is4k);
                        Object onClick = composer1.rememberedValue();
                        if (clickDirty || onClick == empty) {
                            onClick = new NavigateToDetailAction(navController, item, is4k);
                            composer1.updateRememberedValue(onClick);
                        }
                        Function0 clickAction = (Function0) onClick;
                        // The episode label is passed to the card, and 3D and cine are fixed to
                        // false.
                        HomeSectionsKt.MediaPosterCard(posterUrl, titleText, this.cardSize, keyModifier, null, is4k, false, false, false, false, rating, episodeLabel, clickAction, 0, 0, null, composer1, 0, 0, 116656);
                        composer1.endReplaceGroup();
                    } else {
                        composer1.startReplaceGroup(-826360454);
                        // The placeholder has the same 2:3 shape and requester wiring as mode 0.
                        Modifier placeholder = FocusableKt.focusable(FocusRequesterModifierKt.focusRequester(v.n_2.f(AspectRatioKt.aspectRatio(modifier, 0.6666667F, false), x1.v_2.c(x1.v_2.c, 0.3F), RectangleShapeKt.getRectangleShape()), focusRequester), true, null);
                        boolean placeholderDirty = composer1.changed(selectionState) | indexChanged == 32;
                        Object onPlaceholderFocus = composer1.rememberedValue();
                        if (placeholderDirty || onPlaceholderFocus == empty) {
                            // The callback captures position, the handled flag and the selection
                            // state, and is rebuilt when the state object or the index changes.
                            onPlaceholderFocus = new FocusChangeHandler(position, focusHandled, selectionState, 1);
                            composer1.updateRememberedValue(onPlaceholderFocus);
                        }
                        BoxKt.Box(FocusChangedModifierKt.onFocusChanged(placeholder, (Function1) onPlaceholderFocus), composer1, 0);
                        composer1.endReplaceGroup();
                    }
                } else {
                    composer1.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
