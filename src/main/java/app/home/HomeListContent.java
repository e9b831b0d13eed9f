/*
 * Content builder for the home screen's LazyColumn. Each invoke walks the rows in a fixed order,
 * reads each row's item State, and adds that row's keyed item (after a header item for most rows)
 * only when the list is non-empty. The constructor only stores the states, requesters, images and
 * helpers the caller owns, and invoke hands each row its own subset through a section lambda
 * wrapped in ComposableLambdaImpl. The two closing sections are added no matter what the lists
 * hold.
 */
package app.home;

import android.content.Context;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.focus.FocusRequester;
import androidx.navigation.NavHostController;

import app.feed.HomeViewModel;

import com.example.jellyclient2025.api.MovieItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import java.util.List;

/**
 * Content of the home screen's list, top to bottom: continue watching, the recommendations for
 * the profile, cinema, trends of the week, popular movies, popular series, the streaming
 * providers and the specials. A row whose list is empty is left out, with its title; the
 * providers and the specials are always there. Every row gets its focus requester, so that the
 * home screen's effects and key handlers can put the focus on it, and [restore] (the "put the
 * focus back on the last card" mode).
 */
public final class HomeListContent implements Function1 {
    /**
     * Every item State here must hold a java.util.List, because invoke casts the value before
     * checking isEmpty.
     */
    public final State continueItems;
    public final FocusRequester continueFocus;
    public final LazyListState continueState;
    /**
     * A long passed unchanged to every section lambda.
     */
    public final long color;
    public final CoroutineScope scope;
    public final LibraryViewModel library;
    public final String token;
    public final String userId;
    /**
     * Used only by the continue-watching row, together with token, userId, launcher and context.
     */
    public final State pendingItemId;
    public final ManagedActivityResultLauncher launcher;
    public final Context context;
    public final HomeViewModel home;
    /**
     * isLoading and bannerVisible are declared as State but cast to MutableState when handed to
     * ContinueWatchingSection, so the caller must pass mutable states or invoke throws
     * ClassCastException; the same holds for the six special item states below.
     */
    public final State isLoading;
    public final State bannerVisible;
    public final State forYouItems;
    public final LazyListState forYouState;
    public final FocusRequester forYouFocus;
    public final NavHostController navController;
    /**
     * A single restore state shared by every row after continue watching, including the two
     * closing sections.
     */
    public final MutableState restore;
    public final State cineItems;
    public final FocusRequester cineFocus;
    public final State trendingItems;
    public final FocusRequester trendingFocus;
    public final State popularItems;
    public final FocusRequester popularFocus;
    public final State seriesItems;
    public final FocusRequester seriesFocus;
    /**
     * The five image strings are paired by position with the five requesters that follow, and both
     * groups go to MovieDetailSectionLambda in that order.
     */
    public final String amazonImage;
    public final String appleImage;
    public final String disneyImage;
    public final String netflixImage;
    public final String skyImage;
    public final FocusRequester amazonFocus;
    public final FocusRequester appleFocus;
    public final FocusRequester disneyFocus;
    public final FocusRequester netflixFocus;
    public final FocusRequester skyFocus;
    public final State kidsItems;
    public final State christmasItems;
    public final State superheroItems;
    public final State magicItems;
    public final State animeItems;
    public final State horrorItems;
    /**
     * Six movies matched by position to the six special item states above; HomeContentLambda
     * receives both groups in the same order.
     */
    public final MovieItem kidsMovie;
    public final MovieItem christmasMovie;
    public final MovieItem superheroMovie;
    public final MovieItem magicMovie;
    public final MovieItem animeMovie;
    public final MovieItem horrorMovie;

    /**
     * Arguments are stored one-to-one, so Java callers must keep this long positional order; many
     * neighbouring parameters share a type, and a swap still compiles.
     */
    public HomeListContent(State continueItems, FocusRequester continueFocus, LazyListState continueState, long color, CoroutineScope scope,
            LibraryViewModel library, String token, String userId, State pendingItemId, ManagedActivityResultLauncher launcher, Context context,
            HomeViewModel home, State isLoading, State bannerVisible, State forYouItems, LazyListState forYouState, FocusRequester forYouFocus,
            NavHostController navController, MutableState restore, State cineItems, FocusRequester cineFocus, State trendingItems,
            FocusRequester trendingFocus, State popularItems, FocusRequester popularFocus, State seriesItems, FocusRequester seriesFocus,
            String amazonImage, String appleImage, String disneyImage, String netflixImage, String skyImage, FocusRequester amazonFocus,
            FocusRequester appleFocus, FocusRequester disneyFocus, FocusRequester netflixFocus, FocusRequester skyFocus, State kidsItems,
            State christmasItems, State superheroItems, State magicItems, State animeItems, State horrorItems, MovieItem kidsMovie,
            MovieItem christmasMovie, MovieItem superheroMovie, MovieItem magicMovie, MovieItem animeMovie, MovieItem horrorMovie) {
        this.continueItems = continueItems;
        this.continueFocus = continueFocus;
        this.continueState = continueState;
        this.color = color;
        this.scope = scope;
        this.library = library;
        this.token = token;
        this.userId = userId;
        this.pendingItemId = pendingItemId;
        this.launcher = launcher;
        this.context = context;
        this.home = home;
        this.isLoading = isLoading;
        this.bannerVisible = bannerVisible;
        this.forYouItems = forYouItems;
        this.forYouState = forYouState;
        this.forYouFocus = forYouFocus;
        this.navController = navController;
        this.restore = restore;
        this.cineItems = cineItems;
        this.cineFocus = cineFocus;
        this.trendingItems = trendingItems;
        this.trendingFocus = trendingFocus;
        this.popularItems = popularItems;
        this.popularFocus = popularFocus;
        this.seriesItems = seriesItems;
        this.seriesFocus = seriesFocus;
        this.amazonImage = amazonImage;
        this.appleImage = appleImage;
        this.disneyImage = disneyImage;
        this.netflixImage = netflixImage;
        this.skyImage = skyImage;
        this.amazonFocus = amazonFocus;
        this.appleFocus = appleFocus;
        this.disneyFocus = disneyFocus;
        this.netflixFocus = netflixFocus;
        this.skyFocus = skyFocus;
        this.kidsItems = kidsItems;
        this.christmasItems = christmasItems;
        this.superheroItems = superheroItems;
        this.magicItems = magicItems;
        this.animeItems = animeItems;
        this.horrorItems = horrorItems;
        this.kidsMovie = kidsMovie;
        this.christmasMovie = christmasMovie;
        this.superheroMovie = superheroMovie;
        this.magicMovie = magicMovie;
        this.animeMovie = animeMovie;
        this.horrorMovie = horrorMovie;
    }

    @Override
    public final Object invoke(Object obj) {
        LazyListScope lazyColumn = (LazyListScope) obj;
        Intrinsics.checkNotNullParameter(lazyColumn, "$this$LazyColumn");
        // A leading item without a key is always added first, so the column always has at least
        // this item and the two closing sections.
        lazyColumn.item(null, null, (Function3) MainScreenKt.composableLambda3);
        // Example: with an empty continue list nothing is added here, and the for_you row, if
        // present, follows the leading item directly.
        if (!((List) this.continueItems.getValue()).isEmpty()) {
            // Only this row receives the launcher, token, user id, pending id and view model, and
            // it gets no restore state.
            lazyColumn.item("continue_watching", null, (Function3) new ComposableLambdaImpl(-1730491012, true,
                    new ContinueWatchingSection(this.continueFocus, this.continueState, this.color, this.continueItems, this.scope, this.library,
                            this.token, this.userId, this.pendingItemId, this.launcher, this.context, this.home, (MutableState) this.isLoading,
                            (MutableState) this.bannerVisible)));
        }
        // Unlike the rows below, for_you has no header item and uses its own LazyListState.
        if (!((List) this.forYouItems.getValue()).isEmpty()) {
            lazyColumn.item("for_you", null, (Function3) new ComposableLambdaImpl(1530467243, true,
                    new HomeSectionLambda(this.forYouState, this.forYouFocus, this.navController, this.color, this.forYouItems, this.restore)));
        }
        if (!((List) this.cineItems.getValue()).isEmpty()) {
            // Header items have null keys and so fall back to position-based keys; when a row
            // above is left out, their positions and keys shift, while the named row keys stay
            // fixed.
            lazyColumn.item(null, null, (Function3) MainScreenKt.composableLambda4);
            lazyColumn.item("cine", null, (Function3) new ComposableLambdaImpl(-1024853780, true,
                    new CineRowSection(this.cineFocus, this.navController, this.color, this.cineItems, this.restore)));
        }
        if (!((List) this.trendingItems.getValue()).isEmpty()) {
            lazyColumn.item(null, null, (Function3) MainScreenKt.composableLambda5);
            // The last argument differs per row: 0 here, 1 for popular and 2 for series.
            lazyColumn.item("trending", null, (Function3) new ComposableLambdaImpl(1765924589, true,
                    new HomeSectionItem(this.trendingFocus, this.navController, this.color, this.trendingItems, this.restore, 0)));
        }
        if (!((List) this.popularItems.getValue()).isEmpty()) {
            lazyColumn.item(null, null, (Function3) MainScreenKt.composableLambda6);
            lazyColumn.item("popular", null, (Function3) new ComposableLambdaImpl(261662702, true,
                    new HomeSectionItem(this.popularFocus, this.navController, this.color, this.popularItems, this.restore, 1)));
        }
        if (!((List) this.seriesItems.getValue()).isEmpty()) {
            lazyColumn.item(null, null, (Function3) MainScreenKt.composableLambda7);
            lazyColumn.item("series", null, (Function3) new ComposableLambdaImpl(-1242599185, true,
                    new HomeSectionItem(this.seriesFocus, this.navController, this.color, this.seriesItems, this.restore, 2)));
        }
        // From here on nothing depends on list contents: the header and row of the providers and
        // the header and row of the specials are always added.
        lazyColumn.item(null, null, (Function3) MainScreenKt.composableLambda8);
        lazyColumn.item("categories", null, (Function3) new ComposableLambdaImpl(548105968, true,
                new MovieDetailSectionLambda(this.amazonImage, this.appleImage, this.disneyImage, this.netflixImage, this.skyImage, this.amazonFocus,
                        this.appleFocus, this.disneyFocus, this.netflixFocus, this.skyFocus, this.restore, this.color, this.navController)));
        lazyColumn.item(null, null, (Function3) MainScreenKt.composableLambda9);
        // The specials section receives all six item states, their matching movies and restore, in
        // the same fixed order as the fields.
        lazyColumn.item("specials", null, (Function3) new ComposableLambdaImpl(-1956833775, true,
                new HomeContentLambda(this.color, this.navController, (MutableState) this.kidsItems, (MutableState) this.christmasItems,
                        (MutableState) this.superheroItems, (MutableState) this.magicItems, (MutableState) this.animeItems,
                        (MutableState) this.horrorItems, this.kidsMovie, this.christmasMovie, this.superheroMovie, this.magicMovie,
                        this.animeMovie, this.horrorMovie, this.restore)));
        return Unit.INSTANCE;
    }
}
