// Adapter for shrunk calls of the recovered code: w.c_2 as a type is foundation's ContextMenuColors
// (internal to foundation; Java sees the class). Its field c was the icon colour, which the real
// class gives through a getter mangled for its Color; this reads it by that JVM name and gives the
// packed long. No class stands in for ContextMenuColors.
@file:JvmName("c_2")
@file:JvmMultifileClass

package w

import java.lang.invoke.MethodHandle
import java.lang.invoke.MethodHandles

/**
 * Looked up by its JVM name when the class loads; without that class or getter, the load fails.
 */
private val iconColor: MethodHandle = MethodHandles.publicLookup().unreflect(
    Class.forName("androidx.compose.foundation.contextmenu.ContextMenuColors").getMethod("getIconColor-0d7_KjU")
)

/** `colors.iconColor` as a packed long (what the field `w.c_2.c` held). */
fun c(colors: Any): Long = iconColor.invoke(colors) as Long
