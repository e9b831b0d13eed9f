// Adapter for a shrunk call of the recovered code: n3.a_2.g(modifier, iconVisible, isLeft, composer,
// changed) is foundation's SelectionHandleIcon of the Android build (a text selection handle's
// knob). The served skiko build's SelectionHandleIcon (internal to foundation) takes the text
// line's height as well (its handle draws a line of that height under the knob); 0 draws the
// knob alone, as Android does.
@file:JvmName("a_2")
@file:JvmMultifileClass
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package n3

import androidx.compose.foundation.text.selection.SelectionHandleIcon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** `SelectionHandleIcon(modifier, iconVisible, isLeft)`; Java passes composer and changed flags. */
@Composable
fun g(modifier: Modifier, iconVisible: () -> Boolean, isLeft: Boolean) {
    SelectionHandleIcon(modifier, iconVisible, 0f, isLeft)
}
