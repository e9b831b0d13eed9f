/*
 * Wraps a call of HomeSectionsKt.ContinueWatchingRow as a composable two-argument function. The
 * constructor stores the row's modifier, list, lazy-list state, refresh timestamp, position and
 * callbacks, and invoke forwards them with the Composer it is given.
 */
package app.movies.ui;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;

import androidx.compose.foundation.lazy.LazyListState;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class SectionContent implements Function2 {
    public final Function1 darkMode;
    public final Function1 focus;
    public final int position;
    public final Function1 itemColor;
    /**
     * lastRefreshTimestamp and position are primitives copied at construction, so a caller with
     * new values needs a new SectionContent.
     */
    public final long lastRefreshTimestamp;
    public final Function1 movies;
    public final Function0 onAction;
    public final List items;
    public final Modifier modifier;
    public final Function1 refreshMovies;
    public final Function1 showSplash;
    /**
     * startDestination holds a LazyListState, which invoke passes as ContinueWatchingRow's third
     * argument.
     */
    public final LazyListState startDestination;
    public final Function1 state;
    public final Function1 trailers;
    public final Function1 onSelect;

    /**
     * The parameter order differs from the field order. invoke hands the values to ContinueWatchingRow in
     * this constructor order, so both must stay the same.
     */
    public SectionContent(Modifier modifier, List items, LazyListState startDestination, long lastRefreshTimestamp, Function1 movies, Function1 itemColor, Function1 darkMode, Function1 focus, Function1 refreshMovies, Function1 trailers, Function1 showSplash, int position, Function1 state, Function1 onSelect, Function0 onAction, int changed) {
        this.modifier = modifier;
        this.items = items;
        this.startDestination = startDestination;
        this.lastRefreshTimestamp = lastRefreshTimestamp;
        this.movies = movies;
        this.itemColor = itemColor;
        this.darkMode = darkMode;
        this.focus = focus;
        this.refreshMovies = refreshMovies;
        this.trailers = trailers;
        this.showSplash = showSplash;
        this.position = position;
        this.state = state;
        this.onSelect = onSelect;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object p0, Object p02) {
        // The second argument is only cast to Number, so a non-numeric value throws
        // ClassCastException, as does a first argument that is not a Composer.
        Composer $composer = (Composer) p0;
        ((Number) p02).intValue();
        // The flags are a constant, so the caller's changed value plays no part in skipping
        // ContinueWatchingRow.
        int $changed = RecomposeScopeImplKt.updateChangedFlags(920322097);
        Modifier modifier = this.modifier;
        List list = this.items;
        LazyListState itemSource = this.startDestination;
        // All stored values go out in one positional call, so a parameter added to or reordered in
        // ContinueWatchingRow must be mirrored here, in the fields and in the constructor.
        HomeSectionsKt.ContinueWatchingRow(modifier, list, itemSource, this.lastRefreshTimestamp, this.movies, this.itemColor, this.darkMode, this.focus, this.refreshMovies, this.trailers, this.showSplash, this.position, this.state, this.onSelect, this.onAction, $composer, $changed);
        return Unit.INSTANCE;
    }
}
