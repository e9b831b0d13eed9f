// Adapter for calls of the recovered code under the invented facade app.runtime.Composables (runtime
// top-level functions under readable names). These members hand on to
// androidx.compose.runtime.Updater (a value class, so its set/reconcile are mangled and Java can't
// call them); the facade's other members are Java-callable and are called directly
// (notes/mappings.md, app.runtime.Composables).
@file:JvmName("Composables")
@file:JvmMultifileClass

package app.runtime

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater

/** `Updater(composer).set(value, block)`: a node setter such as ComposeUiNode's SetModifier. */
fun <T, V> set(composer: Composer, value: V, block: T.(V) -> Unit) {
    Updater<T>(composer).set(value, block)
}

/** `Updater(composer).set(hash, block)`: the node's composite key hash setter. */
fun <T> updateKeyHash(composer: Composer, hash: Int, block: T.(Int) -> Unit) {
    Updater<T>(composer).set(hash, block)
}

/** `Updater(composer).reconcile(block)`: ComposeUiNode's ApplyOnDeactivatedNodeAssertion. */
fun <T> applySetter(composer: Composer, block: T.() -> Unit) {
    Updater<T>(composer).reconcile(block)
}
