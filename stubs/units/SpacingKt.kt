// Adapter for shrunk calls of the recovered code: units.SpacingKt holds ui.unit's TextUnit
// arithmetic helpers that the shrinker inlined (internal there). TextUnits are the packed longs
// Java sees: type bits 32-39 (sp or em; 0 = unspecified), the float's bits in 0-31.
@file:JvmName("SpacingKt")
@file:JvmMultifileClass

package units

import androidx.compose.ui.unit.TextUnitType

/** Checks that two TextUnits can be compared: both have a unit, and the same one. */
fun requireSameUnit(a: Long, b: Long) {
    val typeA = boxTextUnit(a)!!.type
    require(typeA != TextUnitType.Unspecified && boxTextUnit(b)!!.type != TextUnitType.Unspecified) {
        "Cannot perform operation for Unspecified type."
    }
    // The check above already fails when either value has no unit, so here only sp against em can
    // fail.
    require(typeA == boxTextUnit(b)!!.type) { "Cannot perform operation for $typeA and ${boxTextUnit(b)!!.type}" }
}

/** Checks that a TextUnit has a unit, so it can be scaled. */
fun requireSp(value: Long) {
    require(boxTextUnit(value)!!.type != TextUnitType.Unspecified) { "Cannot perform operation for Unspecified type." }
}

/** The packed TextUnit of the given type bits and number. */
fun scaleTextUnit(typeBits: Long, value: Float): Long = typeBits or (value.toRawBits().toLong() and 0xFFFFFFFFL)
