/*
 * Collects grid item intervals into the k1_2 held in d: the constructor runs the content function
 * on the new scope, and p, r and q each append an interval to d when called. Field initializers
 * run before the constructor body, so d already exists when content is invoked.
 */
package e0;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.mapping.y_2;

import app.movies.ui.j1_2;

import f0.k1_2;

public final class g_2 extends f0.p_2 {
    public static final y_2 f = new y_2(23);
    public boolean e;
    public final s_2 c = new s_2(this);
    public final k1_2 d = new k1_2(0, (byte) 0);

    public g_2(Function1 content) {
        content.invoke(this);
    }

    public static void p(g_2 scope, Function1 span, k1.g_2 content, int mask) {
        // Bit 2 of mask drops the span, so the default span f is used and e keeps its value.
        if ((mask & 2) != 0) {
            span = null;
        }
        k1_2 intervals = scope.d;
        Function2 spanFunction = span != null ? new j1_2(span, 2) : f;
        b3.x_2 contentType = new b3.x_2(20);
        d0.g_2 wrapped = new d0.g_2(1, content);
        k1.g_2 itemContent = new k1.g_2(-291643851, wrapped, true);
        intervals.a(1, new f_2(null, spanFunction, contentType, itemContent));
        // Remembers that a custom span was supplied
        if (span != null) {
            scope.e = true;
        }
    }

    public static void r(g_2 scope, int count, Function1 key, r7.a_2 contentType, k1.g_2 content, int mask) {
        // Bit 8 of mask puts p_2.j in place of the given content type.
        scope.q(count, key, (mask & 8) != 0 ? p_2.j : contentType, content);
    }

    @Override
    public final k1_2 k() {
        return d;
    }

    public final void q(int count, Function1 key, Function1 contentType, k1.g_2 content) {
        f_2 interval = new f_2(key, f, contentType, content);
        d.a(count, interval);
    }
}
