// Adapter for calls of the recovered code under the invented facade layoutnodes.ComposeNodeUtils:
// code the shrinker outlined from the ends of layouts. endNodes closes three groups in a row on the
// composer: true ends a node (endNode), false a replace group (endReplaceGroup).
@file:JvmName("ComposeNodeUtils")
@file:JvmMultifileClass

package layoutnodes

import androidx.compose.runtime.Composer

/** Three group ends in order: `endNode()` for true, `endReplaceGroup()` for false. */
fun endNodes(composer: Composer, first: Boolean, second: Boolean, third: Boolean) {
    for (node in booleanArrayOf(first, second, third)) {
        if (node) composer.endNode() else composer.endReplaceGroup()
    }
}
