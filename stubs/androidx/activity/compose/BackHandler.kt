// Stand-in for androidx.activity.compose's BackHandler (androidx.activity is not served here): hands on
// to Compose's served BackHandler, which registers with the NavigationEventDispatcher that setContent
// provides (the activity's), so the activity's back reaches it.
@file:JvmName("BackHandlerKt")

package androidx.activity.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.ExperimentalComposeUiApi

@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun BackHandler(enabled: Boolean = true, onBack: () -> Unit) {
    androidx.compose.ui.backhandler.BackHandler(enabled, onBack)
}
