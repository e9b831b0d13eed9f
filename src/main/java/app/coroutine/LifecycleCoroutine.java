/*
 * Applies one edit to the saved logins, which are kept as a single JSON text under one preferences
 * key. Each edit decodes the whole list, changes it in memory and writes it back encoded. A caller
 * builds an instance with the value to apply and a kind, and then invoke is handed the store's
 * MutablePreferences. invoke makes a fresh copy through create, and that copy's invokeSuspend runs
 * straight through without suspending. Kind 6 adds a login, and every other kind removes the
 * entries that the username filter accepts.
 */
package app.coroutine;

import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

import app.prefs.AppPreferences;
import app.prefs.Credentials;
import filters.UsernameFilter;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.TypeIntrinsics;
import kotlin.jvm.internal.markers.KMutableCollection;
import kotlin.jvm.internal.markers.KMutableIterable;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.json.Json;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.RandomAccess;

/**
 * The saved-logins edits of the R8-merged androidx/lifecycle/LifecycleCoroutine (same kinds, same
 * lines): 6 adds a login, 7 removes the logins of a user name; both run as DataStore edit blocks
 * (the receiver is the store's MutablePreferences). The merged original also holds library blocks
 * with no served counterpart, so it stays out of the build.
 */
public final class LifecycleCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Picks the branch of invokeSuspend: 6 adds, and any other value runs the removal.
     */
    public final int kind;
    /**
     * The value the edit applies: a Credentials for kind 6, a username String for the removal. It
     * is handed unchanged to every copy that create makes.
     */
    public final Object captured;
    /**
     * Set only by create on the copy it returns. invokeSuspend casts it to MutablePreferences, so
     * it must hold the edit receiver before invokeSuspend runs.
     */
    public Object receiver;

    public LifecycleCoroutine(Object captured, Continuation continuation, int kind) {
        // Arity 2 matches Function2: the receiver and the continuation.
        super(2, continuation);
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // A new instance per call keeps each edit's receiver separate, so one instance can start
        // several edits without them sharing a receiver.
        LifecycleCoroutine coroutine = new LifecycleCoroutine(this.captured, continuation, this.kind);
        coroutine.receiver = value;
        return coroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to MutablePreferences, so only a preferences edit can drive
        // this block. Neither branch suspends, so invokeSuspend finishes within this call and Unit
        // is the result.
        LifecycleCoroutine coroutine = (LifecycleCoroutine) create((MutablePreferences) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (kind) {
            case 6:

            {
                Credentials authPayload = (Credentials) this.captured;
                MutablePreferences prefs = (MutablePreferences) this.receiver;
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows if the coroutine was resumed with a failed Result; otherwise it does
                // nothing.
                ResultKt.throwOnFailure(obj);
                String rawCredential = (String) prefs.get(AppPreferences.savedUsersKey);
                ArrayList credentialList;
                // Null or blank stored text counts as an empty list and is not parsed.
                if (rawCredential == null || StringsKt.isBlank(rawCredential)) {
                    credentialList = new ArrayList();
                } else {
                    // Stored text that is not a valid list makes decodeFromString throw, and the
                    // exception leaves the edit block before anything is set.
                    credentialList = (ArrayList) CollectionsKt.toMutableList((Collection) Json.Default.decodeFromString(BuiltinSerializersKt.ListSerializer(Credentials.Companion.serializer()), rawCredential));
                }

                if (!credentialList.isEmpty()) {
                    // The size is taken once. The list does not change during the scan, because
                    // the only change comes after the loop or is skipped by the early return.
                    int count = credentialList.size();
                    for (int index = 0; index < count; ++index) {
                        Object element = credentialList.get(index);
                        // Usernames match ignoring case. On a match the list is written back
                        // unchanged and the payload is not added, so a saved "Alice" blocks adding
                        // "alice".
                        if (StringsKt.equals(((Credentials) element).username, authPayload.username, true)) {
                            prefs.set(AppPreferences.savedUsersKey, Json.Default.encodeToString((SerializationStrategy) BuiltinSerializersKt.ListSerializer(Credentials.Companion.serializer()), credentialList));
                            return Unit.INSTANCE;
                        }
                    }
                    // With no match, the payload is appended after the existing entries.
                    credentialList.add(authPayload);
                    // For example, a stored list holding Bob and a payload Carol is written back
                    // as Bob, then Carol.
                    String payload = Json.Default.encodeToString((SerializationStrategy) BuiltinSerializersKt.ListSerializer(Credentials.Companion.serializer()), credentialList);
                    prefs.set(AppPreferences.savedUsersKey, payload);
                    return Unit.INSTANCE;
                } else {
                    // This branch ends like the one above, but the list it writes holds only the
                    // payload.
                    credentialList.add(authPayload);
                    String payload = Json.Default.encodeToString((SerializationStrategy) BuiltinSerializersKt.ListSerializer(Credentials.Companion.serializer()), credentialList);
                    prefs.set(AppPreferences.savedUsersKey, payload);
                    return Unit.INSTANCE;
                }
            }
            default:

            {
                // Here captured is the user name whose logins are removed.
                MutablePreferences prefs = (MutablePreferences) this.receiver;
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);

                Preferences.Key key = AppPreferences.savedUsersKey;
                String stored = (String) prefs.get(key);
                // Nothing is written when no list, or only blank text, is stored.
                if (stored != null && !StringsKt.isBlank(stored)) {

                    Json jsonEngine = Json.Default;
                    Credentials.Companion companion = Credentials.Companion;
                    // toMutableList copies the decoded list into an ArrayList. The cast relies on
                    // that, and the passes below edit this copy in place.
                    ArrayList credentialsList = (ArrayList) CollectionsKt.toMutableList((Collection) jsonEngine.decodeFromString(BuiltinSerializersKt.ListSerializer(companion.serializer()), stored));

                    String targetUsername = (String) this.captured;
                    // Entries the filter accepts are removed, and the remaining ones keep their
                    // order.
                    Function1 filter = new UsernameFilter(targetUsername, 2);
                    Intrinsics.checkNotNullParameter(credentialsList, "<this>");
                    // Lists without random access remove through the iterator. RandomAccess lists
                    // are compacted in place, so no element is shifted once per removal.
                    if (!(credentialsList instanceof RandomAccess)) {
                        // A collection marked as read-only fails with ClassCastException before
                        // any element is touched.
                        if (credentialsList instanceof KMutableCollection && !(credentialsList instanceof KMutableIterable)) {
                            TypeIntrinsics.throwCce(credentialsList, "kotlin.collections.MutableIterable");
                            throw null;
                        }
                        // credentialsList is an ArrayList, which implements RandomAccess, so the
                        // list built above never takes this iterator branch.
                        Iterator iterator = credentialsList.iterator();
                        while (iterator.hasNext()) {
                            if ((Boolean) filter.invoke(iterator.next())) {
                                iterator.remove();
                            }
                        }
                    } else {
                        // Compact the kept entries to the front, then drop the tail.
                        int index = 0;
                        // getLastIndex is the size minus one. An empty decoded list gives -1, so
                        // the pass is skipped, index stays 0 and the empty list is written back.
                        // If the filter accepts nothing, index ends equal to the size and no tail
                        // is removed.
                        int lastIndex = CollectionsKt.getLastIndex(credentialsList);
                        if (lastIndex >= 0) {
                            int writeIndex = 0;
                            while (true) {
                                Object element = credentialsList.get(index);
                                if (!(Boolean) filter.invoke(element)) {
                                    // Entries already in place are not rewritten; until the first
                                    // filtered entry, writeIndex equals index.
                                    if (writeIndex != index) {
                                        credentialsList.set(writeIndex, element);
                                    }
                                    writeIndex++;
                                }
                                if (index == lastIndex) {
                                    // After the pass, index equals the number of kept entries. For
                                    // example, [a,b,c,d] with b and d filtered leaves a and c at
                                    // positions 0 and 1, and index is 2.
                                    index = writeIndex;
                                    break;
                                }
                                index++;
                            }
                        }
                        // The tail is removed from the end down to index, so nothing shifts. In
                        // the example, positions 3 and then 2 are removed.
                        if (index < credentialsList.size()) {
                            // The size has not changed during the pass, so removal starts at the
                            // last original position.
                            int removeIndex = CollectionsKt.getLastIndex(credentialsList);
                            if (index <= removeIndex) {
                                while (true) {
                                    credentialsList.remove(removeIndex);
                                    if (removeIndex == index) {
                                        break;
                                    }
                                    removeIndex--;
                                }
                            }
                        }
                    }

                    // The list is encoded and stored even when nothing was removed, which writes
                    // the same entries back.
                    String encodedList = jsonEngine.encodeToString(
                            (SerializationStrategy) BuiltinSerializersKt.ListSerializer(companion.serializer()),
                            credentialsList
                    );
                    prefs.set(key, encodedList);
                }
                // Reached both after a write and when no list was stored.
                return Unit.INSTANCE;
            }
        }
    }
}
