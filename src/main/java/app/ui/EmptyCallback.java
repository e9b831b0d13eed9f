/*
 * One shared no-op zero-argument callback that returns Unit, so every user gets the same INSTANCE.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EmptyCallback implements Function0 {
    public static final EmptyCallback INSTANCE = new EmptyCallback();
    public EmptyCallback() {
    }
    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
