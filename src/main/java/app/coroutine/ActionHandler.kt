/*
 * Turns a stream of preferences snapshots into a stream of one typed setting. collect runs the
 * upstream flow and, for every snapshot it delivers, looks up the key chosen by kind, applies the
 * default and emits the result downstream. Nothing is cached or compared, so every snapshot yields
 * one emission, even when the chosen setting did not change.
 */
package app.coroutine

import androidx.datastore.preferences.core.Preferences
import app.prefs.AppPreferences
import app.prefs.Credentials
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

/**
 * One app setting read from each preferences snapshot of [upstream]; [kind] picks the setting, as
 * AppPreferences numbers its flows. A missing value gives the setting's default (null for the
 * login values), with the same picks and defaults as the settings cases of ResumableStep.
 */
class ActionHandler<T>(
    private val upstream: Flow<Preferences>,
    private val kind: Int,
) : Flow<T> {

    /**
     * T is erased, so the cast before emit checks nothing here; a kind paired with the wrong T
     * fails only where the collector uses the value.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<T>) {
        upstream.collect { prefs ->
            val value: Any? = when (kind) {
                // A kind not matched below, such as 0 to 4 or 19 and above, falls to the final
                // branch.
                5 -> prefs[AppPreferences.showHeroOnStartKey] ?: true
                6 -> prefs[AppPreferences.subPopupEnabledKey] ?: true
                7 -> prefs[AppPreferences.subPopupDaysKey] ?: 7
                8 -> prefs[AppPreferences.preferDolbyVisionKey] ?: true
                9 -> prefs[AppPreferences.audioPassthroughKey] ?: false
                10 -> prefs[AppPreferences.autoFrameRateKey] ?: false
                11 -> prefs[AppPreferences.serverIpKey]
                12 -> prefs[AppPreferences.usernameKey]
                13 -> prefs[AppPreferences.tokenKey]
                14 -> prefs[AppPreferences.userIdKey]
                15 -> prefs[AppPreferences.autoLoginKey] ?: true
                16 -> {
                    // The saved users are one JSON list; nothing or blank text is an empty list.
                    val raw = prefs[AppPreferences.savedUsersKey]
                    // Text that is not a valid list makes decodeFromString throw, which ends this
                    // collect with that exception.
                    if (raw.isNullOrBlank()) emptyList<Credentials>()
                    else Json.Default.decodeFromString(ListSerializer(Credentials.serializer()), raw)
                }
                17 -> prefs[AppPreferences.screensaverEnabledKey] ?: true
                18 -> prefs[AppPreferences.screensaverTimeoutKey] ?: 5
                else -> prefs[AppPreferences.useExternalPlayerKey] ?: false
            }
            collector.emit(value as T)
        }
    }
}
