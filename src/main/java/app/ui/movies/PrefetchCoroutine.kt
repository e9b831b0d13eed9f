/*
 * Two suspend lambdas. One wraps the scope and receiver in r_2 and passes it to d1_2.a with the
 * index. The other sends a text edit to the preference store chosen by prefs.source.
 */
package app.ui.movies

import app.ui.movies.n_2
import app.ui.movies.r_2
import app.ui.movies.x_2

import f0.d1_2

import app.prefs.AppPreferences
import prefs.PrefsScope

import store.PreferenceTextEdit

import x.h1_2

class PrefetchCoroutine(
    val receiver: x_2,
    val index: Int,
) : suspend (h1_2) -> Unit {
    override suspend fun invoke(scope: h1_2) {
        val scrollScope = r_2(scope, receiver, 0)
        // receiver.f.value is read and cast to n_2 at the moment of invocation, so it reflects the
        // current state, not the state at construction.
        d1_2.a(scrollScope, index, 100, (receiver.f.value as n_2).i)
    }
}

class LinkedPosterExtensions(
    val prefs: AppPreferences,
    val query: String,
    val limit: Int,
) : suspend (xa.y_2) -> Unit {

    override suspend fun invoke(scope: xa.y_2) {
        // A blank query does nothing
        if (!query.isBlank()) {
            // query and limit are forwarded as given.
            n3.g_2.q(PrefsScope.storeFor(prefs.source), PreferenceTextEdit(query, limit, null))
        }
    }
}
