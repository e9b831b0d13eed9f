// Adapter for shrunk calls of the recovered code: b3.m0_2 is ui.text's TextStyle. Its constructor
// takes Color, TextUnit and TextAlign (value classes) and so is closed to Java; the shrunk code
// called the constructor's defaults form with only color, fontSize, fontWeight, letterSpacing,
// shadow, textAlign and lineHeight left, plus the defaults mask. create hands the same arguments
// and mask on to that real constructor. b3.m0_2 as a type is androidx.compose.ui.text.TextStyle;
// no class stands in for it here.
@file:JvmName("m0_2")
@file:JvmMultifileClass

package b3

import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.intl.LocaleList
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextGeometricTransform
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.text.style.TextMotion
import java.lang.invoke.MethodHandle
import java.lang.invoke.MethodHandles

// TextStyle(color, fontSize, fontWeight, fontStyle, fontSynthesis, fontFamily, fontFeatureSettings,
// letterSpacing, baselineShift, textGeometricTransform, localeList, background, textDecoration,
// shadow, drawStyle, textAlign, textDirection, lineHeight, textIndent, platformStyle,
// lineHeightStyle, lineBreak, hyphens, textMotion) in its defaults form (mask, marker).
private val textStyleWithDefaults: MethodHandle = MethodHandles.publicLookup().unreflectConstructor(
    TextStyle::class.java.getConstructor(
        Long::class.java, Long::class.java, FontWeight::class.java, FontStyle::class.java,
        FontSynthesis::class.java, FontFamily::class.java, String::class.java, Long::class.java,
        BaselineShift::class.java, TextGeometricTransform::class.java, LocaleList::class.java,
        Long::class.java, TextDecoration::class.java, Shadow::class.java, DrawStyle::class.java,
        Int::class.java, Int::class.java, Long::class.java, TextIndent::class.java,
        PlatformTextStyle::class.java, LineHeightStyle::class.java, Int::class.java, Int::class.java,
        TextMotion::class.java, Int::class.java, Class.forName("kotlin.jvm.internal.DefaultConstructorMarker"),
    )
)

/**
 * `TextStyle(color, fontSize, fontWeight, letterSpacing = letterSpacing, shadow = shadow,
 * textAlign = textAlign, lineHeight = lineHeight)`: Colors, TextUnits and the TextAlign as Java
 * passes them (long, long, int); the mask marks defaulted arguments by their place in the full
 * constructor (the shrunk code always defaults the ones it dropped).
 */
@JvmName("create")
fun textStyle(
    color: Long, fontSize: Long, fontWeight: FontWeight?, letterSpacing: Long, shadow: Shadow?,
    textAlign: Int, lineHeight: Long, mask: Int,
): TextStyle = textStyleWithDefaults.invokeWithArguments(
    color, fontSize, fontWeight, null, null, null, null, letterSpacing, null, null, null, 0L, null,
    shadow, null, textAlign, 0, lineHeight, null, null, null, 0, 0, null, mask, null,
) as TextStyle
