package app.movies.ui;

import java.util.List;

import c1.Composer;
import la.Function2;

/**
 * Content lambda that draws one movie row from the captured values.
 */
public final class ListSectionContent implements Function2 {
    public final String $label;
    public final Function2 $onAction;
    public final List $movies;
    public final boolean $enabled;
    public final k7.z_2 $repository;
    public final v1.y_2 $scrollState;
    public final long $seed;

    /**
     * The last constructor argument is not stored.
     */
    public ListSectionContent(List list, v1.y_2 scrollState, k7.z_2 repository, long j, boolean z10, String str, Function2 function2, int i10) {
        this.$movies = list;
        this.$scrollState = scrollState;
        this.$repository = repository;
        this.$seed = j;
        this.$enabled = z10;
        this.$label = str;
        this.$onAction = function2;
    }

    @Override // la.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        HomeSectionsKt.MovieRow(this.$movies, this.$scrollState, this.$repository, this.$seed, this.$enabled, this.$label, this.$onAction, (Composer) obj, c1.u_2.J(1572913));
        return y9.Unit.INSTANCE;
    }
}
