/*
 * The identity check in onDispose matters when a recomposed item registers a new requester under
 * the same index before the old effect disposes: the old cleanup then leaves the newer entry in
 * place. Each start of the effect overwrites any earlier entry for the index.
 */
package app.movies.ui

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.ui.focus.FocusRequester

/**
 * DisposableEffect body of a row item: registers the item's focus [requester] under its [index]
 * in the row's [requesters], so the row can focus it by position, and removes it again when the
 * item leaves the composition (only if it still holds this requester). [kind] tells the callers
 * apart and does not change the behaviour.
 */
class CastMemberLoader(
    private val requesters: MutableMap<Int, FocusRequester>,
    private val index: Int,
    private val requester: FocusRequester,
    private val kind: Int,
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        requesters[index] = requester
        return scope.onDispose {
            if (requesters[index] === requester) requesters.remove(index)
        }
    }
}
