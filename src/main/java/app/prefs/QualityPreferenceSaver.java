/*
 * Writes one string preference into a DataStore MutablePreferences, under a key made of a
 * variant-chosen prefix followed by keySuffix. invoke binds the receiver through create, which
 * copies appPreferences, keySuffix, value and the variant into a new instance. It then runs
 * invokeSuspend with Unit, which performs a single set and returns Unit without suspending.
 */
package app.prefs;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.PreferencesKeys;
import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class QualityPreferenceSaver extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * The MutablePreferences to edit; it is assigned only on the copy that create returns.
     */
    public Object receiver;

    /**
     * Passed through unchanged to each copy that create builds.
     */
    public final AppPreferences appPreferences;

    public final String keySuffix;

    public final String value;
    public final int variant;

    /**
     * Parameter order is appPreferences, keySuffix, value, continuation, variant.
     */
    public QualityPreferenceSaver(final AppPreferences appPreferences, final String keySuffix, final String value, final Continuation continuation, final int variant) {
        super(2, continuation);
        this.variant = variant;
        this.appPreferences = appPreferences;
        this.keySuffix = keySuffix;
        this.value = value;
    }

    public final Continuation create(final Object receiver, final Continuation continuation) {
        switch (this.variant) {
            case 0:
                final QualityPreferenceSaver preferenceSaver = new QualityPreferenceSaver(this.appPreferences, this.keySuffix, this.value, continuation, 0);
                preferenceSaver.receiver = receiver;
                return preferenceSaver;
            case 1:
                final QualityPreferenceSaver preferenceSaver2 = new QualityPreferenceSaver(this.appPreferences, this.keySuffix, this.value, continuation, 1);
                preferenceSaver2.receiver = receiver;
                return preferenceSaver2;
            default:
                // Any variant other than 0 or 1 becomes variant 2, so out-of-range values write
                // the series_quality_ key.
                final QualityPreferenceSaver preferenceSaver3 = new QualityPreferenceSaver(this.appPreferences, this.keySuffix, this.value, continuation, 2);
                preferenceSaver3.receiver = receiver;
                return preferenceSaver3;
        }
    }

    public final Object invoke(final Object o, final Object o2) {
        switch (this.variant) {
            case 0:
                // Each branch binds a fresh copy to the receiver and runs it with Unit.
                return ((QualityPreferenceSaver) this.create(o, (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((QualityPreferenceSaver) this.create(o, (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((QualityPreferenceSaver) this.create(o, (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    public final Object invokeSuspend(final Object o) {
        final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.variant) {
            case 0:
                final MutablePreferences preferences = (MutablePreferences) this.receiver;
                // A failed resume result is rethrown here, before any write.
                ResultKt.throwOnFailure(o);
                // Example: keySuffix "u1" and value "red" for variant 0 store "red" under the key
                // "focus_color_u1".
                preferences.set(PreferencesKeys.stringKey("focus_color_".concat(this.keySuffix)), this.value);
                return Unit.INSTANCE;
            case 1:
                final MutablePreferences preferences2 = (MutablePreferences) this.receiver;
                ResultKt.throwOnFailure(o);
                preferences2.set(PreferencesKeys.stringKey("movie_quality_".concat(this.keySuffix)), this.value);
                return Unit.INSTANCE;
            default:
                final MutablePreferences preferences3 = (MutablePreferences) this.receiver;
                ResultKt.throwOnFailure(o);
                // Reached for variant 2 and any other value outside 0 and 1; a null keySuffix
                // makes concat throw NullPointerException.
                preferences3.set(PreferencesKeys.stringKey("series_quality_".concat(this.keySuffix)), this.value);
                return Unit.INSTANCE;
        }
    }
}
