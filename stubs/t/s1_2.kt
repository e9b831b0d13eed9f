// Adapter for a shrunk call of the recovered code: t.s1_2 as a type is animation-core's Transition;
// its member a(targetState, composer, changed) is Transition.animateTo, internal to animation-core
// (JVM name mangled), so this hands the call on by that JVM name. No class stands in for Transition.
@file:JvmName("s1_2")
@file:JvmMultifileClass

package t

import androidx.compose.animation.core.Transition
import androidx.compose.runtime.Composer
import java.lang.invoke.MethodHandle
import java.lang.invoke.MethodHandles

// Transition.animateTo(targetState, composer, changed)
private val animateTo: MethodHandle = MethodHandles.publicLookup().unreflect(
    Transition::class.java.getMethod(
        "animateTo\$animation_core", Any::class.java, Composer::class.java, Int::class.java,
    )
)

/** `transition.animateTo(targetState)` with the caller's composer and changed flags. */
fun a(transition: Transition<*>, targetState: Any?, composer: Composer, changed: Int) {
    // An exception thrown inside animateTo comes out as thrown, not wrapped as with reflection's
    // Method.invoke.
    animateTo.invokeWithArguments(transition, targetState, composer, changed)
}
