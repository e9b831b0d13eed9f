package app.coroutines

import androidx.lifecycle.viewModelScope
import app.feed.HomeFeedTask
import app.feed.HomeViewModel
import com.example.jellyclient2025.api.PlayedRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import shared.log

/**
 * Gebündelte Coroutine-Blöcke; [stateIndex] wählt den Ablauf.
 *
 * The app's block that is started (kind 3, HomeViewModel.updateItemStatus) of the R8-merged class
 * in app/app/coroutines/BackendCoroutine.kt, with the same kind number and lines; that file
 * holds library blocks (item placement animation, delayed press) with no served counterpart and
 * blocks nothing starts, so it stays out of the build.
 */
class BackendCoroutine(
    private val firstArg: Any?,
    private val secondArg: Any?,
    private val flag: Boolean,
    private val thirdArg: Any?,
    private val stateIndex: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (stateIndex) {
            // Favoriten-/Gesehen-Status mit dem Backend abgleichen.
            3 -> {
                val homeViewModel = firstArg as HomeViewModel
                val itemId = thirdArg as String
                try {
                    val response = homeViewModel.api.syncFavoritePlayedStatus(
                        PlayedRequest(secondArg as String, flag, itemId)
                    )
                    if (response.isSuccessful) {
                        // The item is refreshed only after a successful sync, so the UI matches
                        // what the backend stored.
                        homeViewModel.viewModelScope.launch(block = HomeFeedTask(homeViewModel, itemId, 1))
                    }
                } catch (e: Exception) {
                    log(e, StringBuilder("Fehler im Fav-Sync: "), "BackendVM")
                }
            }

            else -> throw IllegalArgumentException("BackendCoroutine kind $stateIndex")
        }
    }
}
