package app.ui

import android.util.Log
import com.example.jellyclient2025.api.BackendRetrofitClient
import com.example.jellyclient2025.api.PlaybackProgressBackendRequest
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Suspend block run when the player switches away from streamId: sends the stop report of that
 * stream for the user streamUrl, with played set when mode is 1.
 */
class StreamSwitchCoroutine(
    private val streamId: String,
    private val mode: Int,
    private val streamUrl: String,
    completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            BackendRetrofitClient.api.reportPlaybackStop(
                PlaybackProgressBackendRequest(streamUrl, streamId, 0L, "", mode == 1)
            )
        } catch (e: Exception) {
            Log.e("VideoViewModel", "Backend Stop Fehler")
        }
    }
}
