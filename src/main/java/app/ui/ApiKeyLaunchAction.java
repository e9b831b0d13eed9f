/*
 * Builds a playback URL that carries an API key and starts playback in a coroutine when it is
 * invoked as a no-argument callback. The stored launcher, context and Compose states go unchanged
 * to PlaybackLauncher, which runs on the captured scope.
 */
package app.ui;

import kotlin.text.StringsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.activity.result.ActivityResultLauncher;
import android.content.Context;
import app.home.LibraryViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class ApiKeyLaunchAction implements Function0 {

    public final String url;

    public final String apiKey;

    public final CoroutineScope scope;

    public final LibraryViewModel libraryViewModel;

    public final ActivityResultLauncher launcher;

    public final Context context;

    public final MutableState state;

    public final State query;

    public final MutableState callback;

    public ApiKeyLaunchAction(String url, String apiKey, CoroutineScope scope, LibraryViewModel libraryViewModel, ActivityResultLauncher launcher, Context context, MutableState state, MutableState query, MutableState callback) {
        this.url = url;
        this.apiKey = apiKey;
        this.scope = scope;
        this.libraryViewModel = libraryViewModel;
        this.launcher = launcher;
        this.context = context;
        this.state = state;
        this.query = query;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        String str = this.url;
        // A null url makes the call do nothing, though it still returns Unit.
        if (str != null) {
            String fullUrl = str + (StringsKt.contains(str, "?", false) ? "&api_key=" : "?api_key=") + apiKey;
            PlaybackLauncher task = new PlaybackLauncher(libraryViewModel, 0L, launcher, context, state, query, fullUrl, 0, callback);
            BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, task);
        }

        return Unit.INSTANCE;
    }
}
