/*
 * Coroutine body that runs a playback start or stream load for one item without holding up the
 * caller. The outer instance hands the work to a fresh instance in the view model scope and
 * returns at once. The inner instance makes the view model call and logs any exception instead of
 * rethrowing it. The two constructors differ only in argument order, and that order fixes the
 * mode. create copies an instance through the constructor that matches its own mode, and invoke
 * goes through create before running invokeSuspend.
 */
package app.ui;

import androidx.lifecycle.ViewModelKt;

import app.home.LibraryViewModel;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import shared.SharedUtils;

/**
 * Coroutine body with two modes. Mode 0 launches mode 1 in the view model scope. Mode 1
 * directly calls startPlayback when forceRefresh is set, and loadMediaStream otherwise.
 */
public final class JellyfinSyncCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int mode;
    public final LibraryViewModel viewModel;
    public final String itemId;
    public final boolean forceRefresh;

    /**
     * Taking the view model as the first argument marks this as the mode 0 instance.
     */
    public JellyfinSyncCoroutine(final LibraryViewModel viewModel, final String itemId, final boolean forceRefresh, final Continuation continuation) {
        super(2, continuation);
        this.mode = 0;
        this.viewModel = viewModel;
        this.itemId = itemId;
        this.forceRefresh = forceRefresh;
    }

    /**
     * Taking the flag as the first argument marks this as the mode 1 instance, which makes the
     * view model call.
     */
    public JellyfinSyncCoroutine(final boolean forceRefresh, final LibraryViewModel viewModel, final String itemId, final Continuation continuation) {
        super(2, continuation);
        this.mode = 1;
        this.forceRefresh = forceRefresh;
        this.viewModel = viewModel;
        this.itemId = itemId;
    }

    /**
     * Copies the three captured values into a new instance with the given continuation and keeps
     * the mode by picking the matching constructor. The receiver object o is not stored.
     */
    @Override
    public final Continuation create(final Object o, final Continuation continuation) {
        switch (this.mode) {
            default: {
                return new JellyfinSyncCoroutine(this.forceRefresh, this.viewModel, this.itemId, continuation);
            }
            case 0: {
                return new JellyfinSyncCoroutine(this.viewModel, this.itemId, this.forceRefresh, continuation);
            }
        }
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final CoroutineScope scope = (CoroutineScope) o;
        final Continuation continuation = (Continuation) o2;
        switch (this.mode) {
            // Each call runs a fresh copy made by create, so this instance's own state is not
            // reused between calls.
            default: {
                ((JellyfinSyncCoroutine)this.create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 0: {
                ((JellyfinSyncCoroutine)this.create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
        }
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        switch (this.mode) {
            default: {
                final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows if the resumed value carries a failure, before any work starts.
                ResultKt.throwOnFailure(o);
                final boolean forceRefresh = this.forceRefresh;
                final LibraryViewModel viewModel = this.viewModel;
                final String itemId = this.itemId;
                // Any Exception from either view model call is logged under the DETAIL_SYNC tag
                // and swallowed, so the coroutine still completes normally.
                try {
                    // When true, startPlayback is called; when false, loadMediaStream is called.
                    // Both get the item id and null for their two remaining arguments.
                    if (forceRefresh) {
                        viewModel.startPlayback(itemId, null, null);
                    }
                    else {
                        viewModel.loadMediaStream(itemId, null, null);
                    }
                }
                catch (Exception ex) {
                    SharedUtils.log(ex, new StringBuilder("Direkter Jellyfin-Sync fehlgeschlagen: "), "DETAIL_SYNC");
                }
                return Unit.INSTANCE;
            }
            case 0: {
                final CoroutineSingletons suspended2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(o);
                final String itemId2 = this.itemId;
                final LibraryViewModel viewModel2 = this.viewModel;
                final boolean forceRefresh2 = this.forceRefresh;
                // The child is launched in the view model's scope with the default start mode. Its
                // lifetime follows that scope rather than the coroutine that ran mode 0, and mode
                // 0 returns without waiting for it.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new JellyfinSyncCoroutine(forceRefresh2, viewModel2, itemId2, null));
                return Unit.INSTANCE;
            }
        }
    }
}
