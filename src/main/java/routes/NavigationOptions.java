/*
 * A NavOptionsBuilder callback that pops the back stack to the detail entry of itemId before the
 * new destination is pushed. kind is stored but never consulted.
 */
package routes;

import androidx.navigation.NavOptionsBuilder;

import app.ui.MediaItemMapper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Navigation options given the id of the open movie (kind 1, DispatchLambda3 kind 4, which opens
 * another version of it): that movie's detail entry is popped, inclusive, so the version opened
 * stands in its place.
 */
public final class NavigationOptions implements Function1 {
    public final String itemId;
    public final int kind;

    public NavigationOptions(String itemId, int kind) {
        this.itemId = itemId;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object builder) {
        ((NavOptionsBuilder) builder).popUpTo("movie_detail/" + this.itemId, new MediaItemMapper(10));
        return Unit.INSTANCE;
    }
}
