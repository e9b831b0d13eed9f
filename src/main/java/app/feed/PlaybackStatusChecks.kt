package app.feed

import app.prefs.AppPreferences
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

/**
 * Run as a block (runBlocking), it reads the stored string that [kind] picks: 3 the token, any
 * other kind the user id.
 */
class PlaybackStatusChecks(private val statusHolder: AppPreferences, private val kind: Int) : suspend (CoroutineScope) -> String? {

    override suspend fun invoke(scope: CoroutineScope): String? =
        if (kind == 3) checkPrefFlow3() else checkPrefFlow4()

    suspend fun checkPrefFlow15(): Boolean {
        // A missing value counts as disabled; only the first emitted value is read, so this
        // suspends until the flow emits once.
        return statusHolder.autoFrameRateFlow.first() ?: false
    }

    // Unlike the other checks, a missing value counts as enabled.
    suspend fun checkPrefFlow13(): Boolean {
        return statusHolder.preferDolbyVisionFlow.first() ?: true
    }

    suspend fun checkPrefFlow14(): Boolean {
        return statusHolder.audioPassthroughFlow.first() ?: false
    }

    suspend fun checkPrefFlow3() = statusHolder.tokenFlow.first()

    suspend fun checkPrefFlow4() = statusHolder.userIdFlow.first()
}
