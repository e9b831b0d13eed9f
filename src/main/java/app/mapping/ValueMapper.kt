/*
 * Turns one input value into another, with the conversion chosen by the integer selector fixed at
 * construction. Each call casts its argument to the shape that case expects and returns the
 * converted value. Most cases rebuild Compose text-style objects from saved lists, passing nested
 * entries to other function objects and treating a false or null entry as absent. The remaining
 * cases read fields of a movie or genre, build a locale, translate a sort key or return fixed
 * results. An argument that does not match the selector's shape throws instead of returning.
 */
@file:OptIn(ExperimentalFoundationApi::class, ExperimentalTextApi::class)

package app.mapping

import android.util.Log
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.layout.NestedPrefetchScope
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.ExperimentalTextApi
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.StringAnnotation
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.UrlAnnotation
import androidx.compose.ui.text.VerbatimTtsAnnotation
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.intl.LocaleList
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.Hyphens
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.text.style.TextGeometricTransform
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.unit.TextUnit
import app.style.Label
import app.style.Tag
import app.style.TagList
import com.example.jellyclient2025.api.BackendGenre
import com.example.jellyclient2025.api.MovieItem
import java.util.Locale

/** Restores saved values, reads movie and genre fields or translates sort keys, depending on [selector]. */
class ValueMapper(@JvmField val selector: Int) : (Any?) -> Any? {

    // Always selects case 22; both arguments are ignored.
    constructor(selector: Int, owner: Any?) : this(22)

    /**
     * Picks the branch from selector alone. A required entry that is null fails its !! with a
     * NullPointerException, and a list shorter than the highest index read throws
     * IndexOutOfBoundsException.
     */
    override fun invoke(obj: Any?): Any? {
        when (selector) {
            0 -> {
                val tag = obj as String
                val locale = Locale.forLanguageTag(tag)
                // forLanguageTag does not throw on an ill-formed tag; it yields an undetermined
                // locale, which is logged and still wrapped and returned. For example, "en_US"
                // resolves this way.
                if (locale.toLanguageTag() == "und") {
                    Log.e("Locale", "The language tag " + tag + " is not well-formed. Locale is resolved to Undetermined. Note that underscore \'_\' is not a valid subtag delimiter and must be replaced with \'-\'.")
                }
                return androidx.compose.ui.text.intl.Locale(locale)
            }
            1 -> {
                val list = obj as List<*>
                // The name at index 0 is required; a null there fails here before the optional
                // styles are read.
                val name = (list[0] as String?)!!
                val item1 = list[1]
                // false or null means the second value was not saved
                val value1 = if (item1 != false && item1 != null) c0_2.i.invoke(item1) as TextLinkStyles else null
                return LinkAnnotation.Clickable(name, value1, null)
            }
            2 -> {
                val list = obj as List<*>
                // All three entries are required, so a null at any index makes its !! throw.
                return LineHeightStyle((if (list[0] != null) c0_2.B.invoke(list[0]) as LineHeightStyle.Alignment else null)!!, (if (list[1] != null) c0_2.C.invoke(list[1]) as LineHeightStyle.Trim else null)!!, (if (list[2] != null) c0_2.D.invoke(list[2]) as LineHeightStyle.Mode else null)!!)
            }
            3 -> {
                val floatValue = obj as Float
                // The Alignment constructor checks the float, so a value it refuses fails here
                // rather than producing an instance.
                return LineHeightStyle.Alignment(floatValue)
            }
            4 -> {
                return m3.h(obj as Int)
            }
            5 -> {
                // Layout: index 0 is the range type, 1 the saved item, 2 and 3 the start and end,
                // 4 the tag. They map onto Range(item, start, end, tag).
                val list = obj as List<*>
                val type = (list[0] as Enum<*>?)!!
                val value2 = (list[2] as Int?)!!
                val value3 = (list[3] as Int?)!!
                val value4 = (list[4] as String?)!!
                val item1 = list[1]
                // list[1] is restored with the saver that matches the type in list[0]
                return when (type.ordinal) {
                    0 -> AnnotatedString.Range((if (item1 != false && item1 != null) c0_2.g.invoke(item1) as ParagraphStyle else null)!!, value2, value3, value4)
                    1 -> AnnotatedString.Range((if (item1 != false && item1 != null) c0_2.h.invoke(item1) as SpanStyle else null)!!, value2, value3, value4)
                    2 -> AnnotatedString.Range((if (item1 != false && item1 != null) c0_2.c.invoke(item1) as VerbatimTtsAnnotation else null)!!, value2, value3, value4)
                    3 -> AnnotatedString.Range((if (item1 != false && item1 != null) c0_2.d.invoke(item1) as UrlAnnotation else null)!!, value2, value3, value4)
                    4 -> AnnotatedString.Range((if (item1 != false && item1 != null) c0_2.e.invoke(item1) as LinkAnnotation.Url else null)!!, value2, value3, value4)
                    5 -> AnnotatedString.Range((if (item1 != false && item1 != null) c0_2.f.invoke(item1) as LinkAnnotation.Clickable else null)!!, value2, value3, value4)
                    // Type 6 stores list[1] as a plain String rather than a saved value, so it is
                    // wrapped directly in a StringAnnotation.
                    6 -> AnnotatedString.Range(StringAnnotation((item1 as String?)!!), value2, value3, value4)
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            6 -> {
                return m3.g_2(obj as Int)
            }
            7 -> {
                // A null argument fails the !! instead of producing an annotation.
                return VerbatimTtsAnnotation((obj as String?)!!)
            }
            8 -> {
                return UrlAnnotation((obj as String?)!!)
            }
            9 -> {
                // Nine entries are read. Indexes 0, 1, 2, 6 and 7 are required, while 3, 4, 5 and
                // 8 may be false or null and then pass null on.
                val list = obj as List<*>
                val value0 = (if (list[0] != null) c0_2.q.invoke(list[0]) as TextAlign else null)!!
                val value1 = (if (list[1] != null) c0_2.r.invoke(list[1]) as TextDirection else null)!!
                val value2 = (if (list[2] != null) c0_2.v.invoke(list[2]) as TextUnit else null)!!
                val item3 = list[3]
                val value3 = if (item3 == false || item3 == null) null else c0_2.l.invoke(item3) as TextIndent
                val item4 = list[4]
                val value4 = if (item4 == false || item4 == null) null else d0_2.a.invoke(item4) as PlatformParagraphStyle
                val item5 = list[5]
                val value5 = if (item5 == false || item5 == null) null else c0_2.A.invoke(item5) as LineHeightStyle
                val item6 = list[6]
                // The restored Label is unwrapped to its value, so a missing entry here throws
                // rather than passing null.
                val value6 = (if (item6 == false || item6 == null) null else d0_2.c.invoke(item6) as Label)!!.value
                val value7 = (if (list[7] != null) c0_2.s.invoke(list[7]) as Hyphens else null)!!
                val item8 = list[8]
                val value8 = if (item8 != false && item8 != null) d0_2.d.invoke(item8) as TagList else null
                return t_2(value0, value1, value2, value3, value4, value5, value6, value7, value8)
            }
            10 -> {
                // Fourteen entries are read in SpanStyle constructor order: color, size, weight,
                // style, synthesis, family, feature settings, letter spacing, baseline shift,
                // transform, locales, background, decoration, shadow.
                val list = obj as List<*>
                val item0 = list[0]
                // false stands for the default color Color.Unspecified
                val value0 = (if (item0 != null) {
                    // A saved color is an Int; false restores the default Color.Unspecified, and only null
                    // is treated as missing and fails the !!.
                    if (item0 == false) Color.Unspecified else Color(item0 as Int)
                } else null)!!
                // The same restorer handles both TextUnit entries, font size at index 1 and letter
                // spacing at index 7.
                val restoreUnit = c0_2.v
                val value1 = (if (list[1] != null) restoreUnit.invoke(list[1]) as TextUnit else null)!!
                val item2 = list[2]
                val value2 = if (item2 == false || item2 == null) null else c0_2.m.invoke(item2) as FontWeight
                val item3 = list[3]
                val value3 = if (item3 == false || item3 == null) null else c0_2.t.invoke(item3) as FontStyle
                val item4 = list[4]
                val value4 = if (item4 == false || item4 == null) null else c0_2.u.invoke(item4) as FontSynthesis
                // Index 5 is never read; null is passed in its place below as the font family.
                val value6 = list[6] as String?
                val value7 = (if (list[7] != null) restoreUnit.invoke(list[7]) as TextUnit else null)!!
                // Only indexes 0, 1, 7 and 11 are required. Every other restored entry becomes
                // null when saved as false or null.
                val item8 = list[8]
                val value8 = if (item8 == false || item8 == null) null else c0_2.n.invoke(item8) as BaselineShift
                val item9 = list[9]
                val value9 = if (item9 == false || item9 == null) null else c0_2.k.invoke(item9) as TextGeometricTransform
                val item10 = list[10]
                val value10 = if (item10 == false || item10 == null) null else c0_2.y.invoke(item10) as LocaleList
                val item11 = list[11]
                // The background color follows the same rule as index 0: false gives
                // Color.Unspecified, an Int is a color, and null throws.
                val value11 = (if (item11 != null) {
                    if (item11 == false) Color.Unspecified else Color(item11 as Int)
                } else null)!!
                val item12 = list[12]
                val value12 = if (item12 == false || item12 == null) null else c0_2.j.invoke(item12) as TextDecoration
                val item13 = list[13]
                val value13 = if (item13 != false && item13 != null) c0_2.o.invoke(item13) as Shadow else null
                return SpanStyle(value0, value1, value2, value3, value4, null, value6, value7, value8, value9, value10, value11, value12, value13)
            }
            11 -> {
                val list = obj as List<*>
                // The Boolean at index 0 is passed as the second constructor argument. The
                // unwrapped value from index 1 goes first.
                val value0 = (list[0] as Boolean?)!!
                val item1 = list[1]
                // The nested value is required; false or null reaches the !! and throws.
                val value1 = (if (item1 != false && item1 != null) d0_2.b.invoke(item1) as LaunchedEffectBlock else null)!!.value
                return PlatformParagraphStyle(value1, value0)
            }
            12 -> {
                // Cases 12, 13 and 15 only wrap an Int, so a non-Int argument throws a
                // ClassCastException.
                return LaunchedEffectBlock(obj as Int)
            }
            13 -> {
                return Label(obj as Int)
            }
            14 -> {
                val list = obj as List<*>
                val item0 = list[0]
                // The Tag entry is required and unwrapped to its value. The Boolean at index 1
                // must also be present.
                val value0 = (if (item0 == false || item0 == null) null else d0_2.e.invoke(item0) as Tag)!!.value
                val value1 = (list[1] as Boolean?)!!
                return TagList(value0, value1)
            }
            15 -> {
                return Tag(obj as Int)
            }
            16 -> {
                // Returns just the genre's name; the genre's other fields are dropped.
                return (obj as BackendGenre).name
            }
            17 -> {
                val part = obj as String
                // Trimming only affects matching; an unknown key comes back untrimmed. Matching is
                // case-sensitive, so " year " maps to "Jahr" but "Year" is returned unchanged.
                return when (part.trim()) {
                    "popularity" -> "Beliebtheit"
                    "rating" -> "Bewertung"
                    "year" -> "Jahr"
                    "title" -> "Name A-Z"
                    "date_created" -> "Neu hinzugef\u00fcgt"
                    else -> part
                }
            }
            18 -> {
                // Ignores the argument and always answers false.
                return false
            }
            19 -> {
                // Hands the argument on unchanged and reports only Unit, discarding any result.
                c1.resumeNextFrameEndAwaiter(obj)
                return Unit
            }
            20 -> {
                // The cast is kept for its check: a non-Int argument throws, while any Int yields
                // null.
                obj as Int
                return null
            }
            21 -> {
                val list2 = obj as List<*>
                // Both entries are taken as Number and truncated with toInt, so 3.0 and 120L
                // become first visible index 3 and scroll offset 120.
                return LazyListState((list2[0] as Number).toInt(), (list2[1] as Number).toInt())
            }
            22 -> {
                // Only the type check has an effect; a matching scope gives Unit and anything else
                // throws.
                obj as NestedPrefetchScope
                return Unit
            }
            23 -> {
                val m = obj as MovieItem
                // Prefers the poster, falls back to the backdrop, and gives an empty string when
                // both are null, so the result is never null.
                return m.poster_url ?: m.backdrop_url ?: ""
            }
            24 -> {
                // Returns the same value as case 23.
                val m = obj as MovieItem
                return m.poster_url ?: m.backdrop_url ?: ""
            }
            // Cases 25 and 26 return the identifier and title as stored, without any fallback.
            25 -> return (obj as MovieItem).jellyfin_id
            26 -> return (obj as MovieItem).title
            27 -> {
                val m = obj as MovieItem
                // The reverse preference of case 23, backdrop first. With no empty-string
                // fallback, this can return null.
                return m.backdrop_url ?: m.poster_url
            }
            // A missing percentage reads as 0.
            28 -> return (obj as MovieItem).playback_percent ?: 0
            else -> return ((obj as MovieItem).playback_ticks ?: 0L) > 0L
        }
    }
}
