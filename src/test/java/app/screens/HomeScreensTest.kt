/*
 * Checks the home rows, the menu's News, Movies and Series pages, and the loading screen's ticker.
 * The UI tests move focus from the menu into the rows with remote keys and check the rows'
 * headings and focused cards. The ticker test runs BackendCoroutine on runTest's virtual clock, so
 * 1.5 s pass at once.
 */
package app.screens

import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import app.AppSession
import app.coroutines.BackendCoroutine
import kotlinx.coroutines.launch
import kotlinx.coroutines.test.advanceTimeBy
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.tv.TvDevice

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = TvDevice.QUALIFIERS)
class HomeScreensTest {

    @Test
    fun homeRowsTakeTheFocusRowByRowFromTheMenu() = AppSession().use { app ->
        app.press("down")
        // The first down leaves the hero and lands on the menu's Home entry.
        assertTrue(app.focused().toString(), app.focused().contains("> Home"))
        app.press("down")
        // The next row is "continue watching", whose first card is Nebelhaus.
        assertTrue(app.sees("Wie geht’s weiter?") && app.focused().contains("> Nebelhaus"))
        app.press("right down")
        assertTrue(app.sees("Exklusive Empfehlungen für dein Profil") && app.focused().contains("> Die Sternenfähre: Rückkehr"))
        // Two rows further down the new-releases and trending rows are on screen.
        app.press("down down")
        assertTrue(app.sees("Frisch aus dem Kino") && app.sees("Trends der Woche"))
        app.press("down down down")
        // The streaming providers row comes last, with "Apple TV" in focus.
        assertTrue(app.sees("Streaming Welten") && app.focused().contains("> Apple TV"))
    }

    @Test
    fun newsShowsTheNewestItemsPaged() = AppSession().use { app ->
        app.press("down right enter")
        app.device.waitFor(2000)
        // The news grid shows its "Alles" filter and titles of different kinds.
        assertTrue(app.sees("Alles") && app.sees("(Der Weihnachtsmarktdieb)") && app.sees("(Kitsune no Mori)"))
    }

    @Test
    fun moviesShowsTheMovieGridFromTheMenu() = AppSession().use { app ->
        app.press("down right right enter")
        app.device.waitFor(2000)
        // The header shows the focused poster's movie (the first, then one row down).
        assertTrue(app.device.texts().toString(), app.sees("Die Sternenfähre: Rückkehr"))
        app.press("down")
        // One row down in the grid, the header changes to the newly focused poster's film.
        assertTrue(app.device.texts().toString(), app.sees("Kitsune no Mori"))
    }

    @Test
    fun seriesShowsTheSeriesGridFromTheMenu() = AppSession().use { app ->
        app.press("down right right right enter")
        app.device.waitFor(2000)
        // The series grid shows its titles, in brackets as the cards render them.
        assertTrue(app.device.texts().toString(), app.sees("(Hafenlichter)") && app.sees("(Robo & Rosa)") && app.sees("(Die Chroniken von Aschental)"))
    }

    /** The loading screen's ticker (AppScreenKt's effect while loading): the next message every 1.5 s, wrapping. */
    @Test
    fun loadingTickerMovesToTheNextMessageEveryOneAndAHalfSeconds() = runTest {
        val index = mutableIntStateOf(2)
        // The index starts at 2 of three messages, so after one tick it must wrap to 0.
        val ticker = launch { BackendCoroutine(false, listOf("a", "b", "c"), mutableStateOf(true), index, 0).invoke(this) }
        // 1501 ms of virtual time are just past one 1.5 s step.
        advanceTimeBy(1501)
        assertEquals(0, index.intValue)
        // The ticker keeps running while loading is true, so it is cancelled to let runTest
        // finish.
        ticker.cancel()
    }
}
