/*
 * Runs the startup auto-login as a suspend lambda. It reads the stored token, user id, username,
 * auto-login flag and expiry-popup settings, and checks the token against the current-user
 * endpoint. If that check fails, it tries a silent re-login with the saved password. The result
 * goes into loginState, and subscriptionState gets the days left and end date when the
 * subscription is inside the warning window. The secondary constructor discards its continuation,
 * so each launch starts from scratch.
 */
package app.auth

import android.util.Log
import androidx.compose.runtime.MutableState
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit
import com.example.jellyclient2025.MainActivity
import com.example.jellyclient2025.api.BackendRetrofitClient
import com.example.jellyclient2025.api.LoginRequest
import com.example.jellyclient2025.api.RetrofitClient
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import app.home.ResumePlaybackLambda
import app.prefs.dataStore
import kotlin.coroutines.Continuation

/**
 * Führt den automatischen Login & Token-Check aus.
 */
class AutoLoginCoroutine(
    private val activity: MainActivity,
    private val loginState: MutableState<Boolean?>,
    private val subscriptionState: MutableState<Pair<Int, String>?>
) : suspend (Any?) -> Unit {

    /**
     * The form the Java caller uses (a LaunchedEffect block): the continuation is not kept, each
     * launch runs the check afresh.
     */
    constructor(
        activity: MainActivity,
        loginState: MutableState<Boolean?>,
        subscriptionState: MutableState<Pair<Int, String>?>,
        completion: Continuation<*>?
    ) : this(activity, loginState, subscriptionState)

    override suspend fun invoke(scope: Any?) {
        // Both states are cleared to null first, so a previous run's result is not shown while
        // this one is pending. The branches below then set loginState to true or false.
        MainActivity.setStateValue(loginState, null)
        subscriptionState.value = null

        try {
            val prefs = MainActivity.storageOf(activity)

            val token = runBlocking { prefs.tokenFlow.first() }
            val userId = prefs.loadUsername()
            // userId comes from loadUsername, while currentUsername comes from usernameFlow. Only
            // currentUsername is used to pick the saved credential below.
            val currentUsername = prefs.usernameFlow.first()
            val isAutoLoginEnabled = prefs.autoLoginFlow.first()
            val showExpiryWarning = prefs.subPopupEnabledFlow.first()
            val notifyDays = prefs.subPopupDaysFlow.first()

            // All three conditions must hold. A blank token, a blank id or a disabled auto-login
            // goes straight to false without any network call.
            if (!token.isNullOrBlank() && !userId.isNullOrBlank() && isAutoLoginEnabled) {
                // Both clients get the stored token before the current-user call, because that
                // call is made through the freshly initialised client.
                BackendRetrofitClient.setToken(token)
                RetrofitClient.init(token, userId)
                val api = RetrofitClient.api()
                val accountResult = api.getCurrentUser(token)

                // Any unsuccessful response leads here, not only a 401 as the log text says.
                if (!accountResult.isSuccessful) {
                    Log.w("Main", "AutoLogin: 401 erhalten. Starte stillen Re-Login...")
                    val allCredentials = prefs.savedUsersFlow.first()
                    // find takes the first saved entry whose username matches. With no match the
                    // login ends as false.
                    val cred = allCredentials.find { it.username == currentUsername }

                    if (cred != null) {
                        val loginRetrofit = RetrofitClient.api()
                        val loginRequest = LoginRequest(cred.username, cred.password)
                        val loginResult = loginRetrofit.authenticateByName(loginRequest)

                        if (loginResult.isSuccessful) {
                            val body = loginResult.body()
                            if (body != null) {
                                val newToken = body.accessToken
                                // A null user id falls back to an empty value instead of failing.
                                val newUserId = body.user.id ?: ""

                                // Neue Sitzung im DataStore ablegen
                                prefs.context.dataStore.edit(
                                    ResumePlaybackLambda(cred.username, newToken, newUserId, null) as suspend (MutablePreferences) -> Unit
                                )

                                // The clients switch to the new token before loginState turns
                                // true, so anything reacting to true already sees the new session.
                                BackendRetrofitClient.setToken(newToken)
                                RetrofitClient.init(newToken, newUserId)
                                MainActivity.setStateValue(loginState, true)

                                // A failure in the subscription lookup is only logged. It does not
                                // undo the successful login.
                                try {
                                    val backendApi = BackendRetrofitClient.getApi()
                                    val info = backendApi.getUserAccountInfo(newUserId, newToken)
                                    // Example: with days_left 5 and notifyDays 7 the popup pair
                                    // becomes (5, end date). With days_left 10 subscriptionState
                                    // stays null. If the popup setting is off, nothing is shown at
                                    // all.
                                    if (showExpiryWarning && info.abonnement.days_left <= notifyDays) {
                                        subscriptionState.value = Pair(info.abonnement.days_left, info.abonnement.end.date)
                                    }
                                } catch (e: Exception) {
                                    Log.e("Main", "Re-Login Abo-Check fehlgeschlagen: ${e.message}")
                                }
                            } else {
                                MainActivity.setStateValue(loginState, false)
                            }
                        } else {
                            MainActivity.setStateValue(loginState, false)
                        }
                    } else {
                        MainActivity.setStateValue(loginState, false)
                    }
                } else {
                    MainActivity.setStateValue(loginState, true)

                    try {
                        val backendApi = BackendRetrofitClient.getApi()
                        // This branch queries with the original stored token and id, since they
                        // were just accepted.
                        val info = backendApi.getUserAccountInfo(userId, token)
                        if (showExpiryWarning && info.abonnement.days_left <= notifyDays) {
                            subscriptionState.value = Pair(info.abonnement.days_left, info.abonnement.end.date)
                        }
                    } catch (e: Exception) {
                        Log.e("Main", "Abo-Check fehlgeschlagen: ${e.message}")
                    }
                }
            } else {
                MainActivity.setStateValue(loginState, false)
            }
        } catch (e: Exception) {
            Log.e("Main", "AutoLogin Fehler: ${e.message}")
            // Any Exception from reading preferences, the network or the DataStore edit is treated
            // as a failed login.
            MainActivity.setStateValue(loginState, false)
        } finally {
            // sessionActive is set on every exit path, including failures, so it marks that the
            // check has run, not that it succeeded.
            MainActivity.sessionActive = true
        }
    }
}
