/*
 * Holds every argument of a SeriesRow call so that Compose can run the row again later with the
 * same values, each time with the composer it is given.
 */
package app.movies.ui;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.focus.FocusRequester;
import androidx.navigation.NavHostController;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import java.util.List;

import kotlin.jvm.functions.Function2;

public final class ListSectionContent implements Function2 {
    public final String $label;
    public final Function2 $onAction;
    public final List $movies;
    public final boolean $enabled;
    public final NavHostController $repository;
    public final FocusRequester $scrollState;
    public final long $seed;

    /**
     * The trailing int parameter is not stored.
     */
    public ListSectionContent(List list, FocusRequester scrollState, NavHostController repository, long j, boolean z10, String str, Function2 function2, int i10) {
        this.$movies = list;
        this.$scrollState = scrollState;
        this.$repository = repository;
        this.$seed = j;
        this.$enabled = z10;
        this.$label = str;
        this.$onAction = function2;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        // The first argument must be a Composer. The second, the caller's change mask, is read
        // only to check its type, because the flags passed on are built from a constant.
        HomeSectionsKt.SeriesRow(this.$movies, this.$scrollState, this.$repository, this.$seed, this.$enabled, this.$label, this.$onAction, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1572913));
        return Unit.INSTANCE;
    }
}
