package app.ui;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import app.bridge2.NavArgType;
import app.feed.BrowseViewModel;
import app.feed.FavoritesViewModel;
import app.feed.FeedViewModel;
import app.feed.HomeViewModel;
import app.feed.MoviesViewModel;
import app.feed.ProfileViewModel;
import app.feed.SearchViewModel;
import app.feed.SearchViewModel2;
import app.feed.SearchViewModel3;
import app.feed.ShowsViewModel;
import app.home.LibraryViewModel;
import app.home.MovieItemLambda;
import app.prefs.AppPreferences;
import app.ui.navgraph.ActorRouteScreen;
import app.ui.navgraph.DetailRouteScreen;
import app.ui.navgraph.FilterRouteScreen;
import app.ui.navgraph.GenreRouteScreen;
import app.ui.navgraph.ItemRouteScreen;
import app.ui.navgraph.NavRouteScreen;
import app.ui.navgraph.NavSetupAction;
import app.ui.navgraph.SimpleRouteScreen;
import app.ui.navgraph.ThemedRouteScreen;
import arrays.ArrayUtils;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import focus.ScrollState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import lambdas.ComposableLambdaImpl;
import lazygrid.ColorScheme;
import lazygrid.LazyGridScope;
import lists.ResultUtils;
import navargs.NamedArgs;
import navhost.NavBuilderKt;
import navigation.NavArgPair;
import navigation.NavGraphBuilder;
import navigation.Navigator;
import paging.GridItemProvider;
import paging.ItemCountProvider;

import java.util.Map;

/**
 * One function object serves six shapes: cases 0 to 4 each fill a lazy vertical grid, and any
 * other caseIndex builds the NavHost route table. Which fields are meaningful, and which types
 * they hold, depends on the constructor used.
 */
public final class NavGraphContent implements Function1 {
    public final int caseIndex;

    public final Object navigator;

    public final Object itemCache;

    public final Navigator apiClient;

    public final Object userPreferences;

    public final long profileId;

    public final Object detailsRepository;

    public final Object searchState;

    public final Object filterState;

    public final Object onBackAction;

    public final Object christmasList;

    public final Object animeList;

    public final Object kidsList;

    public final Object superheroList;

    public final Object magicList;

    public final Object horrorList;

    /**
     * Route-table constructor. It fixes caseIndex at 5, so invoke always takes the default branch.
     * The field names do not match what is stored, e.g. navigator holds the LibraryViewModel and
     * horrorList the MoviesViewModel.
     */
    public NavGraphContent(LibraryViewModel libraryViewModel, HomeViewModel homeViewModel, Navigator apiClient, AppPreferences userPreferences, long profileId, SearchViewModel2 searchViewModel2, SearchViewModel3 searchViewModel3, ProfileViewModel profileViewModel, Function0 action0, SearchViewModel searchViewModel, BrowseViewModel browseViewModel, ShowsViewModel showsViewModel, FeedViewModel feedViewModel, FavoritesViewModel favoritesViewModel, MoviesViewModel moviesViewModel) {
        this.caseIndex = 5;
        this.navigator = libraryViewModel;
        this.itemCache = homeViewModel;
        this.apiClient = apiClient;
        this.userPreferences = userPreferences;
        this.profileId = profileId;
        this.detailsRepository = searchViewModel2;
        this.searchState = searchViewModel3;
        this.filterState = profileViewModel;
        this.onBackAction = action0;
        this.christmasList = searchViewModel;
        this.animeList = browseViewModel;
        this.kidsList = showsViewModel;
        this.superheroList = feedViewModel;
        this.magicList = favoritesViewModel;
        this.horrorList = moviesViewModel;
    }

    /**
     * Grid constructor. index picks the grid variant and should be 0 to 4; any other value makes
     * invoke cast these fields to NavHost types and fail with a ClassCastException. Here
     * userPreferences holds a ScrollState and horrorList the ColorScheme.
     */
    public NavGraphContent(ItemCountProvider itemCountProvider, Map itemCache, ScrollState scrollState, CoroutineScope coroutineScope, MutableIntState intStateRef, long profileId, Navigator apiClient, MutableState mutableState, MutableState mutableState2, ColorScheme colorScheme, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6, MutableState mutableState7, int index) {
        this.caseIndex = index;
        this.navigator = itemCountProvider;
        this.itemCache = itemCache;
        this.userPreferences = scrollState;
        this.detailsRepository = coroutineScope;
        this.searchState = intStateRef;
        this.profileId = profileId;
        this.apiClient = apiClient;
        this.filterState = mutableState;
        this.onBackAction = mutableState2;
        this.horrorList = colorScheme;
        this.christmasList = mutableState3;
        this.animeList = mutableState4;
        this.kidsList = mutableState5;
        this.superheroList = mutableState6;
        this.magicList = mutableState7;
    }

    /**
     * Receiver is a LazyGridScope for cases 0 to 4 and a NavGraphBuilder otherwise; passing the
     * wrong one throws on the cast, before the null check runs.
     */
    @Override
    public final Object invoke(Object receiver) {
        int index = this.caseIndex;
        Navigator navigator = this.apiClient;
        Object secondary = this.itemCache;
        Object primary = this.navigator;
        Unit unit = Unit.INSTANCE;
        // Cases 0 to 4 differ only in the two key or span factories, the composable group key and
        // the variant index handed to GridContentLambda. A new variant must keep all three
        // consistent, and its group key must differ from every other key.
        switch (index) {
            case 0:
                final ItemCountProvider itemCountProvider = (ItemCountProvider) primary;
                final Map itemCache = (Map) secondary;
                final ScrollState gridState = (ScrollState) this.userPreferences;
                final CoroutineScope scope = (CoroutineScope) this.detailsRepository;
                final MutableIntState lastLoadFailedIndex = (MutableIntState) this.searchState;
                final MutableState retriggerTrigger = (MutableState) this.filterState;
                final MutableState thumbLoadComplete = (MutableState) this.onBackAction;
                final ColorScheme colorPalette = (ColorScheme) this.horrorList;
                final MutableState onMovieFocused = (MutableState) this.christmasList;
                final MutableState onBackFromDetail = (MutableState) this.animeList;
                final MutableState resetScrollToTop = (MutableState) this.kidsList;
                final MutableState scrollToTopTrigger = (MutableState) this.superheroList;
                final MutableState pendingTarget = (MutableState) this.magicList;
                final LazyGridScope LazyVerticalGrid = (LazyGridScope) receiver;
                Intrinsics.checkNotNullParameter(LazyVerticalGrid, "$this$LazyVerticalGrid");
                // The count is read once, when the grid content is built. Items added afterwards
                // are not seen until this lambda runs again.
                final int count = itemCountProvider.itemCount();
                final MovieItemLambda movieItemLambda = new MovieItemLambda(9);
                // The provider built with flag 1 and the one built with flag 0 go in this fixed
                // order into items(); swapping them swaps their roles in the grid.
                final GridItemProvider gridItemProvider = new GridItemProvider(movieItemLambda, itemCountProvider, 1);
                final MovieItemLambda movieItemLambda2 = new MovieItemLambda(10);
                final GridItemProvider gridItemProvider2 = new GridItemProvider(movieItemLambda2, itemCountProvider, 0);
                // The trailing 0 tells GridContentLambda which variant it renders, and it must
                // match this case's number.
                final GridContentLambda gridContentLambda = new GridContentLambda(itemCountProvider, itemCache, gridState, scope, lastLoadFailedIndex, this.profileId, navigator, retriggerTrigger, thumbLoadComplete, colorPalette, onMovieFocused, onBackFromDetail, resetScrollToTop, scrollToTopTrigger, pendingTarget, 0);
                // The final 4 is the default-argument mask for items(). The grid cells are
                // produced by gridContentLambda, wrapped with a group key that is unique to this
                // case.
                LazyGridScope.items(LazyVerticalGrid, count, gridItemProvider, gridItemProvider2, new ComposableLambdaImpl(1062114772, gridContentLambda, true), 4);
                return unit;
            case 1:
                final ItemCountProvider itemCountProvider2 = (ItemCountProvider) primary;
                final Map itemCache2 = (Map) secondary;
                final ScrollState gridState2 = (ScrollState) this.userPreferences;
                final CoroutineScope scope2 = (CoroutineScope) this.detailsRepository;
                final MutableIntState lastLoadFailedIndex2 = (MutableIntState) this.searchState;
                final MutableState retriggerTrigger2 = (MutableState) this.filterState;
                final MutableState thumbLoadComplete2 = (MutableState) this.onBackAction;
                final ColorScheme colorPalette2 = (ColorScheme) this.horrorList;
                final MutableState onMovieFocused2 = (MutableState) this.christmasList;
                final MutableState onBackFromDetail2 = (MutableState) this.animeList;
                final MutableState resetScrollToTop2 = (MutableState) this.kidsList;
                final MutableState scrollToTopTrigger2 = (MutableState) this.superheroList;
                final MutableState pendingTarget2 = (MutableState) this.magicList;
                final LazyGridScope LazyVerticalGrid2 = (LazyGridScope) receiver;
                Intrinsics.checkNotNullParameter(LazyVerticalGrid2, "$this$LazyVerticalGrid");
                final int count2 = itemCountProvider2.itemCount();
                final MovieItemLambda movieItemLambda3 = new MovieItemLambda(12);
                final GridItemProvider gridItemProvider3 = new GridItemProvider(movieItemLambda3, itemCountProvider2, 1);
                final MovieItemLambda movieItemLambda4 = new MovieItemLambda(13);
                final GridItemProvider gridItemProvider4 = new GridItemProvider(movieItemLambda4, itemCountProvider2, 0);
                final GridContentLambda gridContentLambda2 = new GridContentLambda(itemCountProvider2, itemCache2, gridState2, scope2, lastLoadFailedIndex2, this.profileId, navigator, retriggerTrigger2, thumbLoadComplete2, colorPalette2, onMovieFocused2, onBackFromDetail2, resetScrollToTop2, scrollToTopTrigger2, pendingTarget2, 1);
                LazyGridScope.items(LazyVerticalGrid2, count2, gridItemProvider3, gridItemProvider4, new ComposableLambdaImpl(-1770132534, gridContentLambda2, true), 4);
                return unit;
            case 2:
                final ItemCountProvider itemCountProvider3 = (ItemCountProvider) primary;
                final Map itemCache3 = (Map) secondary;
                final ScrollState gridState3 = (ScrollState) this.userPreferences;
                final CoroutineScope scope3 = (CoroutineScope) this.detailsRepository;
                final MutableIntState lastLoadFailedIndex3 = (MutableIntState) this.searchState;
                final MutableState retriggerTrigger3 = (MutableState) this.filterState;
                final MutableState thumbLoadComplete3 = (MutableState) this.onBackAction;
                final ColorScheme colorPalette3 = (ColorScheme) this.horrorList;
                final MutableState onMovieFocused3 = (MutableState) this.christmasList;
                final MutableState onBackFromDetail3 = (MutableState) this.animeList;
                final MutableState resetScrollToTop3 = (MutableState) this.kidsList;
                final MutableState scrollToTopTrigger3 = (MutableState) this.superheroList;
                final MutableState pendingTarget3 = (MutableState) this.magicList;
                final LazyGridScope LazyVerticalGrid3 = (LazyGridScope) receiver;
                Intrinsics.checkNotNullParameter(LazyVerticalGrid3, "$this$LazyVerticalGrid");
                final int count3 = itemCountProvider3.itemCount();
                final MovieItemLambda movieItemLambda5 = new MovieItemLambda(15);
                final GridItemProvider gridItemProvider5 = new GridItemProvider(movieItemLambda5, itemCountProvider3, 1);
                final MovieItemLambda movieItemLambda6 = new MovieItemLambda(16);
                final GridItemProvider gridItemProvider6 = new GridItemProvider(movieItemLambda6, itemCountProvider3, 0);
                final GridContentLambda gridContentLambda3 = new GridContentLambda(itemCountProvider3, itemCache3, gridState3, scope3, lastLoadFailedIndex3, this.profileId, navigator, retriggerTrigger3, thumbLoadComplete3, colorPalette3, onMovieFocused3, onBackFromDetail3, resetScrollToTop3, scrollToTopTrigger3, pendingTarget3, 2);
                LazyGridScope.items(LazyVerticalGrid3, count3, gridItemProvider5, gridItemProvider6, new ComposableLambdaImpl(951643450, gridContentLambda3, true), 4);
                return unit;
            case 3:
                final ItemCountProvider itemCountProvider4 = (ItemCountProvider) primary;
                final Map itemCache4 = (Map) secondary;
                final ScrollState gridState4 = (ScrollState) this.userPreferences;
                final CoroutineScope scope4 = (CoroutineScope) this.detailsRepository;
                final MutableIntState lastLoadFailedIndex4 = (MutableIntState) this.searchState;
                final MutableState retriggerTrigger4 = (MutableState) this.filterState;
                final MutableState thumbLoadComplete4 = (MutableState) this.onBackAction;
                final ColorScheme colorPalette4 = (ColorScheme) this.horrorList;
                final MutableState onMovieFocused4 = (MutableState) this.christmasList;
                final MutableState onBackFromDetail4 = (MutableState) this.animeList;
                final MutableState resetScrollToTop4 = (MutableState) this.kidsList;
                final MutableState scrollToTopTrigger4 = (MutableState) this.superheroList;
                final MutableState pendingTarget4 = (MutableState) this.magicList;
                final LazyGridScope LazyVerticalGrid4 = (LazyGridScope) receiver;
                Intrinsics.checkNotNullParameter(LazyVerticalGrid4, "$this$LazyVerticalGrid");
                final int count4 = itemCountProvider4.itemCount();
                // This variant takes its factories from SpanFactory rather than MovieItemLambda,
                // but the argument order stays the same as in cases 0 to 2.
                final SpanFactory spanFactory = new SpanFactory(11);
                final GridItemProvider gridItemProvider7 = new GridItemProvider(spanFactory, itemCountProvider4, 1);
                final SpanFactory spanFactory2 = new SpanFactory(12);
                final GridItemProvider gridItemProvider8 = new GridItemProvider(spanFactory2, itemCountProvider4, 0);
                final GridContentLambda gridContentLambda4 = new GridContentLambda(itemCountProvider4, itemCache4, gridState4, scope4, lastLoadFailedIndex4, this.profileId, navigator, retriggerTrigger4, thumbLoadComplete4, colorPalette4, onMovieFocused4, onBackFromDetail4, resetScrollToTop4, scrollToTopTrigger4, pendingTarget4, 3);
                LazyGridScope.items(LazyVerticalGrid4, count4, gridItemProvider7, gridItemProvider8, new ComposableLambdaImpl(2135849182, gridContentLambda4, true), 4);
                return unit;
            case 4:
                final ItemCountProvider itemCountProvider5 = (ItemCountProvider) primary;
                final Map itemCache5 = (Map) secondary;
                final ScrollState gridState5 = (ScrollState) this.userPreferences;
                final CoroutineScope scope5 = (CoroutineScope) this.detailsRepository;
                final MutableIntState lastLoadFailedIndex5 = (MutableIntState) this.searchState;
                final MutableState retriggerTrigger5 = (MutableState) this.filterState;
                final MutableState thumbLoadComplete5 = (MutableState) this.onBackAction;
                final ColorScheme colorPalette5 = (ColorScheme) this.horrorList;
                final MutableState onMovieFocused5 = (MutableState) this.christmasList;
                final MutableState onBackFromDetail5 = (MutableState) this.animeList;
                final MutableState resetScrollToTop5 = (MutableState) this.kidsList;
                final MutableState scrollToTopTrigger5 = (MutableState) this.superheroList;
                final MutableState pendingTarget5 = (MutableState) this.magicList;
                final LazyGridScope LazyVerticalGrid5 = (LazyGridScope) receiver;
                Intrinsics.checkNotNullParameter(LazyVerticalGrid5, "$this$LazyVerticalGrid");
                final int count5 = itemCountProvider5.itemCount();
                // This variant uses SpanSizeFactory with codes 1 and 2. The flags 1 and 0 on the
                // providers keep the same meaning as in the other cases.
                final SpanSizeFactory spanSizeFactory = new SpanSizeFactory(1);
                final GridItemProvider gridItemProvider9 = new GridItemProvider(spanSizeFactory, itemCountProvider5, 1);
                final SpanSizeFactory spanSizeFactory2 = new SpanSizeFactory(2);
                final GridItemProvider gridItemProvider10 = new GridItemProvider(spanSizeFactory2, itemCountProvider5, 0);
                final GridContentLambda gridContentLambda5 = new GridContentLambda(itemCountProvider5, itemCache5, gridState5, scope5, lastLoadFailedIndex5, this.profileId, navigator, retriggerTrigger5, thumbLoadComplete5, colorPalette5, onMovieFocused5, onBackFromDetail5, resetScrollToTop5, scrollToTopTrigger5, pendingTarget5, 4);
                LazyGridScope.items(LazyVerticalGrid5, count5, gridItemProvider9, gridItemProvider10, new ComposableLambdaImpl(1294009856, gridContentLambda5, true), 4);
                return unit;
            default:
                NavGraphBuilder NavHost = (NavGraphBuilder) receiver;
                Intrinsics.checkNotNullParameter(NavHost, "$this$NavHost");
                // The receiver must be the NavGraphBuilder from a NavHost, so this branch is only
                // valid for instances made by the route-table constructor.
                ComposableLambdaImpl composableLambdaImpl = new ComposableLambdaImpl(631575809, new HomeScreenContent((LibraryViewModel) primary, (HomeViewModel) secondary, navigator, (AppPreferences) this.userPreferences, this.profileId), true);
                // 254 is the default mask for routes that take no argument list. Routes that
                // declare arguments pass 252 instead, because their arguments parameter is
                // supplied.
                int defaultFlags = 254;
                // "home" is registered first, and every route string here must be unique. The
                // strings are also the navigation targets used elsewhere, so renaming one here
                // breaks callers that navigate to it.
                NavBuilderKt.composable(NavHost, "home", null, composableLambdaImpl, defaultFlags);
                NavBuilderKt.composable(NavHost, "news", null, new ComposableLambdaImpl(1639865386, new DetailRouteScreen(this.apiClient, (AppPreferences) this.userPreferences, this.profileId, (SearchViewModel2) this.detailsRepository), true), defaultFlags);
                // "movies" and "series" use the same screen class and differ only in the last
                // argument, 0 or 1.
                NavBuilderKt.composable(NavHost, "movies", null, new ComposableLambdaImpl(948961417, new SimpleRouteScreen(this.apiClient, (AppPreferences) this.userPreferences, this.profileId, 0), true), defaultFlags);
                NavBuilderKt.composable(NavHost, "series", null, new ComposableLambdaImpl(258057448, new SimpleRouteScreen(this.apiClient, (AppPreferences) this.userPreferences, this.profileId, 1), true), defaultFlags);
                NavBuilderKt.composable(NavHost, "favorites", null, new ComposableLambdaImpl(-432846521, new ItemRouteScreen((HomeViewModel) secondary, (LibraryViewModel) primary, this.apiClient, (AppPreferences) this.userPreferences), true), defaultFlags);
                NavBuilderKt.composable(NavHost, "categories", null, new ComposableLambdaImpl(-1123750490, new FilterRouteScreen(this.apiClient, (AppPreferences) this.userPreferences), true), defaultFlags);
                NavBuilderKt.composable(NavHost, "search", null, new ComposableLambdaImpl(-1814654459, new NavRouteScreen(this.apiClient, this.profileId, (SearchViewModel3) this.searchState), true), defaultFlags);
                // "login" gets navigator, which is the same object as this.apiClient, so it sees
                // the same client as the other routes.
                NavBuilderKt.composable(NavHost, "login", null, new ComposableLambdaImpl(1789408868, new FilterRouteScreen((AppPreferences) this.userPreferences, navigator), true), defaultFlags);
                NavBuilderKt.composable(NavHost, "profile", null, new ComposableLambdaImpl(1098504899, new ThemedRouteScreen((ProfileViewModel) this.filterState, (AppPreferences) this.userPreferences, (HomeViewModel) secondary, (LibraryViewModel) primary, (Function0) this.onBackAction), true), defaultFlags);
                // The {itemId} placeholder has to match the navArgument name exactly, or the
                // argument is not delivered to the screen.
                NavBuilderKt.composable(NavHost, "movie_detail/{itemId}", ResultUtils.listOf(NamedArgs.navArgument("itemId", new NavArgType(27))), new ComposableLambdaImpl(407600930, new DetailRouteScreen((LibraryViewModel) primary, (HomeViewModel) secondary, this.apiClient, this.profileId), true), 252);
                // Both path segments are required here, e.g. "series_detail/123/true". is4k is
                // declared through NavSetupAction rather than a NavArgType.
                NavBuilderKt.composable(NavHost, "series_detail/{itemId}/{is4k}", ArrayUtils.listOf(new NavArgPair[]{NamedArgs.navArgument("itemId", new NavArgType(26)), NamedArgs.navArgument("is4k", new NavSetupAction(0))}), new ComposableLambdaImpl(1053820854, new ItemRouteScreen((LibraryViewModel) primary, (HomeViewModel) secondary, (AppPreferences) this.userPreferences, this.apiClient), true), 252);
                // Provider routes share ActorRouteScreen with codes 1 to 5. Code 0 is used by
                // actor_detail below, so these codes must not overlap.
                NavBuilderKt.composable(NavHost, "provider/netflix", null, new ComposableLambdaImpl(362916885, new ActorRouteScreen((HomeViewModel) secondary, navigator, this.profileId, 1), true), defaultFlags);
                NavBuilderKt.composable(NavHost, "provider/disneyplus", null, new ComposableLambdaImpl(-327987084, new ActorRouteScreen((HomeViewModel) secondary, navigator, this.profileId, 2), true), defaultFlags);
                NavBuilderKt.composable(NavHost, "provider/appletv", null, new ComposableLambdaImpl(-1018891053, new ActorRouteScreen((HomeViewModel) secondary, navigator, this.profileId, 3), true), defaultFlags);
                NavBuilderKt.composable(NavHost, "provider/amazonvideo", null, new ComposableLambdaImpl(-1709795022, new ActorRouteScreen((HomeViewModel) secondary, navigator, this.profileId, 4), true), defaultFlags);
                NavBuilderKt.composable(NavHost, "provider/sky", null, new ComposableLambdaImpl(1894268305, new ActorRouteScreen((HomeViewModel) secondary, navigator, this.profileId, 5), true), defaultFlags);
                // The themed list routes pass codes 0 to 5 in the same order as the view models
                // given to the constructor. Each list field must hold the view model type cast
                // here.
                NavBuilderKt.composable(NavHost, "christmas", null, new ComposableLambdaImpl(1203364336, new NavRouteScreen(navigator, (SearchViewModel) this.christmasList, this.profileId, 0), true), defaultFlags);
                NavBuilderKt.composable(NavHost, "anime_screen", null, new ComposableLambdaImpl(512460367, new NavRouteScreen(navigator, (BrowseViewModel) this.animeList, this.profileId, 1), true), defaultFlags);
                NavBuilderKt.composable(NavHost, "kids", null, new ComposableLambdaImpl(-178443602, new NavRouteScreen(navigator, (ShowsViewModel) this.kidsList, this.profileId, 2), true), defaultFlags);
                NavBuilderKt.composable(NavHost, "superhero", null, new ComposableLambdaImpl(-869347571, new NavRouteScreen(navigator, (FeedViewModel) this.superheroList, this.profileId, 3), true), defaultFlags);
                NavBuilderKt.composable(NavHost, "magic", null, new ComposableLambdaImpl(1110634295, new NavRouteScreen(navigator, (FavoritesViewModel) this.magicList, this.profileId, 4), true), defaultFlags);
                NavBuilderKt.composable(NavHost, "horror", null, new ComposableLambdaImpl(419730326, new NavRouteScreen(navigator, (MoviesViewModel) this.horrorList, this.profileId, 5), true), defaultFlags);
                // genreId and genreName are path segments, while filter and year are query
                // parameters, e.g. "genre_results/28/Action?filter=x&year=2020". Every placeholder
                // has a matching navArgument.
                NavBuilderKt.composable(NavHost, "genre_results/{genreId}/{genreName}?filter={filter}&year={year}", ArrayUtils.listOf(new NavArgPair[]{NamedArgs.navArgument("genreId", new NavArgType(21)), NamedArgs.navArgument("genreName", new NavArgType(22)), NamedArgs.navArgument("filter", new NavArgType(23)), NamedArgs.navArgument("year", new NavArgType(24))}), new ComposableLambdaImpl(-271173643, new GenreRouteScreen(navigator, this.profileId), true), 252);
                // actorName is registered as the final route. It is taken from the path segment as
                // it stands.
                NavBuilderKt.composable(NavHost, "actor_detail/{actorName}", ResultUtils.listOf(NamedArgs.navArgument("actorName", new NavArgType(25))), new ComposableLambdaImpl(-962077612, new ActorRouteScreen((HomeViewModel) secondary, navigator, this.profileId, 0), true), 252);
                return unit;
        }
    }
}
