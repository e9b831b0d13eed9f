/*
 * Sends the playback start report on the IO dispatcher and waits for it, then builds the stream
 * URL from the stored session token. It then launches one of two intents through the activity
 * result launcher. The external path passes the start position and title as extras and marks
 * MainActivity.pendingUpdate. The internal path passes poster, description, cast, year and genres,
 * and first replaces PlayerViewModel.defaultStreams with the episode list.
 */
package app.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.feed.Episode
import app.feed.PlayerViewModel
import app.home.LibraryViewModel
import app.prefs.AppPreferences
import com.example.jellyclient2025.MainActivity
import com.example.jellyclient2025.api.Config
import com.example.jellyclient2025.api.EpisodeItem
import com.example.jellyclient2025.api.JellyfinItem
import com.example.jellyclient2025.api.PlaybackStartRequest
import com.example.jellyclient2025.api.SeriesFullDetailsResponse
import com.example.jellyclient2025.ui.screens.VideoPlayerActivity
import com.google.gson.Gson
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

/**
 * Started by an episode's play action: reports the start, then opens the episode in the external
 * player or in VideoPlayerActivity, with the season's playable episodes as the playlist. A watched
 * episode starts from the beginning, any other one at the server's stored position.
 */
internal class EpisodePlaybackLauncher(
    viewModel: LibraryViewModel,
    private val videoId: String,
    private val jellyfinItem: JellyfinItem?,
    private val watched: Boolean,
    token: String?,
    private val episode: EpisodeItem,
    private val episodes: List<EpisodeItem>,
    private val launcher: ActivityResultLauncher<Intent>,
    private val context: Context,
    private val detailsState: MutableState<SeriesFullDetailsResponse?>,
    private val prefer4k: Boolean,
    private val userId: String?,
    private val externalPlayerFlag: State<Boolean>,
    private val title: String,
    playStartedState: MutableState<Boolean>,
    seriesId: String?,
    completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Watched forces 0 ticks; otherwise the item's stored position is used, or 0 when the item
        // or its user data is null.
        val positionTicks = if (watched) 0L else jellyfinItem?.userData?.playbackPositionTicks ?: 0L
        // Ticks are 10,000 per millisecond, so 36,000,000,000 ticks give 3,600,000 ms, one hour.
        val startPosition = positionTicks / 10000L
        // A failing report is logged inside PlaybackStartTask, so playback goes ahead; a missing
        // user id is sent as an empty string.
        withContext(Dispatchers.IO, PlaybackStartTask(PlaybackStartRequest(userId ?: "", videoId, positionTicks), null, 0))

        // The stream needs the session token as api_key, as in the random-episode action.
        val apiKey = AppPreferences(context).tokenFlow.first() ?: ""
        val videoUrl = Config.video(videoId)
        // The key is joined with & when the URL already has a query and with ? otherwise: x
        // becomes x?api_key=T, and x?a=1 becomes x?a=1&api_key=T.
        val streamUrl = videoUrl + (if (videoUrl.contains("?")) "&api_key=" else "?api_key=") + apiKey
        val series = detailsState.value

        if (externalPlayerFlag.value) {
            val intent = Intent("android.intent.action.VIEW")
            intent.setDataAndType(Uri.parse(streamUrl), "video/*")
            intent.putExtra("startfrom", startPosition.toInt())
            intent.putExtra("forcename", title)
            intent.putExtra("item_id", videoId)
            intent.putExtra("forceresume", true)
            intent.putExtra("return_result", true)
            // The flag is set before launching and reset when launch throws, so it stays true only
            // after an external player was started.
            MainActivity.pendingUpdate = true
            try {
                launcher.launch(intent)
            } catch (e: Exception) {
                MainActivity.pendingUpdate = false
                Log.e("Playback", "Fehler: " + e.message)
            }
        } else {
            val intent = Intent(context, VideoPlayerActivity::class.java)
            intent.putExtra("VIDEO_URL", streamUrl)
            intent.putExtra("VIDEO_TITLE", title)
            intent.putExtra("ITEM_ID", videoId)
            intent.putExtra("START_POSITION_MS", startPosition)
            // Poster and description fall back from the episode to the series details; the
            // description becomes an empty string when both are missing.
            intent.putExtra("VIDEO_POSTER", episode.still_url ?: series?.backdrop_url)
            intent.putExtra("VIDEO_DESCRIPTION", episode.overview ?: series?.overview ?: "")
            // With no series details, Gson writes the string null, and the player receives that as
            // the cast JSON.
            intent.putExtra("CAST_CREW_JSON", Gson().toJson(series?.cast_crew))
            intent.putExtra("VIDEO_YEAR", series?.year?.toString() ?: "")
            intent.putExtra("VIDEO_GENRES", series?.genres?.map { it.name }?.toTypedArray() ?: emptyArray<String>())
            // The playlist goes through the view model's static field, as in the random-episode
            // action; the player finds the started episode in it by id.
            PlayerViewModel.defaultStreams = episodes.map { item ->
                val id = (if (prefer4k) item.jellyfin_id_4k ?: item.jellyfin_id_hd else item.jellyfin_id_hd ?: item.jellyfin_id_4k) ?: ""
                // Each entry takes the 4K id before the HD id when prefer4k is set, and the HD id
                // first otherwise; with neither present the id is empty.
                val url = Config.video(id)
                // Season 1, episode 5 named Pilot is labelled S01E05 - Pilot; a missing name
                // becomes Unbekannt.
                Episode(
                    String.format("S%02dE%02d - %s", item.season_number, item.episode_number, item.name ?: "Unbekannt"),
                    url + (if (url.contains("?")) "&api_key=" else "?api_key=") + apiKey,
                    item.episode_number, id, item.overview ?: ""
                )
            }
            // The playlist is assigned before this launch, so the player sees the new list when it
            // starts.
            launcher.launch(intent)
        }
    }
}
