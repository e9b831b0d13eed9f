// Stand-in for androidx.activity.OnBackPressedDispatcher (androidx.activity is not served here): hands
// each callback on to the activity's NavigationEventDispatcher (served), where Compose's BackHandler
// and NavHost register too; the last one added that is enabled gets back first.
package androidx.activity

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigationevent.NavigationEventDispatcher
import androidx.navigationevent.NavigationEventHandler
import androidx.navigationevent.NavigationEventInfo

/**
 * Only the lifecycle-bound addCallback exists here; the real dispatcher also has addCallback
 * without an owner, and onBackPressed().
 */
class OnBackPressedDispatcher internal constructor(private val dispatcher: NavigationEventDispatcher) {

    /** The callback takes back while [owner] is at least started, and is dropped when it is destroyed. */
    fun addCallback(owner: LifecycleOwner, onBackPressedCallback: OnBackPressedCallback) {
        if (owner.lifecycle.currentState == Lifecycle.State.DESTROYED) return
        var handler: NavigationEventHandler<NavigationEventInfo>? = null
        owner.lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                when (event) {
                    Lifecycle.Event.ON_START -> {
                        val added = object : NavigationEventHandler<NavigationEventInfo>(CallbackInfo, onBackPressedCallback.isEnabled) {
                            override fun onBackCompleted() = onBackPressedCallback.handleOnBackPressed()
                        }
                        dispatcher.addHandler(added)
                        handler = added
                    }
                    Lifecycle.Event.ON_STOP -> {
                        handler?.remove()
                        handler = null
                    }
                    Lifecycle.Event.ON_DESTROY -> source.lifecycle.removeObserver(this)
                    else -> {}
                }
            }
        })
    }

    private object CallbackInfo : NavigationEventInfo()
}
