/*
 * Suspend function that switches on kind and runs one coroutine body with the captured f0 and f2
 * and the call argument: forwarding flows into producers or collectors, gesture detection, image
 * loading, DataStore updates and merges, draining an actor's message channel, and forwarding
 * actions. Kind 9 rebuilds a request for its painter and then runs a fresh instance as kind 7 on
 * the main dispatcher to execute it, so those two kinds work as a pair.
 */
package app.app.coroutine

import androidx.media3.exoplayer.ExoPlayer
import app.runtime.FlagState
import app.runtime.MutableState
import app.runtime.ReadableState
import app.runtime.ValueSetter
import app.movies.ui.CallbackThunk
import app.feed.LoginViewModel
import app.feed.SearchViewModel2
import app.feed.ProfileViewModel
import app.feed.SearchViewModel3
import app.feed.ProfileUiState
import app.feed.PlayerViewModel
import app.feed.PlaybackProgressReporter
import app.ui.movies.ItemSource
import app.selection.SearchField
import app.prefs.AppPreferences
import app.prefs.SearchContinuation
import app.prefs.SettingsSaveContinuation
import app.prefs.key
import app.action.ActionRunner
import app.imageloader.ImageLoaderEngine
import app.imagerequest.ImageRequest
import app.imagerequest.LoadFailure
import app.imagerequest.LoadResult
import app.imagerequest.LoadSuccess
import app.imagepainter.PainterFailure
import app.imagepainter.PainterSuccess
import app.imagepainter.PainterTarget
import app.imagepainter.RemoteImagePainter
import app.imagesize.Accuracy
import app.imagesize.FitMode
import app.layout.ContentFit
import app.lazylist.Delegate
import app.ui2.ScrollState
import app.channels.SendScope
import app.coroutine.flows.ChannelSource
import app.coroutine.flows.ForwardingFlow
import app.coroutine.flows.SharedSource
import app.back.BackGesture
import app.back.CompletionMarker
import app.keys.Dispatch
import app.pointer.PointerScope
import app.selection.SelectionGestureBlock
import app.selection.SelectionHandler
import app.gestures.defaultPress
import app.gestures.detectGestures
import app.tap.TapGestureBlock
import app.events.EventSource
import app.player.PlaybackGuard
import app.player.PlayerEvents
import app.store.BrokenState
import app.store.DataStore2
import app.store.FinalState
import app.store.NotLoaded
import app.store.ReadFailure
import app.store.Snapshot
import app.store.StoreApi
import app.store.UpdateBlock
import app.store.Wrapper
import app.migration.MigrationRunner
import app.actor.Counter
import app.updates.UpdateSource
import app.dispatch.ActionDispatch
import app.input.Action
import com.example.jellyclient2025.api.BackendRetrofitClient
import com.example.jellyclient2025.api.RetrofitClient
import com.example.jellyclient2025.ui.screens.VideoPlayerActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.internal.Ref

/**
 * Suspend lambda whose behaviour is picked by kind; f0 and f2 are captured values, arg is the call
 * argument, and cases without their own return yield Unit.
 */
class CoroutineBlock2(
    private val kind: Int,
    private val f0: Any?,
    private val f2: Any?
) : suspend (Any?) -> Any? {

    override suspend fun invoke(arg: Any?): Any? {
        when (kind) {
            0 -> {
                // Kind 0 collects the SourceFlow and passes every value on to the producer scope
                // given as arg.
                val producer = arg as SendScope
                (f2 as SourceFlow).collect(ForwardingCollector(0, producer))
            }
            // The app's kinds (8, 10-15, 18-22) are in app/coroutine/CoroutineBlock2.kt, which is built.
            2 -> {
                // Kind 2 lets the ChannelSource send into the producer scope given as arg.
                val producer = arg as SendScope
                (f2 as ChannelSource).sendTo(producer)
            }
            // Kind 4 emits the call argument itself to the collector in f2.
            4 -> {
                (f2 as ValueCollector).emit(arg)
            }
            5 -> {
                val flowDecorator = (f0 as ValueFlow)
                // Each value collected from f0 is written into the state held in f2.
                val listener = ValueSetter(state = f2 as MutableState<*>, 1)
                flowDecorator.collect(listener)
            }
            16 -> {
                val pointerScope = f0 as PointerScope
                val handler = f2 as SelectionHandler
                // Gestures in f0's pointer scope are handed to the SelectionHandler through a
                // SelectionGestureBlock.
                detectGestures(pointerScope, SelectionGestureBlock(handler, 0))
            }
            7 -> {
                val runnableUi = (f0 as ImageLoaderEngine)
                val request = (f2 as ImageRequest)
                // Kind 7 returns the engine's result directly; kind 9 depends on that result being
                // a LoadResult.
                return runnableUi.executeRequest(request, attempt = 1)
            }
            1 -> {
                val collector = arg as ValueCollector
                // The flag starts false and is shared with the FlagCollector, which also receives
                // the downstream collector from arg.
                val seen = Ref.BooleanRef()
                (f2 as SharedSource).collect(FlagCollector(4, seen, collector, false))
            }
            17 -> {
                val engine = f0 as EventSource
                val action = f2 as PlayerEvents
                // Kind 17 hands the PlayerEvents to the EventSource through ActionRunner.
                ActionRunner.forward(engine, action)
            }
            6 -> {
                val pump = (f2 as BackGesture)
                // An inactive gesture returns at once, without running the handler or checking the
                // flag.
                if (!pump.isActive) return Unit
                val task = Ref.BooleanRef()
                val fn0 = pump.block
                // A null delegate throws NullPointerException here.
                val decorated0 = pump.delegate!!

                // the marker flags the ref once the handler has collected the flow
                fn0.invoke(CompletionFlow(ChannelFlows.asFlow(decorated0), CompletionMarker(task, 0)))

                // The handler has to collect the progress flow before it returns, or this throws
                // IllegalStateException.
                if (!task.element) error("You must collect the progress flow")
            }
            3 -> {
                // Kind 3 drains the ForwardingFlow into the collector given as arg.
                val collector = arg as ValueCollector
                (f2 as ForwardingFlow).drainTo(collector)
            }
            9 -> {
                val request = arg as ImageRequest
                val painter = f2 as RemoteImagePainter
                val engine = painter.loader.value
                // The rebuilt request delivers to the painter and drops any resolved owner, size
                // source and scale, so these are worked out again.
                val builder = request.toBuilder()
                builder.target = PainterTarget(painter)
                builder.resolvedOwner = null
                builder.resolvedSizeSource = null
                builder.resolvedScale = null
                // sizeSource and scale are filled from the painter only where defined leaves them
                // null.
                val defined = request.defined
                // When the request set no size source, the painter measures the image, and the
                // resolved fields are cleared again so they are worked out afresh.
                if (defined.sizeSource == null) {
                    builder.sizeSource = PainterTarget(painter)
                    builder.resolvedOwner = null
                    builder.resolvedSizeSource = null
                    builder.resolvedScale = null
                }
                if (defined.scale == null) {
                    val contentFit = painter.contentFit
                    // Only Fit and Inside map to FIT; every other content fit, including null,
                    // scales with FILL.
                    builder.scale = if (contentFit != ContentFit.Fit && contentFit != ContentFit.Inside) FitMode.FILL else FitMode.FIT
                }
                // Any precision other than EXACT is relaxed to INEXACT.
                if (defined.precision != Accuracy.EXACT) {
                    builder.precision = Accuracy.INEXACT
                }
                val updated = builder.build()
                // Reruns this class as kind 7 on the immediate main dispatcher, so the engine
                // executes the rebuilt request; the result is expected to be a LoadResult.
                val disp = withContext(Dispatchers.Main.immediate, CoroutineBlock2(7, engine, updated)) as LoadResult
                // A success always gets a painter for its drawable; a failure gets one only when
                // it carries a drawable, and null otherwise.
                return when (disp) {
                    is LoadSuccess -> PainterSuccess(painter.toPainter(disp.drawable), disp)
                    is LoadFailure -> PainterFailure(disp.drawable?.let { painter.toPainter(it) }, disp)
                }
            }
            23 -> {
                val cs49 = (f0 as PointerScope)
                val dispatch = Dispatch(state = f2 as SearchField, caseIdx = 1)
                // coroutineScope returns only after the tap gesture block and every coroutine it
                // starts have finished; taps reach the SearchField through a Dispatch with caseIdx
                // 1.
                coroutineScope(TapGestureBlock(cs49, defaultPress, null, null, dispatch, 6))
            }
            24 -> {
                val api = arg as StoreApi
                // Kind 24 runs every migration in the f2 list against the StoreApi given as arg.
                MigrationRunner.runAll(f2 as List<*>, api)
            }
            25 -> {
                val message = f2 as Snapshot
                val ds = f0 as DataStore2
                // The update path depends on the in-memory state: a loaded value writes directly,
                // a read failure or unloaded store retries once, and a final state rethrows its
                // error.
                return when (val state = ds.inMemory.current()) {
                    is Wrapper -> ds.writer().withWrite(UpdateBlock(ds, message.context, message.transform))
                    is ReadFailure, is NotLoaded -> {
                        // A failure other than the one the snapshot last saw is rethrown rather
                        // than retried; only when the state is still that same instance does the
                        // store re-initialize and then run the write.
                        if (state !== message.lastState) throw (state as ReadFailure).error
                        ds.initialize()
                        ds.writer().withWrite(UpdateBlock(ds, message.context, message.transform))
                    }
                    is FinalState -> throw state.error
                    is BrokenState -> throw IllegalStateException("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                }
            }
            26 -> {
                val fn = f0 as suspend (Any?) -> Any?
                val wrapper = f2 as Wrapper
                // Kind 26 unwraps the Wrapper and returns whatever the suspend function in f0
                // gives for its value.
                return fn(wrapper.value)
            }
            27 -> {
                val ds1 = f2 as DataStore2
                // Kind 27 merges the Snapshot given as arg into the store.
                ds1.merge(arg as Snapshot)
            }
            28 -> {
                val box = (f2 as Counter)
                // The counter must be positive on entry. Each pass checks for cancellation,
                // consumes one message and decrements; with a counter of 3 and no new sends, three
                // messages are consumed before the loop ends.
                check(box.remaining.counter.get() > 0)
                do {
                    // A cancelled scope throws CancellationException here, which stops the loop
                    // before the next receive.
                    box.scope.coroutineContext.ensureActive()
                    // receive suspends until a message is available.
                    box.consumer(box.messages.receive())
                } while (box.remaining.counter.decrementAndGet() != 0)
            }
            else -> {
                // Every kind without its own case lands here and expects an UpdateSource in f0 and
                // an Action in f2.
                val source = (f0 as UpdateSource)
                val dispatch = ActionDispatch(10, f2 as Action)
                ActionRunner.forward(source, dispatch)
            }
        }
        return Unit
    }
}
