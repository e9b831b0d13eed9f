package app.feed

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit
import app.prefs.SettingsSaveContinuation
import app.prefs.dataStore

class CacheRefresher(
    private val feedState: ProfileViewModel,
    private val index: Int
) {
    suspend fun refresh(forceServer: Boolean) {
        // Each index writes the flag through a different preference edit variant.
        val variant = when (index) {
            0 -> 0
            1 -> 1
            2 -> 3
            else -> 7
        }
        feedState.preferences.context.dataStore.edit(
            SettingsSaveContinuation(forceServer, null, variant) as suspend (MutablePreferences) -> Unit
        )
    }
}
