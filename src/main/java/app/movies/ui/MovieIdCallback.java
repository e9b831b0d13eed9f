/*
 * Handles focus changes: when the focus state reports focused and the item has a non-null id, it
 * passes that id and the captured position to the callback. The three kind branches run the same
 * steps, so kind does not change the outcome.
 */
package app.movies.ui;

import androidx.compose.ui.focus.FocusState;
import com.example.jellyclient2025.api.MovieItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class MovieIdCallback implements Function1<Object, Object> {
    public final int kind;
    public final MovieItem item;
    public final Function2<? super String, ? super Integer, Unit> callback;
    /**
     * Passed to the callback boxed as an Integer alongside the id.
     */
    public final int position;

    public MovieIdCallback(MovieItem movieItem, Function2<? super String, ? super Integer, Unit> callback, int position, int kind) {
        this.kind = kind;
        this.item = movieItem;
        this.callback = callback;
        this.position = position;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (this.kind) {
            case 0:
                FocusState it = (FocusState) p1;
                // A null focus state throws here, before the focus check.
                Intrinsics.checkNotNullParameter(it, "it");
                if (((FocusState) it).isFocused()) {
                    String jellyfinId = this.item.getJellyfin_id();
                    // Gaining focus on an item without an id does nothing, and losing focus never
                    // calls the callback.
                    if (jellyfinId != null) {
                        this.callback.invoke(jellyfinId, Integer.valueOf(this.position));
                    }
                }
                break;
            case 1:
                FocusState it2 = (FocusState) p1;
                Intrinsics.checkNotNullParameter(it2, "it");
                if (((FocusState) it2).isFocused()) {
                    String jellyfinId2 = this.item.getJellyfin_id();
                    if (jellyfinId2 != null) {
                        this.callback.invoke(jellyfinId2, Integer.valueOf(this.position));
                    }
                }
                break;
            // Any kind other than 0 or 1 lands here and behaves exactly like those two.
            default:
                FocusState it3 = (FocusState) p1;
                Intrinsics.checkNotNullParameter(it3, "it");
                if (((FocusState) it3).isFocused()) {
                    String jellyfinId3 = this.item.getJellyfin_id();
                    if (jellyfinId3 != null) {
                        this.callback.invoke(jellyfinId3, Integer.valueOf(this.position));
                    }
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
