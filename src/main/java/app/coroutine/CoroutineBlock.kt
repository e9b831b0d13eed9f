/*
 * Runs one of several suspendable bodies chosen by caseIndex, casting state and payload to
 * whatever that case needs. Cases emit a held value to a collector, run a call that turns a
 * failure into a result, read a file with a fallback, start an action mode and wait for it to
 * finish, collect a flow, or publish a value to a state flow while work runs.
 */
package app.coroutine

import android.os.Looper
import java.io.FileInputStream
import java.io.FileNotFoundException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class CoroutineBlock(val state: Any?, val payload: Any?, val caseIndex: Int) {
    suspend fun run(): Any? = when (caseIndex) {
        0 -> {
            // the pending value holds a marker object in place of null
            val L = state as FlowCollector<Any?>; val h = payload as Ref.ObjectRef<Any?>; val v = h.element; val q = if (v === bb.c_2.b) null else v
            // Clearing the holder after the emit means each held value is emitted by this case at
            // most once.
            L.emit(q); h.element = null
            Unit
        }
        1 -> {
            val s = payload as m4.y_2
            // If f(true) throws, the exception is not rethrown; it is wrapped together with the
            // count from g().a(), and the pair's second element is true either way.
            val r4 = (runCatching { s.f(true) }).getOrElse { e -> val attempts = s.g().a(); m4.k0_2(e, attempts) }
            Pair(r4, true)
        }
        2 -> {
            val s = payload as m4.a0_2; val reader = p4.f_2.a
            try { FileInputStream(s.a).use { reader.a(it) } } catch (missing: FileNotFoundException) {
                // a missing file yields the default value, any other open failure is reported with its parent directory
                if (!s.a.exists()) return p4.a_2(true)
                // The retry only runs when the file exists, so a second FileNotFoundException here
                // comes from something other than a missing file.
                try { FileInputStream(s.a).use { reader.a(it) } } catch (e: Exception) { when (e) { is java.io.FileNotFoundException -> {
                            val parent = s.a.parent
                            throw android.support.v4.media.session.b_2.N(parent, e) }
                    else -> throw e } }
            }
        }
        3 -> {
            val L = state as p0.g_2; val e = L.e; val v = L.a

            // Off the view's looper thread, cleanup posts a runnable that is built once and cached
            // in L.j; on that thread it finishes the mode directly. It also removes any pending
            // start runnable and drops the mode reference.
            fun cleanup() { e.a(); if (Looper.myLooper() != v.handler?.looper) { val runnable = L.j ?: androidx.lifecycle.c0_2(20, L).also { L.j = it }; v.post(runnable) } else { L.h?.finish() }; L.i?.let { v.removeCallbacks(it) }; L.h = null }

            val completion = p0.f_2()
            val cmd = payload as r0.d_2
            var action = p0.e_2(completion, p0.b_2(L, cmd, 0), p0.b_2(L, cmd, 1), v)
            val newAction = L.b?.invoke(action)
            if (newAction != null) action = newAction
            if (Looper.myLooper() != v.handler?.looper) {
                // The start runnable is cached in L.i, so repeated calls off the looper thread
                // reuse it and cleanup can remove it.
                val runnable = L.i ?: h5.s0_2(L, action, completion, 5).also { L.i = it }
                v.post(runnable)
            } else {
                val actionMode = v.startActionMode(p0.n_2(action), 1)
                // A refused action mode returns before the wait, so cleanup is skipped.
                if (actionMode == null) return Unit
                L.h = actionMode
            }
            try {
                // The finally block runs cleanup even if the wait is cancelled or throws.
                completion.a.e()
            } finally { cleanup() }
            Unit
        }
        4 -> {
            // L.c is replaced by cmd.b before w is collected.
            val L = state as r7.b_2; val cmd = payload as q7.b1_2; val prev = L.c; L.c = cmd.b; val w = cmd.a; w.collect(ab.d_2(9, L, cmd, false))
        }
        else -> {
            // The state flow holds value only while value.b.e() runs and is reset to null
            // afterwards, even on failure.
            val L = state as r0.c_2; val value = payload as r0.b_2; val stateFlow = L.c; try { stateFlow.value = value; value.b.e() } finally { stateFlow.value = null }
            Unit
        }
    }
}
