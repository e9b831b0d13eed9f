package app.playback

import android.app.Instrumentation
import android.content.Intent
import android.view.KeyEvent
import androidx.media3.common.C
import androidx.datastore.preferences.core.edit
import app.AppSession
import app.prefs.AppPreferences
import app.prefs.Registry
import com.example.jellyclient2025.ui.screens.VideoPlayerActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import standin.tv.TvDevice

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = TvDevice.QUALIFIERS)
class PlaybackTest {

    /**
     * anna's user id, which every playback report must carry.
     */
    private val anna = "7a1f3c2e9b4d4e5f8a6b1c2d3e4f5a01"

    /** The player's position text ("01:07 / 02:21:00" or "50:02 / 01:37:00") in seconds. */
    private fun AppSession.position(): Int {
        // The hour group is optional and the match must be followed by " / ", so only the elapsed
        // half of the text is read; when no screen text matches, the test fails and shows the
        // current texts.
        val text = device.texts().firstNotNullOfOrNull { Regex("(?:(\\d\\d):)?(\\d\\d):(\\d\\d) / ").find(it) } ?: throw AssertionError(device.texts().toString())
        // For "01:07 / 02:21:00" the groups are "", "01" and "07", giving (0·60 + 1)·60 + 7 = 67;
        // for "50:02 / 01:37:00" they give (0·60 + 50)·60 + 2 = 3002.
        return (text.groupValues[1].ifEmpty { "0" }.toInt() * 60 + text.groupValues[2].toInt()) * 60 + text.groupValues[3].toInt()
    }

    /** From home: the hero's movie detail, then its play button (down to the trailer, right to the cast tab, up). */
    private fun AppSession.openMoviePlay() {
        press("enter")
        // Gives the detail page two seconds to load before the focus moves to its play button.
        device.waitFor(2000)
        press("down right up")
        assertTrue(focused().toString(), focused().any { "Abspielen" in it })
    }

    @Test
    fun playFromTheMovieDetailReportsStartProgressStopAndResumes() = AppSession().use { app ->
        app.openMoviePlay()
        app.press("enter")
        assertTrue(app.device.activity is VideoPlayerActivity)
        assertTrue(app.device.texts().toString(), app.sees("Die Sternenfähre: Rückkehr") && app.sees("Audio: DD+ 5.1") && app.sees("Info"))
        val first = app.position()
        // The position must grow over two seconds, which shows that playback is actually running.
        app.device.waitFor(2000)
        assertTrue(app.position() > first)
        // Subtitles start off; the subtitle picker (from the controls' buttons) turns the German ones on.
        val player = (app.device.activity as VideoPlayerActivity).viewModel.player!!
        assertFalse(player.currentTracks.isTypeSelected(C.TRACK_TYPE_TEXT))
        app.press("right right right right enter")
        // The subtitle picker must list its heading and the German SRT track before one of its
        // entries is chosen.
        app.press("down enter")
        assertTrue(app.device.texts().toString(), app.sees("Untertitel") && app.sees("DE SRT"))
        app.press("down down enter")
        assertTrue(player.currentTracks.isTypeSelected(C.TRACK_TYPE_TEXT))
        // Home and back (the player stopped without finishing, then started again) keeps the player.
        val activity = app.device.activity as VideoPlayerActivity
        // Calls stop, restart and start on the activity directly, the way leaving with Home and
        // coming back would; the view model still holding the same player object shows that the
        // stop did not release it.
        val instrumentation = Instrumentation()
        instrumentation.callActivityOnStop(activity)
        instrumentation.callActivityOnRestart(activity)
        instrumentation.callActivityOnStart(activity)
        assertSame(player, activity.viewModel.player)
        // Playing on past the first progress heartbeat (every 5 s).
        app.device.waitFor(4000)

        // Back leaves the player, which sends the stop report; the one-second wait lets that
        // report reach the library.
        app.press("back")
        app.device.waitFor(1000)
        val reports = app.servers.library.events()
        val itemId = reports.first().itemId
        // distinct keeps the order of first appearance, so this also requires the first start to
        // come before the first progress report and that before the first stop, with no other
        // event kinds.
        assertEquals(listOf("start", "progress", "stop"), reports.map { it.event }.distinct())
        assertTrue(reports.all { it.itemId == itemId && it.userId == anna })
        val saved = reports.filter { it.event != "start" }.map { it.positionTicks }
        // 60,000,000 ticks are 6 s of position, reached after about 2 s of playback plus the 4 s
        // wait.
        assertTrue(saved.max() >= 60_000_000L)

        // Back on the detail the saved position is offered; resuming starts the player there (the stop
        // report's, or a heartbeat's when the detail was read before the stop report came in).
        assertTrue(app.device.texts().toString(), app.sees("Fortsetzen") && app.sees("Von vorne"))
        // Left and Enter choose resume ("Fortsetzen") on the detail page.
        app.press("left enter")
        assertTrue(app.device.activity is VideoPlayerActivity)
        // Dropping the earlier reports leaves the new session's reports, whose first start report
        // carries the resume position.
        val resumed = app.servers.library.events().drop(reports.size).first { it.event == "start" }.positionTicks
        // Ticks are divided by 10,000,000 to get seconds for comparison with the screen, so
        // 70,000,000 ticks become 7 s.
        assertTrue(resumed >= saved.min() && app.position() >= resumed / 10_000_000L)
    }

    @Test
    fun continueWatchingPlaysFromTheSavedPositionOnEnterAndAHoldMarksTheItemWatched() = AppSession().use { app ->
        // anna's first continue-watching card: Nebelhaus (m03hd, 97 min), saved at 50 min
        app.press("down down enter")
        assertTrue(app.device.activity is VideoPlayerActivity)
        // 30,000,000,000 ticks are 3000 s, that is the saved 50 minutes.
        assertEquals(30_000_000_000L, app.servers.library.events().first { it.event == "start" }.positionTicks)
        // it plays on at the saved position, past the player stand-in's fixed length, for the film's runtime
        app.device.waitFor(2000)
        // More than 3000 s elapsed, against the film's total of 01:37:00, which is 97 minutes.
        assertTrue(app.device.texts().toString(), app.position() > 50 * 60 && app.sees(" / 01:37:00"))
        // the first Back may only hide the controls
        repeat(2) { if (app.device.activity is VideoPlayerActivity) app.press("back") }
        app.device.waitFor(1000)
        // Leaving part-way through must not mark the film watched.
        assertFalse(app.servers.library.isPlayed(anna, "m03hd"))
        // back on the card, Enter held for a second
        assertTrue(app.focused().toString(), app.focused().contains("> Nebelhaus"))
        val home = app.device.activity!!
        // The key down and the key up are sent a second apart, so the app sees a held Enter
        // instead of a click; afterwards the same home activity is still in front and the film is
        // marked played.
        home.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_CENTER))
        app.device.waitFor(1000)
        home.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_CENTER))
        app.device.waitFor(1000)
        assertTrue(app.device.activity === home && app.servers.library.isPlayed(anna, "m03hd"))
    }

    @Test
    fun externalPlayerGetsTheStreamAndItsResultIsReported() {
        // Written before the session starts, so the app reads the external player setting from its
        // first screen on.
        runBlocking { Registry.get(RuntimeEnvironment.getApplication()).edit { it[AppPreferences.useExternalPlayerKey] = true } }
        AppSession().use { app ->
            app.openMoviePlay()
            app.press("enter")
            // single requires exactly one intent to have left the app, namely the one for the
            // external player.
            val intent = app.device.outsideIntents.single()
            val itemId = app.servers.library.events().single { it.event == "start" }.itemId
            assertEquals(Intent.ACTION_VIEW, intent.action)
            assertEquals("video/*", intent.type)
            // The stream URL carries the item id and an api_key query parameter, so the outside
            // player can fetch the stream.
            assertTrue(intent.dataString!!.contains(itemId) && intent.dataString!!.contains("api_key="))
            assertEquals("Die Sternenfähre: Rückkehr", intent.getStringExtra("forcename"))
            assertTrue(intent.getBooleanExtra("return_result", false))

            // The external player's result broadcast: its position (ms) becomes the item's progress.
            app.device.activity!!.sendBroadcast(Intent("net.gtvbox.videoplayer.result").putExtra("item_id", itemId).putExtra("position", 754_000))
            app.device.waitFor(1000)
            val progress = app.servers.library.events().single { it.event == "progress" }
            assertEquals(itemId, progress.itemId)
            assertEquals(7_540_000_000L, progress.positionTicks)
        }
    }
}
