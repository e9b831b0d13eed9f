package app.feed;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.ViewModelKt;
import app.media.LibraryInfo;

import android.app.Application;
import android.os.Build;
import android.view.Surface;

import androidx.lifecycle.AndroidViewModel;

import app.ui.StreamSwitchCoroutine;

import app.state.ComposeState;
import app.state.Composables;
import app.state.DurationState;
import app.state.FloatState;

import app.common.Clock;
import app.common.HandlerWrapper;
import app.common.ListenerRegistration;
import app.common.Logger;
import app.common.PlayerListener;
import app.common.ReleaseCallback;
import app.common.VersionInfo;

import app.player.ExoPlayerImpl;
import app.player.ExoPlayerInternal;
import app.player.PlayerState;
import app.player.SuppressionCallback;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.tags.SessionTag;

import app.bridge2.MultiTypeAdapter;

import app.async.ContextElement;
import app.async.DispatcherProvider;

import app.actions.OnMovieAction;

import app.scope.Scope;

import app.dispatch.DispatcherGroup;
import app.dispatch.DispatcherKind;

import app.lists.ListComposables;

import app.session.SessionState;

import app.registry.ResourceEntry;
import app.registry.ResourceRegistry;
import app.registry.ResourceRegistryImpl;

import app.analytics.Analytics;

import app.events.ErrorEvent;

/**
 * Holds one player and the UI state around it; player is null before setup and after release.
 */
public final class PlayerViewModel extends AndroidViewModel {
    public static List defaultStreams = OnMovieAction.INSTANCE;
    public final boolean autoPlay = true;
    public final ComposeState streamTitle = Composables.stateOf("Stream");
    public final ComposeState subtitle = Composables.stateOf("");
    public final ComposeState draftUrl;
    public ExoPlayerImpl player;
    public String currentStreamId;
    public String currentStreamUrl;
    public long lastPosition;
    public final ComposeState streams;
    public final ComposeState items;
    public final ComposeState isLoading;
    public final ComposeState detail;
    public final ComposeState error;
    public final ComposeState statusText;
    public final ComposeState infoText;
    public final DurationState positionMs;
    public final ComposeState sourceUrl;
    public final ComposeState referer;
    public final FloatState volume;
    public final ComposeState playWhenReady;

    public PlayerViewModel(Application application, MultiTypeAdapter multiTypeAdapter) {
        super(application);
        OnMovieAction onMovieAction = OnMovieAction.INSTANCE;
        this.streams = Composables.stateOf(onMovieAction);
        this.draftUrl = Composables.stateOf("");
        this.items = Composables.stateOf(onMovieAction);
        this.isLoading = Composables.stateOf(Boolean.FALSE);
        this.detail = Composables.stateOf("");
        this.error = Composables.stateOf(null);
        this.statusText = Composables.stateOf("");
        this.infoText = Composables.stateOf("");
        this.positionMs = new DurationState(0L);
        this.sourceUrl = Composables.stateOf("");
        this.referer = Composables.stateOf("");
        this.volume = new FloatState(0.0f);
        this.playWhenReady = Composables.stateOf(Boolean.TRUE);
    }

    @Override
    public final void onCleared() {
        release();
    }

    /**
     * Reports progress for the stream being left before switching, then updates title and detail
     * from the list.
     */
    public final void selectStream(String id) {
        String streamId = this.currentStreamId;
        String streamUrl = this.currentStreamUrl;
        if (streamId != null && streamUrl != null && !streamId.equals(id)) {
            Scope scopeG = ViewModelKt.getViewModelScope(this);
            DispatcherGroup defaultDispatcher = DispatcherProvider.defaultDispatcher;
            BuildersKt.launch(scopeG, DispatcherKind.io, CoroutineStart.DEFAULT, new StreamSwitchCoroutine(streamId, 1, streamUrl, null));
        }
        // The id is stored even when it matches no item, which leaves title and detail unchanged.
        this.currentStreamId = id;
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
        return this.volume.getValue();
    }

    /**
     * Tears the player down in order: stop, report, free locks and listeners, release the internal
     * thread, then surfaces.
     */
    public final void release() {
        ExoPlayerImpl exoPlayerImpl = this.player;
        if (exoPlayerImpl != null) {
            // The position is read before stopping and scaled by 10000, e.g. 1500 ms gives
            // 15000000.
            long position = exoPlayerImpl.getPositionMs() * 10000;
            String streamId = this.currentStreamId;
            String streamUrl = this.currentStreamUrl;
            exoPlayerImpl.checkThread();
            exoPlayerImpl.stopInternal(null);
            Object defaultState = SessionState.DEFAULT;
            SessionTag emptyTag = SessionTag.EMPTY;
            long positionUs = exoPlayerImpl.playbackInfo.positionUs;
            exoPlayerImpl.cueState = new SessionState(emptyTag);
            // Progress is only reported when both the id and URL are known.
            if (streamId != null && streamUrl != null) {
                Scope scopeG = ViewModelKt.getViewModelScope(this);
                DispatcherGroup defaultDispatcher = DispatcherProvider.defaultDispatcher;
                BuildersKt.launch(scopeG, ListComposables.plus(DispatcherKind.io, ContextElement.instance), CoroutineStart.DEFAULT, new PlaybackProgressReporter(streamUrl, streamId, position, null, 0));
            }
            StringBuilder builder = new StringBuilder("Release ")
                    .append(Integer.toHexString(System.identityHashCode(exoPlayerImpl))).append(" [AndroidXMedia3/1.9.2] [")
                    .append(VersionInfo.deviceInfo).append("] [");
            HashSet registeredModules = LibraryInfo.registeredModules;
            String modules;
            // The module string is read under the LibraryInfo lock because other threads can
            // change it.
            synchronized (LibraryInfo.class) {
                modules = LibraryInfo.registeredModulesString;
            }
            Logger.info(builder.append(modules).append("]").toString());
            exoPlayerImpl.checkThread();
            exoPlayerImpl.noisyManager.setEnabled(false);
            exoPlayerImpl.wakeLock.setStayAwake(false);
            exoPlayerImpl.wifiLock.setStayAwake(false);
            SuppressionCallback suppressionCallback = exoPlayerImpl.suppressionCallback;
            // The suppression callback only exists on API 34 and above, so it is unregistered only
            // there.
            if (suppressionCallback != null && Build.VERSION.SDK_INT >= 34) {
                SuppressionCallback.unregister(suppressionCallback);
            }
            ListenerRegistration registration = exoPlayerImpl.listenerRegistration;
            ((HandlerWrapper) registration.handler).handler.removeCallbacksAndMessages(null);
            ((ExoPlayerImpl) registration.owner).removeListener((PlayerListener) registration.listener);
            ExoPlayerInternal internalPlayer = exoPlayerImpl.internalPlayer;
            boolean releasedInTime;
            // Release is sent once; a dead playback thread or an earlier release counts as done at
            // once.
            if (!internalPlayer.released && internalPlayer.playbackThread.getThread().isAlive()) {
                internalPlayer.released = true;
                Clock clock = internalPlayer.clock;
                ReleaseCallback releaseCallback = new ReleaseCallback(clock);
                internalPlayer.handler.obtainMessage(7, releaseCallback).sendToTarget();
                // Blocks up to releaseTimeoutMs; on a timeout, error event 10 is sent to listeners
                // before they are released.
                releasedInTime = releaseCallback.block(internalPlayer.releaseTimeoutMs);
            } else {
                releasedInTime = true;
            }
            if (!releasedInTime) {
                exoPlayerImpl.listeners.sendEvent(10, new ErrorEvent(10));
            }
            exoPlayerImpl.listeners.release();
            exoPlayerImpl.updateHandler.handler.removeCallbacksAndMessages(null);
            ResourceRegistry bandwidthMeter = exoPlayerImpl.bandwidthMeter;
            Analytics analytics = exoPlayerImpl.analytics;
            CopyOnWriteArrayList entries = ((ResourceRegistryImpl) bandwidthMeter).eventDispatcher.listeners;
            // Only entries whose listener is this player's analytics are marked released and
            // removed; the copy-on-write list allows removal during iteration.
            for (ResourceEntry entry : (CopyOnWriteArrayList<ResourceEntry>) entries) {
                if (entry.listener == analytics) {
                    entry.released = true;
                    entries.remove(entry);
                }
            }
            PlayerState playbackInfo = exoPlayerImpl.playbackInfo;
            // A state sleeping for offload gets its estimated position first, so the masked state
            // keeps a current position.
            if (playbackInfo.sleepingForOffload) {
                exoPlayerImpl.playbackInfo = playbackInfo.copyWithEstimatedPosition();
            }
            PlayerState maskedState = ExoPlayerImpl.maskPlaybackState(exoPlayerImpl.playbackInfo, 1);
            exoPlayerImpl.playbackInfo = maskedState;
            PlayerState loadingState = maskedState.copyWithLoadingPeriodId(maskedState.periodId);
            exoPlayerImpl.playbackInfo = loadingState;
            // Buffered position is set to the current position and buffered duration to zero, so
            // nothing stays buffered after release.
            loadingState.bufferedPositionUs = loadingState.positionUs;
            exoPlayerImpl.playbackInfo.totalBufferedDurationUs = 0L;
            Analytics analyticsCollector = exoPlayerImpl.analytics;
            HandlerWrapper analyticsHandler = analyticsCollector.handler;
            analyticsHandler.post(new androidx.lifecycle.c0_2(11, analyticsCollector));
            exoPlayerImpl.removeSurfaceCallbacks();
            Surface ownedSurface = exoPlayerImpl.ownedSurface;
            // Only a surface this player created is released; it is then nulled so it cannot be
            // released twice.
            if (ownedSurface != null) {
                ownedSurface.release();
                exoPlayerImpl.ownedSurface = null;
            }
            exoPlayerImpl.cueState = SessionState.EMPTY;
            exoPlayerImpl.released = true;
        }
        // Cleared even when no player existed, so a repeated release call does nothing.
        this.player = null;
    }

    public final void setPlayWhenReady(boolean playWhenReady) {
        this.playWhenReady.setValue(Boolean.valueOf(playWhenReady));
    }
}
