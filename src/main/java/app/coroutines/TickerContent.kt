/*
 * Adapts a composable content lambda to the four-argument form AnimatedContent's content takes at
 * runtime: scope, target state, composer and flags.
 */
package app.coroutines

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.graphics.Color

/**
 * Content of the loading ticker's AnimatedContent (AppScreenKt.defaultSpec): the message it is
 * given, as one line of body text.
 */
class TickerContent(private val kind: Int) : Function4<AnimatedContentScope, Any?, Composer, Int, Unit> {

    /**
     * A null or non-String message fails the cast. maxLines = 1 keeps a long message from growing
     * the ticker's height.
     */
    private val content: @Composable AnimatedContentScope.(Any?) -> Unit = { message ->
        Text(message as String, color = Color.LightGray, maxLines = 1, style = MaterialTheme.typography.bodyLarge)
    }

    /**
     * All four values are forwarded unchanged, relying on the lambda being a ComposableLambda at
     * runtime.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: AnimatedContentScope, message: Any?, composer: Composer, changed: Int) {
        (content as ComposableLambda).invoke(scope, message, composer, changed)
    }
}
