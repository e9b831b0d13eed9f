package app.mapping

import android.util.Log
import app.mapping.c0_2
import app.mapping.d0_2
import app.mapping.e0_2
import app.mapping.e_2
import app.mapping.g0_2
import app.mapping.i_2
import app.mapping.j_2
import app.mapping.k
import app.mapping.k0_2
import app.mapping.l_2
import app.mapping.n0_2
import app.mapping.o0_2
import app.mapping.t_2
import app.mapping.v_2
import c1.f1_2
import com.example.jellyclient2025.api.BackendGenre
import com.example.jellyclient2025.api.MovieItem
import f0.o1_2
import java.util.Locale
import x1.z0_2

/** Restores saved values, reads movie and genre fields or translates sort keys, depending on [selector]. */
class ValueMapper(@JvmField val selector: Int) : (Any?) -> Any? {

    // Always selects case 22; both arguments are ignored.
    constructor(selector: Int, owner: d0.n_2) : this(22)

    /**
     * Each branch casts obj to the type its selector expects; a mismatched value throws
     * ClassCastException instead of returning null.
     */
    override fun invoke(obj: Any?): Any? {
        when (selector) {
            0 -> {
                val tag = obj as String
                val locale = Locale.forLanguageTag(tag)
                // Locale.forLanguageTag never throws on a malformed tag; it yields "und", so this
                // check is the only signal that the tag was not understood.
                if (locale.toLanguageTag() == "und") {
                    Log.e("Locale", "The language tag " + tag + " is not well-formed. Locale is resolved to Undetermined. Note that underscore \'_\' is not a valid subtag delimiter and must be replaced with \'-\'.")
                }
                return i3.a_2(locale)
            }
            1 -> {
                val list = obj as List<*>
                // A saved list must carry a non-null name at index 0; a null there throws
                // NullPointerException.
                val name = (list[0] as String?)!!
                val item1 = list[1]
                // false or null means the second value was not saved
                val value1 = if (item1 != false && item1 != null) (c0_2.i.k_2 as (Any?) -> Any?).invoke(item1) as k0_2 else null
                return k(name, value1)
            }
            2 -> {
                val list = obj as List<*>
                // All three entries are required: a null entry becomes null and the !! throws, so
                // this restore never yields a partial result.
                return m3.i_2((if (list[0] != null) c0_2.B.k.invoke(list[0]) as m3.f_2 else null)!!.a, (if (list[1] != null) c0_2.C.k.invoke(list[1]) as m3.h else null)!!.a, (if (list[2] != null) c0_2.D.k.invoke(list[2]) as m3.g_2 else null)!!.a)
            }
            3 -> {
                val floatValue = obj as Float
                // The float goes through m3.f_2.a before being wrapped, so a value that call
                // refuses fails here rather than producing an instance.
                m3.f_2.a(floatValue)
                return m3.f_2(floatValue)
            }
            4 -> {
                return m3.h(obj as Int)
            }
            5 -> {
                val list = obj as List<*>
                val type = (list[0] as i_2?)!!
                val value2 = (list[2] as Int?)!!
                val value3 = (list[3] as Int?)!!
                val value4 = (list[4] as String?)!!
                val item1 = list[1]
                // list[1] is restored with the saver that matches the type in list[0]
                return when (type.ordinal) {
                    0 -> e_2(value2, value3, (if (item1 != false && item1 != null) (c0_2.g.k_2 as (Any?) -> Any?).invoke(item1) as t_2 else null)!!, value4)
                    1 -> e_2(value2, value3, (if (item1 != false && item1 != null) (c0_2.h.k_2 as (Any?) -> Any?).invoke(item1) as e0_2 else null)!!, value4)
                    2 -> e_2(value2, value3, (if (item1 != false && item1 != null) (c0_2.c.k_2 as (Any?) -> Any?).invoke(item1) as o0_2 else null)!!, value4)
                    3 -> e_2(value2, value3, (if (item1 != false && item1 != null) (c0_2.d.k_2 as (Any?) -> Any?).invoke(item1) as n0_2 else null)!!, value4)
                    4 -> e_2(value2, value3, (if (item1 != false && item1 != null) (c0_2.e.k_2 as (Any?) -> Any?).invoke(item1) as l_2 else null)!!, value4)
                    5 -> e_2(value2, value3, (if (item1 != false && item1 != null) (c0_2.f.k_2 as (Any?) -> Any?).invoke(item1) as k else null)!!, value4)
                    // Type 6 stores list[1] as a plain String rather than a saved value, so it is
                    // wrapped directly in g0_2.
                    6 -> e_2(value2, value3, g0_2((item1 as String?)!!), value4)
                    else -> throw h5.k0_2()
                }
            }
            6 -> {
                return m3.g_2(obj as Int)
            }
            7 -> {
                return o0_2((obj as String?)!!)
            }
            8 -> {
                return n0_2((obj as String?)!!)
            }
            9 -> {
                val list = obj as List<*>
                val value0 = (if (list[0] != null) c0_2.q.k.invoke(list[0]) as m3.k else null)!!.a
                val value1 = (if (list[1] != null) c0_2.r.k.invoke(list[1]) as m3.m_2 else null)!!.a
                val value2 = (if (list[2] != null) c0_2.v.k.invoke(list[2]) as n3.t_2 else null)!!.a
                val item3 = list[3]
                // Indices 3, 4, 5 and 8 are optional and may stay null, while indices 0 to 2, 6
                // and 7 must be present or !! throws.
                val value3 = if (item3 == false || item3 == null) null else (c0_2.l.k_2 as (Any?) -> Any?).invoke(item3) as m3.q_2
                val item4 = list[4]
                val value4 = if (item4 == false || item4 == null) null else (d0_2.a.k_2 as (Any?) -> Any?).invoke(item4) as v_2
                val item5 = list[5]
                val value5 = if (item5 == false || item5 == null) null else (c0_2.A.k_2 as (Any?) -> Any?).invoke(item5) as m3.i_2
                val item6 = list[6]
                // index 6 uses the false-or-null test like the optional entries, but the trailing
                // !! still makes it mandatory.
                val value6 = (if (item6 == false || item6 == null) null else (d0_2.c.k_2 as (Any?) -> Any?).invoke(item6) as m3.e_2)!!.a
                val value7 = (if (list[7] != null) c0_2.s.k.invoke(list[7]) as m3.d_2 else null)!!.a
                val item8 = list[8]
                val value8 = if (item8 != false && item8 != null) (d0_2.d.k_2 as (Any?) -> Any?).invoke(item8) as m3.s_2 else null
                return t_2(value0, value1, value2, value3, value4, value5, value6, value7, value8)
            }
            10 -> {
                val list = obj as List<*>
                val item0 = list[0]
                // false stands for the default color x1.v_2.n
                val value0 = (if (item0 != null) {
                    // A saved color is an Int; false restores the default x1.v_2.n, and only null
                    // is treated as missing and fails the !!.
                    if (item0 == false) x1.v_2(x1.v_2.n) else x1.v_2(x1.e0_2.c(item0 as Int))
                } else null)!!.a
                // The same restorer handles the units at index 1 and index 7.
                val restoreUnit = c0_2.v.k
                val value1 = (if (list[1] != null) restoreUnit.invoke(list[1]) as n3.t_2 else null)!!.a
                val item2 = list[2]
                val value2 = if (item2 == false || item2 == null) null else (c0_2.m.k_2 as (Any?) -> Any?).invoke(item2) as f3.l_2
                val item3 = list[3]
                val value3 = if (item3 == false || item3 == null) null else (c0_2.t.k_2 as (Any?) -> Any?).invoke(item3) as f3.j_2
                val item4 = list[4]
                val value4 = if (item4 == false || item4 == null) null else (c0_2.u.k_2 as (Any?) -> Any?).invoke(item4) as f3.k
                // Index 5 is never read; null is passed in its place below, and 49184 is handed to
                // e0_2 with the values.
                val value6 = list[6] as String?
                val value7 = (if (list[7] != null) restoreUnit.invoke(list[7]) as n3.t_2 else null)!!.a
                val item8 = list[8]
                val value8 = if (item8 == false || item8 == null) null else (c0_2.n.k_2 as (Any?) -> Any?).invoke(item8) as m3.a_2
                val item9 = list[9]
                val value9 = if (item9 == false || item9 == null) null else (c0_2.k.k_2 as (Any?) -> Any?).invoke(item9) as m3.p_2
                val item10 = list[10]
                val value10 = if (item10 == false || item10 == null) null else (c0_2.y.k_2 as (Any?) -> Any?).invoke(item10) as i3.b_2
                val item11 = list[11]
                val value11 = (if (item11 != null) {
                    // Same color rule as index 0: false means the default, null throws.
                    if (item11 == false) x1.v_2(x1.v_2.n) else x1.v_2(x1.e0_2.c(item11 as Int))
                } else null)!!.a
                val item12 = list[12]
                val value12 = if (item12 == false || item12 == null) null else (c0_2.j.k_2 as (Any?) -> Any?).invoke(item12) as m3.l_2
                val item13 = list[13]
                val value13 = if (item13 != false && item13 != null) (c0_2.o.k_2 as (Any?) -> Any?).invoke(item13) as z0_2 else null
                return e0_2(value0, value1, value2, value3, value4, null, value6, value7, value8, value9, value10, value11, value12, value13, 49184)
            }
            11 -> {
                val list = obj as List<*>
                val value0 = (list[0] as Boolean?)!!
                val item1 = list[1]
                // The value at index 1 is required even though it is tested like an optional one;
                // false or null ends in !! throwing.
                val value1 = (if (item1 != false && item1 != null) (d0_2.b.k_2 as (Any?) -> Any?).invoke(item1) as j_2 else null)!!.a
                return v_2(value1, value0)
            }
            12 -> {
                return j_2(obj as Int)
            }
            13 -> {
                return m3.e_2(obj as Int)
            }
            14 -> {
                val list = obj as List<*>
                val item0 = list[0]
                // Index 0 is required; false or null ends in a NullPointerException from !!.
                val value0 = (if (item0 == false || item0 == null) null else (d0_2.e.k_2 as (Any?) -> Any?).invoke(item0) as m3.r_2)!!.a
                val value1 = (list[1] as Boolean?)!!
                return m3.s_2(value0, value1)
            }
            15 -> {
                return m3.r_2(obj as Int)
            }
            16 -> {
                return (obj as BackendGenre).name
            }
            17 -> {
                val part = obj as String
                // Surrounding spaces are trimmed before matching, but an unknown key is returned
                // untrimmed; e.g. " title" gives "Name A-Z" while " other" stays " other".
                return when (part.trim()) {
                    "popularity" -> "Beliebtheit"
                    "rating" -> "Bewertung"
                    "year" -> "Jahr"
                    "title" -> "Name A-Z"
                    "date_created" -> "Neu hinzugef\u00fcgt"
                    else -> part
                }
            }
            18 -> {
                return false
            }
            19 -> {
                (obj as f1_2).a?.invoke()
                return Unit
            }
            20 -> {
                // The cast only checks the type; the value is discarded.
                obj as Int
                return null
            }
            21 -> {
                val list2 = obj as List<*>
                // Elements are read as Number so that any numeric type saved there restores;
                // fractional values are truncated by toInt.
                return d0.x_2((list2[0] as Number).toInt(), (list2[1] as Number).toInt())
            }
            22 -> {
                obj as o1_2
                return Unit
            }
            23 -> {
                val m = obj as MovieItem
                // Prefers the poster and falls back to the backdrop; returns "" instead of null
                // when both are missing.
                return m.poster_url ?: m.backdrop_url ?: ""
            }
            24 -> {
                val m = obj as MovieItem
                return m.poster_url ?: m.backdrop_url ?: ""
            }
            25 -> return (obj as MovieItem).jellyfin_id
            26 -> return (obj as MovieItem).title
            27 -> {
                val m = obj as MovieItem
                // Opposite order from the poster branches, and may return null when both URLs are
                // missing.
                return m.backdrop_url ?: m.poster_url
            }
            // A missing playback percent counts as 0.
            28 -> return (obj as MovieItem).playback_percent ?: 0
            else -> return ((obj as MovieItem).playback_ticks ?: 0L) > 0L
        }
    }
}
