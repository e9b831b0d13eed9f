// Adapter for shrunk calls of the recovered code: s.k0_2 is animation's EnterExitTransitionKt.
// c and d hand on to fadeIn and fadeOut. The shrunk calls pass no spec and a defaults mask; the
// default spec is a spring that Java can't build without the library's defaults, so a null spec
// takes Kotlin's default.
@file:JvmName("k0_2")
@file:JvmMultifileClass

package s

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut

/** `fadeIn(animationSpec)`, or `fadeIn()` with its default spec when spec is null. */
fun c(spec: FiniteAnimationSpec<Float>?, mask: Int): EnterTransition = if (spec == null) fadeIn() else fadeIn(spec)

/** `fadeOut(animationSpec)`, or `fadeOut()` with its default spec when spec is null. */
fun d(spec: FiniteAnimationSpec<Float>?, mask: Int): ExitTransition = if (spec == null) fadeOut() else fadeOut(spec)
