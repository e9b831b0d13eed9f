/*
 * Runs one of three float-valued suspending jobs, chosen by kind. Kinds 0 and 1 animate the
 * primary or secondary animation of a BridgeState toward the stored value. Any other kind passes
 * the value, packed into a PackedFloat, to an engine function of a FloatCommand and unpacks the
 * float result. invoke builds a fresh instance through create and starts it with invokeSuspend.
 * label records whether the body is starting (0) or resuming after a suspension (1).
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.task

import bridge.Bridge
import engine.FloatOps
import engine.Slot
import engine.Slots
import errors.Failures
import state.FloatCommand
import util.PackedFloat
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2

/**
 * receiver is a BridgeState for kinds 0 and 1 and a FloatCommand otherwise; the casts in
 * invokeSuspend and create depend on this pairing.
 */
class FloatValueTask private constructor(
    val receiver: Any,
    var value: Float,
    completion: Continuation<Any?>?,
    val kind: Int
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * Set to 1 just before each suspending call so that a later resume takes the second branch;
     * any value other than 0 or 1 throws.
     */
    var label = 0

    /**
     * Uses kind 2, and value stays 0f until create copies in the float argument given to invoke.
     */
    constructor(host: FloatCommand, completion: Continuation<Any?>?) : this(host, 0f, completion, 2)

    constructor(state: BridgeState, value: Float, completion: Continuation<Any?>?, kind: Int) : this(state as Any, value, completion, kind)

    @Suppress("UNCHECKED_CAST")
    override fun invokeSuspend(result: Result<Any?>): Any? {
        return when (kind) {
            0 -> { // Primary
                val state = receiver as BridgeState
                val suspended = COROUTINE_SUSPENDED
                // throwOnFailure rethrows the exception when the start or resume result is a
                // failure.
                if (label == 0) {
                    result.throwOnFailure()
                    val animation = state.primary
                    if (animation != null) {
                        val target = value
                        // When flag is set, BridgeModes.FLOAT takes the place of the state's own
                        // mode.
                        val mode = if (state.flag) BridgeModes.FLOAT else state.mode
                        label = 1
                        val outcome = Bridge.animateTo(animation, target, mode, null, this, 12)
                        if (outcome == suspended) return suspended
                    }
                    // When primary is null, or animateTo does not suspend, the job finishes at
                    // once with Unit.
                    Unit
                } else {
                    if (label == 1) {
                        result.throwOnFailure()
                        Unit
                    } else {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                }
            }
            // Same steps as kind 0, but drives the secondary animation.
            1 -> { // Secondary
                val state = receiver as BridgeState
                val suspended = COROUTINE_SUSPENDED
                if (label == 0) {
                    result.throwOnFailure()
                    val animation = state.secondary
                    if (animation != null) {
                        val target = value
                        val mode = if (state.flag) BridgeModes.FLOAT else state.mode
                        label = 1
                        val outcome = Bridge.animateTo(animation, target, mode, null, this, 12)
                        if (outcome == suspended) return suspended
                    }
                    Unit
                } else {
                    if (label == 1) {
                        result.throwOnFailure()
                        Unit
                    } else {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                }
            }
            else -> { // Command
                val command = receiver as FloatCommand
                val suspended = COROUTINE_SUSPENDED
                if (label == 0) {
                    result.throwOnFailure()
                    val target = value
                    // A missing FloatOps.key entry ends the job with an illegal-state failure
                    // before any call is made.
                    val action = command.host.engine.functions[FloatOps.key] as Function2<Any?, Any?, Any?>?
                        ?: throw Failures.illegalState("Required value was null.")
                    val slot = command.host.engine.find(Slots.VALUE) as Slot
                    // 0f goes into the high 32 bits, the target into the low 32 bits
                    val packed = PackedFloat((0.0f.toRawBits().toLong() shl 32) or (target.toRawBits().toLong() and 0xffffffffL))
                    label = 1
                    val outcome = action.invoke(packed, this)
                    if (outcome == suspended) return suspended
                    // Reached only when action returns without suspending; masking the low 32 bits
                    // turns 0x000000003F800000 back into 1.0f.
                    Float.fromBits(((outcome as PackedFloat).bits and 0xffffffffL).toInt())
                } else {
                    if (label == 1) {
                        result.throwOnFailure()
                        // On resume, the result must hold a PackedFloat, and its low 32 bits are
                        // unpacked in the same way as above.
                        Float.fromBits(((result.getOrNull() as PackedFloat).bits and 0xffffffffL).toInt())
                    } else {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                }
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return when (kind) {
            0 -> FloatValueTask(receiver as BridgeState, this.value, completion as Continuation<Any?>, 0)
            1 -> FloatValueTask(receiver as BridgeState, this.value, completion as Continuation<Any?>, 1)
            else -> FloatValueTask(receiver as FloatCommand, completion as Continuation<Any?>).also { it.value = (value as Number).toFloat() }
        } as Continuation<Unit>
    }

    /**
     * Each call works on a new instance from create, so this instance's label is never advanced.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (kind) {
            0 -> (create(p1, p2 as Continuation<*>) as FloatValueTask).invokeSuspend(Result.success(Unit))
            1 -> (create(p1, p2 as Continuation<*>) as FloatValueTask).invokeSuspend(Result.success(Unit))
            else -> (create((p1 as Number).toFloat(), p2 as Continuation<*>) as FloatValueTask).invokeSuspend(Result.success(Unit))
        }
    }
}
