// Stand-in for androidx.activity.OnBackPressedCallback (androidx.activity is not served here): a back
// handler that OnBackPressedDispatcher adds to the activity's back dispatch.
package androidx.activity

abstract class OnBackPressedCallback(enabled: Boolean) {
    /**
     * Fixed at construction, whereas the real callback's isEnabled can be changed later to switch
     * it on and off.
     */
    internal val isEnabled: Boolean = enabled

    abstract fun handleOnBackPressed()
}
