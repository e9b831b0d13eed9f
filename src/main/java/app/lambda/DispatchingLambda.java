/*
 * Implements many small two-argument callbacks in one Function2 class: the constructor fixes a
 * kind number and one captured object, and invoke switches on kind, casts captured and both
 * arguments to the types that branch needs, and returns its result. The branches are unrelated:
 * layout offset packing, rectangle tests, coroutine-context checks for flows, snapshot observers,
 * composable content bodies, save-state validation, delimiter search and scroll launching. Any
 * kind not listed, negative ones included, reaches the final scroll branch. Passing arguments of
 * the wrong type for a kind fails with a ClassCastException at the cast.
 */
package app.lambda;

import kotlin.collections.CollectionsKt;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;

import android.app.RemoteAction;
import android.graphics.Color;
import android.graphics.RectF;
import android.view.textclassifier.TextClassification;

import actions.TextActions;
import androidx.lifecycle.LifecycleOwner;
import app.auth.AutoLoginCoroutine;
import app.auth.SurfaceContent;
import channels.ChangeNotifier;
import channels.NotifyingChannel;
import collections.ArrayUtils;
import com.example.jellyclient2025.MainActivity;
import context.ContextElement;
import context.ContextKey;
import core.Pair;
import kotlin.Unit;
import coroutines.CancellableContinuation;
import coroutines.ChildHandle;
import coroutines.CoroutineBuilders;
import coroutines.DeferredJob;
import coroutines.JobKey;
import coroutines.JobSupport;
import errors.UnexpectedNotificationException;
import fields.SearchField;
import flow.ContextHolder;
import flows.ScopeRef;
import flows.StateFlowProvider;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import geometry.ActionScope;
import geometry.ResultUtils;
import geometry.ValueWrapper;
import graphics.ColorKt;
import graphics.ColorPalette;
import app.home.MovieSearchCallback;
import kotlin.jvm.internal.Intrinsics;
import internal.LongRef;
import internals.ChildJob;
import lambdas.ComposableLambdas;
import lambdas.StateRecord;
import locking.Locker;
import media.MediaSessionState;
import nav.Destination;
import nav.NavArgument;
import nav.NavEntry;
import navigation.NamedArgs;
import owners.LocalLifecycleOwner;
import paging.HintDirection;
import paging.HintPolicy;
import paging.HintState;
import paging.RefreshHints;
import app.prefs.AppPreferences;
import ranges.IntProgression;
import ranges.IntRangeSeq;
import rects.RectPredicate;
import runtime.CarouselState;
import runtime.Composables;
import runtime.DurationState;
import runtime.Logger;
import runtime.ReadObject;
import runtime.RecomposeScope;
import runtime.RecomposerState;
import runtime.SnapshotHolder;
import runtime.State;
import runtime.StateObject;
import saveable.SaveValidator;
import saveable.SaveableScope;
import saveable.SaveableScopeImpl;
import scatter.EmptyMaps;
import scatter.ObjectMap;
import screens.ScreenRoute;
import scroll.ScrollAnimation;
import scroll.ScrollHost;
import sets.IdentitySet;
import app.bridge2.SliderState;
import snapshots.Invalidation;
import snapshots.ObserverRegistry;
import snapshots.Snapshot;
import strings.StringExtensions;
import strings.StringReplace;
import text.TextHolder;
import app.tv.theme.ThemeKt;
import ui.HorizontalAlignment;
import ui.Placement;
import ui.VerticalAlignment;
import unit.Direction;
import unit.PackedValue;
import unit.Transform;
import widgets.ItemSink;
import app.core.ItemSource;
import app.core.KeyMatcher;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

// Two-argument function whose body is selected by kind.
public final class DispatchingLambda implements Function2 {
    /**
     * Receiver for the selected branch; its runtime type must match what the case for kind casts
     * it to.
     */
    public final Object captured;
    /**
     * Selects the branch in invoke; 0 to 22 have their own cases and every other value runs the
     * default.
     */
    public final int kind;

    /**
     * The arity argument is not stored; only kind and captured affect behaviour.
     */
    public DispatchingLambda(int arity, int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object argOne, Object argTwo) {
        // Stays null unless a branch assigns it, so kinds 20 and 21 return null when no delimiter
        // is found.
        Object outcome = null;
        switch (kind) {
            // Places along the horizontal axis using the high 32 bits of the packed offset, and
            // packs the result into the high half with zero below.
            case 0: {
                Placement receiver = (Placement) captured;
                PackedValue contentOffset = (PackedValue) argOne;
                Direction measuredRight = (Direction) argTwo;
                // The & binds tighter than |, so the low half is 0 & mask, which is zero; for an
                // offset whose high half is 40, a place result of 12 gives 12 << 32.
                long packed = (long) receiver.place(0, (int) (contentOffset.value >> 32), measuredRight) << 32 | 0 & 0xffffffffL;
                return new Transform(packed);
            }
            // Mirror of kind 0 for the vertical axis: reads the low 32 bits of the offset and
            // stores the aligned value in the low half with a zero high half.
            case 1: {
                HorizontalAlignment receiver = (HorizontalAlignment) captured;
                PackedValue contentOffset = (PackedValue) argOne;
                Direction measuredRight = (Direction) argTwo;
                long packed = (long) 0 << 32 | receiver.align(0, (int) (contentOffset.value & 0xffffffffL)) & 0xffffffffL;
                return new Transform(packed);
            }
            // Passes the whole packed offset through to the alignment, which receives a zero size
            // and the direction.
            case 2: {
                VerticalAlignment receiver = (VerticalAlignment) captured;
                PackedValue contentOffset = (PackedValue) argOne;
                Direction measuredRight = (Direction) argTwo;
                return new Transform(receiver.align(0L, contentOffset.value, measuredRight));
            }
            // Compares two platform rectangles after converting both to the local scope type and
            // returns a Boolean.
            case 3: {
                RectPredicate predicate = (RectPredicate) captured;
                ActionScope rect1 = ColorKt.toScope((RectF) argOne);
                ActionScope rect2 = ColorKt.toScope((RectF) argTwo);
                boolean result;
                // Mode 2 asks whether the rectangles overlap; every other mode asks whether the
                // second rectangle contains the centre of the first.
                switch (predicate.mode) {
                    case 2:
                        result = rect1.overlaps(rect2);
                        break;
                    default:
                        result = rect2.contains(rect1.center());
                        break;
                }

                return result;
            }
            // Fold step over the elements of a coroutine context, comparing each element with the
            // one stored under the same key in the captured holder's context and counting matches
            // in acc.
            case 4: {
                final ContextHolder data = (ContextHolder) captured;
                int acc = (Integer) argOne;
                ContextElement element = (ContextElement) argTwo;
                ContextKey key = element.getKey();
                ContextElement existing = data.context.get(key);

                // For the job element, equality is not required: the emitting job may be a scope
                // coroutine nested under the expected job.
                if (key == JobKey.KEY) {
                    DeferredJob expected = (DeferredJob) existing;
                    DeferredJob current = (DeferredJob) element;
                    // climb through scope coroutines to the nearest real parent job
                    while (current != null) {
                        // Stops at the expected job or at the first job that is not a ChildJob; a
                        // ChildJob without a parent handle ends the climb with null.
                        if (current == expected || !(current instanceof ChildJob)) {
                            outcome = current;
                            break;
                        }
                        ChildJob scoped = (ChildJob) current;
                        ChildHandle handle = (ChildHandle) JobSupport.parentHandle.get(scoped);
                        if (handle != null) {
                            current = handle.getParent();
                            continue;
                        }
                        current = null;
                    }
                    // Throws when the climb does not reach the expected job, including when one
                    // side is null and the other is not.
                    if (outcome != expected) {
                        throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " + outcome + ", expected child of " + expected + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'").toString());
                    }

                    // The job key counts as a match only when the holder's context has a job; with
                    // none, acc is left unchanged.
                    if (expected != null) {
                        acc++;
                    }
                } else if (element != existing) {
                    acc = Integer.MIN_VALUE;
                } else {
                    acc++;
                }
                return acc;
            }
            // Records one object read during composition into the captured record; the index
            // argument is not used.
            case 5: {
                final StateRecord recordRef = (StateRecord) captured;
                int index = (Integer) argOne;

                // The checks are independent ifs, so an object that is both a ReadObject and a
                // StateObject goes through both branches.
                if (argTwo instanceof ReadObject) {
                    ReadObject reader = (ReadObject) argTwo;
                    ObjectMap records = recordRef.readObjects;
                    // The read-object map is created on first use and stored back on the record,
                    // so later calls add to the same map.
                    if (records == null) {
                        ObjectMap empty = EmptyMaps.empty;
                        records = new ObjectMap();
                        recordRef.readObjects = records;
                    }
                    records.put(reader);
                    recordRef.observers.add(reader);
                }

                if (argTwo instanceof StateObject) {
                    recordRef.recordState((StateObject) argTwo);
                }

                // A recompose scope that is read is invalidated straight away.
                if (argTwo instanceof RecomposeScope) {
                    RecomposeScope scope = (RecomposeScope) argTwo;
                    scope.invalidate();
                }

                return Unit.INSTANCE;
            }
            // Apply-observer callback: collects changed objects into the holder's pending set and
            // wakes a waiting continuation, if any.
            case 6: {
                final SnapshotHolder state = (SnapshotHolder) captured;
                Set modifiedSet = (Set) argOne;
                Snapshot snapshot = (Snapshot) argTwo;

                Object cont;
                // The lock guards readObjects and the continuation slot together, so taking the
                // continuation happens in the same step as adding the changes.
                synchronized (state.lock) {
                    // When the recomposer state compares below Idle, changes are dropped and
                    // nothing is resumed.
                    if (((RecomposerState) state.stateFlow.getValue()).compareTo(RecomposerState.Idle) >= 0) {
                        ObjectMap knownRecords = state.readObjects;
                        if (modifiedSet instanceof IdentitySet) {
                            IdentitySet identitySet = (IdentitySet) modifiedSet;
                            ObjectMap keys = identitySet.map;
                            Object[] entries = keys.keys;
                            long[] buckets = keys.metadata;
                            // Each long in metadata holds eight control bytes, one per slot; a
                            // table with fewer than two longs has no slots to scan.
                            int lastSlot = buckets.length - 2;
                            // scan the occupied slots of the set's control bytes
                            if (lastSlot >= 0) {
                                int bucket = 0;
                                while (true) {
                                    long control = buckets[bucket];
                                    if ((((~control) << 7) & control & -9187201950435737472L) != -9187201950435737472L) {
                                        // Bytes to scan in this long: 8 for every long before the
                                        // last, 7 for the last; with bucket equal to lastSlot, ~0
                                        // >>> 31 is 1, so 8 - 1 = 7.
                                        int filled = 8 - ((~(bucket - lastSlot)) >>> 31);
                                        for (int offset = 0; offset < filled; offset++) {
                                            // The lowest byte describes the current slot, and a
                                            // value below 128 marks it occupied; control is
                                            // shifted right by 8 for the next slot, so slot offset
                                            // 3 in long 2 maps to keys[19].
                                            if ((255 & control) < 128) {
                                                int elementIndex = (bucket << 3) + offset;
                                                Object snapshotStateObject = entries[elementIndex];
                                                // Invalidation objects are added only when
                                                // isValidFor(1) is true; any other object is always
                                                // added.
                                                if (!(snapshotStateObject instanceof Invalidation) ||
                                                        ((Invalidation) snapshotStateObject).isValidFor(1)) {
                                                    knownRecords.add(snapshotStateObject);
                                                }
                                            }
                                            control >>= 8;
                                        }
                                        // A partial group is the last one, so the scan ends there.
                                        if (filled != 8) {
                                            break;
                                        }
                                    }
                                    if (bucket == lastSlot) {
                                        break;
                                    }
                                    bucket++;
                                }
                            }
                        } else {
                            Iterator iterator = modifiedSet.iterator();
                            while (iterator.hasNext()) {
                                Object snapshotStateObject = iterator.next();
                                if (snapshotStateObject instanceof Invalidation &&
                                        !((Invalidation) snapshotStateObject).isValidFor(1)) {
                                    continue;
                                }
                                knownRecords.add(snapshotStateObject);
                            }
                        }
                        // Taken only on the path that recorded changes, so the Idle check also
                        // decides whether anyone is woken.
                        cont = state.takeContinuation();
                    } else {
                        cont = null;
                    }
                }
                // Resumed after the synchronized block, so the lock is no longer held when
                // resumeWith runs.
                if (cont != null) {
                    Unit unit = Unit.INSTANCE;

                    ((CancellableContinuation) cont).resumeWith(unit);
                }
                return Unit.INSTANCE;
            }
            // Apply observer that notifies the captured channel at most once per change set, and
            // only if the set has at least one relevant object.
            case 7: {
                ChangeNotifier alert = (NotifyingChannel) captured;
                Set phase = (Set) argOne;
                Snapshot readSignal = (Snapshot) argTwo;

                // Same control-byte scan as kind 6, but it stops at the first qualifying entry
                // instead of collecting all of them.
                if (phase instanceof IdentitySet) {
                    IdentitySet identitySet = (IdentitySet) phase;
                    ObjectMap keys = identitySet.map;
                    Object[] entries = keys.keys;
                    long[] buckets = keys.metadata;
                    int lastSlot = buckets.length - 2;
                    // scan the occupied slots of the set's control bytes
                    if (lastSlot >= 0) {
                        int bucket = 0;
                        while (true) {
                            long control = buckets[bucket];
                            if ((((~control) << 7) & control & -9187201950435737472L) != -9187201950435737472L) {
                                int filled = 8 - ((~(bucket - lastSlot)) >>> 31);
                                for (int offset = 0; offset < filled; offset++) {
                                    if ((255 & control) < 128) {
                                        int elementIndex = (bucket << 3) + offset;
                                        Object snapshotStateObject = entries[elementIndex];
                                        // Returns right after notifying, so a set with many
                                        // matching objects still sends one notification.
                                        if (!(snapshotStateObject instanceof Invalidation) ||
                                                ((Invalidation) snapshotStateObject).isValidFor(4)) {
                                            alert.notifyChanged(phase);
                                            return Unit.INSTANCE;
                                        }
                                    }
                                    control >>= 8;
                                }
                                if (filled != 8) {
                                    break;
                                }
                            }
                            if (bucket == lastSlot) {
                                break;
                            }
                            bucket++;
                        }
                    }
                } else {
                    // Other set types are iterated normally; an empty Collection is skipped
                    // without creating an iterator.
                    Iterable any = (Iterable) phase;
                    if (!(any instanceof Collection) || !((Collection) any).isEmpty()) {
                        Iterator iterator = any.iterator();
                        while (iterator.hasNext()) {
                            Object snapshotStateObject = iterator.next();
                            // Invalidation objects qualify only when isValidFor(4) is true; the
                            // loop breaks after the first qualifying object.
                            if (snapshotStateObject instanceof Invalidation &&
                                    !((Invalidation) snapshotStateObject).isValidFor(4)) {
                                continue;
                            }
                            alert.notifyChanged(phase);
                            break;
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            // Composable body: ignores the incoming changed flags and recomposes the captured
            // search field with changed flags derived from 1.
            case 8: {
                SearchField bar = (SearchField) captured;
                Composer builder = (Composer) argOne;
                int flag = (Integer) argTwo;
                KeyMatcher.match(bar, builder, Composables.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            // Passes the wrapped value to the captured source; the lock argument is not used.
            case 9: {
                ItemSource flow = (ItemSource) captured;
                Locker with = (Locker) argOne;
                ValueWrapper withScope = (ValueWrapper) argTwo;
                flow.submit(withScope.value);
                return Unit.INSTANCE;
            }
            // Same pattern as kind 8, binding the captured sink with changed flags derived from 1.
            case 10: {
                ItemSink flow = (ItemSink) captured;
                Composer builder = (Composer) argOne;
                int flag = (Integer) argTwo;
                flow.bind(builder, Composables.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            // Same pattern for the media session state; the integer flag is unboxed and then
            // discarded.
            case 11: {
                MediaSessionState mediaSessionState = (MediaSessionState) captured;
                Composer composer2 = (Composer) argOne;
                ((Integer) argTwo).intValue();
                android.support.v4.media.session.MediaSessionHelper.bind(
                        mediaSessionState, composer2, Composables.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            // Save step for a list: runs the captured function on the scope and key, then checks
            // every item before returning a copy.
            case 12: {
                final Function2 composer = (Function2) captured;
                SaveableScope backStack = (SaveableScope) argOne;
                Object stateId = argTwo;
                List result = (List) composer.invoke(backStack, stateId);
                int size = result.size();
                for (int i = 0; i < size; i++) {
                    Object item = result.get(i);
                    // Null items are not checked; with a scope validator that rejects an item, the
                    // call fails naming its index, so a rejection at position 2 reports index 2.
                    if (item != null) {
                        SaveValidator validator = ((SaveableScopeImpl) backStack).validator;
                        if (validator != null && !validator.canSave(item)) {
                            throw new IllegalArgumentException(("item at index " + i + " can't be saved: " + item).toString());
                        }
                    }
                }
                // An empty list saves as null; otherwise a new ArrayList is returned, so later
                // changes to the function's list do not affect the saved value.
                if (!result.isEmpty()) {
                    return new ArrayList(result);
                }
                return null;
            }
            // Lock-free merge of a new change set into the registry's pending slot, followed by a
            // callback when the registry reports pending work.
            case 13: {
                ObserverRegistry observeTimer = (ObserverRegistry) captured;
                Set thisElement2 = (Set) argOne;
                Snapshot command = (Snapshot) argTwo;

                AtomicReference jobRef = observeTimer.pending;
                while (true) {
                    Object expect = jobRef.get();
                    Object next2;
                    // Pending grows in three shapes: null becomes the set itself, one set becomes
                    // a two-element list, and a list gets the new entries appended.
                    if (expect == null) {
                        next2 = thisElement2;
                    } else if (expect instanceof Set) {
                        next2 = Arrays.asList(new Set[]{(Set) expect, thisElement2});
                    } else {
                        // Any other stored value is treated as corrupt state: it is logged and an
                        // exception is thrown.
                        if (!(expect instanceof List)) {
                            Logger.error("Unexpected notification");
                            throw new UnexpectedNotificationException();
                        }
                        next2 = CollectionsKt.plus((Collection) expect, ResultUtils.toList(thisElement2));
                    }
                    // retry the swap while the pending value is unchanged
                    do {
                        // The inner loop retries the same next value only while the slot still
                        // holds expect; once another thread changes it, the outer loop rebuilds
                        // next from the new value.
                        if (jobRef.compareAndSet(expect, next2)) {
                            // The callback runs only after a successful swap, and it gets a
                            // function of kind 22 wrapping the registry.
                            if (observeTimer.hasPending()) {
                                observeTimer.callback.invoke(new SwitchingFunction0(22, observeTimer));
                            }
                            return Unit.INSTANCE;
                        }
                    } while (jobRef.get() == expect);
                }
            }
            // Returns the captured text inside a replace group, so the read is grouped under the
            // fixed key in the composition.
            case 14: {
                TextHolder composable = (TextHolder) captured;
                Composer composer3 = (Composer) argOne;
                ((Integer) argTwo).intValue();
                Composer composer2 = (Composer) composer3;
                composer2.startReplaceGroup(666084174);
                String tuple3 = composable.text;
                composer2.endReplaceGroup();
                return tuple3;
            }
            // Delegates to TextActions to build the actions for the captured classification in the
            // current composition.
            case 15: {
                TextClassification classification = (TextClassification) captured;
                Composer composer2 = (Composer) argOne;
                ((Integer) argTwo).intValue();
                return TextActions.textActions(classification, composer2);
            }
            case 16: {
                RemoteAction action = (RemoteAction) captured;
                Composer composer2 = (Composer) argOne;
                ((Integer) argTwo).intValue();
                return TextActions.remoteActionIcon(action, composer2);
            }
            // Offers the captured refresh hint to the prepend and append states; the parameter
            // names in the null checks show the first argument is the prepend state.
            case 17: {
                RefreshHints result = (RefreshHints) captured;
                HintState keep = (HintState) argOne;
                HintState select = (HintState) argTwo;
                Intrinsics.checkNotNullParameter(keep, "prependHint");
                Intrinsics.checkNotNullParameter(select, "appendHint");
                // Each side is updated independently: when the policy accepts, the hint is stored
                // and then emitted on that side's flow.
                if (HintPolicy.shouldUpdate(result, keep.hint, HintDirection.PREPEND)) {
                    keep.hint = result;
                    keep.flow.emit(result);
                }

                if (HintPolicy.shouldUpdate(result, select.hint, HintDirection.APPEND)) {
                    select.hint = result;
                    select.flow.emit(result);
                }

                return Unit.INSTANCE;
            }
            // Same pattern as kind 8, updating the captured slider state with changed flags
            // derived from 1.
            case 18: {
                SliderState text = (SliderState) captured;
                Composer builder = (Composer) argOne;
                int flag = (Integer) argTwo;
                text.update(builder, Composables.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            // Root composable content of the activity: it collects navigation and preference
            // state, remembers per-screen state, starts the effects and wraps everything in the TV
            // theme.
            case 19: {
                MainActivity receiver = (MainActivity) captured;
                Composer composer2 = (Composer) argOne;
                int level = (Integer) argTwo;
                boolean initialized = MainActivity.initialized;
                // When the low two bits equal 2, the changed flags allow skipping; for level 2,
                // hasSkipping is false and the body runs only if the composer says it must.
                boolean hasSkipping = (level & 3) != 2;
                int changedBit = level & 1;
                Composer impl = (Composer) composer2;

                if (impl.shouldExecute(hasSkipping, changedBit)) {
                    ScopeRef backStackFlow = NamedArgs.rememberNavController(new NavArgument[0], impl).controller.backStackFlow;
                    NavEntry entry = (NavEntry) Composables.collectAsState(new StateFlowProvider(backStackFlow), null, null, impl, 48, 2).getValue();
                    Destination destination;
                    String route;
                    // Route is null when there is no back-stack entry yet or the entry has no
                    // destination.
                    if (entry != null && (destination = entry.destination) != null) {
                        route = (String) destination.state.route;
                    } else {
                        route = null;
                    }

                    ScreenRoute screen;
                    if (Intrinsics.areEqual(route, "home")) {
                        screen = ScreenRoute.HOME;
                    } else if (Intrinsics.areEqual(route, "movies") || (route != null && StringReplace.startsWith(route, "movie_detail", false))) {
                        screen = ScreenRoute.HOME;
                    } else if (Intrinsics.areEqual(route, "series") || (route != null && StringReplace.startsWith(route, "series_detail", false))) {
                        screen = ScreenRoute.HOME;
                    } else if (Intrinsics.areEqual(route, "news")) {
                        screen = ScreenRoute.HOME;
                    } else if (Intrinsics.areEqual(route, "favorites")) {
                        screen = ScreenRoute.HOME;
                    } else if (Intrinsics.areEqual(route, "categories")) {
                        screen = ScreenRoute.HOME;
                    } else if (Intrinsics.areEqual(route, "search")) {
                        screen = ScreenRoute.HOME;
                    } else {
                        screen = ScreenRoute.HOME;
                    }

                    // Reads the lifecycle owner from the composition local.
                    LifecycleOwner lifecycle = (LifecycleOwner) impl.consume(LocalLifecycleOwner.key);
                    // Each remembered value is read in a fixed order and created only when the
                    // slot holds the composer's empty marker; reordering or skipping these calls
                    // shifts which slot each value reads.
                    Object counterless = impl.rememberedValue();
                    Object counter = Composer.Companion.getEmpty();
                    if (counterless == counter) {
                        counterless = new CarouselState(0);
                        impl.updateRememberedValue(counterless);
                    }
                    MutableIntState counters = (MutableIntState) counterless;

                    Object lastless = impl.rememberedValue();
                    if (lastless == counter) {
                        lastless = new DurationState(0L);
                        impl.updateRememberedValue(lastless);
                    }
                    DurationState lastTime = (DurationState) lastless;

                    Object legacyless = impl.rememberedValue();
                    if (legacyless == counter) {
                        legacyless = Composables.mutableStateOf(false);
                        impl.updateRememberedValue(legacyless);
                    }
                    MutableState immediate = (MutableState) legacyless;

                    // The search callback is rebuilt when the lifecycle owner instance changes,
                    // and the disposable effect is keyed on that owner.
                    boolean hasChannel = impl.changedInstance(lifecycle);
                    Object nextless = impl.rememberedValue();
                    if (hasChannel || nextless == counter) {
                        nextless = new MovieSearchCallback(lifecycle, lastTime, immediate, counters, 8);
                        impl.updateRememberedValue(nextless);
                    }
                    Composables.disposableEffect(lifecycle, (Function1) nextless, impl);

                    Object note = impl.rememberedValue();
                    if (note == counter) {
                        note = Composables.mutableStateOf(null);
                        impl.updateRememberedValue(note);
                    }
                    MutableState timestamp = (MutableState) note;
                    Object observed = impl.rememberedValue();
                    if (observed == counter) {
                        observed = Composables.mutableStateOf(null);
                        impl.updateRememberedValue(observed);
                    }
                    MutableState snapshot = (MutableState) observed;
                    // Reading prefs before it is assigned throws the uninitialized-property
                    // exception; the throw null after it is never reached.
                    AppPreferences storageProvider = receiver.storage;
                    if (storageProvider == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("prefs");
                        throw null;
                    }

                    // Collects the first preference with an empty-string default, then uses its
                    // value as the key for the colour preference below.
                    State resolveState = Composables.collectAsState(storageProvider.prefFlow4, "", null, impl, 48, 2);
                    AppPreferences prefs = receiver.storage;
                    if (prefs == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("prefs");
                        throw null;
                    }

                    String ipAddress = (String) resolveState.getValue();
                    // A null key falls back to the empty string; the colour flow starts from the
                    // given default hex string.
                    State ipAddress2 = Composables.collectAsState(prefs.observeKey(ipAddress != null ? ipAddress : ""), "#E0A545", null, impl, 48, 2);
                    // The palette is parsed again only when the colour string changes;
                    // Color.parseColor throws IllegalArgumentException for a string it cannot
                    // parse.
                    boolean paletteState = impl.changed((String) ipAddress2.getValue());
                    Object paletteless = impl.rememberedValue();
                    if (paletteState || paletteless == counter) {
                        paletteless = new ColorPalette(ColorKt.colorLong(Color.parseColor((String) ipAddress2.getValue())));
                        impl.updateRememberedValue(paletteless);
                    }
                    long palette = ((ColorPalette) paletteless).value;
                    // The carousel's current value keys the launched effect, so each change
                    // cancels and restarts the auto-login coroutine.
                    Integer delayframe = ((CarouselState) counters).current();

                    // A new coroutine body is created when the activity instance changes,
                    // otherwise the remembered one is reused.
                    boolean hasLottie = impl.changedInstance(receiver);
                    Object lottieless = impl.rememberedValue();
                    if (hasLottie || lottieless == counter) {
                        lottieless = new AutoLoginCoroutine(receiver, timestamp, snapshot, null);
                        impl.updateRememberedValue(lottieless);
                    }
                    Composables.launchedEffect(impl, delayframe, (Function2) lottieless);
                    // Theme content captures the same remembered states and the computed palette
                    // so the inner screens share them.
                    ThemeKt.TvTheme(ComposableLambdas.composableLambda(423487123, new SurfaceContent(receiver, counters, timestamp, immediate, snapshot, palette), impl), impl, 6);
                } else {
                    // When the composer allows skipping, the whole group is skipped and no state
                    // above is read or created.
                    impl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Delimiter finder for single characters: from the start index it returns the first
            // position holding any captured char, paired with length 1.
            case 20: {
                char[] originalDelims = (char[]) captured;
                CharSequence longerDelimiters = (CharSequence) argOne;
                int tuple5 = (Integer) argTwo;
                Intrinsics.checkNotNullParameter(longerDelimiters, "$this$DelimitedRangesSequence");
                int indexOfAny = StringExtensions.indexOfAny(longerDelimiters, originalDelims, tuple5, false);
                // With text "a,b", delimiters {','} and start 0, indexOfAny gives 1 and the result
                // is (1, 1); a negative index means no match, so null is returned.
                if (indexOfAny >= 0) {
                    Integer valueOf = Integer.valueOf(indexOfAny);
                    Integer lengths = 1;
                    outcome = new Pair(valueOf, lengths);
                }
                return outcome;
            }
            // Delimiter finder for strings: returns the position of the earliest match from the
            // start index, paired with the matched delimiter's length, or null.
            case 21: {
                List unitTuple = (List) captured;
                CharSequence $this$ = (CharSequence) argOne;
                int tuple = (Integer) argTwo;
                Intrinsics.checkNotNullParameter($this$, "$this$DelimitedRangesSequence");
                Pair bound0;
                search:
                {
                    // With a single delimiter the plain indexOf path is used; the emptiness and
                    // size checks inside repeat what the outer condition already ensured.
                    if (unitTuple.size() == 1) {
                        int size = unitTuple.size();
                        if (size == 0) {
                            throw new NoSuchElementException("List is empty.");
                        }
                        if (size != 1) {
                            throw new IllegalArgumentException("List has more than one element.");
                        }
                        String str = (String) unitTuple.get(0);
                        int position = StringExtensions.indexOf($this$, str, tuple, false, 4);
                        if (position >= 0) {
                            Integer valueOf2 = Integer.valueOf(position);
                            bound0 = new Pair(valueOf2, str);
                        } else {
                            bound0 = null;
                        }
                    } else {
                        // A negative start is clamped to 0, and positions are scanned one at a
                        // time up to and including the progression's last value.
                        int progression = tuple;
                        if (progression < 0) {
                            progression = 0;
                        }
                        int last = $this$.length();
                        IntProgression slides = new IntRangeSeq(progression, last, 1);
                        int step = slides.step;
                        int terminal = slides.last;
                        // String input uses the String region-match helper and other CharSequences
                        // use the generic one; both branches otherwise scan the same way.
                        if ($this$ instanceof String) {
                            if (step > 0 && progression <= terminal || step < 0 && terminal <= progression) {
                                while (true) {
                                    Iterator delimited = unitTuple.iterator();

                                    String lastDelim;
                                    while (true) {
                                        if (!delimited.hasNext()) {
                                            lastDelim = null;
                                            break;
                                        }
                                        lastDelim = (String) delimited.next();
                                        String base = (String) $this$;
                                        // At each position the delimiters are tried in list order
                                        // and the first match wins, so "a--b" with ["-", "--"]
                                        // from 0 gives position 1 with "-".
                                        if (StringReplace.regionMatches(0, progression, lastDelim.length(), lastDelim, base, false)) {
                                            break;
                                        }
                                    }
                                    if (lastDelim != null) {
                                        Integer valueOf3 = Integer.valueOf(progression);
                                        bound0 = new Pair(valueOf3, lastDelim);
                                        break search;
                                    }
                                    // The position is checked against terminal before stepping, so
                                    // the last value is also tested and the loop cannot step past
                                    // it.
                                    if (progression == terminal) {
                                        break;
                                    }
                                    progression += step;
                                }
                                bound0 = null;
                            } else {
                                bound0 = null;
                            }
                        } else if (step > 0 && progression <= terminal || step < 0 && terminal <= progression) {
                            while (true) {
                                Iterator delimited = unitTuple.iterator();

                                String lastDelim;
                                while (true) {
                                    if (!delimited.hasNext()) {
                                        lastDelim = null;
                                        break;
                                    }
                                    lastDelim = (String) delimited.next();
                                    if (StringExtensions.regionMatchesImpl(lastDelim, 0, $this$, progression, lastDelim.length(), false)) {
                                        break;
                                    }
                                }
                                if (lastDelim != null) {
                                    Integer valueOf4 = Integer.valueOf(progression);
                                    bound0 = new Pair(valueOf4, lastDelim);
                                    break search;
                                }
                                if (progression == terminal) {
                                    break;
                                }
                                progression += step;
                            }
                            bound0 = null;
                        } else {
                            bound0 = null;
                        }
                    }
                }
                // Converts (position, delimiter) to (position, length); for the "--" example at
                // position 1 this would be (1, 2).
                if (bound0 != null) {
                    Object first = bound0.first;
                    Integer length = ((String) bound0.second).length();
                    outcome = new Pair(first, length);
                }
                return outcome;
            }
            // Releases the lock first and then copies the wrapped value into the shared long
            // holder.
            case 22: {
                LongRef temp = (LongRef) captured;
                Locker mutex = (Locker) argOne;
                ValueWrapper $this$within = (ValueWrapper) argTwo;
                mutex.release();
                temp.element = $this$within.value;
                return Unit.INSTANCE;
            }
            // Handles every other kind: launches a scroll animation on the host's coroutine scope
            // with the two float arguments and returns true without waiting for it.
            default: {
                ScrollHost scrollBar = (ScrollHost) captured;
                float beta = (Float) argOne;
                float callback = (Float) argTwo;
                CoroutineBuilders.launch(scrollBar.getCoroutineScope(), null, null,
                        new ScrollAnimation(scrollBar, beta, callback, null), 3);
                return true;
            }
        }
    }

    /**
     * Same as the three-argument constructor without the unused arity.
     */
    public DispatchingLambda(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }
}
