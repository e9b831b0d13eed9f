// Stand-in for androidx.activity.compose's setContent (androidx.activity is not served here): puts a
// ComposeView with the content into the activity's window, as the real one does; the view hosts the
// composition in a headless Compose scene (see androidx.compose.ui.platform.ComposeView).
@file:JvmName("ComponentActivityKt")

package androidx.activity.compose

import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionContext
import androidx.compose.ui.platform.ComposeView

fun ComponentActivity.setContent(parent: CompositionContext? = null, content: @Composable () -> Unit) {
    // A non-null parent throws IllegalArgumentException here, while the real setContent uses it as
    // the parent composition.
    require(parent == null) { "A parent composition is not supported by this stand-in" }
    val existing = findViewById<ViewGroup>(android.R.id.content)?.getChildAt(0) as? ComposeView
    if (existing != null) {
        existing.setContent(content)
    } else {
        val view = ComposeView(this)
        view.setContent(content)
        setContentView(view, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }
}
