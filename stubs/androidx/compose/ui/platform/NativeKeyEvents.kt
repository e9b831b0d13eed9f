// Helper for the app's key handlers (Android's Compose UI is not served here): on Android a Compose
// KeyEvent's nativeKeyEvent is an android.view.KeyEvent; on the served desktop Compose it is not.
// This gives the android.view.KeyEvent (key code and action) for a Compose key event that ComposeView
// made from one: NativeKeyEvents.androidKeyEvent(event) from Java, event.androidKeyEvent from Kotlin.
@file:JvmName("NativeKeyEvents")

package androidx.compose.ui.platform

import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.type

/** The android.view.KeyEvent behind a Compose key event (keyCode and action as on Android). */
val KeyEvent.androidKeyEvent: android.view.KeyEvent
    get() = android.view.KeyEvent(
        if (type == KeyEventType.KeyUp) android.view.KeyEvent.ACTION_UP else android.view.KeyEvent.ACTION_DOWN,
        androidKeyCodes.entries.firstOrNull { it.value == key }?.key ?: android.view.KeyEvent.KEYCODE_UNKNOWN,
    )

/** Java form of [androidKeyEvent]; [event] is a Compose KeyEvent as a key handler receives it. */
fun androidKeyEvent(event: Any): android.view.KeyEvent = (event as KeyEvent).androidKeyEvent

/** The Compose key that stands for an Android key code here. */
internal val androidKeyCodes: Map<Int, Key> = mapOf(
    android.view.KeyEvent.KEYCODE_DPAD_UP to Key.DirectionUp,
    android.view.KeyEvent.KEYCODE_DPAD_DOWN to Key.DirectionDown,
    android.view.KeyEvent.KEYCODE_DPAD_LEFT to Key.DirectionLeft,
    android.view.KeyEvent.KEYCODE_DPAD_RIGHT to Key.DirectionRight,
    android.view.KeyEvent.KEYCODE_DPAD_CENTER to Key.DirectionCenter,
    android.view.KeyEvent.KEYCODE_ENTER to Key.Enter,
    android.view.KeyEvent.KEYCODE_NUMPAD_ENTER to Key.NumPadEnter,
    android.view.KeyEvent.KEYCODE_BACK to Key.Back,
    android.view.KeyEvent.KEYCODE_ESCAPE to Key.Escape,
    android.view.KeyEvent.KEYCODE_TAB to Key.Tab,
    android.view.KeyEvent.KEYCODE_DEL to Key.Backspace,
    android.view.KeyEvent.KEYCODE_MOVE_END to Key.MoveEnd,
    android.view.KeyEvent.KEYCODE_SPACE to Key.Spacebar,
    android.view.KeyEvent.KEYCODE_MENU to Key.Menu,
    android.view.KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE to Key.MediaPlayPause,
    android.view.KeyEvent.KEYCODE_MEDIA_PLAY to Key.MediaPlay,
    android.view.KeyEvent.KEYCODE_MEDIA_PAUSE to Key.MediaPause,
    android.view.KeyEvent.KEYCODE_MEDIA_REWIND to Key.MediaRewind,
    android.view.KeyEvent.KEYCODE_MEDIA_FAST_FORWARD to Key.MediaFastForward,
)
