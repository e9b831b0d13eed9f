/*
 * Checks for an app update as a suspend block. It marks the view model busy and clears its
 * message, then waits. It then fetches the backend's version info and compares it with the
 * installed package's version code. Finally it sets the update state and a status message, and
 * busy is reset in every case.
 */
package app.feed

import android.content.Context
import android.os.Build
import com.example.jellyclient2025.api.BackendRetrofitClient
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

class UpdateChecker(
    private val feedState: ProfileViewModel,
    private val context: Context
) : suspend (Any?) -> Unit {

    /**
     * The form the Java caller uses (a launch block): the continuation is not kept, each launch
     * checks afresh.
     */
    constructor(feedState: ProfileViewModel, context: Context, completion: Continuation<*>?) : this(feedState, context)

    override suspend fun invoke(scope: Any?) {
        feedState.isBusy.value = true
        // Clearing first keeps an old message from showing during the delay.
        feedState.infoMessage.value = null
        try {
            delay(800L)
            val api = BackendRetrofitClient.api
            val info = api.checkForUpdate()
            val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
            // On Android P and later the long version code is narrowed to Int; older releases read
            // the int field.
            val current =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
                    packageInfo.longVersionCode.toInt()
                else
                    packageInfo.versionCode
            // Only a strictly higher code offers an update, so equal codes count as current.
            if (info.versionCode > current) {
                feedState.updateUiState.value = UpdateUiState(true, info)
                feedState.infoMessage.value = "Neue Version " + info.versionName + " gefunden!"
            } else {
                feedState.updateUiState.value = UpdateUiState(3)
                feedState.infoMessage.value = "App ist auf dem neuesten Stand."
            }
        } catch (e: Exception) {
            // A failed check leaves updateUiState as it was.
            feedState.infoMessage.value = "Fehler beim Update-Check."
        } finally {
            feedState.isBusy.value = false
        }
    }
}
