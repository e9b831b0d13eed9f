package app.movies.ui;

import androidx.compose.runtime.MutableIntState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Function0 that writes a fixed index into a state holder (a tab row's selected tab). The
 * R8-merged original also mapped the index through a text-field internal in a mode 3 that only
 * its second constructor built; it is app/app/movies/ui/IndexedAction.java, kept out of the build.
 */
public final class IndexedAction implements Function0 {

    public final int mode;
    public final int index;
    public final Object holder;

    public IndexedAction(final int index, final MutableIntState holder, final int mode) {
        this.mode = mode;
        this.index = index;
        this.holder = holder;
    }

    @Override
    public final Object invoke() {
        // Modes 0, 1 and 2 behave identically. They differ only in which call site created them.
        switch (this.mode) {
            case 0: {
                final MutableIntState carouselState = (MutableIntState) this.holder;
                carouselState.setIntValue(this.index);
                return Unit.INSTANCE;
            }
            case 1: {
                final MutableIntState carouselState2 = (MutableIntState) this.holder;
                carouselState2.setIntValue(this.index);
                return Unit.INSTANCE;
            }
            default: {
                final MutableIntState carouselState3 = (MutableIntState) this.holder;
                carouselState3.setIntValue(this.index);
                return Unit.INSTANCE;
            }
        }
    }
}
