/*
 * Bundles many unrelated small callbacks into one class: a case number picks the behavior and two
 * captured objects give it its data. invoke switches on caseId. Most branches turn an index into a
 * list element and hand both to a lambda. Other branches handle D-pad and back keys, react to a
 * focus change, remove a waiting continuation from a lock-guarded list, allocate a
 * MutableSnapshot, or cancel an OkHttp Call. The OkHttp Callback methods ignore caseId and resume
 * the Continuation held in argument, so one instance can both cancel a Call and complete the
 * coroutine waiting on it.
 */
package app.movies.ui;

import androidx.compose.ui.platform.NativeKeyEvents;
import android.view.InputDevice;
import android.view.KeyEvent;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.text.HandleState;
import androidx.compose.foundation.text.LegacyTextFieldState;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.runtime.Latch;
import androidx.compose.runtime.snapshots.MutableSnapshot;
import androidx.compose.runtime.snapshots.SnapshotIdSet;
import androidx.compose.runtime.snapshots.SnapshotKt;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.focus.FocusState;
import androidx.compose.ui.platform.NativeKeyEvents;
import androidx.compose.ui.platform.SoftwareKeyboardController;

import app.home.MovieItemLambda;
import app.mapping.ActionFactory;
import app.ui.IndexedKeyLambda;
import app.ui.MediaItemMapper;

import com.example.jellyclient2025.api.BackendSearchItem;

import focus.FocusController;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import requests.RequestIdCounter;

import selection.SearchField;

import sync.ListenerHolder;

import v1.y_2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class CallbackDispatcher implements Function1, Callback {

    /**
     * Selects the branch of invoke. Every value from 0 to 26 has its own case, and any other value
     * falls into the default branch, which treats target as an OkHttp Call.
     */
    public final int caseId;
    /**
     * Receiver for the chosen branch: a lambda, list state, latch, focus manager, text field state
     * or Call. It is cast again on every invoke, so a caseId that does not match what was stored
     * fails with ClassCastException.
     */
    public final Object target;
    /**
     * Second captured value. In the index branches it is the list read by position. The OkHttp
     * callbacks always cast it to a Continuation, whatever caseId holds.
     */
    public final Object argument;

    public CallbackDispatcher(final int caseId, final Object target, final Object argument) {
        this.caseId = caseId;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Resumes the waiting coroutine with the Response itself as the success value. The Response is
     * not closed here, so closing it is left to the resumed code.
     */
    @Override
    public void onResponse(final Call call, final Response response) {
        ((Continuation) this.argument).resumeWith(response);
    }

    /**
     * Index branches expect o to be a Number and read argument at that position, so an index
     * outside the list throws IndexOutOfBoundsException. Key branches turn o into an Android
     * KeyEvent and return a Boolean that tells whether the event was consumed.
     */
    @Override
    public final Object invoke(final Object o) {
        final int caseId = this.caseId;
        // Consumed flag shared by cases 6 and 24. It stays false unless one of those branches sets
        // it.
        boolean result = false;
        switch (caseId) {
            // Index pattern: for o = 3, target receives 3 and the fourth element of argument, and
            // its return value becomes invoke's result. Cases 1 to 5, 8 to 15, 17, 18 and 22
            // repeat this pattern with other lambda types.
            case 0: {
                final int intValue = ((Number) o).intValue();
                return ((DispatchLambda) this.target).invoke(intValue, ((List) this.argument).get(intValue));
            }
            case 1: {
                final int intValue2 = ((Number) o).intValue();
                return ((ActionFactory) this.target).invoke(intValue2, ((List) this.argument).get(intValue2));
            }
            case 2: {
                final int intValue3 = ((Number) o).intValue();
                return ((ActionFactory) this.target).invoke(intValue3, ((List) this.argument).get(intValue3));
            }
            case 3: {
                final int intValue4 = ((Number) o).intValue();
                return ((ItemKeyFactory) this.target).invoke(intValue4, ((List) this.argument).get(intValue4));
            }
            case 4: {
                final int intValue5 = ((Number) o).intValue();
                return ((ActionFactory) this.target).invoke(intValue5, ((List) this.argument).get(intValue5));
            }
            case 5: {
                final int intValue6 = ((Number) o).intValue();
                return ((RowHeaderLambda) this.target).invoke(intValue6, ((List) this.argument).get(intValue6));
            }
            case 6: {
                // Key handler that maps vertical D-pad presses to the two Function0 callbacks.
                final KeyEvent event = NativeKeyEvents.androidKeyEvent(o);
                Intrinsics.checkNotNullParameter(event, "event");
                // Action 0 is ACTION_DOWN, so key releases skip the switch and return false.
                if (event.getAction() == 0) {
                    switch (event.getKeyCode()) {
                        default: {
                            result = false;
                            break;
                        }
                        // KEYCODE_DPAD_DOWN runs argument but leaves result false, so the event is
                        // not reported as consumed. KEYCODE_DPAD_UP runs target and reports true.
                        case 20: {
                            ((Function0) this.argument).invoke();
                            break;
                        }
                        case 19: {
                            ((Function0) this.target).invoke();
                            result = true;
                            break;
                        }
                    }
                }
                return result;
            }
            case 7: {
                // Cancellation handler. The Throwable is not inspected: whatever the cause, the
                // Continuation in argument is taken off the latch's listener list.
                final Throwable t = (Throwable) o;
                final Latch listenerHolder = (Latch) this.target;
                final Object lock = ListenerHolder.lock(listenerHolder);
                final Continuation idle = (Continuation) this.argument;
                // The list is changed only while holding the object that ListenerHolder.lock
                // returns for this latch.
                synchronized (lock) {
                    ((List) ListenerHolder.listeners(listenerHolder)).remove(idle);
                }
                return Unit.INSTANCE;
            }
            case 8: {
                final int intValue7 = ((Number) o).intValue();
                return ((ActionFactory) this.target).invoke(intValue7, ((List) this.argument).get(intValue7));
            }
            case 9: {
                final int intValue8 = ((Number) o).intValue();
                return ((ActionFactory) this.target).invoke(intValue8, ((List) this.argument).get(intValue8));
            }
            case 10: {
                final int intValue9 = ((Number) o).intValue();
                return ((ActionFactory) this.target).invoke(intValue9, ((List) this.argument).get(intValue9));
            }
            case 11: {
                final int intValue10 = ((Number) o).intValue();
                return ((ActionFactory) this.target).invoke(intValue10, ((List) this.argument).get(intValue10));
            }
            case 12: {
                final int intValue11 = ((Number) o).intValue();
                return ((IndexedKeyLambda) this.target).invoke(intValue11, ((List) this.argument).get(intValue11));
            }
            case 13: {
                final int intValue12 = ((Number) o).intValue();
                return ((IndexedKeyLambda) this.target).invoke(intValue12, ((List) this.argument).get(intValue12));
            }
            case 14: {
                final int intValue13 = ((Number) o).intValue();
                return ((IndexedKeyLambda) this.target).invoke(intValue13, ((List) this.argument).get(intValue13));
            }
            case 15: {
                final int intValue14 = ((Number) o).intValue();
                return ((IndexedKeyLambda) this.target).invoke(intValue14, ((List) this.argument).get(intValue14));
            }
            case 16: {
                final int intValue15 = ((Number) o).intValue();
                // Unlike most index branches, only the element is passed to target, not its index.
                return ((MovieItemLambda) this.target).invoke(((List) this.argument).get(intValue15));
            }
            case 17: {
                final int intValue16 = ((Number) o).intValue();
                return ((IndexedKeyLambda) this.target).invoke(intValue16, ((List) this.argument).get(intValue16));
            }
            case 18: {
                final int intValue17 = ((Number) o).intValue();
                return ((IndexedKeyLambda) this.target).invoke(intValue17, ((List) this.argument).get(intValue17));
            }
            case 19: {
                final FocusState traversalEvent = (FocusState) o;
                Intrinsics.checkNotNullParameter(traversalEvent, "it");
                // Only a gain of focus forwards the item's id to target. Losing focus returns Unit
                // without calling it.
                if (traversalEvent.isFocused()) {
                    ((Function1) this.target).invoke(((BackendSearchItem) this.argument).getJellyfin_id());
                }
                return Unit.INSTANCE;
            }
            case 20: {
                final int intValue18 = ((Number) o).intValue();
                // The list is cast to ArrayList here, and only the element reaches the mapper.
                return ((MediaItemMapper) this.target).invoke(((ArrayList) this.argument).get(intValue18));
            }
            case 21: {
                final int intValue19 = ((Number) o).intValue();
                // Same as the branch above, but argument only needs to be a List.
                return ((MediaItemMapper) this.target).invoke(((List) this.argument).get(intValue19));
            }
            case 22: {
                final int intValue20 = ((Number) o).intValue();
                return ((IndexedKeyLambda) this.target).invoke(intValue20, ((List) this.argument).get(intValue20));
            }
            case 23: {
                final KeyEvent event = NativeKeyEvents.androidKeyEvent(o);
                final LazyListState itemSource = (LazyListState) this.target;
                Intrinsics.checkNotNullParameter(event, "event");
                // Consumed only for ACTION_DOWN of KEYCODE_DPAD_UP while both the first visible
                // index and its scroll offset are 0. At index 0 with offset 12 the result is
                // FALSE, and the key is left to other handlers.
                Boolean consumed;
                // Up at the very top of the list hands focus to the target
                if (event.getAction() == 0 && event.getKeyCode() == 19
                        && itemSource.getFirstVisibleItemIndex() == 0
                        && itemSource.getFirstVisibleItemScrollOffset() == 0) {
                    final FocusRequester scrollState = (FocusRequester) this.argument;
                    final FocusRequester defaultState = FocusRequester.Companion.getDefault();
                    y_2.a(scrollState);
                    consumed = Boolean.TRUE;
                } else {
                    consumed = Boolean.FALSE;
                }
                return consumed;
            }
            case 24: {
                final KeyEvent event = NativeKeyEvents.androidKeyEvent(o);
                // Only a released (action 1) BACK key (code 4) while the handle state is Selection
                // clears the selection and consumes the event. Every other key or action returns
                // false.
                if (((LegacyTextFieldState) this.target).getHandleState() == HandleState.Selection && event.getKeyCode() == 4
                        && event.getAction() == 1) {
                    SearchField.clearSelection((TextFieldSelectionManager) this.argument, null);
                    result = true;
                }
                return result;
            }
            case 26: {
                final SnapshotIdSet requestInfo = (SnapshotIdSet) o;
                long requestId;
                // The id is read and the counter advanced inside the global snapshot lock, so two
                // concurrent calls never get the same id. With the counter at 41, one call
                // receives 41 and leaves 42.
                synchronized (SnapshotKt.getLock()) {
                    requestId = RequestIdCounter.nextId();
                    RequestIdCounter.setNextId(1 + requestId);
                }
                final Function1 onSuccess = (Function1) this.target;
                final Function1 onError = (Function1) this.argument;
                // Builds the snapshot from the new id and the SnapshotIdSet passed in as o. target
                // and argument fill MutableSnapshot's read-observer and write-observer slots, in
                // that order.
                return new MutableSnapshot(requestId, requestInfo, onSuccess, onError);
            }
            case 25: {
                final KeyEvent event = NativeKeyEvents.androidKeyEvent(o);
                final FocusManager focusHost = (FocusManager) this.target;
                final InputDevice device = event.getDevice();
                // Only devices that support SOURCE_DPAD (513) are handled. A virtual device must
                // also deliver the event with source 33554433. Events with source 257
                // (SOURCE_KEYBOARD) and every non-DOWN action fall through to false.
                if (device != null && device.supportsSource(513)) {
                    if (!device.isVirtual() || event.getSource() == 33554433) {
                        if (event.getAction() == 0 && event.getSource() != 257) {
                            // Each arrow key passes its own direction code to
                            // FocusController.move, and that call's result is returned as the
                            // consumed value.
                            if (event.getKeyCode() == 19) {
                                return FocusController.move(focusHost, 5, true);
                            }
                            if (event.getKeyCode() == 20) {
                                return FocusController.move(focusHost, 6, true);
                            }
                            if (event.getKeyCode() == 21) {
                                return FocusController.move(focusHost, 3, true);
                            }
                            if (event.getKeyCode() == 22) {
                                return FocusController.move(focusHost, 4, true);
                            }
                            // KEYCODE_DPAD_CENTER asks the text field's keyboard controller to
                            // show the soft keyboard. It reports consumed even when no controller
                            // exists.
                            if (event.getKeyCode() == 23) {
                                final SoftwareKeyboardController requester = ((LegacyTextFieldState) this.argument).getKeyboardController();
                                if (requester != null) {
                                    requester.show();
                                }
                                return true;
                            }
                        }
                    }
                }
                return false;
            }
            // Casts target to an OkHttp Call and cancels it whatever the Throwable is. Any
            // exception thrown by cancel is swallowed, so this branch always returns Unit.
            default: {
                final Throwable t2 = (Throwable) o;
                try {
                    ((Call) this.target).cancel();
                }
                catch (final Throwable t3) {}
                return Unit.INSTANCE;
            }
        }
    }

    @Override
    public void onFailure(final Call call, final IOException e) {
        // A canceled call, such as one canceled by invoke's default branch, leaves the
        // continuation untouched. Any other failure resumes it with a failed Result that wraps the
        // IOException.
        if (!call.isCanceled()) {
            ((Continuation) this.argument).resumeWith(ResultKt.createFailure(e));
        }
    }
}
