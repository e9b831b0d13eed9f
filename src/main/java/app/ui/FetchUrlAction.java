/*
 * Click action that starts playback of a stream. With a null URL it does nothing and returns Unit.
 * Otherwise it builds the stream URL from the URL, a query separator and the api key, and converts
 * the start ticks into a position. It then launches a PlaybackLauncher coroutine in the captured
 * scope, passing the repository, result launcher, context, seek, volume and speed states, both the
 * raw ticks and the converted position.
 */
package app.ui;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;
import android.content.Context;
import app.home.LibraryViewModel;
import androidx.activity.compose.ManagedActivityResultLauncher;

public final class FetchUrlAction implements Function0 {

    public final String $apiKey;

    public final Context $context;

    public final CoroutineScope $scope;

    public final long $ticks;

    public final String $url;

    public final MutableState $speedState;

    public final MutableState $seekState;

    public final State $volumeState;

    public final LibraryViewModel $repository;

    public final ManagedActivityResultLauncher $callback;

    public FetchUrlAction(final String $url, final String $apiKey, final long $ticks, final CoroutineScope $scope, final LibraryViewModel $repository, final ManagedActivityResultLauncher $callback, final Context $context, final MutableState $seekState, final State $volumeState, final MutableState $speedState) {
        this.$url = $url;
        this.$apiKey = $apiKey;
        this.$ticks = $ticks;
        this.$scope = $scope;
        this.$repository = $repository;
        this.$callback = $callback;
        this.$context = $context;
        this.$seekState = $seekState;
        this.$volumeState = $volumeState;
        this.$speedState = $speedState;
    }

    @Override
    public final Object invoke() {
        final String $url = this.$url;
        // A null URL skips everything, and no coroutine is launched.
        if ($url != null) {
            String separator;
            final String $apiKey = this.$apiKey;
            // Append the api key as a query parameter
            if (StringsKt.contains($url, "?", false)) {
                // Example: "…/stream?x=1" gets "&api_key=", while "…/stream" gets "?api_key=".
                separator = "&api_key=";
            } else {
                separator = "?api_key=";
            }
            String streamUrl = n0.c_2.k($url, separator, $apiKey);
            final long ticks = this.$ticks;
            // Integer division by 10,000: 50,000,000 ticks gives 5000 and 9,999 gives 0. The int
            // cast wraps when the quotient exceeds Integer.MAX_VALUE.
            int positionMs = (int) (ticks / 10000L);
            PlaybackLauncher task = new PlaybackLauncher(this.$repository, ticks, this.$callback, this.$context, this.$seekState, this.$volumeState, streamUrl, positionMs, this.$speedState);
            // Launched with the default start and no extra context, so it runs in the scope's own
            // context and invoke returns before the task completes.
            BuildersKt.launch(this.$scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, task);
        }
        return Unit.INSTANCE;
    }
}
