/*
 * Robolectric tests, on TV qualifiers, of the login start. AppSession(user = null) opens on
 * MainActivity's login form, a session with a wrong password stays on the error text, and the
 * default session reaches Home. The second test then logs out through the profile and logs back in
 * through the saved user's card.
 */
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
        // Each session is closed by use before the next one starts, so the two logins never run
        // side by side.
        AppSession(password = "falsch").use { app ->
            assertTrue(app.sees("Benutzername oder Passwort falsch"))
        }
        AppSession().use { app ->
            assertTrue(app.device.texts().toString(), app.sees("▼ Menü") && !app.sees("Passwort"))
            // logged out from the profile ("Abmelden"), up from the user name field to the saved user's card
            app.press("down right right right right right right right enter")
            app.device.waitFor(1000)
            app.press("down down down down down down down enter up")
            // Exactly one text is focused after moving up from the user name field: the saved
            // user's card.
            assertEquals(listOf("> anna"), app.focused())
            app.press("enter")
            app.device.waitFor(2000)
            assertTrue(app.device.texts().toString(), app.sees("▼ Menü"))
        }
    }
}
