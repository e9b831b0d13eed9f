/*
 * Click action that starts playback of one video. Without an id it only shows a short toast;
 * otherwise it launches an EpisodePlaybackLauncher coroutine in the given scope with every value
 * captured at construction. The action itself does no network or player work and returns Unit at
 * once.
 */
package app.ui;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.compose.runtime.MutableState;
import android.content.Context;
import android.widget.Toast;

import com.example.jellyclient2025.api.EpisodeItem;
import com.example.jellyclient2025.api.JellyfinItem;

import app.home.LibraryViewModel;
import androidx.compose.runtime.State;
import androidx.activity.result.ActivityResultLauncher;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

import java.util.List;

public final class PlayVideoAction implements Function0 {
    public final String videoId;
    public final Context context;
    public final CoroutineScope scope;
    public final LibraryViewModel playbackViewModel;
    public final JellyfinItem jellyfinItem;
    public final boolean resume;
    public final String itemTitle;
    public final EpisodeItem episode;
    /**
     * Typed Object but holds the List passed to the constructor; invoke casts it back.
     */
    public final Object episodes;
    public final ActivityResultLauncher dialogState;
    public final MutableState pendingState;
    public final boolean autoPlay;
    public final String source;
    public final State progressState;
    public final String subtitle;
    public final MutableState visibleState;
    public final String playbackUrl;

    /**
     * The 17 constructor values are stored as given; none is checked here, and invoke checks only
     * videoId.
     */
    public PlayVideoAction(String string, Context context, CoroutineScope coroutineScope, LibraryViewModel viewModel, JellyfinItem item, boolean resume,
                          String itemTitle, EpisodeItem episode, List episodes, ActivityResultLauncher dialogState, MutableState pendingState, boolean autoPlay,
                          String source, State progressState, String subtitle, MutableState visibleState, String playbackUrl) {
        this.videoId = string; this.context = context;
        this.scope = coroutineScope; this.playbackViewModel = viewModel;
        this.jellyfinItem = item; this.resume = resume;
        this.itemTitle = itemTitle; this.episode = episode;
        this.episodes = episodes; this.dialogState = dialogState;
        this.pendingState = pendingState; this.autoPlay = autoPlay;
        this.source = source; this.progressState = progressState;
        this.subtitle = subtitle; this.visibleState = visibleState;
        this.playbackUrl = playbackUrl;
    }

    @Override public Object invoke() {
        String string = videoId;
        // Only a null id is refused; an empty string still goes on to launch playback.
        boolean bl = string == null;
        Unit unit = Unit.INSTANCE;
        if (bl) {
            // Duration 0 is Toast.LENGTH_SHORT.
            Toast.makeText(context, "Keine Video-ID gefunden", 0).show();
        } else {
            // Each call launches its own coroutine; EmptyCoroutineContext adds nothing, so it runs
            // in the scope's own context, and launch returns without waiting for playback to
            // start.
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new EpisodePlaybackLauncher(playbackViewModel, string, jellyfinItem, resume, itemTitle, episode, (List) episodes, dialogState, context, pendingState, autoPlay, source, progressState, subtitle, visibleState, playbackUrl, null));
        }
        return unit;
    }
}
