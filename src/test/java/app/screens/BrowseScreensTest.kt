/*
 * Opens the categories page from the menu, which is the fifth entry after Home, then opens a
 * genre's titles from it. The results must list only the titles of that genre, and Back must
 * return to the category list. A genre whose name contains a slash must open its titles as well.
 */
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
class BrowseScreensTest {

    @Test
    fun categoriesFromTheMenuListEachGenre() = AppSession().use { app ->
        app.press("down right right right right enter")
        // Two seconds let the category list load before it is checked.
        app.device.waitFor(2000)
        assertTrue(app.device.texts().toString(), app.sees("Stöbere in Kategorien"))
        assertTrue(app.sees("Action") && app.sees("Thriller"))
    }

    @Test
    fun genreResultsFromACategoryListTheGenresTitlesAndBackReturnsToTheCategories() = AppSession().use { app ->
        app.press("down right right right right enter")
        app.device.waitFor(2000)
        // Down into the grid and two lefts reach the "Action" card.
        app.press("down left left")
        assertTrue(app.focused().toString(), app.focused().contains("> Action"))
        app.press("enter")
        app.device.waitFor(2000)
        assertTrue(app.device.texts().toString(), app.sees("Stahlfaust") && app.sees("Die Mitternachtsbrigade") && app.sees("Die Sternenfähre: Rückkehr"))
        // Titles of other genres must be absent, which shows the list is filtered by the chosen
        // genre.
        assertFalse(app.sees("Nebelhaus") || app.sees("Hafenlichter"))
        app.press("back")
        assertTrue(app.device.texts().toString(), app.sees("Stöbere in Kategorien"))
        // A genre whose name holds a slash ("Krimi/Thriller") opens its titles too.
        app.press("down down right enter")
        // The slash-named genre's results load the same way, in two seconds.
        app.device.waitFor(2000)
        assertTrue(app.device.texts().toString(), app.sees("Letzter Zug nach Lissabon") && app.sees("Nebelhaus"))
    }
}
