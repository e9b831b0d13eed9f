// Adapter for shrunk calls of the recovered code: app.mapping.c0_2 is ui-text's Savers facade (its
// savers are internal to ui-text, so Kotlin can't name them; Java can). Each static field is the
// restore function of one saver, as ValueMapper reads it. The savers ui-text keeps private
// (Clickable, VerbatimTts, Url, LineHeightStyle's Alignment/Trim/Mode) are the project's own restore
// copies in ValueMapper; the link saver (private, no own copy) is done here with the public
// LinkAnnotation.Url and the text link styles saver, as ui-text's link saver restores it.
package app.mapping;

import androidx.compose.runtime.saveable.Saver;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.Shadow;
import androidx.compose.ui.text.LinkAnnotation;
import androidx.compose.ui.text.SaversKt;
import androidx.compose.ui.text.TextLinkStyles;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.intl.LocaleList;
import androidx.compose.ui.text.style.BaselineShift;
import androidx.compose.ui.text.style.Hyphens;
import androidx.compose.ui.text.style.LineHeightStyle;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.style.TextDecoration;
import androidx.compose.ui.text.style.TextDirection;
import androidx.compose.ui.text.style.TextGeometricTransform;
import androidx.compose.ui.text.style.TextIndent;
import androidx.compose.ui.unit.TextUnit;
import java.util.List;
import kotlin.jvm.functions.Function1;

public final class c0_2 {
    public static final Function1<Object, Object> i = restoreOf(SaversKt.getTextLinkStylesSaver());
    public static final Function1<Object, Object> B = new ValueMapper(3);
    public static final Function1<Object, Object> C = new ValueMapper(4);
    public static final Function1<Object, Object> D = new ValueMapper(6);
    public static final Function1<Object, Object> g = restoreOf(SaversKt.getParagraphStyleSaver());
    public static final Function1<Object, Object> h = restoreOf(SaversKt.getSpanStyleSaver());
    public static final Function1<Object, Object> c = new ValueMapper(7);
    public static final Function1<Object, Object> d = new ValueMapper(8);
    public static final Function1<Object, Object> e = c0_2::restoreLink;
    public static final Function1<Object, Object> f = new ValueMapper(1);
    public static final Function1<Object, Object> q = restoreOf(SaversKt.getSaver(TextAlign.Companion));
    public static final Function1<Object, Object> r = restoreOf(SaversKt.getSaver(TextDirection.Companion));
    public static final Function1<Object, Object> v = restoreOf(SaversKt.getSaver(TextUnit.Companion));
    public static final Function1<Object, Object> l = restoreOf(SaversKt.getSaver(TextIndent.Companion));
    public static final Function1<Object, Object> A = restoreOf(SaversKt.getSaver(LineHeightStyle.Companion));
    public static final Function1<Object, Object> s = restoreOf(SaversKt.getSaver(Hyphens.Companion));
    public static final Function1<Object, Object> m = restoreOf(SaversKt.getSaver(FontWeight.Companion));
    public static final Function1<Object, Object> t = restoreOf(SaversKt.getFontStyleSaver());
    public static final Function1<Object, Object> u = restoreOf(SaversKt.getFontSynthesisSaver());
    public static final Function1<Object, Object> n = restoreOf(SaversKt.getSaver(BaselineShift.Companion));
    public static final Function1<Object, Object> k = restoreOf(SaversKt.getSaver(TextGeometricTransform.Companion));
    public static final Function1<Object, Object> y = restoreOf(SaversKt.getSaver(LocaleList.Companion));
    public static final Function1<Object, Object> j = restoreOf(SaversKt.getSaver(TextDecoration.Companion));
    public static final Function1<Object, Object> o = restoreOf(SaversKt.getSaver(Shadow.Companion));

    private c0_2() {
    }

    private static Function1<Object, Object> restoreOf(Saver saver) {
        return value -> saver.restore(value);
    }

    // [url, styles]: the url as saved, the styles through the text link styles saver (false or
    // null when none were saved).
    private static Object restoreLink(Object value) {
        List list = (List) value;
        Object styles = list.get(1);
        TextLinkStyles restoredStyles = styles == null || Boolean.FALSE.equals(styles) ? null : (TextLinkStyles) SaversKt.getTextLinkStylesSaver().restore(styles);
        return new LinkAnnotation.Url((String) list.get(0), restoredStyles, null);
    }
}
