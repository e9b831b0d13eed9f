/*
 * Starts playback of one episode when invoked. It tells the view model which stream was chosen,
 * shows the episode title, and replaces the player's items with a single MediaItem built from the
 * episode URL. It then prepares and plays the player and clears the loading flag.
 */
package app.ui;

import android.net.Uri;

import androidx.compose.runtime.MutableState;
import androidx.media3.common.MediaItem;
import androidx.media3.exoplayer.ExoPlayer;
import com.google.common.collect.ImmutableList;

import app.feed.Episode;
import app.feed.PlayerViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;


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
        // The view model is informed first, before the title state or the player changes.
        viewModel.selectStream(id);
        currentTitle$delegate.setValue(episode.title);
        String url = episode.url;
        // A null URL gives a null Uri; only a non-null string is parsed.
        Uri uri = url == null ? null : Uri.parse(url);
        MediaItem mediaItem = new MediaItem.Builder().setUri(uri).build();
        ExoPlayer exoPlayer = player;
        ExoPlayer basePlayer = exoPlayer;
        // getClass() throws NullPointerException here if player is null, before setMediaItems
        // runs.
        basePlayer.getClass();
        // setMediaItems replaces whatever playlist the player held with this single item.
        basePlayer.setMediaItems(ImmutableList.of(mediaItem));
        exoPlayer.prepare();
        basePlayer.play();
        // The flag is cleared right after play() is requested, without waiting for buffering.
        loadingState$delegate.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
