// Adapter for the recovered code: selection.SearchField is foundation's TextFieldSelectionManager
// (internal to foundation, so Kotlin can't name it); its deselect(position) is internal and mangled
// for the Offset argument, so Java can't call it either. clearSelection hands the call on to the
// real member, looked up once by reflection.
@file:JvmName("SearchField")
@file:JvmMultifileClass

package selection

import androidx.compose.ui.geometry.Offset
import java.lang.reflect.Method

private val deselect: Method = Class.forName("androidx.compose.foundation.text.selection.TextFieldSelectionManager")
    .declaredMethods
    .first { it.name.startsWith("deselect-") && !it.name.endsWith("\$default") }
    .apply { isAccessible = true }

/** `manager.deselect(position)` (the call `clearSelection(position)`) on a TextFieldSelectionManager. */
@JvmName("clearSelection")
fun clearSelection(manager: Any, position: Offset?) {
    deselect.invoke(manager, position)
}
