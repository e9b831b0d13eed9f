package app.feed;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.coroutine.CoroutineBlock2;
import app.coroutine.NewsFilterRestore;
import app.coroutine.ProducerBlock;

import app.prefs.AppPreferences;

import androidx.paging.CachedPagingDataKt;
import androidx.paging.PagingData;
import com.example.jellyclient2025.api.NewestItem;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Search starts with the "Alles" filter selected and a blank query.
 */
public final class SearchViewModel2 extends ViewModel {
    public AppPreferences preferences;
    public String query = "";
    public final MutableStateFlow<Set<String>> selectedFilters = StateFlowKt.MutableStateFlow(SetsKt.setOf("Alles"));
    public final StateFlow<Set<String>> selectedFiltersFlow = FlowKt.asStateFlow(selectedFilters);
    public final MutableStateFlow results = StateFlowKt.MutableStateFlow(CollectionsKt.emptyList());
    public final Flow<PagingData<NewestItem>> searchFlow;

    public SearchViewModel2() {
        ProducerBlock producer = new ProducerBlock(null, this, 3);
        // These locals are read but not used by the flow below.
        int bufferSize = -2;
        BufferOverflow overflow = BufferOverflow.SUSPEND;
        // The search flow is driven by changes to selectedFilters; each selection replaces the
        // paged list of the one before, which the view model scope keeps for its collectors.
        this.searchFlow = CachedPagingDataKt.cachedIn(FlowKt.transformLatest(this.selectedFilters, (Function3) producer), ViewModelKt.getViewModelScope(this));
    }

    /**
     * A blank query never starts a search; the filter set is read before launching so the search
     * uses the filters as they are now.
     */
    public final void search() {
        Set set = (Set) this.selectedFilters.getValue();
        if (this.query.length() > 0) {
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CoroutineBlock2(this, set, null, 19));
        }
    }

    /**
     * Toggles one news filter: "Alles" selects only itself; any other name is added or removed and
     * clears "Alles", and an empty selection falls back to "Alles". The new selection is saved.
     */
    public final void toggleFilter(String name) {
        Set next;
        if ("Alles".equals(name)) {
            next = SetsKt.setOf("Alles");
        } else {
            next = new LinkedHashSet((Set) this.selectedFilters.getValue());
            next.remove("Alles");
            if (!next.remove(name)) {
                next.add(name);
            }
            if (next.isEmpty()) {
                next.add("Alles");
            }
        }
        this.selectedFilters.setValue(next);
        search();
    }

    /**
     * The news screen's profile: its settings and id (the key of the saved filters, kept in query)
     * are taken, and the filters saved for it are restored.
     */
    public final void onProfileChanged(String profileId, AppPreferences prefs) {
        this.preferences = prefs;
        this.query = profileId;
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new NewsFilterRestore(this, prefs, profileId));
    }
}
