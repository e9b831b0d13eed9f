// Adapter for shrunk calls of the recovered code: a5.b_2 is a facade of code the shrinker
// outlined from many composables (remembered focus requesters and maps, node updates, group
// ends, a string join). Each member does the outlined work with the real API:
// androidx.compose.runtime.Composer/Updater (set/reconcile are mangled), ComposeUiNode's setters
// and androidx.compose.ui.focus.FocusRequester. ComposeUiNode is published for the inline Layout
// (Java sees it as public), so the file reaches it the way that inline body does.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:JvmName("b_2")
@file:JvmMultifileClass

package a5

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.Updater
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode

/** The remember body of a FocusRequester: a new one, stored in the composer's current slot. */
fun q(composer: Composer): FocusRequester {
    val requester = FocusRequester()
    composer.updateRememberedValue(requester)
    return requester
}

/** The remember body of a map: a new one, stored in the composer's current slot. */
fun p(composer: Composer): MutableMap<Any?, Any?> {
    val map = LinkedHashMap<Any?, Any?>()
    composer.updateRememberedValue(map)
    return map
}

/** A new FocusRequester put into the map under key (the map had none). */
fun <K> r(map: MutableMap<K, in FocusRequester>, key: K): FocusRequester {
    val requester = FocusRequester()
    map[key] = requester
    return requester
}

/** `builder.append(text).append(end).toString()`. */
fun m(builder: StringBuilder, text: String?, end: Char): String = builder.append(text).append(end).toString()

/** The tail of a layout node's update: composite key hash, deactivation check and modifier. */
fun w(composer: Composer, hash: Int, composer2: Composer, composer3: Composer, modifier: Modifier) {
    Updater<ComposeUiNode>(composer).set(hash, ComposeUiNode.SetCompositeKeyHash)
    Updater<ComposeUiNode>(composer2).reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
    Updater<ComposeUiNode>(composer3).set(modifier, ComposeUiNode.SetModifier)
}

/** The head of a Row node's update: measure policy and composition locals; gives back hash. */
fun c(composer: Composer, policy: MeasurePolicy, composer2: Composer, locals: CompositionLocalMap, hash: Int): Int {
    Updater<ComposeUiNode>(composer).set(policy, ComposeUiNode.SetMeasurePolicy)
    Updater<ComposeUiNode>(composer2).set(locals, ComposeUiNode.SetResolvedCompositionLocals)
    return hash
}

/** The head of a Box node's update: measure policy and composition locals; gives back hash. */
fun d(composer: Composer, policy: MeasurePolicy, composer2: Composer, locals: CompositionLocalMap, hash: Int): Int {
    Updater<ComposeUiNode>(composer).set(policy, ComposeUiNode.SetMeasurePolicy)
    Updater<ComposeUiNode>(composer2).set(locals, ComposeUiNode.SetResolvedCompositionLocals)
    return hash
}

/** Closes three nested groups, innermost first: a node where the flag is true, else a group. */
fun y(composer: Composer, first: Boolean, second: Boolean, third: Boolean) {
    end(composer, first)
    end(composer, second)
    end(composer, third)
}

private fun end(composer: Composer, node: Boolean) {
    if (node) composer.endNode() else composer.endReplaceGroup()
}
