/*
 * Every case reads only value and the kind given at construction, so an instance holds no state
 * and can be invoked any number of times. Kinds 10 to 15 take a v0.g0_2, read the low 32 bits of
 * its f as the cursor, and return a g3.e_2 of counts before and after the cursor. They return null
 * when there is no boundary on that side. Kinds 19, 20 and 25 work on an Android Context, kind 17
 * may split a styled range in two, and the other cases hand off to helpers or return Unit. A value
 * of the wrong type for its case throws ClassCastException.
 */
package app.app.ui

import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import com.example.jellyclient2025.api.BackendGenre
import com.example.jellyclient2025.api.NewestItem

/**
 * One shared function object; kind picks the branch at construction, so every instance runs a
 * single fixed case and each case casts value to the type that case expects.
 */
internal class SpanSizeFactory(
    private val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        return when (kind) {
            // The app's kinds (0, 1, 2, 3, 6) are in app/ui/SpanSizeFactory.kt, which is built.
            4 -> {
                -10
            }
            5 -> {
                // value must be a list with an Int at index 0 and a Float at index 1. A shorter
                // list throws IndexOutOfBoundsException before anything is built.
                val list = value as List<*>
                val intValue = list[0] as Int
                val floatValue = list[1] as Float
                // The full list is wrapped with 1 and passed as the third argument, after the two
                // values read from it. The wrapped list still holds those two leading values.
                val listHolder = ListHolder(1, list)
                g0.b_2(intValue, floatValue, listHolder)
            }
            // Casts value to y2.x_2 and calls its a with y2.t_2.e and Unit. Whatever a returns is
            // dropped, and Unit is returned. Kind 18 does the same with y2.t_2.A.
            7 -> {
                (value as y2.x_2).a(y2.t_2.e, Unit)
                Unit
            }
            // Kinds 8 and 9 ignore value, so any argument, null included, gives Unit.
            8 -> {
                Unit
            }
            9 -> {
                Unit
            }
            10 -> {
                // Kinds 10 to 15 all take this shape: g.k_2 supplies the text and f holds the
                // packed cursor position.
                val state = value as v0.g0_2
                val text = state.g.k_2
                // Only the low 32 bits of state.f are kept here, masked as unsigned before
                // narrowing to Int.
                val end = (state.f and 0xffffffffL).toInt()
                // At offset 0 there is nothing before the cursor, so -1 means no step back.
                val previous = if (end > 0) {
                    val breakIterator = k0.t_2.u()
                    if (breakIterator == null) {
                        // With no iterator available, the step back is one code point, so a
                        // surrogate pair counts as one unit.
                        Character.offsetByCodePoints(text, end, -1)
                    } else {
                        // b gets end - 1, the last char before the cursor, rather than end. With
                        // the cursor at 5 the call passes 4, and a non-negative result becomes the
                        // new absolute offset.
                        val offset = breakIterator.b(text, end - 1)
                        // A negative result from the iterator falls back to the one-code-point
                        // step.
                        if (offset < 0) Character.offsetByCodePoints(text, end, -1) else offset
                    }
                } else {
                    -1
                }
                // -1 comes only from the offset-0 branch above, so a cursor at the very start of
                // the text gives null.
                if (previous != -1) {
                    // The result counts chars before the cursor; for example end 5 and previous 3
                    // give 2 before and 0 after.
                    g3.e_2((state.f and 0xffffffffL).toInt() - previous, 0)
                } else {
                    null
                }
            }
            11 -> {
                val state = value as v0.g0_2
                val text = state.g.k_2
                // q receives the cursor and the text. A -1 from q makes the result null; otherwise
                // next is an absolute offset past the cursor.
                val next = k0.t_2.q((state.f and 0xffffffffL).toInt(), text)
                if (next != -1) {
                    // The mirror of kind 10: the count is placed after the cursor, e.g. cursor 4
                    // and next 7 give 0 and 3.
                    g3.e_2(0, next - (state.f and 0xffffffffL).toInt())
                } else {
                    null
                }
            }
            12 -> {
                val state = value as v0.g0_2
                val number = state.e()
                if (number != null) {
                    // Kinds 12 to 15 alternate direction: even kinds measure back from the cursor,
                    // odd kinds measure forward, and a null boundary yields null.
                    g3.e_2((state.f and 0xffffffffL).toInt() - number.toInt(), 0)
                } else {
                    null
                }
            }
            13 -> {
                val state = value as v0.g0_2
                val number = state.d()
                if (number != null) {
                    g3.e_2(0, number.toInt() - (state.f and 0xffffffffL).toInt())
                } else {
                    null
                }
            }
            14 -> {
                val state = value as v0.g0_2
                val number = state.c()
                if (number != null) {
                    g3.e_2((state.f and 0xffffffffL).toInt() - number.toInt(), 0)
                } else {
                    null
                }
            }
            15 -> {
                val state = value as v0.g0_2
                val number = state.b()
                if (number != null) {
                    g3.e_2(0, number.toInt() - (state.f and 0xffffffffL).toInt())
                } else {
                    null
                }
            }
            16 -> {
                val list = value as List<*>
                // Index 1 is a Boolean that picks Vertical when true and Horizontal when false,
                // and index 0 is a Float. The Boolean is read first, so a list that is too short
                // fails there.
                val orientation = if (list[1] as Boolean) x.d1_2.Vertical else x.d1_2.Horizontal
                val floatValue = list[0] as Float
                k0.q1_2(orientation, floatValue)
            }
            17 -> {
                // value must be a b3.e_2. Only an item of type b3.m_2 can lead to a split; any
                // other item returns the range alone.
                val range = value as b3.e_2
                val item = range.a
                if (item is b3.m_2) {
                    val styles = item.a()
                    // The range is only duplicated when at least one of a, b, c or d is set;
                    // otherwise the single range goes back unchanged.
                    if (styles != null && (styles.a != null || styles.b != null || styles.c != null || styles.d != null)) {
                        // a() is called a second time here instead of reusing styles. Its a may be
                        // null while b, c or d is set, and then a new b3.e0_2 is used, so the
                        // added range never gets a null style. For example, styles with only c set
                        // give a copy styled by b3.e0_2().
                        val style = (range.a as b3.m_2).a()?.a ?: b3.e0_2()
                        // Returns from invoke directly, so the trailing single-element list is
                        // skipped.
                        return listOf(range, b3.e_2(range.b, range.c, style))
                    }
                }
                listOf(range)
            }
            18 -> {
                (value as y2.x_2).a(y2.t_2.A, Unit)
                Unit
            }
            19 -> {
                // Only one wrapper layer is removed. A Context that is not a ContextWrapper gives
                // null, and a wrapper around another wrapper gives the inner wrapper, not the
                // innermost Context.
                val context = value as Context
                if (context is ContextWrapper) context.baseContext else null
            }
            // Same behaviour as kind 19.
            20 -> {
                val context = value as Context
                if (context is ContextWrapper) context.baseContext else null
            }
            21 -> {
                k7.n_2()
            }
            22 -> {
                (value as k7.u_2).l
            }
            23 -> {
                // Any k7.u_2 that is not a k7.w_2 gives null, and a value that is not a k7.u_2 at
                // all throws.
                val destination = value as k7.u_2
                if (destination is k7.w_2) {
                    val nodes = destination.o
                    nodes.q(nodes.k_2)
                } else {
                    null
                }
            }
            24 -> {
                (value as k7.d0_2).b = true
                Unit
            }
            25 -> {
                val context = value as Context
                // Flags 0 asks the package manager for no extra match options. The intent carries
                // only the PROCESS_TEXT action and a text/plain type.
                val list: List<ResolveInfo> = context.packageManager.queryIntentActivities(
                    Intent().setAction("android.intent.action.PROCESS_TEXT").setType("text/plain"),
                    0,
                )
                // The capacity equals the query size, which is an upper bound because entries are
                // only skipped, never added.
                val result = ArrayList<ResolveInfo>(list.size)
                // other apps' activities count only if exported and their permission is granted
                for (i in 0 until list.size) {
                    val info = list[i]
                    // Activities of this app's own package are kept without the exported and
                    // permission checks.
                    if (context.packageName != info.activityInfo.packageName) {
                        val activityInfo: ActivityInfo = info.activityInfo
                        if (!activityInfo.exported) {
                            continue
                        }
                        val permission = activityInfo.permission
                        // Zero is PackageManager.PERMISSION_GRANTED, so any other result drops the
                        // activity.
                        if (permission != null && context.checkSelfPermission(permission) != 0) {
                            continue
                        }
                    }
                    result.add(info)
                }
                // Entries keep the package manager's order, and an empty query gives an empty
                // list.
                result
            }
            26 -> {
                l7.a_2(androidx.lifecycle.m0_2.b(value as x4.b_2))
            }
            27 -> {
                s.k0_2.c(t.d_2.q(700, 6, null), 2)
            }
            28 -> {
                // Three casts run in a chain: value to s.r_2, its b() to k7.j_2, and that object's
                // k_2 to l7.h. A mismatch at any step throws ClassCastException.
                val destination = ((value as s.r_2).b() as k7.j_2).k_2 as l7.h
                // The loop only casts each node, so a node of another type throws
                // ClassCastException; the result is always null.
                for (node in a.a_2.k0(destination)) {
                    node as k7.u_2
                }
                null
            }
            else -> {
                // A kind with no branch of its own above ends here. It matches kind 27 except that
                // d is called in place of c.
                s.k0_2.d(t.d_2.q(700, 6, null), 2)
            }
        }
    }
}
