// Adapter for shrunk calls of the recovered code: units.TextUnit as a type is ui.unit's TextUnit, a
// value class that Java sees as its packed long (type bits 32-39, float bits 0-31). Its boxing,
// unboxing and value getter are synthetic or mangled, so Java can't call them; these static
// members hand on to them. No class stands in for TextUnit.
@file:JvmName("TextUnit")
@file:JvmMultifileClass

package units

import java.lang.invoke.MethodHandle
import java.lang.invoke.MethodHandles
import java.lang.invoke.MethodType

/**
 * Found once when this file's class loads; if TextUnit has no box-impl, that load fails.
 */
private val box: MethodHandle = MethodHandles.publicLookup().findStatic(
    androidx.compose.ui.unit.TextUnit::class.java, "box-impl",
    MethodType.methodType(androidx.compose.ui.unit.TextUnit::class.java, Long::class.java),
)
/**
 * This is a virtual handle, so unboxTextUnit(null) throws NullPointerException instead of giving a
 * value.
 */
private val unbox: MethodHandle = MethodHandles.publicLookup().findVirtual(
    androidx.compose.ui.unit.TextUnit::class.java, "unbox-impl", MethodType.methodType(Long::class.java),
)

/** The boxed TextUnit of a packed value (what `new units.TextUnit(long)` made). */
@JvmName("create")
fun boxTextUnit(packedValue: Long): androidx.compose.ui.unit.TextUnit? =
    box.invoke(packedValue) as androidx.compose.ui.unit.TextUnit

/** The packed value of a boxed TextUnit (what the field read `unit.packedValue` gave). */
@JvmName("value")
fun unboxTextUnit(unit: androidx.compose.ui.unit.TextUnit?): Long = unbox.invoke(unit) as Long

/** The number of a packed TextUnit, without its unit (e.g. 14 for 14.sp). */
fun getFloatValue(packedValue: Long): Float = boxTextUnit(packedValue)!!.value
