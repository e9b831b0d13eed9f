/*
 * Combines four values (username, user id, token and server URL) into a new ProfileUiState for
 * ProfileViewModel, carrying over the account info and loading flag already in the view model's
 * uiState. Each invoke makes a fresh instance that holds the four values and runs its body at
 * once, and the body never suspends. While the view model's ignoreUpdates is set, it yields null
 * instead of a state.
 */
package app.feed;


import kotlin.text.StringsKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function5;

public final class ProfileStateBuilder extends SuspendLambda implements Function5<Object, Object, Object, Object, Object, Object> {
    public final ProfileViewModel owner;
    public String username;
    public String userId;
    public String serverUrl;
    public String token;

    public ProfileStateBuilder(ProfileViewModel profileViewModel, Continuation continuation) {
        super(5, continuation);
        this.owner = profileViewModel;
    }

    @Override
    public final Object invoke(Object usernameValue, Object userIdValue, Object tokenValue, Object serverUrlValue, Object continuation) {
        String username = (String) usernameValue;
        String userId = (String) userIdValue;
        String token = (String) tokenValue;
        String serverUrl = (String) serverUrlValue;
        ProfileStateBuilder profileStateBuilder = new ProfileStateBuilder(this.owner, (Continuation) continuation);
        profileStateBuilder.username = username;
        profileStateBuilder.userId = userId;
        profileStateBuilder.token = token;
        profileStateBuilder.serverUrl = serverUrl;
        return profileStateBuilder.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object current;
        String username = this.username;
        String userId = this.userId;
        String token = this.token;
        String serverUrl = this.serverUrl;
        CoroutineSingletons marker = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        ProfileViewModel profileViewModel = this.owner;
        MutableStateFlow uiState = profileViewModel.uiState;
        if (profileViewModel.ignoreUpdates) {
            return null;
        }
        // The avatar URL needs user id, token and server URL.
        String avatarUrl = userId != null && !StringsKt.isBlank(userId) && token != null && !StringsKt.isBlank(token) && serverUrl != null && !StringsKt.isBlank(serverUrl) ? serverUrl + "/Users/" + userId + "/Images/Primary?X-Emby-Token=" + token : "";
        // The avatar URL was built before these null-to-empty replacements, so a null or blank
        // part gives an empty avatar URL. With server S, user U and token T it is
        // S/Users/U/Images/Primary?X-Emby-Token=T.
        if (username == null) {
            username = "";
        }
        if (userId == null) {
            userId = "";
        }
        if (serverUrl == null) {
            serverUrl = "";
        }
        if (token == null) {
            token = "";
        }
        // accountInfo and isLoadingAccount are read from uiState as it is now, so only the four
        // combined values change.
        current = uiState.getValue();
        return new ProfileUiState(username, userId, serverUrl, avatarUrl, token, ((ProfileUiState) current).accountInfo, ((ProfileUiState) uiState.getValue()).isLoadingAccount);
    }
}
