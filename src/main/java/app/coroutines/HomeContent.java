/*
 * Draws the body of a Surface as a Compose lambda: a full-size box that, when isContentVisible is
 * true and profileState holds a LibraryViewModel, reads twelve view-model holders, turns the
 * continue-watching list into hero items, starts two LaunchedEffects, hosts the navigation graph
 * and then shows either the top bar or an animated hero overlay, depending on the flag collected
 * from isFavorite(). A loading overlay driven by isVisible is emitted after that branch whichever
 * way it goes, so it can cover the screen before the view models exist. All inputs are captured at
 * construction and read again on each recomposition, and the startReusableNode/endNode calls must
 * stay balanced and in the same order.
 */
package app.coroutines;

import kotlin.collections.CollectionsKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.ZIndexModifierKt;
import androidx.compose.ui.focus.FocusRestorerKt;
import androidx.compose.ui.focus.FocusRequesterModifierKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.navigation.NavHostController;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.SizeKt;

import app.bridge.ContentTypeLambda;
import app.ui.EmptyCallback;

import com.example.jellyclient2025.api.BackendGenre;
import com.example.jellyclient2025.api.MovieItem;
import com.example.jellyclient2025.api.UserAccountResponse;

import app.home.LibraryViewModel;

import java.util.ArrayList;
import java.util.List;

import navigation.AppNavHostKt;

import app.movies.ui.Destination;


import app.prefs.AppPreferences;

import s.k0_2;

import app.movies.ui.HeroItemUi;
import app.movies.ui.HomeSectionsKt;

import app.feed.BrowseViewModel;
import app.feed.DateSortViewModel;
import app.feed.FavoritesViewModel;
import app.feed.FeedViewModel;
import app.feed.HomeViewModel;
import app.feed.MoviesViewModel;
import app.feed.ProfileUiState;
import app.feed.ProfileViewModel;
import app.feed.SearchViewModel;
import app.feed.SearchViewModel2;
import app.feed.ShowsViewModel;

/**
 * Compose content lambda whose invoke receives the BoxScope receiver, the Composer and the changed
 * bitmask; every field is a reference fixed at construction, and only the values inside the states
 * change between recompositions.
 */
public final class HomeContent implements Function3 {

    /**
     * Boolean state used as a LaunchedEffect key and captured by the first effect lambda.
     */
    public final State activeState;
    /**
     * Numeric state whose int value is a LaunchedEffect key; it is also captured by the first
     * effect lambda.
     */
    public final State selectedIndex;
    public final NavHostController navigator;
    public final MutableState isContentVisible;
    /**
     * This holder and the eleven after it are cast to view models once the gate passes; only this
     * one is tested for null in the gate, so the others must already be non-null by then, or
     * checkNotNull throws NullPointerException.
     */
    public final MutableState profileState;
    public final MutableState homeState;
    public final MutableState libraryState;
    public final MutableState searchState;
    public final MutableState downloadState;
    public final MutableState favoritesState;
    public final MutableState playbackState;
    public final MutableState settingsState;
    public final MutableState accountState;
    public final MutableState castState;
    public final MutableState actorState;
    public final MutableState ratingState;
    /**
     * Its long value is the first LaunchedEffect key, so any change to it restarts the first
     * effect.
     */
    public final MutableLongState listState;
    /**
     * Holds a Lifecycle.Event, which is a LaunchedEffect key and is also captured by the first
     * effect.
     */
    public final MutableState lifecycleOwner;
    /**
     * Focus requester handed to the hero effect and to the top bar.
     */
    public final FocusRequester contentPadding;
    /**
     * Focus requester attached to the focus-restoring box around the nav host; it is also captured
     * by the top bar's last callback.
     */
    public final FocusRequester insets;
    /**
     * Long passed on to the top bar, the hero overlay and the loading screen.
     */
    public final long movieId;
    public final Destination actions;
    public final AppPreferences navController;
    public final Function0 onBackClick;
    /**
     * Boolean state that alone decides whether the loading overlay is shown.
     */
    public final MutableState isVisible;
    /**
     * This flag, the sections list, filterState and theme are used only by the loading screen
     * content.
     */
    public final boolean showHeader;
    public final List sections;
    public final State filterState;
    public final MutableIntState theme;

    /**
     * Only stores references; no state is read until invoke runs inside a composition.
     */
    public HomeContent(State activeState, State selectedIndex, NavHostController navigator, MutableState isContentVisible, MutableState profileState, MutableState homeState, MutableState libraryState, MutableState searchState, MutableState downloadState, MutableState favoritesState, MutableState playbackState, MutableState settingsState, MutableState accountState, MutableState castState, MutableState actorState, MutableState ratingState, MutableLongState listState, MutableState lifecycleOwner, FocusRequester contentPadding, FocusRequester insets, long movieId, Destination actions, AppPreferences navController, Function0 onBackClick, MutableState isVisible, boolean showHeader, List sections, State filterState, MutableIntState theme) {
        this.activeState = activeState;
        this.selectedIndex = selectedIndex;
        this.navigator = navigator;
        this.isContentVisible = isContentVisible;
        this.profileState = profileState;
        this.homeState = homeState;
        this.libraryState = libraryState;
        this.searchState = searchState;
        this.downloadState = downloadState;
        this.favoritesState = favoritesState;
        this.playbackState = playbackState;
        this.settingsState = settingsState;
        this.accountState = accountState;
        this.castState = castState;
        this.actorState = actorState;
        this.ratingState = ratingState;
        this.listState = listState;
        this.lifecycleOwner = lifecycleOwner;
        this.contentPadding = contentPadding;
        this.insets = insets;
        this.movieId = movieId;
        this.actions = actions;
        this.navController = navController;
        this.onBackClick = onBackClick;
        this.isVisible = isVisible;
        this.showHeader = showHeader;
        this.sections = sections;
        this.filterState = filterState;
        this.theme = theme;
    }

    @Override // Function3
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        BoxScope surfaceScope = (BoxScope) scopeArg;
        Composer composerParam = (Composer) composerArg;
        // Changed-flags bitmask supplied by the caller's composer.
        int intValue = (Integer) changedArg;
        Alignment alignment = Alignment.Companion.getTopStart();
        Intrinsics.checkNotNullParameter(surfaceScope, "$this$Surface");
        // Decides whether parameters changed: for example intValue 16 gives 16 & 17 = 16, so
        // shouldCompose is false and the body may be skipped, while 17 or 0 give a value other
        // than 16 and the body runs.
        boolean shouldCompose = (intValue & 17) != 16;
        Composer composer = (Composer) composerParam;
        // shouldExecute can still run the body when shouldCompose is false if the composer is not
        // skipping; otherwise the else branch skips to the group end.
        if (composer.shouldExecute(shouldCompose, intValue & 1)) {
            // Outer Box emitted inline: a top-start, non-propagating measure policy over a
            // full-size modifier, plus the current composite key hash and composition locals.
            Modifier size2 = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
            MeasurePolicy measurePolicy1 = BoxKt.maybeCachedBoxMeasurePolicy(alignment, false);
            int hashCodeLong0 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals1 = composer.getCurrentCompositionLocalMap();
            Modifier modifier1 = ComposedModifierKt.materializeModifier(composer, size2);
            ComposeUiNode.Companion.getClass();
            Function0 updater1 = ComposeUiNode.Companion.getConstructor();
            // Opens the outer box node, which is closed by the last endNode before the skip
            // branch; createNode runs on first insertion and useNode reuses the existing node on
            // recomposition.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(updater1);
            } else {
                composer.useNode();
            }
            c1.u_2.G(composer, measurePolicy1, ComposeUiNode.Companion.getSetMeasurePolicy());
            c1.u_2.G(composer, locals1, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            c1.u_2.x(composer, hashCodeLong0, ComposeUiNode.Companion.getSetCompositeKeyHash());
            c1.u_2.C(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            c1.u_2.G(composer, modifier1, ComposeUiNode.Companion.getSetModifier());
            // The main UI needs both the visibility flag and a present LibraryViewModel; if either
            // is missing, an empty group with a different key keeps the slot table aligned.
            if (((Boolean) this.isContentVisible.getValue()).booleanValue() && (LibraryViewModel) this.profileState.getValue() != null) {
                composer.startReplaceGroup(-1981597937);
                // The gate already proved this value non-null, so this checkNotNull cannot fail
                // unless the state changes between the two reads.
                LibraryViewModel libraryViewModel = (LibraryViewModel) this.profileState.getValue();
                Intrinsics.checkNotNull(libraryViewModel);
                HomeViewModel homeViewModel = (HomeViewModel) this.homeState.getValue();
                Intrinsics.checkNotNull(homeViewModel);
                SearchViewModel2 libraryScreenViewModel = (SearchViewModel2) this.libraryState.getValue();
                Intrinsics.checkNotNull(libraryScreenViewModel);
                SearchViewModel searchViewModel = (SearchViewModel) this.searchState.getValue();
                Intrinsics.checkNotNull(searchViewModel);
                MoviesViewModel downloadViewModel = (MoviesViewModel) this.downloadState.getValue();
                Intrinsics.checkNotNull(downloadViewModel);
                FeedViewModel favoritesViewModel = (FeedViewModel) this.favoritesState.getValue();
                Intrinsics.checkNotNull(favoritesViewModel);
                // A second SearchViewModel, separate from searchState, later passed to AppNavHost
                // in the playback position.
                SearchViewModel playbackViewModel = (SearchViewModel) this.playbackState.getValue();
                Intrinsics.checkNotNull(playbackViewModel);
                BrowseViewModel settingsViewModel = (BrowseViewModel) this.settingsState.getValue();
                Intrinsics.checkNotNull(settingsViewModel);
                ProfileViewModel accountViewModel = (ProfileViewModel) this.accountState.getValue();
                Intrinsics.checkNotNull(accountViewModel);
                FavoritesViewModel castViewModel = (FavoritesViewModel) this.castState.getValue();
                Intrinsics.checkNotNull(castViewModel);
                ShowsViewModel actorViewModel = (ShowsViewModel) this.actorState.getValue();
                Intrinsics.checkNotNull(actorViewModel);
                DateSortViewModel ratingViewModel = (DateSortViewModel) this.ratingState.getValue();
                Intrinsics.checkNotNull(ratingViewModel);
                // Boolean flow from isFavorite(), used throughout as the hero-mode flag: it hides
                // the top bar, shows the hero overlay and is the key of the second effect.
                State heroModeState = SnapshotStateKt.collectAsState(libraryViewModel.isFavorite(), EmptyCoroutineContext.INSTANCE, composer, 0, 0);
                // Continue-watching list, the only source of the hero items.
                State moviesState = SnapshotStateKt.collectAsState(homeViewModel.continueWatchingFlow, EmptyCoroutineContext.INSTANCE, composer, 0, 0);
                State accountUiState = SnapshotStateKt.collectAsState(accountViewModel.uiState, EmptyCoroutineContext.INSTANCE, composer, 0, 0);
                // Overload with an explicit initial value of null, so until combinedState emits,
                // the account response read later is null.
                State accountResponseState = SnapshotStateKt.collectAsState(accountViewModel.combinedState, null, EmptyCoroutineContext.INSTANCE, composer, 48, 2);

                // Hero items are rebuilt only when the movie list changes
                boolean moviesChanged = composer.changed((List) moviesState.getValue());
                // Remember pattern: the slot is rebuilt only when composer.changed reports a
                // different list or the slot still holds the empty marker on first composition.
                Object heroItems = composer.rememberedValue();
                Object empty = Composer.Companion.getEmpty();
                if (moviesChanged || heroItems == empty) {
                    Iterable<MovieItem> iterable = (List) moviesState.getValue();
                    // Exact capacity when the Iterable is a Collection, 10 otherwise.
                    int size = CollectionsKt.collectionSizeOrDefault(iterable, 10);
                    ArrayList arrayList = new ArrayList(size);
                    for (MovieItem movieItem : iterable) {
                        // Image falls back from backdrop to poster to an empty string: an item
                        // with no backdrop and poster p.jpg gets p.jpg, and with neither it gets
                        // "".
                        String backdropUrl = movieItem.getBackdrop_url();
                        if (backdropUrl == null) {
                            backdropUrl = movieItem.getPoster_url();
                            if (backdropUrl == null) {
                                backdropUrl = "";
                            }
                        }
                        String title = movieItem.getTitle();
                        Integer year = movieItem.getYear();
                        // Missing year becomes "-"; a year of 2019 becomes "2019".
                        String yearText = (year == null || (yearText = String.valueOf(year.intValue())) == null) ? "-" : yearText;
                        String overview = movieItem.getOverview();
                        String str3 = overview == null ? "" : overview;
                        List<BackendGenre> genres = movieItem.getGenres();
                        // Genres are joined with ", ", no prefix or postfix and limit -1, so all
                        // are kept and "..." is never appended; each genre's text comes from
                        // ContentTypeLambda(7), and null genres give "".
                        String genreText = (genres == null || (genreText = CollectionsKt.joinToString(genres, ", ", "", "", -1, "...", new ContentTypeLambda(7))) == null) ? "" : genreText;
                        String imdb_rating = movieItem.getImdb_rating();
                        // Missing ratings become empty strings, while the title and jellyfin_id
                        // are passed through unchanged.
                        String str4 = imdb_rating == null ? "" : imdb_rating;
                        String vote_average = movieItem.getVote_average();
                        String str5 = vote_average == null ? "" : vote_average;
                        String jellyfin_id = movieItem.getJellyfin_id();
                        arrayList.add(new HeroItemUi(backdropUrl, title, yearText, str3, genreText, str4, str5, jellyfin_id));
                    }
                    // Storing the list lets later recompositions with an equal movie list reuse it
                    // without rebuilding.
                    composer.updateRememberedValue(arrayList);
                    heroItems = arrayList;
                }
                List list = (List) heroItems;

                // The first effect restarts whenever any of these four values differs from the
                // previous composition; the values are boxed into the vararg key array.
                Object[] keys = {this.listState.getLongValue(), (Boolean) this.activeState.getValue(), ((Number) this.selectedIndex.getValue()).intValue(), (androidx.lifecycle.Lifecycle.Event) this.lifecycleOwner.getValue()};
                // Rebuilding the lambda when these inputs change does not restart the effect by
                // itself; only a key change relaunches it, and it then uses the latest remembered
                // lambda.
                boolean keysChanged = composer.changed(this.activeState) | composer.changed(this.selectedIndex) | composer.changed(heroModeState) | composer.changedInstance(libraryViewModel);
                Object effect = composer.rememberedValue();
                if (keysChanged || effect == empty) {
                    // Captures the view model and the three states, so the running coroutine can
                    // read their current values rather than the ones seen at launch.
                    effect = new ContinuationLambda(libraryViewModel, this.activeState, this.lifecycleOwner, this.selectedIndex, heroModeState, null);
                    composer.updateRememberedValue(effect);
                }
                EffectsKt.LaunchedEffect(keys, (Function2) effect, composer, 0);
                Boolean bool = (Boolean) heroModeState.getValue();
                // Forces a NullPointerException if the hero flag value is null before it is used
                // as an effect key.
                bool.getClass();
                boolean heroEffectChanged = composer.changed(heroModeState) | composer.changedInstance(this.navigator) | composer.changedInstance(libraryViewModel);
                Object heroEffect = composer.rememberedValue();
                if (heroEffectChanged || heroEffect == empty) {
                    // Second effect lambda, capturing the navigator, the view model, the
                    // contentPadding requester and the hero state.
                    heroEffect = new ContinuationLambda2(this.navigator, libraryViewModel, this.contentPadding, heroModeState, null, 0);
                    composer.updateRememberedValue(heroEffect);
                }
                // Keyed only on the hero flag value, so this effect relaunches each time hero mode
                // turns on or off.
                EffectsKt.LaunchedEffect(bool, (Function2) heroEffect, composer, 0);
                // Shared base modifier: the content box, the focus box and the padded box are each
                // built from this full-size modifier.
                Modifier size3 = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
                MeasurePolicy measurePolicy2 = BoxKt.maybeCachedBoxMeasurePolicy(alignment, false);
                int hashCodeLong02 = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap locals2 = composer.getCurrentCompositionLocalMap();
                Modifier modifier3 = ComposedModifierKt.materializeModifier(composer, size3);
                ComposeUiNode.Companion.getClass();
                Function0 updater3 = ComposeUiNode.Companion.getConstructor();
                // Opens the content box, which holds the nav host stack, the top bar and the hero
                // overlay, and is closed by the endNode just before the group ends.
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(updater3);
                } else {
                    composer.useNode();
                }
                c1.u_2.G(composer, measurePolicy2, ComposeUiNode.Companion.getSetMeasurePolicy());
                c1.u_2.G(composer, locals2, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                Integer hashCodeBoxed = hashCodeLong02;
                c1.u_2.x(composer, hashCodeBoxed, ComposeUiNode.Companion.getSetCompositeKeyHash());
                c1.u_2.C(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                c1.u_2.G(composer, modifier3, ComposeUiNode.Companion.getSetModifier());
                // The focus box can be targeted through insets, and focusRestorer with the Default
                // fallback lets focus re-entering it return to the child that last had focus.
                Modifier requesterModifier = FocusRequesterModifierKt.focusRequester(size3, this.insets);
                Modifier scrolledModifier2 = FocusRestorerKt.focusRestorer(requesterModifier, FocusRequester.Companion.getDefault());
                MeasurePolicy measurePolicy3 = BoxKt.maybeCachedBoxMeasurePolicy(alignment, false);
                int hashCodeLong03 = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap locals3 = composer.getCurrentCompositionLocalMap();
                Modifier modifier4 = ComposedModifierKt.materializeModifier(composer, scrolledModifier2);
                // Opens the focus box; updater3 is the same ComposeUiNode constructor reused for
                // all three inner nodes.
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(updater3);
                } else {
                    composer.useNode();
                }
                c1.u_2.G(composer, measurePolicy3, ComposeUiNode.Companion.getSetMeasurePolicy());
                c1.u_2.G(composer, locals3, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                n0.c_2.s(hashCodeLong03, composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                c1.u_2.G(composer, modifier4, ComposeUiNode.Companion.getSetModifier());
                Modifier paddedModifier = b0.c_2.w(size3, 0.0f, 50, 0.0f, 0.0f, 13);
                MeasurePolicy measurePolicy4 = BoxKt.maybeCachedBoxMeasurePolicy(alignment, false);
                int hashCodeLong04 = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap locals4 = composer.getCurrentCompositionLocalMap();
                Modifier modifier5 = ComposedModifierKt.materializeModifier(composer, paddedModifier);
                // Opens the innermost box that directly holds the navigation graph.
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(updater3);
                } else {
                    composer.useNode();
                }
                c1.u_2.G(composer, measurePolicy4, ComposeUiNode.Companion.getSetMeasurePolicy());
                c1.u_2.G(composer, locals4, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                n0.c_2.s(hashCodeLong04, composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                c1.u_2.G(composer, modifier5, ComposeUiNode.Companion.getSetModifier());
                // Arguments follow AppNavHost's parameter order, not the field order: the rating
                // view model goes third and the AppPreferences sits between the account and actor
                // view models, so this call must change along with that signature.
                AppNavHostKt.AppNavHost(this.navigator, libraryViewModel, homeViewModel, ratingViewModel, libraryScreenViewModel, searchViewModel, downloadViewModel, favoritesViewModel, settingsViewModel, castViewModel, accountViewModel, this.navController, actorViewModel, playbackViewModel, this.onBackClick, composer, 0, 0);
                // Closes the padded box and then the focus box, so the top bar and hero overlay
                // become later children of the content box and are drawn above the nav host.
                composer.endNode();
                composer.endNode();

                // The top bar is hidden while the hero mode is on
                if (!((Boolean) heroModeState.getValue()).booleanValue()) {
                    // The two branches use different group keys, so switching hero mode replaces
                    // the top bar group instead of reusing its slots.
                    composer.startReplaceGroup(-823129085);
                    // Loading flag from the profile UI state, passed to the top bar.
                    boolean dev = ((ProfileUiState) accountUiState.getValue()).isLoadingAccount;
                    UserAccountResponse userAccountResponse = (UserAccountResponse) accountResponseState.getValue();
                    // Profile image is null until an account response arrives, since the collected
                    // state starts as null.
                    String img = userAccountResponse != null ? userAccountResponse.getProfileImage() : null;

                    boolean profileChanged = composer.changedInstance(libraryViewModel) | composer.changedInstance(this.navigator);
                    Object profileSlot = composer.rememberedValue();
                    if (profileChanged || profileSlot == empty) {
                        // Profile action is rebuilt only when the view model or navigator instance
                        // changes.
                        profileSlot = new DispatchLambda(0, libraryViewModel, this.navigator);
                        composer.updateRememberedValue(profileSlot);
                    }
                    Function0 onProfileAction = (Function0) profileSlot;
                    boolean changed0 = composer.changedInstance(this.navigator);
                    Object slot0 = composer.rememberedValue();
                    if (changed0 || slot0 == empty) {
                        // The seven NavigationAction callbacks differ only by the index 0 through
                        // 6 and are each remembered in their own slot; slots are positional, so
                        // the order of these blocks must not change.
                        slot0 = new NavigationAction(this.navigator, 0);
                        composer.updateRememberedValue(slot0);
                    }
                    Function0 navAction0 = (Function0) slot0;
                    boolean changed1 = composer.changedInstance(this.navigator);
                    Object slot1 = composer.rememberedValue();
                    if (changed1 || slot1 == empty) {
                        slot1 = new NavigationAction(this.navigator, 1);
                        composer.updateRememberedValue(slot1);
                    }
                    Function0 navAction1 = (Function0) slot1;
                    boolean changed2 = composer.changedInstance(this.navigator);
                    Object slot2 = composer.rememberedValue();
                    if (changed2 || slot2 == empty) {
                        slot2 = new NavigationAction(this.navigator, 2);
                        composer.updateRememberedValue(slot2);
                    }
                    Function0 navAction2 = (Function0) slot2;
                    boolean changed3 = composer.changedInstance(this.navigator);
                    Object slot3 = composer.rememberedValue();
                    if (changed3 || slot3 == empty) {
                        slot3 = new NavigationAction(this.navigator, 3);
                        composer.updateRememberedValue(slot3);
                    }
                    Function0 navAction3 = (Function0) slot3;
                    boolean changed4 = composer.changedInstance(this.navigator);
                    Object slot4 = composer.rememberedValue();
                    if (changed4 || slot4 == empty) {
                        slot4 = new NavigationAction(this.navigator, 4);
                        composer.updateRememberedValue(slot4);
                    }
                    Function0 navAction4 = (Function0) slot4;
                    boolean changed5 = composer.changedInstance(this.navigator);
                    Object slot5 = composer.rememberedValue();
                    if (changed5 || slot5 == empty) {
                        slot5 = new NavigationAction(this.navigator, 5);
                        composer.updateRememberedValue(slot5);
                    }
                    Function0 navAction5 = (Function0) slot5;
                    boolean changed6 = composer.changedInstance(this.navigator);
                    Object slot6 = composer.rememberedValue();
                    if (changed6 || slot6 == empty) {
                        slot6 = new NavigationAction(this.navigator, 6);
                        composer.updateRememberedValue(slot6);
                    }
                    Function0 navAction6 = (Function0) slot6;
                    // Remembered once with no keys, so the same EmptyCallback instance is passed
                    // on every recomposition.
                    Object staticSlot = composer.rememberedValue();
                    if (staticSlot == empty) {
                        staticSlot = EmptyCallback.INSTANCE;
                        composer.updateRememberedValue(staticSlot);
                    }
                    Function0 staticAction = (Function0) staticSlot;

                    boolean focusChanged = composer.changedInstance(this.navigator) | composer.changedInstance(libraryViewModel);
                    Object focusSlot = composer.rememberedValue();
                    if (focusChanged || focusSlot == empty) {
                        // Last top bar callback, capturing the navigator, the view model and the
                        // insets requester that targets the focus box.
                        focusSlot = new DispatchLambda3(this.navigator, libraryViewModel, this.insets, 0);
                        composer.updateRememberedValue(focusSlot);
                    }
                    HomeSectionsKt.HomeTopBar(this.movieId, this.actions, dev, img, this.contentPadding, onProfileAction, navAction0, navAction1, navAction2, navAction3, navAction4, navAction5, navAction6, staticAction, (Function0) focusSlot, composer, 24576);
                    composer.endReplaceGroup();
                } else {
                    // Empty group that keeps the slot table consistent while the top bar is
                    // hidden.
                    composer.startReplaceGroup(-819642577);
                    composer.endReplaceGroup();
                }

                // Overlay shows only when hero mode is on and at least one hero item exists; with
                // hero mode on and an empty continue-watching list, it stays hidden.
                boolean zBooleanValue = ((Boolean) heroModeState.getValue()).booleanValue() && !list.isEmpty();
                // z-index 99 puts the overlay above the nav host and top bar inside the content
                // box.
                Modifier scrolledModifier = ZIndexModifierKt.zIndex(Modifier.Companion, 99.0f);
                // Enter runs over a 1500 ms fast-out-slow-in tween and exit over 800 ms, so the
                // overlay appears more slowly than it leaves.
                EnterTransition enterTransition = k0_2.c(AnimationSpecKt.tween(1500, 0, EasingKt.getFastOutSlowInEasing()), 2);
                ExitTransition exitTransition = k0_2.d(AnimationSpecKt.tween(800, 0, EasingKt.getFastOutSlowInEasing()), 2);
                final List list2 = list;
                // The content lambda is remembered under a fixed key and given the hero items,
                // preferences, movieId, view model and navigator; the default mask 16 leaves only
                // the label at its default.
                AnimatedVisibilityKt.AnimatedVisibility(zBooleanValue, scrolledModifier, enterTransition, exitTransition, null, (Function3) ComposableLambdaKt.rememberComposableLambda(87146091, true, new MultiScreenComposable(list2, this.navController, this.movieId, libraryViewModel, this.navigator, 0), composer, 0), composer, 200112, 16);
                // Closes the content box opened before the nav host stack.
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                // Empty group for the gated-off case, keyed differently from the main branch.
                composer.startReplaceGroup(-1972402128);
                composer.endReplaceGroup();
            }

            // Runs outside the gate, so the loading overlay can appear and fade out even while the
            // view models are still missing.
            final MutableState state = this.isVisible;
            ExitTransition exitTransition2 = k0_2.d(AnimationSpecKt.tween(800, 0, EasingKt.getFastOutSlowInEasing()), 2);
            // z-index 1000 places the loading overlay above everything else in the outer box,
            // including the hero overlay at 99.
            Modifier scrolledModifier3 = ZIndexModifierKt.zIndex(SizeKt.fillMaxSize(Modifier.Companion, 1.0f), 1000.0f);
            final boolean shh = this.showHeader;
            final List list3 = this.sections;
            final State filterState = this.filterState;
            final MutableIntState themes = this.theme;
            // The null enter transition and label are replaced by AnimatedVisibility defaults
            // through the mask 20; only the exit uses the explicit 800 ms fade-style tween.
            AnimatedVisibilityKt.AnimatedVisibility((Boolean) state.getValue(), scrolledModifier3, null, exitTransition2, null, (Function3) ComposableLambdaKt.rememberComposableLambda(489044234, true, new LoadingScreenContent(this.movieId, shh, list3, filterState, themes), composer, 0), composer, 199728, 20);
            // Closes the outer box opened at the start of the body, balancing the first
            // startReusableNode.
            composer.endNode();
        } else {
            // Nothing changed and the composer allows skipping, so the whole group is reused as
            // is.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
