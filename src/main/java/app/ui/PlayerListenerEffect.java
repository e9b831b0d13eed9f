/*
 * DisposableEffect body that attaches a player listener while the effect stays in composition.
 * Each run builds a PlayerEventListener from the captured context, player, callbacks, next episode
 * and the state holders for buffering, position, play state, next availability and the two texts.
 * It registers that listener with addListener and returns an EffectHandle holding the same player
 * and listener as the effect's result.
 */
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

public final class PlayerListenerEffect implements Function1 {
    public final Context $context;
    public final ExoPlayer $exoPlayer;
    public final Function0 $onBack;
    public final Episode $nextEpisode;
    public final Function0 $playNext;
    public final MutableState $isBuffering$delegate;
    public final MutableLongState $position$delegate;
    public final MutableState $isPlaying$delegate;
    public final MutableState $playWhenReady$delegate;
    public final MutableState $hasNext$delegate;
    public final MutableState $titleText$delegate;
    public final MutableState $infoText$delegate;

    /**
     * Parameter order matches the PlayerEventListener constructor, which invoke calls with the
     * same values in the same order.
     */
    public PlayerListenerEffect(Context context, ExoPlayer exoPlayer, MutableState isBuffering, MutableState isPlaying, MutableState playWhenReady, MutableState hasNext, MutableState titleText, MutableState infoText, MutableLongState position, Episode nextEpisode, Function0 onBack, Function0 playNext) {
        this.$exoPlayer = exoPlayer;
        this.$context = context;
        this.$onBack = onBack;
        this.$nextEpisode = nextEpisode;
        this.$playNext = playNext;
        this.$isBuffering$delegate = isBuffering;
        this.$position$delegate = position;
        this.$isPlaying$delegate = isPlaying;
        this.$playWhenReady$delegate = playWhenReady;
        this.$hasNext$delegate = hasNext;
        this.$titleText$delegate = titleText;
        this.$infoText$delegate = infoText;
    }

    @Override
    public final Object invoke(Object obj) {
        // The receiver must be a non-null DisposableEffectScope, although nothing else reads it.
        Intrinsics.checkNotNullParameter((DisposableEffectScope) obj, "$this$DisposableEffect");
        ExoPlayer exoPlayer = this.$exoPlayer;
        // A new listener is made on every effect run, so the instance stored in the handle is
        // exactly the one registered on the next line.
        PlayerEventListener playerEventListener = new PlayerEventListener(this.$context, exoPlayer, this.$isBuffering$delegate, this.$isPlaying$delegate, this.$playWhenReady$delegate, this.$hasNext$delegate, this.$titleText$delegate, this.$infoText$delegate, this.$position$delegate, this.$nextEpisode, this.$onBack, this.$playNext);
        exoPlayer.addListener(playerEventListener);
        // The handle keeps the player and listener as a pair, so the effect's result refers to the
        // same objects that were just registered.
        return new EffectHandle(4, exoPlayer, playerEventListener);
    }
}
