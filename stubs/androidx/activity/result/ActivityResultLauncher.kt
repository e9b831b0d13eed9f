// Stand-in for androidx.activity.result.ActivityResultLauncher (androidx.activity is not served here):
// starts the contract's activity for its input; the result goes to the registered callback.
package androidx.activity.result

abstract class ActivityResultLauncher<I> {
    /**
     * The real launcher also has launch with ActivityOptionsCompat and a contract property.
     */
    abstract fun launch(input: I)

    abstract fun unregister()
}
