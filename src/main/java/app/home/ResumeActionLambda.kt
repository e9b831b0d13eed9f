package app.home

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.State
import android.util.Log
import com.example.jellyclient2025.api.BackendRetrofitClient
import com.example.jellyclient2025.api.Config
import com.example.jellyclient2025.api.MovieItem
import com.example.jellyclient2025.api.PlaybackStartRequest
import com.example.jellyclient2025.ui.screens.VideoPlayerActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * A click on a card of the continue-watching row: plays the item from where it stopped, in the
 * app's player started through the home screen's launcher, so that its result (the position)
 * comes back to the home screen. The item's id is kept as the library's selected item id first
 * and the start is reported for [userId]; a click on the item whose start is still pending
 * ([pendingId]) starts nothing new.
 */
class ResumeActionLambda(
    private val scope: CoroutineScope,
    private val items: State<*>,
    private val library: LibraryViewModel,
    private val token: String?,
    private val launcher: ActivityResultLauncher<Intent>,
    private val context: Context,
    private val userId: String?,
    private val pendingId: State<*>,
) : (String) -> Unit {
    override fun invoke(id: String) {
        if (pendingId.value == id) return
        val item = (items.value as List<*>).firstOrNull { (it as MovieItem).jellyfin_id == id } as MovieItem? ?: return
        library.selectedItemId.value = id
        val ticks = item.playback_ticks ?: 0L
        scope.launch {
            try {
                BackendRetrofitClient.api.reportPlaybackStart(PlaybackStartRequest(userId ?: "", id, ticks))
            } catch (e: Exception) {
                Log.e("Playback", "Fehler: " + e.message)
            }
        }
        val intent = Intent(context, VideoPlayerActivity::class.java)
        intent.putExtra("VIDEO_URL", Config.video(id) + "&api_key=" + (token ?: ""))
        intent.putExtra("VIDEO_TITLE", item.title)
        intent.putExtra("VIDEO_POSTER", item.backdrop_url ?: item.poster_url ?: "")
        intent.putExtra("VIDEO_DESCRIPTION", item.overview ?: "")
        intent.putExtra("ITEM_ID", id)
        // Jellyfin ticks are 100 ns, the player starts at milliseconds.
        intent.putExtra("START_POSITION_MS", ticks / 10_000L)
        launcher.launch(intent)
    }
}
