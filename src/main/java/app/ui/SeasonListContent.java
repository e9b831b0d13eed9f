/*
 * Composes the seasons section of a series page. From the details in seriesState it keeps seasons
 * numbered above zero that have at least one episode with an HD or 4K id. It then lays out a
 * column holding a horizontal lazy row of those seasons and a spacer. One FocusRequester per kept
 * season is remembered and passed, with the row's scroll state and the captured values, to
 * LazyRowContent, which builds the row's items.
 */
package app.ui;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListStateKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Composer;

import android.content.Context;
import app.home.LibraryViewModel;
import com.example.jellyclient2025.api.EpisodeItem;
import com.example.jellyclient2025.api.SeasonItem;
import com.example.jellyclient2025.api.SeriesFullDetailsResponse;
import kotlin.Unit;
import app.lambda.SizeModifiers;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.CoroutineScope;
import runtime.Composables;
import java.util.ArrayList;
import java.util.List;

public final class SeasonListContent implements Function3 {

    public final MutableState seriesState;

    public final State scope;

    public final CoroutineScope api;

    public final LibraryViewModel errorState;

    public final String selectedSeason;

    public final Context context;

    public final long refreshKey;

    public final MutableIntState seriesId;

    public final MutableState loadingState;

    public final MutableState extraState;

    public SeasonListContent(MutableState mutableState, State readableState, CoroutineScope coroutineScope, LibraryViewModel libraryViewModel, String str, Context context2, long j, MutableIntState intStateRef, MutableState mutableState2, MutableState mutableState3) {
        seriesState = mutableState;
        this.scope = readableState;
        this.api = coroutineScope;
        this.errorState = libraryViewModel;
        this.selectedSeason = str;
        this.context = context2;
        this.refreshKey = j;
        this.seriesId = intStateRef;
        this.loadingState = mutableState2;
        this.extraState = mutableState3;
    }

    /**
     * The first argument, the column scope, is not read; obj2 is the Composer and obj3 the change
     * flags.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        Composer composer2 = (Composer) composer;
        // Skips only when bit 16 is set and bit 1 is clear in the flags. For example, 16 or 18
        // skip, while 17 runs the body.
        if (composer2.shouldExecute((intValue & 17) != 16, intValue & 1)) {
            SeriesFullDetailsResponse seriesFullDetailsResponse = (SeriesFullDetailsResponse) seriesState.getValue();
            Iterable seasons;
            List list;
            // A null response or null season list gives an empty list, so the column and row are
            // still laid out, with no items.
            if (seriesFullDetailsResponse != null && (seasons = seriesFullDetailsResponse.getSeasons()) != null) {
                ArrayList arrayList = new ArrayList();
                list = arrayList;
                for (Object obj4 : seasons) {
                    SeasonItem seasonItem = (SeasonItem) obj4;
                    // Season 0 and negative numbers are dropped before episodes are checked.
                    // Example: for seasons 0, 1 and 2, where season 2's episodes all have both ids
                    // null, only season 1 is kept.
                    if (seasonItem.getSeason_number() > 0) {
                        List<EpisodeItem> episodes = seasonItem.getEpisodes();
                        // A null or empty episode list skips the season.
                        if (episodes == null || episodes.isEmpty()) {
                            continue;
                        }
                        // Keep seasons with at least one playable episode
                        for (EpisodeItem episodeItem : episodes) {
                            if (episodeItem.getJellyfin_id_hd() == null && episodeItem.getJellyfin_id_4k() == null) {
                                continue;
                            }
                            // The break stops at the first playable episode, so each season is
                            // added at most once.
                            arrayList.add(obj4);
                            break;
                        }
                    }
                }
            } else {
                list = CollectionsKt.emptyList();
            }
            // Scroll states are recreated only when the season count changes, e.g. 3 seasons gives
            // 3 FocusRequester objects, one per row.
            boolean changed = composer2.changed(list.size());
            Object next = composer2.rememberedValue();
            Object empty = Composer.Companion.getEmpty();

            // A changed count replaces every requester, not only the added or removed ones. A list
            // of the same size with different seasons keeps its old requesters by position.
            if (changed || next == empty) {
                int size = list.size();
                ArrayList arrayList = new ArrayList(size);
                next = arrayList;
                for (int i = 0; i < size; i++) {
                    arrayList.add(new FocusRequester());
                }
                composer2.updateRememberedValue(next);
            }
            List list2 = (List) next;
            // The scroll state is remembered here, outside the row content, so it survives a
            // rebuild of LazyRowContent and is shared by LazyRow and that content.
            LazyListState lazyListState = LazyListStateKt.rememberLazyListState(0, 0, composer2, 0, 3);
            MeasurePolicy policy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer2, 0);
            // Builds a Column node by hand. The node is created on first insertion and reused
            // afterwards, and its measure policy, locals, key hash and modifier are set before the
            // children are emitted.
            int compoundKeyHash = Long.hashCode(composer2.getCompositeKeyHashCode());
            CompositionLocalMap compositionLocals = composer2.getCurrentCompositionLocalMap();
            Modifier.Companion companion = Modifier.Companion;
            Modifier fillModifier = ComposedModifierKt.materializeModifier(composer2, companion);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            // Must be matched by endNode after the children; the lazy row and the spacer become
            // this node's children.
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(constructor);
            } else {
                composer2.useNode();
            }
            Composables.set(composer2, policy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Composables.set(composer2, compositionLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Composables.setInt(composer2, compoundKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            Composables.init(composer2, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            Composables.set(composer2, fillModifier, ComposeUiNode.Companion.getSetModifier());
            Modifier fillMaxWidth = SizeKt.fillMaxWidth(companion, 1.0F);
            Arrangement.HorizontalOrVertical spacedBy = b0.i_2.g(16);
            PaddingValues contentPadding = b0.c_2.c(2, 4);

            // The filtered list, scroll state, focus requesters, readable state, coroutine scope,
            // view model, season string, context and refreshKey are all compared. Any difference
            // rebuilds the remembered row content.
            boolean changedList = composer2.changedInstance(list);
            State readableState = this.scope;
            boolean changed2 = changedList | composer2.changed(readableState) | composer2.changedInstance(list2);
            CoroutineScope coroutineScope = this.api;
            boolean changed3 = changed2 | composer2.changedInstance(coroutineScope) | composer2.changed(lazyListState);
            LibraryViewModel libraryViewModel = this.errorState;
            changed3 |= composer2.changedInstance(libraryViewModel);
            String p0 = this.selectedSeason;
            changed3 |= composer2.changed(p0);
            Context context2 = this.context;
            boolean changed4 = changed3 | composer2.changedInstance(context2);
            // refreshKey takes part in the comparison, so changing it alone rebuilds the row
            // content even when the seasons are the same.
            long contextdefaultMaxValue = this.refreshKey;
            boolean changed5 = changed4 | composer2.changed(contextdefaultMaxValue);
            Object next2 = composer2.rememberedValue();
            if (changed5 || next2 == empty) {
                // The filtered list goes in, not the raw seasons, and list2 holds exactly
                // list.size() requesters, one per filtered season.
                next2 = new LazyRowContent(list, list2, coroutineScope, lazyListState, libraryViewModel, p0, context2, contextdefaultMaxValue, this.seriesId, this.loadingState, readableState, this.extraState);
                composer2.updateRememberedValue(next2);
            }
            // 24966 and 488 are change and default masks for LazyRow's parameters.
            LazyDslKt.LazyRow(fillMaxWidth, lazyListState, contentPadding, false, spacedBy, null, null, true, null, (Function1) next2, composer2, 24966, 488);
            SpacerKt.Spacer(SizeModifiers.height(companion, 20), composer2, 0);
            // Closes the column node opened above, after the row and spacer have been emitted into
            // it.
            composer2.endNode();
        } else {
            composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
