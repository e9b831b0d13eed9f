/*
 * Sets up an end-to-end test session. It starts local servers, clears process-wide maps the app
 * keeps, points the TV device at the servers' address, starts the app and optionally logs in.
 * Helpers then press keys and read on-screen text, and close shuts the device before stopping the
 * servers.
 */
package app

import standin.server.Main
import standin.tv.TvDevice

/**
 * Test helper: the server stand-ins on this machine, the app's server setting pointed at them, and
 * the app started on the TV stand-in, logged in through its login form when [user] is given.
 * Use inside a Robolectric test with `@Config(qualifiers = TvDevice.QUALIFIERS)`.
 */
class AppSession(user: String? = "anna", password: String = "kino123") : AutoCloseable {
    val servers = Main.start()
    val device: TvDevice

    init {
        // Runs before the device starts, so the app begins without scroll or focus entries left by
        // earlier sessions in the same JVM.
        forgetProcessState()
        TvDevice.useServer(servers.serverIp)
        device = TvDevice.start()
        // With user set to null, the app is left on its login form.
        if (user != null) login(user, password)
    }

    /** Types the user and the password into the login form, each confirmed with Enter. */
    fun login(user: String, password: String) {
        device.type(user)
        device.press("key:enter")
        device.type(password)
        device.press("key:enter")
        // Gives the login time to finish before the caller continues.
        device.waitFor(3000)
    }

    /** Presses the given keys in turn, e.g. "down down enter". */
    fun press(keys: String) = keys.split(' ').filter { it.isNotEmpty() }.forEach { device.press(it) }

    /** Whether a text on screen contains [text]. */
    fun sees(text: String) = device.texts().any { text in it }

    /** The focused texts (those the stand-in marks with "> "). */
    fun focused() = device.texts().filter { it.startsWith("> ") }

    /**
     * The app keeps its screens' scroll states (app.state.ScreenStates) and the items that last had
     * the focus (app.analytics.AnalyticsTracker) for the process: each session starts as a new process.
     */
    private fun forgetProcessState() {
        for ((holder, names) in listOf("app.state.ScreenStatesKt" to listOf("gridStates", "listStates"), "app.analytics.AnalyticsTracker" to listOf("focused", "saved"))) {
            // Each field is read as a static through get(null) and must be a MutableMap, or the
            // cast throws. A missing class or field throws as well.
            for (name in names) (Class.forName(holder).getDeclaredField(name).apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        }
    }

    override fun close() {
        // The device closes first, the reverse of the order in which they were started.
        device.close()
        servers.stop()
    }
}
