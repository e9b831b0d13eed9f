/*
 * Turns an AnimatedContent transition scope into a ContentTransform for the ticker. The stored
 * kind is never read, so every instance yields the same transform.
 */
package app.transitions

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith

/**
 * Transition of the loading ticker's AnimatedContent (kind 5): the next message slides in from
 * below while the current one fades out upwards.
 */
class TransitionSpecs(private val kind: Int) : (AnimatedContentTransitionScope<Any?>) -> ContentTransform {
    /**
     * The slide offsets are full heights: +height starts the new content below its slot, and
     * -height ends the old content above it.
     */
    override fun invoke(scope: AnimatedContentTransitionScope<Any?>): ContentTransform =
        (slideInVertically { height -> height } + fadeIn()) togetherWith (slideOutVertically { height -> -height } + fadeOut())
}
