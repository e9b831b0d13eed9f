/*
 * Item content for two lazy lists, chosen by kind. Kind 0 renders one row per EpisodeInfo through
 * HomeSectionsKt.renderRowItem and marks the row whose key equals selectedName. Kind 1 lays out,
 * for each integer in items, a full-width Row with a start chip and an end chip, and the two
 * MutableStates hold the chosen start and end numbers of a range. Both kinds use the same
 * dirty-flag skip check and remember one click action per chip, rebuilt when the item changes.
 */
package app.movies.ui;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class RowItemContent implements Function4 {
    public final int RowItemContent$kind;
    public final List RowItemContent$items;
    public final long RowItemContent$itemId;
    public final List RowItemContent$episodes;
    /**
     * Holds a String key in kind 0 and the range start Integer in kind 1. The casts at each use
     * assume the caller supplies the matching type.
     */
    public final MutableState RowItemContent$selectedName;
    /**
     * Holds the index string shown for the selected row in kind 0, and the range end Integer in
     * kind 1.
     */
    public final MutableState RowItemContent$selectedIndex;

    public RowItemContent(List items, long itemId, List episodes, MutableState selectedName, MutableState selectedIndex) {
        RowItemContent$kind = 0;
        RowItemContent$items = items;
        RowItemContent$itemId = itemId;
        RowItemContent$episodes = episodes;
        RowItemContent$selectedName = selectedName;
        RowItemContent$selectedIndex = selectedIndex;
    }

    public RowItemContent(List items, List episodes, long itemId, MutableState selectedName, MutableState selectedIndex) {
        RowItemContent$kind = 1;
        RowItemContent$items = items;
        RowItemContent$episodes = episodes;
        RowItemContent$itemId = itemId;
        RowItemContent$selectedName = selectedName;
        RowItemContent$selectedIndex = selectedIndex;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (RowItemContent$kind) {
            case 0: {
                LazyItemScope $this$itemsIndexed = (LazyItemScope) obj;
                int index = ((Number) obj2).intValue();
                Composer $composer2 = (Composer) obj3;
                int $changed = ((Number) obj4).intValue();
                int $dirty = $changed;
                // Bits 1–2 carry the item scope's status and bits 4–5 the index's. When the caller
                // left them unset, the composer is asked: 4 or 32 marks a change, and 2 or 16
                // marks no change.
                if (($changed & 6) == 0) {
                    $dirty |= $composer2.changed($this$itemsIndexed) ? 4 : 2;
                }
                if (($changed & 48) == 0) {
                    $dirty |= $composer2.changed(index) ? 32 : 16;
                }
                // The mask 147 selects the unchanged bits and the force bit. With $changed 0 and
                // both inputs unchanged, $dirty is 18, and 18 & 147 = 18, not 146, so the body
                // still runs.
                if ($composer2.shouldExecute(($dirty & 147) != 146, $dirty & 1)) {
                    EpisodeInfo episode = (EpisodeInfo) RowItemContent$items.get(index);
                    // The replace group brackets this item's slots, so the remembered action below
                    // stays attached to this item's content.
                    $composer2.startReplaceGroup(-2016510995);
                    State selectedName = RowItemContent$selectedName;
                    boolean selected2 = Intrinsics.areEqual((String) selectedName.getValue(), episode.key);
                    String episodeName = episode.title;
                    State selectedIndex = RowItemContent$selectedIndex;
                    // The index text is shown only on the selected row; every other row gets null.
                    String episodeIndex = selected2 ? (String) selectedIndex.getValue() : null;
                    boolean isFirst = index == 0;
                    // isLast is measured against the size of the episodes list, not the items
                    // list.
                    boolean isLast = index == RowItemContent$episodes.size() - 1;
                    // The action is rebuilt only when the episode object changed or nothing is
                    // remembered yet, so recompositions reuse the same Function0.
                    boolean invalid = $composer2.changed(episode);
                    Object action = $composer2.rememberedValue();
                    if (invalid || action == Composer.Companion.getEmpty()) {
                        action = new SortToggleAction(episode, selectedName, selectedIndex, 0);
                        $composer2.updateRememberedValue(action);
                    }
                    HomeSectionsKt.renderRowItem(episodeName, selected2, episodeIndex, RowItemContent$itemId, isFirst, isLast, (Function0) action, $composer2, 0);
                    $composer2.endReplaceGroup();
                } else {
                    // When skipping, this item's previous output is kept as it is.
                    $composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                LazyItemScope lazyItemScope = (LazyItemScope) obj;
                int index = ((Number) obj2).intValue();
                Composer $composer3 = (Composer) obj3;
                int $changed = ((Number) obj4).intValue();
                int $dirty = $changed;
                if (($changed & 6) == 0) {
                    $dirty |= $composer3.changed(lazyItemScope) ? 4 : 2;
                }
                if (($changed & 48) == 0) {
                    $dirty |= $composer3.changed(index) ? 32 : 16;
                }
                if ($composer3.shouldExecute(($dirty & 147) != 146, $dirty & 1)) {
                    // In kind 1 the list elements are episode numbers, read as Number.
                    int episode2 = ((Number) RowItemContent$items.get(index)).intValue();
                    $composer3.startReplaceGroup(-154274307);
                    // Row holding a start button and an end button for the episode
                    Modifier.Companion modifier = Modifier.Companion;
                    // The Row fills the width, and each of its two boxes gets weight 1 with fill,
                    // so the boxes share the remaining width equally around the spacer.
                    Modifier rowModifier = SizeKt.fillMaxWidth(modifier, 1.0F);
                    MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), $composer3, 0);
                    // The composite key hash and the current composition locals are captured
                    // before the node starts, then written into it along with the measure policy
                    // and modifier.
                    int compositeKeyHash = Long.hashCode($composer3.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = $composer3.getCurrentCompositionLocalMap();
                    Modifier materializedRow = ComposedModifierKt.materializeModifier($composer3, rowModifier);
                    Function0 constructor = ComposeUiNode.Companion.getConstructor();
                    $composer3.startReusableNode();
                    // On first composition a new layout node is created; on later passes the
                    // existing node is reused.
                    if ($composer3.getInserting()) {
                        $composer3.createNode(constructor);
                    } else {
                        $composer3.useNode();
                    }
                    Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    c1.u_2.G($composer3, rowMeasurePolicy, setMeasurePolicy);
                    Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    c1.u_2.G($composer3, localMap, setLocalMap);
                    Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    c1.u_2.x($composer3, Integer.valueOf(compositeKeyHash), setHash);
                    Function1 setCompositeHash = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                    c1.u_2.C($composer3, setCompositeHash);
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    c1.u_2.G($composer3, materializedRow, setModifier);
                    // Both boxes align their content top-start.
                    Modifier startBoxModifier = RowScopeInstance.INSTANCE.weight(modifier, 1.0F, true);
                    Alignment centerAlignment = Alignment.Companion.getTopStart();
                    MeasurePolicy startBoxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(centerAlignment, false);
                    int startBoxHash = Long.hashCode($composer3.getCompositeKeyHashCode());
                    CompositionLocalMap startBoxLocalMap = $composer3.getCurrentCompositionLocalMap();
                    Modifier materializedStartBox = ComposedModifierKt.materializeModifier($composer3, startBoxModifier);
                    $composer3.startReusableNode();
                    if ($composer3.getInserting()) {
                        $composer3.createNode(constructor);
                    } else {
                        $composer3.useNode();
                    }
                    c1.u_2.G($composer3, startBoxMeasurePolicy, setMeasurePolicy);
                    c1.u_2.G($composer3, startBoxLocalMap, setLocalMap);
                    n0.c_2.s(startBoxHash, $composer3, setHash, $composer3, setCompositeHash);
                    c1.u_2.G($composer3, materializedStartBox, setModifier);
                    String episodeNumber = String.valueOf(episode2);
                    MutableState selectedName = RowItemContent$selectedName;
                    Integer num2 = (Integer) selectedName.getValue();
                    // isStart marks the chip whose number equals the chosen start.
                    boolean isStart = num2 != null && num2.intValue() == episode2;
                    Integer rangeStart = (Integer) selectedName.getValue();
                    MutableState selectedIndex = RowItemContent$selectedIndex;
                    boolean inRange;
                    // inRange needs both ends set and start < episode ≤ end. With start 3 and end
                    // 7, episode 3 is only isStart, episode 5 is in range, and episode 7 is in
                    // range and also isEnd on its end chip.
                    if (rangeStart != null && (Integer) selectedIndex.getValue() != null) {
                        Integer start = (Integer) selectedName.getValue();
                        Intrinsics.checkNotNull(start);
                        if (episode2 > start.intValue()) {
                            Integer end = (Integer) selectedIndex.getValue();
                            Intrinsics.checkNotNull(end);
                            inRange = episode2 <= end.intValue();
                        } else {
                            inRange = false;
                        }
                    } else {
                        inRange = false;
                    }
                    List episodes = RowItemContent$episodes;
                    // nextFocused is true only at the last index of the episodes list, and both
                    // chips receive the same value.
                    boolean nextFocused = index == episodes.size() - 1;
                    // Each chip records changed(episode2) once, so both remembered actions are
                    // keyed on the episode number. The two rememberedValue reads must stay in this
                    // order, because remembered slots are matched by position.
                    boolean invalid = $composer3.changed(episode2);
                    Object startAction = $composer3.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    if (invalid || startAction == empty) {
                        // The start chip's action is a SetIntStateAction built from this number,
                        // the start state and variant 0.
                        startAction = new SetIntStateAction(episode2, selectedName, 0);
                        $composer3.updateRememberedValue(startAction);
                    }
                    // Only the start chip receives inRange; the end chip passes false in that
                    // position.
                    HomeSectionsKt.chipItem(episodeNumber, isStart, inRange, false, nextFocused, RowItemContent$itemId, false, (Function0) startAction, $composer3, 1575936, 0);
                    // endNode closes the start box before the spacer, so the spacer becomes the
                    // Row's middle child between the two boxes.
                    $composer3.endNode();
                    SpacerKt.Spacer(b0.y1_2.o(modifier, 16), $composer3, 0);
                    Modifier endBoxModifier = RowScopeInstance.INSTANCE.weight(modifier, 1.0F, true);
                    MeasurePolicy endBoxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(centerAlignment, false);
                    int endBoxHash = Long.hashCode($composer3.getCompositeKeyHashCode());
                    CompositionLocalMap endBoxLocalMap = $composer3.getCurrentCompositionLocalMap();
                    Modifier materializedEndBox = ComposedModifierKt.materializeModifier($composer3, endBoxModifier);
                    $composer3.startReusableNode();
                    if ($composer3.getInserting()) {
                        $composer3.createNode(constructor);
                    } else {
                        $composer3.useNode();
                    }
                    c1.u_2.G($composer3, endBoxMeasurePolicy, setMeasurePolicy);
                    c1.u_2.G($composer3, endBoxLocalMap, setLocalMap);
                    n0.c_2.s(endBoxHash, $composer3, setHash, $composer3, setCompositeHash);
                    c1.u_2.G($composer3, materializedEndBox, setModifier);
                    String episodeNumber2 = String.valueOf(episode2);
                    Integer num3 = (Integer) selectedIndex.getValue();
                    boolean isEnd = num3 != null && num3.intValue() == episode2;
                    boolean nextFocused2 = index == episodes.size() - 1;
                    boolean invalid2 = $composer3.changed(episode2);
                    Object endAction = $composer3.rememberedValue();
                    if (invalid2 || endAction == empty) {
                        // The end chip's action mirrors the start chip's but targets selectedIndex
                        // with variant 1.
                        endAction = new SetIntStateAction(episode2, selectedIndex, 1);
                        $composer3.updateRememberedValue(endAction);
                    }
                    HomeSectionsKt.chipItem(episodeNumber2, isEnd, false, false, nextFocused2, RowItemContent$itemId, false, (Function0) endAction, $composer3, 3456, 64);
                    // The row node and the end-box node opened above are still open when this call
                    // runs.
                    a5.b_2.y($composer3, true, true, false);
                } else {
                    // Skipping leaves the whole row and both chips as previously composed.
                    $composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
