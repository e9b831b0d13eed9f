/*
 * Persists a chip selection from a launched coroutine; invoke suspends until DataStore has written
 * the edit.
 */
package app.effects

import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import app.prefs.AppPreferences
import app.prefs.dataStore
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Keeps the option a screen's option chip moved to (StateActionLambda kind 2): the option at
 * [index] of [options] is stored for [screen] in the app's preferences.
 */
class FocusScrollEffect(
    private val prefs: AppPreferences,
    private val screen: String,
    private val options: List<*>,
    private val index: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The key is the screen name plus _option, e.g. movies_option, and the value is the
        // option's toString. An index outside options throws IndexOutOfBoundsException before
        // anything is written.
        prefs.context.dataStore.edit { it[stringPreferencesKey(screen + "_option")] = options[index].toString() }
    }
}
