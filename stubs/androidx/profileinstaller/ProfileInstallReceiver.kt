// Stand-in for androidx.profileinstaller.ProfileInstallReceiver (profileinstaller is not served here):
// the receiver that installs the app's baseline profile when asked. This host has no ART runtime to
// take a profile, so an install request is answered with RESULT_UNSUPPORTED_ART_VERSION.
package androidx.profileinstaller

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class ProfileInstallReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // Writes no profile and ignores the real receiver's other actions, such as saving a
        // profile.
        if (intent.action == ACTION_INSTALL_PROFILE) resultCode = RESULT_UNSUPPORTED_ART_VERSION
    }

    private companion object {
        const val ACTION_INSTALL_PROFILE = "androidx.profileinstaller.action.INSTALL_PROFILE"
        const val RESULT_UNSUPPORTED_ART_VERSION = 3
    }
}
