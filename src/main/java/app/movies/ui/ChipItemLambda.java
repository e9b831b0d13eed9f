/*
 * Renders one item of a lazy chip row or of a movie poster grid, with the rendering chosen by id.
 * Every branch reads the item at the given index from items, decides from the changed flags
 * whether to recompose, and then either draws the item inside its own replace group or skips to
 * the group end. The chip branches highlight the chip whose string equals the value in
 * selectedState and remember a SetValueCallback that writes that string back. The card branch
 * derives a rating and a 4k flag from a MovieItem and remembers an ItemClickAction that uses the
 * NavHostController.
 */
package app.movies.ui;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavHostController;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import app.ui.ItemClickAction;
import com.example.jellyclient2025.api.MovieItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

import java.util.List;

/**
 * Item content lambda for chip lists and the movie card grid.
 * {@code id} selects the kind of item that is rendered.
 */
public final class ChipItemLambda implements Function4 {
    // 0 = plain chips, 1 = quality chips, 2 = rating chips, otherwise movie cards
    public final int id;
    /**
     * Items rendered by index: Strings for the chip kinds and MovieItem objects for the card kind;
     * an index outside the list fails in items.get.
     */
    public final List items;
    /**
     * For the chip kinds this is a List whose size decides which chip is last; for the card kind
     * it is the ScrollState given to the first card's verticalScroll.
     */
    public final Object selected;
    /**
     * Colour passed unchanged to chipItem or MediaPosterCard.
     */
    public final long color;
    /**
     * Holds the MutableState with the selected chip string for the chip kinds and the
     * NavHostController for the card kind; each branch casts it to the type it expects.
     */
    public final Object selectedState;

    public ChipItemLambda(List items, Object selected, long color,
                          Object selectedState, int id) {
        super();
        this.id = id;
        this.items = items;
        this.selected = selected;
        this.color = color;
        this.selectedState = selectedState;
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object p4) {
        // Ids 0, 1 and 2 differ only in the group key, the label text and the id given to
        // SetValueCallback; any other id, negative ones included, renders a movie card.
        switch (id) {
            case 0: {
                LazyItemScope scope = (LazyItemScope) p1;
                int index = ((Number) p2).intValue();
                Composer composer = (Composer) p3;
                int changed = ((Number) p4).intValue();
                MutableState selectedState = (MutableState) this.selectedState;
                int dirty = changed;
                // The lambda compares scope itself only when the caller's flags have no bits under
                // mask 6, recording 4 if it changed and 2 if not; index is handled the same way
                // under mask 48, with 32 and 16.
                if ((changed & 6) == 0) {
                    dirty |= composer.changed(scope) ? 4 : 2;
                }
                if ((dirty & 48) == 0) {
                    dirty |= composer.changed(index) ? 32 : 16;
                }
                // The body runs unless dirty & 147 equals 146. With scope and index unchanged the
                // lambda adds 2 and 16, so a skip also needs the caller to have set 128 and left
                // bit 0 clear; skipToGroupEnd then keeps the previous output.
                if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
                    String item = (String) items.get(index);
                    composer.startReplaceGroup(1099329877);
                    // Selection compares the raw item string, not any display label, with the
                    // current state value.
                    boolean selectedBool = Intrinsics.areEqual((String) ((MutableState) selectedState).getValue(), item);
                    boolean isFirst = index == 0;
                    // isLast is measured against the size of the list in selected rather than
                    // items, so selected must be a List here; with size 4, only index 3 is last.
                    boolean isLast = index == ((List) ((List) this.selected)).size() - 1;
                    boolean changedKey = composer.changed(item);
                    Object rememberedValue = composer.rememberedValue();
                    // The callback is keyed on item alone: it is rebuilt when item changed or when
                    // nothing has been remembered yet, and otherwise reused.
                    if (changedKey || rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new SetValueCallback(item, selectedState, 1);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    // Plain chips show the raw item string as their label, while the other chip
                    // kinds map it to a display label first.
                    HomeSectionsKt.chipItem(item, selectedBool, false, isFirst, isLast,
                            color, false, (Function0) rememberedValue, composer,
                            384, 64);
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                LazyItemScope scope = (LazyItemScope) p1;
                int index = ((Number) p2).intValue();
                Composer composer = (Composer) p3;
                int changed = ((Number) p4).intValue();
                MutableState selectedState = (MutableState) this.selectedState;
                int dirty = changed;
                if ((changed & 6) == 0) {
                    dirty |= composer.changed(scope) ? 4 : 2;
                }
                if ((dirty & 48) == 0) {
                    dirty |= composer.changed(index) ? 32 : 16;
                }
                if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
                    String item = (String) items.get(index);
                    composer.startReplaceGroup(657855213);
                    // Only "Alle" and "UHD" get new labels, and any other quality such as "HD" is
                    // shown as is. The state still receives the raw item, so it holds "UHD" rather
                    // than "4K Ultra HD".
                    String label = Intrinsics.areEqual(item, "Alle") ? "Alle Qualit\u00e4ten"
                            : Intrinsics.areEqual(item, "UHD") ? "4K Ultra HD"
                            : item;
                    boolean selectedBool = Intrinsics.areEqual((String) ((MutableState) selectedState).getValue(), item);
                    boolean isFirst = index == 0;
                    boolean isLast = index == ((List) ((List) this.selected)).size() - 1;
                    boolean changedKey = composer.changed(item);
                    Object rememberedValue = composer.rememberedValue();
                    if (changedKey || rememberedValue == Composer.Companion.getEmpty()) {
                        // Id 2 marks the quality list; for every id, SetValueCallback stores item,
                        // not label.
                        rememberedValue = new SetValueCallback(item, selectedState, 2);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    HomeSectionsKt.chipItem(label, selectedBool, false, isFirst, isLast,
                            color, false, (Function0) rememberedValue, composer,
                            384, 64);
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                LazyItemScope scope = (LazyItemScope) p1;
                int index = ((Number) p2).intValue();
                Composer composer = (Composer) p3;
                int changed = ((Number) p4).intValue();
                MutableState selectedState = (MutableState) this.selectedState;
                int dirty = changed;
                if ((changed & 6) == 0) {
                    dirty |= composer.changed(scope) ? 4 : 2;
                }
                if ((dirty & 48) == 0) {
                    dirty |= composer.changed(index) ? 32 : 16;
                }
                if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
                    String item = (String) items.get(index);
                    composer.startReplaceGroup(1540816135);
                    // Every item except "Alle" is shown as a star rating, so item "4" reads as a
                    // star followed by "4 Sterne & mehr".
                    String label = Intrinsics.areEqual(item, "Alle") ? "Alle Bewertungen"
                            : "\u2605 " + item + " Sterne & mehr";
                    boolean selectedBool = Intrinsics.areEqual((String) ((MutableState) selectedState).getValue(), item);
                    boolean isFirst = index == 0;
                    boolean isLast = index == ((List) ((List) this.selected)).size() - 1;
                    boolean changedKey = composer.changed(item);
                    Object rememberedValue = composer.rememberedValue();
                    if (changedKey || rememberedValue == Composer.Companion.getEmpty()) {
                        // Id 0 marks the rating list; the stored value is the bare item, such as
                        // "4".
                        rememberedValue = new SetValueCallback(item, selectedState, 0);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    HomeSectionsKt.chipItem(label, selectedBool, false, isFirst, isLast,
                            color, false, (Function0) rememberedValue, composer,
                            384, 64);
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                LazyGridItemScope scope = (LazyGridItemScope) p1;
                int index = ((Number) p2).intValue();
                Composer composer = (Composer) p3;
                int changed = ((Number) p4).intValue();
                // In this branch selectedState carries the navigation controller used by the click
                // action.
                NavHostController navigator = (NavHostController) this.selectedState;
                int dirty = changed;
                if ((changed & 6) == 0) {
                    dirty |= composer.changed(scope) ? 4 : 2;
                }
                if ((dirty & 48) == 0) {
                    dirty |= composer.changed(index) ? 32 : 16;
                }
                if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
                    MovieItem item = (MovieItem) items.get(index);
                    composer.startReplaceGroup(-1122498508);
                    String imdbRating = item.getImdb_rating();
                    Double parsed;
                    double rating = 0.0;
                    // The rating prefers imdb_rating and falls back to vote_average only when
                    // imdb_rating is null or not a number; for example, "n/a" with a vote of "6.1"
                    // gives 6.1, while "7.4" gives 7.4 whatever the vote is.
                    if (imdbRating == null || (parsed = StringsKt.toDoubleOrNull(imdbRating)) == null) {
                        String voteAverage = item.getVote_average();
                        parsed = voteAverage != null ? StringsKt.toDoubleOrNull(voteAverage) : null;
                    }
                    // If neither field parses, rating stays 0.0.
                    if (parsed != null) {
                        rating = parsed.doubleValue();
                    }
                    String type = item.getType();
                    boolean hasType = false;
                    if (type != null) {
                        // hasType is true when type contains "4k" ignoring case, so "Movie 4K"
                        // matches and a null type gives false.
                        String lower = "4k";
                        hasType = StringsKt.contains(type, lower, true);
                    }
                    String posterUrl = item.getPoster_url();
                    String title = item.getTitle();
                    // only the first card gets the extra modifier
                    Modifier modifier = index == 0 ? ScrollKt.verticalScroll(Modifier.Companion, (ScrollState) this.selected, true, null, false) : Modifier.Companion;
                    // The click action is rebuilt when the item instance, the navigator instance
                    // or hasType changes, or when nothing is remembered yet; otherwise the stored
                    // ItemClickAction is reused.
                    boolean changedClick = composer.changedInstance(item) | composer.changedInstance(navigator) | composer.changed(hasType);
                    Object rememberedValue = composer.rememberedValue();
                    if (changedClick || rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new ItemClickAction(item, navigator, hasType, 0);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    HomeSectionsKt.MediaPosterCard(posterUrl, title, color, modifier, null, hasType,
                            false, false, false, false, rating, null, (Function0) rememberedValue,
                            0, 0, null, composer, 0, 0, 120752);
                    composer.endReplaceGroup();
                } else {
                    // Skipping leaves the card from the previous composition in place.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
