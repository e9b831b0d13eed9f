// Adapter for a shrunk call of the recovered code: c1.f1_2 as a type is runtime's
// NextFrameEndCallbackQueue.NextFrameEndAwaiter (a private class of runtime), whose field a is its
// optional end-of-frame callback; the shrunk lambda ran it (runtime's markFrameComplete lambda,
// `it.resume()`). This hands the call on to the awaiter's resume(), found once by name.
@file:JvmName("f1_2")

package c1

import java.lang.reflect.Method

private val resume: Method =
    Class.forName("androidx.compose.runtime.NextFrameEndCallbackQueue\$NextFrameEndAwaiter")
        .getMethod("resume").apply { isAccessible = true }

/** `awaiter.onNextFrameEnd?.invoke()` (the awaiter's resume()). */
fun resumeNextFrameEndAwaiter(awaiter: Any?) {
    // Method.invoke wraps anything resume throws in InvocationTargetException, unlike a direct
    // call.
    resume.invoke(awaiter)
}
