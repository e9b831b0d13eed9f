/*
 * A zero-argument action that calls callback with the captured string and returns Unit. All three
 * index branches make the same call, so index does not change behaviour.
 */
package app.movies.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class StringCallbackAction implements Function0 {
    public final int index;
    public final Function1 callback;
    public final String argument;

    public StringCallbackAction(Function1 callback, String argument, int index) {
        this.index = index;
        this.callback = callback;
        this.argument = argument;
    }

    @Override // Function0
    public final Object invoke() {
        // Any index, including out-of-range values, ends in the same single callback invocation
        // with argument.
        switch (this.index) {
            case 0:
                this.callback.invoke(this.argument);
                return Unit.INSTANCE;
            case 1:
                this.callback.invoke(this.argument);
                return Unit.INSTANCE;
            default:
                this.callback.invoke(this.argument);
                return Unit.INSTANCE;
        }
    }
}
