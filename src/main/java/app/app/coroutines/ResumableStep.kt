/*
 * Wraps a delegate FlowCollector and, on each upstream value, runs one branch chosen by the case
 * index fixed at construction, so the value is converted, filtered or unwrapped before it goes to
 * the delegate. Every branch ends in return, so an upstream value causes at most one
 * delegate.emit, and a case index with no branch here emits nothing. Cases 4 and 5 turn two-axis
 * values into a p8.g_2 pair, case 6 unwraps store states, case 7 builds a q7.b1_2 from a q7.x_2,
 * and case 8 forwards one nullable field.
 */
package app.app.coroutines

import app.prefs.AppPreferences
import app.prefs.Credentials
import app.tasks.SuspendBlock
import app.ui.CoroutineTask
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

/**
 * Collector shared by several flow transforms: [caseIndex] picks the transform that is applied
 * to each value before it is passed on to [delegate].
 */
class ResumableStep<in I : Any>(
    val delegate: FlowCollector<I>,
    val caseIndex: Int,
) : FlowCollector<Any?> {
    /**
     * One collector type serves every case so a single class covers all transforms; a wrong
     * caseIndex for the upstream value fails with ClassCastException on the first cast, not at
     * construction.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        val i = caseIndex
        when (i) {
            // The app's cases 0-2 (the list flows of MovieListFlow) are in app/coroutines/ResumableStep.kt, which is built.
            3 -> {
                // Null values are filtered out, so the delegate never receives null from this
                // case.
                if (value != null) delegate.emit(value as I)
                return
            }
            4 -> {
                val size = value as w1.h
                val packed = size.a
                var result: p8.g_2? = null
                // scaleB is never reassigned, so every fallback axis in this case gets the same
                // p8.b_2.h value.
                var scaleB = p8.b_2.h
                // packed NaN/NaN pair: no size at all
                if (packed == 9205357640488583168L) {
                    // The sentinel yields p8.g_2.c, while a size under 0.5 on either axis leaves
                    // result null, so only the second case stays silent.
                    result = p8.g_2.c
                } else {
                    e8.x_2.b
                    // Sizes below half a unit on either axis emit nothing, so the collector is
                    // never handed a degenerate size.
                    if (w1.h.d(packed) >= 0.5 && w1.h.b(packed) >= 0.5) {
                        // Each axis is converted on its own. With w1.h.d giving 12.0 and w1.h.b
                        // giving +Infinity, both pass the 0.5 test, a becomes
                        // p8.a_2(oa.a_2.R(12.0)) and b becomes scaleB.
                        val a: n3.j_2
                        val d1 = w1.h.d(packed)
                        // Infinite or NaN extents fall back to scaleB rather than being converted.
                        a = if (!d1.isInfinite() && !d1.isNaN()) {
                            p8.a_2(oa.a_2.R(d1))
                        } else {
                            scaleB
                        }
                        val b: n3.j_2
                        val c2 = w1.h.b(packed)
                        b = if (!c2.isInfinite() && !c2.isNaN()) {
                            p8.a_2(oa.a_2.R(c2))
                        } else {
                            scaleB
                        }
                        result = p8.g_2(a, b)
                    }
                }
                if (result != null) delegate.emit(result as I)
                return;
            }
            5 -> {
                val size = value as n3.c_2
                val packed = size.a
                e8.x_2.b
                var result: p8.g_2? = null
                var scaleB = p8.b_2.h
                // skip when either packed dimension field decodes to zero
                val mode = (3L and packed).toInt()
                // The two low bits select the layout: mode 0 gives shift 0, mode 1 gives 2, mode 2
                // gives 3 and mode 3 gives 5.
                val shift = ((2 and mode) shr 1) * 3 + ((mode and 1) shl 1)
                // Both fields are stored with a one-based offset, so subtracting 1 and testing for
                // zero detects an empty dimension; the bit widths shift between the low-two-bit
                // modes, and their sum stays 31 (13 + shift plus 18 - shift).
                val firstEmpty = (((packed shr 33).toInt() and ((1 shl (shift + 13)) - 1)) - 1) == 0
                // Worked layouts: mode 0 reads a 13-bit field at bit 33 and an 18-bit field at bit
                // 46; mode 1 reads 15 bits at 33 and 16 bits at 48; mode 3 reads 18 bits at 33 and
                // 13 bits at 51, so the second field always ends at bit 64.
                val secondEmpty = ((((1 shl (18 - shift)) - 1) and (packed shr (shift + 46)).toInt()) - 1) == 0
                // If either field is empty, result stays null and this value is dropped.
                if (!(firstEmpty or secondEmpty)) {
                    val a: n3.j_2
                    // n3.c_2.d and n3.c_2.c gate the two axes independently, so one axis can fall
                    // back to scaleB while the other is converted.
                    a = if (n3.c_2.d(packed)) p8.a_2(
                        n3.c_2.h(packed)) else scaleB
                    val b: n3.j_2
                    b = if (n3.c_2.c(packed)) p8.a_2(
                        n3.c_2.g(packed)) else scaleB
                    result = p8.g_2(a, b)
                }
                if (result != null) delegate.emit(result as I)
                return;
            }
            6 -> {
                val it = value as m4.p0_2
                when (it) {
                    is m4.k0_2 -> {
                        // A failure state is rethrown, so the error ends this collection instead
                        // of being emitted as a value.
                        throw it.b
                    }

                    is m4.c_2 -> {
                        (delegate.emit(it.b as I))
                    }

                    is m4.h0_2, is m4.q0_2, is m4.j0_2 -> {
                        // These states are not expected to reach a collector, so arriving here
                        // means the store itself is inconsistent.
                        throw IllegalStateException("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                    }
                }
                return
            }
            7 -> {
                val it = value as q7.x_2

                val key = it.b.n as ab.i_2
                // Kind 3 in CoroutineTask takes it as receiver; the null continuation is replaced
                // when create copies the lambda for a real run.
                val lambda = CoroutineTask(
                    it,
                    null, 3)
                val first = ab.v_2(lambda, key)
                val second = ab.t_2(first, SuspendBlock(it, null, 2))
                val source = it.a

                // The emitted value combines the chained second with fields b and c of it.a and an
                // IndexedCallback that captures the same it.
                delegate.emit(q7.b1_2(second, source.b, source.c, IndexedCallback(28, it)) as I)

                return

            }
            8 -> {
                val item = (value as y9.k).k_2
                // Values without an item are skipped instead of being forwarded as null.
                if (item != null) delegate.emit(item as I)
                return
            }
            // The app's settings cases 9-23 are built as app/coroutine/ActionHandler.kt (AppPreferences' flows).
        }
    }

}
