// Stand-in for the Android TV device (no TV here): runs the app under Robolectric as the system runs
// it (the Application from the manifest, then the launcher activity through an ActivityController),
// drives frames and the main looper on Robolectric's clock, presses remote keys into the window, and
// shows what the screen shows: a PNG of the Compose scene and the texts of its semantics tree.
// The screen is 1920x1080 pixels at density 2 (960x540 dp), set by QUALIFIERS.
// Use it inside a Robolectric test (@Config(qualifiers = TvDevice.QUALIFIERS)), or through Main.
package standin.tv

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.os.SystemClock
import android.view.InputDevice
import android.view.KeyEvent
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.datastore.preferences.core.edit
import app.prefs.AppPreferences
import app.prefs.Registry
import kotlinx.coroutines.runBlocking
import org.robolectric.RuntimeEnvironment
import org.jetbrains.skia.Color
import org.jetbrains.skia.EncodedImageFormat
import org.jetbrains.skia.Image
import org.jetbrains.skia.Surface
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.io.File
import java.time.Duration

class TvDevice private constructor(private val application: Application) {

    /** Activities of the app, the one on screen last. */
    private val stack = ArrayList<Started>()
    private class Started(val controller: ActivityController<out Activity>, val requestCode: Int, val intent: Intent)

    /** Intents the app started that no activity of the app takes (installer, settings, other apps). */
    val outsideIntents = ArrayList<Intent>()

    private var screen: Image? = null
    private var splash = false
    private var drawnView: ComposeView? = null
    private var drawnInSplash = false

    /** The activity on screen, or null once the app's last activity has finished. */
    val activity: Activity? get() = stack.lastOrNull()?.controller?.get()

    /** Presses and releases a remote key: up, down, left, right, enter (OK, D-pad center), back, or key:NAME. */
    fun press(key: String) = pressKey(keyCode(key) ?: throw IllegalArgumentException("Unknown key: $key"))

    /** Presses and releases one key, given as an Android key code, then lets the app settle. */
    fun pressKey(keyCode: Int) {
        val target = activity ?: return
        val downTime = SystemClock.uptimeMillis()
        // The remote's D-pad keys come from a D-pad device, the others (key:NAME) from a keyboard.
        val source = if (keyCode in KeyEvent.KEYCODE_DPAD_UP..KeyEvent.KEYCODE_DPAD_CENTER) InputDevice.SOURCE_DPAD else InputDevice.SOURCE_KEYBOARD
        // The event goes straight to the activity's dispatchKeyEvent, not through the system's
        // input queue as a remote's would. It carries device id 0 and no scan code.
        target.dispatchKeyEvent(KeyEvent(downTime, downTime, KeyEvent.ACTION_DOWN, keyCode, 0, 0, 0, 0, 0, source))
        frame()
        activity?.dispatchKeyEvent(KeyEvent(downTime, SystemClock.uptimeMillis(), KeyEvent.ACTION_UP, keyCode, 0, 0, 0, 0, 0, source))
        settle()
    }

    /** Enters text into the focused text field, as the on-screen keyboard commits it, then lets the app settle. */
    fun type(text: String) {
        val field = focusedTextField() ?: throw IllegalStateException("No text field has the focus")
        // The whole text goes in at once through the field's semantics action. Unlike typing on a
        // device, no keyboard shows and no key events are sent.
        field.config[SemanticsActions.InsertTextAtCursor].action?.invoke(AnnotatedString(text))
        settle()
    }

    /** True when a text field has the focus, so [type] can enter text. */
    fun hasTextFocus(): Boolean = focusedTextField() != null

    private fun focusedTextField(): SemanticsNode? = nodes().firstOrNull {
        it.config.getOrNull(SemanticsProperties.Focused) == true && it.config.getOrNull(SemanticsActions.InsertTextAtCursor) != null
    }

    /** Lets [millis] of device time pass (timers, screensaver), drawing frames while the screen changes. */
    fun waitFor(millis: Long) {
        val end = SystemClock.uptimeMillis() + millis
        while (SystemClock.uptimeMillis() < end) step(end)
        settle()
    }

    /**
     * Runs the device until the screen is still: nothing to recompose or draw and no main-thread work
     * due within a second, for a while of real time too (so answers from the network can come in, up
     * to 10 s while a background worker still runs), or
     * until [maxMillis] of device time have passed (endless animations, short repeating timers).
     */
    fun settle(maxMillis: Long = SETTLE_MS) {
        val end = SystemClock.uptimeMillis() + maxMillis
        var stillSince = -1L
        while (SystemClock.uptimeMillis() < end) {
            val next = nextTaskTime()
            val busy = needsFrame() || next != 0L && next <= SystemClock.uptimeMillis() + LOOKAHEAD_MS
            if (busy) {
                stillSince = -1L
                step(end)
                continue
            }
            if (stillSince < 0) stillSince = System.nanoTime()
            val still = System.nanoTime() - stillSince
            // Still means 300 ms of real time with nothing due. A worker that stays runnable holds
            // that off for up to 10 s of stillness.
            if (still > STILL_REAL_NANOS && (still > WORKERS_REAL_NANOS || !workersBusy())) return
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
            followActivities()
        }
    }

    /** Device and real time when the background workers were last seen starting, or null while they rest. */
    private var pace: Pair<Long, Long>? = null

    /** While a worker runs, waits until real time has caught up with device time; true while it runs. */
    private fun keepPace(): Boolean {
        if (!workersBusy()) {
            pace = null
            return false
        }
        val (device, real) = pace ?: (SystemClock.uptimeMillis() to System.nanoTime()).also { pace = it }
        val ahead = SystemClock.uptimeMillis() - device - (System.nanoTime() - real) / 1_000_000
        if (ahead > 0) Thread.sleep(ahead)
        return true
    }

    /** True while a background worker (coroutines' pools, OkHttp's calls) runs: an answer may still be on its way. */
    private fun workersBusy(): Boolean = Thread.getAllStackTraces().keys.any {
        it.state == Thread.State.RUNNABLE && (it.name.startsWith("DefaultDispatcher-worker") || it.name.startsWith("OkHttp"))
    }

    /**
     * A frame when the screen needs one, else device time jumps to the next main-thread task (at most to [end]).
     * While a background worker runs (an answer on its way), device time goes no faster than real time.
     */
    private fun step(end: Long) {
        val paced = keepPace()
        if (needsFrame()) return frame()
        val next = nextTaskTime()
        val now = SystemClock.uptimeMillis()
        // Device time jumps instead of passing. With now at 1000, the next task at 1500 and end at
        // 6000, the looper idles 500 ms at once. While workers run it is capped at one frame,
        // 1016, so replies from real threads keep up.
        val until = minOf(if (next in (now + 1)..end) next else end, if (paced) now + FRAME_MS else end)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((until - now).coerceAtLeast(1)))
        followActivities()
    }

    /** One frame: the main looper runs for a frame's time, then the composition draws if it changed. */
    fun frame() {
        val looper = shadowOf(Looper.getMainLooper())
        looper.idleFor(Duration.ofMillis(FRAME_MS))
        followActivities()
        val current = activity ?: return
        val view = composeView() ?: return
        // A pre-draw listener that cancels drawing (the splash screen) keeps the screen as it was.
        splash = current.window.decorView.viewTreeObserver.dispatchOnPreDraw()
        if (view.hasInvalidations() || drawnView !== view || drawnInSplash != splash) {
            // Only this ComposeView is drawn into the screen image, at the device clock's time in
            // nanoseconds. Other views and windows don't show in it.
            val image = view.renderFrame(SystemClock.uptimeMillis() * 1_000_000)
            drawnView = view
            drawnInSplash = splash
            // Each frame's image holds native pixels until closed: the one replaced or not kept is closed.
            if (!splash && image != null) screen = image.also { screen?.close() } else image?.close()
        }
        looper.idle()
    }

    private fun needsFrame(): Boolean {
        val view = composeView() ?: return false
        return view.hasInvalidations() || drawnView !== view || drawnInSplash
    }

    /** The texts on screen in drawing order; the focused element's texts start with "> ". */
    fun texts(): List<String> {
        if (splash) return emptyList()
        val out = ArrayList<String>()
        for (owner in composeView()?.semanticsOwners ?: emptyList()) collect(owner.unmergedRootSemanticsNode, false, out)
        return out
    }

    private fun collect(node: SemanticsNode, inFocused: Boolean, out: MutableList<String>) {
        val config = node.config
        val focused = inFocused || config.getOrNull(SemanticsProperties.Focused) == true
        val bounds = node.boundsInRoot
        val metrics = application.resources.displayMetrics
        // Only the bounds decide, so a text covered by another element or fully transparent is
        // still listed, though the screen would not show it.
        val visible = bounds.width > 0f && bounds.height > 0f && bounds.right > 0f && bounds.bottom > 0f &&
            bounds.left < metrics.widthPixels && bounds.top < metrics.heightPixels
        if (visible) {
            val parts = ArrayList<String>()
            config.getOrNull(SemanticsProperties.EditableText)?.let { parts += "[" + it.text + "]" }
            config.getOrNull(SemanticsProperties.Text)?.forEach { parts += it.text }
            config.getOrNull(SemanticsProperties.ContentDescription)?.forEach { parts += "($it)" }
            if (parts.isNotEmpty()) out += (if (focused) "> " else "  ") + parts.joinToString(" ")
        }
        for (child in node.children) collect(child, focused, out)
    }

    /** The screen as PNG; black while nothing was drawn yet or the splash screen holds the first draw. */
    fun screenshot(): ByteArray {
        val image = screen?.takeUnless { splash } ?: blank()
        return image.encodeToData(EncodedImageFormat.PNG)!!.bytes
    }

    /** Writes the screen as [name].png and its texts as [name].txt into [dir]. */
    fun save(dir: File, name: String) {
        dir.mkdirs()
        File(dir, "$name.png").writeBytes(screenshot())
        val lines = ArrayList<String>()
        lines += "# " + (activity?.javaClass?.name ?: "(no activity)") + if (splash) " (splash screen)" else ""
        outsideIntents.forEach { lines += "# started outside the app: $it" }
        lines += texts()
        File(dir, "$name.txt").writeText(lines.joinToString("\n", postfix = "\n"))
    }

    /** Ends every activity of the app, last first. */
    fun close() {
        while (stack.isNotEmpty()) {
            val top = stack.removeAt(stack.size - 1)
            if (!top.controller.get().isDestroyed) top.controller.pause().stop().destroy()
        }
    }

    private fun blank(): Image {
        val metrics = application.resources.displayMetrics
        val surface = Surface.makeRasterN32Premul(metrics.widthPixels, metrics.heightPixels)
        surface.canvas.clear(Color.BLACK)
        return surface.makeImageSnapshot()
    }

    private fun composeView(): ComposeView? {
        val content = activity?.findViewById<ViewGroup>(android.R.id.content) ?: return null
        return (0 until content.childCount).map { content.getChildAt(it) }.firstOrNull { it is ComposeView } as ComposeView?
    }

    private fun nodes(): List<SemanticsNode> {
        val out = ArrayList<SemanticsNode>()
        fun walk(node: SemanticsNode) {
            out += node
            node.children.forEach(::walk)
        }
        composeView()?.semanticsOwners?.forEach { walk(it.unmergedRootSemanticsNode) }
        return out
    }

    private fun nextTaskTime(): Long = shadowOf(Looper.getMainLooper()).nextScheduledTaskTime.toMillis()

    /** Activities the app started come on screen; a finished one leaves and gives its result back. */
    private fun followActivities() {
        val top = stack.lastOrNull() ?: return
        val shadow = shadowOf(top.controller.get())
        while (true) {
            val started = shadow.nextStartedActivityForResult ?: break
            shadow.nextStartedActivity
            val info = application.packageManager.resolveActivity(started.intent, 0)?.activityInfo
            // Unlike on a device, such an intent starts nothing. It is only kept in outsideIntents
            // and shows up in the saved texts.
            if (info == null || info.packageName != application.packageName) {
                outsideIntents += started.intent
                continue
            }
            launch(started.intent, info.name, started.requestCode)
        }
        while (stack.isNotEmpty() && stack.last().controller.get().isFinishing) {
            val done = stack.removeAt(stack.size - 1)
            val finished = done.controller.get()
            done.controller.pause()
            val below = stack.lastOrNull()
            if (below != null) {
                // A result goes back only for a start with a request code of 0 or more. The first
                // activity, launched with -1, gives none.
                if (done.requestCode >= 0) {
                    val result = shadowOf(finished)
                    shadowOf(below.controller.get()).receiveResult(done.intent, result.resultCode, result.resultIntent)
                }
                below.controller.restart().resume().topActivityResumed(true)
            }
            done.controller.stop().destroy()
        }
    }

    private fun launch(intent: Intent, className: String, requestCode: Int) {
        val below = stack.lastOrNull()
        below?.controller?.pause()
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(className) as Class<out Activity>
        stack += Started(Robolectric.buildActivity(type, intent).setup(), requestCode, intent)
        below?.controller?.stop()
    }

    companion object {
        /** Robolectric qualifiers of the TV screen: 960x540 dp at xhdpi = 1920x1080 pixels, television. */
        const val QUALIFIERS = "w960dp-h540dp-land-television-xhdpi"
        const val FRAME_MS = 16L
        const val SETTLE_MS = 5_000L
        private const val LOOKAHEAD_MS = 1_000L
        private const val STILL_REAL_NANOS = 300_000_000L
        private const val WORKERS_REAL_NANOS = 10_000_000_000L

        /** The Android key code of a remote key name (see [press]), or null for none. */
        @JvmStatic
        fun keyCode(key: String): Int? {
            val code = when (key) {
                "up" -> KeyEvent.KEYCODE_DPAD_UP
                "down" -> KeyEvent.KEYCODE_DPAD_DOWN
                "left" -> KeyEvent.KEYCODE_DPAD_LEFT
                "right" -> KeyEvent.KEYCODE_DPAD_RIGHT
                "enter" -> KeyEvent.KEYCODE_DPAD_CENTER
                "back" -> KeyEvent.KEYCODE_BACK
                else -> if (key.startsWith("key:")) KeyEvent.keyCodeFromString("KEYCODE_" + key.removePrefix("key:").uppercase()) else KeyEvent.KEYCODE_UNKNOWN
            }
            return code.takeIf { it != KeyEvent.KEYCODE_UNKNOWN }
        }

        /** Writes the app's server setting (server_ip) before the app starts, as its user would have. */
        @JvmStatic
        fun useServer(serverIp: String) {
            runBlocking { Registry.get(RuntimeEnvironment.getApplication()).edit { it[AppPreferences.serverIpKey] = serverIp } }
        }

        /** Starts the app's TV launcher activity (MAIN with LEANBACK_LAUNCHER in the manifest). */
        @JvmStatic
        fun start(): TvDevice {
            val application = RuntimeEnvironment.getApplication()
            val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LEANBACK_LAUNCHER).setPackage(application.packageName)
            return start(launcher)
        }

        /** Starts the app's activity that [intent] resolves to, as the system would. */
        @JvmStatic
        fun start(intent: Intent): TvDevice {
            val application = RuntimeEnvironment.getApplication()
            // A real TV reports the leanback feature itself; here it is set true before the app
            // starts so the app finds it.
            shadowOf(application.packageManager).setSystemFeature(PackageManager.FEATURE_LEANBACK, true)
            val className = intent.component?.className
                ?: application.packageManager.resolveActivity(intent, 0)?.activityInfo?.name
                ?: throw IllegalStateException("No activity of the app takes $intent")
            val device = TvDevice(application)
            device.launch(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK), className, -1)
            device.settle()
            return device
        }
    }
}
