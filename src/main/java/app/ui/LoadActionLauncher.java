/*
 * A Function0 that, on each invoke, starts a new coroutine on the stored scope running an
 * AdjustPreferenceTask built from the stored preferences and State. It then returns Unit at once,
 * without waiting.
 */
package app.ui;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;
import app.prefs.AppPreferences;

/**
 * Launches an AdjustPreferenceTask on scope. Variant 0 uses task mode 1, and every other variant uses
 * mode 0.
 */
public final class LoadActionLauncher implements Function0 {
    public final State bookmarks;
    public final CoroutineScope scope;
    public final AppPreferences audioManager;
    public final int variant;

    public LoadActionLauncher(int variant, State bookmarks, AppPreferences audioManager, CoroutineScope scope) {
        this.variant = variant;
        this.scope = scope;
        this.audioManager = audioManager;
        this.bookmarks = bookmarks;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            default: {
                AdjustPreferenceTask task = new AdjustPreferenceTask(this.audioManager, this.bookmarks, 0);
                // EmptyCoroutineContext adds nothing to the scope's context, and DEFAULT schedules
                // the task immediately. Each invoke launches a separate task.
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, task);
                break;
            }
            case 0: {
                AdjustPreferenceTask task = new AdjustPreferenceTask(this.audioManager, this.bookmarks, 1);
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, task);
            }
        }
        return Unit.INSTANCE;
    }
}
