/*
 * Plays a video full-screen in landscape with an ExoPlayer kept in PlayerViewModel, fed by intent
 * extras and by a playlist passed through a static field. onCreate copies the extras into
 * view-model state and finds the started item in that playlist. Only while the view model has no
 * player does it build one from stored preferences, queue either the playlist or the single URL,
 * and launch a start report and a heartbeat. Compose then draws the screen. onStop clears any
 * display-mode request and releases the player once finishing, and onKeyDown maps media keys onto
 * the same player.
 */
package com.example.jellyclient2025.ui.screens

import android.app.Application
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.WindowManager
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.media3.common.AudioAttributes
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.exoplayer.DefaultRenderersFactory
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.mediacodec.MediaCodecUtil
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import androidx.media3.extractor.DefaultExtractorsFactory
import com.example.jellyclient2025.MainActivity
import com.example.jellyclient2025.api.CastCrew
import com.example.jellyclient2025.api.PlaybackStartRequest
import com.google.gson.Gson
import com.google.common.collect.ImmutableList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import app.coroutine.CoroutineBlock2
import app.feed.Episode
import app.feed.PlayerViewModel
import app.feed.VideoPlayerListener
import app.prefs.AppPreferences
import app.ui.ActivityAction
import app.ui.PlaybackStartTask
import app.ui.PlayerActionLambda
import app.ui.VideoPlayerContentLambda
import kotlin.coroutines.EmptyCoroutineContext

class VideoPlayerActivity : ComponentActivity() {

    /**
     * Resolved lazily on first access through ViewModelLazy, whose store, factory and extras
     * suppliers are the three lambdas passed here.
     */
    @Suppress("UNCHECKED_CAST")
    val viewModel: PlayerViewModel by ViewModelLazy(PlayerViewModel::class, PlayerActionLambda(this, 0) as () -> ViewModelStore, ActivityAction(this, 0) as () -> ViewModelProvider.Factory, PlayerActionLambda(this, 1) as () -> CreationExtras)
    /**
     * Assigned at the start of onCreate; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var prefs: AppPreferences

    companion object {
        private const val TAG = "V-NXT_AFR"
        private const val TAG_FIX = "V-NXT_FIX"

        /**
         * Asks the window for a display mode whose refresh rate fits targetRate. Two passes run
         * over the supported modes: the first accepts only a difference under 0.01 Hz, and the
         * second, run only if none passed, takes the nearest mode within 1 Hz. Example: target
         * 23.976 with modes 24.0 and 60.0 fails the first pass (diff 0.024) and picks 24.0 in the
         * second. With a null display, a target of 0 or less, or no mode within 1 Hz, the mode id
         * is left unchanged. Any exception is logged as a warning, not thrown.
         */
        fun matchRefreshRate(activity: VideoPlayerActivity, targetRate: Float) {
            try {
                val layoutParams = activity.window.attributes
                // The rate hint is set on API 30 and above, so it is requested even when no mode
                // id is chosen below.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    @Suppress("DEPRECATION")
                    layoutParams.preferredRefreshRate = targetRate
                }
                // Activity.display exists from API 30; older versions fall back to the window
                // manager's default display.
                val display = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
                    activity.display
                else @Suppress("DEPRECATION") activity.window.windowManager.defaultDisplay

                var bestMode: android.view.Display.Mode? = null
                if (display != null && targetRate > 0.0f) {
                    val modes = display.supportedModes
                    // Exact match first, otherwise the closest mode within 1 Hz
                    var minDiffStrict = Float.MAX_VALUE
                    for (mode in modes) {
                        val diff = Math.abs(mode.refreshRate - targetRate)
                        if (diff < 0.01f && diff < minDiffStrict) {
                            minDiffStrict = diff
                            bestMode = mode
                        }
                    }
                    if (bestMode == null) {
                        var minDiffToRound = Float.MAX_VALUE
                        for (mode in modes) {
                            val diff = Math.abs(mode.refreshRate - targetRate)
                            if (diff < 1.0f && diff < minDiffToRound) {
                                minDiffToRound = diff
                                bestMode = mode
                            }
                        }
                    }
                }
                if (bestMode != null) {
                    layoutParams.preferredDisplayModeId = bestMode.modeId
                }
                // Reassigning the attributes is what makes the window apply the new mode and rate
                // preferences.
                activity.window.attributes = layoutParams
                activity.window.setFlags(
                    WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN,
                    WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                )
            } catch (e: Exception) {
                Log.w(TAG, "Fehler beim Refresh-Rate Match: ${e.message}")
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        MainActivity.pendingUpdate = true
        // Keeps the screen on only while this window is visible, without holding a wake lock.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        prefs = AppPreferences(this)

        // Back always finishes the activity, so isFinishing is true in the next onStop and the
        // player is released there.
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() { finish() }
            }
        )

        // Empty when loadUsername returns null; the value becomes currentStreamUrl and the first
        // field of the start request.
        val serverUrl = prefs.loadUsername() ?: ""

        val streamUrl = intent.getStringExtra("VIDEO_URL")
        // Without a stream URL there is nothing to play, so the activity closes before touching
        // the view model or player.
        if (streamUrl == null) { finish(); return }

        // Missing extras fall back to empty strings, zero or an empty array, so later code never
        // sees null apart from the cast JSON.
        val title = intent.getStringExtra("VIDEO_TITLE") ?: "Stream"
        val posterUrl = intent.getStringExtra("VIDEO_POSTER") ?: ""
        val currentItemId = intent.getStringExtra("ITEM_ID") ?: ""
        val startPosition = intent.getLongExtra("START_POSITION_MS", 0L)
        val description = intent.getStringExtra("VIDEO_DESCRIPTION") ?: ""
        val container = intent.getStringExtra("MEDIA_CONTAINER") ?: ""
        val bitrate = intent.getLongExtra("MEDIA_BITRATE", 0L)
        val videoCodec = intent.getStringExtra("MEDIA_VIDEO_CODEC") ?: ""
        val audioCodec = intent.getStringExtra("MEDIA_AUDIO_CODEC") ?: ""
        val fps = intent.getFloatExtra("MEDIA_VIDEO_FPS", 0f)
        val year = intent.getStringExtra("VIDEO_YEAR") ?: ""
        val genreArray = intent.getStringArrayExtra("VIDEO_GENRES") ?: emptyArray<String>()
        val genres = genreArray.asList()
        val rating = intent.getStringExtra("VIDEO_RATING") ?: ""
        // The copy is taken before the static list is cleared, so a later launch does not pick up
        // this playlist again.
        @Suppress("UNCHECKED_CAST")
        val playlist = (PlayerViewModel.defaultStreams as List<Episode>).toList()
        PlayerViewModel.defaultStreams = emptyList<Episode>()
        val castCrewJson = intent.getStringExtra("CAST_CREW_JSON")
        // Null or empty input gives null, and malformed JSON is caught and also gives null instead
        // of crashing.
        val castCrew: CastCrew? = if (!castCrewJson.isNullOrEmpty()) {
            try {
                Gson().fromJson(castCrewJson, CastCrew::class.java)
            } catch (e: Exception) {
                null
            }
        } else null

        // Each extra goes to one fixed state holder, for example the poster URL to statusText, the
        // cast to error and the bitrate to positionMs.
        viewModel.streamTitle.value = title
        viewModel.detail.value = description
        viewModel.statusText.value = posterUrl
        viewModel.currentStreamUrl = serverUrl
        viewModel.error.value = castCrew
        viewModel.subtitle.value = year
        viewModel.streams.value = genres
        viewModel.draftUrl.value = rating
        viewModel.infoText.value = container
        viewModel.positionMs.longValue = bitrate
        viewModel.sourceUrl.value = videoCodec
        viewModel.referer.value = audioCodec

        // Rates of 0.1 or below count as unknown and become 0 (for example, 0.05 becomes 0); the
        // result is handed to VideoPlayerListener.
        val actualFps = if (fps > 0.1f) fps else 0.0f
        viewModel.volume.floatValue = 0.0f

        // Locate the started item in the handed-over playlist: by id, then title, then URL without query
        var currentIndex = -1
        var finalStreamId = currentItemId
        if (playlist.isNotEmpty()) {
            for (i in playlist.indices) { if (playlist[i].id == currentItemId) { currentIndex = i; break } }
            if (currentIndex == -1) {
                for (i in playlist.indices) { if (playlist[i].title == title) { currentIndex = i; break } }
            }
            if (currentIndex == -1) {
                // Query strings are ignored, so a stream URL ending in ?token=a matches a playlist
                // URL ending in ?token=b.
                val urlBase = streamUrl.substringBefore("?")
                for (i in playlist.indices) { if (playlist[i].url.substringBefore("?") == urlBase) { currentIndex = i; break } }
            }
            // A match keeps the playlist and swaps the intent id for the item's own id. With no
            // match or no playlist, items is emptied, so the single-URL branch below plays
            // streamUrl.
            if (currentIndex != -1) {
                finalStreamId = playlist[currentIndex].id
                viewModel.items.value = playlist
            } else {
                viewModel.items.value = emptyList()
            }
        } else {
            viewModel.items.value = emptyList()
        }
        viewModel.currentStreamId = finalStreamId

        // The player is built only when the view model holds none, so a recreated activity reuses
        // the running player and skips the start report.
        if (viewModel.player == null) {
            // A nonzero saved position takes precedence over START_POSITION_MS.
            if (viewModel.lastPosition == 0L) viewModel.lastPosition = startPosition

            // HTTP source with a fixed user agent that follows redirects between http and https;
            // DefaultDataSource wraps it so that local and content URIs are handled too.
            val dsFactory = DefaultHttpDataSource.Factory()
                .setUserAgent("JellyClient2025/1.0")
                .setAllowCrossProtocolRedirects(true)
            val dataSourceFactory = DefaultDataSource.Factory(viewModel.getApplication<Application>(), dsFactory)
            // Content type 3 (movie) and media usage are passed.
            val audioAttributes = AudioAttributes.Builder().setContentType(3).setUsage(C.USAGE_MEDIA).build()

            val appPrefs = AppPreferences(viewModel.getApplication<Application>())
            // The first value of each preference flow is read synchronously, which blocks the main
            // thread until the flow emits.
            val preferHdrOutput = runBlocking(EmptyCoroutineContext) {
                appPrefs.preferDolbyVisionFlow.first()
            }
            val isDoViSupported = runBlocking(EmptyCoroutineContext) {
                appPrefs.audioPassthroughFlow.first()
            }
            val keepNetworkAwake = runBlocking(EmptyCoroutineContext) {
                appPrefs.autoFrameRateFlow.first()
            }

            // 1 is EXTENSION_RENDERER_MODE_ON (platform decoders first) and 2 is
            // EXTENSION_RENDERER_MODE_PREFER (extension decoders first); the choice follows
            // audioPassthroughFlow.
            val extensionMode = if (isDoViSupported) 1 else 2

            val renderersFactory = DefaultRenderersFactory(viewModel.getApplication<Application>()).apply {
                // Tunneling-capable decoders are requested only when preferHdrOutput is set;
                // otherwise the tunneling requirement is dropped from the lookup.
                setMediaCodecSelector { mimeType, requiresSecureDecoder, requiresTunnelingDecoder ->
                    MediaCodecUtil.getDecoderInfos(
                        mimeType,
                        requiresSecureDecoder,
                        requiresTunnelingDecoder && preferHdrOutput
                    )
                }
                // If the first decoder fails to initialise, decoder fallback lets a lower-priority
                // one be tried.
                setEnableDecoderFallback(true)
                setExtensionRendererMode(extensionMode)
                setEnableAudioTrackPlaybackParams(true)
            }

            val trackSelector = DefaultTrackSelector(viewModel.getApplication<Application>())
            val parametersBuilder = trackSelector.parameters.buildUpon()

            // Tunneling follows preferHdrOutput, consistent with the decoder selector above.
            if (!preferHdrOutput) {
                parametersBuilder.setTunnelingEnabled(false)
                Log.w(TAG_FIX, "HDR Compatibility Mode: Tunneling AUS.")
            } else {
                parametersBuilder.setTunnelingEnabled(true)
            }
            // Tracks beyond the reported renderer capabilities may be chosen when either
            // preference is on.
            if (preferHdrOutput || isDoViSupported) {
                parametersBuilder.setExceedRendererCapabilitiesIfNecessary(true)
            } else {
                parametersBuilder.setExceedRendererCapabilitiesIfNecessary(false)
            }

            // The parameters take effect only once they are set back on the selector.
            trackSelector.setParameters(parametersBuilder.build())

            // 2 = network wake lock, 0 = none
            val wakeMode = if (keepNetworkAwake) 2 else 0
            // The player manages audio focus, pauses when audio becomes noisy (for example, when
            // headphones are unplugged), and uses the 30 s increments for seekBack and seekForward
            // in onKeyDown.
            val player = ExoPlayer.Builder(viewModel.getApplication<Application>(), renderersFactory)
                .setTrackSelector(trackSelector)
                .setAudioAttributes(audioAttributes, true)
                .setHandleAudioBecomingNoisy(true)
                .setSeekForwardIncrementMs(30000L)
                .setSeekBackIncrementMs(30000L)
                .setMediaSourceFactory(DefaultMediaSourceFactory(dataSourceFactory, DefaultExtractorsFactory()))
                .setWakeMode(wakeMode)
                .build()

            // The playlist is queued only when an index was matched, and each entry carries its
            // title and detail as metadata.
            if (viewModel.items.value.isNotEmpty() && currentIndex != -1) {
                val mediaItems = viewModel.items.value.map { stream ->
                    MediaItem.Builder()
                        .setMediaId(stream.id)
                        .setUri(stream.url)
                        .setMimeType(
                            if (stream.url.contains("m3u8", ignoreCase = true))
                                "application/x-mpegURL" else "video/x-unknown"
                        )
                        .setMediaMetadata(
                            MediaMetadata.Builder()
                                .setTitle(stream.title)
                                .setSubtitle(stream.detail)
                                .build()
                        )
                        .build()
                }
                player.setMediaItems(mediaItems)
                // Starts on the matched item at the saved position, for example index 2 at 90000
                // ms.
                player.seekTo(currentIndex, viewModel.lastPosition)
            } else {
                // Single-item fallback under finalStreamId, without metadata, starting at the
                // saved position.
                player.setMediaItems(
                    ImmutableList.of(
                        MediaItem.Builder()
                            .setMediaId(finalStreamId)
                            .setUri(streamUrl)
                            .setMimeType(
                                if (streamUrl.contains("m3u8", ignoreCase = true))
                                    "application/x-mpegURL" else "video/x-unknown"
                            )
                            .build()
                    )
                )
                player.seekTo(0, viewModel.lastPosition)
            }

            // autoPlay decides whether playback begins as soon as preparation completes.
            val playWhenReady = viewModel.autoPlay
            player.playWhenReady = playWhenReady
            player.prepare()
            // The listener receives the cleaned fps value and the view model, and it is attached
            // before the player is stored in the view model.
            val listener = VideoPlayerListener(player, actualFps, viewModel)
            player.addListener(listener)
            viewModel.player = player
            // Ids starting with trailer_ get neither the start report nor the heartbeat. The
            // reported position is lastPosition times 10000, so 1500 ms becomes 15000000.
            if (!finalStreamId.startsWith("trailer_")) {
                viewModel.viewModelScope.launch(Dispatchers.IO, block = PlaybackStartTask(PlaybackStartRequest(serverUrl, finalStreamId, viewModel.lastPosition * 10000), null, 0))
                // The progress heartbeat (every 5 s while playing) runs until the view model is cleared.
                viewModel.viewModelScope.launch(block = CoroutineBlock2(null, viewModel, null, 22))
            }
        }
        // The content is set even when the player already existed, so a recreated activity shows
        // the same player.
        setContent { VideoPlayerContentLambda(this, 0).invoke(currentComposer, 0) }
    }

    override fun onStop() {
        super.onStop()
        // Zero for both values means no preference, which lets the display leave any mode
        // requested for playback once the activity is no longer visible.
        val layoutParams = window.attributes
        layoutParams.preferredDisplayModeId = 0
        layoutParams.preferredRefreshRate = 0f
        window.attributes = layoutParams
        // The player is released only when the activity is finishing.
        if (isFinishing) viewModel.release()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Without a player, keys get default handling; every media key handled below returns true,
        // so it is consumed.
        val player = viewModel.player ?: return super.onKeyDown(keyCode, event)
        return when (keyCode) {
            // Toggles on the player's current isPlaying state, then reports the change to the view
            // model through setPlayWhenReady.
            KeyEvent.KEYCODE_HEADSETHOOK, KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE -> {
                if (player.isPlaying) {
                    player.pause()
                    viewModel.setPlayWhenReady(true)
                } else {
                    player.play()
                    viewModel.setPlayWhenReady(false)
                }
                true
            }

            // Play and pause act only when the state would change, but the key is consumed either
            // way.
            KeyEvent.KEYCODE_MEDIA_PLAY -> {
                if (!player.isPlaying) {
                    player.play()
                    viewModel.setPlayWhenReady(false)
                }
                true
            }

            KeyEvent.KEYCODE_MEDIA_PAUSE -> {
                if (player.isPlaying) {
                    player.pause()
                    viewModel.setPlayWhenReady(true)
                }
                true
            }

            // Both seek by the 30 s increments set on the builder.
            KeyEvent.KEYCODE_MEDIA_REWIND -> {
                player.seekBack()
                viewModel.setPlayWhenReady(true)
                true
            }

            KeyEvent.KEYCODE_MEDIA_FAST_FORWARD -> {
                player.seekForward()
                viewModel.setPlayWhenReady(true)
                true
            }

            else -> super.onKeyDown(keyCode, event)
        }
    }
}
