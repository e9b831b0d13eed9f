/*
 * Sends one playback report for a user, a media item and a fixed position to the backend API,
 * packaged as a suspend block that a coroutine launcher invokes with its scope. The invoke method
 * picks the report call once. Both calls build the request from the constructor values. Each
 * catches any Exception and only logs it, so the caller never sees a failure.
 */
package app.feed

import android.util.Log
import com.example.jellyclient2025.api.BackendRetrofitClient
import com.example.jellyclient2025.api.PlaybackProgressBackendRequest
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Suspend block that reports positionTicks of mediaId for sourceId (the user id): caseIdx 0 sends
 * the stop report, any other value a heartbeat.
 */
class PlaybackProgressReporter(private val sourceId: String, private val mediaId: String,
                               private val positionTicks: Long, completion: Continuation<Unit>? = null,
                               private val caseIdx: Int) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is ignored, and the block completes when the chosen report call returns
     * or fails.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        if (caseIdx == 0) reportStop() else reportHeartbeat()
    }

    suspend fun reportStop() {
        try {
            // The fifth request field keeps its default value here.
            val request = PlaybackProgressBackendRequest(
                userId = sourceId,
                itemId = mediaId,
                positionTicks = positionTicks,
                ""
            )

            // Any Exception thrown by this call is caught below and only logged, so a failed stop
            // report is not retried.
            BackendRetrofitClient.api.reportPlaybackStop(request)
        } catch (e: Exception) {
            Log.e("VideoViewModel", "Backend Stop Fehler")
        }
    }

    suspend fun reportHeartbeat() {
        try {
            // Unlike the stop request, this one passes false explicitly as the fifth argument.
            val request = PlaybackProgressBackendRequest(
                userId = sourceId,
                itemId = mediaId,
                positionTicks = positionTicks,
                "",
                false
            )
            BackendRetrofitClient.api.reportPlaybackProgress(request)
        } catch (e: Exception) {
            // The exception object is not passed to Log.e, so only this fixed message is recorded.
            Log.e("VideoViewModel", "Heartbeat failed")
        }
    }

}
