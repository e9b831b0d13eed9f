/*
 * Sends one playback-stop report to the backend when run, passing the stream address and the
 * stream id with a zero position.
 */
package app.ui

import android.util.Log
import com.example.jellyclient2025.api.BackendRetrofitClient
import com.example.jellyclient2025.api.PlaybackProgressBackendRequest
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Suspend block run when the player switches away from streamId: sends the stop report of that
 * stream for the user streamUrl. The position is not known here, so none is sent (0), which leaves
 * the stored position as it is; kind is the block's kind (1).
 */
class StreamSwitchCoroutine(
    private val streamId: String,
    kind: Int,
    private val streamUrl: String,
    completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            BackendRetrofitClient.api.reportPlaybackStop(
                PlaybackProgressBackendRequest(streamUrl, streamId, 0L, "")
            )
        } catch (e: Exception) {
            // A failed report is only logged, so the exception never reaches the launching scope
            // and the switch goes on.
            Log.e("VideoViewModel", "Backend Stop Fehler")
        }
    }
}
