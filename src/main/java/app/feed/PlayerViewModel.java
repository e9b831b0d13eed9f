/*
 * Holds a video player screen's state as Compose snapshot states, plus the ExoPlayer itself and
 * the id and URL of the stream in play. selectStream and release launch coroutines on the IO
 * dispatcher in viewModelScope for the stream being left, and only when both currentStreamId and
 * currentStreamUrl are set. VideoPlayerListener reads and writes the same fields, so the id, the
 * items list and the player are shared between them. onCleared calls release so the player is
 * freed when the model goes away.
 */
package app.feed;

import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.NonCancellable;
import androidx.lifecycle.ViewModelKt;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import app.ui.StreamSwitchCoroutine;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;
import androidx.compose.runtime.SnapshotLongStateKt;
import androidx.compose.runtime.SnapshotStateKt;

import androidx.media3.exoplayer.ExoPlayer;

import java.util.Iterator;
import java.util.List;

import app.bridge2.MultiTypeAdapter;
import com.example.jellyclient2025.api.CastCrew;

public final class PlayerViewModel extends AndroidViewModel {
    public static List defaultStreams = CollectionsKt.emptyList();
    public final boolean autoPlay = true;
    public final MutableState<String> streamTitle = SnapshotStateKt.mutableStateOf("Stream", SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState<String> subtitle = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState<String> draftUrl;
    /**
     * Assigned outside this class; release frees it and sets it back to null.
     */
    public ExoPlayer player;
    /**
     * Together with currentStreamUrl, this must be non-null before any switch or progress
     * coroutine is launched.
     */
    public String currentStreamId;
    public String currentStreamUrl;
    public long lastPosition;
    public final MutableState<List<String>> streams;
    public final MutableState<List<Episode>> items;
    public final MutableState<Boolean> isLoading;
    public final MutableState<String> detail;
    public final MutableState<CastCrew> error;
    public final MutableState<String> statusText;
    public final MutableState<String> infoText;
    public final MutableLongState positionMs;
    public final MutableState<String> sourceUrl;
    public final MutableState<String> referer;
    public final MutableFloatState volume;
    public final MutableState<Boolean> playWhenReady;

    public PlayerViewModel(Application application, MultiTypeAdapter multiTypeAdapter) {
        super(application);
        // One empty list instance serves as the start value of both streams and items.
        List onMovieAction = CollectionsKt.emptyList();
        this.streams = SnapshotStateKt.mutableStateOf(onMovieAction, SnapshotStateKt.structuralEqualityPolicy());
        this.draftUrl = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
        this.items = SnapshotStateKt.mutableStateOf(onMovieAction, SnapshotStateKt.structuralEqualityPolicy());
        this.isLoading = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
        this.detail = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
        this.error = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
        this.statusText = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
        this.infoText = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
        this.positionMs = SnapshotLongStateKt.mutableLongStateOf(0L);
        this.sourceUrl = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
        this.referer = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
        // Starts at 0 so VideoPlayerListener.onVideoSizeChanged can tell that no value has been
        // stored yet.
        this.volume = PrimitiveSnapshotStateKt.mutableFloatStateOf(0.0f);
        this.playWhenReady = SnapshotStateKt.mutableStateOf(Boolean.TRUE, SnapshotStateKt.structuralEqualityPolicy());
    }

    @Override
    public final void onCleared() {
        release();
    }

    /**
     * Launches StreamSwitchCoroutine for the previous stream only when switching to a different
     * id. With current "a", selecting "b" launches it for "a", while selecting "a" again launches
     * nothing. The new id is taken over even if no episode matches it.
     */
    public final void selectStream(String id) {
        String streamId = this.currentStreamId;
        String streamUrl = this.currentStreamUrl;
        if (streamId != null && streamUrl != null && !streamId.equals(id)) {
            CoroutineScope scopeG = ViewModelKt.getViewModelScope(this);
            CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
            BuildersKt.launch(scopeG, Dispatchers.getIO(), CoroutineStart.DEFAULT, new StreamSwitchCoroutine(streamId, 1, streamUrl, null));
        }
        this.currentStreamId = id;
        // The first episode with an equal id wins; if none matches, streamTitle and detail keep
        // their old values.
        Iterator it = ((List) this.items.getValue()).iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            Episode episode = (Episode) it.next();
            if (episode.id.equals(id)) {
                this.streamTitle.setValue(episode.title);
                this.detail.setValue(episode.detail);
                break;
            }
        }
    }

    public final float getVolume() {
        return this.volume.getFloatValue();
    }

    /**
     * Reads the position, reports it for the current stream, then releases the player.
     */
    public final void release() {
        ExoPlayer exoPlayerImpl = this.player;
        if (exoPlayerImpl != null) {
            // Position in milliseconds times 10000, so 1500 ms is passed on as 15,000,000.
            long position = exoPlayerImpl.getCurrentPosition() * 10000;
            String streamId = this.currentStreamId;
            String streamUrl = this.currentStreamUrl;
            if (streamId != null && streamUrl != null) {
                CoroutineScope scopeG = ViewModelKt.getViewModelScope(this);
                CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                // Adding NonCancellable detaches this coroutine from the scope's job, so it still
                // runs when release is reached from onCleared while viewModelScope is being
                // cancelled.
                BuildersKt.launch(scopeG, Dispatchers.getIO().plus(NonCancellable.INSTANCE), CoroutineStart.DEFAULT, new PlaybackProgressReporter(streamUrl, streamId, position, null, 0));
            }
            // The position is read before this call, while the player is still live.
            exoPlayerImpl.release();
        }
        // Cleared even when no player was set, so a second release does nothing.
        this.player = null;
    }

    /**
     * Only stores the flag; the ExoPlayer is not changed here.
     */
    public final void setPlayWhenReady(boolean playWhenReady) {
        this.playWhenReady.setValue(Boolean.valueOf(playWhenReady));
    }
}
