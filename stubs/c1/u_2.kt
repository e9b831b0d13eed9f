// Adapter for shrunk calls of the recovered code: c1.u_2 is an R8-merged facade of runtime
// top-level functions. These members hand on to androidx.compose.runtime.Updater (a value class,
// so its set/reconcile are mangled and Java can't call them).
@file:JvmName("u_2")
@file:JvmMultifileClass

package c1

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater

/** `Updater(composer).set(value, block)`: a node setter such as ComposeUiNode's SetModifier. */
fun <T, V> G(composer: Composer, value: V, block: T.(V) -> Unit) {
    Updater<T>(composer).set(value, block)
}

/** `Updater(composer).set(hash, block)`: the node's composite key hash setter. */
fun <T> x(composer: Composer, hash: Int, block: T.(Int) -> Unit) {
    Updater<T>(composer).set(hash, block)
}

/** `Updater(composer).reconcile(block)`: ComposeUiNode's ApplyOnDeactivatedNodeAssertion. */
fun <T> C(composer: Composer, block: T.() -> Unit) {
    Updater<T>(composer).reconcile(block)
}
