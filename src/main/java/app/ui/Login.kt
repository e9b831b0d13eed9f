/*
 * Signs a user in against the media server API and decides when an idle player session should end.
 * `login` trims the input, clears the backend token, authenticates by name, then fetches the
 * current user with the returned token. Only when both calls succeed does it save credentials, the
 * remember flag and resume info, initialise both Retrofit clients and set `isLoggedIn`. Each
 * failure sets a German error message in `loginError` and returns. `pollPlayerSession` stops the
 * player and calls `onLogout(false)` after a short delay, but only when no blocking flag is set.
 * `loginSaved` reuses `login` unchanged.
 */
package app.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.feed.LoginViewModel
import app.prefs.Credentials
import androidx.media3.exoplayer.ExoPlayer
import app.prefs.saveCredentials
import app.prefs.saveRememberLogin
import app.prefs.saveResumeInfo
import com.example.jellyclient2025.api.BackendRetrofitClient
import com.example.jellyclient2025.api.LoginRequest
import com.example.jellyclient2025.api.RetrofitClient
import kotlinx.coroutines.delay

suspend fun LoginViewModel.login(username: String, password: String, backendEnabled: Boolean) {
    val u = username.trim()
    val p = password.trim()

    if (u.isBlank() || p.isBlank()) {
        loginError.value = "Bitte alle Felder ausfüllen"
        return
    }

    // `isLoggedIn` is reset before any request, so a previous session never stays marked as logged
    // in while a new attempt fails.
    isLoading.value = true
    isLoggedIn.value = false
    loginError.value = null

    try {
        // Clearing the backend token first means a failed attempt cannot leave the previous user's
        // token active.
        BackendRetrofitClient.setToken("")
    } catch (e: Exception) {
        // Clearing a stale token may fail; the login goes on regardless
    }


    try {

        val loginRes = api.authenticateByName(
            LoginRequest(username = u, password = p)
        )
        if (!loginRes.isSuccessful) {
            loginError.value = "Benutzername oder Passwort falsch"
            isLoading.value = false
            return
        }

        val loginData = loginRes.body()
        // A success status with no body or a blank token is still treated as a failed login.
        if (loginData == null || loginData.accessToken.isBlank()) {
            loginError.value = "Login fehlgeschlagen (kein Token)"
            isLoading.value = false
            return
        }

        val token = loginData.accessToken


        // The token is passed explicitly because `RetrofitClient` is only initialised with it
        // further down, after the user is validated.
        val meRes = api.getCurrentUser(token)
        if (!meRes.isSuccessful) {
            loginError.value = "Login fehlgeschlagen (User ungültig)"
            isLoading.value = false
            return
        }

        val user = meRes.body()
        val id = user?.id
        // A non-blank id is required because it is stored as resume info and handed to
        // `RetrofitClient.init`.
        if (user == null || id.isNullOrBlank()) {
            loginError.value = "Login fehlgeschlagen (User-Daten ungültig)"
            isLoading.value = false
            return
        }

        // The trimmed username is used as the display name when the server returns none.
        val fullName = user.name ?: u

        preferences.saveCredentials(Credentials(u, p))
        preferences.saveRememberLogin(backendEnabled)
        preferences.saveResumeInfo(fullName, token, id)
        RetrofitClient.init(token, id)
        BackendRetrofitClient.setToken(token)


        // This is reached only after every save and client setup above has finished without
        // throwing.
        isLoggedIn.value = true

    } catch (e: Exception) {
        loginError.value = "Netzwerkfehler: ${e.localizedMessage ?: "Unbekannter Fehler"}"

        // An exception at any step, including while saving, clears the backend token again so no
        // half-finished login keeps it.
        BackendRetrofitClient.setToken("")
    } finally {
        // This runs on every exit path, the early returns included, so the loading indicator
        // always ends.
        isLoading.value = false
    }

}

suspend fun pollPlayerSession(
    isAuthenticated: Boolean,
    playerSession: ExoPlayer,
    onLogout: (Boolean) -> Unit,
    isLoading: MutableState<Boolean>,
    userInteracted: MutableState<Boolean>,
    isSleepTimerActive: State<Boolean>,
    isPlaying: MutableState<Boolean>,
    authInProgress: State<Boolean>,
    recoveryInProgress: MutableState<Boolean>
) {

    // Any of these flags skips the timed logout. If the user is not authenticated and neither a
    // sleep timer nor an auth is active, the player is stopped at once, but `onLogout` is not
    // called.
    if (!isAuthenticated || isLoading.value || userInteracted.value || isSleepTimerActive.value || isPlaying.value || authInProgress.value) {

        if (!isAuthenticated && !isSleepTimerActive.value && !authInProgress.value) {
            playerSession.stop()
        }
        return
    }

    // This gives 2000 ms during recovery and 5000 ms otherwise. The flags are checked only before
    // the wait, not again after it.
    val delaySec = if (recoveryInProgress.value) 2 else 5
    delay(delaySec * 1000L)


    playerSession.stop()
    onLogout(false)
}

/**
 * Logs in with a saved user's credentials, the same way the form's login does.
 */
suspend fun LoginViewModel.loginSaved(user: Credentials, backendEnabled: Boolean) {
    // Saved values go through the same trimming and blank-field check as typed ones.
    login(user.username, user.password, backendEnabled)
}
