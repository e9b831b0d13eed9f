/*
 * Builds a new DataStore int key on each call. Keys with the same name are equal, so two calls
 * with one suffix read and write the same entry. For suffix p1 the movie keys are
 * movie_year_from_p1 and movie_year_to_p1.
 */
package app.fling

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.intPreferencesKey

/**
 * Keys of the per-profile year bounds of the movie and series filters; suffix names the profile,
 * as for the other per-profile settings. A missing entry means no bound.
 */
object Holder {
    @JvmStatic
    fun firstIntKey(suffix: String): Preferences.Key<Int> = intPreferencesKey("movie_year_from_$suffix")

    @JvmStatic
    fun secondIntKey(suffix: String): Preferences.Key<Int> = intPreferencesKey("movie_year_to_$suffix")

    @JvmStatic
    fun thirdIntKey(suffix: String): Preferences.Key<Int> = intPreferencesKey("series_year_from_$suffix")

    @JvmStatic
    fun fourthIntKey(suffix: String): Preferences.Key<Int> = intPreferencesKey("series_year_to_$suffix")
}
