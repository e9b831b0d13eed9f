// Stand-in for androidx.media3.exoplayer.ExoPlayerImpl (media3 is not served here; it is a device
// renderer): a plain player that decodes and shows nothing. It keeps the playlist, the current item
// and its position, which advances with SystemClock.uptimeMillis() while playing (so Robolectric's
// virtual clock moves it), the item's length, play/pause, seeks, the tracks of a loaded item (one
// video, two audio languages, one subtitle) selected by the track selector's parameters, and calls its
// listeners on the looper it was built on. Loading an item decodes nothing: its URI is checked (an
// http(s) URI needs a host, a file must exist), and an http(s) item's length is the RunTimeTicks of
// the JSON its address answers (the server stand-ins describe their streams so); an item whose source
// gives no length (a local file, any other answer) plays for a fixed length.
package androidx.media3.exoplayer;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import androidx.media3.common.BasePlayer;
import androidx.media3.common.C;
import androidx.media3.common.ColorInfo;
import androidx.media3.common.FlagSet;
import androidx.media3.common.Format;
import androidx.media3.common.MediaItem;
import androidx.media3.common.MimeTypes;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Timeline;
import androidx.media3.common.TrackGroup;
import androidx.media3.common.TrackSelectionOverride;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.Tracks;
import androidx.media3.common.VideoSize;
import androidx.media3.exoplayer.mediacodec.MediaCodecSelector;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;
import androidx.media3.exoplayer.trackselection.TrackSelector;
import com.google.common.collect.ImmutableList;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.function.Consumer;

final class ExoPlayerImpl extends BasePlayer implements ExoPlayer {
    /** How long an item plays whose source gives no length: the stand-in reads no media. */
    static final long ITEM_DURATION_MS = 45 * 60 * 1000L;
    /** Milliseconds in one RunTimeTicks unit count (100 ns ticks). */
    private static final long TICKS_PER_MS = 10_000L;

    /** The tracks every loaded item has, in this order. */
    private static final ImmutableList<TrackGroup> ITEM_TRACK_GROUPS = ImmutableList.of(
            new TrackGroup("video", new Format.Builder().setId("1").setSampleMimeType("video/hevc")
                    .setCodecs("hvc1.1.6.L120.90").setWidth(1920).setHeight(1080).setFrameRate(23.976f)
                    .setAverageBitrate(8_000_000)
                    .setColorInfo(new ColorInfo.Builder().setColorTransfer(C.COLOR_TRANSFER_SDR).build()).build()),
            new TrackGroup("audio:de", new Format.Builder().setId("2").setLanguage("de").setLabel("Deutsch")
                    .setSampleMimeType("audio/eac3").setCodecs("ec-3").setChannelCount(6).setSampleRate(48_000)
                    .setAverageBitrate(640_000).setSelectionFlags(C.SELECTION_FLAG_DEFAULT).build()),
            new TrackGroup("audio:en", new Format.Builder().setId("3").setLanguage("en").setLabel("English")
                    .setSampleMimeType("audio/mp4a-latm").setCodecs("mp4a.40.2").setChannelCount(2)
                    .setSampleRate(48_000).setAverageBitrate(192_000).build()),
            new TrackGroup("text:de", new Format.Builder().setId("4").setLanguage("de").setLabel("Deutsch")
                    .setSampleMimeType("application/x-subrip").build()));

    private final Handler handler;
    private final CopyOnWriteArraySet<Listener> listeners = new CopyOnWriteArraySet<>();
    private final RenderersFactory renderersFactory;
    private final TrackSelector trackSelector;
    private final long seekBackIncrementMs;
    private final long seekForwardIncrementMs;
    private final Runnable loadTask = this::loadCurrentItem;
    private final Runnable endTask = this::endCurrentItem;
    private final Runnable eventsTask = this::sendEvents;

    private ImmutableList<MediaItem> mediaItems = ImmutableList.of();
    private Timeline timeline = new PlaylistTimeline(mediaItems);
    private int currentIndex;
    /** The position at positionTimeMs (SystemClock.uptimeMillis()); it advances from there while playing. */
    private long positionMs;
    private long positionTimeMs;
    private boolean playWhenReady;
    private int playbackState = STATE_IDLE;
    /** Whether the current item is loaded: its duration and tracks are known. */
    private boolean loaded;
    /** The loaded item's length. */
    private long durationMs = ITEM_DURATION_MS;
    private Tracks tracks = Tracks.EMPTY;
    /** The events since listeners last got onEvents; null when none are waiting. */
    private FlagSet.Builder pendingEvents;

    ExoPlayerImpl(ExoPlayer.Builder builder) {
        Looper looper = Looper.myLooper();
        handler = new Handler(looper != null ? looper : Looper.getMainLooper());
        renderersFactory = builder.renderersFactory;
        trackSelector = builder.trackSelector;
        seekBackIncrementMs = builder.seekBackIncrementMs;
        seekForwardIncrementMs = builder.seekForwardIncrementMs;
        positionTimeMs = SystemClock.uptimeMillis();
    }

    @Override
    public void addListener(Listener listener) {
        listeners.add(listener);
    }

    @Override
    public void removeListener(Listener listener) {
        listeners.remove(listener);
    }

    @Override
    public void setMediaItems(List<MediaItem> items) {
        for (MediaItem item : items) {
            if (item.localConfiguration == null) {
                throw new NullPointerException("MediaItem " + item.mediaId + " has no URI");
            }
        }
        boolean wasPlaying = holdPosition();
        MediaItem previousItem = currentMediaItem();
        mediaItems = ImmutableList.copyOf(items);
        timeline = new PlaylistTimeline(mediaItems);
        currentIndex = 0;
        positionMs = 0;
        unload();
        event(EVENT_TIMELINE_CHANGED, null);
        MediaItem item = currentMediaItem();
        if (item != previousItem) {
            event(EVENT_MEDIA_ITEM_TRANSITION, l -> l.onMediaItemTransition(item, MEDIA_ITEM_TRANSITION_REASON_PLAYLIST_CHANGED));
        }
        if (playbackState != STATE_IDLE) {
            startLoading();
        }
        changed(wasPlaying);
    }

    @Override
    public void prepare() {
        if (playbackState != STATE_IDLE) {
            return;
        }
        boolean wasPlaying = holdPosition();
        startLoading();
        changed(wasPlaying);
    }

    @Override
    public int getPlaybackState() {
        return playbackState;
    }

    @Override
    public void setPlayWhenReady(boolean playWhenReady) {
        if (this.playWhenReady == playWhenReady) {
            return;
        }
        boolean wasPlaying = holdPosition();
        this.playWhenReady = playWhenReady;
        event(EVENT_PLAY_WHEN_READY_CHANGED, null);
        changed(wasPlaying);
    }

    @Override
    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    /** No caller sets a repeat mode: the playlist plays once. */
    @Override
    public int getRepeatMode() {
        return REPEAT_MODE_OFF;
    }

    /** No caller turns shuffling on: the playlist plays in order. */
    @Override
    public boolean getShuffleModeEnabled() {
        return false;
    }

    @Override
    public void seekTo(int mediaItemIndex, long positionMs) {
        if (mediaItemIndex < 0) {
            throw new IllegalArgumentException("mediaItemIndex " + mediaItemIndex);
        }
        // Like media3, a seek past the end of a non-empty playlist is ignored.
        if (!mediaItems.isEmpty() && mediaItemIndex >= mediaItems.size()) {
            return;
        }
        boolean wasPlaying = holdPosition();
        long target = positionMs == C.TIME_UNSET ? 0 : Math.max(positionMs, 0);
        event(EVENT_POSITION_DISCONTINUITY, null);
        if (mediaItemIndex != currentIndex) {
            currentIndex = mediaItemIndex;
            this.positionMs = target;
            unload();
            MediaItem item = currentMediaItem();
            event(EVENT_MEDIA_ITEM_TRANSITION, l -> l.onMediaItemTransition(item, MEDIA_ITEM_TRANSITION_REASON_SEEK));
            if (playbackState != STATE_IDLE) {
                startLoading();
            }
        } else {
            // Unlike media3, which moves a prepared player to STATE_BUFFERING on a seek, a seek
            // within the loaded current item stays in STATE_READY here, and a seek from
            // STATE_ENDED goes straight back to STATE_READY.
            this.positionMs = loaded ? Math.min(target, durationMs) : target;
            if (playbackState == STATE_ENDED && loaded) {
                setPlaybackState(STATE_READY);
            }
        }
        changed(wasPlaying);
    }

    @Override
    public long getSeekBackIncrement() {
        return seekBackIncrementMs;
    }

    @Override
    public long getSeekForwardIncrement() {
        return seekForwardIncrementMs;
    }

    /** Stops playback: back to idle, the playlist and position kept; prepare() loads it again. */
    @Override
    public void stop() {
        boolean wasPlaying = holdPosition();
        unload();
        setPlaybackState(STATE_IDLE);
        changed(wasPlaying);
    }

    /** Stops playback and drops the listeners; the player is not used again. */
    @Override
    public void release() {
        holdPosition();
        handler.removeCallbacks(loadTask);
        handler.removeCallbacks(endTask);
        handler.removeCallbacks(eventsTask);
        pendingEvents = null;
        listeners.clear();
        playbackState = STATE_IDLE;
        loaded = false;
        tracks = Tracks.EMPTY;
    }

    @Override
    public Tracks getCurrentTracks() {
        return tracks;
    }

    @Override
    public TrackSelectionParameters getTrackSelectionParameters() {
        return trackSelector.getParameters();
    }

    @Override
    public void setTrackSelectionParameters(TrackSelectionParameters parameters) {
        // media3 returns early when the parameters equal the current ones and reselects tracks on
        // its playback thread; here the parameters event always fires, and for a loaded item
        // tracks are reselected at once, with a tracks event even when nothing changed.
        trackSelector.setParameters(parameters);
        event(EVENT_TRACK_SELECTION_PARAMETERS_CHANGED, null);
        if (loaded) {
            tracks = selectTracks();
            event(EVENT_TRACKS_CHANGED, null);
        }
    }

    @Override
    public Timeline getCurrentTimeline() {
        return timeline;
    }

    @Override
    public int getCurrentMediaItemIndex() {
        return currentIndex;
    }

    @Override
    public long getDuration() {
        return loaded ? durationMs : C.TIME_UNSET;
    }

    @Override
    public long getCurrentPosition() {
        if (!isPlaying()) {
            return positionMs;
        }
        return Math.min(positionMs + SystemClock.uptimeMillis() - positionTimeMs, durationMs);
    }

    /** A loaded item is held whole (loading reads no media, so nothing is left to fetch); before that, only up to the position. */
    @Override
    public long getBufferedPosition() {
        return loaded ? durationMs : getCurrentPosition();
    }

    @Override
    public Format getVideoFormat() {
        for (Tracks.Group group : tracks.getGroups()) {
            if (group.getType() == C.TRACK_TYPE_VIDEO) {
                for (int i = 0; i < group.length; i++) {
                    if (group.isTrackSelected(i)) {
                        return group.getTrackFormat(i);
                    }
                }
            }
        }
        return null;
    }

    private MediaItem currentMediaItem() {
        return mediaItems.isEmpty() ? null : mediaItems.get(currentIndex);
    }

    /** Fixes the position at now before a change; returns whether the player was playing. */
    private boolean holdPosition() {
        boolean wasPlaying = isPlaying();
        positionMs = getCurrentPosition();
        positionTimeMs = SystemClock.uptimeMillis();
        return wasPlaying;
    }

    /** After a change: tells listeners whether playing changed, and times the end of the item. */
    private void changed(boolean wasPlaying) {
        boolean playing = isPlaying();
        if (playing != wasPlaying) {
            event(EVENT_IS_PLAYING_CHANGED, l -> l.onIsPlayingChanged(playing));
        }
        handler.removeCallbacks(endTask);
        if (playing) {
            handler.postDelayed(endTask, durationMs - positionMs);
        }
    }

    private void setPlaybackState(int state) {
        if (playbackState != state) {
            playbackState = state;
            event(EVENT_PLAYBACK_STATE_CHANGED, l -> l.onPlaybackStateChanged(state));
        }
    }

    /** Forgets the current item's tracks; they come back when it is loaded. */
    private void unload() {
        handler.removeCallbacks(loadTask);
        loaded = false;
        if (!tracks.getGroups().isEmpty()) {
            tracks = Tracks.EMPTY;
            event(EVENT_TRACKS_CHANGED, null);
        }
    }

    private void startLoading() {
        if (mediaItems.isEmpty()) {
            setPlaybackState(STATE_ENDED);
            return;
        }
        setPlaybackState(STATE_BUFFERING);
        handler.removeCallbacks(loadTask);
        handler.post(loadTask);
    }

    private void loadCurrentItem() {
        boolean wasPlaying = holdPosition();
        MediaItem item = currentMediaItem();
        PlaybackException error = checkSource(item.localConfiguration.uri);
        if (error != null) {
            setPlaybackState(STATE_IDLE);
            event(EVENT_PLAYER_ERROR, l -> l.onPlayerError(error));
            changed(wasPlaying);
            return;
        }
        loaded = true;
        // Loading runs in one task posted to the application looper and blocks it for the HTTP
        // request in lengthOf, where media3 loads on its own playback thread.
        durationMs = lengthOf(item.localConfiguration.uri);
        positionMs = Math.min(positionMs, durationMs);
        tracks = selectTracks();
        event(EVENT_TRACKS_CHANGED, null);
        Format video = getVideoFormat();
        if (video != null) {
            VideoSize size = new VideoSize(video.width, video.height);
            event(EVENT_VIDEO_SIZE_CHANGED, l -> l.onVideoSizeChanged(size));
        }
        setPlaybackState(STATE_READY);
        changed(wasPlaying);
    }

    /** Where a real data source would fail to open uri: an http(s) URI without host, a missing file. */
    private static PlaybackException checkSource(Uri uri) {
        String scheme = uri.getScheme();
        if ("http".equals(scheme) || "https".equals(scheme)) {
            String host = uri.getHost();
            return host == null || host.isEmpty() ? new PlaybackException("No host in " + uri, null,
                    PlaybackException.ERROR_CODE_IO_NETWORK_CONNECTION_FAILED) : null;
        }
        if (scheme == null || "file".equals(scheme)) {
            String path = uri.getPath();
            return path != null && new File(path).isFile() ? null
                    : new PlaybackException("No file " + uri, null, PlaybackException.ERROR_CODE_IO_FILE_NOT_FOUND);
        }
        // Any other scheme, such as content, passes without being opened, where media3 would
        // report an error for a URI its data source cannot read.
        return null;
    }

    /**
     * The length an http(s) source gives: the RunTimeTicks of the JSON object its address answers;
     * ITEM_DURATION_MS for any other source or answer.
     */
    private static long lengthOf(Uri uri) {
        String scheme = uri.getScheme();
        if (!"http".equals(scheme) && !"https".equals(scheme)) {
            return ITEM_DURATION_MS;
        }
        try {
            // A plain HttpURLConnection is opened, so the user agent and the cross-protocol
            // redirect setting given to DefaultHttpDataSource.Factory are not applied; media3
            // opens media through the configured data source factory.
            HttpURLConnection connection = (HttpURLConnection) new URL(uri.toString()).openConnection();
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(5000);
            try {
                String type = connection.getContentType();
                if (connection.getResponseCode() != HttpURLConnection.HTTP_OK || type == null || !type.contains("json")) {
                    return ITEM_DURATION_MS;
                }
                try (Reader reader = new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8)) {
                    JsonElement answer = JsonParser.parseReader(reader);
                    JsonElement ticks = answer.isJsonObject() ? answer.getAsJsonObject().get("RunTimeTicks") : null;
                    long ms = ticks != null && ticks.isJsonPrimitive() ? ticks.getAsLong() / TICKS_PER_MS : 0;
                    return ms > 0 ? ms : ITEM_DURATION_MS;
                }
            } finally {
                connection.disconnect();
            }
        } catch (IOException | RuntimeException e) {
            // A server that fails or cannot be reached still gives a playable item of
            // ITEM_DURATION_MS, where media3 would report a source error through onPlayerError.
            return ITEM_DURATION_MS;
        }
    }

    /** The current item has played to its end: the next item follows, or playback ends. */
    private void endCurrentItem() {
        boolean wasPlaying = holdPosition();
        int next = getNextMediaItemIndex();
        if (next == C.INDEX_UNSET) {
            positionMs = durationMs;
            setPlaybackState(STATE_ENDED);
        } else {
            event(EVENT_POSITION_DISCONTINUITY, null);
            currentIndex = next;
            positionMs = 0;
            unload();
            MediaItem item = currentMediaItem();
            event(EVENT_MEDIA_ITEM_TRANSITION, l -> l.onMediaItemTransition(item, MEDIA_ITEM_TRANSITION_REASON_AUTO));
            startLoading();
        }
        changed(wasPlaying);
    }

    /**
     * Per track type: nothing when the type is disabled; else the tracks an override of one of the
     * item's groups names; else the first track a decoder takes (for subtitles: the first one flagged
     * default or forced). When no decoder takes any track of a type, its first track is selected if
     * the parameters allow exceeding renderer capabilities.
     */
    private Tracks selectTracks() {
        TrackSelectionParameters parameters = trackSelector.getParameters();
        DefaultTrackSelector.Parameters settings = parameters instanceof DefaultTrackSelector.Parameters
                ? (DefaultTrackSelector.Parameters) parameters : null;
        boolean tunneling = settings != null && settings.tunnelingEnabled;
        boolean exceedCapabilities = settings == null || settings.exceedRendererCapabilitiesIfNecessary;
        int count = ITEM_TRACK_GROUPS.size();
        int[][] support = new int[count][];
        boolean[][] selected = new boolean[count][];
        for (int g = 0; g < count; g++) {
            TrackGroup group = ITEM_TRACK_GROUPS.get(g);
            support[g] = new int[group.length];
            selected[g] = new boolean[group.length];
            for (int i = 0; i < group.length; i++) {
                support[g][i] = isSupported(group.getFormat(i), tunneling) ? C.FORMAT_HANDLED : C.FORMAT_UNSUPPORTED_TYPE;
            }
        }
        // Other settings of DefaultTrackSelector.Parameters, such as preferred languages, sizes
        // and bitrates, are ignored here; media3 ranks tracks by them, where this takes the first
        // fitting track in ITEM_TRACK_GROUPS order.
        for (int type : new int[] {C.TRACK_TYPE_VIDEO, C.TRACK_TYPE_AUDIO, C.TRACK_TYPE_TEXT}) {
            if (parameters.disabledTrackTypes.contains(type) || selectOverride(type, parameters, selected)) {
                continue;
            }
            int[] pick = pickDefault(type, support, false);
            if (pick == null && exceedCapabilities) {
                pick = pickDefault(type, support, true);
            }
            if (pick != null) {
                selected[pick[0]][pick[1]] = true;
            }
        }
        List<Tracks.Group> groups = new ArrayList<>();
        for (int g = 0; g < count; g++) {
            groups.add(new Tracks.Group(ITEM_TRACK_GROUPS.get(g), false, support[g], selected[g]));
        }
        return new Tracks(groups);
    }

    /** Marks the tracks of the first override of type that is for one of the item's groups; false if none is. */
    private static boolean selectOverride(int type, TrackSelectionParameters parameters, boolean[][] selected) {
        for (int g = 0; g < ITEM_TRACK_GROUPS.size(); g++) {
            TrackGroup group = ITEM_TRACK_GROUPS.get(g);
            TrackSelectionOverride override = parameters.overrides.get(group);
            if (group.type == type && override != null) {
                for (int trackIndex : override.trackIndices) {
                    selected[g][trackIndex] = true;
                }
                return true;
            }
        }
        return false;
    }

    /** {group, track} of the first fitting track of type, or null. */
    private static int[] pickDefault(int type, int[][] support, boolean anySupport) {
        for (int g = 0; g < ITEM_TRACK_GROUPS.size(); g++) {
            TrackGroup group = ITEM_TRACK_GROUPS.get(g);
            if (group.type != type) {
                continue;
            }
            for (int i = 0; i < group.length; i++) {
                boolean flagged = (group.getFormat(i).selectionFlags
                        & (C.SELECTION_FLAG_DEFAULT | C.SELECTION_FLAG_FORCED)) != 0;
                if ((anySupport || support[g][i] == C.FORMAT_HANDLED) && (type != C.TRACK_TYPE_TEXT || flagged)) {
                    return new int[] {g, i};
                }
            }
        }
        return null;
    }

    /** Audio and video need a decoder from the renderers factory's codec selector; subtitles are drawn without one. */
    private boolean isSupported(Format format, boolean tunneling) {
        int type = MimeTypes.getTrackType(format.sampleMimeType);
        if (type == C.TRACK_TYPE_TEXT) {
            return true;
        }
        if (type != C.TRACK_TYPE_AUDIO && type != C.TRACK_TYPE_VIDEO) {
            return false;
        }
        MediaCodecSelector selector = renderersFactory instanceof DefaultRenderersFactory
                ? ((DefaultRenderersFactory) renderersFactory).mediaCodecSelector : MediaCodecSelector.DEFAULT;
        // Only the MIME type is checked, while media3's renderers also weigh the codec profile and
        // level, picture size, frame rate and audio channel count against what the decoder can do.
        return !selector.getDecoderInfos(format.sampleMimeType, false, tunneling).isEmpty();
    }

    /** Calls listeners for one event now and notes it for the next onEvents. */
    private void event(int event, Consumer<Listener> callback) {
        if (pendingEvents == null) {
            pendingEvents = new FlagSet.Builder();
            handler.post(eventsTask);
        }
        pendingEvents.add(event);
        if (callback != null) {
            for (Listener listener : listeners) {
                callback.accept(listener);
            }
        }
    }

    private void sendEvents() {
        Events events = new Events(pendingEvents.build());
        pendingEvents = null;
        for (Listener listener : listeners) {
            listener.onEvents(this, events);
        }
    }

    /** The playlist, one window per item. */
    private static final class PlaylistTimeline extends Timeline {
        private final ImmutableList<MediaItem> items;

        PlaylistTimeline(ImmutableList<MediaItem> items) {
            this.items = items;
        }

        @Override
        public int getWindowCount() {
            return items.size();
        }

        @Override
        public Window getWindow(int windowIndex, Window window, long defaultPositionProjectionUs) {
            window.mediaItem = items.get(windowIndex);
            return window;
        }
    }
}
