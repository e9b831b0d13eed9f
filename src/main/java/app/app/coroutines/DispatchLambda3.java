/*
 * Holds three untyped captures and a case number, and when invoked with no arguments runs one of
 * several unrelated actions on them. These actions are: swapping a composer's change list and slot
 * table, building lazy-list item content, assembling a stack trace from slot-table frames,
 * building indexed content from two states, translating bring-into-view bounds, releasing a
 * resource and conditionally decrementing a tagged counter, resolving a binding in a scope, and
 * draining a scrolling node's request queue. Each branch reads only its own three fields and
 * returns a new object, null or Unit. No state carries over from one call to the next.
 */
package app.app.coroutines;

import kotlin.collections.CollectionsKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlinx.coroutines.flow.MutableStateFlow;
import androidx.compose.runtime.Composer;

import androidx.lifecycle.s0_2;

import app.action.BringIntoViewNode;
import app.coroutine.CoroutineBlock2;
import app.home.LibraryViewModel;
import app.prefs.AppPreferences;
import app.text.clip.ErrorLogger;
import app.ui.movies.ItemContent;
import app.ui.movies.ItemSource;
import app.ui.movies.LazyListScope;

import runtime.Anchor;
import runtime.CompositionLocals;
import runtime.ObservedState;
import runtime.SlotTable;
import runtime.SlotWriter;

import analytics.AnalyticsTracker;

import changes.ChangeList;
import changes.ChangeWriter;
import changes.FrameSource;

import vectors.MutableVector;

import routes.NavigationOptions;

import foundation.KeyIndexMap;
import foundation.RequestQueue;

import items.IndexedContent;

import java.util.List;
import java.util.NoSuchElementException;
import java.util.concurrent.atomic.AtomicInteger;

import layout.Coordinates;

import navigation.BackStackEntry;
import navigation.Navigator;

import concurrent.Releasable;
import concurrent.StateCounter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function1;

import intrinsics.IntHolder;
import kotlin.jvm.internal.Intrinsics;

import util.StringsKt;

import support.FrameCollector;
import support.IntSizes;

import trace.StackTrace;
import trace.TraceFrame;

import resolve.Binding;
import resolve.ParameterSource;
import resolve.ScopeHolder;

import registry.Scope;

import collection.IndexMap;

import text.SpanFactory;

import ranges.IndexRange;

import session.SessionViewModel;

import ui.ScrollState;

import geometry.ActionScope;
import geometry.ResultUtils;

import scrolling.ContentViewNode;
import scrolling.ScrollSpec;
import scrolling.ScrollTarget;
import scrolling.ViewRequest;

import async.CoroutineBuilders;
import async.CoroutineScope;

import kotlin.Unit;


/**
 * Bundles eleven zero-argument actions; caseId selects which one invoke runs, and first, second
 * and third are cast to the types that case expects, so a mismatched caseId throws
 * ClassCastException.
 */
public final class DispatchLambda3 implements Function0 {
    /**
     * Values 1, 2, 3, 6, 7, 8 and 9 have their own branch. Every other value, including 0, 4, 5
     * and 10, runs the request-queue branch under default.
     */
    public final int caseId;
    /**
     * Its type depends on caseId, and each branch casts it at invoke time.
     */
    public final Object first;
    public final Object second;
    public final Object third;


    /**
     * Stores the captures as given. No type is checked until invoke casts them for the chosen
     * case.
     */
    public DispatchLambda3(Object first, Object second, Object third, int caseId) {
        this.caseId = caseId;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * The savedState argument is never stored; this form always builds case 1.
     */
    public DispatchLambda3(Composer composer2, ChangeList changeList, SlotTable slotTable, CompositionLocals savedState) {
        this.caseId = 1;
        this.first = composer2;
        this.second = changeList;
        this.third = slotTable;
    }

    @Override
    public final Object invoke() {
        switch (this.caseId) {
            // The app's kinds (0, 4, 5, 10) are in app/coroutines/DispatchLambda3.java, which is built.
            case 1:
                // Temporarily swaps in the given change list and slot table, restoring the previous ones afterwards.
                Composer composer2 = (Composer) this.first;
                ChangeWriter changeWriter = composer2.changeWriter;
                // Saved before anything is changed, so the outermost finally can restore it even
                // if a later step throws.
                ChangeList previousChangeList = changeWriter.changeList;
                try {
                    changeWriter.changeList = (ChangeList) this.second;
                    // These three are saved inside the first try, so a failure from here on still
                    // restores the change list.
                    SlotTable previousSlotTable = composer2.slotTable;
                    int[] previousNodeCounts = composer2.nodeCounts;
                    IndexMap previousOverrides = composer2.nodeCountOverrides;
                    // Node counts and overrides are cleared only for the swapped-in slot table,
                    // and the finally blocks below restore them in reverse order of the swap.
                    composer2.nodeCounts = null;
                    composer2.nodeCountOverrides = null;
                    try {
                        composer2.slotTable = (SlotTable) this.third;
                        // The pending flag is saved last and restored first, innermost of the
                        // three nested try blocks.
                        boolean previousPending = changeWriter.pending;
                        try {
                            changeWriter.pending = false;
                            // Always ends in a NullPointerException.
                            throw null;
                        } finally {
                            // Restored even though the body throws, so the writer's pending flag
                            // is never left false.
                            changeWriter.pending = previousPending;
                        }
                    } finally {
                        composer2.slotTable = previousSlotTable;
                        composer2.nodeCounts = previousNodeCounts;
                        composer2.nodeCountOverrides = previousOverrides;
                    }
                } finally {
                    changeWriter.changeList = previousChangeList;
                }
            // No return precedes this label, but case 1 always throws before control could fall
            // through.
            case 2:
                ItemSource itemSource = (ItemSource) this.second;
                // getValue reads the observed state, so the item content uses whichever list scope
                // is current when invoke runs, not when this object was built.
                LazyListScope listScope = (LazyListScope) ((ObservedState) this.first).getValue();
                // The key map is built from the visible range read at this moment, together with
                // the current list scope.
                return new ItemContent(itemSource, listScope, (LazyItemScope) this.third, new KeyIndexMap((IndexRange) itemSource.listState.visibleRange.getValue(), listScope));
            case 3:
                Anchor anchor = (Anchor) this.first;
                SlotWriter writer = (SlotWriter) this.second;
                FrameSource frameSource = (FrameSource) this.third;
                // A null anchor keeps the writer at its current group; otherwise it moves forward
                // by the distance to the anchor's index.
                if (anchor != null) {
                    // Example: an anchor at index 12 with currentGroup 5 advances the writer by 7,
                    // leaving it on the anchor's group.
                    writer.advanceBy(writer.anchorIndex(anchor) - writer.currentGroup);
                }
                // Collection starts at the writer's current group, which is the anchor's group
                // whenever an anchor was given.
                List<TraceFrame> frames = FrameCollector.collect(writer, null, writer.currentGroup, null);
                // The first collected frame gives the line; if no frames were collected the line
                // stays null.
                TraceFrame lastFrame = (TraceFrame) CollectionsKt.firstOrNull(frames);
                Integer line = lastFrame != null ? lastFrame.line : null;
                // framesFor is called even when line is null, so the source must accept a null
                // line.
                List<TraceFrame> sourceFrames = frameSource.framesFor(line);
                // Only the first source frame gets the line; the rest keep theirs. With no line or
                // no source frames the list is left as it is.
                if (line != null && sourceFrames.isEmpty() == false) {
                    // Replace the first source frame by one carrying the line found above.
                    TraceFrame firstFrame = (TraceFrame) CollectionsKt.first(sourceFrames);
                    List<TraceFrame> rest = CollectionsKt.tail(sourceFrames);
                    sourceFrames = CollectionsKt.plus(ResultUtils.listOf(new TraceFrame(firstFrame.id, null, line)), rest);
                }
                // Collected frames come first, followed by the source frames.
                return new StackTrace(CollectionsKt.plus(frames, sourceFrames));
            case 6:
                // Both states are read at each invoke and cast to Function4 and Function1, so a
                // state holding anything else throws ClassCastException here.
                State readableState = (MutableState) this.first;
                State readableState2 = (MutableState) this.second;
                Function0 action0 = (Function0) this.third;
                // The third action is invoked every time and must return a Number; its int value
                // becomes the count.
                return new IndexedContent((Function4) readableState.getValue(), (Function1) readableState2.getValue(), ((Number) action0.invoke()).intValue());
            case 7:
                BringIntoViewNode requesterNode = (BringIntoViewNode) this.first;
                // computeBounds gets the requester node, span factory and coordinates; its
                // possibly null result decides the early return below.
                ActionScope bounds = BringIntoViewNode.computeBounds(requesterNode, (SpanFactory) this.second, (Coordinates) this.third);
                // Null bounds mean there is nothing to bring into view, so the action yields null
                // instead of translated bounds.
                if (bounds == null) {
                    return null;
                }
                // The container supplies both the viewport size checked below and the relocation
                // offset used to translate the bounds.
                ContentViewNode container = requesterNode.container;
                // A zero viewport only gets an error report; the offset is still computed with
                // that zero size.
                if (IntSizes.equal(container.viewportSize, 0L)) {
                    ErrorLogger.reportError("Expected BringIntoViewRequester to not be used before parents are placed.");
                }
                // Flipping both packed sign bits negates the offset.
                return bounds.translate(container.relocationOffset(bounds, container.viewportSize, 0L) ^ 0x8000000080000000L);
            case 8:
                Releasable releasable = (Releasable) this.first;
                s0_2 lifecycleHolder = (s0_2) this.second;
                IntHolder holder = (IntHolder) this.third;
                // The release happens before the counter check, so it happens whether or not the
                // tag matches.
                releasable.release();
                // The lifecycle holder's l field is cast to StateCounter and used through its
                // AtomicInteger methods.
                AtomicInteger counter = (StateCounter) lifecycleHolder.l;
                // Read once, so every retry of the loop below compares against the same tag.
                int expectedTag = holder.value;
                int current;
                // Decrement only while bits 27..30 still hold the expected tag.
                do {
                    current = counter.get();
                } while (!counter.compareAndSet(current, (current >>> 27 & 0xf) == expectedTag ? current - 1 : current));
                return Unit.INSTANCE;
            case 9:
                ScopeHolder scopeHolder = (ScopeHolder) this.first;
                ParameterSource parameterSource = (ParameterSource) this.second;
                Binding binding = (Binding) this.third;
                Scope scope = scopeHolder.scope;
                // Throws if the scope has not been set yet, before the parameters are read.
                Intrinsics.checkNotNull(scope);
                List parameters = parameterSource.values();
                // The binding key's type and the parameter list are handed to the scope, and its
                // result is returned as is.
                return scope.resolve(binding.key.type, parameters);
            // Handles every caseId without its own label. first must be a ContentViewNode, second
            // a ScrollTarget and third a ScrollSpec.
            default:
                ContentViewNode node = (ContentViewNode) this.first;
                ScrollTarget scrollTarget = (ScrollTarget) this.second;
                ScrollSpec spec = (ScrollSpec) this.third;
                // Requests are taken from the end of the queue's vector. Each pass reloads the
                // vector and its size because a resumed continuation may change the queue.
                RequestQueue queue = node.requests;
                // Resume queued requests from the end while their bounds are missing or already in view.
                while (true) {
                    MutableVector vector = queue.items;
                    int size = vector.size;
                    if (size == 0) {
                        break;
                    }
                    // Never reached, since an empty vector already left the loop above.
                    if (size == 0) {
                        throw new NoSuchElementException("MutableVector is empty.");
                    }
                    size--;
                    // bounds is a function, invoked afresh for the last request on every pass, so
                    // the check uses that request's current bounds.
                    ActionScope requestBounds = (ActionScope) ((ViewRequest) vector.content[size]).bounds.invoke();
                    // A request with null bounds, or with bounds already in view, is resumed; the
                    // loop stops at the first request whose bounds are not yet visible.
                    if (requestBounds == null ? false : !ContentViewNode.isInView(node, requestBounds, 0L, 0L, 3)) {
                        break;
                    }
                    // Removes the same last element whose bounds were just checked, so requests
                    // resume in last-in, first-out order.
                    MutableVector items = queue.items;
                    ((ViewRequest) items.removeAt(items.size - 1)).continuation.resumeWith(Unit.INSTANCE);
                }
                // Focus tracking is turned off once the focused bounds are fully visible; null
                // focused bounds leave it on.
                if (node.trackFocus) {
                    // Also a function, evaluated only while focus tracking is on.
                    ActionScope focused = (ActionScope) node.focusedBounds.invoke();
                    if (focused != null && ContentViewNode.isInView(node, focused, 0L, 0L, 3)) {
                        node.trackFocus = false;
                    }
                }
                // Recomputed after the queue has been drained, on every call.
                scrollTarget.value = ContentViewNode.computeTarget(node, spec, 0L);
                return Unit.INSTANCE;
        }
    }

}
