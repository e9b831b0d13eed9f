// Adapter for calls of the recovered code under the invented facade graphics.ColorPalette: Color
// (a value class that Java sees as its packed long) under readable names. withAlpha hands on to
// Color.copy (mangled); the static fields are Color's named constants as packed longs, under the
// names their callers use (a single-file facade, so they can be fields). graphics.ColorPalette as a
// type is androidx.compose.ui.graphics.Color; no class stands in for it here.
@file:JvmName("ColorPalette")

package graphics

import androidx.compose.ui.graphics.Color

/** `Color(color).copy(alpha = alpha)`. */
fun withAlpha(color: Long, alpha: Float): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()

/** Text in the settings lists: Color.White. */
@JvmField val primaryText: Long = Color.White.value.toLong()

/** Explanations under a setting's title: Color.Gray. */
@JvmField val secondaryText: Long = Color.Gray.value.toLong()

/** Border of a focused colour swatch: Color.White. */
@JvmField val accent: Long = Color.White.value.toLong()

/** Border of a swatch that is neither focused nor selected: Color.Transparent. */
@JvmField val unselectedBorder: Long = Color.Transparent.value.toLong()

/** Card titles and the unfocused day buttons' text of the settings cards: Color.White. */
@JvmField val WHITE: Long = Color.White.value.toLong()

/** Hints and the hero toggle's off text: Color.Gray. */
@JvmField val GRAY: Long = Color.Gray.value.toLong()

/** The day picker's question: Color.LightGray. */
@JvmField val LIGHT_GRAY: Long = Color.LightGray.value.toLong()

/** Text on a focused day button and the hint box's background: Color.Black. */
@JvmField val BLACK: Long = Color.Black.value.toLong()

/** The "Laufendes Abo" label under the preview bar: Color.DarkGray. */
@JvmField val DARK_GRAY: Long = Color.DarkGray.value.toLong()
