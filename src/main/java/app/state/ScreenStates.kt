/*
 * Gives screens scroll states that outlive their composition; nothing is ever removed, so the maps
 * grow with the number of distinct keys.
 */
package app.state

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.LazyGridState

// Scroll states kept per key for the whole process, so a screen's grid or list is back at the
// same position when the screen is shown again after navigating away.
private val gridStates = HashMap<String, LazyGridState>()
private val listStates = HashMap<String, LazyListState>()

/** The grid state stored under key; the first request makes one at the top. */
fun gridStateFor(key: String): LazyGridState = synchronized(gridStates) {
    // The lock stops two threads from making two states for one key, and the same object then goes
    // to every caller of that key.
    gridStates.getOrPut(key) { LazyGridState() }
}

/** The list state stored under key; the first request makes one at the top. */
fun listStateFor(key: String): LazyListState = synchronized(listStates) {
    listStates.getOrPut(key) { LazyListState() }
}
