// Stand-in for androidx.core.splashscreen.SplashScreen (androidx.core is not served here): keeps the
// splash on screen while the app's condition holds, by holding back the first draw of the activity's
// content (a pre-draw listener that cancels drawing), as the real one does.
package androidx.core.splashscreen

import android.app.Activity
import android.view.View
import android.view.ViewTreeObserver

class SplashScreen private constructor(private val activity: Activity) {

    fun interface KeepOnScreenCondition {
        fun shouldKeepOnScreen(): Boolean
    }

    fun setKeepOnScreenCondition(condition: KeepOnScreenCondition) {
        val contentView = activity.findViewById<View>(android.R.id.content)!!
        contentView.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                if (condition.shouldKeepOnScreen()) return false
                contentView.viewTreeObserver.removeOnPreDrawListener(this)
                return true
            }
        })
    }

    companion object {
        /** Call before the activity's super.onCreate, as with the real one. */
        @JvmStatic
        fun Activity.installSplashScreen(): SplashScreen = SplashScreen(this)
    }
}
