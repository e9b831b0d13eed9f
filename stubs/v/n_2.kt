// Adapter for shrunk calls of the recovered code: v.n_2 is an R8-merged facade of foundation
// modifiers. These members take Dp as float and Color as packed long (as Java passes them) and
// hand on to BackgroundKt.background, BorderKt.border, BorderStrokeKt.BorderStroke and
// ClickableKt.clickable, whose names are mangled.
@file:JvmName("n_2")
@file:JvmMultifileClass

package v

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** `m.background(Color(color), shape)`. */
fun f(m: Modifier, color: Long, shape: Shape): Modifier = m.background(Color(color.toULong()), shape)

/** `m.border(width, Color(color), shape)`. */
fun h(m: Modifier, width: Float, color: Long, shape: Shape): Modifier = m.border(width.dp, Color(color.toULong()), shape)

/** `BorderStroke(width, Color(color))`. */
fun a(color: Long, width: Float): BorderStroke = BorderStroke(width.dp, Color(color.toULong()))

/**
 * `m.clickable(enabled, onClickLabel, onClick = onClick)`: the mask marks defaulted arguments
 * (bit 0 = enabled, bit 1 = onClickLabel); role and interaction source were always left to their
 * defaults, so the shrunk call dropped them.
 */
fun k(m: Modifier, enabled: Boolean, onClickLabel: String?, onClick: () -> Unit, mask: Int): Modifier =
    m.clickable(
        enabled = if (mask and 1 != 0) true else enabled,
        onClickLabel = if (mask and 2 != 0) null else onClickLabel,
        onClick = onClick,
    )
