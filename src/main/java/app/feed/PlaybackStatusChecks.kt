package app.feed

import app.prefs.AppPreferences
import kotlinx.coroutines.flow.first

class PlaybackStatusChecks(private val statusHolder: AppPreferences) {

    suspend fun checkPrefFlow15(): Boolean {
        // A missing value counts as disabled; only the first emitted value is read, so this
        // suspends until the flow emits once.
        return statusHolder.prefFlow15.first() ?: false
    }

    // Unlike the other checks, a missing value counts as enabled.
    suspend fun checkPrefFlow13(): Boolean {
        return statusHolder.prefFlow13.first() ?: true
    }

    suspend fun checkPrefFlow14(): Boolean {
        return statusHolder.prefFlow14.first() ?: false
    }

    suspend fun checkPrefFlow3() = statusHolder.prefFlow3.first()

    suspend fun checkPrefFlow4() = statusHolder.prefFlow4.first()
}
