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
import app.coroutine.ProducerBlock;
import app.coroutine.BufferSize;

import app.prefs.AppPreferences;


import flowops.BufferedFlow;

import coroutinecontext.EmptyContext;

import java.util.Set;

import util.Sets;

import channels.OverflowPolicy;

import empty.EmptyValue;

/**
 * Search starts with the "Alles" filter selected and a blank query.
 */
public final class SearchViewModel2 extends ViewModel {
    public AppPreferences preferences;
    public String query = "";
    public final MutableStateFlow selectedFilters = StateFlowKt.MutableStateFlow(Sets.setOf("Alles"));
    public final StateFlow selectedFiltersFlow = new StateFlow(selectedFilters);
    public final MutableStateFlow results = StateFlowKt.MutableStateFlow(EmptyValue.INSTANCE);
    public final BufferedFlow searchFlow;

    public SearchViewModel2() {
        ProducerBlock producer = new ProducerBlock(null, this, 3);
        // These locals are read but not used by the flow below.
        int bufferSize = BufferSize.value;
        OverflowPolicy overflow = OverflowPolicy.SUSPEND;
        EmptyContext emptyContext = EmptyContext.INSTANCE;
        // The search flow is driven by changes to selectedFilters.
        this.searchFlow = new BufferedFlow(producer, this.selectedFilters, emptyContext, -2, overflow);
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
}
