/*
 * Converts a styled string into clipboard data. When the string carries span styles, each style is
 * serialized field by field into a Parcel, Base64-encoded, and attached as an Annotation span over
 * its range on a SpannableString. The result, plain or spanned, is wrapped in a plain-text
 * ClipData inside d1_2. Each present field is preceded by a tag passed to writeByte, from 1 for
 * color to 12 for shadow. Unspecified or null fields are omitted, so a reader must dispatch on
 * tags rather than expect fixed positions.
 */
package app.text.clip;

import android.content.ClipData;
import android.os.Parcel;
import android.text.Annotation;
import android.text.SpannableString;
import android.util.Base64;

import app.mapping.e0_2;
import app.mapping.e_2;
import app.mapping.g_2;

import f3.j_2;
import f3.k;
import f3.l_2;

import java.util.List;

import kotlin.collections.EmptyList;

import m3.o_2;
import m3.p_2;

import n3.t_2;

import r2.d1_2;

import x1.v_2;
import x1.z0_2;

public abstract class ClipTextUtils {
    public static final StackTraceElement[] EMPTY_STACK_TRACE = new StackTraceElement[0];

    public static final d1_2 toClipData(g_2 anyString) {
        List spanStyles = anyString.l;
        EmptyList emptyList = EmptyList.INSTANCE;
        // A null span list is treated as empty, and in that case the text is copied without any
        // spans.
        List sanitize = spanStyles == null ? emptyList : spanStyles;
        CharSequence charSequence = anyString.k_2;
        if (!sanitize.isEmpty()) {
            SpannableString spannableString = new SpannableString(charSequence);
            ParcelWriter spanStyleWriter = new ParcelWriter();
            spanStyleWriter.parcel = Parcel.obtain();
            if (spanStyles == null) {
                spanStyles = emptyList;
            }
            int listSize = spanStyles.size();
            for (int n = 0; n < listSize; n++) {
                e_2 range = (e_2) spanStyles.get(n);
                e0_2 spanStyle = (e0_2) range.a;
                int startIndex = range.b;
                int endIndex = range.c;
                // The Parcel is recycled and replaced before each range, so every annotation holds
                // only its own style's bytes rather than all the styles written so far.
                spanStyleWriter.parcel.recycle();
                spanStyleWriter.parcel = Parcel.obtain();
                o_2 foreground = spanStyle.a;
                long background = spanStyle.l;
                long letterSpacing = spanStyle.h;
                long fontSize = spanStyle.b;
                long color = foreground.b();
                long unspecifiedColor = v_2.n;
                // Color is written only when v_2.d finds it differs from v_2.n: tag 1, then the
                // color as a long. Font size and letter spacing are likewise skipped when they
                // equal t_2.c.
                if (!v_2.d(color, unspecifiedColor)) {
                    spanStyleWriter.writeByte((byte) 1);
                    long colorValue = spanStyle.a.b();
                    spanStyleWriter.parcel.writeLong(colorValue);
                }
                long unspecifiedUnit = t_2.c;
                boolean fontSizeUnspecified = t_2.a(fontSize, unspecifiedUnit);
                // synthesisCode starts at 2, which survives only when the synthesis value is 1.
                // The mapping is 0 to 0, 65535 to 1, 1 to 2, 2 to 3, and anything else to 0.
                int synthesisCode = 2;
                if (!fontSizeUnspecified) {
                    spanStyleWriter.writeByte((byte) 2);
                    spanStyleWriter.writeTextUnit(fontSize);
                }
                l_2 fontWeight = spanStyle.c;
                if (fontWeight != null) {
                    spanStyleWriter.writeByte((byte) 3);
                    int weight = fontWeight.j;
                    spanStyleWriter.parcel.writeInt(weight);
                }
                j_2 fontStyle = spanStyle.d;
                if (fontStyle != null) {
                    int styleValue = fontStyle.a;
                    spanStyleWriter.writeByte((byte) 4);
                    // The style byte is 1 only when the style value is exactly 1; every other
                    // value, including 0, writes 0.
                    spanStyleWriter.writeByte(styleValue == 0 || styleValue != 1 ? (byte) 0 : (byte) 1);
                }
                k fontSynthesis = spanStyle.e;
                if (fontSynthesis != null) {
                    int synthesisValue = fontSynthesis.a;
                    spanStyleWriter.writeByte((byte) 5);
                    if (synthesisValue != 0) {
                        if (synthesisValue == 65535) {
                            synthesisCode = 1;
                        } else if (synthesisValue != 1) {
                            if (synthesisValue == 2) {
                                synthesisCode = 3;
                            } else {
                                synthesisCode = 0;
                            }
                        }
                    } else {
                        synthesisCode = 0;
                    }
                    spanStyleWriter.writeByte((byte) synthesisCode);
                }
                String fontFeatureSettings = spanStyle.g;
                if (fontFeatureSettings != null) {
                    spanStyleWriter.writeByte((byte) 6);
                    spanStyleWriter.parcel.writeString(fontFeatureSettings);
                }
                if (!t_2.a(letterSpacing, unspecifiedUnit)) {
                    spanStyleWriter.writeByte((byte) 7);
                    spanStyleWriter.writeTextUnit(letterSpacing);
                }
                m3.a_2 baselineShift = spanStyle.i;
                if (baselineShift != null) {
                    float shift = baselineShift.a;
                    spanStyleWriter.writeByte((byte) 8);
                    spanStyleWriter.writeFloat(shift);
                }
                p_2 geometricTransform = spanStyle.j;
                if (geometricTransform != null) {
                    spanStyleWriter.writeByte((byte) 9);
                    spanStyleWriter.writeFloat(geometricTransform.a);
                    spanStyleWriter.writeFloat(geometricTransform.b);
                }
                // Background uses the same v_2.n comparison as the foreground color and is tagged
                // 10.
                if (!v_2.d(background, unspecifiedColor)) {
                    spanStyleWriter.writeByte((byte) 10);
                    spanStyleWriter.parcel.writeLong(background);
                }
                m3.l_2 textDecoration = spanStyle.m;
                if (textDecoration != null) {
                    spanStyleWriter.writeByte((byte) 11);
                    int decorationMask = textDecoration.a;
                    spanStyleWriter.parcel.writeInt(decorationMask);
                }
                z0_2 shadowSpan = spanStyle.n;
                if (shadowSpan != null) {
                    spanStyleWriter.writeByte((byte) 12);
                    long shadowColor = shadowSpan.a;
                    spanStyleWriter.parcel.writeLong(shadowColor);
                    long offset = shadowSpan.b;
                    // offset packs two floats: x in the high 32 bits, y in the low 32 bits
                    spanStyleWriter.writeFloat(Float.intBitsToFloat((int) (offset >> 32)));
                    spanStyleWriter.writeFloat(Float.intBitsToFloat((int) (offset & 0xffffffffL)));
                    // The third shadow float, c, follows the two offset halves.
                    spanStyleWriter.writeFloat(shadowSpan.c);
                }
                // Flag 0 is Base64.DEFAULT, which wraps long output with line breaks, so a decoder
                // must accept them.
                String string = Base64.encodeToString(spanStyleWriter.parcel.marshall(), 0);
                // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, and readers find the style by the
                // annotation key. startIndex and endIndex must lie within the text with start not
                // after end, or setSpan throws.
                spannableString.setSpan(new Annotation("androidx.compose.text.SpanStyle", string), startIndex, endIndex, 33);
            }
            charSequence = spannableString;
        }
        // The ClipData label is "plain text", and the result is wrapped in d1_2 whether or not
        // spans were added.
        ClipData newPlainText = ClipData.newPlainText("plain text", charSequence);
        return new d1_2(newPlainText);
    }
}
