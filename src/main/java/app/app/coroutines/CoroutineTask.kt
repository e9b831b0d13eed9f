/*
 * Runs one of several unrelated suspend blocks through a single callable object. The private
 * constructor stores an integer kind, a target object and a page number, and invoke switches on
 * the kind, casts the target to the type that branch expects and runs it. The public constructors
 * fix the kind and store page as 0, except the pager form, which keeps its page. A target that
 * does not match its branch's cast throws ClassCastException only when the task is invoked, not
 * when it is built.
 */
package app.app.coroutines

import android.util.Log
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.spring
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import com.example.jellyclient2025.api.BackendRetrofitClient
import com.example.jellyclient2025.ui.screens.VideoPlayerActivity
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.firstOrNull
import androidx.compose.runtime.MutableState
import app.coroutine.SwitchedFunction
import app.feed.BrowseViewModel
import app.feed.FavoritesViewModel
import app.feed.FeedViewModel
import app.feed.MoviesViewModel
import app.feed.ProfileStateBuilder
import app.feed.ProfileUiState
import app.feed.ProfileViewModel
import app.feed.SearchViewModel
import app.feed.SelectionViewModel
import app.feed.ShowsViewModel
import app.home.LibraryViewModel
import kotlin.coroutines.Continuation

/**
 * Suspend blocks run for view models and UI state holders; [kind] selects the block
 * and [target] is the object it works on.
 */
class CoroutineTask private constructor(
    private val kind: Int,
    private val target: Any?,
    private val page: Int
) : suspend (Any?) -> Any? {

    /**
     * Fixes kind 3, the only branch that reads page.
     */
    constructor(pagerState: e0.u_2, page: Int) : this(3, pagerState, page)

    /**
     * Takes target first and kind second, the reverse of the private constructor; for example,
     * CoroutineTask(x, 5) runs the animation branch on x.
     */
    constructor(target: Any?, kind: Int) : this(kind, target, 0)

    /**
     * The form the Java callers use: the continuation is not kept (each launch starts the block
     * afresh), kind selects the block as above.
     */
    constructor(target: Any?, completion: Continuation<*>?, kind: Int) : this(kind, target, 0)

    /**
     * Kind 22 runs the stored no-argument block and returns its result, so a plain suspend lambda
     * can be used wherever this one-argument type is expected.
     */
    constructor(block: suspend () -> Any?) : this(22, block, 0)

    /**
     * The receiver is never read, and every branch works only on target and page. Every branch
     * that finishes returns Unit, except 22 and 23, which return what their calls give; branch 21
     * has no way out of its loop.
     */
    override suspend fun invoke(receiver: Any?): Any? {
        when (kind) {
            // The app's kinds (0, 1, 2, 7, 8, 9, 10, 11, 12, 13, 14) are in app/coroutines/CoroutineTask.kt, which is built.
            3 -> {
                val pagerState = target as e0.u_2
                val position = pagerState.d
                // The reset only runs when either value read from position differs from (page, 0).
                // For example, with page 2 and readings 2 and 0, it is skipped.
                if (position.b.g() != page || position.c.g() != 0) {
                    val prefetch = pagerState.m
                    prefetch.e()
                    prefetch.b = null
                    prefetch.c = -1
                }
                // Runs whether or not the reset above ran.
                position.a(page, 0)
                position.e = null
                pagerState.j?.k()
                return Unit
            }
            4 -> {
                val host = target as e8.l_2
                val source = c1.u_2.H(SnapshotBlock(4, host))
                val transform = ab.p_2(host, null, 9)
                val flow = bb.k(ab.d0_2(transform, null), source, EmptyCoroutineContext, -2, BufferOverflow.SUSPEND)
                // The block stays suspended in this call until it returns, and only then returns
                // Unit.
                flow.collect(e8.i_2(0, host))
                return Unit
            }
            5 -> {
                val animatable = (target as t0.l_2).l as Animatable<Float, *>
                // The value springs toward 0 with stiffness 400, and a visibilityThreshold of 0.5
                // lets the spring settle once the value is within 0.5 of the target.
                animatable.animateTo(0.0f, spring(stiffness = 400.0f, visibilityThreshold = 0.5f))
                return Unit
            }
            // The app's kind 6 is app/player/PlaybackGuard.kt (kind 6), which is built.
            15 -> {
                val holder = target as t0.i_2
                xa.a0_2.h(androidx.lifecycle.r_2(holder, null, 5))
                return Unit
            }
            16 -> {
                val state = target as k0.w0
                val list = q.e0_2()
                (state.a as z.m_2).a.collect(ab.d_2(6, list, state, false))
                return Unit
            }
            17 -> {
                val node = target as k2.s0_2
                val handler: PointerInputEventHandler = node.l
                // Inside with, the handler is the dispatch receiver, so invoke runs the handler's
                // extension with node as its receiver scope.
                with(handler) { node.invoke() }
                return Unit
            }
            18 -> {
                val transition = target as t.z0_2
                t.z0_2.L(transition)
                return Unit
            }
            19 -> {
                // Fresh holders are made on each invocation, so nothing carries over from one run
                // to the next.
                val firstHolder = ma.s_2()
                val secondHolder = ma.s_2()
                val thirdHolder = ma.s_2()
                val source = target as v.e0_2
                val interactions = (source.j as z.m_2).a
                interactions.collect(bb.j_2(firstHolder, secondHolder, thirdHolder, source, 2))
                return Unit
            }
            20 -> {
                val state = target as v.m0_2
                n3.g_2.i(state, null)
                return Unit
            }
            21 -> {
                val node = target as v.e1_2
                node.t?.e()
                // runs until the coroutine is cancelled
                while (true) {
                    // The step inside this check only runs while o is set, but t.e is still called
                    // on every pass.
                    if (node.o != null) {
                        c1.u_2.w(coroutineContext).b(c1.z0_2(t.a2_2(15), 0))
                        (node.o as v.p1_2?)?.d()
                    }
                    node.t?.e()
                }
            }
            22 -> {
                return (target as suspend () -> Any?).invoke()
            }
            23 -> {
                val channel = (target as t7.a_2).f as za.h
                return xa.a0_2.h(q7.b_2(channel, null, 17))
            }
            else -> {
                // Every kind not matched above, including negative values, ends up here, and the
                // target must then be a z0.s1_2.
                val holder = ma.s_2()
                val owner = target as z0.s1_2
                val interactions = (owner.j as z.m_2).a
                interactions.collect(ab.d_2(13, holder, owner, false))
                return Unit
            }
        }
    }
}
