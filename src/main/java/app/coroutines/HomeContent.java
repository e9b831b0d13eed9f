package app.coroutines;

import app.lambda.e0_2;
import app.lambda.y1_2;

import c1.c1_2;
import c1.d1_2;
import c1.e3_2;
import c1.f0_2;
import c1.l1_2;
import c1.t1_2;

import com.example.jellyclient2025.api.BackendGenre;
import com.example.jellyclient2025.api.MovieItem;
import com.example.jellyclient2025.api.UserAccountResponse;

import app.home.LibraryViewModel;

import java.util.ArrayList;
import java.util.List;

import navigation.AppNavHostKt;

import o2.r0_2;

import app.prefs.AppPreferences;

import s.k0_2;
import s.s0_2;

import app.movies.ui.HeroItemUi;
import app.movies.ui.HomeSectionsKt;
import ui.MovieDetailsState;

import viewmodels.AccountUiState;
import viewmodels.AccountViewModel;
import viewmodels.ActorViewModel;
import viewmodels.CastViewModel;
import viewmodels.DownloadViewModel;
import app.feed.FavoritesViewModel;
import app.feed.HomeViewModel;
import viewmodels.LibraryScreenViewModel;
import viewmodels.PlaybackViewModel;
import viewmodels.RatingViewModel;
import app.feed.SearchViewModel;
import viewmodels.SettingsViewModel;

public final class HomeContent implements la.f_2 {

    public final e3_2 activeState;
    public final e3_2 selectedIndex;
    public final k7.z_2 navigator;
    public final d1_2 isContentVisible;
    public final d1_2 profileState;
    public final d1_2 homeState;
    public final d1_2 libraryState;
    public final d1_2 searchState;
    public final d1_2 downloadState;
    public final d1_2 favoritesState;
    public final d1_2 playbackState;
    public final d1_2 settingsState;
    public final d1_2 accountState;
    public final d1_2 castState;
    public final d1_2 actorState;
    public final d1_2 ratingState;
    public final l1_2 listState;
    public final d1_2 lifecycleOwner;
    public final v1.y_2 contentPadding;
    public final v1.y_2 insets;
    public final long movieId;
    public final MovieDetailsState actions;
    public final AppPreferences navController;
    public final la.a_2 onBackClick;
    public final d1_2 isVisible;
    public final boolean showHeader;
    public final List sections;
    public final e3_2 filterState;
    public final c1_2 theme;

    public HomeContent(e3_2 activeState, e3_2 selectedIndex, k7.z_2 navigator, d1_2 isContentVisible, d1_2 profileState, d1_2 homeState, d1_2 libraryState, d1_2 searchState, d1_2 downloadState, d1_2 favoritesState, d1_2 playbackState, d1_2 settingsState, d1_2 accountState, d1_2 castState, d1_2 actorState, d1_2 ratingState, l1_2 listState, d1_2 lifecycleOwner, v1.y_2 contentPadding, v1.y_2 insets, long movieId, MovieDetailsState actions, AppPreferences navController, la.a_2 onBackClick, d1_2 isVisible, boolean showHeader, List sections, e3_2 filterState, c1_2 theme) {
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

    /**
     * Surface content lambda. Builds a full-size box holding the app navigation host, the top bar
     * and the hero overlay, then the loading overlay on top; all view models must be present
     * before any of it is drawn.
     */
    @Override // la.f_2
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        b0.u_2 surfaceScope = (b0.u_2) scopeArg;
        c1.o_2 composerParam = (c1.o_2) composerArg;
        int intValue = (Integer) changedArg;
        q1.h alignment = q1.c_2.j;
        ma.k.e(surfaceScope, "$this$Surface");
        // Bits 17 cover the "changed" and "skippable" flags; when only the skip bit is set (value
        // 16) nothing changed and the group may be skipped.
        boolean shouldCompose = (intValue & 17) != 16;
        c1.t_2 composer = (c1.t_2) composerParam;
        // When skipping is allowed the composer restores the previous output instead of running
        // the body.
        if (composer.T(intValue & 1, shouldCompose)) {
            e0_2 size2 = y1_2.c;
            r0_2 measurePolicy1 = b0.q_2.d(alignment, false);
            int hashCodeLong0 = Long.hashCode(composer.T);
            t1_2 locals1 = composer.l();
            q1.p_2 modifier1 = q1.a_2.c(composer, size2);
            q2.h.d.getClass();
            q2.f_2 updater1 = q2.g_2.b;
            composer.g0();
            if (composer.S) {
                composer.k(updater1);
            } else {
                composer.q0();
            }
            c1.u_2.G(composer, measurePolicy1, q2.g_2.f);
            c1.u_2.G(composer, locals1, q2.g_2.e);
            c1.u_2.x(composer, hashCodeLong0, q2.g_2.g);
            c1.u_2.C(composer, q2.g_2.h);
            c1.u_2.G(composer, modifier1, q2.g_2.d);
            // The main UI is drawn only once content is visible and the first view model is
            // available; until then only the loading overlay below is emitted.
            if (((Boolean) this.isContentVisible.getValue()).booleanValue() && (LibraryViewModel) this.profileState.getValue() != null) {
                composer.c0(-1981597937);
                LibraryViewModel libraryViewModel = (LibraryViewModel) this.profileState.getValue();
                // Each view model is asserted non-null; a missing one throws rather than drawing a
                // partial screen.
                ma.k.b(libraryViewModel);
                HomeViewModel homeViewModel = (HomeViewModel) this.homeState.getValue();
                ma.k.b(homeViewModel);
                LibraryScreenViewModel libraryScreenViewModel = (LibraryScreenViewModel) this.libraryState.getValue();
                ma.k.b(libraryScreenViewModel);
                SearchViewModel searchViewModel = (SearchViewModel) this.searchState.getValue();
                ma.k.b(searchViewModel);
                DownloadViewModel downloadViewModel = (DownloadViewModel) this.downloadState.getValue();
                ma.k.b(downloadViewModel);
                FavoritesViewModel favoritesViewModel = (FavoritesViewModel) this.favoritesState.getValue();
                ma.k.b(favoritesViewModel);
                PlaybackViewModel playbackViewModel = (PlaybackViewModel) this.playbackState.getValue();
                ma.k.b(playbackViewModel);
                SettingsViewModel settingsViewModel = (SettingsViewModel) this.settingsState.getValue();
                ma.k.b(settingsViewModel);
                AccountViewModel accountViewModel = (AccountViewModel) this.accountState.getValue();
                ma.k.b(accountViewModel);
                CastViewModel castViewModel = (CastViewModel) this.castState.getValue();
                ma.k.b(castViewModel);
                ActorViewModel actorViewModel = (ActorViewModel) this.actorState.getValue();
                ma.k.b(actorViewModel);
                RatingViewModel ratingViewModel = (RatingViewModel) this.ratingState.getValue();
                ma.k.b(ratingViewModel);
                e3_2 heroModeState = c1.u_2.o(libraryViewModel.heroMode, composer);
                e3_2 moviesState = c1.u_2.o(homeViewModel.movies, composer);
                e3_2 accountUiState = c1.u_2.o(accountViewModel.uiState, composer);
                // The account response starts as null, so the top bar must cope with a missing
                // profile image.
                e3_2 accountResponseState = c1.u_2.n(accountViewModel.account, null, null, composer, 48, 2);

                // Hero items are rebuilt only when the movie list changes
                boolean moviesChanged = composer.f((List) moviesState.getValue());
                Object heroItems = composer.Q();
                c1.g_2 empty = c1.n_2.a;
                // The cached hero list is rebuilt when the movie list changes or on first
                // composition, when the slot is still empty.
                if (moviesChanged || heroItems == empty) {
                    Iterable<MovieItem> iterable = (List) moviesState.getValue();
                    // Capacity follows the source size when it is known, otherwise falls back to
                    // 10.
                    int size = z9.m_2.v(iterable, 10);
                    ArrayList arrayList = new ArrayList(size);
                    for (MovieItem movieItem : iterable) {
                        String backdropUrl = movieItem.getBackdrop_url();
                        // Image falls back from backdrop to poster, then to an empty string, so
                        // HeroItemUi never gets a null image URL.
                        if (backdropUrl == null) {
                            backdropUrl = movieItem.getPoster_url();
                            if (backdropUrl == null) {
                                backdropUrl = "";
                            }
                        }
                        String title = movieItem.getTitle();
                        Integer year = movieItem.getYear();
                        // A missing year shows as "-" rather than an empty string.
                        String yearText = (year == null || (yearText = String.valueOf(year.intValue())) == null) ? "-" : yearText;
                        String overview = movieItem.getOverview();
                        String str3 = overview == null ? "" : overview;
                        List<BackendGenre> genres = movieItem.getGenres();
                        // Genres are joined with ", " through the shown mapper; a null genre list
                        // gives an empty string.
                        String genreText = (genres == null || (genreText = z9.l_2.I(genres, ", ", null, null, new a1.b_2(7), 30)) == null) ? "" : genreText;
                        String imdb_rating = movieItem.getImdb_rating();
                        String str4 = imdb_rating == null ? "" : imdb_rating;
                        String vote_average = movieItem.getVote_average();
                        String str5 = vote_average == null ? "" : vote_average;
                        String jellyfin_id = movieItem.getJellyfin_id();
                        arrayList.add(new HeroItemUi(backdropUrl, title, yearText, str3, genreText, str4, str5, jellyfin_id));
                    }
                    // Storing the new list in the slot keeps it for later recompositions until the
                    // movies change.
                    composer.n0(arrayList);
                    heroItems = arrayList;
                }
                List list = (List) heroItems;

                // The effect restarts whenever any of these keys changes: list state value, active
                // flag, selected index or lifecycle owner.
                Object[] keys = {this.listState.g(), (Boolean) this.activeState.getValue(), ((Number) this.selectedIndex.getValue()).intValue(), (androidx.lifecycle.p_2) this.lifecycleOwner.getValue()};
                // The effect body is recreated only when its captured inputs change, so a running
                // effect keeps its own captures otherwise.
                boolean keysChanged = composer.f(this.activeState) | composer.f(this.selectedIndex) | composer.f(heroModeState) | composer.h(libraryViewModel);
                Object effect = composer.Q();
                if (keysChanged || effect == empty) {
                    effect = new ContinuationLambda(libraryViewModel, this.activeState, this.lifecycleOwner, this.selectedIndex, heroModeState, null);
                    composer.n0(effect);
                }
                // Launches the effect keyed on the values above; changing a key cancels the old
                // run and starts a new one.
                c1.u_2.i(keys, (la.e_2) effect, composer);
                Boolean bool = (Boolean) heroModeState.getValue();
                // Forces a null check on the hero mode value before it is used as an effect key.
                bool.getClass();
                boolean heroEffectChanged = composer.f(heroModeState) | composer.h(this.navigator) | composer.h(libraryViewModel);
                Object heroEffect = composer.Q();
                if (heroEffectChanged || heroEffect == empty) {
                    heroEffect = new ContinuationLambda2(this.navigator, libraryViewModel, this.contentPadding, heroModeState, null, 0);
                    composer.n0(heroEffect);
                }
                // This second effect restarts each time hero mode flips, and captures the content
                // padding for its work.
                c1.u_2.f(composer, bool, (la.e_2) heroEffect);
                e0_2 size3 = y1_2.c;
                r0_2 measurePolicy2 = b0.q_2.d(alignment, false);
                int hashCodeLong02 = Long.hashCode(composer.T);
                t1_2 locals2 = composer.l();
                q1.p_2 modifier3 = q1.a_2.c(composer, size3);
                q2.h.d.getClass();
                q2.f_2 updater3 = q2.g_2.b;
                composer.g0();
                if (composer.S) {
                    composer.k(updater3);
                } else {
                    composer.q0();
                }
                c1.u_2.G(composer, measurePolicy2, q2.g_2.f);
                c1.u_2.G(composer, locals2, q2.g_2.e);
                Integer hashCodeBoxed = hashCodeLong02;
                c1.u_2.x(composer, hashCodeBoxed, q2.g_2.g);
                c1.u_2.C(composer, q2.g_2.h);
                c1.u_2.G(composer, modifier3, q2.g_2.d);
                // The insets are applied to the inner box that hosts navigation, and the top
                // offset is added below it.
                q1.p_2 requesterModifier = v1.d_2.k(size3, this.insets);
                q1.p_2 scrolledModifier2 = v1.d_2.l(requesterModifier);
                r0_2 measurePolicy3 = b0.q_2.d(alignment, false);
                int hashCodeLong03 = Long.hashCode(composer.T);
                t1_2 locals3 = composer.l();
                q1.p_2 modifier4 = q1.a_2.c(composer, scrolledModifier2);
                composer.g0();
                if (composer.S) {
                    composer.k(updater3);
                } else {
                    composer.q0();
                }
                c1.u_2.G(composer, measurePolicy3, q2.g_2.f);
                c1.u_2.G(composer, locals3, q2.g_2.e);
                n0.c_2.s(hashCodeLong03, composer, q2.g_2.g, composer, q2.g_2.h);
                c1.u_2.G(composer, modifier4, q2.g_2.d);
                // Pushes the navigation host 50 down from the top, so it sits below the top bar.
                q1.p_2 paddedModifier = b0.c_2.w(size3, 0.0f, 50, 0.0f, 0.0f, 13);
                r0_2 measurePolicy4 = b0.q_2.d(alignment, false);
                int hashCodeLong04 = Long.hashCode(composer.T);
                t1_2 locals4 = composer.l();
                q1.p_2 modifier5 = q1.a_2.c(composer, paddedModifier);
                composer.g0();
                if (composer.S) {
                    composer.k(updater3);
                } else {
                    composer.q0();
                }
                c1.u_2.G(composer, measurePolicy4, q2.g_2.f);
                c1.u_2.G(composer, locals4, q2.g_2.e);
                n0.c_2.s(hashCodeLong04, composer, q2.g_2.g, composer, q2.g_2.h);
                c1.u_2.G(composer, modifier5, q2.g_2.d);
                AppNavHostKt.AppNavHost(this.navigator, libraryViewModel, homeViewModel, ratingViewModel, libraryScreenViewModel, searchViewModel, downloadViewModel, favoritesViewModel, settingsViewModel, castViewModel, accountViewModel, this.navController, actorViewModel, playbackViewModel, this.onBackClick, composer, 0);
                // These two calls close the padded box and the inset box opened above; the order
                // must match the openings.
                composer.p(true);
                composer.p(true);

                // The top bar is hidden while the hero mode is on
                if (!((Boolean) heroModeState.getValue()).booleanValue()) {
                    composer.c0(-823129085);
                    boolean dev = ((AccountUiState) accountUiState.getValue()).dev;
                    UserAccountResponse userAccountResponse = (UserAccountResponse) accountResponseState.getValue();
                    String img = userAccountResponse != null ? userAccountResponse.getProfileImage() : null;

                    // Each handler is cached per navigator (and view model when captured) so the
                    // top bar does not see new lambdas on every recomposition.
                    boolean profileChanged = composer.h(libraryViewModel) | composer.h(this.navigator);
                    Object profileSlot = composer.Q();
                    if (profileChanged || profileSlot == empty) {
                        profileSlot = new DispatchLambda(0, libraryViewModel, this.navigator);
                        composer.n0(profileSlot);
                    }
                    la.a_2 onProfileAction = (la.a_2) profileSlot;
                    boolean changed0 = composer.h(this.navigator);
                    Object slot0 = composer.Q();
                    if (changed0 || slot0 == empty) {
                        // The integer picks the destination this action goes to; indices 0 to 6
                        // each get their own cached instance.
                        slot0 = new NavigationAction(this.navigator, 0);
                        composer.n0(slot0);
                    }
                    la.a_2 navAction0 = (la.a_2) slot0;
                    boolean changed1 = composer.h(this.navigator);
                    Object slot1 = composer.Q();
                    if (changed1 || slot1 == empty) {
                        slot1 = new NavigationAction(this.navigator, 1);
                        composer.n0(slot1);
                    }
                    la.a_2 navAction1 = (la.a_2) slot1;
                    boolean changed2 = composer.h(this.navigator);
                    Object slot2 = composer.Q();
                    if (changed2 || slot2 == empty) {
                        slot2 = new NavigationAction(this.navigator, 2);
                        composer.n0(slot2);
                    }
                    la.a_2 navAction2 = (la.a_2) slot2;
                    boolean changed3 = composer.h(this.navigator);
                    Object slot3 = composer.Q();
                    if (changed3 || slot3 == empty) {
                        slot3 = new NavigationAction(this.navigator, 3);
                        composer.n0(slot3);
                    }
                    la.a_2 navAction3 = (la.a_2) slot3;
                    boolean changed4 = composer.h(this.navigator);
                    Object slot4 = composer.Q();
                    if (changed4 || slot4 == empty) {
                        slot4 = new NavigationAction(this.navigator, 4);
                        composer.n0(slot4);
                    }
                    la.a_2 navAction4 = (la.a_2) slot4;
                    boolean changed5 = composer.h(this.navigator);
                    Object slot5 = composer.Q();
                    if (changed5 || slot5 == empty) {
                        slot5 = new NavigationAction(this.navigator, 5);
                        composer.n0(slot5);
                    }
                    la.a_2 navAction5 = (la.a_2) slot5;
                    boolean changed6 = composer.h(this.navigator);
                    Object slot6 = composer.Q();
                    if (changed6 || slot6 == empty) {
                        slot6 = new NavigationAction(this.navigator, 6);
                        composer.n0(slot6);
                    }
                    la.a_2 navAction6 = (la.a_2) slot6;
                    // This action captures nothing, so it is created once and never rebuilt.
                    Object staticSlot = composer.Q();
                    if (staticSlot == empty) {
                        staticSlot = new f0_2(2);
                        composer.n0(staticSlot);
                    }
                    la.a_2 staticAction = (la.a_2) staticSlot;

                    boolean focusChanged = composer.h(this.navigator) | composer.h(libraryViewModel);
                    Object focusSlot = composer.Q();
                    if (focusChanged || focusSlot == empty) {
                        focusSlot = new DispatchLambda3(this.navigator, libraryViewModel, this.insets, 0);
                        composer.n0(focusSlot);
                    }
                    // The flags argument 24576 is passed to the top bar as is; changing the
                    // argument list means recomputing it.
                    HomeSectionsKt.HomeTopBar(this.movieId, this.actions, dev, img, this.contentPadding, onProfileAction, navAction0, navAction1, navAction2, navAction3, navAction4, navAction5, navAction6, staticAction, (la.a_2) focusSlot, composer, 24576);
                    composer.p(false);
                } else {
                    // An empty group keeps the slot structure the same as the other branch.
                    composer.c0(-819642577);
                    composer.p(false);
                }

                // The hero overlay is shown only in hero mode and when there is at least one hero
                // item.
                boolean zBooleanValue = ((Boolean) heroModeState.getValue()).booleanValue() && !list.isEmpty();
                // Draws the hero overlay above the navigation content at z-index 99.
                q1.p_2 scrolledModifier = q1.a_2.d(q1.m_2.a, 99.0f);
                // The hero fades in over 1500 ms and out over 800 ms.
                s.q0_2 enterTransition = k0_2.c(t.d_2.q(1500, 6, null), 2);
                s0_2 exitTransition = k0_2.d(t.d_2.q(800, 6, null), 2);
                final List list2 = list;
                // The composable key 87146091 must stay stable so the hero content keeps its state
                // across recompositions.
                s.x_2.b(zBooleanValue, scrolledModifier, enterTransition, exitTransition, null, k1.h.d(87146091, new MultiScreenComposable(list2, this.navController, this.movieId, libraryViewModel, this.navigator, 0), composer), composer, 200112, 16);
                // Closes the outer full-size box and then the group opened for visible content.
                composer.p(true);
                composer.p(false);
            } else {
                composer.c0(-1972402128);
                // Empty group for the not-ready case so both branches leave matching groups.
                composer.p(false);
            }

            final d1_2 state = this.isVisible;
            s0_2 exitTransition2 = k0_2.d(t.d_2.q(800, 6, null), 2);
            // The loading screen sits at z-index 1000, above the hero overlay, and has no enter
            // transition, so it appears at once and fades out over 800 ms.
            q1.p_2 scrolledModifier3 = q1.a_2.d(y1_2.c, 1000.0f);
            final boolean shh = this.showHeader;
            final List list3 = this.sections;
            final e3_2 filterState = this.filterState;
            final c1_2 themes = this.theme;
            s.x_2.b((Boolean) state.getValue(), scrolledModifier3, null, exitTransition2, null, k1.h.d(489044234, new LoadingScreenContent(this.movieId, shh, list3, filterState, themes), composer), composer, 199728, 20);
            // Closes the outermost box opened before the visibility check.
            composer.p(true);
        } else {
            // Skips the body and keeps the previous output.
            composer.W();
        }
        return y9.a0_2.a;
    }
}
