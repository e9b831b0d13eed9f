// Adapter for shrunk calls of the recovered code: n0.c_2 is a facade of code the shrinker
// outlined from several places (node updates, data-class hash steps, string joins, a canvas
// restore). Each member does the outlined work with the real API: androidx.compose.runtime.Updater
// (set/reconcile, mangled) and DrawContext (size setter, mangled).
@file:JvmName("c_2")
@file:JvmMultifileClass

package n0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawContext

/** `Updater(composer).set(hash, setHash)` then `Updater(composer2).reconcile(apply)`. */
fun <T> s(hash: Int, composer: Composer, setHash: T.(Int) -> Unit, composer2: Composer, apply: T.() -> Unit) {
    Updater<T>(composer).set(hash, setHash)
    Updater<T>(composer2).reconcile(apply)
}

/** One data-class hashCode step: `(hash + value.hashCode()) * factor`. */
fun e(hash: Int, factor: Int, value: Any): Int = (hash + value.hashCode()) * factor

/** One data-class hashCode step for a float: `(hash + value.hashCode()) * factor`. */
fun a(value: Float, hash: Int, factor: Int): Int = (hash + value.hashCode()) * factor

/** `first + second`. */
fun j(first: String, second: String): String = first + second

/** `first + second + third`. */
fun k(first: String, second: String, third: String): String = first + second + third

/** `prefix + text + suffix`, e.g. "★ " + "7" + '+' = "★ 7+". */
fun i(suffix: Char, prefix: String, text: String): String = prefix + text + suffix

/** End of a save/draw block: `context.canvas.restore()` and the saved size put back. */
fun u(context: DrawContext, savedSize: Long) {
    context.canvas.restore()
    context.size = Size(Float.fromBits((savedSize ushr 32).toInt()), Float.fromBits(savedSize.toInt()))
}
