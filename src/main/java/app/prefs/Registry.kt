/*
 * Keeps one DataStore per preferences file for the whole process, creating it on the first request
 * and handing out that same object afterwards.
 */
package app.prefs

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import java.io.File

/**
 * The app's one preferences store, kept in `<filesDir>/datastore/user_prefs.preferences_pb` as
 * Android's preferences DataStore keeps a store named "user_prefs". Every context of one app
 * (same files folder) gets the same store, since two stores must never share one file.
 */
object Registry {
    /**
     * The map is keyed by File, which compares by path, and entries are never removed.
     */
    private val stores = HashMap<File, DataStore<Preferences>>()

    @JvmStatic
    fun get(context: Context): DataStore<Preferences> {
        // Using applicationContext makes an activity, a service and the application resolve to the
        // same folder and so to the same key.
        val file = File(context.applicationContext.filesDir, "datastore/user_prefs.preferences_pb")
        // The lock stops two threads from each creating a store for one file.
        return synchronized(stores) {
            stores.getOrPut(file) { PreferenceDataStoreFactory.create(produceFile = { file }) }
        }
    }
}

/**
 * The preferences store of this context's app (see [Registry]).
 */
val Context.dataStore: DataStore<Preferences>
    get() = Registry.get(this)
