/*
 * Answers a yes-or-no question for the player from a suspend block picked by kind; only kind 6
 * exists, and any other kind throws.
 */
package app.player

import com.example.jellyclient2025.ui.screens.VideoPlayerActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.firstOrNull

/**
 * The guard of the player's auto-frame-rate effect (CoroutineBlock2 kind 15 runs it blocking):
 * kind 6 answers whether the auto-frame-rate setting is on (the lines of the merged CoroutineTask's
 * kind 6).
 */
class PlaybackGuard(
    private val target: VideoPlayerActivity,
    private val kind: Int,
) : suspend (CoroutineScope) -> Boolean {

    override suspend fun invoke(scope: CoroutineScope): Boolean {
        when (kind) {
            6 -> {
                // firstOrNull stops collecting after the first value, so later changes to the
                // setting do not reach this call.
                val prefs = target.prefs
                // Returns false when the flow completes without emitting, or when it emits null.
                return prefs.autoFrameRateFlow.firstOrNull() ?: false
            }
            else -> throw IllegalArgumentException("PlaybackGuard kind $kind")
        }
    }
}
