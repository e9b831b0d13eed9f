package app.feed;


import kotlin.text.StringsKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import coroutinecontext.ContinuationHandle;

import tasks.SuspendBlock;

import suspension.SuspendMarker;

import functions.FiveArgFunction;


import util.ResultUtils;

import values.UnitValue;

/**
 * Combines four preference values into a new ProfileUiState; each invoke runs on a fresh instance
 * with its own copies.
 */
public final class ProfileStateBuilder extends SuspendBlock implements FiveArgFunction {
    public final ProfileViewModel owner;
    public String username;
    public String userId;
    public String serverUrl;
    public String token;

    public ProfileStateBuilder(ProfileViewModel profileViewModel, ContinuationHandle continuation) {
        super(5, continuation);
        this.owner = profileViewModel;
    }

    @Override
    public final Object invoke(Object usernameValue, Object userIdValue, Object tokenValue, Object serverUrlValue, Object continuation) {
        String username = (String) usernameValue;
        String userId = (String) userIdValue;
        String token = (String) tokenValue;
        String serverUrl = (String) serverUrlValue;
        ProfileStateBuilder profileStateBuilder = new ProfileStateBuilder(this.owner, (ContinuationHandle) continuation);
        profileStateBuilder.username = username;
        profileStateBuilder.userId = userId;
        profileStateBuilder.token = token;
        profileStateBuilder.serverUrl = serverUrl;
        return profileStateBuilder.invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object current;
        String username = this.username;
        String userId = this.userId;
        String token = this.token;
        String serverUrl = this.serverUrl;
        SuspendMarker marker = SuspendMarker.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(result);
        ProfileViewModel profileViewModel = this.owner;
        MutableStateFlow uiState = profileViewModel.uiState;
        // While ignoreUpdates is set, null is returned instead of a new state.
        if (profileViewModel.ignoreUpdates) {
            return null;
        }
        // The avatar URL needs user id, token and server URL.
        String avatarUrl = userId != null && !StringsKt.isBlank(userId) && token != null && !StringsKt.isBlank(token) && serverUrl != null && !StringsKt.isBlank(serverUrl) ? serverUrl + "/Users/" + userId + "/Images/Primary?X-Emby-Token=" + token : "";
        // Nulls become empty strings because ProfileUiState fields are expected not to be null.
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
        // Account info and loading flag come from the current state, so this step never drops
        // them.
        current = uiState.getValue();
        return new ProfileUiState(username, userId, serverUrl, avatarUrl, token, ((ProfileUiState) current).accountInfo, ((ProfileUiState) uiState.getValue()).isLoadingAccount);
    }
}
