package app.ui;

import androidx.compose.ui.focus.FocusState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class NoOpLambda implements Function1 {

    public static final NoOpLambda INSTANCE = new NoOpLambda();

    @Override
    public final Object invoke(Object arg) {
        // Only null-checks its argument, then does nothing.
        Intrinsics.checkNotNullParameter((FocusState) arg, "it");
        return Unit.INSTANCE;
    }
}
