/*
 * Immutable profile snapshot of username, user id, server URL, avatar URL, token, optional account
 * info and an account-loading flag. equals and hashCode cover all seven fields, so a StateFlow
 * that holds it emits only when some field really differs. copy derives a new snapshot with new
 * account info or a new loading flag.
 */
package app.feed;

import com.example.jellyclient2025.api.UserAccountResponse;

import kotlin.jvm.internal.Intrinsics;


public final class ProfileUiState {
    public final String username;
    public final String userId;
    public final String serverUrl;
    public final String avatarUrl;
    public final String token;
    public final UserAccountResponse accountInfo;
    public final boolean isLoadingAccount;

    /**
     * Empty strings, no account info and not loading: the state before any profile data arrives.
     */
    public ProfileUiState() {
        this("", "", "", "", "", null, false);
    }

    /**
     * Only accountInfo and the loading flag can change; the five strings are carried over. Bit 32
     * in mask keeps the old accountInfo and ignores the one passed in, while isLoading is always
     * taken as given. For example, copy(s, null, true, 32) keeps s.accountInfo and sets loading to
     * true.
     */
    public static ProfileUiState copy(ProfileUiState profileUiState, UserAccountResponse userAccountResponse, boolean isLoading, int mask) {
        String username = profileUiState.username;
        String userId = profileUiState.userId;
        String serverUrl = profileUiState.serverUrl;
        String avatarUrl = profileUiState.avatarUrl;
        String token = profileUiState.token;
        if ((mask & 32) != 0) {
            userAccountResponse = profileUiState.accountInfo;
        }
        profileUiState.getClass();
        Intrinsics.checkNotNullParameter(username, "username");
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(serverUrl, "serverUrl");
        Intrinsics.checkNotNullParameter(avatarUrl, "avatarUrl");
        Intrinsics.checkNotNullParameter(token, "token");
        return new ProfileUiState(username, userId, serverUrl, avatarUrl, token, userAccountResponse, isLoading);
    }

    @Override
    public final boolean equals(Object obj) {
        // The same reference returns true at once; otherwise every field must match, with
        // accountInfo compared by its own equals and null equal only to null.
        if (this != obj) {
            if (!(obj instanceof ProfileUiState)) {
                return false;
            }
            ProfileUiState profileUiState = (ProfileUiState) obj;
            if (!Intrinsics.areEqual(this.username, profileUiState.username) || !Intrinsics.areEqual(this.userId, profileUiState.userId) || !Intrinsics.areEqual(this.serverUrl, profileUiState.serverUrl) || !Intrinsics.areEqual(this.avatarUrl, profileUiState.avatarUrl) || !Intrinsics.areEqual(this.token, profileUiState.token) || !Intrinsics.areEqual(this.accountInfo, profileUiState.accountInfo) || this.isLoadingAccount != profileUiState.isLoadingAccount) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the five strings with multiplier 31 first; a null accountInfo adds 0, and the
        // boolean's hash is added last.
        int hashCode = n0.c_2.e(n0.c_2.e(n0.c_2.e(n0.c_2.e(this.username.hashCode() * 31, 31, this.userId), 31, this.serverUrl), 31, this.avatarUrl), 31, this.token);
        UserAccountResponse userAccountResponse = this.accountInfo;
        return Boolean.hashCode(this.isLoadingAccount) + ((hashCode + (userAccountResponse == null ? 0 : userAccountResponse.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        return "ProfileUiState(username=" + this.username + ", userId=" + this.userId + ", serverUrl=" + this.serverUrl
                + ", avatarUrl=" + this.avatarUrl + ", token=" + this.token + ", accountInfo=" + this.accountInfo
                + ", isLoadingAccount=" + this.isLoadingAccount + ")";
    }

    public ProfileUiState(String username, String userId, String serverUrl, String avatarUrl, String token, UserAccountResponse userAccountResponse, boolean isLoadingAccount) {
        // Only avatarUrl is null-checked here, yet hashCode dereferences all five strings, so a
        // null username, for example, would throw there.
        Intrinsics.checkNotNullParameter(avatarUrl, "avatarUrl");
        this.username = username;
        this.userId = userId;
        this.serverUrl = serverUrl;
        this.avatarUrl = avatarUrl;
        this.token = token;
        this.accountInfo = userAccountResponse;
        this.isLoadingAccount = isLoadingAccount;
    }
}
