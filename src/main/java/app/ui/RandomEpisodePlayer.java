/*
 * Click action that picks a random playable episode from the loaded series and plays it. Episodes
 * from every season are flattened and filtered to those with an HD or 4K id. One is drawn with
 * Random.Default, its id is chosen by the quality preference, and it becomes the view model's
 * selected item id. If useExternalPlayer is set, a VIEW intent carrying the stream URL goes
 * through the launcher. Otherwise an intent for VideoPlayerActivity carries the metadata, and the
 * full playable list is first stored in PlayerViewModel.defaultStreams. When no series is loaded
 * or no episode is playable, nothing happens.
 */
package app.ui;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.example.jellyclient2025.MainActivity;
import com.example.jellyclient2025.api.BackendGenre;
import com.example.jellyclient2025.api.Config;
import com.example.jellyclient2025.api.EpisodeItem;
import com.example.jellyclient2025.api.JellyfinItemDetailFull;
import com.example.jellyclient2025.api.SeasonItem;
import com.example.jellyclient2025.api.SeriesFullDetailsResponse;
import com.example.jellyclient2025.ui.screens.VideoPlayerActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import androidx.activity.result.ActivityResultLauncher;
import app.feed.Episode;
import app.feed.PlayerViewModel;
import app.home.LibraryViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import com.google.gson.Gson;
import kotlin.random.Random;
import shared.SharedUtils;

public final class RandomEpisodePlayer implements Function0 {
    /**
     * Decides which of the two ids is tried first; the other id is the fallback.
     */
    public final boolean prefer4k;
    /**
     * Added to every stream URL as the api_key query parameter.
     */
    public final String apiKey;
    public final LibraryViewModel viewModel;
    /**
     * Receives both the external VIEW intent and the VideoPlayerActivity intent.
     */
    public final ActivityResultLauncher playerLauncher;
    public final Context context;
    public final MutableState seriesState;
    /**
     * Read on each click, so toggling the setting takes effect without rebuilding this action.
     */
    public final State useExternalPlayer;
    public final MutableState itemDetailState;

    public RandomEpisodePlayer(boolean prefer4k, String apiKey, LibraryViewModel libraryViewModel, ActivityResultLauncher navHandler, Context context, MutableState seriesState, State useExternalPlayer, MutableState itemDetailState) {
        this.prefer4k = prefer4k;
        this.apiKey = apiKey;
        this.viewModel = libraryViewModel;
        this.playerLauncher = navHandler;
        this.context = context;
        this.seriesState = seriesState;
        this.useExternalPlayer = useExternalPlayer;
        this.itemDetailState = itemDetailState;
    }

    @Override
    public final Object invoke() {
        boolean prefer4k = this.prefer4k;
        String apiKey = this.apiKey;
        LibraryViewModel libraryViewModel = this.viewModel;
        ActivityResultLauncher navHandler = this.playerLauncher;
        Context context = this.context;
        State seriesState = this.seriesState;
        State useExternalPlayer = this.useExternalPlayer;
        State itemDetailState = this.itemDetailState;
        SeriesFullDetailsResponse seriesFullDetailsResponse = (SeriesFullDetailsResponse) seriesState.getValue();
        Iterable seasons;
        List episodes;
        // A null series or a null season list yields an empty list, which ends the action with no
        // message to the user.
        if (seriesFullDetailsResponse != null && (seasons = seriesFullDetailsResponse.getSeasons()) != null) {
            ArrayList allEpisodes = new ArrayList();
            for (SeasonItem seasonItem : (Iterable<SeasonItem>) seasons) {
                CollectionsKt.addAll(allEpisodes, seasonItem.getEpisodes());
            }
            ArrayList playableEpisodes = new ArrayList();
            for (Object obj : allEpisodes) {
                EpisodeItem episodeItem = (EpisodeItem) obj;
                // An episode is kept if it has at least one of the two ids. Order within and
                // across seasons is preserved.
                if (episodeItem.getJellyfin_id_hd() != null || episodeItem.getJellyfin_id_4k() != null) {
                    playableEpisodes.add(obj);
                }
            }
            episodes = playableEpisodes;
        } else {
            episodes = CollectionsKt.emptyList();
        }
        if (!episodes.isEmpty()) {
            Random defaultRandom = Random.Default;
            // random would throw on an empty list; the isEmpty check above prevents that.
            EpisodeItem randomEpisode = (EpisodeItem) CollectionsKt.random(episodes, defaultRandom);
            String jellyfinId;
            // Example: with prefer4k true, a null 4K id and an HD id of "a", the result is "a".
            // The filter above excludes episodes with both ids null, so a picked episode always
            // yields an id.
            if (prefer4k) {
                jellyfinId = randomEpisode.getJellyfin_id_4k();
                if (jellyfinId == null) {
                    jellyfinId = randomEpisode.getJellyfin_id_hd();
                }
            } else {
                jellyfinId = randomEpisode.getJellyfin_id_hd();
                if (jellyfinId == null) {
                    jellyfinId = randomEpisode.getJellyfin_id_4k();
                }
            }
            if (jellyfinId != null) {
                Integer seasonNumber = randomEpisode.getSeason_number();
                Integer episodeNumber = randomEpisode.getEpisode_number();
                String name = randomEpisode.getName();
                if (name == null) {
                    name = "Unbekannt";
                }
                // Season and episode are printed with two digits, so season 1, episode 5 named
                // "Pilot" gives "ZUFALL: S01E05 - Pilot". A null name is shown as "Unbekannt".
                String title = String.format("ZUFALL: S%02dE%02d - %s", Arrays.copyOf(new Object[]{seasonNumber, episodeNumber, name}, 3));
                String videoUrl = Config.INSTANCE.video(jellyfinId);
                // The key is joined with "&" when the URL already contains "?", and with "?"
                // otherwise. A null URL takes the "?" branch.
                String streamUrl = (videoUrl == null || !StringsKt.contains(videoUrl, "?", false)) ? SharedUtils.appendQueryParam(videoUrl, "?api_key=", apiKey) : SharedUtils.appendQueryParam(videoUrl, "&api_key=", apiKey);
                // Set before either player is started, so it stays set even if the launch below
                // fails.
                libraryViewModel.getSelectedItemId().setValue(jellyfinId);
                if (((Boolean) useExternalPlayer.getValue()).booleanValue()) {
                    try {
                        Intent intent = new Intent("android.intent.action.VIEW");
                        intent.setDataAndType(Uri.parse(streamUrl), "video/*");
                        // Passes 0 as the start position, with the title under forcename and the
                        // id under item_id.
                        intent.putExtra("startfrom", 0);
                        intent.putExtra("forcename", title);
                        intent.putExtra("item_id", jellyfinId);
                        String rating;
                        JellyfinItemDetailFull jellyfinItemDetailFull = (JellyfinItemDetailFull) itemDetailState.getValue();
                        if (jellyfinItemDetailFull == null || (rating = jellyfinItemDetailFull.getOfficialRating()) == null) {
                            rating = "";
                        }
                        intent.putExtra("VIDEO_RATING", rating);
                        boolean sessionActive = MainActivity.sessionActive;
                        // pendingUpdate is raised before launch and cleared again if building or
                        // launching the intent throws, so it stays true only after a launch call
                        // that did not throw.
                        MainActivity.pendingUpdate = true;
                        navHandler.launch(intent);
                    } catch (Exception e) {
                        boolean sessionActive = MainActivity.sessionActive;
                        MainActivity.pendingUpdate = false;
                        // Any exception becomes a short toast. The selected item id set above is
                        // left in place.
                        Toast.makeText(context, "Fehler beim Starten des Players", 0).show();
                    }
                } else {
                    Intent playerIntent = new Intent(context, (Class<?>) VideoPlayerActivity.class);
                    playerIntent.putExtra("VIDEO_URL", streamUrl);
                    playerIntent.putExtra("VIDEO_TITLE", title);
                    playerIntent.putExtra("ITEM_ID", jellyfinId);
                    // Every metadata extra below falls back to the series, the item detail or an
                    // empty value, so only the poster can be null.
                    JellyfinItemDetailFull itemDetail = (JellyfinItemDetailFull) itemDetailState.getValue();
                    String officialRating = itemDetail != null ? itemDetail.getOfficialRating() : null;
                    if (officialRating == null) {
                        officialRating = "";
                    }
                    playerIntent.putExtra("VIDEO_RATING", officialRating);
                    // The poster is the episode still first, then the series backdrop, and may
                    // still be null.
                    String stillUrl = randomEpisode.getStill_url();
                    if (stillUrl == null) {
                        SeriesFullDetailsResponse seriesForPoster = (SeriesFullDetailsResponse) seriesState.getValue();
                        stillUrl = seriesForPoster != null ? seriesForPoster.getBackdrop_url() : null;
                    }
                    playerIntent.putExtra("VIDEO_POSTER", stillUrl);
                    String overview = randomEpisode.getOverview();
                    if (overview == null) {
                        SeriesFullDetailsResponse seriesForOverview = (SeriesFullDetailsResponse) seriesState.getValue();
                        overview = seriesForOverview != null ? seriesForOverview.getOverview() : null;
                        if (overview == null) {
                            overview = "";
                        }
                    }
                    playerIntent.putExtra("VIDEO_DESCRIPTION", overview);
                    // Gson turns the cast and crew list into JSON. With no series loaded, it
                    // writes the text null.
                    Gson castCrewJsonEncoder = new Gson();
                    SeriesFullDetailsResponse seriesForCast = (SeriesFullDetailsResponse) seriesState.getValue();
                    playerIntent.putExtra("CAST_CREW_JSON", castCrewJsonEncoder.toJson(seriesForCast != null ? seriesForCast.getCast_crew() : null));
                    SeriesFullDetailsResponse seriesForYear = (SeriesFullDetailsResponse) seriesState.getValue();
                    // The year comes from the series year first, then the item's production year,
                    // then an empty string.
                    Integer year = seriesForYear != null ? seriesForYear.getYear() : null;
                    String yearText = year != null ? year.toString() : null;
                    if (yearText == null) {
                        JellyfinItemDetailFull detailForYear = (JellyfinItemDetailFull) itemDetailState.getValue();
                        Integer productionYear = detailForYear != null ? detailForYear.getProductionYear() : null;
                        yearText = productionYear != null ? productionYear.toString() : null;
                        if (yearText == null) {
                            yearText = "";
                        }
                    }
                    playerIntent.putExtra("VIDEO_YEAR", yearText);
                    SeriesFullDetailsResponse seriesForGenres = (SeriesFullDetailsResponse) seriesState.getValue();
                    String[] genreNames = null;
                    // A non-null series genre list is used even when it is empty. Only a null list
                    // falls back to the item detail genres, and then to an empty array.
                    Iterable genres = seriesForGenres != null ? seriesForGenres.getGenres() : null;
                    if (genres != null) {
                        ArrayList names = new ArrayList(CollectionsKt.collectionSizeOrDefault(genres, 10));
                        for (BackendGenre genre : (Iterable<BackendGenre>) genres) {
                            names.add(genre.getName());
                        }
                        genreNames = (String[]) names.toArray(new String[0]);
                    }
                    if (genreNames == null) {
                        JellyfinItemDetailFull detailForGenres = (JellyfinItemDetailFull) itemDetailState.getValue();
                        Collection detailGenres = detailForGenres != null ? detailForGenres.getGenres() : null;
                        genreNames = detailGenres != null ? (String[]) detailGenres.toArray(new String[0]) : new String[0];
                    }
                    playerIntent.putExtra("VIDEO_GENRES", genreNames);
                    // The playlist is built from every playable episode, not just the picked one,
                    // using the same id preference and URL rules.
                    ArrayList streams = new ArrayList(CollectionsKt.collectionSizeOrDefault(episodes, 10));
                    for (EpisodeItem episodeItem : (List<EpisodeItem>) episodes) {
                        String episodeId;
                        if (prefer4k) {
                            episodeId = episodeItem.getJellyfin_id_4k();
                            if (episodeId == null) {
                                episodeId = episodeItem.getJellyfin_id_hd();
                            }
                        } else {
                            episodeId = episodeItem.getJellyfin_id_hd();
                            if (episodeId == null) {
                                episodeId = episodeItem.getJellyfin_id_4k();
                            }
                        }
                        // A null id would be passed on as an empty string. The filter above keeps
                        // every listed episode's id non-null.
                        String episodeVideoUrl = Config.INSTANCE.video(episodeId == null ? "" : episodeId);
                        String episodeStreamUrl = (episodeVideoUrl != null && StringsKt.contains(episodeVideoUrl, "?", false)) ? SharedUtils.appendQueryParam(episodeVideoUrl, "&api_key=", apiKey) : SharedUtils.appendQueryParam(episodeVideoUrl, "?api_key=", apiKey);
                        String episodeName = episodeItem.getName();
                        if (episodeName == null) {
                            episodeName = "Unbekannt";
                        }
                        String episodeTitle = String.format("S%02dE%02d - %s", Arrays.copyOf(new Object[]{episodeItem.getSeason_number(), episodeItem.getEpisode_number(), episodeName}, 3));
                        // The episode number is unboxed to int here, so every playable episode
                        // must have one or this line throws.
                        int number = episodeItem.getEpisode_number();
                        String episodeOverview = episodeItem.getOverview();
                        streams.add(new Episode(episodeTitle, episodeStreamUrl, number, episodeId == null ? "" : episodeId, episodeOverview == null ? "" : episodeOverview));
                    }
                    // Stored in a static field before the intent is launched. Each internal launch
                    // replaces the previous list.
                    PlayerViewModel.defaultStreams = streams;
                    navHandler.launch(playerIntent);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
