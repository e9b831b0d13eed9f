// Part of the TV stand-in: one session on the device, run by Main as a Robolectric test (the way
// Robolectric builds its Android sandbox). It starts the app, then carries out the commands of
// Main (command line, or standard input line by line when none are given) and saves the screen
// after the start and after each command.
package standin.tv

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = TvDevice.QUALIFIERS)
class TvSession {

    @Test
    fun run() {
        val out = File(System.getProperty(Main.OUT_PROPERTY, "target/tv"))
        // The server setting: -Dtv.server=ADDRESS, else the server stand-ins started here.
        val servers = if (System.getProperty("tv.server").isNullOrBlank()) standin.server.Main.start() else null
        TvDevice.useServer(servers?.serverIp ?: System.getProperty("tv.server"))
        val device = TvDevice.start()
        var step = 0
        fun show(name: String) {
            val file = "%02d-%s".format(step++, name.replace(Regex("[^A-Za-z0-9_.-]"), "_").take(40))
            device.save(out, file)
            println("== $file (" + (device.activity?.javaClass?.simpleName ?: "no activity") + ")")
            File(out, "$file.txt").readLines().drop(1).forEach(::println)
        }
        show("start")
        val given = System.getProperty(Main.COMMANDS_PROPERTY).orEmpty()
        val lines = if (given.isNotBlank()) sequenceOf(given) else System.`in`.bufferedReader().lineSequence()
        for (line in lines) {
            for (command in Main.commands(line)) {
                // Once the app's last activity has finished, the session ends here: the remaining
                // commands don't run and nothing more is saved.
                if (device.activity == null) return
                val seconds = command.removePrefix("wait:").toDoubleOrNull()
                when {
                    command.startsWith("type:") && !device.hasTextFocus() -> println("! no text field has the focus")
                    command.startsWith("type:") -> device.type(command.removePrefix("type:"))
                    command.startsWith("wait:") && seconds != null -> device.waitFor((seconds * 1000).toLong())
                    // shot presses nothing and lets no set time pass; it only settles the device
                    // before show saves the screen.
                    command == "shot" -> device.settle()
                    TvDevice.keyCode(command) != null -> device.press(command)
                    else -> println("! unknown command: $command")
                }
                show(command)
            }
        }
        device.close()
        servers?.stop()
    }
}
