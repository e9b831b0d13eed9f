/*
 * Writes one DataStore preference derived from the value currently shown in state. Kinds 0 and 1
 * hand the negated Boolean to SettingsSaveContinuation as the edit block, with 5 and 4 as its own
 * kind. Kinds 2 and 3 write the shown Int minus or plus one under subPopupDaysKey.
 */
package app.ui

import androidx.compose.runtime.State
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit
import app.prefs.AppPreferences
import app.prefs.SettingsSaveContinuation
import app.prefs.dataStore
import kotlinx.coroutines.CoroutineScope

/**
 * Saves a profile setting from its shown value; kind picks the setting. 0 and 1 turn the hero
 * start screen and the screensaver to the opposite of [state], 2 and 3 lower and raise the days
 * before expiry at which the subscription popup shows, by one. Bounds are the callers' checks.
 */
class AdjustPreferenceTask(
    private val prefs: AppPreferences,
    private val state: State<*>,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val store = prefs.context.dataStore
        when (kind) {
            0 -> store.edit(SettingsSaveContinuation(!(state.value as Boolean), null, 5) as suspend (MutablePreferences) -> Unit)
            1 -> store.edit(SettingsSaveContinuation(!(state.value as Boolean), null, 4) as suspend (MutablePreferences) -> Unit)
            // Example: a shown 7 gives 6 for kind 2 and 8 for any other kind, and state.value must
            // hold an Int on these paths.
            2 -> store.edit { it[AppPreferences.subPopupDaysKey] = (state.value as Int) - 1 }
            else -> store.edit { it[AppPreferences.subPopupDaysKey] = (state.value as Int) + 1 }
        }
    }
}
