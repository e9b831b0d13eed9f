/*
 * Suspend lambdas that ignore their scope argument and each forward captured values to one call.
 * The targets are a receiver, a pager, the preference store, a grid, and a view-model API whose
 * result feeds a collection.
 */
package app.ui.movies

import android.util.Log

import app.feed.HomeViewModel

import app.ui.movies.x_2

import f0.i1_2

import app.prefs.AppPreferences
import prefs.PrefsScope

import store.SuspendRequest

import x.h1_2

class LoadMoviesCoroutine(
    val receiver: x_2,
    val index: Int,
    val offset: Int,
) : suspend (h1_2) -> Unit {

    override suspend fun invoke(scope: h1_2) {
        // Both captured values are passed through unchanged.
        receiver.k(index, offset)
    }
}

class LoadMoviesFromPager(
    val pager: i1_2,
    val index: Int,
) : suspend (xa.y_2) -> Unit {

    override suspend fun invoke(scope: xa.y_2) {
        pager.k_2.c(index)
    }
}

class LoadMoviesFromPrefetchCoroutine(
    val prefs: AppPreferences,
    val index: Int,
) : suspend (xa.y_2) -> Unit {

    override suspend fun invoke(scope: xa.y_2) {
        // The request is sent to the store chosen by prefs.source, so each source keeps its own
        // store.
        n3.g_2.q(PrefsScope.storeFor(prefs.source), SuspendRequest(index, null, 2, false))
    }
}

class LoadMoviesFromGrid(
    val grid: g0.b_2,
    val index: Int,
) : suspend (h1_2) -> Unit {

    override suspend fun invoke(scope: h1_2) {
        grid.i()
        val d = 0.0f.toDouble()
        if (!(-0.5 <= d) || !(d <= 0.5)) {
            a0.b_2.a("pageOffsetFraction $d is not within the range -0.5 to 0.5")
        }
        // The page obtained from grid.k(index) is passed with a zero offset.
        grid.t(grid.k(index), 0.0f, true)
    }
}

class LoadMoviesFromCollectionCoroutine(
    val viewModel: HomeViewModel,
    val collectionId: Int,
) : suspend (xa.y_2) -> Unit {

    override suspend fun invoke(scope: xa.y_2) {
        try {
            // Any Exception raised while fetching or handing off the items is only logged, and
            // nothing is rethrown to the caller.
            val response = viewModel.api.getMovieCollection(collectionId)
            viewModel.collections.m(response.items)
        } catch (exception: Exception) {
            Log.e("COLLECTION_DEBUG", "❌ API Fehler: ${exception.message}")
        }
    }
}
