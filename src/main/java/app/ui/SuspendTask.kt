/*
 * Saves series filter choices into the app's DataStore, each value going with the key suffix to a
 * saver object that serves as the transform of its own dataStore.edit call. The edits run in the
 * order written, each awaited before the next starts, so every value is committed as a separate
 * transaction.
 */
package app.ui

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit
import app.prefs.AppPreferences
import app.prefs.ListPreferenceSaver
import app.prefs.NullableIntPreferenceSaver
import app.prefs.QualityPreferenceSaver
import app.prefs.dataStore

/**
 * Every value shares one blank-suffix rule, so a blank suffix writes nothing and a partial save
 * never happens.
 */
public suspend fun AppPreferences.saveSeriesFilters(
    suffix: String,
    sort: String,
    order: String,
    minYear: Int?,
    maxYear: Int?,
    type: String,
    genre: String,
    year: String,
) {
    // Each value is written only when the key suffix is not blank
    if (!suffix.isBlank()) {
        // The cast lets the saver object be passed where edit expects a suspend transform over
        // MutablePreferences.
        context.dataStore.edit(ListPreferenceSaver(suffix, 5, sort, null) as suspend (MutablePreferences) -> Unit)
    }
    // The check repeats before every write but always gives the same result, since suffix is an
    // immutable String parameter.
    if (!suffix.isBlank()) {
        context.dataStore.edit(ListPreferenceSaver(suffix, 7, order, null) as suspend (MutablePreferences) -> Unit)
    }
    if (!suffix.isBlank()) {
        // minYear may be null and is handed unchanged to the nullable-int saver.
        context.dataStore.edit(NullableIntPreferenceSaver(minYear, suffix, null, 3) as suspend (MutablePreferences) -> Unit)
    }
    if (!suffix.isBlank()) {
        context.dataStore.edit(NullableIntPreferenceSaver(maxYear, suffix, null, 2) as suspend (MutablePreferences) -> Unit)
    }
    if (!suffix.isBlank()) {
        context.dataStore.edit(ListPreferenceSaver(suffix, 8, type, null) as suspend (MutablePreferences) -> Unit)
    }
    if (!suffix.isBlank()) {
        context.dataStore.edit(ListPreferenceSaver(suffix, 6, genre, null) as suspend (MutablePreferences) -> Unit)
    }
    if (!suffix.isBlank()) {
        // Unlike the other savers, this one also receives the AppPreferences receiver itself.
        context.dataStore.edit(QualityPreferenceSaver(this, suffix, year, null, 2) as suspend (MutablePreferences) -> Unit)
    }
}
