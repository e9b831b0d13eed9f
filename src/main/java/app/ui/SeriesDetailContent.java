/*
 * Fills a LazyColumn for a detail screen with four items in a fixed order. These are a header
 * built by HomeContentLambda, a ComposeLambda over the backdrop list and favorite state, a
 * MovieDetailSectionLambda, and the trailing item from CategoryScreens. The constructor only
 * stores the captured states, view models, navigation host, scope and strings. Invoke wraps each
 * new content lambda in a ComposableLambdaImpl with its own fixed key and adds it to the scope.
 */
package app.ui;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.focus.FocusRequester;
import androidx.navigation.NavHostController;
import android.content.Context;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import app.feed.HomeViewModel;
import app.movies.ui.ComposeLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import app.home.HomeContentLambda;
import app.home.LibraryViewModel;
import app.home.MovieDetailSectionLambda;

import java.util.List;

public final class SeriesDetailContent implements Function1 {
    /**
     * Declared as State but cast to MutableState in invoke, so the object passed here must be a
     * MutableState or invoke throws ClassCastException.
     */
    public final State isExpanded$delegate;
    public final State itemsState;
    public final MutableState selectedState$delegate;
    public final LibraryViewModel seriesRepo;
    public final Context context;
    /**
     * A long despite its name; the same value goes to all three content lambdas.
     */
    public final long title;
    public final HomeViewModel subtitle;
    public final CoroutineScope seriesInfo;
    public final ManagedActivityResultLauncher isRefreshing$delegate;
    public final MutableState itemsState$delegate;
    public final NavHostController dialogState;
    public final String $serverUrl;
    public final FocusRequester viewModel;
    public final String scope;
    public final String navController;
    /**
     * This one list is given to both the ComposeLambda and the detail section.
     */
    public final List currentBackdrop;
    /**
     * Shared by the ComposeLambda and the detail section, so a change made through one is seen by
     * the other.
     */
    public final MutableIntState favoriteState$delegate;
    public final String watchedState$delegate;
    public final MutableState errorState$delegate;
    public final State selectedBackdrop;
    public final State selectedRating;

    public SeriesDetailContent(State isExpanded, State items, MutableState selectedState, LibraryViewModel libraryViewModel, Context context, long title, HomeViewModel homeViewModel, CoroutineScope coroutineScope, ManagedActivityResultLauncher launcher, MutableState itemsStateHolder, NavHostController navHost, String serverUrl, FocusRequester focusTarget, String navControllerText, String scopeText, List backdrops, MutableIntState favoriteState, String watchedState, MutableState errorState, State selectedBackdrop, State selectedRating) {
        this.isExpanded$delegate = isExpanded;
        this.itemsState = items;
        this.selectedState$delegate = selectedState;
        this.seriesRepo = libraryViewModel;
        this.context = context;
        this.title = title;
        this.subtitle = homeViewModel;
        this.seriesInfo = coroutineScope;
        this.isRefreshing$delegate = launcher;
        this.itemsState$delegate = itemsStateHolder;
        this.dialogState = navHost;
        this.$serverUrl = serverUrl;
        this.viewModel = focusTarget;
        this.navController = navControllerText;
        this.scope = scopeText;
        this.currentBackdrop = backdrops;
        this.favoriteState$delegate = favoriteState;
        this.watchedState$delegate = watchedState;
        this.errorState$delegate = errorState;
        this.selectedBackdrop = selectedBackdrop;
        this.selectedRating = selectedRating;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is the LazyColumn's item scope; checkNotNullParameter throws if it is null.
        LazyListScope lazyListScope = (LazyListScope) obj;
        Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyColumn");
        State isExpanded$delegate2 = isExpanded$delegate;
        State itemsState2 = itemsState;
        MutableState selectedState$delegate2 = selectedState$delegate;
        long titleValue = title;
        CoroutineScope coroutineScope = seriesInfo;
        NavHostController navHost = dialogState;
        String serverUrl = $serverUrl;
        // The header and the detail section share isExpanded, selectedState, itemsState, navHost
        // and the coroutine scope. Expanding or selecting in one is therefore visible in the
        // other. The movie state is collectAsState's, a MutableState underneath; the header only
        // reads it.
        HomeContentLambda homeContent = new HomeContentLambda((MutableState) isExpanded$delegate2, itemsState2, selectedState$delegate2, seriesRepo, context, titleValue, subtitle, coroutineScope, isRefreshing$delegate, itemsState$delegate, navHost, serverUrl, viewModel, navController, scope);
        // Each item gets a null key and a null content type, so items are told apart by position.
        // The integer given to ComposableLambdaImpl keys that lambda's group and differs from the
        // other two.
        lazyListScope.item(null, null, (Function3) new ComposableLambdaImpl(-1742856972, true, homeContent));
        List list = currentBackdrop;
        MutableIntState favoriteState = favoriteState$delegate;
        ComposeLambda composeLambda = new ComposeLambda(list, favoriteState, titleValue, 3);
        // The order of the item calls sets the on-screen order: header, backdrop section, detail
        // section, trailing item.
        lazyListScope.item(null, null, (Function3) new ComposableLambdaImpl(1692947179, true, composeLambda));
        // Receives the same isExpanded, selectedState, itemsState, nav host and scope as the
        // header, plus the backdrop list and favorite state used by the item above.
        MovieDetailSectionLambda detailSection = new MovieDetailSectionLambda(list, watchedState$delegate, errorState$delegate, favoriteState, isExpanded$delegate2, titleValue, navHost, coroutineScope, selectedBackdrop, selectedRating, serverUrl, selectedState$delegate2, itemsState2);
        lazyListScope.item(null, null, (Function3) new ComposableLambdaImpl(-463180244, true, detailSection));
        // The trailing item is read from a static field of CategoryScreens, so every call adds the
        // same object rather than a new lambda.
        lazyListScope.item(null, null, CategoryScreens.trailingItem);
        return Unit.INSTANCE;
    }
}
