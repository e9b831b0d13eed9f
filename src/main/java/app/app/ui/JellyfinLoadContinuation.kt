/*
 * Coroutine helpers for the UI. observeCarouselItems runs the recomposer while forwarding a
 * progress flow, then cleans up in finally. collectSequence turns queued values into animations,
 * keeping only the newest one. runMutation and loadDefaultScope let one mutation own an atomic
 * slot, cancelling the one it displaces, and run the block under a lock. detectTaps reports each
 * gesture's press, release or cancel to a press scope.
 */
package app.app.ui

import android.util.Log
import android.view.View
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Recomposer
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.example.jellyclient2025.api.JellyfinItem
import com.example.jellyclient2025.api.JellyfinItemDetailFull
import com.example.jellyclient2025.api.MovieItem
import app.home.LibraryViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withTimeoutOrNull
import java.util.concurrent.CancellationException

// syncSelectedMovie and loadSeriesDetail are in app/ui/JellyfinLoadContinuation.kt, which is built.

suspend fun observeCarouselItems(
    scope: CoroutineScope,
    durationScale: r2.a2_2?,
    recomposer: Recomposer,
    lifecycleOwner: LifecycleOwner,
    observer: LifecycleObserver,
    view: View
) {
    // Declared outside try so that finally can cancel the forwarding job.
    var progressJob: Job? = null

    try {
        if (durationScale != null) {
            // The first value is applied at once, before collection starts, so durationScale.j.h
            // has a value before recomposition begins.
            val progress = r2.b3_2.a(view.context.applicationContext)
            durationScale.j.h(progress.value)

            progressJob = scope.launch {
                progress.collect { durationScale.j.h(it) }
            }
        }

        // Suspends while the recomposer runs; the finally runs on return, failure or cancellation,
        // stopping the forwarding and removing the observer.
        recomposer.runRecomposeAndApplyChanges()
    } finally {
        progressJob?.cancel()
        lifecycleOwner.lifecycle.removeObserver(observer)
    }
}

suspend fun <T> collectSequence(
    scope: CoroutineScope,
    values: Channel<T>,
    animatable: Animatable<T, *>,
    animationSpec: MutableState<AnimationSpec<T>>,
    listener: MutableState<((T) -> Unit)?>
) {
    for (next in values) {
        // Skip to the newest queued value, if any
        val latest = values.tryReceive().getOrNull() ?: next

        // Launched without waiting, so the loop keeps draining the channel; a new animateTo on the
        // same Animatable cancels the one in flight, and a cancelled animation never reaches the
        // listener call.
        scope.launch {
            animatable.animateTo(latest, animationSpec.value)
            listener.value?.invoke(animatable.value)
        }
    }
}

suspend fun <R> runMutation(
    scope: CoroutineScope,
    holder: t.o0_2,
    block: suspend () -> R
): R {
    // Requires a Job in the calling context; checkNotNull throws IllegalStateException if there is
    // none.
    val mutation = t.n0_2(checkNotNull(scope.coroutineContext[Job]))
    val sentinelService = holder.a

    while (true) {
        val runningMutation = sentinelService.get()

        if (runningMutation != null && t.l0_2.Default < t.l0_2.Default) {
            throw CancellationException("Current mutation had a higher priority")
        }

        // The compare-and-set retries until this mutation replaces the value it read; the
        // displaced one is cancelled with "Mutation interrupted" only after the swap succeeds.
        if (sentinelService.compareAndSet(runningMutation, mutation)) {
            runningMutation?.a?.cancel(t.m0_2("Mutation interrupted"))
            break
        }
    }

    // The block runs under holder.b's lock, so a newer mutation waits until the older block
    // finishes or unwinds from its cancellation.
    return holder.b.withLock {
        try {
            block()
        } finally {
            // Clears the slot only while it still holds this mutation; if a newer one has taken
            // it, the loop stops and leaves it in place.
            while (!sentinelService.compareAndSet(mutation, null) && sentinelService.get() == mutation) {
            }
        }
    }
}

suspend fun <R> loadDefaultScope(
    scope: CoroutineScope,
    mutex: v.j1_2,
    block: suspend () -> R
): R {
    // Works like runMutation, but the mutation is built with v.g1_2.Default and installed through
    // v.j1_2.a.
    val mutation = v.i1_2(v.g1_2.Default, checkNotNull(scope.coroutineContext[Job]))
    v.j1_2.a(mutex, mutation)

    return mutex.b.withLock {
        try {
            block()
        } finally {
            val sentinel = mutex.a
            while (!sentinel.compareAndSet(mutation, null) && sentinel.get() == mutation) {
            }
        }
    }
}

suspend fun detectTaps(
    pointerScope: PointerInputScope,
    onPress: suspend PressGestureScope.(Offset) -> Unit,
    onDoubleTap: ((Offset) -> Unit)?,
    onLongPress: ((Offset) -> Unit)?,
    onTap: ((Offset) -> Unit)?
) = coroutineScope {
    val pressScope = x.g1_2(pointerScope)

    pointerScope.awaitEachGesture {
        // Each gesture starts with a fresh press scope.
        launch { pressScope.reset() }
        val down = awaitFirstDown()
        // Consumed so that other pointer handlers see the down as already handled.
        down.consume()
        launch { pressScope.onPress(down.position) }

        // The press learns the outcome: released on the pointer's lift, cancelled otherwise.
        val up = waitForUpOrCancellation()
        if (up == null) {
            launch { pressScope.cancel() }
        } else {
            up.consume()
            launch { pressScope.release() }
            onTap?.invoke(up.position)
        }
    }
}
