// Adapter for a shrunk field read of the recovered code: g3.x_2 as a type is ui.text's
// TextFieldValue, and its field b the selection, a TextRange whose getter is mangled, so Java can't
// call it. selection(value) gives it as the packed long. No class stands in for TextFieldValue.
@file:JvmName("x_2")
@file:JvmMultifileClass

package g3

import androidx.compose.ui.text.input.TextFieldValue
import java.lang.invoke.MethodHandle
import java.lang.invoke.MethodHandles

private val getSelection: MethodHandle = MethodHandles.publicLookup().unreflect(
    TextFieldValue::class.java.getMethod("getSelection-d9O1mEE")
)

/** `value.selection` as a packed long (what the field read `value.b` gave). */
fun selection(value: TextFieldValue): Long = getSelection.invoke(value) as Long
