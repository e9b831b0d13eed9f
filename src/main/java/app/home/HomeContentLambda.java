/*
 * Holds the bodies of two composable content blocks that each take a scope, a composer and change
 * flags. Variant 0 builds a remembered list of six themed SpecialItem tiles from six MovieItems
 * and remembers a list state, a map and a coroutine scope. It then starts a LaunchedEffect tied to
 * an activity flag and shows the tiles in a full-width LazyRow filled by HomeRowLambda, followed
 * by a spacer. Variant 1 hands its captured view models, context, states and labels to
 * CategoryScreens.movieDetailContent for a single lazy list item.
 */
package app.home;

import kotlin.collections.CollectionsKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.navigation.NavHostController;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.compose.runtime.Composer;

import kotlinx.coroutines.CoroutineScope;
import android.content.Context;

import app.analytics.AnalyticsTracker;
import app.feed.HomeViewModel;
import app.state.ScreenStatesKt;
import app.ui.CastListLambda;
import app.ui.CategoryScreens;

import b0.y1_2;


import com.example.jellyclient2025.api.MovieItem;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class HomeContentLambda implements Function3 {
    // Selects the body run by invoke(): 0 builds the specials row, 1 shows the detail content.
    public final int variant;
    /**
     * Passed unchanged to HomeRowLambda in variant 0 and to movieDetailContent in variant 1; in
     * variant 0 it is also a key, so a new color rebuilds the row content.
     */
    public final long color;
    public final NavHostController navigator;
    /**
     * In variant 0, these states hold lists that are read only to decide when the specials list
     * must be rebuilt; variant 1 passes them to movieDetailContent.
     */
    public final MutableState firstListState;
    public final MutableState secondListState;
    public final MutableState thirdListState;
    /**
     * Typed as State so variant 1 can accept a read-only State; variant 0 stores a MutableState
     * here and casts it back.
     */
    public final State fourthListState;
    // The captures below hold different values depending on the variant.
    public final Object fifthListState;
    public final Object sixthListState;
    /**
     * Variant 0 keeps the six MovieItems whose images fill the tiles; variant 1 keeps, in field
     * order, the coroutine scope, the result launcher, the first label, the focus requester and
     * the other two labels.
     */
    public final Object kidsMovie;
    public final Object christmasMovie;
    public final Object superheroMovie;
    public final Object magicMovie;
    public final Object animeMovie;
    public final Object horrorMovie;
    /**
     * Variant 0 keeps the state passed to stateBoolean and to the effect block; variant 1 keeps
     * the HomeViewModel.
     */
    public final Object activeState;

    /**
     * Any of the six MovieItems may be null; the tile for a null movie gets a null image.
     */
    public HomeContentLambda(long color, NavHostController navigator, MutableState firstListState, MutableState secondListState,
            MutableState thirdListState, MutableState fourthListState, MutableState fifthListState, MutableState sixthListState, MovieItem kidsMovie,
            MovieItem christmasMovie, MovieItem superheroMovie, MovieItem magicMovie, MovieItem animeMovie,
            MovieItem horrorMovie, MutableState activeState) {
        variant = 0;
        this.color = color;
        this.navigator = navigator;
        this.firstListState = firstListState;
        this.secondListState = secondListState;
        this.thirdListState = thirdListState;
        this.fourthListState = fourthListState;
        this.fifthListState = fifthListState;
        this.sixthListState = sixthListState;
        this.kidsMovie = kidsMovie;
        this.christmasMovie = christmasMovie;
        this.superheroMovie = superheroMovie;
        this.magicMovie = magicMovie;
        this.animeMovie = animeMovie;
        this.horrorMovie = horrorMovie;
        this.activeState = activeState;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        switch (variant) {
            case 0:
                {
                    State fourthState = (MutableState) this.fourthListState;
                    State fifthState = (MutableState) this.fifthListState;
                    State sixthState = (MutableState) this.sixthListState;
                    MovieItem kids = (MovieItem) this.kidsMovie;
                    MovieItem christmas = (MovieItem) this.christmasMovie;
                    MovieItem superhero = (MovieItem) this.superheroMovie;
                    MovieItem magic = (MovieItem) this.magicMovie;
                    MovieItem anime = (MovieItem) this.animeMovie;
                    MovieItem horror = (MovieItem) this.horrorMovie;
                    MutableState active = (MutableState) this.activeState;
                    Composer composerValue = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    // Trace: changed = 16 gives 16, so shouldRun is false and the composer may
                    // skip the body; changed = 17 (force bit set) or 0 gives shouldRun true.
                    boolean shouldRun = (changed & 0x11) != 16;
                    int changedBit = changed & 1;
                    Composer composer = (Composer) composerValue;
                    // The body runs when shouldRun is true or when the composer cannot skip;
                    // otherwise the else branch skips the group.
                    if (composer.shouldExecute(shouldRun, changedBit)) {
                        // Reading the six values here subscribes this block to the states, so a
                        // new list value triggers recomposition and the changed checks below see
                        // it.
                        List firstList = (List) firstListState.getValue();
                        List secondList = (List) secondListState.getValue();
                        List thirdList = (List) thirdListState.getValue();
                        List fourthList = (List) fourthState.getValue();
                        List fifthList = (List) fifthState.getValue();
                        List sixthList = (List) sixthState.getValue();
                        // Each composer.changed call consumes a slot and compares against the
                        // value stored last time, so every call must run on every pass; the
                        // non-short-circuit | guarantees none is skipped.
                        boolean firstListsChanged = composer.changed(firstList) | composer.changed(secondList) | composer.changed(thirdList);
                        boolean listsChanged = composer.changed(fourthList) | firstListsChanged | composer.changed(fifthList) | composer.changed(sixthList);
                        // The rememberedValue reads in this block take slots in call order:
                        // specials, list state, map, coroutine scope, effect, row content.
                        // Reordering them or inserting another read shifts which stored value each
                        // read gets.
                        Object specials = composer.rememberedValue();
                        Object empty = Composer.Companion.getEmpty();
                        // The tiles are rebuilt when any list changed or on first composition; the
                        // tiles themselves come from the MovieItems, not from the lists.
                        if (listsChanged || specials == empty) {
                            // Starts as null because the horror branch below assigns it only when
                            // horror is non-null.
                            String horrorImage = null;
                            String kidsImage;
                            // The image is the backdrop first, then the poster, then null. A kids
                            // movie with no backdrop and poster "p.jpg" yields "p.jpg"; a null
                            // kids movie yields null.
                            if (kids == null || (kidsImage = kids.getBackdrop_url()) == null) {
                                if (kids != null) {
                                    kidsImage = kids.getPoster_url();
                                } else {
                                    kidsImage = null;
                                }
                            }
                            SpecialItem kidsCategory = new SpecialItem("Abenteuer f\u00fcr Kleine", kidsImage, "kids");
                            String christmasImage;
                            if (christmas == null || (christmasImage = christmas.getBackdrop_url()) == null) {
                                if (christmas != null) {
                                    christmasImage = christmas.getPoster_url();
                                } else {
                                    christmasImage = null;
                                }
                            }
                            SpecialItem christmasCategory = new SpecialItem("Winterzauber", christmasImage, "christmas");
                            // Unlike the other tiles, the superhero tile has no poster fallback,
                            // so a movie with only a poster yields a null image.
                            String superheroImage = superhero != null ? superhero.getBackdrop_url() : null;
                            SpecialItem superheroCategory = new SpecialItem("Superhelden", superheroImage, "superhero");
                            String magicImage;
                            if (magic == null || (magicImage = magic.getBackdrop_url()) == null) {
                                if (magic != null) {
                                    magicImage = magic.getPoster_url();
                                } else {
                                    magicImage = null;
                                }
                            }
                            SpecialItem magicCategory = new SpecialItem("Magische Welten", magicImage, "magic");
                            String animeImage;
                            if (anime == null || (animeImage = anime.getBackdrop_url()) == null) {
                                if (anime != null) {
                                    animeImage = anime.getPoster_url();
                                } else {
                                    animeImage = null;
                                }
                            }
                            // The third SpecialItem argument is a per-tile key; anime uses
                            // "anime_screen", while the other tiles use their plain theme word.
                            SpecialItem animeCategory = new SpecialItem("Anime Universum", animeImage, "anime_screen");
                            String horrorBackdrop;
                            if (horror != null && (horrorBackdrop = horror.getBackdrop_url()) != null) {
                                horrorImage = horrorBackdrop;
                            } else if (horror != null) {
                                horrorImage = horror.getPoster_url();
                            }
                            // Array order fixes the row order: kids, christmas, superhero, magic,
                            // anime, horror. The horror tile is created late but still goes last.
                            SpecialItem[] categories = new SpecialItem[6];
                            categories[0] = kidsCategory;
                            categories[1] = christmasCategory;
                            categories[2] = superheroCategory;
                            SpecialItem horrorCategory = new SpecialItem("Jenseits der Angst", horrorImage, "horror");
                            categories[3] = magicCategory;
                            categories[4] = animeCategory;
                            categories[5] = horrorCategory;
                            specials = CollectionsKt.listOf(categories);
                            // Stored so later passes reuse the same list instance unless a list
                            // changed, which keeps the changedInstance checks below false.
                            composer.updateRememberedValue(specials);
                        }
                        List list = (List) specials;
                        Object rememberedListState = composer.rememberedValue();
                        if (rememberedListState == empty) {
                            // Created once per composition site from a fixed key and reused
                            // afterwards, so the same LazyListState instance comes back on every
                            // pass and is not among the keys of the effect or the row content.
                            rememberedListState = ScreenStatesKt.listStateFor("home_specials_row");
                            composer.updateRememberedValue(rememberedListState);
                        }
                        LazyListState listState = (LazyListState) rememberedListState;
                        String surfaceKey = AnalyticsTracker.focusedId("HOME", "specials");
                        Object rememberedMap = composer.rememberedValue();
                        // On first composition the map comes from a5.b_2.p with the composer;
                        // later passes reuse the stored slot value.
                        Map map = (Map) (rememberedMap == empty ? a5.b_2.p(composer) : rememberedMap);
                        Object rememberedScope = composer.rememberedValue();
                        if (rememberedScope == empty) {
                            // The scope lives as long as this composition and is handed to the row
                            // items.
                            rememberedScope = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
                            composer.updateRememberedValue(rememberedScope);
                        }
                        CoroutineScope scope = (CoroutineScope) rememberedScope;
                        // Converted here and used as the first LaunchedEffect key.
                        Boolean isActive = MainScreenKt.stateBoolean(active);
                        // The effect block is rebuilt when the surface key changes or when a new
                        // list or map instance arrives; changedInstance compares by identity.
                        boolean effectChanged = composer.changed(surfaceKey) | composer.changedInstance(list) | composer.changedInstance(map);
                        Object effect = composer.rememberedValue();
                        if (effectChanged || effect == empty) {
                            CastListLambda sectionLambda = new CastListLambda(active, null, listState, surfaceKey, list, map);
                            composer.updateRememberedValue(sectionLambda);
                            effect = sectionLambda;
                        }
                        // LaunchedEffect restarts only when isActive or surfaceKey changes; a
                        // rebuilt block alone does not restart an effect that is already running.
                        EffectsKt.LaunchedEffect(isActive, surfaceKey, (Function2) effect, composer, 0);
                        Modifier.Companion modifier = Modifier.Companion;
                        Modifier rowModifier = SizeKt.fillMaxWidth(modifier, 1.0F);
                        // The same 32 is passed to b0.c_2.c for the row padding and to y1_2.g for
                        // the trailing spacer.
                        float spacing = 32;
                        PaddingValues padding = b0.c_2.c(2, spacing);
                        HorizontalOrVertical arrangement = b0.i_2.g(20);
                        // The row content is rebuilt when the list, map, scope, color or navigator
                        // changes; the combined flag is true if any one of them did.
                        boolean rowChanged = composer.changedInstance(list) | composer.changedInstance(map) | composer.changedInstance(scope);
                        long color = this.color;
                        boolean colorChanged = rowChanged | composer.changed(color);
                        NavHostController navigator = this.navigator;
                        boolean navigatorChanged = colorChanged | composer.changedInstance(navigator);
                        Object rowContent = composer.rememberedValue();
                        if (navigatorChanged || rowContent == empty) {
                            HomeRowLambda rowLambda = new HomeRowLambda(list, map, scope, color, navigator, listState);
                            composer.updateRememberedValue(rowLambda);
                            rowContent = rowLambda;
                        }
                        // The row reads its scroll position from the remembered list state, so the
                        // position stays with this composition site across passes.
                        LazyDslKt.LazyRow(rowModifier, listState, padding, false, arrangement, null, null, true, null, (Function1) rowContent, composer, 25014, 488);
                        SpacerKt.Spacer(y1_2.g(modifier, spacing), composer, 0);
                    } else {
                        // Taken when the composer skips; no slot is read, so every stored value
                        // stays as it was.
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Reads back the objects that the second constructor stored in reused fields.
                    LibraryViewModel libraryViewModel = (LibraryViewModel) this.fifthListState;
                    Context context = (Context) this.sixthListState;
                    HomeViewModel homeViewModel = (HomeViewModel) this.activeState;
                    CoroutineScope scope = (CoroutineScope) this.kidsMovie;
                    ManagedActivityResultLauncher navHandler = (ManagedActivityResultLauncher) this.christmasMovie;
                    String firstLabel = (String) this.superheroMovie;
                    FocusRequester viewState = (FocusRequester) this.magicMovie;
                    String secondLabel = (String) this.animeMovie;
                    String thirdLabel = (String) this.horrorMovie;
                    LazyItemScope itemScope = (LazyItemScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    // changed is forwarded as received; unlike variant 0, this branch makes no
                    // skip check of its own.
                    CategoryScreens.movieDetailContent(itemScope, firstListState, this.fourthListState, secondListState, libraryViewModel,
                            context, color, homeViewModel, scope, navHandler, thirdListState, this.navigator, firstLabel,
                            viewState, secondLabel, thirdLabel, composer, changed, 0);
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Sets variant 1 and stores each argument in a field named for variant 0; the casts at the top
     * of the default branch give the mapping.
     */
    public HomeContentLambda(MutableState firstListState, State fourthListState, MutableState secondListState,
            LibraryViewModel libraryViewModel, Context context, long color, HomeViewModel homeViewModel, CoroutineScope scope,
            ManagedActivityResultLauncher navHandler, MutableState thirdListState, NavHostController navigator, String firstLabel, FocusRequester viewState,
            String secondLabel, String thirdLabel) {
        variant = 1;
        this.firstListState = firstListState;
        this.fourthListState = fourthListState;
        this.secondListState = secondListState;
        this.fifthListState = libraryViewModel;
        this.sixthListState = context;
        this.color = color;
        this.activeState = homeViewModel;
        this.kidsMovie = scope;
        this.christmasMovie = navHandler;
        this.thirdListState = thirdListState;
        this.navigator = navigator;
        this.superheroMovie = firstLabel;
        this.magicMovie = viewState;
        this.animeMovie = secondLabel;
        this.horrorMovie = thirdLabel;
    }
}
