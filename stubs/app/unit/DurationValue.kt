// Adapter for shrunk calls of the recovered code: app.unit.DurationValue as a type is ui.unit's
// TextUnit, a value class that Java sees as its packed long; `new DurationValue(long)` boxed it,
// which Java can't do (box-impl). create gives the boxed TextUnit. No class stands in for TextUnit.
@file:JvmName("DurationValue")
@file:JvmMultifileClass

package app.unit

import androidx.compose.ui.unit.TextUnit

/** The boxed TextUnit of a packed long (what `new DurationValue(long)` made). */
@JvmName("create")
fun boxTextUnit(packed: TextUnit): TextUnit? = packed
