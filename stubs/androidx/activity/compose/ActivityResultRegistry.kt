// Stand-in for androidx.activity.compose's rememberLauncherForActivityResult (androidx.activity is not
// served here): registers the contract with the activity's ActivityResultRegistry while in the
// composition; the result goes to the latest onResult.
@file:JvmName("ActivityResultRegistryKt")

package androidx.activity.compose

import android.content.Context
import android.content.ContextWrapper
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.platform.LocalContext
import java.util.UUID

@Composable
fun <I, O> rememberLauncherForActivityResult(
    contract: ActivityResultContract<I, O>,
    onResult: (O) -> Unit,
): ManagedActivityResultLauncher<I, O> {
    val currentOnResult = rememberUpdatedState(onResult)
    val key = rememberSaveable { UUID.randomUUID().toString() }
    // The registry comes only from a ComponentActivity found by unwrapping LocalContext. The real
    // function reads LocalActivityResultRegistryOwner first, which accepts any
    // ActivityResultRegistryOwner.
    val registry = activityOf(LocalContext.current).activityResultRegistry
    val launcher = remember { ManagedActivityResultLauncher<I, O>() }
    DisposableEffect(registry, key, contract) {
        launcher.registered = registry.register(key, contract, ActivityResultCallback { currentOnResult.value(it) })
        onDispose { launcher.registered?.unregister() }
    }
    return launcher
}

private fun activityOf(context: Context): ComponentActivity {
    var current = context
    while (current !is ComponentActivity) {
        current = (current as? ContextWrapper)?.baseContext
            ?: error("rememberLauncherForActivityResult needs a ComponentActivity as LocalContext")
    }
    return current
}

/** The launcher that rememberLauncherForActivityResult hands out; it launches through the registration. */
class ManagedActivityResultLauncher<I, O> internal constructor() : ActivityResultLauncher<I>() {
    internal var registered: ActivityResultLauncher<I>? = null

    override fun launch(input: I) {
        registered?.launch(input)
            ?: error("Launcher has not been initialized")
    }

    override fun unregister() {
        throw UnsupportedOperationException("Registration is handled by rememberLauncherForActivityResult")
    }
}
