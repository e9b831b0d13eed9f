// Stand-in for androidx.core.content.ContextCompat (androidx.core is not served here): the receiver
// registration that takes the exported flag on every Android version.
package androidx.core.content

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build

class ContextCompat private constructor() {
    /**
     * Unlike the library, the flags are not checked, and before Android 13 a not-exported request
     * is still exported.
     */
    companion object {
        /** The receiver may get broadcasts from other apps. */
        const val RECEIVER_EXPORTED = 0x2

        /** Registers [receiver] for [filter]; [flags] is RECEIVER_EXPORTED or Android's not-exported flag. */
        @JvmStatic
        fun registerReceiver(context: Context, receiver: BroadcastReceiver?, filter: IntentFilter, flags: Int): Intent? =
            if (Build.VERSION.SDK_INT >= 33) {
                context.registerReceiver(receiver, filter, flags)
            } else {
                // Before Android 13 a dynamically registered receiver is exported.
                context.registerReceiver(receiver, filter)
            }
    }
}
