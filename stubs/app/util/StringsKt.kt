// Adapter for shrunk calls of the recovered code: app.util.StringsKt is an invented name for code
// the shrinker outlined from data-class hashCode and toString bodies (one hash step, the closing
// append of a toString). Each member does that outlined work in plain Kotlin.
@file:JvmName("StringsKt")
@file:JvmMultifileClass

package app.util

/** One data-class hashCode step for an int: `(hash + value.hashCode()) * factor`. */
fun hashInt(value: Int, hash: Int, factor: Int): Int = (hash + value.hashCode()) * factor

/** One data-class hashCode step for a float: `(hash + value.hashCode()) * factor`. */
fun hashFloat(value: Float, hash: Int, factor: Int): Int = (hash + value.hashCode()) * factor

/** End of a toString: appends the last int value and the closing char, e.g. "…endIndex=" + 4 + ')'. */
fun closeWithInt(sb: StringBuilder, value: Int, close: Char): String = sb.append(value).append(close).toString()

/** End of a toString: appends the last float value and the closing char. */
fun closeWithFloat(sb: StringBuilder, value: Float, close: Char): String = sb.append(value).append(close).toString()
