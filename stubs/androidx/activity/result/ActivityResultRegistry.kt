// Stand-in for androidx.activity.result.ActivityResultRegistry (androidx.activity is not served here):
// keeps one request code per registered key; a result with that code goes to the key's callback.
package androidx.activity.result

import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract

abstract class ActivityResultRegistry {
    private val codes = HashMap<String, Int>()
    private val callbacks = HashMap<Int, (Int, Intent?) -> Unit>()

    abstract fun <I, O> onLaunch(requestCode: Int, contract: ActivityResultContract<I, O>, input: I)

    fun <I, O> register(key: String, contract: ActivityResultContract<I, O>, callback: ActivityResultCallback<O>): ActivityResultLauncher<I> {
        // Codes count up from 0x10000 in registration order, where the real registry draws a
        // random unused code from that range. Nothing is saved with instance state here, so a
        // recreated activity starts with no codes.
        val requestCode = codes.getOrPut(key) { FIRST_REQUEST_CODE + codes.size }
        callbacks[requestCode] = { resultCode, data -> callback.onActivityResult(contract.parseResult(resultCode, data)) }
        return object : ActivityResultLauncher<I>() {
            override fun launch(input: I) = onLaunch(requestCode, contract, input)

            override fun unregister() {
                codes.remove(key)
                callbacks.remove(requestCode)
            }
        }
    }

    /** True when a registered callback took the result. */
    fun dispatchResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        val callback = callbacks[requestCode] ?: return false
        callback(resultCode, data)
        return true
    }

    private companion object {
        // Above the 16-bit range that Activity and fragments use for their own request codes.
        const val FIRST_REQUEST_CODE = 0x10000
    }
}
