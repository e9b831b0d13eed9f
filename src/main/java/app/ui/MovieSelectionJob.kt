package app.ui

import a5.b_2
import c1.c1_2
import c1.d1_2
import c1.k1_2
import com.example.jellyclient2025.api.MovieItem
import com.example.jellyclient2025.api.NewestItem
import e0.u_2
import kotlinx.coroutines.delay
import r7.c_2
import v1.y_2
import z9.l_2

internal class MovieSelectionJob(
    private val variant: Int,
    private val player: u_2,
    private val loadJobs: Map<Int, Any?>,
    private val source: Any,
    private val moviesState: d1_2<Any?>,
    private val isDone: d1_2<Any?>,
    private val targetId: d1_2<Any?>,
    private val selectedMovie: d1_2<Any?>
) {
    @Suppress("UNCHECKED_CAST")
    constructor(
        items: c_2,
        player: u_2,
        loadJobs: Map<Int, Any?>,
        newestState: d1_2<Any?>,
        isDone: d1_2<Any?>,
        selectedIndex: c1_2,
        selectedNewest: d1_2<Any?>
    ) : this(6, player, loadJobs, items, newestState, isDone, selectedNewest, selectedIndex as d1_2<Any?>)

    @kotlin.Suppress("UNCHECKED_CAST")
    suspend operator fun invoke(): Unit {
        when (variant) {
            // Variants 0 to 5 carry a y_2 source. The secondary constructor always passes 6.
            0, 1, 2, 3, 4, 5 -> {
                playMovie(source as y_2)
                return
            }
            else -> {
                playNewest(
                    source as c_2,
                    selectedMovie as c1_2
                )
                return
            }
        }
    }

    private val movies: List<MovieItem>
        @kotlin.Suppress("UNCHECKED_CAST")
        get() = moviesState.value as List<MovieItem>

    private suspend fun playMovie(autoPlayState: y_2) {
        if (movies.isEmpty()) {
            return
        }
        // The job stops once isDone is true or no target id is set. Before stopping it seeds
        // selectedMovie, but only when nothing is selected yet.
        if (isDone.value as Boolean || targetId.value as String? == null) {
            if (!(isDone.value as Boolean) && selectedMovie.value as MovieItem? == null) {
                selectedMovie.value = l_2.C(movies) as MovieItem?
                delay(100)
                releaseQuietly(autoPlayState)
            }
            return
        }
        val target = targetId.value as String?
        var targetIndex = -1
        for ((index, item) in movies.withIndex()) {
            if (item.jellyfin_id == target) {
                targetIndex = index; break
            }
        }
        if (targetIndex == -1) {
            // Variant 2 leaves the selection untouched when the target id is missing from the
            // list. Other variants fall back to l_2.C(movies).
            if (variant == 2) {
                return
            }
            selectedMovie.value = l_2.C(movies) as MovieItem?
            delay(100)
            releaseQuietly(autoPlayState)
            return
        }
        selectedMovie.value = movies[targetIndex]
        u_2.i(player, targetIndex)
        // Wait until the item's focus requester has been registered.
        var attempt = 0
        // Polls every 50 ms for at most 10 tries, so the wait is capped at about 500 ms. If the
        // entry is still null after that, the call below does nothing and isDone is set anyway.
        while (b_2.f(targetIndex, loadJobs) == null && attempt < 10) {
            delay(50)
            attempt++
        }
        (b_2.f(targetIndex, loadJobs) as y_2?)?.a()
        isDone.value = true
    }

    private suspend fun playNewest(autoPlayState: c_2, state: c1_2) {
        val count = autoPlayState.c()
        if (isDone.value as Boolean || (state as k1_2).g() <= 0) {
            if (count > 0 && (state as k1_2).g() <= 0 && targetId.value as NewestItem? == null) {
                val item = autoPlayState.b(0) as NewestItem?
                targetId.value = item
                moviesState.value = item
            }
            return
        }
        // If the stored index is past the end, for example index 5 with 3 items, the player
        // scrolls to the last item (2) and nothing is marked done.
        if (count <= (state as k1_2).g()) {
            if (count > 0) {
                u_2.i(player, count - 1)
            }
            return
        }
        u_2.i(player, state.g())
        // Wait until the item's focus requester has been registered.
        var attempt = 0
        // This branch allows up to 20 tries, about one second. Unlike playMovie, isDone is set
        // only if the entry appeared, so a later invocation can retry.
        while (b_2.f(state.g(), loadJobs) == null && attempt < 20) {
            delay(50)
            attempt++
        }
        if (b_2.f(state.g(), loadJobs) != null) {
            (b_2.f(state.g(), loadJobs) as y_2?)?.a()
            isDone.value = true
        }
    }

    private fun releaseQuietly(autoplay1: y_2) {
        // Any exception from a() is swallowed, so the selection already made is kept.
        try { autoplay1.a() } catch (_: Exception) {}
    }

}
