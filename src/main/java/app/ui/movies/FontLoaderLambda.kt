/*
 * Adapters from fixed-arity function types to calls on captured receivers. FontLoaderLambda asks
 * receiver.n for a Typeface-bearing result. When that result is not an f3.u_2, it replaces the
 * j7.i_2 kept in receiver.s, so each such call changes shared state. The other two classes share
 * one check on the changed bits before deciding whether to run their three-argument callback.
 */
package app.ui.movies

import android.graphics.Typeface

import app.ui.movies.c_2

class FontLoaderLambda(
    private val receiver: j3.c_2,
) : (f3.e_2, f3.l_2, f3.j_2, f3.k) -> Typeface {

    override fun invoke(
        family: f3.e_2,
        weight: f3.l_2,
        style: f3.j_2,
        synthesis: f3.k,
    ): Typeface {
        // style and synthesis are not passed as objects; only their a fields are forwarded,
        // alongside family and weight.
        val result = (receiver.n as f3.f_2).b(
            family, weight, style.a, synthesis.a,
        )
        // An f3.u_2 result carries the Typeface directly in j, so receiver.s is left untouched.
        return if (result is f3.u_2) {
            result.j as Typeface
        } else {
            // The new tracker is built from the result and the previous receiver.s, and it is
            // stored back before its m is cast and returned.
            val tracker = j7.i_2(result, receiver.s)
            receiver.s = tracker
            tracker.m as Typeface
        }
    }
}

class ComposableLambda(
    private val receiver: k1.g_2,
) : (e0.i_2, Int, c1.o_2, Int) -> Unit {
    override fun invoke(scope: e0.i_2, index: Int, composer: c1.o_2, changed: Int) {
        var dirty = changed
        // Records whether the scope changed since the last composition
        if ((dirty and 6) == 0) {
            // This runs only when bits 2 and 4 are both clear. With changed = 0 and f(scope) true,
            // dirty becomes 4.
            dirty = dirty or (if ((composer as c1.t_2).f(scope)) 4 else 2)
        }
        val composerImpl = composer as c1.t_2
        // Continuing the example, dirty and 0x83 is 0, which differs from 130, so the second
        // argument is true; dirty and 1 is 0.
        if (composerImpl.T(dirty and 1, (dirty and 0x83) != 130)) {
            // Only bits 1 to 3 of dirty reach the callback: 4 and 0xe gives 4.
            receiver.invoke(scope, composerImpl, dirty and 0xe)
        } else {
            composerImpl.W()
        }
    }
}

class ScopedContentLambda(
    private val content: (c_2, c1.o_2, Int) -> Unit,
) : (c_2, Int, c1.o_2, Int) -> Unit {
    override fun invoke(scope: c_2, index: Int, composer: c1.o_2, changed: Int) {
        var dirty = changed
        // Records whether the scope changed since the last composition
        if ((dirty and 6) == 0) {
            dirty = dirty or (if ((composer as c1.t_2).f(scope)) 4 else 2)
        }
        val composerImpl = composer as c1.t_2
        if (composerImpl.T(dirty and 1, (dirty and 0x83) != 130)) {
            content(scope, composerImpl, dirty and 0xe)
        } else {
            composerImpl.W()
        }
    }
}
