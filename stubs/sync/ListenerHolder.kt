// Adapter for the recovered code: sync.ListenerHolder is runtime's Latch (internal to the runtime,
// so Kotlin can't name it), whose awaiter list and its lock are private; the R8-merged cancellation
// lambda of Latch.await read them directly. These hand the two fields of the real Latch on, reached
// once by reflection.
@file:JvmName("ListenerHolder")
@file:JvmMultifileClass

package sync

import java.lang.reflect.Field

/**
 * Looked up when this file's class loads; if the runtime has no such class, that load fails.
 */
private val latchClass: Class<*> = Class.forName("androidx.compose.runtime.Latch")

private fun latchField(name: String): Field = latchClass.getDeclaredField(name).apply { isAccessible = true }

private val lockField = latchField("lock")
private val awaitersField = latchField("awaiters")

/** The latch's own lock (`listenerHolder.lock`). */
fun lock(latch: Any): Any = lockField.get(latch)

/** The continuations waiting on the latch (`listenerHolder.listeners`). */
fun listeners(latch: Any): MutableList<*> = awaitersField.get(latch) as MutableList<*>
