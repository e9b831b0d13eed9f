/*
 * One receiver class serves two registrations, with kind fixed per instance. Kind 0 ignores the
 * intent and passes the activity and context to MainActivity.installUpdate. Any other kind checks
 * item_id and position synchronously, then reports asynchronously. The report reads the user id
 * and token from the activity's storage before it sends the request.
 */
package app.auth

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.lifecycle.lifecycleScope
import com.example.jellyclient2025.MainActivity
import com.example.jellyclient2025.api.BackendRetrofitClient
import com.example.jellyclient2025.api.PlaybackProgressBackendRequest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Broadcasts MainActivity listens for. kind 0: a finished download (DOWNLOAD_COMPLETE), which
 * installs the downloaded update. kind 1: the external player's result, whose position is
 * reported to the backend as the item's progress.
 */
class PlayerResultReceiver(private val activity: MainActivity, private val kind: Int) : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        when (kind) {
            0 -> MainActivity.installUpdate(activity, context)
            else -> {
                val itemId = intent.getStringExtra("item_id")
                // The position is in milliseconds; -1 marks a result without one, which reports
                // nothing.
                val position = intent.getIntExtra("position", -1)
                if (position == -1 || itemId.isNullOrBlank()) return
                // lifecycleScope ties the report to the activity: onReceive returns at once, and
                // the coroutine is cancelled if the activity is destroyed first.
                activity.lifecycleScope.launch {
                    try {
                        val prefs = MainActivity.storageOf(activity)
                        // A missing user id or token becomes an empty string, so the request is
                        // still sent. position * 10000L is computed in Long, which turns 1500 ms
                        // into 15,000,000 units of 100 nanoseconds without Int overflow.
                        val request = PlaybackProgressBackendRequest(
                            prefs.userIdFlow.first() ?: "",
                            itemId,
                            position * 10000L,
                            prefs.tokenFlow.first() ?: "",
                            false
                        )
                        BackendRetrofitClient.api.reportPlaybackProgress(request)
                    } catch (e: Exception) {
                        Log.e("Main", "Fortschritt des externen Players nicht gemeldet: ${e.message}")
                    }
                }
            }
        }
    }
}
