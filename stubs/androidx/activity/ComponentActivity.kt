// Stand-in for androidx.activity.ComponentActivity (androidx.activity is not served here): an Activity
// that is the LifecycleOwner, ViewModelStoreOwner and back-navigation owner of its content, as the
// real one is. Its lifecycle follows the activity callbacks; back goes to the registered back
// handlers (Compose BackHandler and OnBackPressedCallback) and, when none takes it, finishes.
package androidx.activity

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContract
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigationevent.DirectNavigationEventInput
import androidx.navigationevent.NavigationEventDispatcher
import androidx.navigationevent.NavigationEventDispatcherOwner
import androidx.navigationevent.OnBackCompletedFallback
import kotlin.reflect.KClass

/**
 * Unlike the real class, this one is not a SavedStateRegistryOwner.
 */
open class ComponentActivity : Activity(), LifecycleOwner, ViewModelStoreOwner,
    HasDefaultViewModelProviderFactory, NavigationEventDispatcherOwner {

    private val lifecycleRegistry = LifecycleRegistry(this)
    /**
     * The store belongs to this instance alone. The real activity hands its store to the recreated
     * instance after a configuration change; here a recreated activity starts with an empty store.
     */
    private val store = ViewModelStore()
    private val backInput = DirectNavigationEventInput()
    private val backDispatcher = NavigationEventDispatcher(OnBackCompletedFallback { finish() })

    override val lifecycle: Lifecycle get() = lifecycleRegistry
    override val viewModelStore: ViewModelStore get() = store
    override val navigationEventDispatcher: NavigationEventDispatcher get() = backDispatcher

    /** Callbacks added here are back handlers of [navigationEventDispatcher], as Compose's are. */
    val onBackPressedDispatcher = OnBackPressedDispatcher(backDispatcher)

    /** Launchers of rememberLauncherForActivityResult start their intents for a result here. */
    val activityResultRegistry: ActivityResultRegistry = object : ActivityResultRegistry() {
        override fun <I, O> onLaunch(requestCode: Int, contract: ActivityResultContract<I, O>, input: I) {
            startActivityForResult(contract.createIntent(this@ComponentActivity, input), requestCode)
        }
    }

    /** Builds view models with an (Application) constructor, as AndroidViewModel needs, or a no-argument one. */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory = object : ViewModelProvider.Factory {
        // Only an (Application) constructor or a no-argument one is used, and extras are ignored.
        // A view model that takes a SavedStateHandle, which the real SavedStateViewModelFactory
        // builds, makes getDeclaredConstructor throw NoSuchMethodException here.
        override fun <T : ViewModel> create(modelClass: KClass<T>, extras: CreationExtras): T {
            val type = modelClass.java
            val withApplication = type.constructors.firstOrNull {
                it.parameterTypes.size == 1 && it.parameterTypes[0].isAssignableFrom(Application::class.java)
            }
            return if (withApplication != null) {
                type.cast(withApplication.newInstance(application))
            } else {
                type.getDeclaredConstructor().newInstance()
            }
        }
    }

    init {
        backDispatcher.addInput(backInput)
        // The lifecycle moves up after each callback and down before it, as ReportFragment does it.
        registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityPostCreated(activity: Activity, savedInstanceState: Bundle?) =
                lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)
            override fun onActivityPostStarted(activity: Activity) =
                lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START)
            override fun onActivityPostResumed(activity: Activity) =
                lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
            override fun onActivityPrePaused(activity: Activity) =
                lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
            override fun onActivityPreStopped(activity: Activity) =
                lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
            override fun onActivityPreDestroyed(activity: Activity) {
                lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
                if (!isChangingConfigurations) store.clear()
            }
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
    }

    @Deprecated("Deprecated in Android")
    override fun onBackPressed() {
        backInput.backCompleted()
    }

    @Deprecated("Deprecated in Android")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (!activityResultRegistry.dispatchResult(requestCode, resultCode, data)) {
            @Suppress("DEPRECATION")
            super.onActivityResult(requestCode, resultCode, data)
        }
    }
}
