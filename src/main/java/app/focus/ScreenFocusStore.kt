/*
 * Memory-only map, so the indices are lost with the process. Both calls lock it, and a later save
 * under a key replaces the earlier one.
 */
package app.focus

/**
 * Focused row index of a screen, kept per key for the whole process (e.g. the focused section of
 * a movie detail page, key "MOVIE_DETAIL_<itemId>").
 */
object ScreenFocusStore {
    private val indices = HashMap<String, Int>()

    /** The index saved under key, 0 when none is saved. */
    @JvmStatic
    fun indexFor(key: String): Int = synchronized(indices) { indices[key] ?: 0 }

    @JvmStatic
    fun save(key: String, index: Int) {
        synchronized(indices) { indices[key] = index }
    }
}
