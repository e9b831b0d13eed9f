/*
 * Writes one string entry into a DataStore MutablePreferences, under a key made from a prefix
 * picked by the variant followed by keySuffix. A call to invoke(receiver, continuation) goes
 * through create, which copies keySuffix, value and the variant into a fresh instance holding the
 * receiver. invokeSuspend then runs on that copy with Unit as the resumed result. invokeSuspend
 * never suspends: it checks the incoming result, performs a single set and returns Unit. The nine
 * variants differ only in the key prefix.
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

public final class ListPreferenceSaver extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * The MutablePreferences to edit. It is null on an instance built by the constructor and
     * filled only on the copy returned by create, so invokeSuspend must run on that copy.
     */
    public Object receiver;

    /**
     * Appended to the variant's prefix to form the key; a null suffix makes String.concat throw
     * NullPointerException.
     */
    public final String keySuffix;

    /**
     * Stored as-is under the built key, replacing any earlier value for that key.
     */
    public final String value;

    public final int variant;

    /**
     * Argument order is keySuffix, variant, value, continuation, which differs from the other
     * savers in this package. super(2, ...) declares the lambda's arity of two.
     */
    public ListPreferenceSaver(final String keySuffix, final int variant, final String value, final Continuation continuation) {
        super(2, continuation);
        this.variant = variant;
        this.keySuffix = keySuffix;
        this.value = value;
    }

    public final Continuation create(final Object receiver, final Continuation continuation) {
        // Every branch rebuilds the same fields with its own variant number, so the copy writes
        // the same key as the original.
        switch (this.variant) {
            case 0:
                final ListPreferenceSaver preferenceSaver = new ListPreferenceSaver(this.keySuffix, 0, this.value, continuation);
                preferenceSaver.receiver = receiver;
                return preferenceSaver;
            case 1:
                final ListPreferenceSaver preferenceSaver2 = new ListPreferenceSaver(this.keySuffix, 1, this.value, continuation);
                preferenceSaver2.receiver = receiver;
                return preferenceSaver2;
            case 2:
                final ListPreferenceSaver preferenceSaver3 = new ListPreferenceSaver(this.keySuffix, 2, this.value, continuation);
                preferenceSaver3.receiver = receiver;
                return preferenceSaver3;
            case 3:
                final ListPreferenceSaver preferenceSaver4 = new ListPreferenceSaver(this.keySuffix, 3, this.value, continuation);
                preferenceSaver4.receiver = receiver;
                return preferenceSaver4;
            case 4:
                final ListPreferenceSaver preferenceSaver5 = new ListPreferenceSaver(this.keySuffix, 4, this.value, continuation);
                preferenceSaver5.receiver = receiver;
                return preferenceSaver5;
            case 5:
                final ListPreferenceSaver preferenceSaver6 = new ListPreferenceSaver(this.keySuffix, 5, this.value, continuation);
                preferenceSaver6.receiver = receiver;
                return preferenceSaver6;
            case 6:
                final ListPreferenceSaver preferenceSaver7 = new ListPreferenceSaver(this.keySuffix, 6, this.value, continuation);
                preferenceSaver7.receiver = receiver;
                return preferenceSaver7;
            case 7:
                final ListPreferenceSaver preferenceSaver8 = new ListPreferenceSaver(this.keySuffix, 7, this.value, continuation);
                preferenceSaver8.receiver = receiver;
                return preferenceSaver8;
            default:
                // Any variant not in 0 to 7 is copied as variant 8, so an out-of-range value is
                // normalized to the last_series_rating_ key.
                final ListPreferenceSaver preferenceSaver9 = new ListPreferenceSaver(this.keySuffix, 8, this.value, continuation);
                preferenceSaver9.receiver = receiver;
                return preferenceSaver9;
        }
    }

    public final Object invoke(final Object o, final Object o2) {
        switch (this.variant) {
            case 0:
                // Every branch does the same thing: it builds a receiver-bound copy, starts it
                // with Unit and returns whatever invokeSuspend returns, which is always Unit here.
                return ((ListPreferenceSaver) this.create(o, (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((ListPreferenceSaver) this.create(o, (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((ListPreferenceSaver) this.create(o, (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
            case 3:
                return ((ListPreferenceSaver) this.create(o, (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
            case 4:
                return ((ListPreferenceSaver) this.create(o, (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
            case 5:
                return ((ListPreferenceSaver) this.create(o, (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
            case 6:
                return ((ListPreferenceSaver) this.create(o, (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
            case 7:
                return ((ListPreferenceSaver) this.create(o, (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((ListPreferenceSaver) this.create(o, (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    public final Object invokeSuspend(final Object o) {
        final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.variant) {
            case 0:
                final MutablePreferences preferences = (MutablePreferences) this.receiver;
                // Rethrows if the resumed result carries a failure, so no key is written after an
                // error; with Unit as input it passes.
                ResultKt.throwOnFailure(o);
                // Example: keySuffix "42" and value "title" store "title" under the string key
                // "last_fav_sort_42".
                preferences.set(PreferencesKeys.stringKey("last_fav_sort_".concat(this.keySuffix)), this.value);
                return Unit.INSTANCE;
            case 1:
                final MutablePreferences preferences2 = (MutablePreferences) this.receiver;
                ResultKt.throwOnFailure(o);
                preferences2.set(PreferencesKeys.stringKey("last_genre_".concat(this.keySuffix)), this.value);
                return Unit.INSTANCE;
            case 2:
                final MutablePreferences preferences3 = (MutablePreferences) this.receiver;
                ResultKt.throwOnFailure(o);
                preferences3.set(PreferencesKeys.stringKey("last_genre_filter_".concat(this.keySuffix)), this.value);
                return Unit.INSTANCE;
            case 3:
                final MutablePreferences preferences4 = (MutablePreferences) this.receiver;
                ResultKt.throwOnFailure(o);
                preferences4.set(PreferencesKeys.stringKey("last_genre_rating_".concat(this.keySuffix)), this.value);
                return Unit.INSTANCE;
            case 4:
                final MutablePreferences preferences5 = (MutablePreferences) this.receiver;
                ResultKt.throwOnFailure(o);
                // Variant 4 uses movie_order_ without the last_ prefix that the neighbouring
                // variants use; the same holds for series_order_ in variant 7.
                preferences5.set(PreferencesKeys.stringKey("movie_order_".concat(this.keySuffix)), this.value);
                return Unit.INSTANCE;
            case 5:
                final MutablePreferences preferences6 = (MutablePreferences) this.receiver;
                ResultKt.throwOnFailure(o);
                preferences6.set(PreferencesKeys.stringKey("last_series_filter_".concat(this.keySuffix)), this.value);
                return Unit.INSTANCE;
            case 6:
                final MutablePreferences preferences7 = (MutablePreferences) this.receiver;
                ResultKt.throwOnFailure(o);
                preferences7.set(PreferencesKeys.stringKey("last_series_genre_".concat(this.keySuffix)), this.value);
                return Unit.INSTANCE;
            case 7:
                final MutablePreferences preferences8 = (MutablePreferences) this.receiver;
                ResultKt.throwOnFailure(o);
                preferences8.set(PreferencesKeys.stringKey("series_order_".concat(this.keySuffix)), this.value);
                return Unit.INSTANCE;
            default:
                final MutablePreferences preferences9 = (MutablePreferences) this.receiver;
                ResultKt.throwOnFailure(o);
                // Reached for variant 8 and for any value outside 0 to 7.
                preferences9.set(PreferencesKeys.stringKey("last_series_rating_".concat(this.keySuffix)), this.value);
                return Unit.INSTANCE;
        }
    }
}
