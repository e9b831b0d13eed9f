/*
 * Reads one profile's stored news filters from the first preferences snapshot only and splits the
 * text at commas into a set. It then hands the set to ViewModelCollector case 3, which sets the
 * view model's selection. The key matches the one SearchContinuation writes.
 */
package app.coroutine

import androidx.datastore.preferences.core.stringPreferencesKey
import app.feed.SearchViewModel2
import app.prefs.AppPreferences
import app.prefs.dataStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

/**
 * SearchViewModel2.onProfileChanged's block: the news filters saved for [profileId] (comma
 * separated, see SearchContinuation) become the selection; none saved selects "Alles".
 */
class NewsFilterRestore(
    private val viewModel: SearchViewModel2,
    private val prefs: AppPreferences,
    private val profileId: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val raw = prefs.context.dataStore.data.first()[stringPreferencesKey("last_news_filters_$profileId")]
        // For example, "Filme,4K" becomes the set {Filme, 4K}.
        val saved = if (raw.isNullOrBlank()) emptySet() else raw.split(",").toSet()
        ViewModelCollector(3, viewModel).emit(saved)
    }
}
