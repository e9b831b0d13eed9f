/*
 * Click handler for continue-watching cards. It looks the id up in the current item list and
 * records it as selected. Then, in a coroutine, it loads the item's details and the
 * external-player setting and runs PlaybackLauncher with the video URL and a start position
 * derived from the stored ticks.
 */
package app.home

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import app.ui.PlaybackLauncher
import com.example.jellyclient2025.api.Config
import com.example.jellyclient2025.api.JellyfinItemDetailFull
import com.example.jellyclient2025.api.MovieItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * A click on a card of the continue-watching row: plays the item from where it stopped, as the movie
 * detail's play does (PlaybackLauncher: start report, then the app's or the external player by the
 * setting), started through the home screen's launcher, so that its result (the position) comes
 * back to the home screen. The item's id is kept as the library's selected item id first; a click
 * on the item whose start is still pending ([pendingId]) starts nothing new.
 */
class ResumeActionLambda(
    private val scope: CoroutineScope,
    private val items: State<*>,
    private val library: LibraryViewModel,
    private val token: String?,
    private val launcher: ActivityResultLauncher<Intent>,
    private val context: Context,
    @Suppress("UNUSED_PARAMETER") userId: String?,
    private val pendingId: State<*>,
) : (String) -> Unit {
    override fun invoke(id: String) {
        // Compared with equals, so a null pending value never matches a real id.
        if (pendingId.value == id) return
        // The first item with a matching jellyfin_id is used; with no match the click ends before
        // the id is selected.
        val item = (items.value as List<*>).firstOrNull { (it as MovieItem).jellyfin_id == id } as MovieItem? ?: return
        library.selectedItemId.value = id
        // A missing tick value starts playback at 0. Example: 600,000,000 ticks divided by 10,000
        // give 60,000 ms, which is one minute.
        val ticks = item.playback_ticks ?: 0L
        scope.launch {
            // If loadResumeItems returns null the coroutine ends without playing, while
            // selectedItemId keeps the new id.
            val detail = mutableStateOf<JellyfinItemDetailFull?>(library.loadResumeItems(id) ?: return@launch)
            // The setting is read once per click, as the first value of its flow.
            val external = mutableStateOf(library.prefs.useExternalPlayerFlow.first())
            // Jellyfin ticks are 100 ns, the player starts at milliseconds.
            PlaybackLauncher(
                library, ticks, launcher, context, detail, external, Config.video(id) + "&api_key=" + (token ?: ""),
                (ticks / 10_000L).toInt(), mutableStateOf<MovieItem?>(item),
            ).invoke(this)
        }
    }
}
