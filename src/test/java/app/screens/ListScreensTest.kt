package app.screens

import app.AppSession
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.tv.TvDevice

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = TvDevice.QUALIFIERS)
class ListScreensTest {

    @Test
    fun favoritesFromTheMenuShowTheUsersFavouritesAndBackReturnsHome() = AppSession().use { app ->
        app.press("down right right right right right enter")
        app.device.waitFor(2000)
        assertTrue(app.device.texts().toString(), app.sees("Hafenlichter") && app.sees("Die Sternenfähre") && app.sees("Kitsune no Mori"))
        assertFalse(app.sees("Robo & Rosa"))
        app.press("back")
        assertFalse(app.device.texts().toString(), app.sees("Alle Status"))
        assertTrue(app.sees("Wie geht’s weiter?") || app.sees("Streaming Welten"))
    }

    @Test
    fun menuSearchShowsTheTypedQuerysResultsAndRemembersTheQuery() = AppSession().use { app ->
        app.press("down right right right right right right enter down")
        app.device.type("Stern")
        app.device.waitFor(2000)
        assertTrue(app.device.texts().toString(), app.sees("title=Die Sternenfähre: Rückkehr,") && !app.sees("title=Nebelhaus,"))
        // Back home and to the search again through the menu: the query and its results are still there.
        app.press("back")
        repeat(8) { if (app.focused().none { it in MENU }) app.press("up") }
        repeat(7) { if ("> Suche" !in app.focused()) app.press("right") }
        app.press("enter")
        app.device.waitFor(2000)
        assertTrue(app.device.texts().toString(), app.sees("[Stern]") && app.sees("title=Die Sternenfähre: Rückkehr,"))
        // A person found (the query cleared with the keyboard's End and Del keys, the text field left
        // with Tab) opens the actor page; back returns to the person's card.
        if (!app.device.hasTextFocus()) app.press("down")
        app.press("key:move_end key:del key:del key:del key:del key:del")
        app.device.type("Lena")
        app.device.waitFor(2000)
        app.press("key:tab enter")
        assertTrue(app.device.texts().toString(), app.sees("Geboren: 12.03.1984"))
        app.press("back")
        assertTrue(app.device.texts().toString(), "> Lena Hartmann" in app.focused() && app.sees("[Lena]"))
    }

    @Test
    fun providerPageFromTheStreamingRowShowsTheProvidersTitles() = AppSession().use { app ->
        app.press("down")
        downTo(app, listOf("> Amazon Video", "> Apple TV", "> Disney+", "> Netflix", "> Sky"))
        rightTo(app, "> Apple TV")
        assertTrue(app.focused().toString(), "> Apple TV" in app.focused())
        app.press("enter")
        app.device.waitFor(2000)
        assertTrue(app.device.texts().toString(), app.sees("Kitsune no Mori") && app.sees("Ein Fuchsgeist zeigt"))
        // The header's facts line starts with the focused title's year, the overview stands below it.
        assertTrue(app.device.texts().toString(), app.sees("2020  •  "))
        assertFalse(app.sees("Nebelhaus") || app.sees("Streaming Welten"))
    }

    @Test
    fun themedListFromTheSpecialsRowShowsItsTitles() = AppSession().use { app ->
        app.press("down")
        downTo(app, listOf("> Abenteuer für Kleine", "> Winterzauber", "> Superhelden", "> Magische Welten", "> Anime Universum", "> Jenseits der Angst"))
        rightTo(app, "> Winterzauber")
        assertTrue(app.focused().toString(), "> Winterzauber" in app.focused())
        app.device.waitFor(2000)
        app.press("enter")
        app.device.waitFor(2000)
        assertTrue(app.device.texts().toString(), app.sees("Der Weihnachtsmarktdieb") && app.sees("Frostige Pfoten"))
        assertFalse(app.sees("Nebelhaus") || app.sees("Specials & Events"))
    }

    /** Presses down (at most 12 times) until one of [texts] has the focus. */
    private fun downTo(app: AppSession, texts: List<String>) =
        repeat(12) { if (app.focused().none { it in texts }) app.press("down") }

    /** Presses right (at most 5 times) until [text] has the focus. */
    private fun rightTo(app: AppSession, text: String) = repeat(5) { if (text !in app.focused()) app.press("right") }

    private companion object {
        val MENU = listOf("> Home", "> Neu", "> Filme", "> Serien", "> Kategorien", "> Favoriten", "> Suche")
    }
}
