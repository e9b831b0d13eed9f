/*
 * A suspend lambda that either saves one boolean setting or clears a piece of UI state, chosen by
 * kind. For kinds 0 to 7 it is invoked with a MutablePreferences and stores $enabled under one of
 * the static boolean keys in AppPreferences. Kind 8 holds a Compose MutableState from construction
 * and sets it to null. Each invoke goes through create to get a fresh instance bound to its
 * argument, then runs invokeSuspend once with Unit; no branch suspends, so the result is always
 * Unit unless throwOnFailure throws.
 */
package app.prefs;

import kotlin.ResultKt;

import androidx.compose.runtime.MutableState;
import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SettingsSaveContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    // 0-7 write one boolean preference into the MutablePreferences held in target, 8 clears the MutableState held in target
    public final int kind;
    /**
     * For kinds 0 to 7 this is the MutablePreferences passed to invoke, set by create on the new
     * instance; for kind 8 it is the MutableState given to the first constructor.
     */
    public Object target;
    /**
     * The boolean stored under the chosen key by kinds 0 to 7.
     */
    public final boolean $enabled;

    /**
     * Builds the state-clearing variant; kind is fixed at 8, so every later create call takes the
     * default branch and keeps this MutableState.
     */
    public SettingsSaveContinuation(MutableState value, boolean enabled, Continuation completion) {
        super(2, completion);
        this.kind = 8;
        this.target = value;
        this.$enabled = enabled;
    }

    /**
     * Leaves target null, so an instance made here has to be bound through create before
     * invokeSuspend, or the cast yields null and the write throws NullPointerException.
     */
    public SettingsSaveContinuation(boolean enabled, Continuation completion, int kind) {
        super(2, completion);
        this.kind = kind;
        this.$enabled = enabled;
    }

    /**
     * Returns a new instance instead of changing this one, so the same lambda can be invoked
     * repeatedly; kinds 0 to 7 bind the copy to obj, while the default branch ignores obj and
     * reuses the stored MutableState.
     */
    @Override
    public final Continuation create(Object obj, Continuation completion) {
        switch (this.kind) {
            case 0: {
                SettingsSaveContinuation lambda = new SettingsSaveContinuation(this.$enabled, completion, 0);
                lambda.target = obj;
                return lambda;
            }
            case 1: {
                SettingsSaveContinuation lambda = new SettingsSaveContinuation(this.$enabled, completion, 1);
                lambda.target = obj;
                return lambda;
            }
            case 2: {
                SettingsSaveContinuation lambda = new SettingsSaveContinuation(this.$enabled, completion, 2);
                lambda.target = obj;
                return lambda;
            }
            case 3: {
                SettingsSaveContinuation lambda = new SettingsSaveContinuation(this.$enabled, completion, 3);
                lambda.target = obj;
                return lambda;
            }
            case 4: {
                SettingsSaveContinuation lambda = new SettingsSaveContinuation(this.$enabled, completion, 4);
                lambda.target = obj;
                return lambda;
            }
            case 5: {
                SettingsSaveContinuation lambda = new SettingsSaveContinuation(this.$enabled, completion, 5);
                lambda.target = obj;
                return lambda;
            }
            case 6: {
                SettingsSaveContinuation lambda = new SettingsSaveContinuation(this.$enabled, completion, 6);
                lambda.target = obj;
                return lambda;
            }
            case 7: {
                SettingsSaveContinuation lambda = new SettingsSaveContinuation(this.$enabled, completion, 7);
                lambda.target = obj;
                return lambda;
            }
            default: {
                return new SettingsSaveContinuation((MutableState) this.target, this.$enabled, completion);
            }
        }
    }

    /**
     * Runs the lambda once, with obj as the argument and obj2 as the continuation. For example a
     * kind 3 instance with enabled true, invoked with prefs, creates a kind 3 copy bound to prefs,
     * and its invokeSuspend calls prefs.set(preferDolbyVisionKey, true).
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                SettingsSaveContinuation lambda = (SettingsSaveContinuation) create(obj, (Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                // The return value is dropped and Unit returned, which matches because
                // invokeSuspend has no suspension point and always finishes with Unit.
                lambda.invokeSuspend(unit);
                return unit;
            }
            case 1: {
                SettingsSaveContinuation lambda = (SettingsSaveContinuation) create(obj, (Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
            }
            case 2: {
                SettingsSaveContinuation lambda = (SettingsSaveContinuation) create(obj, (Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
            }
            case 3: {
                SettingsSaveContinuation lambda = (SettingsSaveContinuation) create(obj, (Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
            }
            case 4: {
                SettingsSaveContinuation lambda = (SettingsSaveContinuation) create(obj, (Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
            }
            case 5: {
                SettingsSaveContinuation lambda = (SettingsSaveContinuation) create(obj, (Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
            }
            case 6: {
                SettingsSaveContinuation lambda = (SettingsSaveContinuation) create(obj, (Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
            }
            case 7: {
                SettingsSaveContinuation lambda = (SettingsSaveContinuation) create(obj, (Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
            }
            default: {
                SettingsSaveContinuation lambda = (SettingsSaveContinuation) create(obj, (Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
            }
        }
    }

    /**
     * Kinds follow the alphabetical order of the key field names, from audioPassthroughKey at 0 to
     * useExternalPlayerKey at 7; callers pick the setting by this number, so renumbering the cases
     * changes which key each caller writes.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        int kind = this.kind;
        boolean enabled = this.$enabled;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                MutablePreferences preferences = (MutablePreferences) this.target;
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows the exception if the lambda is resumed with a failed Result, so nothing
                // is written in that case.
                ResultKt.throwOnFailure(obj);
                // set changes only this MutablePreferences object; any persisting is done by the
                // code that passed it in.
                preferences.set(AppPreferences.audioPassthroughKey, enabled);
                return unit;
            }
            case 1: {
                MutablePreferences preferences = (MutablePreferences) this.target;
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                preferences.set(AppPreferences.autoFrameRateKey, enabled);
                return unit;
            }
            case 2: {
                MutablePreferences preferences = (MutablePreferences) this.target;
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                preferences.set(AppPreferences.autoLoginKey, enabled);
                return unit;
            }
            case 3: {
                MutablePreferences preferences = (MutablePreferences) this.target;
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                preferences.set(AppPreferences.preferDolbyVisionKey, enabled);
                return unit;
            }
            case 4: {
                MutablePreferences preferences = (MutablePreferences) this.target;
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                preferences.set(AppPreferences.screensaverEnabledKey, enabled);
                return unit;
            }
            case 5: {
                MutablePreferences preferences = (MutablePreferences) this.target;
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                preferences.set(AppPreferences.showHeroOnStartKey, enabled);
                return unit;
            }
            case 6: {
                MutablePreferences preferences = (MutablePreferences) this.target;
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                preferences.set(AppPreferences.subPopupEnabledKey, enabled);
                return unit;
            }
            case 7: {
                MutablePreferences preferences = (MutablePreferences) this.target;
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                preferences.set(AppPreferences.useExternalPlayerKey, enabled);
                return unit;
            }
            // Kind 8 and any other kind outside 0 to 7 land here and treat target as a
            // MutableState.
            default: {
                MutableState state = (MutableState) this.target;
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                // The state is written only when its value is not already null, so an
                // already-cleared state gets no write.
                if (state.getValue() != null) {
                    state.setValue(null);
                }
                return unit;
            }
        }
    }
}
