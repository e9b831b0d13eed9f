/*
 * Holds the preferences, the profile suffix and the mode given at construction. Every invocation
 * writes that mode through setFavoritesStatus, so calling it twice stores the same value twice.
 */
package d0

import app.prefs.AppPreferences
import app.prefs.setFavoritesStatus
import kotlin.coroutines.Continuation

/**
 * The save block of the favourites status chip (RefreshAction): stores the chosen status mode
 * (0 all, 1 watched, 2 unwatched) for the profile [suffix], where the favourites screen reads it
 * back. Java call form `new d0.t_2(prefs, suffix, mode, null)`; it is a `suspend (Any?) -> Unit`,
 * so launch takes it as it is.
 */
class t_2(
    private val prefs: AppPreferences,
    private val suffix: String,
    private val mode: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (Any?) -> Unit {

    override suspend fun invoke(scope: Any?) {
        prefs.setFavoritesStatus(suffix, mode)
    }
}
