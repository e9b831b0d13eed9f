/*
 * Builds a restore key from a row prefix and the focused index and stores it in shared state,
 * overwriting a stored key only when the flag allows it.
 */
package app.ui;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A search row's item-focus handler (SearchRowItem: mode 1 the movie row, 0 the series row), given
 * the focused index. Like the actors row's focus handler, it keeps the focused item's key as the
 * one to restore, while the restored flag is set or nothing is kept yet.
 */
public final class SearchRowQueryAction implements Function1 {
    public final MutableState selectedState;
    public final MutableState queryState;
    public final int mode;

    public SearchRowQueryAction(MutableState selectedState, MutableState queryState, int mode) {
        this.selectedState = selectedState;
        this.queryState = queryState;
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object index) {
        // Without the flag set, a key already stored stays, so the first focused item wins.
        if (CategoryScreens.readFlag(this.selectedState) || this.queryState.getValue() == null) {
            // The index is joined as text: mode 1 with index 3 gives "movie_3", any other mode
            // with index 3 gives "series_3".
            this.queryState.setValue((this.mode == 1 ? "movie_" : "series_") + index);
        }
        return Unit.INSTANCE;
    }
}
