/*
 * Static helpers for Compose code. Two of them copy a focus event's focused flag into a
 * MutableState. One makes a FocusRequester and records it as the composer's remembered value. One
 * keeps a single requester per key in a map the caller owns, and makes it only on first lookup.
 */
package app.util;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.focus.FocusState;

import java.util.Map;

/**
 * Small steps the shrinker moved out of the composables and handlers: focus flags written from a
 * focus event, the focus requester a lazy item remembers, and a requester looked up by index.
 */
public final class ComposeNodeUtils {
    private ComposeNodeUtils() {
    }

    /** Stores whether the element has focus into {@code state} (an onFocusChanged handler). */
    public static void handleTraversal(FocusState focusState, MutableState state) {
        // The flag is boxed, so the state holds a Boolean object. Each focus change overwrites it.
        state.setValue(Boolean.valueOf(focusState.isFocused()));
    }

    /** The same step as {@link #handleTraversal}, under the name other handlers use. */
    public static void updateState(FocusState focusState, MutableState state) {
        handleTraversal(focusState, state);
    }

    /** The value a lazy item remembers for its focus: a new requester. */
    public static FocusRequester rememberScrollState(Composer composer) {
        FocusRequester requester = new FocusRequester();
        // updateRememberedValue stores this instance in the composer's current slot. The method
        // returns that same object.
        composer.updateRememberedValue(requester);
        return requester;
    }

    /** The requester kept under {@code key}, made and stored when there is none yet. */
    public static Object putNewEntry(Map map, Object key) {
        Object value = map.get(key);
        // A key mapped to null counts as absent and gets a new requester. Later calls with that
        // key return the stored one.
        if (value == null) {
            value = new FocusRequester();
            map.put(key, value);
        }
        return value;
    }
}
