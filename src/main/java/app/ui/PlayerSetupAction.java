package app.ui;

import android.net.Uri;

import androidx.compose.runtime.MutableState;
import androidx.media3.exoplayer.ExoPlayer;

import app.feed.Episode;
import app.feed.PlayerViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import java.util.Collections;
import java.util.List;

/**
 * Loads the given episode into the player when invoked. It selects the stream, sets the title,
 * replaces the media item, prepares, starts, and then clears the loading flag.
 */
public final class PlayerSetupAction implements Function0 {
    public final PlayerViewModel viewModel;
    public final Episode request;
    public final ExoPlayer player;
    public final MutableState currentTitle$delegate;
    public final MutableState loadingState$delegate;

    public PlayerSetupAction(PlayerViewModel playerViewModel, Episode episode, ExoPlayer exoPlayer, MutableState currentTitle, MutableState loadingState) {
        this.viewModel = playerViewModel;
        this.request = episode;
        this.player = exoPlayer;
        this.currentTitle$delegate = currentTitle;
        this.loadingState$delegate = loadingState;
    }

    @Override
    public final Object invoke() {
        Episode episode = this.request;
        String id = episode.id;
        // The stream is selected in the view model before playback begins, so view-model state
        // matches what is about to play.
        viewModel.selectStream(id);
        currentTitle$delegate.setValue(episode.title);
        String url = episode.url;
        int mediaItemFlag = a5.h0_2.g;
        a5.z_2 clippingBuilder = new a5.z_2();
        k9.e0_2 emptyImmutableList = k9.g0_2.k;
        k9.w0 emptyImmutableMap = k9.w0.n;
        List emptyList = Collections.EMPTY_LIST;
        k9.w0 headers = k9.w0.n;
        a5.c0_2 liveConfigurationBuilder = new a5.c0_2();
        a5.f0_2 requestMetadata = a5.f0_2.a;
        // A null url yields a media item with no local configuration. That item carries metadata
        // only and has nothing playable.
        Uri uri = url == null ? null : Uri.parse(url);
        // The last argument is Long.MIN_VALUE + 1, the media3 marker for an unset time.
        a5.e0_2 localConfiguration = uri != null ? new a5.e0_2(uri, null, null, emptyList, headers, -9223372036854775807L) : null;
        a5.h0_2 mediaItem = new a5.h0_2("", new a5.b0_2(clippingBuilder), localConfiguration, new a5.d0_2(liveConfigurationBuilder), a5.k0_2.B, requestMetadata);
        ExoPlayer exoPlayer = player;
        a5.j_2 basePlayer = (a5.j_2) exoPlayer;
        basePlayer.getClass();
        // Replaces the whole playlist with this single item. After that, prepare and play run in
        // that order.
        basePlayer.H(k9.g0_2.o(mediaItem));
        ((h5.d0_2) exoPlayer).k0();
        basePlayer.v();
        // Loading is cleared right after play is requested, not when playback has actually
        // started.
        loadingState$delegate.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
