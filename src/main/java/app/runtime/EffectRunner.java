/*
 * Zero-argument function that calls runEffect on the held Sink and returns Unit. Every id takes
 * the same path, so the id never changes the result.
 */
package app.runtime;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EffectRunner implements Function0 {
    public final int id;
    public final Sink sink;

    public EffectRunner(Sink recomposer, int id) {
        this.id = id;
        this.sink = recomposer;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                this.sink.runEffect();
                return Unit.INSTANCE;
            default:
                this.sink.runEffect();
                return Unit.INSTANCE;
        }
    }
}
