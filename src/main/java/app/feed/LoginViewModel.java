/*
 * Runs a login against the given JellyfinApi and exposes loading, error and logged-in state as
 * Compose MutableState, so composables recompose when any of them changes. The api and preferences
 * come in through the constructor, so whatever creates this view model has to supply both.
 */
package app.feed;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.prefs.AppPreferences;
import app.ui.LoginSuspendLambda;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import com.example.jellyclient2025.api.JellyfinApi;

import kotlin.jvm.internal.Intrinsics;

public final class LoginViewModel extends ViewModel {
    public final JellyfinApi api;
    public final AppPreferences preferences;
    public final MutableState<Boolean> isLoading;
    public final MutableState<String> loginError;
    public final MutableState<Boolean> isLoggedIn;

    public LoginViewModel(final JellyfinApi api, AppPreferences prefs) {
        Intrinsics.checkNotNullParameter(api, "api");
        Intrinsics.checkNotNullParameter(prefs, "prefs");
        this.api = api;
        this.preferences = prefs;
        Boolean bool = Boolean.FALSE;
        // With structuralEqualityPolicy, writing an equal value, such as false twice, does not
        // trigger recomposition.
        this.isLoading = SnapshotStateKt.mutableStateOf(bool, SnapshotStateKt.structuralEqualityPolicy());
        this.loginError = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
        this.isLoggedIn = SnapshotStateKt.mutableStateOf(bool, SnapshotStateKt.structuralEqualityPolicy());
    }

    public final void login(String username, String password, boolean rememberLogin) {
        Intrinsics.checkNotNullParameter(username, "username");
        Intrinsics.checkNotNullParameter(password, "password");
        // Only username and password are null-checked. The attempt runs in a LoginSuspendLambda in
        // viewModelScope, so this call returns before it ends, and the attempt is cancelled with
        // that scope.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoginSuspendLambda(username, password, this, rememberLogin, null));
    }
}
