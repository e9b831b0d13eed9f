/*
 * A one-argument callback whose variant decides how the argument and the four Object fields are
 * read. Variants 0, 2, 4, 5 and 6 treat the argument as a FocusState: on focus they store the item
 * as the current movie if it differs, and may record its id. Variants 1 and 3 do the same but
 * always store the movie. Any other variant reads a key event and, on a confirm key, launches a
 * backend coroutine.
 */
package app.ui;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusState;
import androidx.compose.ui.platform.NativeKeyEvents;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import android.view.KeyEvent;

import app.coroutines.BackendCoroutine2;
import app.prefs.AppPreferences;
import com.example.jellyclient2025.api.MovieItem;

public final class MovieSelectionHandler implements Function1 {
    public final Object item;
    public final Object movie;
    public final Object holder;
    public final Object selectedId;
    public final int variant;

    /**
     * Always variant 1, so this constructor only produces the focus branch that stores the movie
     * unconditionally.
     */
    public MovieSelectionHandler(MutableState movie, MovieItem item, MutableState holder, MutableState selectedId) {
        this.variant = 1;
        this.movie = movie;
        this.item = item;
        this.holder = holder;
        this.selectedId = selectedId;
    }

    public MovieSelectionHandler(Object item, Object movie, Object holder, Object selectedId, int variant) {
        this.variant = variant;
        this.item = item;
        this.movie = movie;
        this.holder = holder;
        this.selectedId = selectedId;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.variant) {
            case 0:
            case 2:
            case 4:
            case 5:
            case 6: {
                FocusState focusState = (FocusState) object;
                MutableState selectedIdState = (MutableState) this.selectedId;
                MutableState movieState = (MutableState) this.movie;
                MovieItem movieItem = (MovieItem) this.item;
                if (((FocusState) focusState).isFocused()) {
                    // areEqual handles null, so the first focus on an empty movie state also
                    // writes the item.
                    if (!Intrinsics.areEqual((MovieItem) movieState.getValue(), movieItem)) {
                        movieState.setValue(movieItem);
                    }
                    // holder must hold a non-null Boolean, because unboxing null throws. When
                    // holder is false, the id is set only while it is still null, so the first
                    // focused item keeps it. When holder is true, every focus overwrites the id.
                    if ((Boolean) ((MutableState) this.holder).getValue() || (String) selectedIdState.getValue() == null) {
                        selectedIdState.setValue(movieItem.getJellyfin_id());
                    }
                }
                return Unit.INSTANCE;
            }
            case 1:
            case 3: {
                FocusState focusState = (FocusState) object;
                MutableState selectedIdState = (MutableState) this.selectedId;
                MovieItem movieItem = (MovieItem) this.item;
                if (((FocusState) focusState).isFocused()) {
                    ((MutableState) this.movie).setValue(movieItem);
                    if ((Boolean) ((MutableState) this.holder).getValue() || (String) selectedIdState.getValue() == null) {
                        selectedIdState.setValue(movieItem.getJellyfin_id());
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                KeyEvent event = NativeKeyEvents.androidKeyEvent(object);
                boolean handled;
                // key down on DPAD center (23) or Enter (66)
                if (event.getAction() == 0 && (event.getKeyCode() == 23 || event.getKeyCode() == 66)) {
                    // In this branch the fields are read differently: item is the scope, movie the
                    // preferences, and holder and selectedId are strings. launch returns without
                    // waiting for the coroutine.
                    BuildersKt.launch((CoroutineScope) this.item, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BackendCoroutine2((AppPreferences) this.movie, (String) this.holder, (String) this.selectedId, null, 14));
                    handled = true;
                } else {
                    handled = false;
                }
                // Returns a boxed Boolean: true on key-down of the two keys, and false for
                // everything else, including key-up of the same keys.
                return handled;
            }
        }
    }
}
