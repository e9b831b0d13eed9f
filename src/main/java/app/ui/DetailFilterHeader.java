/*
 * Composes the header content for a filtered video listing as a three-argument composable
 * callback, with the branch chosen by kind. Kinds 0 and 1 compose a "Filter & Sortierung" card
 * whose summary line joins the current sort, type, genre, subtitle and rating choices; because
 * those values are read from MutableState, the card recomposes when one of them changes. Clicking
 * the card runs a StateAction built on timeState. The default kind, set by the second constructor,
 * passes the view model's states and a duration to CategoryScreens.VideoInfoPanel. The fields are
 * shared between kinds and cast on use, so their names fit only the default kind.
 */
package app.ui;

import kotlin.collections.CollectionsKt;
import androidx.compose.ui.focus.FocusRequesterModifierKt;
import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.runtime.Composer;

import app.coroutines.StateAction;
import app.feed.PlayerViewModel;
import app.movies.ui.HomeSectionsKt;
import com.example.jellyclient2025.api.CastCrew;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class DetailFilterHeader implements Function3 {
    public final int kind;
    public final Object viewModel;
    public final String subtitle;
    public final Object genreState;
    public final Object castCrew;
    public final long itemId;
    public final MutableState sortKeyState;
    public final MutableState sortOrderState;
    public final MutableState timeState;
    public final MutableState typeState;

    /**
     * For kinds 0 and 1, invoke reads sortKeyState and sortOrderState as the sort key and sort
     * order; typeState, genreState and castCrew as the type, genre and rating filters; and
     * timeState as the state behind the card's click action. viewModel holds the focus requester.
     */
    public DetailFilterHeader(
            String displayName,
            FocusRequester scrollState,
            long platformId,
            MutableState trackCount,
            MutableState playerState,
            MutableState scaleTransform,
            MutableState isSubtitleVisible,
            MutableState rotation,
            MutableState durationState,
            int i
    ) {
        this.kind = i;
        this.subtitle = displayName;
        this.viewModel = scrollState;
        this.itemId = platformId;
        this.sortKeyState = trackCount;
        this.sortOrderState = playerState;
        this.typeState = scaleTransform;
        this.genreState = isSubtitleVisible;
        this.castCrew = rotation;
        this.timeState = durationState;
    }

    /**
     * Fixes kind at 2, the panel branch; here genreState and castCrew hold a plain String and a
     * CastCrew, and timeState must be a MutableLongState because the panel branch reads it as a
     * long.
     */
    public DetailFilterHeader(PlayerViewModel viewModel, String subtitle, String genreState, CastCrew castCrew, long itemId, MutableState sortKeyState, MutableState sortOrderState, MutableLongState timeState, MutableState typeState) {
        this.kind = 2;
        this.viewModel = viewModel;
        this.subtitle = subtitle;
        this.genreState = genreState;
        this.castCrew = castCrew;
        this.itemId = itemId;
        this.sortKeyState = sortKeyState;
        this.sortOrderState = sortOrderState;
        this.timeState = timeState;
        this.typeState = typeState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0: {
                // viewModel holds the focus requester that is attached to the card, and genreState
                // and castCrew hold the genre and rating filter states.
                FocusRequester scrollState = (FocusRequester) this.viewModel;
                MutableState isSubtitleVisible = (MutableState) this.genreState;
                MutableState rotation = (MutableState) this.castCrew;
                RowScope detailHeaderScope = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int changed = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(detailHeaderScope, "$this$DetailHeader");
                // Example: changed 16 gives false, so the composer may skip the card; any set bit
                // 1 makes it run.
                boolean shouldRun = (changed & 17) != 16;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(shouldRun, changed & 1)) {
                    String string = (String) this.sortKeyState.getValue();
                    MutableState scaleTransform = this.sortOrderState;
                    // Maps the sort key and order to a display label. For example, "year" with
                    // "desc" gives "Release (Neu)", "rating" gives "Bewertung" for either order,
                    // and "date_created" with "desc" gives null, so it is left out of the summary.
                    // Any other pair, such as "year" with an unknown order or an unlisted key,
                    // shows the raw key.
                    String string2 = (Intrinsics.areEqual(string, "SortName") && Intrinsics.areEqual((String) scaleTransform.getValue(), "asc")) ? "Name (A-Z)"
                            : (Intrinsics.areEqual(string, "SortName") && Intrinsics.areEqual((String) scaleTransform.getValue(), "desc")) ? "Name (Z-A)"
                            : (Intrinsics.areEqual(string, "date_created") && Intrinsics.areEqual((String) scaleTransform.getValue(), "asc")) ? "Neuzugänge (Alt)"
                            : (Intrinsics.areEqual(string, "year") && Intrinsics.areEqual((String) scaleTransform.getValue(), "desc")) ? "Release (Neu)"
                            : (Intrinsics.areEqual(string, "year") && Intrinsics.areEqual((String) scaleTransform.getValue(), "asc")) ? "Release (Alt)"
                            : Intrinsics.areEqual(string, "rating") ? "Bewertung"
                            : Intrinsics.areEqual(string, "popularity") ? "Beliebtheit"
                            : (Intrinsics.areEqual(string, "date_created") && Intrinsics.areEqual((String) scaleTransform.getValue(), "desc")) ? null
                            : string;
                    // The "Alle" and "Alle Genres" entries mean that no filter is set, so they
                    // become null and drop out of the summary.
                    String string3 = (String) this.typeState.getValue();
                    if (Intrinsics.areEqual(string3, "Alle")) {
                        string3 = null;
                    }
                    String string4 = (String) isSubtitleVisible.getValue();
                    if (Intrinsics.areEqual(string4, "Alle Genres")) {
                        string4 = null;
                    }
                    String string5 = (String) rotation.getValue();
                    if (Intrinsics.areEqual(string5, "Alle")) {
                        string5 = null;
                    }
                    String rating = string5 != null ? n0.c_2.i('+', "★ ", string5) : null;
                    // listOfNotNull drops every null part, and a limit of -1 keeps all remaining
                    // parts. Example: sort "Name (A-Z)", type "Alle", genre "Action", subtitle "S"
                    // and no rating give "Name (A-Z) • Action • S".
                    String str = CollectionsKt.joinToString(CollectionsKt.listOfNotNull(new String[]{string2, string3, string4, this.subtitle, rating}), " • ", "", "", -1, "...", null);
                    Modifier modifier = FocusRequesterModifierKt.focusRequester(Modifier.Companion, scrollState);
                    // Stored once, with no key, so the click action keeps the timeState from the
                    // first composition even if a later instance carries a different state.
                    Object r = composerImpl.rememberedValue();
                    if (r == Composer.Companion.getEmpty()) {
                        r = new StateAction(this.timeState, 8);
                        composerImpl.updateRememberedValue(r);
                    }
                    Function0 onShowFilterSort = (Function0) r;
                    HomeSectionsKt.videoFilterCard(24624, this.itemId, composerImpl, "Filter & Sortierung", str, onShowFilterSort, modifier);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            // Composes the same card as kind 0; it differs in the if chain used for the sort label
            // and in building the click action with tag 16 instead of 8.
            case 1: {
                FocusRequester scrollState = (FocusRequester) this.viewModel;
                MutableState isSubtitleVisible = (MutableState) this.genreState;
                MutableState rotation = (MutableState) this.castCrew;
                RowScope detailHeaderScope = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int changed = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(detailHeaderScope, "$this$DetailHeader");
                boolean shouldRun = (changed & 17) != 16;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(shouldRun, changed & 1)) {
                    String string = (String) this.sortKeyState.getValue();
                    MutableState scaleTransform = this.sortOrderState;
                    String string2;
                    // Unlike kind 0, a key and order matched by none of these conditions yield
                    // null here, so an unknown sort key leaves no sort part in the summary.
                    if (Intrinsics.areEqual(string, "SortName") && Intrinsics.areEqual((String) scaleTransform.getValue(), "asc")) {
                        string2 = "Name (A-Z)";
                    } else if (Intrinsics.areEqual(string, "SortName") && Intrinsics.areEqual((String) scaleTransform.getValue(), "desc")) {
                        string2 = "Name (Z-A)";
                    } else if (Intrinsics.areEqual(string, "date_created") && Intrinsics.areEqual((String) scaleTransform.getValue(), "asc")) {
                        string2 = "Neuzugänge (Alt)";
                    } else if (Intrinsics.areEqual(string, "year") && Intrinsics.areEqual((String) scaleTransform.getValue(), "desc")) {
                        string2 = "Release (Neu)";
                    } else if (Intrinsics.areEqual(string, "year") && Intrinsics.areEqual((String) scaleTransform.getValue(), "asc")) {
                        string2 = "Release (Alt)";
                    } else if (Intrinsics.areEqual(string, "rating")) {
                        string2 = "Bewertung";
                    } else if (Intrinsics.areEqual(string, "popularity")) {
                        string2 = "Beliebtheit";
                    } else {
                        if (Intrinsics.areEqual(string, "date_created")) {
                            Intrinsics.areEqual((String) scaleTransform.getValue(), "desc");
                        }
                        string2 = null;
                    }
                    String string3 = (String) this.typeState.getValue();
                    if (Intrinsics.areEqual(string3, "Alle")) {
                        string3 = null;
                    }
                    String string4 = (String) isSubtitleVisible.getValue();
                    if (Intrinsics.areEqual(string4, "Alle Genres")) {
                        string4 = null;
                    }
                    String string5 = (String) rotation.getValue();
                    if (Intrinsics.areEqual(string5, "Alle")) {
                        string5 = null;
                    }
                    String rating = string5 != null ? n0.c_2.i('+', "★ ", string5) : null;
                    String str = CollectionsKt.joinToString(CollectionsKt.listOfNotNull(new String[]{string2, string3, string4, this.subtitle, rating}), " • ", "", "", -1, "...", null);
                    Modifier modifier = FocusRequesterModifierKt.focusRequester(Modifier.Companion, scrollState);
                    Object r = composerImpl.rememberedValue();
                    if (r == Composer.Companion.getEmpty()) {
                        // Built against timeState with tag 16, where kind 0 uses 8, and stored
                        // once with no key, as in kind 0.
                        r = new StateAction(this.timeState, 16);
                        composerImpl.updateRememberedValue(r);
                    }
                    Function0 onShowFilterSort = (Function0) r;
                    HomeSectionsKt.videoFilterCard(24624, this.itemId, composerImpl, "Filter & Sortierung", str, onShowFilterSort, modifier);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            // The panel branch makes no skip check, so its body runs every time it is invoked;
            // reading the view model's states here subscribes it to their changes.
            default: {
                PlayerViewModel viewModel = (PlayerViewModel) this.viewModel;
                String genre = (String) this.genreState;
                CastCrew castCrew = (CastCrew) this.castCrew;
                MutableLongState durationState = (MutableLongState) this.timeState;
                AnimatedVisibilityScope animatedScope = (AnimatedVisibilityScope) obj;
                Composer composer = (Composer) obj2;
                ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(animatedScope, "$this$AnimatedVisibility");
                String str = (String) this.sortKeyState.getValue();
                String sortOrder = (String) this.sortOrderState.getValue();
                // streams must hold a List, or the cast throws; subtitle and draftUrl are read as
                // Strings.
                String str2 = (String) viewModel.subtitle.getValue();
                List list = (List) viewModel.streams.getValue();
                String str3 = (String) viewModel.draftUrl.getValue();
                // Read as a primitive long, which is why the second constructor requires a
                // MutableLongState.
                long jG = durationState.getLongValue();
                Composer composerImpl = (Composer) composer;
                // onClear is built once against typeState with tag 18 and is reused on every later
                // recomposition.
                Object r = composerImpl.rememberedValue();
                if (r == Composer.Companion.getEmpty()) {
                    r = new StateAction(this.typeState, 18);
                    composerImpl.updateRememberedValue(r);
                }
                Function0 onClear = (Function0) r;
                // Argument order matters here: the draftUrl value is passed before the view
                // model's subtitle.
                CategoryScreens.VideoInfoPanel(
                        viewModel,
                        this.subtitle,
                        genre,
                        castCrew,
                        this.itemId,
                        str,
                        sortOrder,
                        str3,
                        str2,
                        list,
                        jG,
                        onClear,
                        composerImpl,
                        0,
                        0
                );
                return Unit.INSTANCE;
            }
        }
    }
}
