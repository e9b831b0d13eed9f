/*
 * Writes the minute count into the app's preferences DataStore under the screensaver timeout key
 * when run as a suspend block; the scope argument is not used.
 */
package app.ui

import androidx.datastore.preferences.core.edit
import app.prefs.AppPreferences
import app.prefs.dataStore
import kotlinx.coroutines.CoroutineScope

/** Saves the chosen screensaver timeout, in minutes. */
class ScreensaverTimeoutTask(
    private val prefs: AppPreferences,
    private val minutes: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        prefs.context.dataStore.edit { it[AppPreferences.screensaverTimeoutKey] = minutes }
    }
}
