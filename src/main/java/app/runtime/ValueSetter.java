/*
 * Flow collector that writes each emitted value into the held MutableState and returns Unit at
 * once without suspending. The continuation is never used, and every id takes the same path.
 */
package app.runtime;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.flow.FlowCollector;

public final class ValueSetter implements FlowCollector {
    public final int id;
    public final MutableState state;

    public ValueSetter(MutableState stateHolder, int id) {
        this.id = id;
        this.state = stateHolder;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        switch (this.id) {
            case 0:
                this.state.setValue(obj);
                return Unit.INSTANCE;
            default:
                this.state.setValue(obj);
                return Unit.INSTANCE;
        }
    }
}
