package app.feed;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import app.coroutine.FlowState;

import app.coroutines.BackendCoroutine;
import app.coroutines.DispatchLambda;

import app.net.HttpException;

import app.suspend.BufferConfig;
import app.suspend.ChannelFlowBuilder;
import app.suspend.ChannelFlowHolder;
import app.suspend.StateInBuilder;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import android.util.Log;

import com.example.jellyclient2025.api.BackendApi;
import com.example.jellyclient2025.api.BackendRetrofitClient;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;
import java.util.List;

/**
 * Holds one state per feed row or detail panel; each mutable state is paired with a read-only view
 * that the UI observes, while only this class and its coroutine helpers write to the mutable side.
 */
public final class HomeViewModel extends ViewModel {
    public final BackendApi api = BackendRetrofitClient.INSTANCE.getApi();
    /**
     * Starts false so no spinner shows before the first load.
     */
    public final MutableStateFlow busy = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    public final StateFlow busyFlow = FlowKt.asStateFlow(busy);
    public final MutableStateFlow continueWatching;
    public final StateFlow continueWatchingFlow;
    public final MutableStateFlow latestMovies;
    public final StateFlow latestMoviesFlow;
    public final MutableStateFlow recentlyAdded;
    public final StateFlow recentlyAddedFlow;
    public final MutableStateFlow favorites;
    public final StateFlow favoritesFlow;
    public final MutableStateFlow nextUp;
    public final StateFlow nextUpFlow;
    public final MutableStateFlow genres;
    public final StateFlow genresFlow;
    public final MutableStateFlow people;
    public final StateFlow peopleFlow;
    public final MutableStateFlow studios;
    public final StateFlow studiosFlow;
    public final MutableStateFlow tags;
    public final StateFlow tagsFlow;
    public final MutableStateFlow collections;
    public final StateFlow collectionsFlow;
    /**
     * Episodes has no read-only view, so it is reachable only through access$getEpisodes.
     */
    public final MutableStateFlow episodes;
    public final MutableStateFlow seasons;
    public final StateFlow seasonsFlow;
    public final MutableStateFlow selectedItem;
    public final StateFlow selectedItemFlow;
    public final MutableStateFlow playlists;
    public final StateFlow playlistsFlow;
    public final MutableStateFlow trailers;
    public final StateFlow trailersFlow;
    public final MutableStateFlow resume;
    public final StateFlow resumeFlow;
    public final MutableStateFlow similarItems;
    public final StateFlow similarItemsFlow;
    public final MutableStateFlow movieDetails;
    public final StateFlow movieDetailsFlow;
    public final MutableStateFlow cast;
    public final StateFlow castFlow;
    public final FlowState netflixProvider;
    public final FlowState disneyProvider;
    public final FlowState amazonProvider;
    public final FlowState appleProvider;
    public final FlowState skyProvider;
    public final MutableStateFlow recommendations;
    public final StateFlow recommendationsFlow;
    public final MutableStateFlow searchResults;
    public final StateFlow searchResultsFlow;
    public final MutableStateFlow pendingAction;
    public final MutableStateFlow lastQuery;
    public final StateFlow lastQueryFlow;
    public final MutableStateFlow pinnedItem;
    public final StateFlow pinnedItemFlow;
    public final MutableStateFlow userAccount;
    public final StateFlow userAccountFlow;

    /**
     * Every list state starts as EmptyValue so observers get an empty row instead of null; only
     * selectedItem, searchResults, lastQuery and pinnedItem start as null to mean nothing chosen
     * yet.
     */
    public HomeViewModel() {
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
        // Provider flows are built last among the row states and start collecting in the view
        // model scope as soon as the constructor runs.
        this.netflixProvider = createProviderFlow("Netflix");
        this.disneyProvider = createProviderFlow("Disney");
        // One flow may cover several provider names, split by commas with no spaces.
        this.amazonProvider = createProviderFlow("Amazon,Prime,MGM");
        this.appleProvider = createProviderFlow("Apple");
        this.skyProvider = createProviderFlow("Sky,Wow");
        this.recommendations = StateFlowKt.MutableStateFlow(empty);
        this.recommendationsFlow = FlowKt.asStateFlow(this.recommendations);
        // These three states are created but kept nowhere, so nothing can read or write them.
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
     * Static accessors let coroutine helper classes reach these states from outside the class
     * body.
     */
    public static final MutableStateFlow access$getMovieDetails(HomeViewModel homeViewModel) {
        return homeViewModel.movieDetails;
    }

    public static final MutableStateFlow access$getSeasons(HomeViewModel homeViewModel) {
        return homeViewModel.seasons;
    }

    public static final MutableStateFlow access$getSimilarItems(HomeViewModel homeViewModel) {
        return homeViewModel.similarItems;
    }

    public static final MutableStateFlow access$getRecentlyAdded(HomeViewModel homeViewModel) {
        return homeViewModel.recentlyAdded;
    }

    public static final MutableStateFlow access$getResume(HomeViewModel homeViewModel) {
        return homeViewModel.resume;
    }

    public static final MutableStateFlow access$getTags(HomeViewModel homeViewModel) {
        return homeViewModel.tags;
    }

    public static final MutableStateFlow access$getPlaylists(HomeViewModel homeViewModel) {
        return homeViewModel.playlists;
    }

    public static final MutableStateFlow access$getEpisodes(HomeViewModel homeViewModel) {
        return homeViewModel.episodes;
    }

    public static final MutableStateFlow access$getUserAccount(HomeViewModel homeViewModel) {
        return homeViewModel.userAccount;
    }

    public static final MutableStateFlow access$getFavorites(HomeViewModel homeViewModel) {
        return homeViewModel.favorites;
    }

    public static final MutableStateFlow access$getGenres(HomeViewModel homeViewModel) {
        return homeViewModel.genres;
    }

    public static final MutableStateFlow access$getTrailers(HomeViewModel homeViewModel) {
        return homeViewModel.trailers;
    }

    public static final MutableStateFlow access$getPendingAction(HomeViewModel homeViewModel) {
        return homeViewModel.pendingAction;
    }

    public static final MutableStateFlow access$getLatestMovies(HomeViewModel homeViewModel) {
        return homeViewModel.latestMovies;
    }

    public static final MutableStateFlow access$getStudios(HomeViewModel homeViewModel) {
        return homeViewModel.studios;
    }

    public static final MutableStateFlow access$getCast(HomeViewModel homeViewModel) {
        return homeViewModel.cast;
    }

    public static final MutableStateFlow access$getNextUp(HomeViewModel homeViewModel) {
        return homeViewModel.nextUp;
    }

    public static final MutableStateFlow access$getRecommendations(HomeViewModel homeViewModel) {
        return homeViewModel.recommendations;
    }

    public static final MutableStateFlow access$getPeople(HomeViewModel homeViewModel) {
        return homeViewModel.people;
    }

    /**
     * Any other exception, and any HTTP code besides 401, passes silently.
     */
    public static final void access$handleAuthError(HomeViewModel homeViewModel, Exception exception) {
        // Only an HTTP 401 response is reported.
        if (exception instanceof HttpException && ((HttpException) exception).code == 401) {
            Log.e("AUTH", "Sitzung abgelaufen oder Token ung\u00fcltig (401)");
        }
    }

    /**
     * Fire and forget: the load runs in the view model scope and is cancelled when the view model
     * is cleared.
     */
    public final void refreshItem(String itemId) {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new HomeFeedLoader(this, itemId, null, 8));
    }

    /**
     * The type may be null; only itemId is checked.
     */
    public final void updateItemStatus(String type, String itemId, boolean newStatus) {
        Intrinsics.checkNotNullParameter(itemId, "itemId");
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BackendCoroutine(this, itemId, newStatus, type, null, 3));
    }

    /**
     * Clears the states to their starting values; genres, favorites, nextUp, seasons, collections
     * and pinnedItem keep their content.
     */
    public final void resetStates() {
        this.studios.setValue(CollectionsKt.emptyList());
        this.tags.setValue(CollectionsKt.emptyList());
        this.playlists.setValue(CollectionsKt.emptyList());
        this.pendingAction.setValue(CollectionsKt.emptyList());
        this.recommendations.setValue(CollectionsKt.emptyList());
        this.continueWatching.setValue(CollectionsKt.emptyList());
        this.latestMovies.setValue(CollectionsKt.emptyList());
        this.episodes.setValue(CollectionsKt.emptyList());
        this.people.setValue(CollectionsKt.emptyList());
        this.trailers.setValue(CollectionsKt.emptyList());
        this.resume.setValue(CollectionsKt.emptyList());
        this.movieDetails.setValue(CollectionsKt.emptyList());
        this.similarItems.setValue(CollectionsKt.emptyList());
        this.cast.setValue(CollectionsKt.emptyList());
        // These reset to null, not EmptyValue, matching their starting value.
        this.selectedItem.setValue(null);
        this.searchResults.setValue(null);
        this.lastQuery.setValue(null);
        this.userAccount.setValue(CollectionsKt.emptyList());
    }

    // State flow of the items for the given comma-separated provider names.
    public final FlowState createProviderFlow(final String provider) {
        // The flow is shared by stateIn in the view model scope, so each provider row is fetched
        // by one upstream however many collectors there are.
        return StateInBuilder.build(new ChannelFlowHolder(new ChannelFlowBuilder(new DispatchLambda(16, this, provider), null, 0), new BufferConfig(20, 56, false)).flow, ViewModelKt.getViewModelScope(this));
    }
}
