package app.screens

import app.AppSession
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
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
        val texts = app.device.texts().toString()
        assertTrue(texts, app.sees("Einstellungen") && app.sees("anna") && app.sees("CREDITS: 12") && app.sees("PROXY: INAKTIV"))
        // anna's subscription: started 100 days ago, ends in 265 days (catalogue.json)
        assertTrue(texts, app.sees("265 Tage") && app.sees("Gesamtlaufzeit: 365 Tage"))
        // the update check on entering the profile found the backend's newer version
        assertTrue(texts, app.sees("Update verfügbar!"))
    }
}
