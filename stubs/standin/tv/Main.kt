// Part of the TV stand-in: the command that runs the app on the device (see README).
//   commands: up down left right enter back, key:NAME (an Android key, e.g. key:menu, key:del),
//   type:TEXT (enters TEXT into the focused field; quote it when it has spaces: "type:two words"),
//   wait:SECONDS (device time passes), shot (just look again).
// Commands come from the arguments, or line by line from standard input when there are none. The
// screen is saved as NN-command.png / .txt into target/tv (or -Dtv.out=DIR) and the texts are printed.
package standin.tv

import org.junit.runner.JUnitCore
import kotlin.system.exitProcess

object Main {
    const val COMMANDS_PROPERTY = "tv.commands"
    const val OUT_PROPERTY = "tv.out"

    @JvmStatic
    fun main(args: Array<String>) {
        // The session gets all arguments as one line, so an argument with blanks is put in quotes.
        // That way commands splits it back into one command, as the shell handed it.
        System.setProperty(COMMANDS_PROPERTY, args.joinToString(" ") { if (it.any(Char::isWhitespace)) "\"$it\"" else it })
        System.setProperty("robolectric.usePreinstrumentedJars", "false")
        System.setProperty("java.awt.headless", "true")
        val result = JUnitCore.runClasses(TvSession::class.java)
        result.failures.forEach { System.err.println(it.trace) }
        exitProcess(if (result.wasSuccessful()) 0 else 1)
    }

    /** Splits a line into commands at blanks; double quotes keep blanks inside one command. */
    fun commands(line: String): List<String> {
        val out = ArrayList<String>()
        val current = StringBuilder()
        var quoted = false
        var any = false
        for (c in line) {
            when {
                c == '"' -> { quoted = !quoted; any = true }
                c.isWhitespace() && !quoted -> {
                    if (any) out += current.toString()
                    current.clear()
                    any = false
                }
                else -> { current.append(c); any = true }
            }
        }
        if (any) out += current.toString()
        return out
    }
}
