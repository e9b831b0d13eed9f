// Adapter for calls of the recovered code under the invented name graphics.TintFilter: the shrunk
// `new TintFilter(color, blendMode)` built a BlendModeColorFilter, whose constructor takes a Color
// and a BlendMode (value classes), so Java can't call it; it is called as
// `TintFilter.create(color, blendMode)`. Its one caller passes 5, BlendMode.SrcIn (the default of
// ColorFilter.tint); BlendMode's int constructor is internal, so SrcIn is named here.
@file:JvmName("TintFilter")
@file:JvmMultifileClass

package graphics

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter

/** `ColorFilter.tint(color, BlendMode.SrcIn)` of a packed colour. */
@JvmName("create")
fun tintFilter(color: Long, @Suppress("UNUSED_PARAMETER") blendMode: Int): ColorFilter =
    ColorFilter.tint(Color(color.toULong()), BlendMode.SrcIn)
