// Adapter for shrunk calls of the recovered code: util.StringsKt.logError is code the shrinker
// outlined from the app's catch blocks (the message prefix with the exception's message, logged as
// an error under the tag); it hands on to android.util.Log.
@file:JvmName("StringsKt")
@file:JvmMultifileClass

package util

import android.util.Log

/** `Log.e(tag, message + error.message)`. */
fun logError(error: Throwable, message: StringBuilder, tag: String) {
    Log.e(tag, message.append(error.message).toString())
}
