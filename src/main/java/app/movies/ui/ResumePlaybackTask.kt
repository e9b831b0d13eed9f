package app.movies.ui

import androidx.compose.ui.focus.FocusRequester
import com.example.jellyclient2025.api.MovieItem
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class ResumePlaybackTask(
    private val movieId: String?,
    private val movie: MovieItem,
    private val resumeEnabled: Boolean,
    private val player: FocusRequester,
    private val source: String?
) : suspend (CoroutineScope) -> Unit {

    /** The Java callers' form (a LaunchedEffect block); the continuation is not kept. */
    constructor(movieId: String?, movie: MovieItem, resumeEnabled: Boolean, player: FocusRequester, source: String?, completion: Continuation<*>?) :
        this(movieId, movie, resumeEnabled, player, source)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        // Runs only when resume is enabled and the given id is non-null and equals this movie's
        // jellyfin_id; otherwise it returns without delay.
        if (movieId != null && movie.jellyfin_id == movieId && resumeEnabled) {
            delay(32L)
            // The target may not be attached yet, so focusing is retried a few times.
            for (i in 0..24) {
                try {
                    player.requestFocus()
                    movie.title
                    return
                } catch (e: Exception) {
                    // Indices 0..24 give at most 25 attempts, each failure waiting 16 ms; the
                    // first success returns.
                    delay(16L)
                }
            }
        }
    }
}
