/*
 * Maps each preferences snapshot to the saved query text and emits it.
 */
package app.prefs

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A setting of [prefs] whose key belongs to that instance, read from each preferences snapshot of
 * [upstream]. Kind 1, the only one, is the last search query ("" when none is saved).
 */
class InstanceKeyFlow(
    private val upstream: Flow<Preferences>,
    private val prefs: AppPreferences,
    @Suppress("unused") private val kind: Int,
) : Flow<String> {

    override suspend fun collect(collector: FlowCollector<String>) {
        // Every snapshot emits, so a change to any other setting emits the same query again; a
        // missing key gives the empty string.
        upstream.collect { collector.emit(it[prefs.lastSearchQueryKey] as String? ?: "") }
    }
}
