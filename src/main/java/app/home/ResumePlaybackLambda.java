/*
 * Runs one of three short coroutine bodies, picked by the constructor that built the instance.
 * Mode 0 takes an item id and position from an Intent, falling back to the library view model's
 * selected id. It reports progress when both are usable and then refreshes one home item. Mode 1
 * starts two child coroutines in the receiving scope, and mode 2 writes username, token and user
 * id into DataStore preferences. Calls go through invoke, then create for a fresh copy, then
 * invokeSuspend, and no branch suspends.
 */
package app.home;

import kotlinx.coroutines.CoroutineStart;
import kotlin.ResultKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import android.content.Intent;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.ui.input.pointer.PointerInputScope;
import androidx.datastore.preferences.core.MutablePreferences;

import androidx.compose.foundation.text.TextDragObserver;
import app.core.ViewModelEffect;
import app.coroutine.CoroutineBlock2;
import app.feed.HomeViewModel;
import app.prefs.AppPreferences;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

public final class ResumePlaybackLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Fixed by the constructor at 0, 1 or 2.
     */
    public final int state;
    /**
     * Mode 0 keeps its Intent here from the constructor; in modes 1 and 2 create stores the
     * coroutine scope or preferences receiver here.
     */
    public Object input;
    /**
     * In mode 0, owner, source and text hold the library view model, the home view model and a
     * string. In mode 1 they hold the pointer scope, drag observer and selection manager. In mode
     * 2 they hold the token, user id and username strings.
     */
    public final Object owner;
    public final Object source;
    public final Object text;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.state) {
            case 0:
                // Each call builds a fresh copy through create and runs it with Unit as the resume
                // value, so nothing carries over between calls.
                return ((ResumePlaybackLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((ResumePlaybackLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((ResumePlaybackLambda) create((MutablePreferences) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    public ResumePlaybackLambda(Intent intent, LibraryViewModel libraryViewModel, HomeViewModel homeViewModel, String str, Continuation continuation) {
        super(2, continuation);
        this.state = 0;
        this.input = intent;
        this.owner = libraryViewModel;
        this.source = homeViewModel;
        this.text = str;
    }

    /**
     * input stays null here until create fills it with the receiver.
     */
    public ResumePlaybackLambda(PointerInputScope pagerState, TextDragObserver itemSource, TextFieldSelectionManager searchField, Continuation continuation) {
        super(2, continuation);
        this.state = 1;
        this.owner = pagerState;
        this.source = itemSource;
        this.text = searchField;
    }

    public ResumePlaybackLambda(String str, String str2, String str3, Continuation continuation) {
        super(2, continuation);
        this.state = 2;
        this.text = str;
        this.owner = str2;
        this.source = str3;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.state) {
            case 0:
                // The receiver obj is ignored in this mode; the Intent is copied over from input.
                Intent intent = (Intent) this.input;
                LibraryViewModel libraryViewModel = (LibraryViewModel) this.owner;
                HomeViewModel homeViewModel = (HomeViewModel) this.source;
                String str = (String) this.text;
                ResumePlaybackLambda resumePlaybackLambda = new ResumePlaybackLambda(intent, libraryViewModel, homeViewModel, str, continuation);
                return resumePlaybackLambda;
            case 1:
                ResumePlaybackLambda resumePlaybackLambda2 = new ResumePlaybackLambda((PointerInputScope) this.owner, (TextDragObserver) this.source, (TextFieldSelectionManager) this.text, continuation);
                // Stored so invokeSuspend can launch into this scope.
                resumePlaybackLambda2.input = obj;
                return resumePlaybackLambda2;
            default:
                ResumePlaybackLambda resumePlaybackLambda3 = new ResumePlaybackLambda((String) this.text, (String) this.owner, (String) this.source, continuation);
                resumePlaybackLambda3.input = obj;
                return resumePlaybackLambda3;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int intExtra;
        String stringExtra;
        MutablePreferences paramWriter;
        int i7 = this.state;
        Unit unit = Unit.INSTANCE;
        Object obj2 = this.source;
        Object obj3 = this.owner;
        Object obj4 = this.text;
        switch (i7) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows if the coroutine was resumed with a failure result.
                ResultKt.throwOnFailure(obj);
                Intent intent = (Intent) this.input;
                LibraryViewModel libraryViewModel = (LibraryViewModel) obj3;
                // The item_id extra wins. With no Intent or no such extra, the view model's
                // current selection is used, and that may still be null.
                if (intent == null || (stringExtra = intent.getStringExtra("item_id")) == null) {
                    stringExtra = (String) libraryViewModel.getSelectedItemId().getValue();
                }
                if (intent != null) {
                    // -1 marks a missing position, both for a null Intent and for an absent extra.
                    intExtra = intent.getIntExtra("position", -1);
                } else {
                    intExtra = -1;
                }
                // Progress is reported only when a position is present and the id is non-null and
                // is not blank. The refresh further down runs in every case.
                if (intExtra != -1 && stringExtra != null && !StringsKt.isBlank(stringExtra)) {
                    // The position is multiplied as a long: 3 gives 30000, and 300000 gives
                    // 3000000000 without int overflow.
                    libraryViewModel.reportPlaybackProgress(intExtra * 10000L, stringExtra);
                }
                ((HomeViewModel) obj2).refreshItem((String) obj4);
                return unit;
            case 1:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                CoroutineScope coroutineScope = (CoroutineScope) this.input;
                // With UNDISPATCHED each child starts running at once on the current thread up to
                // its first suspension, so both have started before this body returns.
                CoroutineStart start = CoroutineStart.UNDISPATCHED;
                PointerInputScope pagerState = (PointerInputScope) obj3;
                TextDragObserver itemSource = (TextDragObserver) obj2;
                TextFieldSelectionManager searchField = (TextFieldSelectionManager) obj4;
                BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, start, new ViewModelEffect(pagerState, itemSource, null, 0));
                // Both children share the pointer input scope; only the second also receives the
                // selection manager.
                BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, start, new CoroutineBlock2(pagerState, searchField, null, 23));
                return unit;
            default:
                CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                paramWriter = (MutablePreferences) this.input;
                paramWriter.set(AppPreferences.usernameKey, (String) obj4);
                paramWriter.set(AppPreferences.tokenKey, (String) obj3);
                // A null user id is stored as an empty string, so this key is written in every
                // case.
                paramWriter.set(AppPreferences.userIdKey, (String) obj2 != null ? (String) obj2 : "");
                return unit;
        }
    }
}
