/*
 * Activity-result callback that starts one coroutine per result in the given scope, running
 * ResumePlaybackLambda with the result intent, the library, the home view model and userId.
 */
package app.home

import androidx.activity.result.ActivityResult
import app.feed.HomeViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Result handler of the home screen's player launcher: when the external player comes back, its
 * result intent goes to ResumePlaybackLambda (kind 0), which reports the position it stopped at and
 * reloads the home rows of [userId].
 */
class PlaybackHandler(
    private val scope: CoroutineScope,
    private val library: LibraryViewModel,
    private val home: HomeViewModel,
    private val userId: String,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : (ActivityResult) -> Unit {
    override fun invoke(result: ActivityResult) {
        @Suppress("UNCHECKED_CAST")
        scope.launch(block = ResumePlaybackLambda(result.data, library, home, userId, null) as suspend CoroutineScope.() -> Unit)
    }
}
