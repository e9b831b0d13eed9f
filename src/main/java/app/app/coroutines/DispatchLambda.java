/*
 * Packs many small deferred actions into one Function0. A constructor stores a kind and two
 * untyped inputs, and invoke switches on the kind, casts the inputs and runs that branch's body.
 * Most branches write into a state, callback or sink holder and return Unit. Others build and
 * return a value: list and grid layout helpers, a saveable provider, an alias-name map, a
 * preferences file, a Transform or a slot-table search result. The three final fields are the only
 * state the class keeps, so each call re-reads whatever mutable objects it was given.
 */
package app.app.coroutines;

import kotlin.collections.CollectionsKt;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.flow.MutableStateFlow;
import androidx.compose.runtime.Composer;

import android.view.textclassifier.TextClassification;

import androidx.lifecycle.ViewModelKt;
import androidx.media3.exoplayer.ExoPlayer;

import analytics.AnalyticsTracker;

import app.coroutine.CoroutineBlock2;
import app.feed.HomeViewModel;
import app.feed.ProfileViewModel;
import app.home.LibraryViewModel;
import app.home.ProviderItem;
import app.mapping.ExternalLink;
import app.mapping.MappingResult;
import app.mapping.MappingValue;
import app.mapping.TimeSpan;
import app.mapping.TimeUnit;
import app.movies.ui.CallbackThunk;
import app.query.ItemQuery;
import app.ui.UiValue;

import atomic.AtomicCounter;

import callbacks.ChangeHolder;
import callbacks.ClickHolder;

import channels.ValueSink;

import collections.EmptyList;
import collections.EmptyMap;
import collections.MapAccess;

import datastore.DataStoreSerializer;

import descriptors.ClassInfo;
import descriptors.EnumKind;

import drawing.Density;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import helpers.StateSetter;
import helpers.StateValue;
import helpers.StringsKt;

import java.io.File;
import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import json.AliasNames;
import json.ResolverContext;

import jsoninternal.DuplicateNameException;
import jsoninternal.JavaEnumResolver;

import kotlin.jvm.internal.Intrinsics;
import jvm.ObjectRef;

import layoutnode.CastComposables;

import lazygrid.ThemeHolder;
import lazygrid.ThemeLambda;
import lazygrid.ThemeState;

import lazylayout.FlowHolder;
import lazylayout.Provider;
import lazylayout.StateHolder;

import lazylist.ListContent;
import lazylist.ListState;
import lazylist.SchemeBuilder;

import modifiers.LayoutHolder;

import navhost.EntryHandler;

import navigation.NavBackStackEntry;
import navigation.Navigator;

import platform.Launcher;

import player.MediaPlayerImpl;

import ranges.IntRange;

import render.Canvas;

import runtime.DerivedState;
import runtime.GroupRef;
import runtime.ScopeSet;
import runtime.SlotKt;
import runtime.SlotReader;
import runtime.SlotTable;
import runtime.VoidAction;

import saveable.Options;
import saveable.Source;

import scatter.ObjectMap;

import scope.CoroutineBuilders;

import scroll.ScrollState;

import snapshots.CallbackList;

import kotlin.Unit;

import text.TransformBuilder;
import text.Transformable;

import textclassifier.TextClassifierHelper;

import textinput.TextStyleHolder;

import tooling.SlotHolder;
import tooling.SlotLocation;
import tooling.SlotResult;

import trackselection.TrackParameters;
import trackselection.TrackParametersBuilder;

import units.DpSize;

import util.SpacingKt;
import util.Transform;
import util.ValueClassKt;

/**
 * One Function0 that runs one of many unrelated bodies picked by kind; first and second carry that
 * body's two inputs and each case casts them to the types it expects, so a mismatched
 * kind/argument pair fails with ClassCastException on invoke.
 */
public final class DispatchLambda implements Function0 {
    /**
     * Selects the switch branch in invoke; it is set once by a constructor, and the three-argument
     * constructor fixes it at 19.
     */
    public final int kind;
    public final Object first;
    /**
     * Second input; kind 28 passes it on uncast, and kind 27 compares it by reference against
     * slot-table keys and slot values.
     */
    public final Object second;

    public DispatchLambda(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        // Shared empty map: kind 8 hands it to the provider, and kind 21 returns it instead of its
        // own LinkedHashMap when no alias was found.
        Map emptyMap = EmptyMap.INSTANCE;
        Unit unit = Unit.INSTANCE;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            // The app's kinds (0, 6, 9, 10, 11, 12, 13, 14, 16) are in app/coroutines/DispatchLambda.java, which is built.
            case 1:
                Canvas canvas = (Canvas) first;
                VoidAction action = (VoidAction) second;
                // The action runs only while the counter held in canvas.first reads 0; any other
                // count makes this a no-op that still returns Unit.
                if (((AtomicCounter) canvas.first).get() == 0) {
                    action.invoke();
                }
                return unit;
            case 2:
                ObjectMap map = (ObjectMap) first;
                ScopeSet set = (ScopeSet) second;
                Object[] keys = map.keys;
                long[] metadata = map.metadata;
                // last is the index of the final metadata word the walk reads; with fewer than two
                // words the loop is skipped and nothing is removed.
                int last = metadata.length - 2;
                if (last >= 0) {
                    int index = 0;
                    while (true) {
                        long slot = metadata[index];
                        // Words whose masked test equals the constant are skipped without reading
                        // their bytes; every other word is checked one byte at a time.
                        if ((~slot << 7 & slot & 0x8080808080808080L) != -9187201950435737472L) {
                            // count is 8 for each word before last and 7 for last: at index ==
                            // last, ~0 >>> 31 gives 1, while for index < last the difference is
                            // negative, its complement is non-negative and the shift gives 0.
                            int count = 8 - (~(index - last) >>> 31);
                            for (int i = 0; i < count; i++) {
                                // A low byte under 128 marks slot i of this word as holding a key,
                                // so keys[index * 8 + i] is removed from the scope set; the shift
                                // then brings the next byte down.
                                if ((0xffL & slot) < 128) {
                                    set.remove(keys[(index << 3) + i]);
                                }
                                slot >>= 8;
                            }
                            // A word shorter than 8 occurs only at last, so the walk ends there.
                            if (count != 8) {
                                return unit;
                            }
                        }
                        if (index == last) {
                            return unit;
                        }
                        index++;
                    }
                }
                return unit;
            case 3:
                ((ClickHolder) first).callback = (Function0) second;
                return unit;
            case 4:
                ((ChangeHolder) first).handler = (Function2) second;
                return unit;
            // The app's kind 5 is app/ui/movies/ProviderClickAction.java, which is built.
            case 7: {
                DerivedState derived = (DerivedState) first;
                ListState listState = (ListState) second;
                // The derived content is read once and used both for the key-index holder, built
                // over the scroll position's nearest range, and for the returned SchemeBuilder.
                ListContent value = (ListContent) derived.getValue();
                StateHolder keyIndexMap = new StateHolder((IntRange) listState.scrollPosition.nearestRange.getValue(), value);
                return new SchemeBuilder(listState, value, keyIndexMap);
            }
            case 8:
                Source source = (Source) first;
                Options options = (Options) second;
                return new Provider(source, emptyMap, options);
            case 15: {
                DerivedState derived2 = (DerivedState) first;
                ThemeHolder themeHolder = (ThemeHolder) second;
                // Same shape as kind 7, but for the theme holder, whose nearest range is read
                // through FlowHolder.
                ThemeState value2 = (ThemeState) derived2.getValue();
                StateHolder keyIndexMap2 = new StateHolder((IntRange) ((FlowHolder) themeHolder.scrollPosition.nearestRange).getValue(), value2);
                return new ThemeLambda(themeHolder, value2, keyIndexMap2);
            }
            case 17:
                TextStyleHolder incoming = (TextStyleHolder) first;
                MutableState state = (MutableState) second;
                // The state is written only when the range differs by TimeSpan.isEqual or the
                // composition differs by equals; an equal style leaves the stored value untouched.
                if (!TimeSpan.isEqual(incoming.range, ((TextStyleHolder) state.getValue()).range) || !Intrinsics.areEqual(incoming.composition, ((TextStyleHolder) state.getValue()).composition)) {
                    state.setValue(incoming);
                }
                return unit;
            case 18:
                Transformable transformable = (Transformable) first;
                TimeUnit result = (TimeUnit) second;
                // With a null transformable, the fallback in second is returned unchanged.
                if (transformable != null) {
                    CallbackList callbacks = transformable.transforms;
                    TimeUnit current;
                    // With no callbacks, the current value is kept and no TransformBuilder is
                    // built.
                    if (callbacks.isEmpty()) {
                        current = transformable.value;
                    } else {
                        TransformBuilder builder2 = new TransformBuilder(transformable.value);
                        int size = callbacks.size();
                        // Callbacks run in list order on one builder, each seeing the previous
                        // one's changes; the builder's final value replaces transformable.value
                        // even when it is null.
                        for (int i = 0; i < size; i++) {
                            ((Function1) callbacks.get(i)).invoke(builder2);
                        }
                        current = builder2.value;
                    }
                    transformable.value = current;
                    // A null result falls back to second, so callbacks that clear the value still
                    // make invoke return the fallback.
                    if (current != null) {
                        result = current;
                    }
                }
                return result;
            case 19:
                try {
                    MappingResult mapping = (MappingResult) first;
                    Launcher launcher = (Launcher) second;
                    MappingValue value3 = (MappingValue) mapping.item;
                    // Only ExternalLink items open anything; any other mapping value returns Unit
                    // with no side effect.
                    if (value3 instanceof ExternalLink) {
                        String url = ((ExternalLink) value3).url;
                        // getClass() acts as the null check on launcher; the NullPointerException
                        // it throws is not an IllegalArgumentException, so the outer catch does
                        // not take it.
                        launcher.getClass();
                        try {
                            launcher.context.startActivity(new android.content.Intent("android.intent.action.VIEW", android.net.Uri.parse(url)));
                        } catch (android.content.ActivityNotFoundException e2) {
                            // With no activity to handle the URL, the error becomes an
                            // IllegalArgumentException, which the outer catch turns into a plain
                            // Unit return.
                            throw new IllegalArgumentException(StringsKt.joinWith('.', "Can't open ", url), e2);
                        }
                    }
                    return unit;
                } catch (IllegalArgumentException unused) {
                    return unit;
                }
            case 20:
                ((EntryHandler) first).handle((NavBackStackEntry) second, false);
                return unit;
            case 21:
                ClassInfo info = (ClassInfo) first;
                ResolverContext context2 = (ResolverContext) second;
                // LinkedHashMap keeps the names in the order they are found, element by element.
                Map map2 = new LinkedHashMap();
                context2.configuration.getClass();
                JavaEnumResolver.validate(info, context2);
                int count2 = info.elementCount();
                for (int index2 = 0; index2 < count2; index2++) {
                    Iterable<Annotation> iterable = info.elementAnnotations(index2);
                    ArrayList arrayList = new ArrayList();
                    for (Annotation annotation : iterable) {
                        if (annotation instanceof AliasNames) {
                            arrayList.add(annotation);
                        }
                    }
                    // An element's aliases are used only when it carries exactly one AliasNames
                    // annotation; zero or several give null and the element is skipped.
                    AliasNames aliases = (AliasNames) (arrayList.size() == 1 ? arrayList.get(0) : null);
                    if (aliases != null) {
                        String[] names = aliases.names();
                        if (names != null) {
                            for (String str : names) {
                                // Only the wording of the error depends on the kind: enum elements
                                // are called enum values, everything else properties.
                                String str2 = Intrinsics.areEqual(info.kind(), EnumKind.ENUM) ? "enum value" : "property";
                                // A name seen before, on another element or earlier in the same
                                // list, throws DuplicateNameException naming both elements;
                                // element 0 with ["a","b"] followed by element 1 with ["b"] fails
                                // on "b" and cites element 0.
                                if (map2.containsKey(str)) {
                                    throw new DuplicateNameException("The suggested name '" + str + "' for " + str2 + " " + info.elementName(index2) + " is already one of the names for " + str2 + " " + info.elementName(((Number) MapAccess.requireValue(str, map2)).intValue()) + " in " + info, 0);
                                }
                                map2.put(str, Integer.valueOf(index2));
                            }
                        }
                    }
                }
                return !map2.isEmpty() ? map2 : emptyMap;
            case 22:
                android.content.Context context3 = (android.content.Context) first;
                ((DataStoreSerializer) second).getClass();
                // Resolves to datastore/user_prefs.preferences_pb under the application context's
                // files directory; the serializer above is only null-checked.
                String fileName = "user_prefs".concat(".preferences_pb");
                Intrinsics.checkNotNullParameter(fileName, "fileName");
                return new File(context3.getApplicationContext().getFilesDir(), "datastore/".concat(fileName));
            case 23:
                ((ObjectRef) first).element = ((Function0) second).invoke();
                return unit;
            // Runs the supplier now and stores its result in the ref for reading after this call.
            case 24:
                // The supplier's DpSize is converted to a size by the density, unpacked to a long
                // and wrapped in a Transform.
                long packed = ValueClassKt.unpack(((Density) first).toSize((DpSize) ((Function0) second).invoke()));
                return new Transform(packed);
            case 25:
                ((StateSetter) first).onChange.invoke((StateValue) second);
                return unit;
            case 26:
                TextClassifierHelper.perform((android.content.Context) first, (TextClassification) second);
                return unit;
            case 27: {
                // Searches the composer's slot table for second by reference and, if found,
                // returns the slots collected from that spot followed by the recompose scopes.
                Composer composer23 = ((SlotHolder) first).composer;
                SlotTable table = composer23.slotTable;
                SlotReader reader = table.openReader();
                SlotLocation found = null;
                int index3 = 0;
                // The reader is closed in finally, so an exception during the scan still releases
                // it.
                try {
                    int next;
                    search:
                    for (; index3 < table.groupsSize; index3 = next) {
                        groupKey:
                        {
                            // A group's object key is checked before its slots; a match, either
                            // directly or through a GroupRef's wrapped value, records the group
                            // with a null slot and ends the search.
                            if (reader.hasObjectKey(index3)) {
                                Object value3 = reader.groupObjectKey(index3);
                                if (value3 != second) {
                                    GroupRef groupRef = value3 instanceof GroupRef ? (GroupRef) value3 : null;
                                    if ((groupRef != null ? groupRef.wrapped : null) != second) {
                                        // A non-matching key falls through to the slot scan of the
                                        // same group.
                                        break groupKey;
                                    }
                                }
                                found = new SlotLocation(index3, null);
                                break;
                            }
                        }
                        int[] iArr = reader.groups;
                        int c2 = SlotKt.slotAnchor(iArr, index3);
                        next = index3 + 1;
                        // The range runs from this group's slot anchor up to the value read for
                        // the next group, or up to slotsSize when this is the last group.
                        int slotRangeLength = (next < reader.groupsSize ? iArr[(next * 5) + 4] : reader.slotsSize) - c2;
                        int slot2 = 0;
                        while (slot2 < slotRangeLength) {
                            Object value4 = reader.groupGet(index3, slot2);
                            if (value4 != second) {
                                GroupRef groupRef2 = value4 instanceof GroupRef ? (GroupRef) value4 : null;
                                if ((groupRef2 != null ? groupRef2.wrapped : null) != second) {
                                    slot2++;
                                    continue;
                                }
                            }
                            // The first matching slot wins and ends the whole search, so earlier
                            // groups take precedence over later ones.
                            found = new SlotLocation(index3, slot2);
                            break search;
                        }
                    }
                } finally {
                    reader.close();
                }
                List list;
                if (found != null) {
                    int group = found.group;
                    Integer slot3 = found.slot;
                    // A second reader is opened for collecting and closed in its own finally.
                    SlotReader slotReader = table.openReader();
                    ArrayList collectSlots;
                    try {
                        collectSlots = ValueClassKt.collectSlots(slotReader, group, slot3);
                    } finally {
                        slotReader.close();
                    }
                    list = CollectionsKt.plus(collectSlots, composer23.recomposeScopes());
                } else {
                    // No match gives an empty list, with no recompose scopes added.
                    list = EmptyList.INSTANCE;
                }
                return new SlotResult(list);
            }
            // second is handed to the sink without a cast.
            case 28:
                ((ValueSink) first).set(second);
                return unit;
            default:
                LayoutHolder holder = (LayoutHolder) first;
                CastComposables castComposables = (CastComposables) second;
                // Any kind not matched above lands here; the outline is rebuilt from the shape
                // with the coordinates' current size and layout direction and stored on the
                // holder.
                holder.outline = holder.shape.createOutline(castComposables.coordinates.size(), castComposables.getLayoutDirection(), castComposables);
                return unit;
        }
    }

    /**
     * Fixes kind 19, so that invoke opens the link of the mapping's item through the launcher.
     */
    public DispatchLambda(Transformable transformable, MappingResult first, Launcher second) {
        this.kind = 19;
        this.first = first;
        this.second = second;
    }
}
