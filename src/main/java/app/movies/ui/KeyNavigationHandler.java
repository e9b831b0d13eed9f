/*
 * Handles key events for one item in a row of itemCount entries. On key-down it checks D-pad right
 * on the last item and left on the first, and calls onWrapAround with the index to jump to. On
 * key-up of centre or enter it calls onClick. Returning true consumes the event; false leaves it
 * for other handlers. The first constructor fixes variant 0, and the second takes the variant as
 * its last argument.
 */
package app.movies.ui;

import androidx.compose.ui.platform.NativeKeyEvents;
import android.view.KeyEvent;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Key handler for an item in a row. D-pad right on the last item or left on the first one
 * wraps around through {@code onWrapAround}; releasing centre or enter runs {@code onClick}.
 */
public final class KeyNavigationHandler implements Function1 {
    /**
     * All four branches treat key codes alike. Variant 0 calls onWrapAround without checking it
     * for null, the others skip wrapping when it is null, and variant 1 returns a primitive
     * boolean.
     */
    public final int variant;
    /**
     * index is this item's zero-based position; index == itemCount - 1 marks the last item.
     */
    public final int index;
    public final int itemCount;
    public final Function1 onWrapAround;
    public final Function0 onClick;

    public KeyNavigationHandler(int index, int itemCount, Function1 onWrapAround, Function0 onClick) {
        this.variant = 0;
        this.index = index;
        this.itemCount = itemCount;
        this.onWrapAround = onWrapAround;
        this.onClick = onClick;
    }

    /**
     * The argument order differs from the first constructor: onWrapAround comes first and variant
     * last.
     */
    public KeyNavigationHandler(Function1 onWrapAround, int index, int itemCount, Function0 onClick, int variant) {
        this.variant = variant;
        this.onWrapAround = onWrapAround;
        this.index = index;
        this.itemCount = itemCount;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object p0) {
        int keyCode;
        int action;
        switch (this.variant) {
            case 0: {
                KeyEvent event = NativeKeyEvents.androidKeyEvent(p0);
                Intrinsics.checkNotNullParameter(event, "event");
                keyCode = event.getKeyCode();
                action = event.getAction();
                // Wrapping is tested on key-down (action 0). For example, with itemCount 5, right
                // (22) on index 4 calls onWrapAround(0), and left (21) on index 0 calls
                // onWrapAround(4).
                if (action == 0) {
                    Function1 wrapAround = this.onWrapAround;
                    // With a single item, index 0 is both first and last, so both right and left
                    // wrap to 0.
                    if (keyCode == 22 && this.index == this.itemCount - 1) {
                        wrapAround.invoke(0);
                        return Boolean.TRUE;
                    }
                    if (keyCode == 21 && this.index == 0) {
                        wrapAround.invoke(Integer.valueOf(this.itemCount - 1));
                        return Boolean.TRUE;
                    }
                }
                // Clicks fire on key-up (action 1) of DPAD_CENTER (23) or ENTER (66), so one press
                // runs onClick once even when key-down repeats.
                if (action == 1 && (keyCode == 23 || keyCode == 66)) {
                    Function0 click = this.onClick;
                    click.invoke();
                    return Boolean.TRUE;
                }
                // A right press not on the last item or a left press not on the first falls
                // through to here unconsumed.
                return Boolean.FALSE;
            }
            case 1: {
                KeyEvent event = NativeKeyEvents.androidKeyEvent(p0);
                Intrinsics.checkNotNullParameter(event, "event");
                keyCode = event.getKeyCode();
                action = event.getAction();
                boolean handled = false;
                boolean isRightKey = keyCode == 22;
                boolean isLeftKey = keyCode == 21;
                int lastIndex = this.itemCount - 1;
                boolean isFirst = this.index == 0;
                if (action == 0) {
                    Function1 wrapAround = this.onWrapAround;
                    // A null onWrapAround turns off wrapping, so presses at the row ends are not
                    // consumed.
                    if (wrapAround != null) {
                        if (isRightKey && this.index == lastIndex) {
                            wrapAround.invoke(0);
                            return Boolean.TRUE;
                        }
                        if (isLeftKey && isFirst) {
                            wrapAround.invoke(Integer.valueOf(lastIndex));
                            return Boolean.TRUE;
                        }
                    }
                }
                if (action == 1 && (keyCode == 23 || keyCode == 66)) {
                    Function0 click = this.onClick;
                    click.invoke();
                    handled = true;
                }
                // handled is boxed on return to the same Boolean values the other branches return.
                return handled;
            }
            case 2: {
                KeyEvent event = NativeKeyEvents.androidKeyEvent(p0);
                Intrinsics.checkNotNullParameter(event, "event");
                keyCode = event.getKeyCode();
                action = event.getAction();
                if (action == 0) {
                    Function1 wrapAround = this.onWrapAround;
                    if (wrapAround != null) {
                        if (keyCode == 22 && this.index == this.itemCount - 1) {
                            wrapAround.invoke(0);
                            return Boolean.TRUE;
                        }
                        if (keyCode == 21 && this.index == 0) {
                            wrapAround.invoke(Integer.valueOf(this.itemCount - 1));
                            return Boolean.TRUE;
                        }
                    }
                }
                // As in the other branches, the key-down of centre or enter is not consumed; only
                // its key-up is.
                if (action == 1 && (keyCode == 23 || keyCode == 66)) {
                    Function0 click = this.onClick;
                    click.invoke();
                    return Boolean.TRUE;
                }
                return Boolean.FALSE;
            }
            default: {
                KeyEvent event = NativeKeyEvents.androidKeyEvent(p0);
                Intrinsics.checkNotNullParameter(event, "event");
                keyCode = event.getKeyCode();
                action = event.getAction();
                if (action == 0) {
                    Function1 wrapAround = this.onWrapAround;
                    if (wrapAround != null) {
                        if (keyCode == 22 && this.index == this.itemCount - 1) {
                            wrapAround.invoke(0);
                            return Boolean.TRUE;
                        }
                        if (keyCode == 21 && this.index == 0) {
                            wrapAround.invoke(Integer.valueOf(this.itemCount - 1));
                            return Boolean.TRUE;
                        }
                    }
                }
                if (action == 1 && (keyCode == 23 || keyCode == 66)) {
                    Function0 click = this.onClick;
                    click.invoke();
                    return Boolean.TRUE;
                }
                return Boolean.FALSE;
            }
        }
    }
}
