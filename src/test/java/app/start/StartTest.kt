package app.start

import app.AppSession
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.tv.TvDevice

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = TvDevice.QUALIFIERS)
class StartTest {

    @Test
    fun mainActivityShowsTheLoginFormAndEnterMovesTheFocusToThePassword() = AppSession(user = null).use { app ->
        assertEquals("MainActivity", app.device.activity!!.javaClass.simpleName)
        assertTrue(app.focused().contains("> Benutzername"))
        app.device.type("anna")
        app.press("key:enter")
        assertTrue(app.focused().toString(), app.focused().contains("> Passwort"))
    }

    @Test
    fun loginShowsHomeAndAWrongPasswordShowsTheError() {
        AppSession(password = "falsch").use { app ->
            assertTrue(app.sees("Benutzername oder Passwort falsch"))
        }
        AppSession().use { app ->
            assertTrue(app.device.texts().toString(), app.sees("▼ Menü") && !app.sees("Passwort"))
        }
    }
}
