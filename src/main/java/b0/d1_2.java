/*
 * A one-argument callback. For kind 14 it treats its argument as a movie id and navigates the
 * NavController held in second to that movie's detail route. Every other kind throws
 * IllegalArgumentException.
 */
package b0;

import androidx.navigation.NavController;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Item callback of a detail page's row; kind 14 opens the movie whose id it is given (the
 * collection row of a movie's detail page, which also holds the Jellyfin base URL of the page).
 */
public final class d1_2 implements Function1 {
    public final int kind;
    public final Object first;
    public final Object second;

    public d1_2(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 14:
                String id = (String) obj;
                // A null id throws here, before any navigation.
                Intrinsics.checkNotNullParameter(id, "id");
                ((NavController) this.second).navigate("movie_detail/" + id, null, null);
                return Unit.INSTANCE;
            default:
                throw new IllegalArgumentException("d1_2: no callback for kind " + this.kind);
        }
    }
}
