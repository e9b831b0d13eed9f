// Adapter for shrunk calls of the recovered code: app.mapping.d0_2 is ui-text's Android savers
// facade (platform paragraph style, emoji support match, line break, text motion and its
// linearity), which desktop Compose does not have. Each static field is the restore function of
// one of them, the project's own restore copies in ValueMapper.
package app.mapping;

import kotlin.jvm.functions.Function1;

public final class d0_2 {
    public static final Function1<Object, Object> a = new ValueMapper(11);
    public static final Function1<Object, Object> b = new ValueMapper(12);
    public static final Function1<Object, Object> c = new ValueMapper(13);
    public static final Function1<Object, Object> d = new ValueMapper(14);
    public static final Function1<Object, Object> e = new ValueMapper(15);

    private d0_2() {
    }
}
