// Stand-in for Android Compose UI's LocalContext (androidx.compose.ui:ui for Android is not served
// here): the Context of the view that hosts the composition; ComposeView provides it.
@file:JvmName("AndroidCompositionLocals_androidKt")

package androidx.compose.ui.platform

import android.content.Context
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

val LocalContext: ProvidableCompositionLocal<Context> =
    staticCompositionLocalOf { error("CompositionLocal LocalContext not present") }
