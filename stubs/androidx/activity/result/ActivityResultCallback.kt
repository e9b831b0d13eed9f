// Stand-in for androidx.activity.result.ActivityResultCallback (androidx.activity is not served here).
package androidx.activity.result

fun interface ActivityResultCallback<O> {
    fun onActivityResult(result: O)
}
