// Stand-in for androidx.activity.result.ActivityResult (androidx.activity is not served here): the
// result code and data an activity started for a result sent back.
package androidx.activity.result

import android.content.Intent

class ActivityResult(val resultCode: Int, val data: Intent?)
