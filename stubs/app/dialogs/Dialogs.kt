// Adapter for calls of the recovered code under the invented facade app.dialogs.Dialogs: alert is
// material3's AlertDialog, which takes Colors and a Dp (value classes), so its JVM name is mangled
// and Java can't call it. alert hands the caller's arguments, composer, changed flags and defaults
// mask unchanged to the real AlertDialog, found once by its JVM name; the icon slot, which the
// shrunk call dropped, was always defaulted and goes on as null.
@file:JvmName("Dialogs")
@file:JvmMultifileClass

package app.dialogs

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.window.DialogProperties
import java.lang.invoke.MethodHandle
import java.lang.invoke.MethodHandles

// AlertDialog(onDismissRequest, confirmButton, modifier, dismissButton, icon, title, text, shape,
// containerColor, iconContentColor, titleContentColor, textContentColor, tonalElevation,
// properties, composer, changed, changed1, default)
private val alertDialog: MethodHandle = MethodHandles.publicLookup().unreflect(
    Class.forName("androidx.compose.material3.AlertDialog_skikoKt").getMethod(
        "AlertDialog-Oix01E0", Function0::class.java, Function2::class.java, Modifier::class.java,
        Function2::class.java, Function2::class.java, Function2::class.java, Function2::class.java,
        Shape::class.java, Long::class.java, Long::class.java, Long::class.java, Long::class.java,
        Float::class.java, DialogProperties::class.java, Composer::class.java, Int::class.java,
        Int::class.java, Int::class.java,
    )
)

/** material3 `AlertDialog(…)`; colors as packed longs, the tonal elevation as a float of dp. */
fun alert(
    onDismissRequest: () -> Unit, confirmButton: Function2<Composer, Int, Any?>, modifier: Modifier?,
    dismissButton: Function2<Composer, Int, Any?>?, title: Function2<Composer, Int, Any?>?,
    text: Function2<Composer, Int, Any?>?, shape: Shape?, containerColor: Long, iconContentColor: Long,
    titleContentColor: Long, textContentColor: Long, tonalElevation: Float, properties: DialogProperties?,
    composer: Composer, changed: Int, changed1: Int, default: Int,
) {
    alertDialog.invokeWithArguments(
        onDismissRequest, confirmButton, modifier, dismissButton, null, title, text, shape,
        containerColor, iconContentColor, titleContentColor, textContentColor, tonalElevation,
        properties, composer, changed, changed1, default,
    )
}
