/*
 * A flow collector whose emit sends each value to a different receiver, chosen by caseIndex. Each
 * case casts target to the receiver it needs. The secondary constructor fixes case 7, which
 * forwards every value unchanged into a send channel.
 */
package app.coroutine

import android.os.Build
import android.view.View
import androidx.lifecycle.viewModelScope
import app.feed.ProfileUiState
import app.feed.ProfileViewModel
import app.feed.SearchViewModel2
import app.home.LibraryViewModel
import app.coroutines.BackendCoroutine2
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import r2.a2_2

class SwitchedFunction(val caseIndex: Int, val target: Any) : FlowCollector<Any?> {
    constructor(channel: SendChannel<Any?>) : this(7, channel)
    override suspend fun emit(input: Any?) {
        when (caseIndex) {
        // Null is swapped for the marker object, because this case sends to a producer of non-null
        // values. Case 0 of CoroutineBlock swaps the marker back to null.
        0 -> { val input2 = input ?: bb.c_2.b; val scope = target as ProducerScope<Any>; scope.send(input2) }
        // The app's cases 1, 3 and 4 are in app/coroutine/ViewModelCollector.kt, which is built.
        2 -> { val i = (input as Number).toInt(); val carousel = (target as c1.c1_2) as c1.k1_2; carousel.h(i) }
        // The call happens only when the current value from s.p.u() is not an m4.h0_2.
        5 -> { val s = target as m4.y_2; if (s.p.u() !is m4.h0_2) { s.e(true) } }
        6 -> { val ev = input as z9.t_2; val h = target as androidx.lifecycle.s0_2; val k = h.k_2 as ab.y0_2; k.h(ev); val pub = h.j as f0.k1_2; pub.q(ev) }
        7 -> { (target as SendChannel<Any?>).send(input) }
        8 -> { val s = input as q7.b0_2
            // a closed channel just drops the event
            try { val egress = (target as q7.t1_2).k_2; egress.b(s) } catch (e: za.r_2) { } }
        9 -> { (target as za.h).n(input as Unit) }
        // Going through Number lets this case take both integer and floating-point input before it
        // passes a Float on.
        10 -> { val f = (input as Number).toFloat(); val h = target as a2_2; val m = h.j; m.h(f) }
        11 -> { val cmd = input as q7.g_2; (target as r7.c_2).d.value = cmd }
        // Below API level 34 the value is ignored.
        12 -> { val h = target as t0.l_2; if (Build.VERSION.SDK_INT >= 34) { val m = h.C(); t0.c_2.b(m, h.k_2 as View) } }
        else -> { val ev = input as z.j_2; val set = target as o1.p_2
            // Three event types add the event itself, and four remove ev.a. A removal only works
            // if ev.a equals an object added earlier. Any other subtype leaves the set unchanged.
            when (ev) { is z.h -> set.add(ev)
                is z.i_2 -> set.remove(ev.a)
                is z.d_2 -> set.add(ev)
                is z.e_2 -> set.remove(ev.a)
                is z.o_2 -> set.add(ev)
                is z.p_2 -> set.remove(ev.a)
                is z.n_2 -> set.remove(ev.a)
            } }
        }
    }
}
