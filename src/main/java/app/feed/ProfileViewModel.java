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

import app.coroutine.SharingPolicy;
import app.coroutine.StateFlowFactory;

import app.coroutines.CoroutineTask;

import app.home.HomeCoroutine;

import app.prefs.AppPreferences;
import app.prefs.CombinedFlow;

import transforms.CombineTransform;

import dispatch.BackgroundDispatcher;
import dispatch.SharedScheduler;

import builders.DispatcherHolder;

import scope.ViewModelScope;

import kotlin.jvm.internal.Intrinsics;

/**
 * Combines profile, update check and preference toggles; most toggles come from preferences via
 * stateIn.
 */
public final class ProfileViewModel extends ViewModel {
    public boolean ignoreUpdates;
    public final AppPreferences preferences;
    public final MutableStateFlow uiState;
    public final MutableStateFlow uiStateFlow;
    public final MutableStateFlow updateUiState;
    public final MutableStateFlow updateUiStateFlow;
    public final MutableStateFlow errorMessage;
    public final StateFlow errorMessageFlow;
    public final MutableStateFlow isBusy;
    public final StateFlow isBusyFlow;
    public final MutableStateFlow infoMessage;
    public final StateFlow infoMessageFlow;
    public final StateFlow toggleState;
    public final StateFlow defaultOnToggleState;
    public final StateFlow combinedState;
    public final StateFlow extraToggleState;
    public final StateFlow lastToggleState;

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
        // Each toggle has an initial value shown until the preference flow emits.
        this.toggleState = StateFlowFactory.stateIn(prefs.toggle, ViewModelKt.getViewModelScope(this), SharingPolicy.create(2), bool);
        this.defaultOnToggleState = StateFlowFactory.stateIn(prefs.defaultOnToggle, ViewModelKt.getViewModelScope(this), SharingPolicy.create(2), Boolean.TRUE);
        CombineTransform transform = new CombineTransform(3, null);
        // Both inputs are the same uiState flow; the result starts as null.
        this.combinedState = StateFlowFactory.stateIn(new CombinedFlow(this.uiStateFlow, this.uiStateFlow, transform, 3), ViewModelKt.getViewModelScope(this), SharingPolicy.create(2), null);
        this.extraToggleState = StateFlowFactory.stateIn(prefs.extraToggle, ViewModelKt.getViewModelScope(this), SharingPolicy.create(2), bool);
        // Starts loading at construction, before lastToggleState is assigned.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CoroutineTask(this, null, 13));
        this.lastToggleState = StateFlowFactory.stateIn(prefs.lastToggle, ViewModelKt.getViewModelScope(this), SharingPolicy.create(2), bool);
    }

    public final void checkForUpdates(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UpdateChecker(this, context, null));
    }

    /**
     * Without install permission, shows a hint, opens the settings page for this package and
     * returns without downloading.
     */
    public final void installUpdate(Context context, String url) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(url, "url");
        int sdkInt = Build.VERSION.SDK_INT;
        // From Android 8 on, installing needs the permission for unknown sources.
        if (sdkInt >= 26 ? !context.getPackageManager().canRequestPackageInstalls() : false) {
            MutableStateFlow message = this.infoMessage;
            message.setValue("Erlaube 'Unbekannte Quellen' f\u00fcr diese App.");
            if (sdkInt >= 26) {
                Intent intent = new Intent("android.settings.MANAGE_UNKNOWN_APP_SOURCES");
                intent.setData(Uri.parse("package:" + context.getPackageName()));
                // Needed because the context may not be an Activity.
                intent.addFlags(268435456);
                context.startActivity(intent);
            }
            return;
        }
        ViewModelScope viewModelScope = ViewModelKt.getViewModelScope(this);
        SharedScheduler defaultDispatcher = DispatcherHolder.defaultDispatcher;
        // The download and install run on the background dispatcher, not the main thread.
        BuildersKt.launch(viewModelScope, BackgroundDispatcher.instance, CoroutineStart.DEFAULT, new HomeCoroutine(this, context, url, null, 6));
    }
}
