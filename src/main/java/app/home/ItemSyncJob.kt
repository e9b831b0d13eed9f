/*
 * Loads similar movies, similar series or full series details for one id and publishes them into
 * the owner, depending on kind. For the similar lists, flag picks the 4k endpoint; for details, it
 * is passed to getSeriesFullDetails. The owner must be a LibraryViewModel for kinds 0 and 1 and a
 * HomeViewModel otherwise, or the cast throws ClassCastException.
 */
package app.home

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.coroutines.BackendCoroutine2
import app.feed.HomeViewModel
import com.example.jellyclient2025.api.BackendRetrofitClient
import kotlinx.coroutines.launch

class ItemSyncJob(
    val kind: Int,
    val id: String,
    val owner: ViewModel,
    val flag: Boolean,
) {

    suspend fun run() {
        when (kind) {
            0 -> {
                val vm = owner as LibraryViewModel
                val target = vm.similarMovies
                try {
                    val response = if (flag) {
                        BackendRetrofitClient.api.getSimilarMovies4k(id)
                    } else {
                        BackendRetrofitClient.api.getSimilarMovies(id)
                    }

                    target.value = response.items
                } catch (e: Exception) {
                    Log.e("SIMILAR", "Fehler: " + e.message)
                    target.value = emptyList()
                }
            }
            1 -> {
                val vm = owner as LibraryViewModel
                val target = vm.similarSeries
                val clear = emptyList<Any>()

                // The old list is cleared only when switching to a different id. Repeating the
                // same id keeps the current results visible while they reload.
                if (id != vm.currentItemId) {
                    target.value = clear
                }
                vm.currentItemId = id

                try {
                    val response = if (flag) {
                        BackendRetrofitClient.api.getSimilarSeries4k(id)
                    } else {
                        BackendRetrofitClient.api.getSimilarSeries(id)
                    }

                    // This drops a stale response: if another run changed currentItemId while this
                    // request was suspended, its result is discarded.
                    if (vm.currentItemId == id) {
                        target.value = response.items
                    }
                } catch (e: Exception) {
                    if (vm.currentItemId == id) {
                        target.value = clear
                    }
                }
            }
            else -> {
                val vm = owner as HomeViewModel
                val target = vm.seriesDetails
                val loading = vm.busy
                // busy stays true for the whole details request and is reset in finally on both
                // success and failure.
                loading.value = true
                // Clearing extras first keeps extras from a previous series from showing beside
                // the new details.
                vm.seriesExtras.value = null
                try {
                    val retryProvider = flag
                    val details = vm.api.getSeriesFullDetails(id, retryProvider)

                    target.value = details

                    // Extras are launched on viewModelScope only after the details succeed, and
                    // this run does not wait for them to finish.
                    vm.viewModelScope.launch(block = BackendCoroutine2("series", vm, id, null, 18))
                } catch (e: Exception) {
                    Log.e("HomeBackendVM", "❌ Fehler beim Laden der Serien-Details: ${e.message}")
                    target.value = null
                } finally {
                    loading.value = false
                }
            }
        }
    }
}
