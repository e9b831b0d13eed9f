/*
 * Records the wall-clock milliseconds of each key event in lastInteraction; kind is stored but not
 * read.
 */
package app.ui;

import androidx.compose.runtime.MutableLongState;
import kotlin.jvm.functions.Function1;

/**
 * Key handler of the player controls' box: every key that reaches it stores the time of the last
 * interaction (the controls hide some seconds after it) and is left unhandled. kind is the
 * caller's kind (1 for the controls).
 */
public final class InteractionKeyHandler implements Function1 {
    public final MutableLongState lastInteraction;
    public final int kind;

    public InteractionKeyHandler(MutableLongState lastInteraction, int kind) {
        this.lastInteraction = lastInteraction;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object event) {
        this.lastInteraction.setLongValue(System.currentTimeMillis());
        // Returning false leaves the key unconsumed, so other key handlers still receive it.
        return Boolean.FALSE;
    }
}
