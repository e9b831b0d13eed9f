/*
 * Handles a trailer click by launching a coroutine that asks the backend for the trailer's stream
 * address, then opens the player activity through the given launcher with that address and a
 * title. The loading flag brackets only the network call, and a missing address ends in a short
 * toast instead of a launch.
 */
package app.ui

import android.content.Context
import android.content.Intent
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.MutableState
import app.feed.HomeViewModel
import com.example.jellyclient2025.api.BackendRetrofitClient
import com.example.jellyclient2025.api.JellyfinItemDetailFull
import com.example.jellyclient2025.api.SeriesFullDetailsResponse
import com.example.jellyclient2025.ui.screens.VideoPlayerActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The trailer button of the series header (SeriesDetailItemContent): fetches the trailer's stream
 * address from the backend and plays it in the app's player; the loading flag is set while the
 * address is fetched. Java call form `new TrailerClickAction(scope, trailerLoading, homeViewModel,
 * trailerKey, context, launcher, seriesDetails, itemDetail, kind)`; its one caller passes kind 1,
 * and the view model is not needed for the trailer.
 */
class TrailerClickAction(
    private val scope: CoroutineScope,
    private val trailerLoading: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") repository: HomeViewModel,
    private val trailerKey: String,
    private val context: Context,
    private val playerLauncher: ActivityResultLauncher<Intent>,
    private val seriesDetails: MutableState<SeriesFullDetailsResponse?>,
    private val itemDetail: MutableState<JellyfinItemDetailFull?>,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : () -> Unit {

    override fun invoke() {
        // The work runs in the caller's scope and stops if that scope is cancelled; invoke itself
        // returns at once.
        scope.launch {
            trailerLoading.value = true
            // runCatching turns any failure of the request into null, which is then handled like a
            // blank address.
            val url = runCatching { BackendRetrofitClient.api.getYoutubeTrailerUrl(trailerKey).url }.getOrNull()
            // Cleared before the check, so the flag is false on both the toast path and the launch
            // path.
            trailerLoading.value = false
            if (url.isNullOrBlank()) {
                Toast.makeText(context, "Trailer nicht verfügbar", Toast.LENGTH_SHORT).show()
                return@launch
            }
            val intent = Intent(context, VideoPlayerActivity::class.java)
            intent.putExtra("VIDEO_URL", url)
            // The title falls back from the series title to the item name to nothing, giving
            // "Trailer: " plus the series title once details are loaded.
            intent.putExtra("VIDEO_TITLE", "Trailer: " + (seriesDetails.value?.title ?: itemDetail.value?.name ?: ""))
            playerLauncher.launch(intent)
        }
    }
}
