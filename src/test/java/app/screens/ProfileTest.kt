/*
 * Drives the app through an AppSession with key presses on TV device qualifiers and checks the
 * profile screen by the texts it shows and focuses. Both tests start with openProfile: one down
 * from Home, seven rights along the top bar, Enter, then a one-second wait. The first test reads
 * the account, credits, proxy state, subscription days and update notice; the second flips the
 * screensaver toggle, checks the stored preference and the reopened profile, and removes the key
 * again in finally.
 */
package app.screens

import app.AppSession
import app.prefs.AppPreferences
import app.prefs.Registry
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import standin.tv.TvDevice

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = TvDevice.QUALIFIERS)
class ProfileTest {

    /** Home's menu (down), along the top bar to the profile picture, Enter opens the profile. */
    private fun AppSession.openProfile() {
        press("down right right right right right right right enter")
        device.waitFor(1000)
    }

    @Test
    fun profileShowsTheAccountTheSubscriptionAndTheUpdateFromTheBackend() = AppSession().use { app ->
        app.openProfile()
        // Captured once and passed as every assertion's message, so a failure prints the screen's
        // texts as they were right after opening the profile.
        val texts = app.device.texts().toString()
        assertTrue(texts, app.sees("Einstellungen") && app.sees("anna") && app.sees("CREDITS: 12") && app.sees("PROXY: INAKTIV"))
        // anna's subscription: started 100 days ago, ends in 265 days (catalogue.json)
        assertTrue(texts, app.sees("265 Tage") && app.sees("Gesamtlaufzeit: 365 Tage"))
        // the update check on entering the profile found the backend's newer version
        assertTrue(texts, app.sees("Update verfügbar!"))
    }

    @Test
    fun screensaverToggleIsSavedAndReadBack() = AppSession().use { app ->
        app.openProfile()
        // down into the settings menu to "Start & Bildschirmschoner", Enter shows it, right to its first toggle
        app.press("down down down down down enter right down")
        assertTrue(app.focused().toString(), app.focused().any { "Status: ● Aktiviert" in it })
        app.press("enter")
        assertTrue(app.device.texts().toString(), app.focused().any { "Status: ○ Deaktiviert" in it })
        // Reads screensaverEnabledKey straight from the Registry data store of the Robolectric
        // application, so the test checks that the toggle was written and not only redrawn.
        val saved = runBlocking { Registry.get(RuntimeEnvironment.getApplication()).data.first()[AppPreferences.screensaverEnabledKey] }
        assertEquals(false, saved)
        try {
            // read back: up to the top bar, along it to the profile picture, the profile opened again
            app.press("up up right right right right right right right enter")
            app.device.waitFor(1000)
            app.press("down down down down down enter")
            assertTrue(app.device.texts().toString(), app.sees("Status: ○ Deaktiviert") && app.sees("Hero Homescreen: ● Aktiviert"))
        } finally {
            // Runs even when the read-back fails, so the stored false does not stay behind for
            // later tests.
            runBlocking { Registry.get(RuntimeEnvironment.getApplication()).edit { it.remove(AppPreferences.screensaverEnabledKey) } }
        }
    }
}
