/*
 * Holds several screen actions in one no-argument callback, and caseIndex picks the body that
 * invoke runs. The three constructors fill the same four object slots in different orders, and
 * each case casts the slots back to the types it needs, so what a slot means depends on which
 * constructor was used. Case 0 clears a flag and launches a coroutine. Case 1 either turns off the
 * favorites flag or opens a sort panel. Case 2 selects a season and the matching item id, and
 * every other index refreshes an infinite-transition animation's values.
 */
package app.home;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.focus.FocusRequester;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import com.example.jellyclient2025.api.JellyfinItem;
import com.example.jellyclient2025.api.SeasonItem;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class ActionLambda implements Function0 {
    /**
     * The typed constructors fix this at 1 or 2, and the generic one takes any value; every value
     * outside 0 to 2 runs the animation branch.
     */
    public final int caseIndex;
    public final Object primary;
    public final State tertiary;
    public final Object secondary;
    public final Object quaternary;

    /**
     * The third argument goes to quaternary and the fourth to tertiary, the reverse of the season
     * constructor, and case 1 reads them back in that swapped order.
     */
    public ActionLambda(LibraryViewModel libraryViewModel, FocusRequester scrollState, MutableState mutableState, MutableState mutableState2) {
        this.caseIndex = 1;
        this.primary = libraryViewModel;
        this.secondary = scrollState;
        this.quaternary = mutableState;
        this.tertiary = mutableState2;
    }

    public ActionLambda(SeasonItem seasonItem, MutableIntState intStateRef, MutableState mutableState, MutableState mutableState2) {
        this.caseIndex = 2;
        this.primary = seasonItem;
        this.secondary = intStateRef;
        this.tertiary = mutableState;
        this.quaternary = mutableState2;
    }

    /**
     * Used for case 0 and the animation branch; the objects passed must match the casts of the
     * case that i selects, or invoke throws a ClassCastException.
     */
    public ActionLambda(Object obj, State readableState, Object obj2, Object obj3, int i) {
        this.caseIndex = i;
        this.primary = obj;
        this.tertiary = readableState;
        this.secondary = obj2;
        this.quaternary = obj3;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        State readableState = this.tertiary;
        Object obj = this.quaternary;
        Object obj2 = this.primary;
        Object obj3 = this.secondary;
        switch (this.caseIndex) {
            case 0:
                CoroutineScope coroutineScope = (CoroutineScope) obj2;
                MutableState loadingiptvData = (MutableState) readableState;
                Map serverDuplicateIdsState = (Map) obj3;
                LazyListState itemSource = (LazyListState) obj;
                // Cleared before launching, so the flag is already false when launch returns,
                // whatever the coroutine does later.
                loadingiptvData.setValue(Boolean.FALSE);
                // The empty context adds nothing to the scope's own context, and DEFAULT schedules
                // the coroutine at once; here invoke returns the launched Job, not Unit.
                return BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) new ItemFocusSuspend(itemSource, serverDuplicateIdsState, null));
            case 1:
                LibraryViewModel vm = (LibraryViewModel) obj2;
                FocusRequester listState = (FocusRequester) obj3;
                State favoritesMode = (State) obj;
                MutableState sortPanelExpanded = (MutableState) readableState;
                // When favorites mode reads true, the flag is cleared and the focus requester is
                // handed on; otherwise the only effect is opening the sort panel.
                if (MainScreenKt.stateBoolean(favoritesMode)) {
                    vm.setFavoriteFlag(false);
                    v1.y_2.a(listState);
                } else {
                    sortPanelExpanded.setValue(Boolean.TRUE);
                }
                return unit;
            case 2:
                JellyfinItem jellyfinItem = null;
                SeasonItem season = (SeasonItem) obj2;
                MutableIntState activeIndex = (MutableIntState) obj3;
                State items = (MutableState) readableState;
                MutableState activeSeriesId = (MutableState) obj;
                ((MutableIntState) activeIndex).setIntValue(season.getSeason_number());
                // First item whose index number equals the season number.
                Iterator it = ((List) items.getValue()).iterator();
                while (it.hasNext()) {
                    Object next = it.next();
                    Integer indexNumber = ((JellyfinItem) next).getIndexNumber();
                    int season_number = season.getSeason_number();
                    // Items with a null index number never match; with index numbers 1, null, 2
                    // and season 2, the loop stops at the third item, and the break ignores any
                    // later duplicate.
                    if (indexNumber != null && indexNumber.intValue() == season_number) {
                        jellyfinItem = (JellyfinItem) next;
                        break;
                    }
                }
                JellyfinItem jellyfinItem2 = jellyfinItem;
                // With no match, jellyfinItem stays null, so the selected id is cleared.
                activeSeriesId.setValue(jellyfinItem2 != null ? jellyfinItem2.getId() : null);
                return unit;
            default:
                InfiniteTransition.TransitionAnimationState st = (InfiniteTransition.TransitionAnimationState) readableState;
                AnimationSpec deps = (AnimationSpec) obj;
                // Restarts only when the stored pair of values differs from the new one.
                if (!this.primary.equals(st.getInitialValue$animation_core()) || !this.secondary.equals(st.getTargetValue$animation_core())) {
                    st.updateValues$animation_core(this.primary, this.secondary, deps);
                }
                return unit;
        }
    }
}
