package app.feed

import android.util.Log
import com.example.jellyclient2025.api.BackendRetrofitClient
import com.example.jellyclient2025.api.PlaybackProgressBackendRequest

class PlaybackProgressReporter(private val videoId: String, private val sessionId: String,
                               private val positionMs: Long) {
    /**
     * Any exception from building or sending the request is logged and swallowed, so a failed stop
     * report never reaches the caller.
     */
    suspend fun reportStop() {
        try {
            // The fifth request field keeps its default value here.
            val request = PlaybackProgressBackendRequest(
                videoId = videoId,
                sessionId = sessionId,
                positionMs = positionMs,
                ""
            )

            BackendRetrofitClient.api.reportPlaybackStop(request)
        } catch (e: Exception) {
            Log.e("VideoViewModel", "Backend Stop Fehler")
        }
    }

    suspend fun reportHeartbeat() {
        try {
            // Same request as the stop report, with the fifth field explicitly false.
            val request = PlaybackProgressBackendRequest(
                videoId = videoId,
                sessionId = sessionId,
                positionMs = positionMs,
                "",
                false
            )
            // Failures are only logged; no retry is made, so one lost heartbeat leaves the backend
            // position stale until the next call.
            BackendRetrofitClient.api.reportPlaybackProgress(request)
        } catch (e: Exception) {
            Log.e("VideoViewModel", "Heartbeat failed")
        }
    }

}
