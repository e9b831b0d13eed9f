// Adapter for shrunk calls of the recovered code: z0.x0 as a type is material3's RadioButtonColors.
// Its constructor takes four Colors (value classes, so the JVM constructor is synthetic for Java)
// and its colour getters are mangled. `new z0.x0(selected, unselected, disabledSelected,
// disabledUnselected)` is called as `z0.x0.create(...)` with packed colours, and the field reads
// `.a` to `.d` (the four colours in constructor order) as `z0.x0.a(colors)` to `z0.x0.d(colors)`.
// No class stands in for RadioButtonColors.
@file:JvmName("x0")
@file:JvmMultifileClass

package z0

import androidx.compose.material3.RadioButtonColors
import androidx.compose.ui.graphics.Color

/** `RadioButtonColors(selected, unselected, disabledSelected, disabledUnselected)` of packed colours. */
@JvmName("create")
fun radioButtonColors(selected: Long, unselected: Long, disabledSelected: Long, disabledUnselected: Long): RadioButtonColors =
    RadioButtonColors(Color(selected.toULong()), Color(unselected.toULong()), Color(disabledSelected.toULong()), Color(disabledUnselected.toULong()))

/** The selected colour as a packed long (field `a`). */
@JvmName("a")
fun radioSelectedColor(colors: RadioButtonColors): Long = colors.selectedColor.value.toLong()

/** The unselected colour as a packed long (field `b`). */
@JvmName("b")
fun radioUnselectedColor(colors: RadioButtonColors): Long = colors.unselectedColor.value.toLong()

/** The disabled selected colour as a packed long (field `c`). */
@JvmName("c")
fun radioDisabledSelectedColor(colors: RadioButtonColors): Long = colors.disabledSelectedColor.value.toLong()

/** The disabled unselected colour as a packed long (field `d`). */
@JvmName("d")
fun radioDisabledUnselectedColor(colors: RadioButtonColors): Long = colors.disabledUnselectedColor.value.toLong()
