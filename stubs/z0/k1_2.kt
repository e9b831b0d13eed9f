// Adapter for shrunk calls of the recovered code: z0.k1_2 is material3's SwitchColors, whose
// constructor takes Color values (a value class), so Java can't call it. create builds the real
// SwitchColors from packed longs (what `new z0.k1_2(...)` made). z0.k1_2 as a type is
// androidx.compose.material3.SwitchColors; no class stands in for it here.
@file:JvmName("k1_2")
@file:JvmMultifileClass

package z0

import androidx.compose.material3.SwitchColors
import androidx.compose.ui.graphics.Color

/** `SwitchColors(…)` with its sixteen colours in the constructor's order. */
fun create(
    checkedThumbColor: Long, checkedTrackColor: Long, checkedBorderColor: Long, checkedIconColor: Long,
    uncheckedThumbColor: Long, uncheckedTrackColor: Long, uncheckedBorderColor: Long, uncheckedIconColor: Long,
    disabledCheckedThumbColor: Long, disabledCheckedTrackColor: Long, disabledCheckedBorderColor: Long,
    disabledCheckedIconColor: Long, disabledUncheckedThumbColor: Long, disabledUncheckedTrackColor: Long,
    disabledUncheckedBorderColor: Long, disabledUncheckedIconColor: Long,
): SwitchColors = SwitchColors(
    Color(checkedThumbColor.toULong()), Color(checkedTrackColor.toULong()), Color(checkedBorderColor.toULong()),
    Color(checkedIconColor.toULong()), Color(uncheckedThumbColor.toULong()), Color(uncheckedTrackColor.toULong()),
    Color(uncheckedBorderColor.toULong()), Color(uncheckedIconColor.toULong()),
    Color(disabledCheckedThumbColor.toULong()), Color(disabledCheckedTrackColor.toULong()),
    Color(disabledCheckedBorderColor.toULong()), Color(disabledCheckedIconColor.toULong()),
    Color(disabledUncheckedThumbColor.toULong()), Color(disabledUncheckedTrackColor.toULong()),
    Color(disabledUncheckedBorderColor.toULong()), Color(disabledUncheckedIconColor.toULong()),
)
