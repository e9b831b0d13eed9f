package app.ui.navgraph;

import androidx.compose.runtime.CompositionLocalMap;
import android.content.Context;

import k7.NavArgumentBuilder;
import k7.NavOptionsBuilder;
import k7.PopUpToBuilder;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

/**
 * Small shared lambda whose kind picks one of many unrelated bodies. The argument type must match
 * kind or the cast in invoke throws.
 */
public final class NavSetupAction implements Function1 {

    public final int kind;

    public NavSetupAction(int kind) {
        this.kind = kind;
    }

    private final Unit invoke(NavArgumentBuilder navArgument) {
        navArgument.a.c = k7.j0_2.h;
        return Unit.INSTANCE;
    }

    private final Unit invoke(PopUpToBuilder popUpBuilder) {
        popUpBuilder.a = false;
        return Unit.INSTANCE;
    }

    private final Unit invoke(NavOptionsBuilder navigate) {
        // Navigation option: pop back to "home" using the kind 1 builder, which sets its flag
        // false, then set b true.
        navigate.popUpTo("home", new NavSetupAction(1));
        navigate.b = true;
        return Unit.INSTANCE;
    }

    private final boolean isHyphen(char it) {
        return it == '-';
    }

    private final boolean isDash(char it) {
        return it == '-';
    }

    private final boolean isTimeDesignator(char it) {
        return it == 'T' || it == 't';
    }

    private final boolean isColon(char it) {
        return it == ':';
    }

    private final boolean isTimeColon(char it) {
        return it == ':';
    }

    private final boolean isDigit(char it) {
        // ':' is the character just after '9', so this accepts only ASCII 0 to 9.
        return '0' <= it && it < ':';
    }

    private final Object invoke(CompositionLocalMap scope) {
        // Devices with the leanback feature (TV) get a different mode
        if (!((Context) c1.u_2.B(scope, r2.l0_2.b)).getPackageManager().hasSystemFeature("android.software.leanback")) {
            return x.b_2.c;
        }
        return x.e_2.b;
    }

    private final boolean invoke(k2.j0_2 node) {
        // Accepts every node.
        return true;
    }

    private final Unit invoke(float it) {
        return Unit.INSTANCE;
    }

    private final xa.u_2 invoke(ca.f_2 element) {
        return element instanceof xa.u_2 ? (xa.u_2) element : null;
    }

    private final Unit applySemantics(y2.x_2 receiver) {
        y2.v_2.d(receiver, 0);
        return Unit.INSTANCE;
    }

    private final Unit invoke(t.i0_2 keyframes) {
        // One full turn over six seconds, pausing at each quarter
        keyframes.a = 6000;
        Float quarter = 90.0F;
        // Only this first segment gets the b1.m_2.a easing.
        keyframes.a(quarter, 300).b = b1.m_2.a;
        keyframes.a(quarter, 1500);
        Float half = 180.0F;
        keyframes.a(half, 1800);
        keyframes.a(half, 3000);
        Float threeQuarters = 270.0F;
        keyframes.a(threeQuarters, 3300);
        keyframes.a(threeQuarters, 4500);
        Float full = 360.0F;
        keyframes.a(full, 4800);
        keyframes.a(full, 6000);
        return Unit.INSTANCE;
    }

    private final Unit setFlag(y2.x_2 receiver) {
        receiver.a(y2.t_2.l, Boolean.TRUE);
        return Unit.INSTANCE;
    }

    private final Unit invoke(b3.j0_2 receiver) {
        c1.g0_2 local = z0.p1_2.a;
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object receiver) {
        // Kinds 3 to 8 box their char test result as Boolean, and 8 is digit testing. Any kind
        // above 15 goes to the b3.j0_2 branch.
        switch (kind) {
            case 0:
                return invoke((NavArgumentBuilder) receiver);
            case 1:
                return invoke((PopUpToBuilder) receiver);
            case 2:
                return invoke((NavOptionsBuilder) receiver);
            case 3:
                return Boolean.valueOf(isHyphen(((Character) receiver).charValue()));
            case 4:
                return Boolean.valueOf(isDash(((Character) receiver).charValue()));
            case 5:
                return Boolean.valueOf(isTimeDesignator(((Character) receiver).charValue()));
            case 6:
                return Boolean.valueOf(isColon(((Character) receiver).charValue()));
            case 7:
                return Boolean.valueOf(isTimeColon(((Character) receiver).charValue()));
            case 8:
                return Boolean.valueOf(isDigit(((Character) receiver).charValue()));
            case 9:
                return invoke((CompositionLocalMap) receiver);
            case 10:
                return Boolean.valueOf(invoke((k2.j0_2) receiver));
            case 11:
                return invoke(((Float) receiver).floatValue());
            case 12:
                return invoke((ca.f_2) receiver);
            case 13:
                return applySemantics((y2.x_2) receiver);
            case 14:
                return invoke((t.i0_2) receiver);
            case 15:
                return setFlag((y2.x_2) receiver);
            default:
                return invoke((b3.j0_2) receiver);
        }
    }
}
