package app.host

import android.content.Intent
import android.provider.Settings
import androidx.datastore.preferences.core.edit
import app.AppSession
import app.prefs.AppPreferences
import app.prefs.Registry
import coil3.PlatformContext
import coil3.SingletonImageLoader
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.tv.TvDevice
import java.io.File

/**
 * Drives the whole app on a TV-configured Robolectric device through AppSession, pressing remote
 * keys and reading the on-screen texts and the focused texts. The tests cover three things: the
 * update flow from the permission check to the installer intent, the subscription expiry dialog on
 * a new start that uses a saved login, and the screensaver together with the image loader's disk
 * cache. Intents that leave the app are read from the device's outsideIntents. Each assertion
 * passes the current screen texts as its message, so a failure shows what was on screen. A
 * preference written for a test is removed in a finally block, so later tests see the default
 * again.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = TvDevice.QUALIFIERS)
class HostJobsTest {

    /**
     * Profile -> "Update verfügbar!" -> "Update jetzt herunterladen": without the permission for unknown
     * sources its settings page opens; with it the package is downloaded from the backend and handed
     * to the installer.
     */
    @Test
    fun updateIsDownloadedFromTheBackendAndHandedToTheInstaller() = AppSession().use { app ->
        app.press("down right right right right right right right enter")
        // Waits for the page opened by Enter to load before the next key sequence moves to the
        // update entry.
        app.device.waitFor(1000)
        app.press("down down down down down down enter right down")
        val texts = app.device.texts().toString()
        assertTrue(texts, app.focused().any { "Update jetzt herunterladen" in it } && app.sees("Version: 1.1.0"))
        // the dialog's buttons: down into it (on "Abbrechen"), right to the confirm button
        app.press("enter down right")
        assertTrue(app.device.texts().toString(), app.sees("Berechtigung erforderlich") && app.focused().any { "Zu den Einstellungen" in it })
        app.press("enter")
        // Without the permission to install unknown apps, the confirm button sends the system
        // settings intent for unknown sources, and it is the last intent that left the app.
        assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, app.device.outsideIntents.lastOrNull()?.action)

        // Grants that permission on the package manager's shadow, so the same dialog path now
        // leads on to the download.
        shadowOf(RuntimeEnvironment.getApplication().packageManager).setCanRequestPackageInstalls(true)
        app.press("enter down right")
        assertTrue(app.device.texts().toString(), app.focused().any { "Jetzt Starten" in it })
        app.press("enter")
        // Three seconds of device time let the download from the backend run to completion.
        app.device.waitFor(3000)
        assertTrue(app.device.texts().toString(), app.sees("Download läuft: 100%") && app.sees("Download fertig! Installiere..."))
        val install = app.device.outsideIntents.last()
        assertEquals(Intent.ACTION_VIEW, install.action)
        assertEquals("application/vnd.android.package-archive", install.type)
        // The package is written as update.apk in the app's cache directory, and a non-zero length
        // shows that bytes arrived there.
        val apk = File(RuntimeEnvironment.getApplication().cacheDir, "update.apk")
        assertTrue(apk.length() > 0)
    }

    /** ben's subscription ends in 5 days: the next start with the saved login shows the expiry dialog. */
    @Test
    fun expiryDialogOnAStartWithTheSavedLogin() = AppSession("ben", "popcorn").use { app ->
        assertFalse(app.sees("Abonnement läuft ab"))
        // Closing the session's device and starting a new one is a second app start, which finds
        // ben's login saved by the first.
        app.device.close()
        val again = TvDevice.start()
        try {
                again.waitFor(3000)
                val texts = again.texts()
                assertTrue(texts.toString(), texts.any { "Abonnement läuft ab" in it } && texts.any { "in 5 Tagen" in it })
                // Down moves onto the dialog's button and Enter dismisses it; afterwards the
                // expiry text must be gone.
                again.press("down")
                again.press("enter")
                assertFalse(again.texts().toString(), again.texts().any { "Abonnement läuft ab" in it })
        } finally {
            // The second device is closed here because AppSession's use only closes the first one.
            again.close()
        }
    }

    /**
     * With a 1 minute screensaver timeout the screensaver (the hero banner) comes after a minute without
     * a key and a key ends it; the posters on screen and the preloaded ones came through the app's loader
 * into its disk cache.
     */
    @Test
    fun screensaverAfterTheIdleMinutesEndedByAKey() = AppSession().use { app ->
        runBlocking { Registry.get(RuntimeEnvironment.getApplication()).edit { it[AppPreferences.screensaverTimeoutKey] = 1 } }
        // The try ensures the timeout key is removed even when an assertion fails.
        try {
            app.press("down")
            assertFalse(app.sees("▼ Menü"))
            // At 30 s, half of the one-minute timeout, the screensaver must not have started yet;
            // after 35 s more, 65 s in total, it must be showing, recognised by its "▼ Menü" hint.
            app.device.waitFor(30_000)
            assertFalse(app.sees("▼ Menü"))
            app.device.waitFor(35_000)
            assertTrue(app.device.texts().toString(), app.sees("▼ Menü"))
            // A single key ends the screensaver and returns the focus to the menu's Home entry.
            app.press("down")
            assertFalse(app.sees("▼ Menü"))
            assertTrue(app.focused().toString(), app.focused().any { "Home" in it })

            // Reads the app-wide Coil image loader, whose disk cache must sit in image_cache under
            // the app's cache directory and already hold data.
            val diskCache = SingletonImageLoader.get(PlatformContext.INSTANCE).diskCache!!
            assertEquals(File(RuntimeEnvironment.getApplication().cacheDir, "image_cache").path, diskCache.directory.toString())
            assertTrue(diskCache.size > 0)
            // the home's preload put the poster of anna's first favourite (m01hd) there, with no favourites row on screen
            assertTrue(diskCache.openSnapshot(app.servers.backendUrl + "images/poster/910001")?.apply { close() } != null)
        } finally {
            // Removing the key makes the screensaver timeout fall back to its default for later
            // tests.
            runBlocking { Registry.get(RuntimeEnvironment.getApplication()).edit { it.remove(AppPreferences.screensaverTimeoutKey) } }
        }
    }
}
