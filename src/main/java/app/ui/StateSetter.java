/*
 * Flow collector that writes every emitted value into one MutableState and returns Unit without
 * suspending. kind only picks the cast applied first: 0 expects a MovieItem, 1 a Set, and any
 * other kind a NewestItem. A value of the wrong type throws ClassCastException before the state is
 * touched.
 */
package app.ui;

import androidx.compose.runtime.MutableState;
import com.example.jellyclient2025.api.MovieItem;
import com.example.jellyclient2025.api.NewestItem;
import java.util.Set;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class StateSetter implements FlowCollector {
    public final int kind;
    public final MutableState state;

    public StateSetter(MutableState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object emit(Object item, Continuation continuation) {
        switch (kind) {
            case 0:
                MovieItem value = (MovieItem) item;
                state.setValue(value);
                return Unit.INSTANCE;
            case 1:
                Set value2 = (Set) item;
                state.setValue(value2);
                return Unit.INSTANCE;
            case 2:
                NewestItem value3 = (NewestItem) item;
                state.setValue(value3);
                return Unit.INSTANCE;
            case 3:
                NewestItem value4 = (NewestItem) item;
                state.setValue(value4);
                return Unit.INSTANCE;
            // Kinds 2, 3 and any higher value behave identically.
            default:
                NewestItem value5 = (NewestItem) item;
                state.setValue(value5);
                return Unit.INSTANCE;
        }
    }
}
