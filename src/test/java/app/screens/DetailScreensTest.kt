/*
 * Opens detail pages from home and from the menu and checks what they show and what they send to
 * the library. The tests cover the hero movie's detail with its favourite and watched actions, a
 * series detail with its seasons and episodes, similar movies, and an actor page reached from the
 * cast. Favourite and watched state are read from the library, keyed by anna's user id. Back is
 * pressed step by step, because the first Back may only take the focus away.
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
class DetailScreensTest {

    /**
     * anna's user id, under which the library records favourites and watched marks.
     */
    private val anna = "7a1f3c2e9b4d4e5f8a6b1c2d3e4f5a01"

    /** Home's hero banner (Die Sternenfähre: Rückkehr, m02hd), Enter opens its movie detail. */
    private fun AppSession.openHeroMovie() {
        press("enter")
        // Gives the detail page two seconds to load.
        device.waitFor(2000)
    }

    @Test
    fun movieDetailShowsTheMovieAndMarksItFavouriteAndWatched() = AppSession().use { app ->
        app.openHeroMovie()
        // The texts are read once, so every assertion message shows the detail as it was first
        // drawn.
        val texts = app.device.texts().toString()
        assertTrue(texts, app.sees("Die Sternenfähre: Rückkehr") && app.sees("2h 21min") && app.sees("Science Fiction  •  Action"))
        // the other versions (availability), the collection and the cast
        assertTrue(texts, app.sees("UHD") && app.sees("3D") && app.sees("Filmreihe") && app.sees("Besetzung"))
        // down to the poster's actions (trailer), left to the heart
        app.press("down left left enter")
        app.device.waitFor(1000)
        // The heart's Enter must reach the library as a favourite for anna.
        assertTrue(app.servers.library.isFavorite(anna, "m02hd"))
        // The button right of the heart marks the film watched.
        app.press("right enter")
        app.device.waitFor(1000)
        assertTrue(app.servers.library.isPlayed(anna, "m02hd"))
        // the first Back takes the focus off, the second leaves the page
        app.press("back back")
        app.device.waitFor(1000)
        assertTrue(app.device.texts().toString(), app.sees("Wie geht’s weiter?"))
    }

    @Test
    fun seriesDetailListsSeasonsAndEpisodesAndMarksAnEpisodeUnwatched() = AppSession().use { app ->
        // menu, along to "Serien", the first series of the grid
        app.press("down right right right enter")
        // Two seconds for the series grid, then down onto its first series and Enter.
        app.device.waitFor(2000)
        app.press("down enter")
        app.device.waitFor(3000)
        assertTrue(app.device.texts().toString(), app.sees("Hafenlichter") && app.sees("Krimi  •  Drama  •  Mystery") && app.sees("Staffeln") && app.sees("HD"))
        // down to the tabs' "Ähnliche Serien" and into its row
        app.press("down down down enter down")
        assertTrue(app.device.texts().toString(), app.sees("Die Chroniken von Aschental") && app.sees("Fantasy • Abenteuer • Drama"))
        // up to the tabs' "Staffeln", down to the seasons and to the first episode
        app.press("up enter down down")
        // The second season's label and the first season's episodes "Ebbe" and "Flut" are listed.
        assertTrue(app.device.texts().toString(), app.sees("Staffel 2") && app.sees("Ebbe") && app.sees("Flut"))
        // the episode's watched mark (anna has seen S1 E1)
        app.press("right enter")
        app.device.waitFor(1000)
        // anna had seen S1 E1, so the mark toggles it to unwatched.
        assertFalse(app.servers.library.isPlayed(anna, "s01hds1e1"))
        // up to the season row's second season, which lists its episodes
        app.press("up enter")
        app.device.waitFor(2000)
        // Choosing the second season replaces the listed episodes with its own.
        assertTrue(app.device.texts().toString(), app.sees("Ankerplatz") && app.sees("Löschzug"))
    }

    @Test
    fun similarMoviesAreListedAndOpenTheirDetail() = AppSession().use { app ->
        app.openHeroMovie()
        // down to the section tabs, right to "Ähnliche Filme", down into its row
        app.press("down down down right enter down")
        assertTrue(app.device.texts().toString(), app.sees("Die Mitternachtsbrigade") && app.sees("Letzter Zug nach Lissabon"))
        // The focused texts may include the "> 4K" label; the other focused entry is the chosen
        // film's title.
        val title = app.focused().first { it != "> 4K" }
        app.press("enter")
        app.device.waitFor(2000)
        // The new detail focuses that same title, offers play, and no longer shows the hero film.
        assertTrue(app.device.texts().toString(), app.focused() == listOf(title) && app.sees("Abspielen") && !app.sees("Die Sternenfähre: Rückkehr"))
    }

    @Test
    fun actorPageOpensFromTheMovieCastAndBackReturnsToTheMovie() = AppSession().use { app ->
        app.openHeroMovie()
        // down to the section tabs, right past "Ähnliche Filme" to "Besetzung", down into the cast row
        // (under the third tab), left to the second actor
        app.press("down down down right right enter down left enter")
        app.device.waitFor(2000)
        val texts = app.device.texts().toString()
        // The birth date, birthplace and biography come from the actor's record.
        assertTrue(texts, app.sees("Geboren: 09.09.1995") && app.sees("Göteborg, Schweden") && app.sees("wurde als stählerne Heldin bekannt"))
        // Roles are shown with their film in brackets, here two other films.
        assertTrue(texts, app.sees("(Stahlfaust)") && app.sees("(Die Mitternachtsbrigade)"))
        // the first back may only take the focus away
        repeat(2) { if (!app.sees("Abspielen")) { app.press("back"); app.device.waitFor(1000) } }
        assertTrue(app.device.texts().toString(), app.sees("Die Sternenfähre: Rückkehr") && app.sees("Abspielen"))
    }
}
