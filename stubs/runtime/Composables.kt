// Adapter for calls of the recovered code under the invented facade runtime.Composables (runtime
// top-level functions under readable names). These members hand on to
// androidx.compose.runtime.Updater (a value class, so its set/reconcile are mangled and Java
// can't call them); the facade's other members are Java-callable and are called directly.
@file:JvmName("Composables")
@file:JvmMultifileClass

package runtime

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater

/** `Updater(composer).set(value, block)`: a node setter such as ComposeUiNode's SetModifier. */
fun <T, V> set(composer: Composer, value: V, block: T.(V) -> Unit) {
    Updater<T>(composer).set(value, block)
}

/** `Updater(composer).set(value, block)`, as [set]. */
fun <T, V> updateNode(composer: Composer, value: V, block: T.(V) -> Unit) {
    Updater<T>(composer).set(value, block)
}

/** `Updater(composer).set(hash, block)`: the node's composite key hash setter. */
fun <T> setKeyHash(composer: Composer, hash: Int, block: T.(Int) -> Unit) {
    Updater<T>(composer).set(hash, block)
}

/** `Updater(composer).set(hash, block)`, as [setKeyHash]. */
fun <T> setInt(composer: Composer, hash: Int, block: T.(Int) -> Unit) {
    Updater<T>(composer).set(hash, block)
}

/** `Updater(composer).set(hash, block)`, as [setKeyHash]. */
fun <T> updateHash(composer: Composer, hash: Int, block: T.(Int) -> Unit) {
    Updater<T>(composer).set(hash, block)
}

/** `Updater(composer).reconcile(block)`: ComposeUiNode's ApplyOnDeactivatedNodeAssertion. */
fun <T> applyAction(composer: Composer, block: T.() -> Unit) {
    Updater<T>(composer).reconcile(block)
}

/** `Updater(composer).reconcile(block)`, as [applyAction] (not Updater.init). */
fun <T> init(composer: Composer, block: T.() -> Unit) {
    // reconcile queues block on every composition pass, while Updater.init queues it only while
    // the composer is inserting the node, so here block runs again on each recomposition.
    Updater<T>(composer).reconcile(block)
}

/** `Updater(composer).reconcile(block)`, as [applyAction]. */
fun <T> initNode(composer: Composer, block: T.() -> Unit) {
    Updater<T>(composer).reconcile(block)
}
