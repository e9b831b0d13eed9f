/*
 * Checks that settings written by the app's own saver objects, or written straight into the
 * DataStore, are read back by the flows of a newly built AppPreferences. save hands a saver object
 * to DataStore.edit as its transform. Reads go through the flows' first values, and per-profile
 * values are read through KeyedFlow over the registry's data. Further tests cover the series
 * filter round trip and the blocking read of the stored user id.
 */
package app.prefs

import android.content.Context
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit
import app.ui.saveSeriesFilters
import org.robolectric.RuntimeEnvironment
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class AppPreferencesTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    @Suppress("UNCHECKED_CAST")
    private fun save(saver: Any) = runBlocking {
        context.dataStore.edit(saver as suspend (MutablePreferences) -> Unit)
    }

    @Test
    fun settingsSavedByTheAppAreReadBackByANewAppPreferences() {
        val prefs = AppPreferences(context)
        // defaults before anything is stored
        runBlocking {
            // Defaults on an empty store: the screensaver on, a timeout of 5, and the external
            // player off.
            assertEquals(true, prefs.screensaverEnabledFlow.first())
            assertEquals(5, prefs.screensaverTimeoutFlow.first())
            assertEquals(false, prefs.useExternalPlayerFlow.first())
        }
        save(SettingsSaveContinuation(false, null, 4)) // screensaver off
        save(SettingsSaveContinuation(true, null, 7)) // external player on
        save(SettingsSaveContinuation(false, null, 5)) // no hero on start
        save(ListPreferenceSaver("u1", 4, "asc", null)) // movie order of profile u1
        save(NullableIntPreferenceSaver(1990, "u1", null, 0))
        runBlocking {
            // Keys written directly go through the same store, and 12 replaces whatever timeout a
            // saver wrote before it.
            context.dataStore.edit {
                it[AppPreferences.serverIpKey] = "http://server.test:8096"
                it[AppPreferences.screensaverTimeoutKey] = 12
                // Saved users are stored as one JSON string built with the Credentials list
                // serializer, and they are decoded back into a list.
                it[AppPreferences.savedUsersKey] = Json.encodeToString(
                    ListSerializer(Credentials.serializer()), listOf(Credentials("anna", "geheim"))
                )
            }
        }

        // A second AppPreferences over the same store acts as a restart, so every value must come
        // from storage and not from the first instance.
        val restarted = AppPreferences(context)
        runBlocking {
            assertEquals(false, restarted.screensaverEnabledFlow.first())
            assertEquals(true, restarted.useExternalPlayerFlow.first())
            assertEquals(false, restarted.showHeroOnStartFlow.first())
            assertEquals(12, restarted.screensaverTimeoutFlow.first())
            assertEquals("http://server.test:8096", restarted.serverIpFlow.first())
            assertEquals(listOf(Credentials("anna", "geheim")), restarted.savedUsersFlow.first())
            // KeyedFlow picks a value for profile u1 out of the raw preferences; the two reads
            // must give the order "asc" and the year 1990 saved above.
            assertEquals("asc", KeyedFlow(Registry.get(context).data, "u1", 2).first())
            assertEquals(1990, KeyedFlow(Registry.get(context).data, "u1", 0).first())
        }
        // The preferences file under filesDir/datastore must exist and hold data, which shows the
        // edits reached disk.
        assertTrue(File(context.filesDir, "datastore/user_prefs.preferences_pb").length() > 0)
    }

    @Test
    fun seriesFiltersSavedByTheSeriesScreenComeBackIntoTheSameFields() {
        val prefs = AppPreferences(context)
        runBlocking {
            // The two years passed as numbers come back from the minimum-year and year-to
            // observers, and the three trailing strings come back as type, genre and year.
            prefs.saveSeriesFilters("u1", "title", "asc", 2021, 2026, "HD", "Drama", "2023")
            assertEquals(
                listOf("title", "asc", "HD", "Drama", "2023", 2021, 2026),
                listOf(
                    prefs.observeSortSeries("u1").first(), prefs.observeSortOrderSeries("u1").first(), prefs.observeFilterTypeSeries("u1").first(),
                    prefs.observeFilterGenreSeries("u1").first(), prefs.observeFilterYearSeries("u1").first(),
                    prefs.observeFilterMinYearSeries("u1").first(), prefs.observeFilterYearToSeries("u1").first(),
                ),
            )
        }
    }

    @Test
    fun loadUsernameBlocksUntilTheStoredUserIdIsRead() {
        val prefs = AppPreferences(context)
        runBlocking { context.dataStore.edit { it[AppPreferences.userIdKey] = "user-42" } }
        // loadUsername returns the stored user id without suspending, which is why the test calls
        // it outside runBlocking.
        assertEquals("user-42", prefs.loadUsername())
    }
}
