// Stand-in for Android Compose UI's ComposeView (androidx.compose.ui:ui for Android is not served
// here): the view that setContent puts into the activity's window. While it is attached, its
// composition runs in a headless ImageComposeScene (served, desktop Compose) of the screen's size and
// density, on the main thread's dispatcher; it gets the window's key events as a focused view does.
// LocalContext, LocalLifecycleOwner, LocalViewModelStoreOwner and LocalNavigationEventDispatcherOwner
// are the activity's. Screen pixels are drawn only when the device (standin.tv) renders a frame.
@file:OptIn(InternalComposeUiApi::class)

package androidx.compose.ui.platform

import android.content.Context
import android.content.ContextWrapper
import android.view.InputDevice
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.ImageComposeScene
import androidx.compose.ui.InternalComposeUiApi
import androidx.compose.ui.focus.FocusDirection as ComposeFocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.scene.ComposeScene
import androidx.compose.ui.scene.ComposeSceneFocusManager
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsOwner
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.unit.Density
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigationevent.NavigationEventDispatcherOwner
import androidx.navigationevent.compose.LocalNavigationEventDispatcherOwner
import kotlinx.coroutines.Dispatchers
import org.jetbrains.skia.Image

class ComposeView(context: Context) : View(context) {
    private val content = mutableStateOf<(@Composable () -> Unit)?>(null)
    private var scene: ImageComposeScene? = null
    private var focusManager: FocusManager? = null

    init {
        isFocusable = true
        isFocusableInTouchMode = true
    }

    fun setContent(content: @Composable () -> Unit) {
        this.content.value = content
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val metrics = resources.displayMetrics
        // The scene takes the whole screen's size, not the view's laid-out bounds as Android's
        // ComposeView does, and keeps the density and font scale read when the view is attached.
        scene = ImageComposeScene(
            metrics.widthPixels,
            metrics.heightPixels,
            Density(metrics.density, resources.configuration.fontScale),
            Dispatchers.Main,
        ) { Hosted() }
        requestFocus()
    }

    override fun onDetachedFromWindow() {
        scene?.close()
        scene = null
        focusManager = null
        super.onDetachedFromWindow()
    }

    @Composable
    private fun Hosted() {
        // Owners are found only along the Context chain, not the view tree as on Android, and one
        // that is not found is left unprovided; LocalView, LocalConfiguration and
        // LocalSavedStateRegistryOwner are never provided here, unlike on Android.
        val provided = ArrayList<ProvidedValue<*>>()
        provided += LocalContext provides context
        owner<LifecycleOwner>()?.let { provided += LocalLifecycleOwner provides it }
        owner<ViewModelStoreOwner>()?.let { provided += LocalViewModelStoreOwner provides it }
        owner<NavigationEventDispatcherOwner>()?.let { provided += LocalNavigationEventDispatcherOwner provides it }
        CompositionLocalProvider(*provided.toTypedArray()) {
            focusManager = LocalFocusManager.current
            content.value?.invoke()
        }
    }

    private inline fun <reified T> owner(): T? {
        var current: Context? = context
        while (current != null) {
            if (current is T) return current
            current = (current as? ContextWrapper)?.baseContext
        }
        return null
    }

    /**
     * Key events of the window go to the composition first (focused key handlers, then clickables);
     * a D-pad key that none of them takes moves the focus, as on a TV. What is left goes on to the
     * activity (onKeyDown, back).
     */
    override fun dispatchKeyEvent(event: android.view.KeyEvent): Boolean {
        val scene = scene ?: return super.dispatchKeyEvent(event)
        val type = when (event.action) {
            android.view.KeyEvent.ACTION_DOWN -> KeyEventType.KeyDown
            android.view.KeyEvent.ACTION_UP -> KeyEventType.KeyUp
            else -> KeyEventType.Unknown
        }
        // Only key codes in androidKeyCodes get a Compose key and any other becomes Key.Unknown,
        // whereas Android's Compose gives every key code a Key of its own.
        val composeEvent = androidx.compose.ui.input.key.KeyEvent(
            androidKeyCodes[event.keyCode] ?: Key.Unknown, type, event.unicodeChar,
            event.isCtrlPressed, event.isMetaPressed, event.isAltPressed, event.isShiftPressed, event,
        )
        val direction = when (event.keyCode) {
            android.view.KeyEvent.KEYCODE_DPAD_UP -> ComposeFocusDirection.Up
            android.view.KeyEvent.KEYCODE_DPAD_DOWN -> ComposeFocusDirection.Down
            android.view.KeyEvent.KEYCODE_DPAD_LEFT -> ComposeFocusDirection.Left
            android.view.KeyEvent.KEYCODE_DPAD_RIGHT -> ComposeFocusDirection.Right
            else -> null
        }.takeIf { event.action == android.view.KeyEvent.ACTION_DOWN }
        // A focused text field gives a remote's D-pad key (not a keyboard's arrow) to the focus manager.
        val remote = direction != null && event.isFromSource(InputDevice.SOURCE_DPAD) && textFieldFocused(scene)
        if (remote && (focusedLayer(scene) ?: focusManager)?.moveFocus(direction!!) == true) return true
        if (scene.sendKeyEvent(composeEvent)) return true
        if (direction != null && (focusedLayer(scene) ?: focusManager)?.moveFocus(direction) == true) return true
        return super.dispatchKeyEvent(event)
    }

    private fun textFieldFocused(scene: ImageComposeScene): Boolean {
        fun focused(node: SemanticsNode): Boolean =
            node.config.getOrNull(SemanticsProperties.Focused) == true && SemanticsActions.SetText in node.config || node.children.any(::focused)
        return scene.semanticsOwners.any { focused(it.unmergedRootSemanticsNode) }
    }

    /**
     * The focus manager of the scene's focused layer (a dialog while one is open, else the main
     * content), as a dialog's own window takes the D-pad keys on a TV; read from the scene's focus
     * manager, which desktop Compose keeps private.
     */
    private fun focusedLayer(scene: ImageComposeScene): FocusManager? = runCatching {
        val composeScene = ImageComposeScene::class.java.getDeclaredField("scene").apply { isAccessible = true }.get(scene) as ComposeScene
        val owner = ComposeSceneFocusManager::class.java.getDeclaredField("focusOwner").apply { isAccessible = true }.get(composeScene.focusManager) as () -> Any?
        owner() as FocusManager
    }.getOrNull()

    // For the device (standin.tv): frames, and the semantics that tell what the screen shows.

    /** Draws a frame of the composition at [nanoTime], or null while the view is not attached. */
    fun renderFrame(nanoTime: Long): Image? = scene?.render(nanoTime)

    /** True while the composition waits for a frame (recomposition, layout, drawing or animation). */
    fun hasInvalidations(): Boolean = scene?.hasInvalidations() ?: false

    val semanticsOwners: Collection<SemanticsOwner>
        get() = scene?.semanticsOwners ?: emptyList()
}
