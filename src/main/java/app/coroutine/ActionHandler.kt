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
class ActionHandler(
    private val upstream: Flow<Preferences>,
    private val kind: Int,
) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect { prefs ->
            val value: Any? = when (kind) {
                5 -> prefs[AppPreferences.showHeroOnStartKey] as Boolean? ?: true
                6 -> prefs[AppPreferences.subPopupEnabledKey] as Boolean? ?: true
                7 -> prefs[AppPreferences.subPopupDaysKey] as Int? ?: 7
                8 -> prefs[AppPreferences.preferDolbyVisionKey] as Boolean? ?: true
                9 -> prefs[AppPreferences.audioPassthroughKey] as Boolean? ?: false
                10 -> prefs[AppPreferences.autoFrameRateKey] as Boolean? ?: false
                11 -> prefs[AppPreferences.serverIpKey]
                12 -> prefs[AppPreferences.usernameKey]
                13 -> prefs[AppPreferences.tokenKey]
                14 -> prefs[AppPreferences.userIdKey]
                15 -> prefs[AppPreferences.autoLoginKey] as Boolean? ?: true
                16 -> {
                    // The saved users are one JSON list; nothing or blank text is an empty list.
                    val raw = prefs[AppPreferences.savedUsersKey] as String?
                    if (raw.isNullOrBlank()) emptyList<Credentials>()
                    else Json.Default.decodeFromString(ListSerializer(Credentials.serializer()), raw)
                }
                17 -> prefs[AppPreferences.screensaverEnabledKey] as Boolean? ?: true
                18 -> prefs[AppPreferences.screensaverTimeoutKey] as Int? ?: 5
                else -> prefs[AppPreferences.useExternalPlayerKey] as Boolean? ?: false
            }
            collector.emit(value)
        }
    }
}
