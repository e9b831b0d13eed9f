package app.feed

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit
import app.prefs.SettingsSaveContinuation
import app.prefs.dataStore
import kotlin.coroutines.Continuation

class CacheRefresher(
    private val feedState: ProfileViewModel,
    private val index: Int
) : suspend (Any?) -> Unit {
    private var forceServer = false

    /** The Java callers' form (launched as a block): writes [forceServer] as the flag of [index]. */
    constructor(feedState: ProfileViewModel, forceServer: Boolean, completion: Continuation<*>?, index: Int) : this(feedState, index) {
        this.forceServer = forceServer
    }

    override suspend fun invoke(p: Any?) = refresh(forceServer)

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
