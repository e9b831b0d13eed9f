// Adapter for shrunk calls of the recovered code: b3.e0_2 is ui.text's SpanStyle. Its constructor
// takes Color and TextUnit (value classes) and so is closed to Java; the shrunk code called the
// constructor's defaults form (color, fontSize, fontWeight, fontStyle, fontSynthesis, fontFamily,
// fontFeatureSettings, letterSpacing, baselineShift, textGeometricTransform, localeList,
// background, textDecoration, shadow, mask). create hands the same arguments and mask on to that
// real constructor. b3.e0_2 as a type is androidx.compose.ui.text.SpanStyle; no class stands in
// for it here.
@file:JvmName("e0_2")
@file:JvmMultifileClass

package b3

import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.intl.LocaleList
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextGeometricTransform
import java.lang.invoke.MethodHandle
import java.lang.invoke.MethodHandles

// SpanStyle(color, fontSize, fontWeight, fontStyle, fontSynthesis, fontFamily, fontFeatureSettings,
// letterSpacing, baselineShift, textGeometricTransform, localeList, background, textDecoration,
// shadow) in its defaults form (mask, marker).
private val spanStyleWithDefaults: MethodHandle = MethodHandles.publicLookup().unreflectConstructor(
    SpanStyle::class.java.getConstructor(
        Long::class.java, Long::class.java, FontWeight::class.java, FontStyle::class.java,
        FontSynthesis::class.java, FontFamily::class.java, String::class.java, Long::class.java,
        BaselineShift::class.java, TextGeometricTransform::class.java, LocaleList::class.java,
        Long::class.java, TextDecoration::class.java, Shadow::class.java, Int::class.java,
        Class.forName("kotlin.jvm.internal.DefaultConstructorMarker"),
    )
)

/**
 * `SpanStyle(color, fontSize, fontWeight, …)` with Colors and TextUnits as Java passes them
 * (packed longs); the mask marks defaulted arguments by their place in the constructor.
 */
@JvmName("create")
fun spanStyle(
    color: Long, fontSize: Long, fontWeight: FontWeight?, fontStyle: FontStyle?,
    fontSynthesis: FontSynthesis?, fontFamily: FontFamily?, fontFeatureSettings: String?,
    letterSpacing: Long, baselineShift: BaselineShift?, textGeometricTransform: TextGeometricTransform?,
    localeList: LocaleList?, background: Long, textDecoration: TextDecoration?, shadow: Shadow?, mask: Int,
): SpanStyle = spanStyleWithDefaults.invokeWithArguments(
    color, fontSize, fontWeight, fontStyle, fontSynthesis, fontFamily, fontFeatureSettings, letterSpacing,
    baselineShift, textGeometricTransform, localeList, background, textDecoration, shadow, mask, null,
) as SpanStyle
