/*
 * Packs many small callbacks over one MutableState into a single Function0 and picks the behavior
 * by an action code fixed at construction. Some codes write a constant (true, false or null) and
 * return Unit. Others read the state and return its value cast to a type, wrapped in lazy list or
 * grid content, or produced by invoking a stored Function0. AppRoot uses codes 0 and 1 to flip its
 * logged-in flag.
 */
package app.coroutines;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import com.example.jellyclient2025.MainActivity;
import com.example.jellyclient2025.api.MovieItem;
import com.example.jellyclient2025.api.NewestItem;

import androidx.compose.foundation.internal.InlineClassHelperKt;
import androidx.compose.foundation.lazy.LazyListIntervalContent;
import androidx.compose.foundation.lazy.grid.LazyGridIntervalContent;
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider;
import androidx.compose.ui.layout.LayoutCoordinates;
import kotlin.KotlinNothingValueException;

import java.util.List;

public final class StateAction implements Function0 {
    public final int action;
    /**
     * The single state every action reads or writes. The type it holds must match what the chosen
     * action casts to, or a ClassCastException follows.
     */
    public final MutableState state;

    public StateAction(MutableState state, int action) {
        this.action = action;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        int action = this.action;
        List list = null;
        // Setter codes: 0, 8, 12, 14, 15, 16, 19 and 20 write true; 1, 11, 13, 18, 21 and 22 write
        // false; 2 and 3 write null.
        switch (action) {
            case 0:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 1:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 2:
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 3:
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 4: {
                State state = this.state;
                // The state must hold a Function1. Each call wraps the current value in new lazy
                // list interval content; code 5 does the same for grid content.
                return new LazyListIntervalContent((Function1) state.getValue());
            }
            case 5: {
                State state = this.state;
                return new LazyGridIntervalContent((Function1) state.getValue());
            }
            case 6:
                // Calls the stored provider function on every invoke, so each call may yield a new
                // provider, and casts the result.
                Object result = ((Function0) this.state.getValue()).invoke();
                return (LazyLayoutItemProvider) result;
            case 7:
                Object value = this.state.getValue();
                // Reads the state on every call, so the result always reflects the latest value. A
                // null value passes the cast and is returned as null.
                return (MovieItem) value;
            case 8:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 9:
                Object value2 = this.state.getValue();
                return (NewestItem) value2;
            case 10:
                Object value3 = this.state.getValue();
                return (NewestItem) value3;
            case 11:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 12:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 13:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 14:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 15:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 16:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 17:
                Object value4 = this.state.getValue();
                return (NewestItem) value4;
            case 18:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 19:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 20:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 21:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 22:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 23: {
                State state = this.state;
                // Returns null when no state was given, otherwise the list held in the state.
                return state != null ? (List) state.getValue() : list;
            }
            case 24:
                Object value5 = this.state.getValue();
                // Unboxing throws NullPointerException if the state holds null.
                return Boolean.valueOf(((Boolean) value5).booleanValue());
            case 25: {
                LayoutCoordinates coordinates = (LayoutCoordinates) this.state.getValue();
                // Codes 25–27 require non-null coordinates. Otherwise they throw
                // IllegalStateException with "Required value was null." before anything is
                // returned.
                if (coordinates == null) {
                    InlineClassHelperKt.throwIllegalStateException("Required value was null.");
                    throw new KotlinNothingValueException();
                }
                return coordinates;
            }
            case 26: {
                LayoutCoordinates coordinates = (LayoutCoordinates) this.state.getValue();
                if (coordinates == null) {
                    InlineClassHelperKt.throwIllegalStateException("Required value was null.");
                    throw new KotlinNothingValueException();
                }
                return coordinates;
            }
            case 27: {
                LayoutCoordinates coordinates = (LayoutCoordinates) this.state.getValue();
                if (coordinates == null) {
                    InlineClassHelperKt.throwIllegalStateException("Required value was null.");
                    throw new KotlinNothingValueException();
                }
                return coordinates;
            }
            default: {
                // Any code not listed above clears the state to null and returns Unit.
                MutableState navBackStackEntry = this.state;
                boolean active = MainActivity.sessionActive;
                navBackStackEntry.setValue(null);
                return Unit.INSTANCE;
            }
        }
    }
}
