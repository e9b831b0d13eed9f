/*
 * Builds either the contents of a paged movie grid or the app's navigation graph, chosen by
 * caseIndex. The second constructor stores the grid inputs with a variant from 0 to 4. For those
 * variants invoke reads the item count from LazyPagingItems and registers that many cells, each
 * with a key, a content type and a GridContentLambda for the same variant. The first constructor
 * fixes caseIndex at 5, so invoke falls to the default branch and registers every route on the
 * NavGraphBuilder, each with its own screen lambda. The same fields carry different types
 * depending on the constructor, and each branch casts them back to the types it expects.
 */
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
import androidx.compose.foundation.lazy.grid.LazyGridScope;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.focus.FocusRequester;
import androidx.navigation.NamedNavArgument;
import androidx.navigation.NamedNavArgumentKt;
import androidx.navigation.NavGraphBuilder;
import androidx.navigation.NavHostController;
import androidx.navigation.compose.NavGraphBuilderKt;
import androidx.paging.compose.LazyFoundationExtensionsKt;
import androidx.paging.compose.LazyPagingItems;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

public final class NavGraphContent implements Function1 {
    /**
     * Values 0 to 4 select a grid variant; any other value, including the 5 set by the navigation
     * constructor, selects the route registration.
     */
    public final int caseIndex;

    /**
     * LazyPagingItems in the grid variants, LibraryViewModel in the navigation graph.
     */
    public final Object navigator;

    /**
     * Map shared with each grid cell in the grid variants, HomeViewModel in the navigation graph.
     */
    public final Object itemCache;

    /**
     * The NavHostController in both modes; invoke also reads it into the local navigator.
     */
    public final NavHostController apiClient;

    /**
     * AppPreferences in the navigation graph, passed to most route screens.
     */
    public final Object userPreferences;

    /**
     * Passed unchanged to each GridContentLambda and to most route screens.
     */
    public final long profileId;

    /**
     * CoroutineScope in the grid variants, SearchViewModel2 for the "news" route.
     */
    public final Object detailsRepository;

    /**
     * MutableIntState in the grid variants, SearchViewModel3 for the "search" route.
     */
    public final Object searchState;

    /**
     * MutableState in the grid variants, ProfileViewModel for the "profile" route.
     */
    public final Object filterState;

    /**
     * MutableState in the grid variants, the Function0 handed to the "profile" screen.
     */
    public final Object onBackAction;

    /**
     * MutableState in the grid variants, SearchViewModel for the "christmas" route.
     */
    public final Object christmasList;

    /**
     * MutableState in the grid variants, BrowseViewModel for the "anime_screen" route.
     */
    public final Object animeList;

    /**
     * MutableState in the grid variants, ShowsViewModel for the "kids" route.
     */
    public final Object kidsList;

    /**
     * MutableState in the grid variants, FeedViewModel for the "superhero" route.
     */
    public final Object superheroList;

    /**
     * MutableState in the grid variants, FavoritesViewModel for the "magic" route.
     */
    public final Object magicList;

    /**
     * MoviesViewModel for the "horror" route in the navigation graph.
     */
    public final Object horrorList;

    /**
     * Navigation constructor: it fixes caseIndex at 5, so invoke always takes the default branch,
     * and stores each view model in the field its route reads back.
     */
    public NavGraphContent(LibraryViewModel libraryViewModel, HomeViewModel homeViewModel, NavHostController apiClient, AppPreferences userPreferences, long profileId, SearchViewModel2 searchViewModel2, SearchViewModel3 searchViewModel3, ProfileViewModel profileViewModel, Function0 action0, SearchViewModel searchViewModel, BrowseViewModel browseViewModel, ShowsViewModel showsViewModel, FeedViewModel feedViewModel, FavoritesViewModel favoritesViewModel, MoviesViewModel moviesViewModel) {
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
     * userPreferences holds the grid's FocusRequester and horrorList the LazyGridState.
     */
    public NavGraphContent(LazyPagingItems itemCountProvider, Map itemCache, FocusRequester scrollState, CoroutineScope coroutineScope, MutableIntState intStateRef, long profileId, NavHostController apiClient, MutableState mutableState, MutableState mutableState2, LazyGridState colorScheme, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6, MutableState mutableState7, int index) {
        // Kept as given so invoke can pair the grid cells with the GridContentLambda variant of
        // the same number.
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

    @Override
    public final Object invoke(Object receiver) {
        int index = this.caseIndex;
        // This local and this.apiClient are the same NavHostController, so routes built from
        // either one share a single controller.
        NavHostController navigator = this.apiClient;
        Object secondary = this.itemCache;
        // primary and secondary are read here without casts; each branch casts them to the types
        // its constructor stored.
        Object primary = this.navigator;
        Unit unit = Unit.INSTANCE;
        // The switch has no case 5, so the navigation constructor's value always reaches default.
        switch (index) {
            // Grid variant 0: MovieItemLambda 9 gives each cell's key and 10 its content type.
            case 0:
                final LazyPagingItems itemCountProvider = (LazyPagingItems) primary;
                final Map itemCache = (Map) secondary;
                final FocusRequester gridState = (FocusRequester) this.userPreferences;
                final CoroutineScope scope = (CoroutineScope) this.detailsRepository;
                final MutableIntState lastLoadFailedIndex = (MutableIntState) this.searchState;
                final MutableState retriggerTrigger = (MutableState) this.filterState;
                final MutableState thumbLoadComplete = (MutableState) this.onBackAction;
                final LazyGridState colorPalette = (LazyGridState) this.horrorList;
                final MutableState onMovieFocused = (MutableState) this.christmasList;
                final MutableState onBackFromDetail = (MutableState) this.animeList;
                final MutableState resetScrollToTop = (MutableState) this.kidsList;
                final MutableState scrollToTopTrigger = (MutableState) this.superheroList;
                final MutableState pendingTarget = (MutableState) this.magicList;
                // The receiver is the LazyGridScope of the LazyVerticalGrid that invokes this
                // lambda.
                final LazyGridScope LazyVerticalGrid = (LazyGridScope) receiver;
                // Throws, naming the receiver, if the grid passes null.
                Intrinsics.checkNotNullParameter(LazyVerticalGrid, "$this$LazyVerticalGrid");
                // The count is read once per invocation, and the grid gets exactly this many
                // cells.
                final int count = itemCountProvider.getItemCount();
                final MovieItemLambda movieItemLambda = new MovieItemLambda(9);
                // itemKey adapts the per-item lambda into a function of the grid index over the
                // paging items.
                final Function1 gridItemProvider = LazyFoundationExtensionsKt.itemKey(itemCountProvider, movieItemLambda);
                final MovieItemLambda movieItemLambda2 = new MovieItemLambda(10);
                // itemContentType does the same for content types, so the grid can reuse
                // compositions between cells with equal types.
                final Function1 gridItemProvider2 = LazyFoundationExtensionsKt.itemContentType(itemCountProvider, movieItemLambda2);
                // Every captured state and the variant number 0 are forwarded, so each cell sees
                // the same shared states as the rest of the grid.
                final GridContentLambda gridContentLambda = new GridContentLambda(itemCountProvider, itemCache, gridState, scope, lastLoadFailedIndex, this.profileId, navigator, retriggerTrigger, thumbLoadComplete, colorPalette, onMovieFocused, onBackFromDetail, resetScrollToTop, scrollToTopTrigger, pendingTarget, 0);
                // The span argument is left out (null). The grid cells are produced by
                // gridContentLambda, wrapped with a group key that is unique to this case.
                LazyVerticalGrid.items(count, gridItemProvider, null, gridItemProvider2, (Function4) new ComposableLambdaImpl(1062114772, true, gridContentLambda));
                // Only the grid items are added here; the navigation fields are never touched in
                // this branch.
                return unit;
            // Grid variant 1: identical to case 0 except MovieItemLambda 12 and 13 for key and
            // content type and GridContentLambda variant 1.
            case 1:
                final LazyPagingItems itemCountProvider2 = (LazyPagingItems) primary;
                final Map itemCache2 = (Map) secondary;
                final FocusRequester gridState2 = (FocusRequester) this.userPreferences;
                final CoroutineScope scope2 = (CoroutineScope) this.detailsRepository;
                final MutableIntState lastLoadFailedIndex2 = (MutableIntState) this.searchState;
                final MutableState retriggerTrigger2 = (MutableState) this.filterState;
                final MutableState thumbLoadComplete2 = (MutableState) this.onBackAction;
                final LazyGridState colorPalette2 = (LazyGridState) this.horrorList;
                final MutableState onMovieFocused2 = (MutableState) this.christmasList;
                final MutableState onBackFromDetail2 = (MutableState) this.animeList;
                final MutableState resetScrollToTop2 = (MutableState) this.kidsList;
                final MutableState scrollToTopTrigger2 = (MutableState) this.superheroList;
                final MutableState pendingTarget2 = (MutableState) this.magicList;
                final LazyGridScope LazyVerticalGrid2 = (LazyGridScope) receiver;
                Intrinsics.checkNotNullParameter(LazyVerticalGrid2, "$this$LazyVerticalGrid");
                final int count2 = itemCountProvider2.getItemCount();
                final MovieItemLambda movieItemLambda3 = new MovieItemLambda(12);
                final Function1 gridItemProvider3 = LazyFoundationExtensionsKt.itemKey(itemCountProvider2, movieItemLambda3);
                final MovieItemLambda movieItemLambda4 = new MovieItemLambda(13);
                final Function1 gridItemProvider4 = LazyFoundationExtensionsKt.itemContentType(itemCountProvider2, movieItemLambda4);
                final GridContentLambda gridContentLambda2 = new GridContentLambda(itemCountProvider2, itemCache2, gridState2, scope2, lastLoadFailedIndex2, this.profileId, navigator, retriggerTrigger2, thumbLoadComplete2, colorPalette2, onMovieFocused2, onBackFromDetail2, resetScrollToTop2, scrollToTopTrigger2, pendingTarget2, 1);
                // This case's group key differs from those of the other cases, so the five grid
                // bodies stay distinct in composition.
                LazyVerticalGrid2.items(count2, gridItemProvider3, null, gridItemProvider4, (Function4) new ComposableLambdaImpl(-1770132534, true, gridContentLambda2));
                return unit;
            // Grid variant 2: MovieItemLambda 15 and 16 for key and content type,
            // GridContentLambda variant 2.
            case 2:
                final LazyPagingItems itemCountProvider3 = (LazyPagingItems) primary;
                final Map itemCache3 = (Map) secondary;
                final FocusRequester gridState3 = (FocusRequester) this.userPreferences;
                final CoroutineScope scope3 = (CoroutineScope) this.detailsRepository;
                final MutableIntState lastLoadFailedIndex3 = (MutableIntState) this.searchState;
                final MutableState retriggerTrigger3 = (MutableState) this.filterState;
                final MutableState thumbLoadComplete3 = (MutableState) this.onBackAction;
                final LazyGridState colorPalette3 = (LazyGridState) this.horrorList;
                final MutableState onMovieFocused3 = (MutableState) this.christmasList;
                final MutableState onBackFromDetail3 = (MutableState) this.animeList;
                final MutableState resetScrollToTop3 = (MutableState) this.kidsList;
                final MutableState scrollToTopTrigger3 = (MutableState) this.superheroList;
                final MutableState pendingTarget3 = (MutableState) this.magicList;
                final LazyGridScope LazyVerticalGrid3 = (LazyGridScope) receiver;
                Intrinsics.checkNotNullParameter(LazyVerticalGrid3, "$this$LazyVerticalGrid");
                final int count3 = itemCountProvider3.getItemCount();
                final MovieItemLambda movieItemLambda5 = new MovieItemLambda(15);
                final Function1 gridItemProvider5 = LazyFoundationExtensionsKt.itemKey(itemCountProvider3, movieItemLambda5);
                final MovieItemLambda movieItemLambda6 = new MovieItemLambda(16);
                final Function1 gridItemProvider6 = LazyFoundationExtensionsKt.itemContentType(itemCountProvider3, movieItemLambda6);
                final GridContentLambda gridContentLambda3 = new GridContentLambda(itemCountProvider3, itemCache3, gridState3, scope3, lastLoadFailedIndex3, this.profileId, navigator, retriggerTrigger3, thumbLoadComplete3, colorPalette3, onMovieFocused3, onBackFromDetail3, resetScrollToTop3, scrollToTopTrigger3, pendingTarget3, 2);
                LazyVerticalGrid3.items(count3, gridItemProvider5, null, gridItemProvider6, (Function4) new ComposableLambdaImpl(951643450, true, gridContentLambda3));
                return unit;
            // Grid variant 3: key and content type come from SpanFactory 11 and 12 instead of
            // MovieItemLambda.
            case 3:
                final LazyPagingItems itemCountProvider4 = (LazyPagingItems) primary;
                final Map itemCache4 = (Map) secondary;
                final FocusRequester gridState4 = (FocusRequester) this.userPreferences;
                final CoroutineScope scope4 = (CoroutineScope) this.detailsRepository;
                final MutableIntState lastLoadFailedIndex4 = (MutableIntState) this.searchState;
                final MutableState retriggerTrigger4 = (MutableState) this.filterState;
                final MutableState thumbLoadComplete4 = (MutableState) this.onBackAction;
                final LazyGridState colorPalette4 = (LazyGridState) this.horrorList;
                final MutableState onMovieFocused4 = (MutableState) this.christmasList;
                final MutableState onBackFromDetail4 = (MutableState) this.animeList;
                final MutableState resetScrollToTop4 = (MutableState) this.kidsList;
                final MutableState scrollToTopTrigger4 = (MutableState) this.superheroList;
                final MutableState pendingTarget4 = (MutableState) this.magicList;
                final LazyGridScope LazyVerticalGrid4 = (LazyGridScope) receiver;
                Intrinsics.checkNotNullParameter(LazyVerticalGrid4, "$this$LazyVerticalGrid");
                final int count4 = itemCountProvider4.getItemCount();
                final SpanFactory spanFactory = new SpanFactory(11);
                final Function1 gridItemProvider7 = LazyFoundationExtensionsKt.itemKey(itemCountProvider4, spanFactory);
                final SpanFactory spanFactory2 = new SpanFactory(12);
                final Function1 gridItemProvider8 = LazyFoundationExtensionsKt.itemContentType(itemCountProvider4, spanFactory2);
                // Variant 3 of GridContentLambda, matching this case.
                final GridContentLambda gridContentLambda4 = new GridContentLambda(itemCountProvider4, itemCache4, gridState4, scope4, lastLoadFailedIndex4, this.profileId, navigator, retriggerTrigger4, thumbLoadComplete4, colorPalette4, onMovieFocused4, onBackFromDetail4, resetScrollToTop4, scrollToTopTrigger4, pendingTarget4, 3);
                LazyVerticalGrid4.items(count4, gridItemProvider7, null, gridItemProvider8, (Function4) new ComposableLambdaImpl(2135849182, true, gridContentLambda4));
                return unit;
            // Grid variant 4: key and content type come from SpanSizeFactory 1 and 2.
            case 4:
                final LazyPagingItems itemCountProvider5 = (LazyPagingItems) primary;
                final Map itemCache5 = (Map) secondary;
                final FocusRequester gridState5 = (FocusRequester) this.userPreferences;
                final CoroutineScope scope5 = (CoroutineScope) this.detailsRepository;
                final MutableIntState lastLoadFailedIndex5 = (MutableIntState) this.searchState;
                final MutableState retriggerTrigger5 = (MutableState) this.filterState;
                final MutableState thumbLoadComplete5 = (MutableState) this.onBackAction;
                final LazyGridState colorPalette5 = (LazyGridState) this.horrorList;
                final MutableState onMovieFocused5 = (MutableState) this.christmasList;
                final MutableState onBackFromDetail5 = (MutableState) this.animeList;
                final MutableState resetScrollToTop5 = (MutableState) this.kidsList;
                final MutableState scrollToTopTrigger5 = (MutableState) this.superheroList;
                final MutableState pendingTarget5 = (MutableState) this.magicList;
                final LazyGridScope LazyVerticalGrid5 = (LazyGridScope) receiver;
                Intrinsics.checkNotNullParameter(LazyVerticalGrid5, "$this$LazyVerticalGrid");
                final int count5 = itemCountProvider5.getItemCount();
                final SpanSizeFactory spanSizeFactory = new SpanSizeFactory(1);
                final Function1 gridItemProvider9 = LazyFoundationExtensionsKt.itemKey(itemCountProvider5, spanSizeFactory);
                final SpanSizeFactory spanSizeFactory2 = new SpanSizeFactory(2);
                final Function1 gridItemProvider10 = LazyFoundationExtensionsKt.itemContentType(itemCountProvider5, spanSizeFactory2);
                // Variant 4 of GridContentLambda, matching this case.
                final GridContentLambda gridContentLambda5 = new GridContentLambda(itemCountProvider5, itemCache5, gridState5, scope5, lastLoadFailedIndex5, this.profileId, navigator, retriggerTrigger5, thumbLoadComplete5, colorPalette5, onMovieFocused5, onBackFromDetail5, resetScrollToTop5, scrollToTopTrigger5, pendingTarget5, 4);
                LazyVerticalGrid5.items(count5, gridItemProvider9, null, gridItemProvider10, (Function4) new ComposableLambdaImpl(1294009856, true, gridContentLambda5));
                return unit;
            // Reached for caseIndex 5 from the navigation constructor, and for any other value
            // outside 0 to 4.
            default:
                // The receiver here is the NavGraphBuilder of a NavHost, which collects the route
                // registrations below.
                NavGraphBuilder NavHost = (NavGraphBuilder) receiver;
                Intrinsics.checkNotNullParameter(NavHost, "$this$NavHost");
                // The home screen receives both view models, the controller, the preferences and
                // the profile id.
                ComposableLambdaImpl composableLambdaImpl = new ComposableLambdaImpl(631575809, true, new HomeScreenContent((LibraryViewModel) primary, (HomeViewModel) secondary, navigator, (AppPreferences) this.userPreferences, this.profileId));
                // Routes that take no arguments pass an empty argument list; all routes pass no
                // deep links and the default transitions (null).
                // "home" is registered first, and every route string here must be unique. The
                // strings are also the navigation targets used elsewhere, so renaming one here
                // breaks callers that navigate to it.
                NavGraphBuilderKt.composable(NavHost, "home", CollectionsKt.emptyList(), CollectionsKt.emptyList(), null, null, null, null, null, (Function4) composableLambdaImpl);
                // "news" shows a DetailRouteScreen built from the controller, preferences, profile
                // id and SearchViewModel2.
                NavGraphBuilderKt.composable(NavHost, "news", CollectionsKt.emptyList(), CollectionsKt.emptyList(), null, null, null, null, null, (Function4) new ComposableLambdaImpl(1639865386, true, new DetailRouteScreen(this.apiClient, (AppPreferences) this.userPreferences, this.profileId, (SearchViewModel2) this.detailsRepository)));
                // "movies" and "series" share SimpleRouteScreen and differ only in its last
                // argument, 0 or 1.
                NavGraphBuilderKt.composable(NavHost, "movies", CollectionsKt.emptyList(), CollectionsKt.emptyList(), null, null, null, null, null, (Function4) new ComposableLambdaImpl(948961417, true, new SimpleRouteScreen(this.apiClient, (AppPreferences) this.userPreferences, this.profileId, 0)));
                NavGraphBuilderKt.composable(NavHost, "series", CollectionsKt.emptyList(), CollectionsKt.emptyList(), null, null, null, null, null, (Function4) new ComposableLambdaImpl(258057448, true, new SimpleRouteScreen(this.apiClient, (AppPreferences) this.userPreferences, this.profileId, 1)));
                // The argument order here (HomeViewModel before LibraryViewModel, controller
                // before preferences) selects a different ItemRouteScreen constructor than the one
                // used for "series_detail".
                NavGraphBuilderKt.composable(NavHost, "favorites", CollectionsKt.emptyList(), CollectionsKt.emptyList(), null, null, null, null, null, (Function4) new ComposableLambdaImpl(-432846521, true, new ItemRouteScreen((HomeViewModel) secondary, (LibraryViewModel) primary, this.apiClient, (AppPreferences) this.userPreferences)));
                // "categories" and "login" both use FilterRouteScreen but with the controller and
                // preferences in opposite orders, which selects different constructors.
                NavGraphBuilderKt.composable(NavHost, "categories", CollectionsKt.emptyList(), CollectionsKt.emptyList(), null, null, null, null, null, (Function4) new ComposableLambdaImpl(-1123750490, true, new FilterRouteScreen(this.apiClient, (AppPreferences) this.userPreferences)));
                // "search" gets the SearchViewModel3 stored in searchState.
                NavGraphBuilderKt.composable(NavHost, "search", CollectionsKt.emptyList(), CollectionsKt.emptyList(), null, null, null, null, null, (Function4) new ComposableLambdaImpl(-1814654459, true, new NavRouteScreen(this.apiClient, this.profileId, (SearchViewModel3) this.searchState)));
                NavGraphBuilderKt.composable(NavHost, "login", CollectionsKt.emptyList(), CollectionsKt.emptyList(), null, null, null, null, null, (Function4) new ComposableLambdaImpl(1789408868, true, new FilterRouteScreen((AppPreferences) this.userPreferences, navigator)));
                // "profile" is the only route given the Function0 stored in onBackAction, along
                // with ProfileViewModel and both shared view models.
                NavGraphBuilderKt.composable(NavHost, "profile", CollectionsKt.emptyList(), CollectionsKt.emptyList(), null, null, null, null, null, (Function4) new ComposableLambdaImpl(1098504899, true, new ThemedRouteScreen((ProfileViewModel) this.filterState, (AppPreferences) this.userPreferences, (HomeViewModel) secondary, (LibraryViewModel) primary, (Function0) this.onBackAction)));
                // One path argument, itemId, configured by NavArgType(27); the screen gets both
                // view models, the controller and the profile id.
                NavGraphBuilderKt.composable(NavHost, "movie_detail/{itemId}", CollectionsKt.listOf(NamedNavArgumentKt.navArgument("itemId", new NavArgType(27))), CollectionsKt.emptyList(), null, null, null, null, null, (Function4) new ComposableLambdaImpl(407600930, true, new DetailRouteScreen((LibraryViewModel) primary, (HomeViewModel) secondary, this.apiClient, this.profileId)));
                // Two path arguments: itemId is configured by NavArgType(26), while is4k is
                // configured through NavSetupAction(0).
                NavGraphBuilderKt.composable(NavHost, "series_detail/{itemId}/{is4k}", CollectionsKt.listOf(new NamedNavArgument[]{NamedNavArgumentKt.navArgument("itemId", new NavArgType(26)), NamedNavArgumentKt.navArgument("is4k", new NavSetupAction(0))}), CollectionsKt.emptyList(), null, null, null, null, null, (Function4) new ComposableLambdaImpl(1053820854, true, new ItemRouteScreen((LibraryViewModel) primary, (HomeViewModel) secondary, (AppPreferences) this.userPreferences, this.apiClient)));
                // The five provider routes share ActorRouteScreen with variants 1 to 5; variant 0
                // is taken by "actor_detail".
                NavGraphBuilderKt.composable(NavHost, "provider/netflix", CollectionsKt.emptyList(), CollectionsKt.emptyList(), null, null, null, null, null, (Function4) new ComposableLambdaImpl(362916885, true, new ActorRouteScreen((HomeViewModel) secondary, navigator, this.profileId, 1)));
                NavGraphBuilderKt.composable(NavHost, "provider/disneyplus", CollectionsKt.emptyList(), CollectionsKt.emptyList(), null, null, null, null, null, (Function4) new ComposableLambdaImpl(-327987084, true, new ActorRouteScreen((HomeViewModel) secondary, navigator, this.profileId, 2)));
                NavGraphBuilderKt.composable(NavHost, "provider/appletv", CollectionsKt.emptyList(), CollectionsKt.emptyList(), null, null, null, null, null, (Function4) new ComposableLambdaImpl(-1018891053, true, new ActorRouteScreen((HomeViewModel) secondary, navigator, this.profileId, 3)));
                NavGraphBuilderKt.composable(NavHost, "provider/amazonvideo", CollectionsKt.emptyList(), CollectionsKt.emptyList(), null, null, null, null, null, (Function4) new ComposableLambdaImpl(-1709795022, true, new ActorRouteScreen((HomeViewModel) secondary, navigator, this.profileId, 4)));
                NavGraphBuilderKt.composable(NavHost, "provider/sky", CollectionsKt.emptyList(), CollectionsKt.emptyList(), null, null, null, null, null, (Function4) new ComposableLambdaImpl(1894268305, true, new ActorRouteScreen((HomeViewModel) secondary, navigator, this.profileId, 5)));
                // The six themed list routes share NavRouteScreen with variants 0 to 5, each given
                // the view model stored in its matching field.
                NavGraphBuilderKt.composable(NavHost, "christmas", CollectionsKt.emptyList(), CollectionsKt.emptyList(), null, null, null, null, null, (Function4) new ComposableLambdaImpl(1203364336, true, new NavRouteScreen(navigator, (SearchViewModel) this.christmasList, this.profileId, 0)));
                NavGraphBuilderKt.composable(NavHost, "anime_screen", CollectionsKt.emptyList(), CollectionsKt.emptyList(), null, null, null, null, null, (Function4) new ComposableLambdaImpl(512460367, true, new NavRouteScreen(navigator, (BrowseViewModel) this.animeList, this.profileId, 1)));
                NavGraphBuilderKt.composable(NavHost, "kids", CollectionsKt.emptyList(), CollectionsKt.emptyList(), null, null, null, null, null, (Function4) new ComposableLambdaImpl(-178443602, true, new NavRouteScreen(navigator, (ShowsViewModel) this.kidsList, this.profileId, 2)));
                NavGraphBuilderKt.composable(NavHost, "superhero", CollectionsKt.emptyList(), CollectionsKt.emptyList(), null, null, null, null, null, (Function4) new ComposableLambdaImpl(-869347571, true, new NavRouteScreen(navigator, (FeedViewModel) this.superheroList, this.profileId, 3)));
                NavGraphBuilderKt.composable(NavHost, "magic", CollectionsKt.emptyList(), CollectionsKt.emptyList(), null, null, null, null, null, (Function4) new ComposableLambdaImpl(1110634295, true, new NavRouteScreen(navigator, (FavoritesViewModel) this.magicList, this.profileId, 4)));
                NavGraphBuilderKt.composable(NavHost, "horror", CollectionsKt.emptyList(), CollectionsKt.emptyList(), null, null, null, null, null, (Function4) new ComposableLambdaImpl(419730326, true, new NavRouteScreen(navigator, (MoviesViewModel) this.horrorList, this.profileId, 5)));
                // genreId and genreName sit in the path, while filter and year are query
                // parameters after "?"; each is configured by its own NavArgType, 21 to 24.
                NavGraphBuilderKt.composable(NavHost, "genre_results/{genreId}/{genreName}?filter={filter}&year={year}", CollectionsKt.listOf(new NamedNavArgument[]{NamedNavArgumentKt.navArgument("genreId", new NavArgType(21)), NamedNavArgumentKt.navArgument("genreName", new NavArgType(22)), NamedNavArgumentKt.navArgument("filter", new NavArgType(23)), NamedNavArgumentKt.navArgument("year", new NavArgType(24))}), CollectionsKt.emptyList(), null, null, null, null, null, (Function4) new ComposableLambdaImpl(-271173643, true, new GenreRouteScreen(navigator, this.profileId)));
                // "actor_detail" takes the actor name as its single path argument, configured by
                // NavArgType(25), and uses ActorRouteScreen variant 0.
                NavGraphBuilderKt.composable(NavHost, "actor_detail/{actorName}", CollectionsKt.listOf(NamedNavArgumentKt.navArgument("actorName", new NavArgType(25))), CollectionsKt.emptyList(), null, null, null, null, null, (Function4) new ComposableLambdaImpl(-962077612, true, new ActorRouteScreen((HomeViewModel) secondary, navigator, this.profileId, 0)));
                // Every route is registered in this one call; later calls on the same builder
                // would register them again.
                return unit;
        }
    }
}
