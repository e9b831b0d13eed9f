/*
 * Exposes each category-screen setting as a typed read or write on AppPreferences. Reads wrap the
 * data flow of Registry's store in KeyedFlow, CombinedFlow or PreferenceFlow, with an integer kind
 * selecting the setting. Writes pass a saver object to DataStore's edit as its transform. The
 * typed results come from unchecked casts, so a wrong kind shows up only where an element is used.
 * Every path, including saveAll through context.dataStore, reaches the single store that Registry
 * holds.
 */
@file:Suppress("UNCHECKED_CAST")

package app.prefs

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow

// Per-profile settings of the category screens (accent colour, the movie and series filters, the
// favourites filters), read and written under the keys the settings layer uses (PreferenceFlow,
// the savers); suffix names the profile.

private fun AppPreferences.keyed(suffix: String, kind: Int): Flow<Any?> =
    KeyedFlow(Registry.get(context).data, suffix, kind) as Flow<Any?>

/**
 * Unlike keyed, this flow also gets the AppPreferences itself.
 */
private fun AppPreferences.combined(suffix: String, kind: Int): Flow<Any?> =
    CombinedFlow(Registry.get(context).data, this, suffix, kind) as Flow<Any?>

private suspend fun AppPreferences.save(block: Any) {
    // edit applies the block as one atomic transaction, and the block must be a suspend transform
    // of MutablePreferences.
    Registry.get(context).edit(block as suspend (MutablePreferences) -> Unit)
}

/** Accent colour of the profile as a hex string ("#E0A545" when none is set). */
fun AppPreferences.accentColor(suffix: String): Flow<String> = combined(suffix, 0) as Flow<String>

// ---- movie filters ----

fun AppPreferences.movieSortBy(suffix: String): Flow<String> = keyed(suffix, 7) as Flow<String>

fun AppPreferences.movieSortOrder(suffix: String): Flow<String> = keyed(suffix, 2) as Flow<String>

fun AppPreferences.moviePlayedFilter(suffix: String): Flow<String> = combined(suffix, 1) as Flow<String>

fun AppPreferences.movieGenreFilter(suffix: String): Flow<String> = keyed(suffix, 6) as Flow<String>

fun AppPreferences.movieYearFilter(suffix: String): Flow<String> = keyed(suffix, 8) as Flow<String>

fun AppPreferences.movieMinRating(suffix: String): Flow<Int?> = keyed(suffix, 0) as Flow<Int?>

fun AppPreferences.movieMaxRating(suffix: String): Flow<Int?> = keyed(suffix, 1) as Flow<Int?>

suspend fun AppPreferences.saveMovieFilters(
    suffix: String,
    sort: String,
    sortOrder: String,
    minRating: Int?,
    maxRating: Int?,
    played: String,
    genre: String,
    year: String,
) {
    // These are seven separate edits, so readers can see a partly saved set between them, and an
    // exception stops the rest while the earlier values stay written.
    save(ListPreferenceSaver(suffix, 2, sort, null))
    save(ListPreferenceSaver(suffix, 4, sortOrder, null))
    // The saver classes take their arguments in different orders; here the value comes first and
    // the kind last.
    save(NullableIntPreferenceSaver(minRating, suffix, null, 0))
    save(NullableIntPreferenceSaver(maxRating, suffix, null, 1))
    // This saver also gets the AppPreferences itself.
    save(QualityPreferenceSaver(this, suffix, played, null, 1))
    save(ListPreferenceSaver(suffix, 1, genre, null))
    save(ListPreferenceSaver(suffix, 3, year, null))
}

// ---- series filters ----

fun AppPreferences.observeSortSeries(suffix: String): Flow<String> = keyed(suffix, 9) as Flow<String>

fun AppPreferences.observeSortOrderSeries(suffix: String): Flow<String> = keyed(suffix, 5) as Flow<String>

fun AppPreferences.observeFilterTypeSeries(suffix: String): Flow<String> = keyed(suffix, 11) as Flow<String>

fun AppPreferences.observeFilterGenreSeries(suffix: String): Flow<String> = keyed(suffix, 10) as Flow<String>

/**
 * The series year filter is read through CombinedFlow, unlike the other series filters.
 */
fun AppPreferences.observeFilterYearSeries(suffix: String): Flow<String> = combined(suffix, 2) as Flow<String>

fun AppPreferences.observeFilterMinYearSeries(suffix: String): Flow<Int?> = keyed(suffix, 4) as Flow<Int?>

fun AppPreferences.observeFilterYearToSeries(suffix: String): Flow<Int?> = keyed(suffix, 3) as Flow<Int?>

// ---- favourites filters ----

private suspend fun AppPreferences.readOnce(suffix: String, index: Int): Any? =
    flow<Any?> { Registry.get(context).data.collect(PreferenceFlow(this, suffix, index)) }.first()

/** Chosen favourites filters ({"Alles"} when none are saved). */
suspend fun AppPreferences.getFavoritesFilters(suffix: String): Set<String> = readOnce(suffix, 1) as Set<String>

/**
 * Like every readOnce caller, this answers with the value at call time: first takes one emission
 * and cancels the collection, and the String cast fails if that value has another type.
 */
suspend fun AppPreferences.getFavoritesSort(suffix: String): String = readOnce(suffix, 2) as String

/**
 * The Int cast throws if the emitted value is null or not an Int.
 */
suspend fun AppPreferences.getFavoritesStatus(suffix: String): Int = readOnce(suffix, 3) as Int

/** Saves the filters comma-separated, as getFavoritesFilters reads them. */
suspend fun AppPreferences.setFavoritesFilters(suffix: String, filters: Set<String>) {
    // The filters are stored under last_fav_filters_<suffix>, so {"Filme", "Serien"} becomes
    // "Filme,Serien" in the set's iteration order.
    Registry.get(context).edit { it[stringPreferencesKey("last_fav_filters_$suffix")] = filters.joinToString(",") }
}

suspend fun AppPreferences.setFavoritesSort(suffix: String, sort: String) {
    save(ListPreferenceSaver(suffix, 0, sort, null))
}

suspend fun AppPreferences.setFavoritesStatus(suffix: String, status: Int) {
    // Suffix u1 gives the key last_fav_status_mode_u1.
    Registry.get(context).edit { it[intPreferencesKey("last_fav_status_mode_$suffix")] = status }
}

/**
 * The profile PIN the menu screen reads ("" when none is set; no screen of the app sets one).
 */
val AppPreferences.profilePin: Flow<String>
    get() = flow { Registry.get(context).data.collect { emit(it[stringPreferencesKey("profile_pin")] ?: "") } }

// ---- login ----

private suspend fun AppPreferences.saveAll(block: Any) {
    // This is the same edit path as save, reached through the dataStore extension, which returns
    // the same Registry store.
    context.dataStore.edit(block as suspend (MutablePreferences) -> Unit)
}

/** Adds the credentials to the saved users (the login screen's user cards). */
suspend fun AppPreferences.saveCredentials(credentials: Credentials) {
    saveAll(app.coroutine.LifecycleCoroutine(credentials, null, 6))
}

/** Stores the remember-login (auto login) choice. */
suspend fun AppPreferences.saveRememberLogin(enabled: Boolean) {
    saveAll(SettingsSaveContinuation(enabled, null, 2))
}

/** Stores the session of a successful login: user name, token and user id. */
suspend fun AppPreferences.saveResumeInfo(username: String, token: String, userId: String) {
    // The saver receives the three values in the order user name, token, user id.
    saveAll(app.home.ResumePlaybackLambda(username, token, userId, null))
}
