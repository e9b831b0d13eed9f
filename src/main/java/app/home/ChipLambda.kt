/*
 * Coroutine body used as a button's focus effect: invoking it requests focus through the given
 * requester only when takesFocus is set, and leaves focus untouched when the flag is clear.
 */
package app.home

import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * An action button's focus effect: the button marked [takesFocus] takes the focus when it comes
 * on screen (the exit dialog's "Nein"), the others leave it where it is.
 */
class ChipLambda(
    private val takesFocus: Boolean,
    private val requester: FocusRequester,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (takesFocus) requester.requestFocus()
    }
}
