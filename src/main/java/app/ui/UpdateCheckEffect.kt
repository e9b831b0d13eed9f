/*
 * Runs the view model's update check with the given context when the effect starts; neither the
 * scope argument nor kind is used by the call.
 */
package app.ui

import android.content.Context
import app.feed.ProfileViewModel
import kotlin.coroutines.Continuation

/**
 * LaunchedEffect block of the settings screen: on entering the screen the backend is asked for a
 * newer app version (ProfileViewModel.checkForUpdates). Java call form
 * `new UpdateCheckEffect(viewModel, context, null, kind)`; the continuation is not kept.
 */
class UpdateCheckEffect(
    private val viewModel: ProfileViewModel,
    private val context: Context,
    completion: Continuation<*>?,
    private val kind: Int
) : suspend (Any?) -> Unit {
    override suspend fun invoke(scope: Any?) {
        viewModel.checkForUpdates(context)
    }
}
