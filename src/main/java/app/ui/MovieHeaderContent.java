package app.ui;

/**
 * Header row for a movie entry: a selection indicator beside a title and an optional subtitle, all
 * tinted by whether highlightState is true.
 */
public final class MovieHeaderContent implements la.e_2 {
    public final boolean enabled;
    public final c1.d1_2 highlightState;
    public final String title;
    public final String subtitle;

    public MovieHeaderContent(boolean enabled, c1.d1_2 highlightState, String title, String subtitle) {
        this.enabled = enabled;
        this.highlightState = highlightState;
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        c1.t_2 composer = (c1.t_2) object;
        // The low bit of the second argument and whether its two lowest bits equal 2 together
        // decide, in composer.T, whether this group runs or is skipped.
        boolean bl = (((Number) object2).intValue() & 3) != 2;
        int n = ((Number) object2).intValue();
        if (composer.T(n & 1, bl)) {
            float spacing = 12;
            q1.m_2 modifier = q1.m_2.a;
            q1.p_2 paddedModifier = b0.c_2.s(modifier, spacing);
            q1.g_2 alignment = q1.c_2.t;
            b0.u1_2 rowPolicy = b0.s1_2.a(b0.i_2.a, alignment, composer, 48);
            int rowKey = Long.hashCode(composer.T);
            c1.t1_2 rowLocals = composer.l();
            q1.p_2 rowModifier = q1.a_2.c(composer, paddedModifier);
            q2.f_2 nodeFactory = q2.g_2.b;
            // Row node setup: a fresh node is created while composer.S is set, otherwise the
            // existing node is reused, and then policy, locals, key and modifier are applied in
            // this order.
            composer.g0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.q0();
            }
            q2.e_2 policySetter = q2.g_2.f;
            c1.u_2.G(composer, rowPolicy, policySetter);
            q2.e_2 localsSetter = q2.g_2.e;
            c1.u_2.G(composer, rowLocals, localsSetter);
            Integer rowKeyValue = rowKey;
            q2.e_2 keySetter = q2.g_2.g;
            c1.u_2.x(composer, rowKeyValue, keySetter);
            q2.d_2 keyUpdater = q2.g_2.h;
            c1.u_2.C(composer, keyUpdater);
            q2.e_2 modifierSetter = q2.g_2.d;
            c1.u_2.G(composer, rowModifier, modifierSetter);
            c1.e3_2 mutableState = this.highlightState;
            long l2;
            // Highlighted rows use the strong color for the selected state and a 50% alpha of it
            // for the unselected state.
            if (((Boolean) mutableState.getValue()).booleanValue()) {
                l2 = x1.v_2.b;
            } else {
                l2 = x1.v_2.f;
            }
            long l4;
            if (((Boolean) mutableState.getValue()).booleanValue()) {
                l4 = x1.v_2.c(x1.v_2.b, 0.5f);
            } else {
                l4 = x1.v_2.d;
            }
            long l5 = x1.v_2.n;
            z0.v_2 colorScheme = (z0.v_2) composer.j(z0.w_2.a);
            z0.x0 defaultColors = colorScheme.Y;
            // The default color set is built once per color scheme and cached in colorScheme.Y, so
            // later calls reuse it.
            if (defaultColors == null) {
                defaultColors = new z0.x0(z0.w_2.b(colorScheme, b1.o_2.d), z0.w_2.b(colorScheme, b1.o_2.e),
                        x1.v_2.c(z0.w_2.b(colorScheme, b1.o_2.a), 0.38F),
                        x1.v_2.c(z0.w_2.b(colorScheme, b1.o_2.b), 0.38F));
                colorScheme.Y = defaultColors;
            }
            // a color value of 16L falls back to the cached default colors
            long selectedColor = l2 != 16L ? l2 : defaultColors.a;
            long unselectedColor = l4 != 16L ? l4 : defaultColors.b;
            long disabledSelectedColor = l5 != 16L ? l5 : defaultColors.c;
            // l5 fills both disabled slots, so unless it is 16L both disabled states share one
            // color.
            long disabledUnselectedColor = l5 != 16L ? l5 : defaultColors.d;
            z0.x0 colors = new z0.x0(selectedColor, unselectedColor, disabledSelectedColor, disabledUnselectedColor);
            z0.y0_2.a(this.enabled, null, false, colors, composer, 48);
            b0.c_2.f(composer, b0.y1_2.o(modifier, spacing));
            b0.x_2 columnPolicy = b0.w_2.a(b0.i_2.c, q1.c_2.v, composer, 0);
            int columnKey = Long.hashCode(composer.T);
            c1.t1_2 columnLocals = composer.l();
            q1.p_2 columnModifier = q1.a_2.c(composer, modifier);
            composer.g0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.q0();
            }
            c1.u_2.G(composer, columnPolicy, policySetter);
            c1.u_2.G(composer, columnLocals, localsSetter);
            n0.c_2.s(columnKey, composer, keySetter, composer, keyUpdater);
            c1.u_2.G(composer, columnModifier, modifierSetter);
            long l3 = ((Boolean) mutableState.getValue()).booleanValue() ? x1.v_2.b : x1.v_2.f;
            f3.l_2 fontWeight = f3.l_2.p;
            long titleSize = n3.j_2.z(16);
            // The title color follows the same highlight rule as the selected indicator color.
            z0.p1_2.a(this.title, null, l3, titleSize, fontWeight, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 1597440, 0, 262058);
            String string = this.subtitle;
            // An empty subtitle still opens and closes a group with a distinct key, so the group
            // structure stays stable when the subtitle toggles.
            if (string.length() > 0) {
                composer.c0(1267005856);
                z0.p1_2.a(string, null, ((Boolean) mutableState.getValue()).booleanValue() ? x1.v_2.c(x1.v_2.b, 0.7F) : x1.v_2.d,
                        n3.j_2.z(12), null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 262122);
                composer.p(false);
            } else {
                composer.c0(1267240340);
                composer.p(false);
            }
            // Closes the column and then the row, matching the two g0 calls above.
            composer.p(true);
            composer.p(true);
        } else {
            // Skipped composition leaves the previous output untouched.
            composer.W();
        }
        return y9.a0_2.a;
    }
}
