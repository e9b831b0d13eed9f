/*
 * Packs nine small suspend blocks into one SuspendLambda class and picks the body by kind: kinds 0
 * to 7 each have a case, and any other value runs the last one. create makes a copy for a new call
 * and keeps captured. For kinds 0, 4 to 7 and the default, it stores the call's first argument as
 * receiver; kinds 1 to 3 keep the receiver given at construction. invoke builds that copy and runs
 * invokeSuspend once with Unit. The bodies cover lifecycle observation, view model actions, a job
 * swap, saved-user lists in preferences and a blocking disk load.
 */
package androidx.lifecycle;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import android.content.Context;

import builders.NavBuilderKt;
import app.prefs.AppPreferences;
import app.prefs.Credentials;
import accounts.CredentialsCompanion;
import app.coroutine2.CoroutineSingletons;
import app.coroutines.CoroutineTask;
import app.coroutines.SwitchingFunction0;
import diskcache.DiskCacheLoader;
import app.feed.ProfileViewModel;
import app.feed.SelectionViewModel;
import lifecycles.Lifecycle;
import app.runtime.MutableState;
import app.suspend.DispatchingSuspendLambda;
import coroutines.Continuation;
import coroutines.CoroutineContext;
import filters.UsernameFilter;
import lambdas.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import items.Item;
import items.SortedItem;
import kotlin.jvm.internal.Intrinsics;
import internal.TypeIntrinsics;
import json.Json;
import markers.MutableCollectionMarker;
import markers.MutableIterableMarker;
import params.ParamKey;
import params.ParamWriter;
import state.RememberedState;
import text.StringReplace;
import utils.ResultUtils;
import concurrency.BlockingCoroutine;
import concurrency.CoroutineBuilders;
import concurrency.CoroutineScope;
import concurrency.DeferredJob;
import concurrency.Job;
import concurrency.JobKey;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.RandomAccess;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.concurrent.atomic.AtomicReference;

public final class LifecycleCoroutine extends SuspendLambda implements Function2 {

    /**
     * Selects the body in create, invoke and invokeSuspend; create passes it on, so a copy runs
     * the same body as its source.
     */
    public final int kind;
    /**
     * Fixed at construction; its type depends on kind, from a LifecycleObserver for kind 0 to a
     * SwitchingFunction0 for the default.
     */
    public final Object captured;
    /**
     * For most kinds this is the argument of the current call, set by create; for kinds 1 to 3 it
     * comes in through the constructor instead.
     */
    public Object receiver;

    /**
     * Leaves receiver null until create assigns it.
     */
    public LifecycleCoroutine(Object captured, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.captured = captured;
    }

    /**
     * Used for kinds 1 to 3, whose receiver is fixed when the block is made rather than on each
     * call.
     */
    public LifecycleCoroutine(Object receiver, Object captured, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.receiver = receiver;
        this.captured = captured;
    }


    @Override
    public final Continuation create(Object value, Continuation continuation) {

        // Kinds 1 to 3 ignore value and reuse this instance's receiver; the rest store value as
        // the new receiver. Each cast throws ClassCastException if captured does not have the type
        // its kind expects.
        switch (kind) {
            case 0: {
                LifecycleCoroutine coroutine1 = new LifecycleCoroutine((LifecycleObserver) this.captured, continuation, 0);
                coroutine1.receiver = value;
                return coroutine1;
            }
            case 1: {
                return new LifecycleCoroutine((SelectionViewModel) this.receiver, (SavedState) this.captured, continuation, 1);
            }
            case 2: {
                return new LifecycleCoroutine((ProfileViewModel) this.receiver, (Context) this.captured, continuation, 2);
            }
            case 3: {
                return new LifecycleCoroutine((String) this.receiver, (MutableState) this.captured, continuation, 3);
            }
            case 4: {
                LifecycleCoroutine coroutine = new LifecycleCoroutine((Item) captured, continuation, 4);
                coroutine.receiver = value;
                return coroutine;
            }
            case 5: {
                LifecycleCoroutine coroutine = new LifecycleCoroutine((RememberedState) this.captured, continuation, 5);
                coroutine.receiver = value;
                return coroutine;
            }
            case 6: {
                LifecycleCoroutine coroutine = new LifecycleCoroutine((Credentials) captured, continuation, 6);
                coroutine.receiver = value;
                return coroutine;
            }
            case 7: {
                LifecycleCoroutine coroutine = new LifecycleCoroutine((String) captured, continuation, 7);
                coroutine.receiver = value;
                return coroutine;
            }
            default: {
                LifecycleCoroutine coroutine = new LifecycleCoroutine((SwitchingFunction0) this.captured, continuation, 8);
                coroutine.receiver = value;
                return coroutine;
            }
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {

        // Kinds 4, 5 and the default return what invokeSuspend gives: a Boolean for 4 and 5, and
        // the loaded value for the default. The other kinds discard the result and return Unit.
        switch (kind) {
            case 0: {
                LifecycleCoroutine coroutine1 = (LifecycleCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                coroutine1.invokeSuspend(unit);
                return unit;
            }
            case 1: {
                LifecycleCoroutine coroutine = (LifecycleCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                coroutine.invokeSuspend(unit);
                return unit;
            }
            case 2: {
                LifecycleCoroutine coroutine = (LifecycleCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                coroutine.invokeSuspend(unit);
                return unit;
            }
            case 3: {
                LifecycleCoroutine coroutine = (LifecycleCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                coroutine.invokeSuspend(unit);
                return unit;
            }
            case 4: {
                LifecycleCoroutine coroutine = (LifecycleCoroutine) create((Item) obj, (Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                return coroutine.invokeSuspend(unit);
            }
            case 5: {
                LifecycleCoroutine coroutine = (LifecycleCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
                return coroutine.invokeSuspend(Unit.INSTANCE);
            }
            case 6: {
                LifecycleCoroutine coroutine = (LifecycleCoroutine) create((ParamWriter) obj, (Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                coroutine.invokeSuspend(unit);
                return unit;
            }
            case 7: {
                LifecycleCoroutine coroutine = (LifecycleCoroutine) create((ParamWriter) obj, (Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                coroutine.invokeSuspend(unit);
                return unit;
            }
            default: {
                LifecycleCoroutine coroutine = (LifecycleCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
                return coroutine.invokeSuspend(Unit.INSTANCE);
            }
        }
    }


    @Override
    public final Object invokeSuspend(Object obj) {
        switch (kind) {
            case 0:

            {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultUtils.throwOnFailure(obj);
                CoroutineScope observerEffect = (CoroutineScope) this.receiver;
                LifecycleObserver observer = ((LifecycleObserver) this.captured);
                Lifecycle lifecycle;
                lifecycle = observer.lifecycle;
                // Adds the observer only when the lifecycle's current state compares at or above
                // INITIALIZED. Otherwise the job in the launching scope's context is cancelled, if
                // the context holds one.
                if (lifecycle.getCurrentState().compareTo(State.INITIALIZED) >= 0) {
                    lifecycle.addObserver(observer);
                    obj = Unit.INSTANCE;
                } else {
                    DeferredJob job = (DeferredJob) observerEffect.getCoroutineContext().get(JobKey.KEY);
                    if (job != null) {
                        job.cancel(null);
                    }
                    obj = Unit.INSTANCE;
                }

                return obj;
            }
            case 1:

            {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultUtils.throwOnFailure(obj);
                SelectionViewModel baseViewModel = (SelectionViewModel) this.receiver;
                // Launches CoroutineTask kind 9 in the view model's scope only when mutableLoading
                // holds false; the restore step below runs either way.
                if (!((Boolean) baseViewModel.mutableLoading.getValue()).booleanValue()) {

                    CoroutineScope viewModelScope = ViewModelKt.viewModelScope(baseViewModel);
                    CoroutineBuilders.launch(viewModelScope, null, null, new CoroutineTask(baseViewModel, null, 9), 3);
                }
                SavedState stateHandle = ((SavedState) this.captured);
                // The restore key is removed from all three store maps and from the handle's data,
                // so a saved category id is consumed once. A null handle skips this step.
                if (stateHandle != null) {
                    SavedStateStore setting = stateHandle.store;
                    obj = ((LinkedHashMap) setting.values).remove("restore_category_id");
                    ((LinkedHashMap) setting.providers).remove("restore_category_id");
                    ((LinkedHashMap) setting.flows).remove("restore_category_id");
                    stateHandle.data.remove("restore_category_id");
                    String categoryId = (String) obj;
                }
                return Unit.INSTANCE;
            }
            case 2:

            {
                ResultUtils.throwOnFailure(obj);
                ProfileViewModel authEffect = (ProfileViewModel) this.receiver;
                // Calls signOut on the ProfileViewModel given at construction, passing the
                // captured Context.
                authEffect.signOut((Context) this.captured);
                return Unit.INSTANCE;
            }
            case 3:

            {
                ResultUtils.throwOnFailure(obj);
                MutableState state = (MutableState) this.captured;
                String code = (String) this.receiver;
                // Writes the receiver string, set at construction, into the captured MutableState.
                state.setValue(code);
                return Unit.INSTANCE;
            }
            case 4:

            {
                ResultUtils.throwOnFailure(obj);
                Item existing = (Item) this.receiver;
                // True only when the current item is a SortedItem whose order is at most the
                // captured item's order. For example, orders 3 and 5 give true, and 5 and 3 give
                // false. An item that is not a SortedItem gives false without reading captured.
                boolean gte = existing instanceof SortedItem && ((SortedItem) existing).order <= ((SortedItem) this.captured).order;
                return gte;
            }
            case 5:

            {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultUtils.throwOnFailure(obj);

                CoroutineScope scope = (CoroutineScope) this.receiver;
                RememberedState state = (RememberedState) this.captured;

                // Takes the running job out of the slot, leaving null, and hands it to the new job
                // launched below.
                DeferredJob currentJob = (DeferredJob) state.job.getAndSet(null);
                AtomicReference reference = state.job;
                Job newJob = CoroutineBuilders.launch(scope, null, null, new DispatchingSuspendLambda(currentJob, state, null, 12), 3);
                // Installs the new job only if the slot is still empty. If another caller stored a
                // job first, the result is false and the new job is not stored. For example, with
                // A in the slot, getAndSet leaves null, B is launched with A, compareAndSet(null,
                // B) succeeds and the result is true. A failed compareAndSet that then reads null
                // tries again.
                while (!reference.compareAndSet(null, newJob)) {
                    if (reference.get() != null) {
                        return false;
                    }
                }
                return true;
            }
            case 6:

            {
                Credentials authPayload = (Credentials) this.captured;
                ParamWriter prefs = (ParamWriter) this.receiver;
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultUtils.throwOnFailure(obj);
                // Reads the saved-users JSON; null or blank text starts an empty list, and any
                // other text is decoded into a mutable list of Credentials.
                String rawCredential = (String) prefs.read(AppPreferences.savedUsersKey);
                ArrayList credentialList;
                if (rawCredential == null || StringsKt.isBlank(rawCredential)) {
                    credentialList = new ArrayList();
                } else {
                    credentialList = CollectionsKt.toMutableList((Collection) Json.DEFAULT.decodeFromString(NavBuilderKt.listSerializer(Credentials.Companion.serializer()), rawCredential));
                }

                if (!credentialList.isEmpty()) {
                    int count = credentialList.size();
                    for (int index = 0; index < count; ++index) {
                        Object element = credentialList.get(index);
                        // Usernames are matched with StringReplace.equalsIgnoreCase, flag true. On
                        // the first match the list is written back unchanged, so the stored entry
                        // is kept and the payload is not added; for example, stored [alice] with
                        // payload alice writes [alice] again.
                        if (StringReplace.equalsIgnoreCase(((Credentials) element).username, authPayload.username, true)) {
                            prefs.write(AppPreferences.savedUsersKey, Json.DEFAULT.encodeToString(NavBuilderKt.listSerializer(Credentials.Companion.serializer()), credentialList));
                            return Unit.INSTANCE;
                        }
                    }
                    // With no match, the payload is appended at the end and the whole list is
                    // re-encoded and written.
                    credentialList.add(authPayload);
                    String payload = Json.DEFAULT.encodeToString(NavBuilderKt.listSerializer(Credentials.Companion.serializer()), credentialList);
                    prefs.write(AppPreferences.savedUsersKey, payload);
                    return Unit.INSTANCE;
                } else {
                    // An empty or missing list becomes a one-entry list.
                    credentialList.add(authPayload);
                    String payload = Json.DEFAULT.encodeToString(NavBuilderKt.listSerializer(Credentials.Companion.serializer()), credentialList);
                    prefs.write(AppPreferences.savedUsersKey, payload);
                    return Unit.INSTANCE;
                }
            }
            case 7:

            {
                ParamWriter prefs = (ParamWriter) this.receiver;
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultUtils.throwOnFailure(obj);

                ParamKey key = AppPreferences.savedUsersKey;
                String stored = (String) prefs.read(key);
                // Missing or blank stored text leaves preferences untouched.
                if (stored != null && !StringsKt.isBlank(stored)) {

                    Json jsonEngine = Json.DEFAULT;
                    CredentialsCompanion companion = Credentials.Companion;
                    ArrayList credentialsList = CollectionsKt.toMutableList((Collection) jsonEngine.decodeFromString(NavBuilderKt.listSerializer(companion.serializer()), stored));

                    String targetUsername = (String) this.captured;
                    // Entries for which this UsernameFilter, built on the captured username with
                    // kind 2, returns true are removed; kept entries stay in their order.
                    Function1 filter = new UsernameFilter(targetUsername, 2);
                    Intrinsics.checkNotNullParameter(credentialsList, "<this>");
                    if (!(credentialsList instanceof RandomAccess)) {
                        if (credentialsList instanceof MutableCollectionMarker && !(credentialsList instanceof MutableIterableMarker)) {
                            TypeIntrinsics.throwCce(credentialsList, "kotlin.collections.MutableIterable");
                            throw null;
                        }
                        Iterator iterator = credentialsList.iterator();
                        while (iterator.hasNext()) {
                            if ((Boolean) filter.invoke(iterator.next())) {
                                iterator.remove();
                            }
                        }
                    } else {
                        // Compact the kept entries to the front, then drop the tail.
                        int index = 0;
                        // lastIndex is -1 for an empty list, which skips both loops. For example,
                        // with [a, b, c] and only b matching: a stays at 0, c is copied to 1,
                        // index becomes 2, and the tail loop removes position 2, leaving [a, c].
                        int lastIndex = ResultUtils.lastIndex(credentialsList);
                        if (lastIndex >= 0) {
                            int writeIndex = 0;
                            while (true) {
                                Object element = credentialsList.get(index);
                                if (!(Boolean) filter.invoke(element)) {
                                    if (writeIndex != index) {
                                        credentialsList.set(writeIndex, element);
                                    }
                                    writeIndex++;
                                }
                                if (index == lastIndex) {
                                    // index now holds the count of kept entries, which is the
                                    // first position to drop.
                                    index = writeIndex;
                                    break;
                                }
                                index++;
                            }
                        }
                        if (index < credentialsList.size()) {
                            // Removes from the end down to index, so each call takes the last
                            // element and nothing shifts.
                            int removeIndex = ResultUtils.lastIndex(credentialsList);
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

                    String encodedList = jsonEngine.encodeToString(
                            NavBuilderKt.listSerializer(companion.serializer()),
                            credentialsList
                    );
                    // Saves with update, not write as kind 6 does; the list is saved even when
                    // nothing was removed.
                    prefs.update(key, encodedList);
                }
                return Unit.INSTANCE;
            }
            default:

            {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultUtils.throwOnFailure(obj);
                CoroutineScope scope = (CoroutineScope) this.receiver;

                CoroutineContext coroutineContext = scope.getCoroutineContext();
                SwitchingFunction0 task = (SwitchingFunction0) this.captured;
                try {
                    // Keeps the interrupted-call handler below reachable for the compiler.
                    if (false) {
                        throw (InterruptedException) null;
                    }
                    // Runs the loader as a blocking call tied to the scope's job: the
                    // BlockingCoroutine is registered as a completion handler on that job, and the
                    // handle is kept in cancelHandle.
                    BlockingCoroutine coroutine = new BlockingCoroutine();
                    coroutine.cancelHandle = CoroutineBuilders.invokeOnCompletion(CoroutineBuilders.jobOf(coroutineContext), true, coroutine);
                    AtomicIntegerFieldUpdater stateUpdater = BlockingCoroutine.stateUpdater;
                    while (true) {
                        // State 0 is confirmed with a compareAndSet to 0 and retried if it changed
                        // in the meantime. States 2 and 3 also go on to load. Any other state goes
                        // to handleState, and the throw null after it means the branch never falls
                        // through.
                        int jobState = stateUpdater.get(coroutine);
                        if (jobState != 0) {
                            if (jobState != 2 && jobState != 3) {
                                BlockingCoroutine.handleState(jobState);
                                throw null;
                            }
                        } else if (!stateUpdater.compareAndSet(coroutine, jobState, 0)) {
                            continue;
                        }

                        try {
                            // release runs whether load returns or throws.
                            return DiskCacheLoader.load((DiskCacheLoader) task.loader);
                        } finally {
                            coroutine.release();
                        }
                    }
                } catch (InterruptedException e) {
                    // An interrupt while blocked surfaces as a CancellationException with the
                    // InterruptedException as its cause.
                    CancellationException cancel = new CancellationException("Blocking call was interrupted due to parent cancellation");
                    cancel.initCause(e);
                    throw cancel;
                }
            }
        }
    }


}
