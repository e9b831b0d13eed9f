package app.ui;

import kotlin.text.StringsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import activity.NavHandler;
import android.content.Context;
import app.home.LibraryViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import runtime.ApiKeySuspendLambda;
import scopes.CoroutineBuilders;
import scopes.CoroutineScope;
import strings.Strings;

/**
 * Click action that appends the API key to a URL and starts loading it in the given scope.
 */
public final class ApiKeyLaunchAction implements Function0 {

    public final String url;

    public final String apiKey;

    public final CoroutineScope scope;

    public final LibraryViewModel libraryViewModel;

    public final NavHandler launcher;

    public final Context context;

    public final MutableState state;

    public final State query;

    public final MutableState callback;

    public ApiKeyLaunchAction(String url, String apiKey, CoroutineScope scope, LibraryViewModel libraryViewModel, NavHandler launcher, Context context, MutableState state, MutableState query, MutableState callback) {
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
        // A null url does nothing; no coroutine is launched.
        if (str != null) {
            // Picks the separator from whether a query already exists, e.g. "a?b=1" becomes
            // "a?b=1&api_key=K" and "a" becomes "a?api_key=K".
            String fullUrl = Strings.concat(str, StringsKt.contains(str, "?", false) ? "&api_key=" : "?api_key=", apiKey);
            ApiKeySuspendLambda task = new ApiKeySuspendLambda(libraryViewModel, launcher, context, state, query, fullUrl, callback, null, 2);
            CoroutineBuilders.launch(this.scope, null, null, task, 3);
        }

        return Unit.INSTANCE;
    }
}
