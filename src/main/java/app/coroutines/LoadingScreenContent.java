package app.coroutines;

import androidx.tv.material3.MaterialTheme;

import app.transitions.TransitionSpecs;

import app.lambda.y1_2;

import app.mapping.m0_2;

import c1.c1_2;
import c1.e3_2;
import c1.k1_2;
import c1.t1_2;

import java.util.List;

import o2.r0_2;

import x1.e0_2;

import z0.p1_2;
import z0.w0;

/**
 * Loading screen shown inside AnimatedVisibility: a progress indicator in the accent colour above
 * either a pulsing standby line or a rotating ticker message.
 */
public final class LoadingScreenContent implements la.f_2 {
    public final long color;
    public final boolean standby;
    public final List messages;
    public final e3_2 alpha;
    public final c1_2 tickerIndex;

    public LoadingScreenContent(long color, boolean standby, List messages, e3_2 alpha, c1_2 tickerIndex) {
        this.color = color;
        this.standby = standby;
        this.messages = messages;
        this.alpha = alpha;
        this.tickerIndex = tickerIndex;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        s.y_2 animatedScope = (s.y_2) obj;
        c1.o_2 o = (c1.o_2) obj2;
        ((Number) obj3).intValue();
        ma.k.e(animatedScope, "$this$AnimatedVisibility");
        // Full-size background box; its children are centred horizontally in a column.
        q1.p_2 backgroundModifier = v.n_2.f(y1_2.c, x1.v_2.b, e0_2.b);
        r0_2 boxPolicy = b0.q_2.d(q1.c_2.n, false);
        c1.t_2 composerImpl = (c1.t_2) o;
        int boxHash = Long.hashCode(composerImpl.T);
        t1_2 boxLocals = composerImpl.l();
        q1.p_2 boxModifier = q1.a_2.c(o, backgroundModifier);
        q2.h.d.getClass();
        q2.f_2 constructor = q2.g_2.b;
        // The node is created on insert and reused on recomposition; then measure policy, locals,
        // key and modifier are applied in this order for both the box and the column.
        composerImpl.g0();
        if (composerImpl.S) {
            composerImpl.k(constructor);
        } else {
            composerImpl.q0();
        }
        q2.e_2 setMeasurePolicy = q2.g_2.f;
        c1.u_2.G(o, boxPolicy, setMeasurePolicy);
        q2.e_2 setLocals = q2.g_2.e;
        c1.u_2.G(o, boxLocals, setLocals);
        Integer compositeKey = boxHash;
        q2.e_2 setCompositeKey = q2.g_2.g;
        c1.u_2.x(o, compositeKey, setCompositeKey);
        q2.d_2 applyHash = q2.g_2.h;
        c1.u_2.C(o, applyHash);
        q2.e_2 setModifier = q2.g_2.d;
        c1.u_2.G(o, boxModifier, setModifier);
        q1.f_2 centerHorizontally = q1.c_2.w;
        b0.x_2 columnPolicy = b0.w_2.a(b0.i_2.c, centerHorizontally, o, 48);
        int columnHash = Long.hashCode(composerImpl.T);
        t1_2 columnLocals = composerImpl.l();
        q1.m_2 emptyModifier = q1.m_2.a;
        q1.p_2 columnModifier = q1.a_2.c(o, emptyModifier);
        composerImpl.g0();
        if (composerImpl.S) {
            composerImpl.k(constructor);
        } else {
            composerImpl.q0();
        }
        c1.u_2.G(o, columnPolicy, setMeasurePolicy);
        c1.u_2.G(o, columnLocals, setLocals);
        c1.u_2.x(o, columnHash, setCompositeKey);
        c1.u_2.C(o, applyHash);
        c1.u_2.G(o, columnModifier, setModifier);
        w0.a(null, this.color, 0.0f, 0L, 0, 0.0f, o, 0, 61);
        b0.c_2.f(o, y1_2.g(emptyModifier, 32));
        // In standby the fixed wake-up text replaces the ticker, and its alpha follows the pulse
        // animation.
        if (this.standby) {
            composerImpl.c0(-332836837);
            long textColor = x1.v_2.c(x1.v_2.f, ((Number) this.alpha.getValue()).floatValue());
            m0_2 bodyLarge = MaterialTheme.INSTANCE.getTypography(o, MaterialTheme.$stable).getBodyLarge();
            p1_2.a("Wache aus dem Standby auf...", null, textColor, 0L, null, 0L, new m3.k(3), 0L, 0, false, 0, 0, null,
                    bodyLarge, o, 6, 0, 130042);
            composerImpl.p(false);
        } else {
            composerImpl.c0(-332393940);
            // The index comes from shared state; it must stay below messages.size(), or get()
            // throws IndexOutOfBoundsException.
            int index = ((k1_2) this.tickerIndex).g();
            Object message = this.messages.get(index);
            Object transition = composerImpl.Q();
            if (transition == c1.n_2.a) {
                transition = new TransitionSpecs(5);
                composerImpl.n0(transition);
            }
            // Animated content is keyed by the message itself, so each new message runs the
            // transition.
            s.h.a(message, null, (la.c_2) transition, null, "LoadingTicker", null, AppScreenKt.defaultSpec, o, 1597824);
            composerImpl.p(false);
        }
        // Closes the column and then the box node, in reverse order of opening.
        composerImpl.p(true);
        composerImpl.p(true);
        return y9.a0_2.a;
    }
}
