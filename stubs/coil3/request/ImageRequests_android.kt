// Stand-in for Coil 3's Android-only ImageLoader.Builder.allowHardware (the served Coil is the JVM
// artifact, which has no hardware bitmaps and so no such call): records the flag among the
// loader's default extras under the key "allowHardware", as the Android one does; nothing on the
// JVM reads it.
@file:JvmName("ImageRequests_androidKt")

package coil3.request

import coil3.Extras
import coil3.ImageLoader

private val allowHardwareKey = Extras.Key(default = true)

/** Whether decoded images may be hardware bitmaps (default true). */
fun ImageLoader.Builder.allowHardware(enable: Boolean): ImageLoader.Builder = apply {
    extras[allowHardwareKey] = enable
}
