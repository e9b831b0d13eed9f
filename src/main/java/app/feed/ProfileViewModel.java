/*
 * Drives the profile screen. uiState holds a ProfileUiState; other flows carry update state, an
 * integer error, a busy flag and an info message; and four AppPreferences flows become StateFlows
 * scoped to the view model. Construction starts a background task, checkForUpdates launches an
 * update check, and installUpdate either sends the user to the unknown-sources setting or starts
 * the install work on the IO dispatcher.
 */
package app.feed;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharingStarted;

import app.coroutines.CoroutineTask;

import app.home.HomeCoroutine;

import app.prefs.AppPreferences;
import app.prefs.CombinedFlow;

import transforms.CombineTransform;

import com.example.jellyclient2025.api.UserAccountResponse;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileViewModel extends ViewModel {
    /**
     * While true, ProfileStateBuilder produces null instead of a new state.
     */
    public boolean ignoreUpdates;
    public final AppPreferences preferences;
    public final MutableStateFlow<ProfileUiState> uiState;
    /**
     * The same object as uiState, not a read-only view, so anyone holding it can write to it; the
     * same goes for updateUiStateFlow.
     */
    public final MutableStateFlow<ProfileUiState> uiStateFlow;
    public final MutableStateFlow<UpdateUiState> updateUiState;
    public final MutableStateFlow<UpdateUiState> updateUiStateFlow;
    public final MutableStateFlow<Integer> errorMessage;
    public final StateFlow<Integer> errorMessageFlow;
    public final MutableStateFlow<Boolean> isBusy;
    public final StateFlow<Boolean> isBusyFlow;
    public final MutableStateFlow<String> infoMessage;
    public final StateFlow<String> infoMessageFlow;
    public final StateFlow<Boolean> toggleState;
    public final StateFlow<Boolean> defaultOnToggleState;
    public final StateFlow<UserAccountResponse> combinedState;
    public final StateFlow<Boolean> extraToggleState;
    public final StateFlow<Boolean> lastToggleState;

    public ProfileViewModel(AppPreferences prefs) {
        Intrinsics.checkNotNullParameter(prefs, "prefs");
        this.preferences = prefs;
        this.uiState = StateFlowKt.MutableStateFlow(new ProfileUiState());
        this.uiStateFlow = this.uiState;
        this.updateUiState = StateFlowKt.MutableStateFlow(new UpdateUiState(3));
        this.updateUiStateFlow = this.updateUiState;
        this.errorMessage = StateFlowKt.MutableStateFlow(null);
        this.errorMessageFlow = FlowKt.asStateFlow(this.errorMessage);
        Boolean bool = Boolean.FALSE;
        this.isBusy = StateFlowKt.MutableStateFlow(bool);
        this.isBusyFlow = FlowKt.asStateFlow(this.isBusy);
        this.infoMessage = StateFlowKt.MutableStateFlow(null);
        this.infoMessageFlow = FlowKt.asStateFlow(this.infoMessage);
        // WhileSubscribed(0, Long.MAX_VALUE) stops reading the preference as soon as the last
        // collector leaves but keeps the last value; until the first emission, false is shown.
        this.toggleState = FlowKt.stateIn(prefs.useExternalPlayerFlow, ViewModelKt.getViewModelScope(this), SharingStarted.Companion.WhileSubscribed(0L, Long.MAX_VALUE), bool);
        // Starts as true rather than false until the preference emits.
        this.defaultOnToggleState = FlowKt.stateIn(prefs.preferDolbyVisionFlow, ViewModelKt.getViewModelScope(this), SharingStarted.Companion.WhileSubscribed(0L, Long.MAX_VALUE), Boolean.TRUE);
        CombineTransform transform = new CombineTransform(3, null);
        // Holds null until the combined flow first emits.
        this.combinedState = FlowKt.stateIn(new CombinedFlow(this.uiStateFlow, this.uiStateFlow, transform, 3), ViewModelKt.getViewModelScope(this), SharingStarted.Companion.WhileSubscribed(0L, Long.MAX_VALUE), null);
        this.extraToggleState = FlowKt.stateIn(prefs.audioPassthroughFlow, ViewModelKt.getViewModelScope(this), SharingStarted.Companion.WhileSubscribed(0L, Long.MAX_VALUE), bool);
        // viewModelScope dispatches on Dispatchers.Main.immediate, so when the view model is built
        // on the main thread, this task runs inside the constructor up to its first suspension,
        // before lastToggleState is assigned; it must not read that field before suspending.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CoroutineTask(this, null, 13));
        this.lastToggleState = FlowKt.stateIn(prefs.autoFrameRateFlow, ViewModelKt.getViewModelScope(this), SharingStarted.Companion.WhileSubscribed(0L, Long.MAX_VALUE), bool);
    }

    public final void checkForUpdates(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // The UpdateChecker coroutine holds the Context until it ends, so passing an Activity
        // keeps that Activity alive for as long.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UpdateChecker(this, context, null));
    }

    public final void installUpdate(Context context, String url) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(url, "url");
        int sdkInt = Build.VERSION.SDK_INT;
        // From Android 8 on, installing needs the permission for unknown sources.
        if (sdkInt >= 26 ? !context.getPackageManager().canRequestPackageInstalls() : false) {
            MutableStateFlow message = this.infoMessage;
            // The info message asks the user to allow unknown sources for this app.
            message.setValue("Erlaube 'Unbekannte Quellen' f\u00fcr diese App.");
            if (sdkInt >= 26) {
                Intent intent = new Intent("android.settings.MANAGE_UNKNOWN_APP_SOURCES");
                // The package: URI opens that setting for this app only.
                intent.setData(Uri.parse("package:" + context.getPackageName()));
                intent.addFlags(268435456);
                context.startActivity(intent);
            }
            // Returns without downloading, so installUpdate has to be called again once permission
            // is granted.
            return;
        }
        CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(this);
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        // The download and install run on Dispatchers.IO, off the main thread, and are cancelled
        // with viewModelScope.
        BuildersKt.launch(viewModelScope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new HomeCoroutine(this, context, url, null, 6));
    }
}
