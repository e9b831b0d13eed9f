/*
 * Turns each incoming Preferences snapshot into one setting value for the profile named by suffix
 * and passes that value on to the wrapped collector. The index, fixed when the object is built,
 * picks a single key, usually "<prefix>_" plus suffix, and the same key is read from every
 * snapshot. A missing key falls back to that branch's default value, except in the Holder
 * branches.
 */
package app.prefs

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import app.fling.Holder
import kotlinx.coroutines.flow.FlowCollector

/**
 * Reads one setting of the profile identified by [suffix] from each emitted
 * [Preferences] snapshot and passes it on to [collector]; [index] selects the setting.
 */
class PreferenceFlow(
    val collector: FlowCollector<Any?>,
    val suffix: String,
    val index: Int,
) : FlowCollector<Any?> {

    constructor(
        collector: FlowCollector<Any?>,
        store: AppPreferences,
        suffix: String,
        index: Int,
    ) : this(collector, suffix, index)

    override suspend fun emit(value: Any?) {
        // The upstream must emit Preferences objects; a null or any other type makes this cast
        // throw before anything reaches the collector.
        val w = value as Preferences

        when (index) {
            0 -> {
                // With suffix "kids" this reads "focus_color_kids" and emits "#E0A545" if that key
                // has never been written.
                val raw = w[stringPreferencesKey("focus_color_$suffix")] ?: "#E0A545"
                collector.emit(raw)
            }
            1 -> {
                val raw = w[stringPreferencesKey("last_fav_filters_$suffix")]
                // An absent or blank value becomes {"Alles"}; otherwise the string is split on
                // commas without trimming, so "a,b,a" gives {"a","b"} and "a,,b" keeps an empty
                // entry.
                val set = if (raw.isNullOrBlank()) setOf("Alles")
                else raw.split(",").toSet()
                collector.emit(set)
            }
            2 -> {
                val raw = w[stringPreferencesKey("last_fav_sort_$suffix")] ?: "Datum"
                collector.emit(raw)
            }
            3 -> {
                // This is an int key, so the default is the number 0 rather than a string.
                val raw = w[intPreferencesKey("last_fav_status_mode_$suffix")] ?: 0
                collector.emit(raw)
            }
            // Holder builds these keys, and no default is applied, so a snapshot without the key
            // emits null.
            4 -> collector.emit(w[Holder.firstIntKey(suffix)])
            5 -> collector.emit(w[Holder.secondIntKey(suffix)])
            6 -> {
                val raw = w[stringPreferencesKey("movie_order_$suffix")] ?: "desc"
                collector.emit(raw)
            }
            7 -> {
                val raw = w[stringPreferencesKey("movie_quality_$suffix")] ?: "Alle"
                collector.emit(raw)
            }
            8 -> {
                val raw = w[stringPreferencesKey("last_news_filters_$suffix")]
                val set = if (raw.isNullOrBlank()) setOf("Alles")
                else raw.split(",").toSet()
                collector.emit(set)
            }
            9 -> collector.emit(w[Holder.thirdIntKey(suffix)])
            10 -> collector.emit(w[Holder.fourthIntKey(suffix)])
            11 -> {
                val raw = w[stringPreferencesKey("series_order_$suffix")] ?: "desc"
                collector.emit(raw)
            }
            12 -> {
                val raw = w[stringPreferencesKey("last_genre_$suffix")] ?: "Alle Genres"
                collector.emit(raw)
            }
            13 -> {
                val raw = w[stringPreferencesKey("last_genre_filter_$suffix")] ?: "date_created"
                collector.emit(raw)
            }
            14 -> {
                val raw = w[stringPreferencesKey("last_genre_rating_$suffix")] ?: "Alle"
                collector.emit(raw)
            }
            15 -> {
                val raw = w[stringPreferencesKey("last_series_filter_$suffix")] ?: "date_created"
                collector.emit(raw)
            }
            16 -> {
                val raw = w[stringPreferencesKey("last_series_genre_$suffix")] ?: "Alle Genres"
                collector.emit(raw)
            }
            17 -> {
                val raw = w[stringPreferencesKey("series_quality_$suffix")] ?: "Alle"
                collector.emit(raw)
            }
            else -> {
                // Index 18, and also any negative index or any index above 18, ends up here and
                // reads the series rating.
                val raw = w[stringPreferencesKey("last_series_rating_$suffix")] ?: "Alle"
                collector.emit(raw)
            }
        }
    }
}
