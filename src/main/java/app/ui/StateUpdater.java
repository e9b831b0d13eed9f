/*
 * Focus-change callback that writes value into target.selectedIndex when the focus state reports
 * focus and either the state flag reads true or filter is -1; otherwise it does nothing. For
 * example, with filter -1, gaining focus sets selectedIndex whatever the flag, and losing focus
 * never writes.
 */
package app.ui;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusState;
import app.feed.SelectionViewModel2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class StateUpdater implements Function1 {
    public final int filter;
    public final SelectionViewModel2 target;
    public final int value;
    public final MutableState state;

    public StateUpdater(int filter, SelectionViewModel2 target, int value, MutableState state) {
        this.filter = filter;
        this.target = target;
        this.value = value;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        FocusState it = (FocusState) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        if (((FocusState) it).isFocused() && (CategoryScreens.readFlag(this.state) || this.filter == -1)) {
            this.target.selectedIndex = this.value;
        }
        return Unit.INSTANCE;
    }
}
