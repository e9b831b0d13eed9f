// Adapter for calls of the recovered code under the invented facade shared.SharedUtils: code the
// shrinker outlined from several places (a string join, a node update, an error log). Each member
// does that work with the real API: String concatenation, androidx.compose.runtime.Updater
// (set/reconcile, mangled) and android.util.Log.
@file:JvmName("SharedUtils")
@file:JvmMultifileClass

package shared

import android.util.Log
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater

/** `url + separator + value`, e.g. a stream URL with "?api_key=" and the key. */
fun appendQueryParam(url: String?, separator: String, value: String?): String = url + separator + value

/** `Updater(composer).set(hash, setHash)` then `Updater(composer2).reconcile(apply)`. */
fun <T> setCompositeKeyHash(hash: Int, composer: Composer, setHash: T.(Int) -> Unit, composer2: Composer, apply: T.() -> Unit) {
    Updater<T>(composer).set(hash, setHash)
    Updater<T>(composer2).reconcile(apply)
}

/** `Log.e(tag, message + error.message)`. */
fun log(error: Throwable, message: StringBuilder, tag: String) {
    Log.e(tag, message.append(error.message).toString())
}
