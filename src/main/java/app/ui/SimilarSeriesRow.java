/*
 * Emits a lazy grid item that shows a row of similar series when the similar list is non-empty,
 * and nothing otherwise. When the body runs, it creates or reuses a column layout node and
 * remembers the callbacks MovieRow needs. It then calls HomeSectionsKt.MovieRow inside that node
 * with the list, item id, server URL, header text and refreshing flag. Callbacks that depend on
 * isTablet, the server URL or the navigation controller are rebuilt when those change. The seven
 * MediaItemMapper instances are built on first composition and then reused.
 */
package app.ui;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.navigation.NavHostController;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;

import app.movies.ui.HomeSectionsKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class SimilarSeriesRow implements Function3 {
    /**
     * Read twice in invoke: once for the emptiness check and once for the list handed to MovieRow.
     */
    public final State similarItems$delegate;
    public final long $itemId;
    public final String $serverUrl;
    public final boolean $isTablet;
    public final NavHostController seriesInfo;
    /**
     * Its current value is read on each run and given to MovieRow as a boolean.
     */
    public final MutableState isRefreshing$delegate;

    public SimilarSeriesRow(State similarItems, long itemId, String serverUrl, boolean isTablet, NavHostController navController, MutableState isRefreshing) {
        this.similarItems$delegate = similarItems;
        this.$itemId = itemId;
        this.$serverUrl = serverUrl;
        this.$isTablet = isTablet;
        this.seriesInfo = navController;
        this.isRefreshing$delegate = isRefreshing;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LazyGridItemScope itemScope = (LazyGridItemScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        Intrinsics.checkNotNullParameter(itemScope, "$this$item");
        // The body runs unless flags & 17 equals 16. With flags 16 the result is 16, paramsChanged
        // is false and the composer may skip. With flags 17 the result is 17 and the body runs.
        boolean paramsChanged = (intValue & 17) != 16;
        int skipFlag = intValue & 1;
        Composer composerImpl = (Composer) composer;
        if (composerImpl.shouldExecute(paramsChanged, skipFlag)) {
            State similarItems = this.similarItems$delegate;
            // Each branch opens a replace group with its own key. Switching between empty and
            // non-empty therefore replaces the group's content instead of reusing nodes from the
            // other shape.
            if (!((List) similarItems.getValue()).isEmpty()) {
                composerImpl.startReplaceGroup(587727552);
                Modifier startOffset = b0.c_2.w(b0.c_2.q(Modifier.Companion, -30, 0.0F, 2), 0.0F, 10, 0.0F, 0.0F, 13);
                MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composerImpl, 0);
                // The composite key hash is a long; Long.hashCode folds it into the int the node
                // setter takes.
                int compositeKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                CompositionLocalMap currentScope = composerImpl.getCurrentCompositionLocalMap();
                Modifier modifier = ComposedModifierKt.materializeModifier(composerImpl, startOffset);
                ComposeUiNode.Companion.getClass();
                Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                composerImpl.startReusableNode();
                // A new node is created only while the composer is inserting, as on first
                // composition; later runs reuse the existing node. startReusableNode is paired
                // with the endNode call after MovieRow.
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                c1.u_2.G(composerImpl, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                c1.u_2.G(composerImpl, currentScope, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                c1.u_2.x(composerImpl, compositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                c1.u_2.C(composerImpl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                c1.u_2.G(composerImpl, modifier, ComposeUiNode.Companion.getSetModifier());
                // Read again here so that MovieRow gets the state's current value.
                List list = (List) similarItems.getValue();
                boolean booleanValue = (Boolean) isRefreshing$delegate.getValue();
                boolean isTablet = this.$isTablet;
                boolean changed = composerImpl.changed(isTablet);
                // Remembered values are stored by position, so these rememberedValue calls must
                // keep the same order and count on every run. Inserting or removing one would hand
                // later calls the wrong object.
                Object rememberedValue = composerImpl.rememberedValue();
                Object empty = Composer.Companion.getEmpty();
                // Rebuilt on first composition or when isTablet differs from the previous run.
                if (changed || rememberedValue == empty) {
                    rememberedValue = new ItemIdSelector(1, isTablet);
                    composerImpl.updateRememberedValue(rememberedValue);
                }
                Function1 itemIdSelector = (Function1) rememberedValue;
                // No changed() check guards these mappers, so each is built once with its
                // argument, 20 through 26, and kept for the life of the group.
                Object rememberedMapper = composerImpl.rememberedValue();
                if (rememberedMapper == empty) {
                    rememberedMapper = new MediaItemMapper(20);
                    composerImpl.updateRememberedValue(rememberedMapper);
                }
                Function1 mediaItemMapper = (Function1) rememberedMapper;
                Object rememberedMapper2 = composerImpl.rememberedValue();
                if (rememberedMapper2 == empty) {
                    rememberedMapper2 = new MediaItemMapper(21);
                    composerImpl.updateRememberedValue(rememberedMapper2);
                }
                Function1 mediaItemMapper2 = (Function1) rememberedMapper2;
                Object rememberedMapper3 = composerImpl.rememberedValue();
                if (rememberedMapper3 == empty) {
                    rememberedMapper3 = new MediaItemMapper(22);
                    composerImpl.updateRememberedValue(rememberedMapper3);
                }
                Function1 mediaItemMapper3 = (Function1) rememberedMapper3;
                Object rememberedMapper4 = composerImpl.rememberedValue();
                if (rememberedMapper4 == empty) {
                    rememberedMapper4 = new MediaItemMapper(23);
                    composerImpl.updateRememberedValue(rememberedMapper4);
                }
                Function1 mediaItemMapper4 = (Function1) rememberedMapper4;
                Object rememberedMapper5 = composerImpl.rememberedValue();
                if (rememberedMapper5 == empty) {
                    rememberedMapper5 = new MediaItemMapper(24);
                    composerImpl.updateRememberedValue(rememberedMapper5);
                }
                Function1 mediaItemMapper5 = (Function1) rememberedMapper5;
                Object rememberedMapper6 = composerImpl.rememberedValue();
                if (rememberedMapper6 == empty) {
                    rememberedMapper6 = new MediaItemMapper(25);
                    composerImpl.updateRememberedValue(rememberedMapper6);
                }
                Function1 mediaItemMapper6 = (Function1) rememberedMapper6;
                Object rememberedMapper7 = composerImpl.rememberedValue();
                if (rememberedMapper7 == empty) {
                    rememberedMapper7 = new MediaItemMapper(26);
                    composerImpl.updateRememberedValue(rememberedMapper7);
                }
                Function1 mediaItemMapper7 = (Function1) rememberedMapper7;
                // A second changed(isTablet) call is needed because each changed() consumes its
                // own slot; the first result cannot be reused here.
                boolean changed2 = composerImpl.changed(isTablet);
                Object rememberedValue2 = composerImpl.rememberedValue();
                if (changed2 || rememberedValue2 == empty) {
                    rememberedValue2 = new ItemIdSelector(2, isTablet);
                    composerImpl.updateRememberedValue(rememberedValue2);
                }
                Function1 itemIdSelector2 = (Function1) rememberedValue2;
                String serverUrl = this.$serverUrl;
                // The three checks are joined with | rather than ||, so every changed() call runs
                // and records its value. Short-circuiting would leave slots unrecorded.
                boolean changed3 = composerImpl.changed(serverUrl) | composerImpl.changedInstance(this.seriesInfo) | composerImpl.changed(isTablet);
                Object rememberedValue3 = composerImpl.rememberedValue();
                if (changed3 || rememberedValue3 == empty) {
                    rememberedValue3 = new NavigationCallback(serverUrl, this.seriesInfo, isTablet);
                    composerImpl.updateRememberedValue(rememberedValue3);
                }
                Function1 navigationCallback = (Function1) rememberedValue3;
                // MovieRow is called inside the node opened above, so its content becomes children
                // of that column.
                HomeSectionsKt.MovieRow(list, this.$itemId, null, serverUrl, "Ähnliche Serien", booleanValue, itemIdSelector, mediaItemMapper, mediaItemMapper2, mediaItemMapper3, mediaItemMapper4, mediaItemMapper5, mediaItemMapper6, mediaItemMapper7, itemIdSelector2, null, 0, navigationCallback, composerImpl, 906166278, 28086, 196616);
                // The node is closed before the replace group, the reverse of the order in which
                // they were opened.
                composerImpl.endNode();
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(589944579);
                composerImpl.endReplaceGroup();
            }
        } else {
            // When the body is skipped, skipToGroupEnd keeps the content emitted last time.
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
