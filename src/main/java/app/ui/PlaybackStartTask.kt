/*
 * Wraps the playback start call in a suspend block that posts the request given at construction;
 * completion and kind are accepted but not read.
 */
package app.ui

import android.util.Log
import com.example.jellyclient2025.api.BackendRetrofitClient
import com.example.jellyclient2025.api.PlaybackStartRequest
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Suspend block that sends the playback start report; a failure is only logged.
 */
class PlaybackStartTask(
    private val request: PlaybackStartRequest,
    completion: Continuation<Unit>?,
    kind: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // Any Exception is logged with its message and ends the block normally, so callers
            // carry on after a failed report.
            BackendRetrofitClient.api.reportPlaybackStart(request)
        } catch (e: Exception) {
            Log.e("Playback", "Fehler: " + e.message)
        }
    }
}
