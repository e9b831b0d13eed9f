/*
 * Sends the end-of-playback report from a coroutine and then sets a flag in the view model.
 */
package app.playback

import android.util.Log
import app.feed.PlayerViewModel
import com.example.jellyclient2025.api.BackendRetrofitClient
import com.example.jellyclient2025.api.PlaybackProgressBackendRequest
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Suspend block run when the last item has ended: reports streamId as played to its end
 * (durationTicks) for the user streamUrl, then raises the view model's end flag.
 */
class SeekCoroutine(
    private val streamUrl: String,
    private val streamId: String,
    private val durationTicks: Long,
    private val viewModel: PlayerViewModel,
    completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            BackendRetrofitClient.api.reportPlaybackStop(
                PlaybackProgressBackendRequest(streamUrl, streamId, durationTicks, "", true)
            )
        } catch (e: Exception) {
            // A failed report is only logged, and the flag below is set either way.
            Log.e("VideoViewModel", "Backend Stop Fehler")
        }
        // This runs after the report whether it went through or not; the flag written is
        // isLoading, and it is set to true.
        viewModel.isLoading.value = true
    }
}
