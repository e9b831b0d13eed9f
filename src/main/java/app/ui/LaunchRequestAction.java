/*
 * Action that, on each invoke, launches a new ScreensaverTimeoutTask built from the stored
 * preferences and index in the given scope. A call neither waits for nor cancels earlier launches,
 * so repeated calls run tasks side by side until they finish or the scope is cancelled.
 */
package app.ui;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;
import app.prefs.AppPreferences;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LaunchRequestAction implements Function0 {
    public final CoroutineScope scope;
    public final AppPreferences request;
    public final int index;

    public LaunchRequestAction(CoroutineScope coroutineScope, AppPreferences appPreferences, int i10) {
        this.scope = coroutineScope;
        this.request = appPreferences;
        this.index = i10;
    }

    @Override
    public final Object invoke() {
        int index = this.index;
        AppPreferences request = this.request;
        ScreensaverTimeoutTask loader = new ScreensaverTimeoutTask(request, index);
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, loader);
        return Unit.INSTANCE;
    }
}
