/*
 * Runs one of several suspend blocks, chosen by the integer stateId fixed at construction, with
 * the five Any? slots holding that block's inputs. Each secondary constructor puts its arguments
 * into fixed slots and sets the matching stateId, so the casts in invoke match what it stored. The
 * primary constructor leaves that pairing to the caller. The single argument to invoke is used as
 * a CoroutineScope by kinds 1 and 10 and the else branch, as a collectable object by kind 7, and
 * as the return value by kind 8.
 */
package app.coroutines

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.lifecycle.Lifecycle
import app.core.StringsKt
import app.feed.HomeViewModel
import app.feed.StatusViewModel
import app.home.LibraryViewModel
import app.mapping.l0_2
import app.runtime.b2_2
import app.runtime.d2_2
import app.runtime.e2_2
import app.runtime.j1_2
import com.example.jellyclient2025.api.BackendRetrofitClient
import com.example.jellyclient2025.api.MovieItem
import app.core.s1_2
import app.core.v0_2
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import r2.n0_2
import app.bridge2.s0_2
import app.bridge2.z0_2
import app.selection.o0_2
import x.f2_2
import x.g1_2
import x.l2_2

/** Several suspend blocks share this class; [stateId] selects the one that runs. */
class HomeSuspendTask(
    private val firstArg: Any?,
    private val secondArg: Any?,
    private val thirdArg: Any?,
    private val fourthArg: Any?,
    private val fifthArg: Any?,
    private val stateId: Int
) : suspend (Any?) -> Any? {

    /**
     * Leaves the first two slots null, so it only fits kinds that read just the last three slots,
     * such as 1 and 9.
     */
    constructor(thirdArg: Any?, fourthArg: Any?, fifthArg: Any?, stateId: Int) :
        this(null, null, thirdArg, fourthArg, fifthArg, stateId)

    /**
     * Puts items in the fourth slot and results in the fifth, and selects kind 8, which walks the
     * items.
     */
    constructor(items: List<*>, results: ArrayList<*>) : this(null, null, null, items, results, 8)

    /**
     * Stores the arguments in a different order from the parameter list: observed goes last, into
     * the fifth slot, after processor, target and handler, which is the order kind 5 casts them
     * in.
     */
    constructor(
        fieldState: v0_2,
        observed: MutableState<*>,
        processor: g3.y_2,
        target: o0_2,
        handler: g3.j_2
    ) : this(fieldState, processor, target, handler, observed, 5)

    /**
     * Uses 11, which no branch names, so invoke runs the else branch with these four objects in
     * slots two to five.
     */
    constructor(
        pointerScope: k2.c0_2,
        pressHandler: la.f_2,
        tapHandler: la.c_2,
        gestureState: g1_2
    ) : this(null, pointerScope, pressHandler, tapHandler, gestureState, 11)

    constructor(
        navigator: l7.i_2,
        backStack: MutableState<*>,
        progress: j1_2,
        inPredictiveBack: MutableState<*>
    ) : this(null, navigator, progress, inPredictiveBack, backStack, 7)

    constructor(
        host: n0_2,
        onSession: la.c_2?,
        sessionHolder: t0.b_2,
        request: t0.n_2
    ) : this(null, host, onSession, sessionHolder, request, 10)

    /**
     * Dispatches on stateId. A value with no branch of its own falls to the else branch, which
     * casts arg to CoroutineScope.
     */
    override suspend fun invoke(arg: Any?): Any? {
        return when (stateId) {
            // Kind 0, the idle timer, is kind 0 of app/coroutines/ContinuationLambda.kt, which is built.
            1 -> {
                val scope = arg as CoroutineScope
                val recomposer = thirdArg as e2_2
                val callingJob = scope.coroutineContext.job
                // Under the lock on c, refuses to start if a close cause is stored in e
                // (rethrowing it), if the state in u is at or below ShuttingDown, or if a job is
                // already recorded in d. Otherwise it records the calling job, so a second
                // concurrent run fails here.
                synchronized(recomposer.c) {
                    val closeCause = recomposer.e
                    if (closeCause != null) {
                        throw closeCause
                    }
                    if ((recomposer.u.value as b2_2) <= b2_2.ShuttingDown) {
                        throw IllegalStateException("Recomposer shut down")
                    }
                    if (recomposer.d != null) {
                        throw IllegalStateException("Recomposer already running")
                    }
                    recomposer.d = callingJob
                    recomposer.y()
                }
                val applyObserver = b0.e2_2(6, recomposer)
                o1.m_2.e(o1.m_2.a)
                synchronized(o1.m_2.c) {
                    // Builds a new collection with the observer appended rather than changing the
                    // existing one, while holding the lock on o1.m_2.c.
                    o1.m_2.h = (o1.m_2.h as Collection<Any?>) + applyObserver
                }
                // Kept so that its d() runs in the finally block whether the body completes,
                // throws or is cancelled.
                val unregister = c.p_2(17, applyObserver)
                val info = recomposer.y
                // Adds the info to the shared set with a compare-and-set retry loop.
                while (true) {
                    val running = e2_2.z
                    val current = running.value as f1.b_2
                    var updated = current as i1.b_2
                    val end = j1.b_2.a
                    val links = updated.l
                    // The set is a linked map in which each key maps to a (previous, next) pair,
                    // with j the first key, k the last and j1.b_2.a the end marker. For example,
                    // adding C after A, B rewrites B's pair to (A, C) and adds C with (B, end). A
                    // key already present leaves updated equal to current.
                    if (!links.containsKey(info)) {
                        if (updated.isEmpty()) {
                            updated = i1.b_2(info, info, links.a(info, i1.a_2(end, end)))
                        } else {
                            val last = updated.k
                            val lastLinks = links.get(last)!! as i1.a_2
                            updated = i1.b_2(
                                updated.j,
                                info,
                                links.a(last, i1.a_2(lastLinks.a, info)).a(info, i1.a_2(last, end))
                            )
                        }
                    }
                    // The identity check skips the write when nothing changed. A failed
                    // compareAndSet means another thread replaced the set, so the loop reads it
                    // again and retries.
                    if (current === updated || running.compareAndSet(current, updated)) {
                        break
                    }
                }
                try {
                    // Takes the list from D() while holding the lock, then calls t() on each entry
                    // after the lock is released.
                    val compositions = synchronized(recomposer.c) {
                        recomposer.D()
                    }
                    for (i in 0 until compositions.size) {
                        (compositions[i] as c1.a0_2).t()
                    }
                    // Suspends in a child scope running CoroutineBlock kind 3 until it ends. The
                    // finally block then runs on completion, failure or cancellation.
                    coroutineScope(CoroutineBlock(fourthArg as d2_2, fifthArg as c1.f_2, null, 3))
                } finally {
                    unregister.d()
                    synchronized(recomposer.c) {
                        // Clears d only if it still holds this call's job, so a job recorded by
                        // another run is not erased.
                        if (recomposer.d === callingJob) {
                            recomposer.d = null
                        }
                        recomposer.y()
                    }
                    c1.g_2.b(recomposer.y)
                }
                Unit
            }
            2 -> {
                // Passes the request in two positions, plus a flag that is true only when the
                // fifth slot is non-null. The result of c becomes the value of invoke.
                val request = firstArg as o8.j_2
                j8.i_2(
                    request,
                    (secondArg as d8.g_2).g,
                    0,
                    request,
                    thirdArg as p8.g_2,
                    fourthArg as d8.c_2,
                    fifthArg != null
                ).c(request)
            }
            // Kind 3, the home's long press that marks an item watched, is kind 3 of app/coroutines/ContinuationLambda.kt, which is built.
            // Kind 4, the status view model's list load, is in app/coroutines/StatusUpdateTask.kt, which is built.
            5 -> {
                val fieldState = firstArg as v0_2
                // The finally step passes fieldState to k0.t_2.p even when the call below throws
                // or is cancelled.
                try {
                    val observed = fifthArg as MutableState<*>
                    c1.u_2.H(StateLambda(observed, 24)).c(
                        bb.j_2(fieldState, secondArg as g3.y_2, thirdArg as o0_2, fourthArg as g3.j_2, 1)
                    )
                } finally {
                    k0.t_2.p(fieldState)
                }
                Unit
            }
            6 -> {
                val requester = firstArg as h0.c_2
                val textFieldValue = secondArg as g3.x_2
                val textState = (thirdArg as v0_2).a
                val layout = (fourthArg as s1_2).a
                val offsetMapping = fifthArg as g3.p_2
                val offset = offsetMapping.t(l0_2.e(textFieldValue.b))
                // The box comes from the mapped offset. Inside the length read from
                // layout.a.a.k_2, it is the box at that offset; at or past the end, it is the box
                // before it. At offset 0 with length 0, it is a rectangle 1 wide at the origin
                // whose height is the low 32 bits of the Long from k0.g1_2.b. For example, length
                // 5 and offset 5 uses layout.b(4).
                val rect = if (offset < layout.a.a.k_2.length) {
                    layout.b(offset)
                } else if (offset != 0) {
                    layout.b(offset - 1)
                } else {
                    val size = k0.g1_2.b(textState.b, textState.g, textState.h)
                    w1.d_2(0.0f, 0.0f, 1.0f, (size and 0xffffffffL).toInt().toFloat())
                }
                requester.a(rect)
                Unit
            }
            7 -> {
                val progressFlow = arg as ab.f_2
                val navigator = secondArg as l7.i_2
                val progress = thirdArg as j1_2
                val inPredictiveBack = fourthArg as MutableState<Boolean>
                val backStack = fifthArg as MutableState<*>
                var entry: k7.j_2? = null
                // Only with at least two entries: resets progress to 0, then passes the top entry
                // and then the one below it to navigator.g before collecting.
                if ((backStack.value as List<*>).size > 1) {
                    progress.h(0.0f)
                    entry = (backStack.value as List<*>).lastOrNull() as k7.j_2?
                    navigator.g(entry!!)
                    navigator.g((backStack.value as List<*>)[(backStack.value as List<*>).size - 2] as k7.j_2)
                }
                try {
                    // After normal completion with two or more entries, the flag is cleared and
                    // navigator.e receives the top entry recorded before collection. On
                    // CancellationException the flag is cleared, e is not called, and the
                    // exception is not rethrown.
                    progressFlow.c(ab.a0_2(backStack, inPredictiveBack, progress, 2))
                    if ((backStack.value as List<*>).size > 1) {
                        inPredictiveBack.value = false
                        navigator.e(entry!!, false)
                    }
                } catch (e: CancellationException) {
                    if ((backStack.value as List<*>).size > 1) {
                        inPredictiveBack.value = false
                    }
                }
                Unit
            }
            8 -> {
                // No element can have the expected type, so any element ends here with an exception.
                for (element in fourthArg as List<*>) {
                    if (element != null) {
                        throw ClassCastException()
                    }
                    throw NullPointerException()
                }
                // Reached only for an empty list, in which case arg is returned unchanged.
                arg
            }
            9 -> {
                val seekable = thirdArg as z0_2
                val targetState = fourthArg as Any
                val transition = fifthArg as t.s1_2
                val current = seekable.k_2.value
                // When the new target differs from k_2, the fraction is reset through T(0) and the
                // transition's time through n(0), and the target is stored in k_2.
                if (targetState != current) {
                    z0_2.K(seekable)
                    seekable.T(0.0f)
                    transition.p(targetState)
                    transition.n(0L)
                    seekable.G(current)
                    seekable.k_2.value = targetState
                }
                val mutex = seekable.s
                // f(null) sits in a finally, so it runs after d() even if reading m fails.
                mutex.d()
                val currentTarget = try {
                    seekable.m
                } finally {
                    mutex.f(null)
                }
                if (targetState != currentTarget) {
                    // A u of Long.MIN_VALUE takes the path that calls b with x on the element from
                    // the current context. Any other value calls O() instead.
                    if (seekable.u == Long.MIN_VALUE) {
                        c1.u_2.w(coroutineContext).b(seekable.x)
                    } else {
                        seekable.O()
                    }
                    z0_2.N(seekable)
                }
                // Stops here when l already holds the target, skipping the animation setup below.
                if (seekable.l.value == targetState) {
                    return Unit
                }
                val fraction = seekable.q
                if (fraction.g() < 1.0f) {
                    var animation = seekable.w
                    // A new record is built only when the fraction is below 1 and there is either
                    // no record or the record still holds a spec in b.
                    if (animation == null || animation.b != null) {
                        var initialVelocity = z0_2.A
                        val spec = animation?.b
                        if (animation != null && spec != null) {
                            initialVelocity = spec.c(animation.a, animation.e, z0_2.B, animation.f ?: z0_2.A) as t.l_2
                        } else if (animation != null && animation.a != 0L) {
                            val durationNanos = animation.g
                            // Velocity is 1 over the duration in seconds, using o when g is
                            // Long.MIN_VALUE. For example, 500,000,000 ns gives 0.5 s and a
                            // velocity of 2.0. A zero or negative duration keeps z0_2.A.
                            val seconds = (if (durationNanos == Long.MIN_VALUE) seekable.o else durationNanos) / 1E9f
                            if (!(seconds <= 0.0f)) {
                                initialVelocity = t.l_2(1.0f / seconds)
                            }
                        }
                        if (animation == null) {
                            animation = s0_2()
                        }
                        val value = animation.e
                        animation.b = null
                        animation.c = false
                        animation.d = fraction.g()
                        value.e(0, fraction.g())
                        animation.g = seekable.o
                        val duration = animation.g
                        animation.a = 0L
                        animation.f = initialVelocity
                        // h is the remaining share of the duration: with fraction 0.25 and a
                        // duration of 400,000,000 ns, 300,000,000 goes to oa.a_2.S.
                        animation.h = oa.a_2.S((1.0 - fraction.g()) * duration)
                        seekable.w = animation
                    }
                }
                z0_2.L(seekable)
                seekable.G(targetState)
                z0_2.M(seekable)
                seekable.T(0.0f)
                Unit
            }
            10 -> {
                val scope = arg as CoroutineScope
                val host = secondArg as n0_2
                val onSession = thirdArg as la.c_2?
                val sessionHolder = fourthArg as t0.b_2
                // The session is built from host.j and the request in the fifth slot. The extra
                // coroutine in scope is launched only while s0.d_2.a is true.
                val inputManager = t0.l_2(host.j)
                val session = t0.s_2(host.j, t0.a_2(fifthArg as t0.n_2), inputManager)
                if (s0.d_2.a) {
                    scope.launch(block = q7.b_2(sessionHolder, inputManager, null, 11))
                }
                // A null callback is skipped; the callback sees the session before the holder
                // stores it.
                onSession?.invoke(session)
                sessionHolder.c = session
                // a() never returns; the session is cleared once it ends.
                try {
                    host.a(session)
                } finally {
                    sessionHolder.c = null
                }
            }
            else -> {
                // Reached for stateId 11 and for any number without a branch. It hands the pointer
                // scope and an f2_2, built from the scope and the three handlers, to l2_2.d.
                val scope = arg as CoroutineScope
                val pointerScope = secondArg as k2.c0_2
                l2_2.d(pointerScope, f2_2(scope, thirdArg as la.f_2, fourthArg as la.c_2, fifthArg as g1_2, null))
                Unit
            }
        }
    }
}
