/*
 * Writes one profile's news filter set as a single comma-joined text, replacing whatever was
 * stored under that profile's key before. NewsFilterRestore splits the text at the same separator.
 * The set's iteration order decides the order in the text.
 */
package app.coroutine

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.stringPreferencesKey

/**
 * DataStore edit block that keeps the news filters of one profile (CoroutineBlock2 kind 19): the
 * set is stored comma-separated under "last_news_filters_<query>", where the news screen's
 * PreferenceFlow reads it back.
 */
class SearchContinuation(
    private val query: String,
    private val types: Set<*>,
    private val caseIdx: Int,
) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        preferences[stringPreferencesKey("last_news_filters_$query")] = types.joinToString(",")
    }
}
