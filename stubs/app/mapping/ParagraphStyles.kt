// Adapter for a shrunk call of the recovered code: t_2(...) made a ParagraphStyle from the parts
// ValueMapper restores, three of them in Android's shape (the project's own PlatformParagraphStyle,
// the Android line break mask, the Android text motion as app.style.TagList). Desktop Compose's
// ParagraphStyle takes its own forms of these, so this hands the parts on to the real constructor
// with the Android ones given as their desktop counterparts: the desktop default platform style;
// the line break by its strategy byte (1 simple -> Simple, 2 high quality -> Paragraph, 3 balanced
// -> Heading, else Unspecified); the text motion as Animated when subpixel positioning is on (as
// Android's Animated has it) and Static otherwise.
@file:JvmName("ParagraphStyles")

package app.mapping

import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.style.Hyphens
import androidx.compose.ui.text.style.LineBreak
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.text.style.TextMotion
import androidx.compose.ui.unit.TextUnit
import app.style.TagList

/** `ParagraphStyle(textAlign, textDirection, lineHeight, textIndent, platformStyle, lineHeightStyle, lineBreak, hyphens, textMotion)`. */
fun t_2(
    textAlign: TextAlign, textDirection: TextDirection, lineHeight: TextUnit, textIndent: TextIndent?,
    platformStyle: PlatformParagraphStyle?, lineHeightStyle: LineHeightStyle?, lineBreak: Int,
    hyphens: Hyphens, textMotion: TagList?,
): ParagraphStyle = ParagraphStyle(
    textAlign, textDirection, lineHeight, textIndent,
    if (platformStyle == null) null else androidx.compose.ui.text.PlatformParagraphStyle(),
    lineHeightStyle,
    when (lineBreak and 0xff) {
        // Only the low strategy byte of the Android line break mask is read, so the strictness and
        // word-break bytes it also packs are dropped, unlike Android's LineBreak, which keeps all
        // three.
        1 -> LineBreak.Simple
        2 -> LineBreak.Paragraph
        3 -> LineBreak.Heading
        else -> LineBreak.Unspecified
    },
    hyphens,
    if (textMotion == null) null else if (textMotion.mode) TextMotion.Animated else TextMotion.Static,
)
