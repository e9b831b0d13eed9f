package app.app.movies.ui;

import androidx.datastore.preferences.protobuf.DelegateHolder;

import app.mapping.ItemMapper;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import runtime.CarouselState;
import runtime.MutableIntState;

/**
 * Function0 that writes a fixed index into a state holder, or maps that index in mode 3. mode
 * selects which cast applies to holder.
 */
public final class IndexedAction implements Function0 {

    public final int mode;
    public final int index;
    public final Object holder;

    @Override
    public final Object invoke() {
        // Modes 0, 1 and 2 behave identically. They differ only in which call site created them.
        switch (this.mode) {
            // The app's kinds (0, 1, 2) are in app/movies/ui/IndexedAction.java, which is built.
            default: {
                // Reached only through the DelegateHolder constructor, which fixes mode to 3.
                return ((ItemMapper)((DelegateHolder)this.holder).delegate).mapper.map(this.index);
            }
        }
    }

    public IndexedAction(final DelegateHolder holder, final int index) {
        this.mode = 3;
        this.holder = holder;
        this.index = index;
    }
}
