/*
 * Stores or clears one nullable integer preference in a DataStore MutablePreferences. The key
 * comes from one of four Holder key functions, chosen by the variant and given keySuffix. invoke
 * binds the receiver through create, which copies value, keySuffix and the variant into a new
 * instance, and then runs invokeSuspend with Unit. invokeSuspend does not suspend: it writes or
 * removes exactly one entry and returns Unit.
 */
package app.prefs;

import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.ResultKt;

import app.fling.Holder;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class NullableIntPreferenceSaver extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * The MutablePreferences being edited; it is set only on copies made by create.
     */
    public Object receiver;

    /**
     * A boxed Integer: null takes the remove branch, and any other value is stored, including 0.
     */
    public final Integer value;

    public final String keySuffix;
    public final int variant;

    /**
     * Argument order is value, keySuffix, continuation, variant, and create passes them in this
     * order.
     */
    public NullableIntPreferenceSaver(final Integer value, final String keySuffix, final Continuation continuation, final int variant) {
        super(2, continuation);
        this.variant = variant;
        this.value = value;
        this.keySuffix = keySuffix;
    }

    public final Continuation create(final Object receiver, final Continuation continuation) {
        switch (this.variant) {
            case 0: {
                final NullableIntPreferenceSaver preferenceSaver = new NullableIntPreferenceSaver(this.value, this.keySuffix, continuation, 0);
                preferenceSaver.receiver = receiver;
                return preferenceSaver;
            }
            case 1: {
                final NullableIntPreferenceSaver preferenceSaver2 = new NullableIntPreferenceSaver(this.value, this.keySuffix, continuation, 1);
                preferenceSaver2.receiver = receiver;
                return preferenceSaver2;
            }
            case 2: {
                final NullableIntPreferenceSaver preferenceSaver3 = new NullableIntPreferenceSaver(this.value, this.keySuffix, continuation, 2);
                preferenceSaver3.receiver = receiver;
                return preferenceSaver3;
            }
            default: {
                // Any variant other than 0, 1 or 2 is copied as variant 3, so it uses
                // Holder.fourthIntKey.
                final NullableIntPreferenceSaver preferenceSaver4 = new NullableIntPreferenceSaver(this.value, this.keySuffix, continuation, 3);
                preferenceSaver4.receiver = receiver;
                return preferenceSaver4;
            }
        }
    }

    public final Object invoke(final Object o, final Object o2) {
        switch (this.variant) {
            case 0: {
                // All branches build a receiver-bound copy through create and run it with Unit as
                // the resumed result.
                return ((NullableIntPreferenceSaver) this.create(o, (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
            }
            case 1: {
                return ((NullableIntPreferenceSaver) this.create(o, (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
            }
            case 2: {
                return ((NullableIntPreferenceSaver) this.create(o, (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
            }
            default: {
                return ((NullableIntPreferenceSaver) this.create(o, (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    public final Object invokeSuspend(final Object o) {
        final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.variant) {
            case 0: {
                final MutablePreferences preferences = (MutablePreferences) this.receiver;
                // Rethrows a failed resume result before the preferences are touched.
                ResultKt.throwOnFailure(o);
                // a null value clears the stored entry
                if (this.value == null) {
                    // The same Holder key function is used in both branches, so clearing and
                    // storing always target one entry for a given suffix.
                    preferences.remove(Holder.firstIntKey(this.keySuffix));
                }
                else {
                    // Example: value 5 with variant 0 stores 5 under
                    // Holder.firstIntKey(keySuffix), and a later call with null for the same
                    // suffix removes it.
                    preferences.set(Holder.firstIntKey(this.keySuffix), this.value);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                final MutablePreferences preferences2 = (MutablePreferences) this.receiver;
                ResultKt.throwOnFailure(o);
                if (this.value == null) {
                    preferences2.remove(Holder.secondIntKey(this.keySuffix));
                }
                else {
                    preferences2.set(Holder.secondIntKey(this.keySuffix), this.value);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                final MutablePreferences preferences3 = (MutablePreferences) this.receiver;
                ResultKt.throwOnFailure(o);
                if (this.value == null) {
                    preferences3.remove(Holder.thirdIntKey(this.keySuffix));
                }
                else {
                    preferences3.set(Holder.thirdIntKey(this.keySuffix), this.value);
                }
                return Unit.INSTANCE;
            }
            default: {
                final MutablePreferences preferences4 = (MutablePreferences) this.receiver;
                ResultKt.throwOnFailure(o);
                if (this.value == null) {
                    // Reached for variant 3 and for any value outside 0 to 2.
                    preferences4.remove(Holder.fourthIntKey(this.keySuffix));
                }
                else {
                    preferences4.set(Holder.fourthIntKey(this.keySuffix), this.value);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
