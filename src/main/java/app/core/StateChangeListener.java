/*
 * Reacts to focus events on a text field, acting only when the new focus differs from the state
 * recorded in the holder. It records the new focus, then starts an input session when focused with
 * retainOnChange set, and ends the session otherwise. On gaining focus with a layout result
 * available, it launches a scroll task in the scope. On losing focus, it clears the search field
 * with update(null).
 */
package app.core;

import app.action.SuspendActionList;
import app.coroutines.FocusScrollTask;
import app.field.SearchField;
import app.focus.FocusState;
import app.focus.FocusStateImpl;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import app.scope.Builders;
import app.scope.CoroutineScope;
import app.text.InputOptions;
import app.text.InputService;
import app.text.TextLayoutState;
import app.text.TextStyleHolder;

public final class StateChangeListener implements Function1 {
    public final TextStyleHolder request;
    public final InputService dispatcher;
    public final FocusTarget holder;
    public final TextLayoutState params;
    public final boolean retainOnChange;
    public final SearchField callback;
    public final InputOptions options;
    public final SuspendActionList cache;
    public final CoroutineScope scope;

    public StateChangeListener(FocusTarget focusTarget, boolean z, InputService inputService, TextStyleHolder textStyleHolder, InputOptions inputOptions, TextLayoutState textLayoutState, SearchField searchField, CoroutineScope coroutineScope, SuspendActionList suspendActionList) {
        this.holder = focusTarget;
        this.retainOnChange = z;
        this.dispatcher = inputService;
        this.request = textStyleHolder;
        this.options = inputOptions;
        this.params = textLayoutState;
        this.callback = searchField;
        this.scope = coroutineScope;
        this.cache = suspendActionList;
    }

    @Override
    public final Object invoke(Object obj) {
        FocusState focusState = (FocusState) obj;
        FocusTarget focusTarget = this.holder;
        // Repeated events carrying the same focus state change nothing, so sessions are not
        // restarted and the search field is not cleared again.
        if (focusTarget.hasFocus() != ((FocusStateImpl) focusState).isFocused()) {
            boolean focused = ((FocusStateImpl) focusState).isFocused();
            focusTarget.focusedState.setValue(Boolean.valueOf(focused));
            // hasFocus is read after the new value has been written above.
            if (focusTarget.hasFocus() && this.retainOnChange) {
                InputSessions.startSession(this.dispatcher, focusTarget, this.request, this.options, this.params);
            } else {
                // Also reached when focus is gained but retainOnChange is false, so no session
                // runs in that case.
                InputSessions.endSession(focusTarget);
            }
            if (((FocusStateImpl) focusState).isFocused()) {
                LayoutResult layoutResult = focusTarget.getLayoutResult();
                // Without a layout result no scroll task is launched.
                if (layoutResult != null) {
                    Builders.launch(this.scope, null, null, new FocusScrollTask(this.cache, this.request, focusTarget, layoutResult, this.params, null, 6), 3);
                }
            }
            if (!((FocusStateImpl) focusState).isFocused()) {
                // Runs only on focus loss, after the session has been ended.
                this.callback.update(null);
            }
        }
        return Unit.INSTANCE;
    }
}
