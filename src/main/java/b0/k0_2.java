/*
 * A one-argument callback that keeps its NavController in value. For kind 14 it casts the argument
 * to a movie id and opens "movie_detail/" plus that id. Any other kind throws
 * IllegalArgumentException.
 */
package b0;

import androidx.navigation.NavController;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * One-value item callback chosen by kind; kind 14 opens the movie whose id it is given (the
 * similar-movies row of a movie's detail page).
 */
public final class k0_2 implements Function1 {
    public final int kind;
    public final Object value;

    public k0_2(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 14:
                String id = (String) obj;
                Intrinsics.checkNotNullParameter(id, "id");
                ((NavController) this.value).navigate("movie_detail/" + id, null, null);
                return Unit.INSTANCE;
            default:
                throw new IllegalArgumentException("k0_2: no callback for kind " + this.kind);
        }
    }
}
