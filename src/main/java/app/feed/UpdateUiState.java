/*
 * Immutable value pairing an update flag with its UpdateInfo, with value-based equals, hashCode
 * and toString.
 */
package app.feed;

import kotlin.jvm.internal.Intrinsics;

import com.example.jellyclient2025.api.UpdateInfo;

public final class UpdateUiState {
    public final boolean hasUpdate;
    public final UpdateInfo info;

    /**
     * Builds the no-update state: hasUpdate false and info null.
     */
    public UpdateUiState(int i) {
        this(false, null);
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpdateUiState)) {
            return false;
        }
        UpdateUiState updateUiState = (UpdateUiState) obj;
        return this.hasUpdate == updateUiState.hasUpdate && Intrinsics.areEqual(this.info, updateUiState.info);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Example: hasUpdate true gives 1231 * 31 = 38161, plus the info hash, or plus 0 when info
        // is null, so two states without info hash alike.
        int result = Boolean.hashCode(this.hasUpdate) * 31;
        UpdateInfo updateInfo = this.info;
        return result + (updateInfo == null ? 0 : updateInfo.hashCode());
    }

    @Override // java.lang.Object
    public final String toString() {
        return "UpdateUiState(hasUpdate=" + this.hasUpdate + ", info=" + this.info + ")";
    }

    public UpdateUiState(boolean hasUpdate, UpdateInfo updateInfo) {
        this.hasUpdate = hasUpdate;
        this.info = updateInfo;
    }
}
