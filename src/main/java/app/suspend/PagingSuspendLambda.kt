/*
 * Packs many separate coroutine bodies into one SuspendLambda: paging event handling, channel
 * draining, gated hint work, snapshot-driven flow collection, interaction emission, drag and
 * scroll handling, tap dispatch, and join-then-run. Each instance keeps its captured arguments in
 * block, input and value, and caseIndex fixes which body invokeSuspend runs for its whole life.
 * Calls come in through invoke, which asks create for a fresh instance carrying the same captures
 * (plus the receiver argument for the cases that read one) and starts it with
 * Result.success(Unit). While a body is suspended, label records where to continue, and value and
 * input are reused to hold locals such as a Job, Mutex, channel or iterator that resumption must
 * get back.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.suspend

import androidx.compose.runtime.snapshotFlow
import app.flow.ScopedCollector
import app.flow.StateCollector
import app.foundation.ChangeHandler
import app.foundation.NodeObservers
import app.foundation.ObservedNode
import app.foundation.ScopeAdapter
import app.foundation.TrackedState
import app.gestures.DragController
import app.gestures.DragHandlerScope
import app.gestures.ScrollAction
import app.gestures.ScrollHandlerScope
import app.gestures.ScrollLogic
import app.gestures.TapScope
import app.geometry.PackedOffset
import app.hint.HintReceiver
import app.input.PointerChange
import app.interaction.CancelInteraction
import app.interaction.EndInteraction
import app.interaction.InteractionEmitter
import app.interaction.InteractionEmitterImpl
import app.lambdas.MutateLambda
import app.lambdas.ValueLambda
import app.loadstate.LoadStateCollection
import app.mutation.MutationPriority
import app.paging.PagingPresenter
import app.platform.SnapshotApplier
import app.runtime.ObservableValue
import app.runtime.ValueHolder
import app.runtime.ValueProducerScope
import app.snapshot.Snapshots
import app.snapshot.StateObserver
import app.ui.ValueReader
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ChannelIterator
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.yield

/** Several suspend lambdas in one class; [caseIndex] selects the body that [invokeSuspend] runs. */
class PagingSuspendLambda private constructor(
    @JvmField val caseIndex: Int,
    @JvmField val block: Any?,
    completion: Continuation<*>?,
) : SuspendLambda(2, completion as Continuation<Any?>?), Function2<Any?, Any?, Any?> {
    /**
     * Resume point inside the selected body. It is 0 before the first run, and each suspending
     * step stores the next label before it calls out. An unknown label makes the body throw
     * IllegalStateException, which is what happens if an instance is resumed before it was
     * started.
     */
    @JvmField public var label: Int = 0
    /**
     * Holds a captured argument (paging event, interaction emitter, drag controller, tap action)
     * or the receiver that create passes in. Several bodies overwrite it while suspended with a
     * Job, Mutex, channel, scope or pending Throwable, so its type depends on both caseIndex and
     * label.
     */
    @JvmField public var value: Any? = null
    /**
     * Second captured argument, cast per case (presenter, channel, hint receiver, state,
     * controller and so on). Case 3 replaces it with the channel iterator and case 5 with the node
     * so that both survive suspension.
     */
    @JvmField public var input: Any? = null

    /**
     * Captures only block, leaving value and input null. Cases 3 and 5 are built this way because
     * their bodies read everything from block.
     */
    public constructor(block: Any?, completion: Continuation<*>?, caseIndex: Int) :
        this(caseIndex, block, completion)

    /**
     * Captures input and block. For the cases that run against a receiver, create sets value on
     * the new instance right after construction.
     */
    public constructor(input: Any?, block: Any?, completion: Continuation<*>?, caseIndex: Int) :
        this(caseIndex, block, completion) {
        this.input = input
    }

    /**
     * Captures value, input and block together. Cases 0, 6, 7 and 10 use this form, and their
     * create ignores the incoming receiver and copies the captured value instead.
     */
    public constructor(value: Any?, input: Any?, block: Any?, completion: Continuation<*>?, caseIndex: Int) :
        this(caseIndex, block, completion) {
        this.value = value
        this.input = input
    }

    /**
     * Fixes caseIndex 13, placing the pointer change in block, the action in value and the tap
     * scope in input, which is the layout the case 13 body casts back.
     */
    public constructor(
        action: Function3<Any?, Any?, Any?, Any?>,
        scope: TapScope,
        change: PointerChange,
        completion: Continuation<*>?,
    ) : this(13, change, completion) {
        this.value = action
        this.input = scope
    }

    /**
     * Fixes caseIndex 14, a value with no explicit branch, so the body that runs is the else
     * branch: wait for the job, then run the action.
     */
    public constructor(job: Job, action: Function2<Any?, Any?, Any?>, completion: Continuation<*>?) :
        this(14, action, completion) {
        this.input = job
    }

    /**
     * Fixes caseIndex 1, placing the channel in input and the action in block for the ChannelScope
     * body.
     */
    public constructor(channel: Channel<Any?>, action: Function2<Any?, Any?, Any?>, completion: Continuation<*>?) :
        this(1, action, completion) {
        this.input = channel
    }

    /**
     * Dispatches on caseIndex, then on label. Every body follows the same pattern. On label 0 it
     * checks result, does its setup, stores the next label, and returns COROUTINE_SUSPENDED if the
     * callee suspends. On resume it calls getOrThrow to rethrow any failure from the callee, then
     * continues from the stored step.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        when (caseIndex) {
            // Applies one paging event to a PagingPresenter. A REFRESH insert replaces the whole
            // list through presentNewList. Other inserts and drops wait once if the presenter is
            // busy, update the page list, publish a snapshot, then adjust load states and hints. A
            // load-state update only writes the collection. Insert and drop events end by
            // notifying onPagesUpdated listeners.
            0 -> {
                val unit: Any = Unit
                // These flags stand in for jumps between stages, so resuming at labels 3 to 6
                // enters the correct stage below without repeating earlier ones.
                var sourceStates: LoadStateSet? = null
                var processInsert = false
                var afterInsert = false
                var processDrop = false
                var afterDrop = false
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val event = value as PagingEvent
                        // Label 2 is stored so a suspended refresh resumes in the "1, 2" branch,
                        // skips every stage flag, and goes straight to the listener notification
                        // at the end.
                        if (event is InsertEvent && event.loadType == LoadKind.REFRESH) {
                            val presenter = input as PagingPresenter
                            val hintReceiver = (block as PageData).hintReceiver
                            label = 2
                            if (PagingPresenter.presentNewList(
                                    presenter,
                                    event.pages,
                                    event.placeholdersBefore,
                                    event.placeholdersAfter,
                                    true,
                                    event.sourceLoadStates,
                                    event.mediatorLoadStates,
                                    hintReceiver,
                                    this,
                                ) === COROUTINE_SUSPENDED
                            ) {
                                return COROUTINE_SUSPENDED
                            }
                        } else if (event is InsertEvent) {
                            // When busy, the body yields exactly once. Resuming at label 3 goes on
                            // with the insert without checking busy again.
                            if ((input as PagingPresenter).busy.getValue() as Boolean) {
                                label = 3
                                if (suspend { yield() }.startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
                                    return COROUTINE_SUSPENDED
                                }
                            }
                            processInsert = true
                        } else if (event is DropEvent) {
                            if ((input as PagingPresenter).busy.getValue() as Boolean) {
                                label = 5
                                if (suspend { yield() }.startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
                                    return COROUTINE_SUSPENDED
                                }
                            }
                            processDrop = true
                        } else if (event is LoadStateUpdateEvent) {
                            (input as PagingPresenter).loadStateCollection.set(event.source, event.mediator)
                        }
                    }
                    // A finished refresh needs no further stage work; only the final listener loop
                    // runs.
                    1, 2 -> result.getOrThrow()
                    3 -> {
                        result.getOrThrow()
                        processInsert = true
                    }
                    4 -> {
                        result.getOrThrow()
                        afterInsert = true
                    }
                    5 -> {
                        result.getOrThrow()
                        processDrop = true
                    }
                    6 -> {
                        result.getOrThrow()
                        afterDrop = true
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                if (processInsert) {
                    val presenter = input as PagingPresenter
                    // The event is applied to the page list before the snapshot is taken, so the
                    // published snapshot already holds the inserted pages.
                    presenter.pageList.processEvent(value as PagingEvent)
                    label = 4
                    val publisher = presenter.publisher
                    // Publishing a fresh provider snapshot into current is what lets observers of
                    // the publisher see the changed list.
                    val snapshot = publisher.provider.snapshot()
                    publisher.current.setValue(snapshot)
                    if (unit === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                    afterInsert = true
                }
                if (afterInsert) {
                    val presenter = input as PagingPresenter
                    val event = value as InsertEvent
                    presenter.loadStateCollection.set(event.sourceLoadStates, event.mediatorLoadStates)
                    // The state is read back right after set, so the source part reflects this
                    // insert's own load states. A null here is treated as a broken invariant and
                    // throws.
                    val combined = (presenter.loadStateCollection.stateFlow as StateFlow<*>).value as CombinedStates?
                    if (combined != null) {
                        sourceStates = combined.source
                    }
                    if (sourceStates == null) {
                        throw IllegalStateException("PagingDataPresenter.combinedLoadStatesCollection.stateFlow should not hold null CombinedLoadStates after Insert event.")
                    }
                    val prependEnd = sourceStates.prepend.endReached
                    val appendEnd = sourceStates.append.endReached
                    val loadType = event.loadType
                    // Example: a PREPEND insert while prepend.endReached is true counts as the end
                    // being reached. The pending hint is then dropped instead of re-sent, since no
                    // further pages can load in that direction.
                    val endReached = loadType == LoadKind.PREPEND && prependEnd || loadType == LoadKind.APPEND && appendEnd
                    // True also when the event carries no pages at all, because all over an empty
                    // list is true.
                    val allPagesEmpty = (event.pages as List<*>).all { (it as Page).data.isEmpty() }
                    if (endReached) {
                        presenter.hintPending = false
                    } else if (presenter.hintPending || allPagesEmpty) {
                        val pageList = presenter.pageList
                        if (!allPagesEmpty &&
                            presenter.lastAccessedIndex >= pageList.placeholdersBefore &&
                            presenter.lastAccessedIndex <= pageList.placeholdersBefore + pageList.dataCount
                        ) {
                            presenter.hintPending = false
                        } else {
                            presenter.hintReceiver?.accessHint(pageList.accessHintForIndex(presenter.lastAccessedIndex))
                        }
                    }
                }
                if (processDrop) {
                    val presenter = input as PagingPresenter
                    // This is the same list update and snapshot publish as for inserts, with
                    // resumption continuing at label 6.
                    presenter.pageList.processEvent(value as PagingEvent)
                    label = 6
                    val publisher = presenter.publisher
                    val snapshot = publisher.provider.snapshot()
                    publisher.current.setValue(snapshot)
                    if (unit === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                    afterDrop = true
                }
                if (afterDrop) {
                    val presenter = input as PagingPresenter
                    val collection = presenter.loadStateCollection
                    val loadType = (value as DropEvent).loadType
                    // Updated with a read, compute and compareAndSet loop, so a concurrent writer
                    // never has its change overwritten.
                    val stateFlow = collection.mutableStateFlow as MutableStateFlow<CombinedStates?>
                    while (true) {
                        val previous = stateFlow.value
                        // A missing previous state is treated as an INITIAL source with no
                        // mediator states.
                        val current = previous?.source ?: LoadStateSet.INITIAL
                        val mediator = previous?.mediator
                        // Resets the entry of the dropped load type, keeping the other two.
                        val updatedSource = when (loadType.ordinal) {
                            0 -> LoadStateSet.copyKeeping(current, 6)
                            1 -> LoadStateSet.copyKeeping(current, 5)
                            2 -> LoadStateSet.copyKeeping(current, 3)
                            else -> throw NoWhenBranchMatchedException()
                        }
                        val updated = LoadStateCollection.computeNewState(previous, updatedSource, mediator)
                        if (previous != updated) {
                            // If another writer changed the flow since the read, the loop re-reads
                            // and recomputes. Listeners are called only after a successful swap to
                            // a different value.
                            if (!stateFlow.compareAndSet(previous, updated)) {
                                continue
                            }
                            for (listener in collection.listeners as Iterable<Function1<Any?, Any?>>) {
                                listener.invoke(updated)
                            }
                        }
                        // The pending hint is cleared after every drop, whether or not the load
                        // states changed.
                        presenter.hintPending = false
                        break
                    }
                }
                val event = value as PagingEvent
                // Refresh inserts reach this point too. Load-state-only events never notify these
                // listeners.
                if (event is InsertEvent || event is DropEvent) {
                    for (listener in (input as PagingPresenter).onPagesUpdated as Iterable<Function0<Any?>>) {
                        listener.invoke()
                    }
                }
                return unit
            }
            // Wraps the receiving scope and the captured channel in a ChannelScope and runs block
            // with it. The body returns Unit once block completes.
            1 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val scope = value as CoroutineScope
                        val channelScope = ChannelScope(scope, input as Channel<Any?>)
                        label = 1
                        if ((block as Function2<Any?, Any?, Any?>).invoke(channelScope, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            // Runs block only if the hint receiver's gate admits the current job, and calls
            // gate.leave after block whether it succeeded or failed. A failure is rethrown only
            // after leave has returned.
            2 -> {
                val gate = (input as HintReceiver).gate
                val job: Job
                var failure: Throwable? = null
                when (label) {
                    0, 1 -> {
                        val entered: Any?
                        if (label == 0) {
                            result.getOrThrow()
                            // The coroutine's Job is the key for both tryEnter and leave. It is
                            // stored in value so it is still available after tryEnter suspends.
                            job = (value as CoroutineScope).coroutineContext[Job]
                                ?: throw IllegalStateException("Internal error. coroutineScope should've created a job.")
                            value = job
                            label = 1
                            entered = gate.tryEnter(job, this)
                            if (entered === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        } else {
                            job = value as Job
                            entered = result.getOrThrow()
                        }
                        // If the gate refuses, the body returns without running block and without
                        // calling leave.
                        if (!(entered as Boolean)) {
                            return Unit
                        }
                        try {
                            // The job is saved again so resumption at label 2 can pass the same
                            // Job to leave.
                            value = job
                            label = 2
                            if ((block as Function1<Any?, Any?>).invoke(this) === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        } catch (e: Throwable) {
                            // Catching here covers block throwing before it suspends. The label 2
                            // branch covers failures delivered on resume.
                            failure = e
                        }
                    }
                    2 -> {
                        job = value as Job
                        try {
                            result.getOrThrow()
                        } catch (e: Throwable) {
                            failure = e
                        }
                    }
                    3 -> {
                        result.getOrThrow()
                        return Unit
                    }
                    4 -> {
                        val error = value as Throwable
                        result.getOrThrow()
                        throw error
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                if (failure != null) {
                    // The failure is kept in value under label 4, so if leave suspends, resumption
                    // rethrows it. If leave returns at once, it is thrown directly.
                    value = failure
                    label = 4
                    if (gate.leave(job, this) !== COROUTINE_SUSPENDED) {
                        throw failure
                    }
                    return COROUTINE_SUSPENDED
                }
                // Clearing value before the final leave avoids holding the job after it is no
                // longer needed.
                value = null
                label = 3
                if (gate.leave(job, this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                return Unit
            }
            // Drains a channel. Each received element only triggers a check of the global
            // snapshot, which is advanced when it holds modified objects. On normal close the
            // channel is cancelled with null. On any failure it is cancelled with a
            // CancellationException, wrapping other causes, and the error is rethrown.
            3 -> {
                val channel: ReceiveChannel<Any?>
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        channel = block as Channel<Any?>
                    }
                    1 -> channel = value as ReceiveChannel<Any?>
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                try {
                    var hasNext: Any?
                    val iterator: ChannelIterator<Any?>
                    if (label == 0) {
                        iterator = channel.iterator()
                        // The channel and iterator are parked in value and input so resumption at
                        // label 1 can rebuild the loop state.
                        value = channel
                        input = iterator
                        label = 1
                        hasNext = suspend { iterator.hasNext() }.startCoroutineUninterceptedOrReturn(this)
                        if (hasNext === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    } else {
                        iterator = input as ChannelIterator<Any?>
                        hasNext = result.getOrThrow()
                    }
                    while (hasNext as Boolean) {
                        // The element itself is discarded; only its arrival matters.
                        iterator.next()
                        SnapshotApplier.pending.set(false)
                        var applyPending = false
                        // Advances the global snapshot only when it holds modified objects.
                        synchronized(Snapshots.lock) {
                            val modified = Snapshots.globalSnapshot.modified
                            if (modified != null && modified.isNotEmpty()) {
                                applyPending = true
                            }
                        }
                        // advanceGlobal runs outside the lock, which is held only long enough to
                        // inspect the modified set.
                        if (applyPending) {
                            Snapshots.advanceGlobal()
                        }
                        value = channel
                        input = iterator
                        label = 1
                        hasNext = suspend { iterator.hasNext() }.startCoroutineUninterceptedOrReturn(this)
                        if (hasNext === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                } catch (e: Throwable) {
                    // A non-cancellation failure becomes the cause of a new CancellationException,
                    // so producers see a cancellation that still carries the original error.
                    channel.cancel(
                        e as? CancellationException
                            ?: CancellationException("Channel was consumed, consumer had failed").apply { initCause(e) },
                    )
                    throw e
                }
                channel.cancel(null)
                return Unit
            }
            // Builds a snapshotFlow over the tracked state and collects it with a StateCollector
            // bound to the producer scope and value holder. The body suspends until that
            // collection ends.
            4 -> {
                val state = input as TrackedState
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val scope = value as ValueProducerScope
                        val flow = snapshotFlow(ValueReader(15, state))
                        val collector = StateCollector(scope, state, block as ValueHolder, 5)
                        label = 1
                        if (suspend { flow.collect(collector) }.startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            // Re-registers read observation of the node's readBlock with NodeObservers.onChanged.
            // Then, while holding the node's mutex, it records the state's current value as
            // lastValue and resumes any waiting continuation with it.
            5 -> {
                var node = block as ObservedNode
                val mutex: Mutex
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        ((NodeObservers.observer as Lazy<*>).value as StateObserver)
                            .observeReads(node, NodeObservers.onChanged, node.readBlock)
                        mutex = node.mutex
                        // Mutex and node are parked so resumption after a suspending lock can
                        // unlock the same mutex.
                        value = mutex
                        input = node
                        label = 1
                        if (suspend { mutex.lock() }.startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> {
                        node = input as ObservedNode
                        mutex = value as Mutex
                        result.getOrThrow()
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                try {
                    // The state is read separately for lastValue and for the waiter, so each gets
                    // the value current at the moment of its read.
                    node.lastValue = node.state.getValue()
                    val waiter = node.waiter
                    if (waiter != null) {
                        waiter.resume(node.state.getValue())
                    }
                    // Clearing waiter means a continuation is resumed at most once by this body.
                    // The finally releases the mutex even if resume throws.
                    node.waiter = null
                } finally {
                    mutex.unlock(null)
                }
                return Unit
            }
            // Emits the captured end interaction through the emitter implementation, then disposes
            // the handle in block if one was given. A null handle is skipped.
            6 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val source = value as InteractionEmitter
                        val interaction = input as EndInteraction
                        label = 1
                        if ((source as InteractionEmitterImpl).emit(interaction, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                (block as DisposableHandle?)?.dispose()
                return Unit
            }
            // Same sequence as case 6 but with a cancel interaction: emit, then dispose an
            // optional handle.
            7 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val source = value as InteractionEmitter
                        val interaction = input as CancelInteraction
                        label = 1
                        if ((source as InteractionEmitterImpl).emit(interaction, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                (block as DisposableHandle?)?.dispose()
                return Unit
            }
            // Collects a snapshotFlow over the observable value with a ScopedCollector that
            // forwards to the change handler inside the receiving scope. The body finishes only
            // when that collection ends.
            8 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val scope = value as CoroutineScope
                        val source = input as ObservableValue
                        val flow = snapshotFlow(ValueLambda(source, 4))
                        val collector = ScopedCollector(10, block as ChangeHandler, scope, false)
                        label = 1
                        if (suspend { flow.collect(collector) }.startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            // Sets dragging to true for the whole run of block and back to false afterwards. The
            // reset happens on normal completion, when block throws synchronously, and when a
            // failure arrives on resume.
            9 -> {
                val dragging = (input as DragController).dragging
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val scope = value as DragHandlerScope
                        dragging.setValue(true)
                        try {
                            label = 1
                            if ((block as Function2<Any?, Any?, Any?>).invoke(scope, this) === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        } catch (e: Throwable) {
                            dragging.setValue(false)
                            throw e
                        }
                    }
                    1 -> {
                        try {
                            result.getOrThrow()
                        } catch (e: Throwable) {
                            dragging.setValue(false)
                            throw e
                        }
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                dragging.setValue(false)
                return Unit
            }
            // Builds an inner case 9 lambda around the controller and block, passes it with the
            // priority, the controller's mutex and dragScope to MutateLambda, and runs the result
            // inside coroutineScope. This body therefore completes only after that scope and all
            // its children finish.
            10 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val controller = value as DragController
                        val lock = controller.mutex
                        val dragScope = controller.dragScope
                        val priority = input as MutationPriority
                        val inner = PagingSuspendLambda(controller, block as Function2<Any?, Any?, Any?>, null, 9)
                        label = 1
                        val body = MutateLambda(priority, lock, inner, dragScope, null) as suspend CoroutineScope.() -> Any?
                        if (suspend { coroutineScope(body) }.startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            // Adapts the scroll handler scope and scroll logic into a ScopeAdapter and runs the
            // scroll action against it.
            11 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val scope = value as ScrollHandlerScope
                        val action = input as ScrollAction
                        val logic = block as ScrollLogic
                        val adapter = ScopeAdapter(7, scope, logic)
                        label = 1
                        if (action.invoke(adapter, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            // Stores the drag scope into logic.dragScope before block starts, so anything block
            // reaches through the logic sees this scope. Block then runs against
            // logic.scrollScope.
            12 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val scope = value as DragHandlerScope
                        val logic = input as ScrollLogic
                        logic.dragScope = scope
                        val action = block as Function2<Any?, Any?, Any?>
                        val scrollScope = logic.scrollScope
                        label = 1
                        if (action.invoke(scrollScope, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            // Reads the pointer change's position, packs it into a PackedOffset, and calls the tap
            // action with the tap scope and that offset.
            13 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val action = value as Function3<Any?, Any?, Any?, Any?>
                        val scope = input as TapScope
                        val position = (block as PointerChange).position
                        val offset = PackedOffset(position)
                        label = 1
                        if (action.invoke(scope, offset, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            else -> {
                // Waits for the captured job to finish, then runs block with the receiving scope.
                // The scope is kept in value across join and cleared before block starts, and
                // label 2 means block has already run.
                val scope: CoroutineScope
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        scope = value as CoroutineScope
                        val job = input as Job
                        value = scope
                        label = 1
                        if (suspend { job.join() }.startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> {
                        scope = value as CoroutineScope
                        result.getOrThrow()
                    }
                    2 -> {
                        result.getOrThrow()
                        return Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val action = block as Function2<Any?, Any?, Any?>
                value = null
                label = 2
                if (action.invoke(scope, this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                return Unit
            }
        }
    }

    /**
     * Builds a new instance for one call that carries the same captured arguments. Cases 1, 2, 4,
     * 8, 9, 11, 12 and the default set the new instance's value to the incoming argument. Cases 0,
     * 3, 5, 6, 7, 10 and 13 ignore it and rebuild from their own captures.
     */
    public override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        when (caseIndex) {
            0 -> return PagingSuspendLambda(this.value as PagingEvent, input as PagingPresenter, block as PageData, completion, 0)
            1 -> {
                val lambda = PagingSuspendLambda(input as Channel<Any?>, block as Function2<Any?, Any?, Any?>, completion)
                lambda.value = value
                return lambda
            }
            2 -> {
                val lambda = PagingSuspendLambda(input as HintReceiver, block as Function1<Any?, Any?>, completion, 2)
                lambda.value = value
                return lambda
            }
            // Case 3 keeps its channel in block; value and input stay empty until the body parks
            // the channel and iterator there.
            3 -> return PagingSuspendLambda(block as Channel<Any?>, completion, 3)
            4 -> {
                val lambda = PagingSuspendLambda(input as TrackedState, block as ValueHolder, completion, 4)
                lambda.value = value
                return lambda
            }
            5 -> return PagingSuspendLambda(block as ObservedNode, completion, 5)
            6 -> return PagingSuspendLambda(
                this.value as InteractionEmitter,
                input as EndInteraction,
                block as DisposableHandle?,
                completion,
                6,
            )
            7 -> return PagingSuspendLambda(
                this.value as InteractionEmitter,
                input as CancelInteraction,
                block as DisposableHandle?,
                completion,
                7,
            )
            8 -> {
                val lambda = PagingSuspendLambda(input as ObservableValue, block as ChangeHandler, completion, 8)
                lambda.value = value
                return lambda
            }
            9 -> {
                val lambda = PagingSuspendLambda(input as DragController, block as Function2<Any?, Any?, Any?>, completion, 9)
                lambda.value = value
                return lambda
            }
            10 -> return PagingSuspendLambda(
                this.value as DragController,
                input as MutationPriority,
                block as Function2<Any?, Any?, Any?>,
                completion,
                10,
            )
            11 -> {
                val lambda = PagingSuspendLambda(input as ScrollAction, block as ScrollLogic, completion, 11)
                lambda.value = value
                return lambda
            }
            12 -> {
                val lambda = PagingSuspendLambda(input as ScrollLogic, block as Function2<Any?, Any?, Any?>, completion, 12)
                lambda.value = value
                return lambda
            }
            13 -> return PagingSuspendLambda(
                this.value as Function3<Any?, Any?, Any?, Any?>,
                input as TapScope,
                block as PointerChange,
                completion,
            )
            else -> {
                val lambda = PagingSuspendLambda(input as Job, block as Function2<Any?, Any?, Any?>, completion)
                lambda.value = value
                return lambda
            }
        }
    }

    /**
     * Each call builds a fresh instance, so concurrent invocations never share label or parked
     * locals. It returns either the body's result or COROUTINE_SUSPENDED, and p2 must be the
     * caller's continuation.
     */
    public override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as Continuation<*>) as PagingSuspendLambda).invokeSuspend(Result.success(Unit))
    }
}
