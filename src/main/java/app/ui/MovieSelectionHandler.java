package app.ui;

import android.view.KeyEvent;

import app.coroutines.BackendCoroutine2;
import app.prefs.AppPreferences;
import com.example.jellyclient2025.api.MovieItem;

/**
 * One handler type for several callbacks. variant picks focus handling (0 to 6) or key handling
 * (any other value), and each variant reads the Object fields as different types.
 */
public final class MovieSelectionHandler implements la.c_2 {
    public final Object item;
    public final Object movie;
    public final Object holder;
    public final Object selectedId;
    public final int variant;

    public MovieSelectionHandler(c1.d1_2 movie, MovieItem item, c1.d1_2 holder, c1.d1_2 selectedId) {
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
                v1.g0_2 focusState = (v1.g0_2) object;
                c1.d1_2 selectedIdState = (c1.d1_2) this.selectedId;
                c1.d1_2 movieState = (c1.d1_2) this.movie;
                MovieItem movieItem = (MovieItem) this.item;
                if (((v1.h0_2) focusState).b()) {
                    // The state is only written when the movie differs, which avoids needless
                    // recomposition.
                    if (!ma.k.a((MovieItem) movieState.getValue(), movieItem)) {
                        movieState.setValue(movieItem);
                    }
                    // The selected id is overwritten when the holder flag is true; otherwise it is
                    // only filled in while still null.
                    if ((Boolean) ((c1.d1_2) this.holder).getValue() || (String) selectedIdState.getValue() == null) {
                        selectedIdState.setValue(movieItem.getJellyfin_id());
                    }
                }
                return y9.a0_2.a;
            }
            // These variants set the movie unconditionally, without the equality check.
            case 1:
            case 3: {
                v1.g0_2 focusState = (v1.g0_2) object;
                c1.d1_2 selectedIdState = (c1.d1_2) this.selectedId;
                MovieItem movieItem = (MovieItem) this.item;
                if (((v1.h0_2) focusState).b()) {
                    ((c1.d1_2) this.movie).setValue(movieItem);
                    if ((Boolean) ((c1.d1_2) this.holder).getValue() || (String) selectedIdState.getValue() == null) {
                        selectedIdState.setValue(movieItem.getJellyfin_id());
                    }
                }
                return y9.a0_2.a;
            }
            default: {
                KeyEvent event = ((i2.b_2) object).a;
                boolean handled;
                // key down on DPAD center (23) or Enter (66)
                if (event.getAction() == 0 && (event.getKeyCode() == 23 || event.getKeyCode() == 66)) {
                    xa.a0_2.u((xa.y_2) this.item, null, null,
                            new BackendCoroutine2((AppPreferences) this.movie, (String) this.holder, (String) this.selectedId, null, 14), 3);
                    handled = true;
                } else {
                    handled = false;
                }
                // Only the key-down press is consumed; key-up and other keys pass through to other
                // handlers.
                return handled;
            }
        }
    }
}
