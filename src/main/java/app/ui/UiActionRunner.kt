/*
 * Runs one of three UI actions, chosen by `variant`, as a no-argument function object. It keeps
 * untyped constructor slots and casts them to the types that variant expects. Variant 0 confirms
 * an update dialog, variant 1 toggles an item's watched state, and every other value navigates to
 * a series detail screen. If the arguments do not match the variant, the casts throw
 * `ClassCastException` when the runner is invoked.
 */
package app.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.feed.HomeViewModel
import app.feed.ProfileViewModel
import app.lambda.SeriesDetailLambda
import com.example.jellyclient2025.api.JellyfinItemDetailFull
import com.example.jellyclient2025.api.UserData

/**
 * What each field means depends on `variant`; `flag` is the only slot that every branch reads.
 */
class UiActionRunner(
    private val state: Any?,
    private val dependency: Any?,
    private val flag: Boolean,
    private val extra: Any?,
    private val payload: Any?,
    private val variant: Int
) : () -> Unit {

    /**
     * The typed arguments are mapped onto the generic slots, with `variant` fixed to 1. The
     * parameter order differs from the primary constructor.
     */
    constructor(
        state: MutableState<JellyfinItemDetailFull?>,
        flag: Boolean,
        dependency: HomeViewModel,
        payload: String,
        extra: Context
    ) : this(state, dependency, flag, extra, payload, 1)

    override fun invoke() {
        when (variant) {
            0 -> {

                val showUpdateDialog = state as MutableState<Boolean>
                val uiState = dependency as State<app.feed.UpdateUiState>
                val context = extra as android.content.Context
                val profileViewModel = payload as ProfileViewModel

                // The dialog is closed before either path runs. After visiting settings, the user
                // has to start the update again.
                showUpdateDialog.value = false
                // Without update info, nothing happens beyond closing the dialog.
                uiState.value.info?.let { info ->

                    val needsUnknownSources = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O

                    // In this branch `flag` is read as permission to install from unknown sources.
                    // On Android O and later without it, the user is sent to this package's
                    // settings page. Otherwise the download is installed directly.
                    if (!flag && needsUnknownSources) {
                        val intent = Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES).apply {
                            data = Uri.parse("package:${context.packageName}")
                        }
                        context.startActivity(intent)
                    } else {
                        profileViewModel.installUpdate(context, info.downloadUrl)
                    }
                }
            }
            1 -> {

                val currentItem = state as MutableState<JellyfinItemDetailFull?>
                val viewModel = dependency as app.feed.HomeViewModel
                val jid = payload as String
                val context = extra as android.content.Context

                // `flag` is the current played state and gets inverted. For example, `flag` = true
                // sends `false` to the view model and shows "Als ungesehen markiert".
                currentItem.value?.let { item ->
                    viewModel.updateItemStatus(jid, item.id ?: "", !flag)
                    val msg = if (!flag) "Als gesehen markiert" else "Als ungesehen markiert"
                    Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
                    // The local copy is updated at once without waiting for the server. A missing
                    // `userData` starts from a default `UserData()`.
                    currentItem.value = item.copy(
                        userData = (item.userData ?: UserData()).copy(played = !flag)
                    )
                }
            }
            else -> {

                val name = state as String?
                val navController = dependency as androidx.navigation.NavHostController
                val seasonId = extra as String
                val availability = payload as com.example.jellyclient2025.api.AvailabilityResponse

                // For example, `name` "Foo" and `flag` false give the route
                // "series_detail/Foo/false". A null name skips navigation.
                if (name != null) {
                    navController.navigate("series_detail/$name/$flag", SeriesDetailLambda(seasonId, availability))
                }
            }
        }
    }
}
