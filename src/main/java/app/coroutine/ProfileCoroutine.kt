/*
 * Deletes only the token and the user id from the preferences being edited; the server address,
 * username and saved logins stay as they were.
 */
package app.coroutine

import androidx.datastore.preferences.core.MutablePreferences
import app.prefs.AppPreferences

/**
 * DataStore edit block of the logout (CoroutineBlock2 kind 20): the stored session (token and user
 * id) is removed, so the next start shows the login instead of signing in again.
 */
class ProfileCoroutine(private val caseIdx: Int, private val kind: Int) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        preferences.remove(AppPreferences.tokenKey)
        preferences.remove(AppPreferences.userIdKey)
    }
}
