package app.ui;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import android.content.Context;

import androidx.media3.exoplayer.ExoPlayer;

import app.coroutines.EffectHandle;
import app.feed.Episode;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * DisposableEffect body that attaches a PlayerEventListener to the player. The returned handle
 * carries the player and listener so the listener can be removed on dispose.
 */
public final class PlayerListenerEffect implements Function1 {
    public final Context $context;
    public final ExoPlayer $exoPlayer;
    public final Function0 $onPlaybackEnded;
    public final Episode $stream;
    public final Function0 $onError;
    public final MutableState $isPlaying$delegate;
    public final MutableLongState $playbackState$delegate;
    public final MutableState $showControls$delegate;
    public final MutableState $isBuffering$delegate;
    public final MutableState $volume$delegate;
    public final MutableState $subtitlesEnabled$delegate;
    public final MutableState $speed$delegate;

    public PlayerListenerEffect(Context context, ExoPlayer exoPlayer, MutableState isPlaying, MutableState showControls, MutableState isBuffering, MutableState volume, MutableState subtitlesEnabled, MutableState speed, MutableLongState durationState, Episode episode, Function0 onPlaybackEnded, Function0 onError) {
        this.$exoPlayer = exoPlayer;
        this.$context = context;
        this.$onPlaybackEnded = onPlaybackEnded;
        this.$stream = episode;
        this.$onError = onError;
        this.$isPlaying$delegate = isPlaying;
        this.$playbackState$delegate = durationState;
        this.$showControls$delegate = showControls;
        this.$isBuffering$delegate = isBuffering;
        this.$volume$delegate = volume;
        this.$subtitlesEnabled$delegate = subtitlesEnabled;
        this.$speed$delegate = speed;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((DisposableEffectScope) obj, "$this$DisposableEffect");
        ExoPlayer exoPlayer = this.$exoPlayer;
        PlayerEventListener playerEventListener = new PlayerEventListener(this.$context, exoPlayer, this.$isPlaying$delegate, this.$showControls$delegate, this.$isBuffering$delegate, this.$volume$delegate, this.$subtitlesEnabled$delegate, this.$speed$delegate, this.$playbackState$delegate, this.$stream, this.$onPlaybackEnded, this.$onError);
        exoPlayer.addListener(playerEventListener);
        return new EffectHandle(4, exoPlayer, playerEventListener);
    }
}
