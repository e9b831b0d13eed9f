/*
 * Backs the home and detail screens with one MutableStateFlow per row or detail section, most
 * paired with a read-only StateFlow for the UI to collect, plus five cached paging flows of items
 * per streaming provider. The load methods only launch HomeFeedTask or BackendCoroutine jobs in
 * viewModelScope and return at once. The static access$ getters hand out the writable flows,
 * handleAuthError logs expired sessions, and resetStates empties most of the state in one call.
 */
package app.feed;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;

import app.coroutines.BackendCoroutine;
import app.coroutines.DispatchLambda;

import retrofit2.HttpException;

import androidx.paging.CachedPagingDataKt;
import androidx.paging.Pager;
import androidx.paging.PagingConfig;
import kotlinx.coroutines.flow.Flow;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import android.util.Log;

import com.example.jellyclient2025.api.SeriesFullDetailsResponse;
import com.example.jellyclient2025.api.BackendApi;
import com.example.jellyclient2025.api.BackendRetrofitClient;
import com.example.jellyclient2025.api.ActorBackendResponse;
import com.example.jellyclient2025.api.AvailabilityResponse;
import com.example.jellyclient2025.api.MovieItem;
import com.example.jellyclient2025.api.NewestItem;
import com.example.jellyclient2025.api.SeriesItem;
import app.movies.ui.HeroItemUi;
import androidx.paging.PagingData;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;
import java.util.List;

public final class HomeViewModel extends ViewModel {
    /**
     * Fetched from the BackendRetrofitClient singleton when each view model instance is created.
     */
    public final BackendApi api = BackendRetrofitClient.INSTANCE.getApi();
    public final MutableStateFlow<Boolean> busy = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    /**
     * asStateFlow wraps busy in a read-only view, so collectors cannot write through it. Field
     * initializers run in declaration order before the constructor body, and this one reads busy,
     * so busy must stay declared above busyFlow.
     */
    public final StateFlow<Boolean> busyFlow = FlowKt.asStateFlow(busy);
    public final MutableStateFlow<List<MovieItem>> continueWatching;
    /**
     * continueWatching and the rows below follow one pattern: a writable field, then its read-only
     * view. A new row must assign both in the constructor, since final fields without an
     * initializer must be assigned there or the class does not compile.
     */
    public final StateFlow<List<MovieItem>> continueWatchingFlow;
    public final MutableStateFlow<List<MovieItem>> latestMovies;
    public final StateFlow<List<MovieItem>> latestMoviesFlow;
    public final MutableStateFlow<List<MovieItem>> recentlyAdded;
    public final StateFlow<List<MovieItem>> recentlyAddedFlow;
    public final MutableStateFlow<List<MovieItem>> favorites;
    public final StateFlow<List<MovieItem>> favoritesFlow;
    public final MutableStateFlow<List<MovieItem>> nextUp;
    public final StateFlow<List<MovieItem>> nextUpFlow;
    public final MutableStateFlow<List<MovieItem>> genres;
    public final StateFlow<List<MovieItem>> genresFlow;
    /**
     * The only row typed List<SeriesItem>; its access$ getter keeps that type.
     */
    public final MutableStateFlow<List<SeriesItem>> people;
    public final StateFlow<List<SeriesItem>> peopleFlow;
    public final MutableStateFlow<List<MovieItem>> studios;
    public final StateFlow<List<MovieItem>> studiosFlow;
    public final MutableStateFlow<List<MovieItem>> tags;
    public final StateFlow<List<MovieItem>> tagsFlow;
    public final MutableStateFlow<List<MovieItem>> collections;
    public final StateFlow<List<MovieItem>> collectionsFlow;
    /**
     * Holds HeroItemUi entries and has no read-only view, like pendingAction, seriesDetails and
     * seriesExtras, so it is reachable only as a writable flow.
     */
    public final MutableStateFlow<List<HeroItemUi>> episodes;
    public final MutableStateFlow<List<MovieItem>> seasons;
    public final StateFlow<List<MovieItem>> seasonsFlow;
    /**
     * Typed Object and null until set, so collectors have to check the runtime type of whatever
     * arrives.
     */
    public final MutableStateFlow<Object> selectedItem;
    public final StateFlow<Object> selectedItemFlow;
    public final MutableStateFlow<List<MovieItem>> playlists;
    public final StateFlow<List<MovieItem>> playlistsFlow;
    public final MutableStateFlow<List<MovieItem>> trailers;
    public final StateFlow<List<MovieItem>> trailersFlow;
    public final MutableStateFlow<List<MovieItem>> resume;
    public final StateFlow<List<MovieItem>> resumeFlow;
    public final MutableStateFlow<List<MovieItem>> similarItems;
    public final StateFlow<List<MovieItem>> similarItemsFlow;
    public final MutableStateFlow<List<MovieItem>> movieDetails;
    public final StateFlow<List<MovieItem>> movieDetailsFlow;
    public final MutableStateFlow<List<MovieItem>> cast;
    public final StateFlow<List<MovieItem>> castFlow;
    /**
     * Paging flows for five provider groups, all built in the constructor and cached in
     * viewModelScope.
     */
    public final Flow<PagingData<NewestItem>> netflixProvider;
    public final Flow<PagingData<NewestItem>> disneyProvider;
    public final Flow<PagingData<NewestItem>> amazonProvider;
    public final Flow<PagingData<NewestItem>> appleProvider;
    public final Flow<PagingData<NewestItem>> skyProvider;
    public final MutableStateFlow<List<MovieItem>> recommendations;
    public final StateFlow<List<MovieItem>> recommendationsFlow;
    /**
     * Holds one MovieItem rather than a list, and is null until set.
     */
    public final MutableStateFlow<MovieItem> searchResults;
    public final StateFlow<MovieItem> searchResultsFlow;
    public final MutableStateFlow<List<MovieItem>> pendingAction;
    public final MutableStateFlow<AvailabilityResponse> lastQuery;
    /**
     * Initialised at declaration rather than in the constructor, and starts null; resetStates
     * leaves it, seriesExtras and pinnedItem untouched.
     */
    public final MutableStateFlow<SeriesFullDetailsResponse> seriesDetails = StateFlowKt.MutableStateFlow(null);
    public final MutableStateFlow<Object> seriesExtras = StateFlowKt.MutableStateFlow(null);
    public final StateFlow<AvailabilityResponse> lastQueryFlow;
    public final MutableStateFlow<ActorBackendResponse> pinnedItem;
    public final StateFlow<ActorBackendResponse> pinnedItemFlow;
    public final MutableStateFlow<List<MovieItem>> userAccount;
    public final StateFlow<List<MovieItem>> userAccountFlow;

    public HomeViewModel() {
        // One immutable empty list seeds every list flow. StateFlow drops a value equal to the
        // current one, so setting another empty list on a flow that is already empty, as
        // resetStates may, wakes no collector.
        List empty = CollectionsKt.emptyList();
        this.continueWatching = StateFlowKt.MutableStateFlow(empty);
        this.continueWatchingFlow = FlowKt.asStateFlow(this.continueWatching);
        this.latestMovies = StateFlowKt.MutableStateFlow(empty);
        this.latestMoviesFlow = FlowKt.asStateFlow(this.latestMovies);
        this.recentlyAdded = StateFlowKt.MutableStateFlow(empty);
        this.recentlyAddedFlow = FlowKt.asStateFlow(this.recentlyAdded);
        this.favorites = StateFlowKt.MutableStateFlow(empty);
        this.favoritesFlow = FlowKt.asStateFlow(this.favorites);
        this.nextUp = StateFlowKt.MutableStateFlow(empty);
        this.nextUpFlow = FlowKt.asStateFlow(this.nextUp);
        this.genres = StateFlowKt.MutableStateFlow(empty);
        this.genresFlow = FlowKt.asStateFlow(this.genres);
        this.people = StateFlowKt.MutableStateFlow(empty);
        this.peopleFlow = FlowKt.asStateFlow(this.people);
        this.studios = StateFlowKt.MutableStateFlow(empty);
        this.studiosFlow = FlowKt.asStateFlow(this.studios);
        this.tags = StateFlowKt.MutableStateFlow(empty);
        this.tagsFlow = FlowKt.asStateFlow(this.tags);
        this.collections = StateFlowKt.MutableStateFlow(empty);
        this.collectionsFlow = FlowKt.asStateFlow(this.collections);
        this.episodes = StateFlowKt.MutableStateFlow(empty);
        this.seasons = StateFlowKt.MutableStateFlow(empty);
        this.seasonsFlow = FlowKt.asStateFlow(this.seasons);
        this.selectedItem = StateFlowKt.MutableStateFlow(null);
        this.selectedItemFlow = FlowKt.asStateFlow(this.selectedItem);
        this.playlists = StateFlowKt.MutableStateFlow(empty);
        this.playlistsFlow = FlowKt.asStateFlow(this.playlists);
        this.trailers = StateFlowKt.MutableStateFlow(empty);
        this.trailersFlow = FlowKt.asStateFlow(this.trailers);
        this.resume = StateFlowKt.MutableStateFlow(empty);
        this.resumeFlow = FlowKt.asStateFlow(this.resume);
        this.similarItems = StateFlowKt.MutableStateFlow(empty);
        this.similarItemsFlow = FlowKt.asStateFlow(this.similarItems);
        this.movieDetails = StateFlowKt.MutableStateFlow(empty);
        this.movieDetailsFlow = FlowKt.asStateFlow(this.movieDetails);
        this.cast = StateFlowKt.MutableStateFlow(empty);
        this.castFlow = FlowKt.asStateFlow(this.cast);
        // Each provider flow gets a Pager with pages of 20, a prefetch distance of 56 and no
        // placeholders, so a new page is requested once the user scrolls within 56 items of the
        // loaded end, about three pages ahead. A value such as "Amazon,Prime,MGM" makes one row
        // that covers three names.
        this.netflixProvider = createProviderFlow("Netflix");
        this.disneyProvider = createProviderFlow("Disney");
        this.amazonProvider = createProviderFlow("Amazon,Prime,MGM");
        this.appleProvider = createProviderFlow("Apple");
        this.skyProvider = createProviderFlow("Sky,Wow");
        this.recommendations = StateFlowKt.MutableStateFlow(empty);
        this.recommendationsFlow = FlowKt.asStateFlow(this.recommendations);
        StateFlowKt.MutableStateFlow(empty);
        StateFlowKt.MutableStateFlow(empty);
        StateFlowKt.MutableStateFlow(empty);
        this.searchResults = StateFlowKt.MutableStateFlow(null);
        this.searchResultsFlow = FlowKt.asStateFlow(this.searchResults);
        this.pendingAction = StateFlowKt.MutableStateFlow(empty);
        this.lastQuery = StateFlowKt.MutableStateFlow(null);
        this.lastQueryFlow = FlowKt.asStateFlow(this.lastQuery);
        this.pinnedItem = StateFlowKt.MutableStateFlow(null);
        this.pinnedItemFlow = FlowKt.asStateFlow(this.pinnedItem);
        this.userAccount = StateFlowKt.MutableStateFlow(empty);
        this.userAccountFlow = FlowKt.asStateFlow(this.userAccount);
    }

    /**
     * These static getters return the writable flow itself, not its read-only view; a value set
     * through one reaches every collector of the matching Flow field.
     */
    public static final MutableStateFlow<List<MovieItem>> access$getMovieDetails(HomeViewModel homeViewModel) {
        return homeViewModel.movieDetails;
    }

    public static final MutableStateFlow<List<MovieItem>> access$getSeasons(HomeViewModel homeViewModel) {
        return homeViewModel.seasons;
    }

    public static final MutableStateFlow<List<MovieItem>> access$getSimilarItems(HomeViewModel homeViewModel) {
        return homeViewModel.similarItems;
    }

    public static final MutableStateFlow<List<MovieItem>> access$getRecentlyAdded(HomeViewModel homeViewModel) {
        return homeViewModel.recentlyAdded;
    }

    public static final MutableStateFlow<List<MovieItem>> access$getResume(HomeViewModel homeViewModel) {
        return homeViewModel.resume;
    }

    public static final MutableStateFlow<List<MovieItem>> access$getTags(HomeViewModel homeViewModel) {
        return homeViewModel.tags;
    }

    public static final MutableStateFlow<List<MovieItem>> access$getPlaylists(HomeViewModel homeViewModel) {
        return homeViewModel.playlists;
    }

    public static final MutableStateFlow<List<HeroItemUi>> access$getEpisodes(HomeViewModel homeViewModel) {
        return homeViewModel.episodes;
    }

    public static final MutableStateFlow<List<MovieItem>> access$getUserAccount(HomeViewModel homeViewModel) {
        return homeViewModel.userAccount;
    }

    public static final MutableStateFlow<List<MovieItem>> access$getFavorites(HomeViewModel homeViewModel) {
        return homeViewModel.favorites;
    }

    public static final MutableStateFlow<List<MovieItem>> access$getGenres(HomeViewModel homeViewModel) {
        return homeViewModel.genres;
    }

    public static final MutableStateFlow<List<MovieItem>> access$getTrailers(HomeViewModel homeViewModel) {
        return homeViewModel.trailers;
    }

    public static final MutableStateFlow<List<MovieItem>> access$getPendingAction(HomeViewModel homeViewModel) {
        return homeViewModel.pendingAction;
    }

    public static final MutableStateFlow<List<MovieItem>> access$getLatestMovies(HomeViewModel homeViewModel) {
        return homeViewModel.latestMovies;
    }

    public static final MutableStateFlow<List<MovieItem>> access$getStudios(HomeViewModel homeViewModel) {
        return homeViewModel.studios;
    }

    public static final MutableStateFlow<List<MovieItem>> access$getCast(HomeViewModel homeViewModel) {
        return homeViewModel.cast;
    }

    public static final MutableStateFlow<List<MovieItem>> access$getNextUp(HomeViewModel homeViewModel) {
        return homeViewModel.nextUp;
    }

    public static final MutableStateFlow<List<MovieItem>> access$getRecommendations(HomeViewModel homeViewModel) {
        return homeViewModel.recommendations;
    }

    public static final MutableStateFlow<List<SeriesItem>> access$getPeople(HomeViewModel homeViewModel) {
        return homeViewModel.people;
    }

    /**
     * Any exception other than an HttpException with code 401 is dropped, and even a 401 is only
     * logged; no state flow is changed here.
     */
    public static final void access$handleAuthError(HomeViewModel homeViewModel, Exception exception) {
        // Only an HTTP 401 response is reported.
        if (exception instanceof HttpException && ((HttpException) exception).code() == 401) {
            // Logs at error level under the tag AUTH, with a German message saying the session
            // expired or the token is invalid.
            Log.e("AUTH", "Sitzung abgelaufen oder Token ung\u00fcltig (401)");
        }
    }

    /**
     * Reloads one item through a HomeFeedTask; unlike updateItemStatus, itemId is not null-checked
     * here.
     */
    public final void refreshItem(String itemId) {
        // Launches in viewModelScope and returns at once. The job is cancelled when the view model
        // is cleared, and repeated calls start separate jobs that may finish in any order.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new HomeFeedTask(this, itemId, 8));
    }

    /**
     * The user's favourites into tags (the favourites screen's load), fire and forget like
     * refreshItem.
     */
    public final void loadFavorites(String userId) {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new HomeFeedTask(this, userId, 1));
    }

    /**
     * The item detail into searchResults, its availability into lastQuery and its collection into
     * collections (the movie detail screen's load), fire and forget like refreshItem.
     */
    public final void loadMovie(String itemId) {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new HomeFeedTask(this, itemId, 7));
    }

    /**
     * Hands newStatus for one item of the given type to a BackendCoroutine and returns before the
     * request ends.
     */
    public final void updateItemStatus(String type, String itemId, boolean newStatus) {
        // Only itemId is null-checked; type is passed on as given and may be null.
        Intrinsics.checkNotNullParameter(itemId, "itemId");
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BackendCoroutine(this, itemId, newStatus, type, 3));
    }

    /**
     * Clears the list rows and the single-item detail flows. favorites, nextUp, genres,
     * collections, seasons, seriesDetails, seriesExtras, pinnedItem and busy keep their values,
     * and the paging flows are not touched.
     */
    public final void resetStates() {
        this.studios.setValue(CollectionsKt.emptyList());
        this.tags.setValue(CollectionsKt.emptyList());
        this.playlists.setValue(CollectionsKt.emptyList());
        this.pendingAction.setValue(CollectionsKt.emptyList());
        this.recommendations.setValue(CollectionsKt.emptyList());
        this.continueWatching.setValue(CollectionsKt.emptyList());
        this.latestMovies.setValue(CollectionsKt.emptyList());
        this.recentlyAdded.setValue(CollectionsKt.emptyList());
        this.episodes.setValue(CollectionsKt.emptyList());
        this.people.setValue(CollectionsKt.emptyList());
        this.trailers.setValue(CollectionsKt.emptyList());
        this.resume.setValue(CollectionsKt.emptyList());
        this.movieDetails.setValue(CollectionsKt.emptyList());
        this.similarItems.setValue(CollectionsKt.emptyList());
        this.cast.setValue(CollectionsKt.emptyList());
        // The single-item flows go back to null rather than to an empty list.
        this.selectedItem.setValue(null);
        this.searchResults.setValue(null);
        this.lastQuery.setValue(null);
        this.userAccount.setValue(CollectionsKt.emptyList());
    }

    // Paged flow of the items for the given comma-separated provider names.
    public final Flow<PagingData<NewestItem>> createProviderFlow(final String provider) {
        // The flow is cached in the view model scope, so each provider row is fetched by one
        // upstream however many collectors there are.
        return CachedPagingDataKt.cachedIn(new Pager(new PagingConfig(20, 56, false), null, new DispatchLambda(16, this, provider)).getFlow(), ViewModelKt.getViewModelScope(this));
    }
}
