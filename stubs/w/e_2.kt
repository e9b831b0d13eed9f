// Adapter for shrunk calls of the recovered code: w.e_2 is foundation's ContextMenuSpec (an object
// internal to foundation) whose Dp constants the shrunk code read as static fields. These fields
// hold the same constants as floats, read once through the real getters (mangled for their Dp).
@file:JvmName("e_2")

package w

import java.lang.invoke.MethodHandles

private val spec: Class<*> = Class.forName("androidx.compose.foundation.contextmenu.ContextMenuSpec")

private fun dp(getter: String): Float =
    MethodHandles.publicLookup().unreflect(spec.getMethod(getter)).invoke(spec.getField("INSTANCE").get(null)) as Float

/** `ContextMenuSpec.DividerVerticalPadding` in dp. */
@JvmField val l: Float = dp("getDividerVerticalPadding-D9Ej5fM")

/** `ContextMenuSpec.DividerHeight` in dp. */
@JvmField val k: Float = dp("getDividerHeight-D9Ej5fM")
