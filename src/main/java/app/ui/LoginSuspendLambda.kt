/*
 * Carries the login inputs into a suspend block so the login runs inside the coroutine the view
 * model launched; the scope and completion arguments are not used.
 */
package app.ui

import app.feed.LoginViewModel
import app.ui.login as runLogin
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The block LoginViewModel.login launches in the view model scope: it runs the login
 * ([LoginViewModel.runLogin] in Login.kt) with the typed credentials and the remember-login choice.
 */
class LoginSuspendLambda(
    private val username: String,
    private val password: String,
    private val viewModel: LoginViewModel,
    private val rememberLogin: Boolean,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Nothing is caught here, so anything runLogin throws reaches the launching coroutine.
        viewModel.runLogin(username, password, rememberLogin)
    }
}
