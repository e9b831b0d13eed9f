/*
 * A click handler with two bodies selected by kind. Kind 0 submits a login: it checks the view
 * model's loading flag and both text states, then launches SuspendActionLambda in the given
 * coroutine scope. Kind 1 applies a filter chip: it resets three pieces of UI state, rewrites the
 * view model's selectedFilters set by the chip rules, then calls search(). The fields are loosely
 * typed because each kind stores different objects in them. For example, filterName holds the
 * coroutine scope for kind 0 and the chip name for kind 1.
 */
package app.ui;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.feed.LoginViewModel;
import app.feed.SearchViewModel2;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

public final class FilterChipLambda implements Function0 {

    public final int kind;
    public final androidx.lifecycle.ViewModel viewModel;
    public final Object filterName;
    public final MutableState searchText;
    public final MutableState priceText;
    public final MutableState stateHolder;

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                LoginViewModel loginViewModel = (LoginViewModel) viewModel;
                CoroutineScope coroutineScope = (CoroutineScope) filterName;
                // Submit runs only when no login is already running and both text fields are
                // non-blank.
                if (!((Boolean) loginViewModel.isLoading.getValue()).booleanValue() && !StringsKt.isBlank((String) searchText.getValue()) && !StringsKt.isBlank((String) priceText.getValue())) {
                    MutableState mutableState = priceText;
                    MutableState mutableState2 = searchText;
                    // The suspend action receives the view model, both text states and
                    // stateHolder, and the trailing 1 selects its variant. launch returns at once,
                    // so this handler does not wait for the login.
                    BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendActionLambda(loginViewModel, mutableState2, mutableState, stateHolder, null, 1));
                }
                return Unit.INSTANCE;
            default:
                SearchViewModel2 searchViewModel2 = (SearchViewModel2) viewModel;
                String str = (String) filterName;
                MutableIntState selectedIndex = (MutableIntState) stateHolder;
                // Before any filter change, the search text becomes null, the index becomes -1 and
                // priceText becomes false. These resets happen on every chip click, whichever
                // branch follows.
                searchText.setValue(null);
                ((MutableIntState) selectedIndex).setIntValue(-1);
                priceText.setValue(Boolean.FALSE);
                MutableStateFlow mutableLongState = searchViewModel2.selectedFilters;
                Intrinsics.checkNotNullParameter(str, "filterName");
                // "Alles" always replaces the whole set with a set holding only itself.
                if (str.equals("Alles")) {
                    mutableLongState.setValue(SetsKt.setOf("Alles"));
                } else if (str.equals("3D")) {
                    // "3D" is exclusive and toggles. If it is already selected, the set returns to
                    // {"Alles"}; otherwise it becomes {"3D"} alone.
                    if (((Set) mutableLongState.getValue()).contains("3D")) {
                        mutableLongState.setValue(SetsKt.setOf("Alles"));
                    } else {
                        mutableLongState.setValue(SetsKt.setOf("3D"));
                    }
                } else {
                    // Other chips edit a copy, so the state flow receives a new set object.
                    // "Alles" and "3D" are dropped because in this branch they never stay combined
                    // with another chip.
                    Iterable iterable = (Iterable) mutableLongState.getValue();
                    Intrinsics.checkNotNullParameter(iterable, "<this>");
                    LinkedHashSet filters;
                    if (iterable instanceof Collection) {
                        filters = new LinkedHashSet((Collection) iterable);
                    } else {
                        filters = new LinkedHashSet();
                        CollectionsKt.toCollection(iterable, filters);
                    }
                    filters.remove("Alles");
                    if (filters.contains("3D")) {
                        filters.remove("3D");
                    }
                    if (filters.contains(str)) {
                        filters.remove(str);
                    } else {
                        filters.add(str);
                    }
                    // hasHd, has4k and hasAllFour are read after the toggle but before the
                    // removals below. Example: {"Filme","HD"} plus 4K gives {"Filme","HD","4K"}.
                    // Filme with both HD and 4K drops those two, leaving {"Filme"}.
                    boolean hasHd = filters.contains("HD");
                    boolean has4k = filters.contains("4K");
                    boolean hasAllFour = filters.containsAll((Collection) CollectionsKt.listOf(new String[]{"Filme", "Serien", "HD", "4K"}));
                    if (filters.contains("Filme") && hasHd && has4k) {
                        filters.remove("HD");
                        filters.remove("4K");
                    }
                    if (filters.contains("Serien") && hasHd && has4k) {
                        filters.remove("HD");
                        filters.remove("4K");
                    }
                    // An empty result falls back to {"Alles"}, for example after deselecting the
                    // only chip in {"HD"}. A set that held all of Filme, Serien, HD and 4K before
                    // the removals also falls back to {"Alles"}.
                    if (filters.isEmpty()) {
                        mutableLongState.setValue(SetsKt.setOf("Alles"));
                    } else if (hasAllFour) {
                        mutableLongState.setValue(SetsKt.setOf("Alles"));
                    } else {
                        mutableLongState.setValue(filters);
                    }
                }
                // search() runs after every branch, including the "Alles" and "3D" branches.
                searchViewModel2.search();
                return Unit.INSTANCE;
        }
    }

    public FilterChipLambda(LoginViewModel loginViewModel, CoroutineScope coroutineScope, MutableState mutableState, MutableState mutableState2, MutableState mutableState3) {
        this.kind = 0;
        this.viewModel = loginViewModel;
        this.filterName = coroutineScope;
        this.searchText = mutableState;
        this.priceText = mutableState2;
        this.stateHolder = mutableState3;
    }

    public FilterChipLambda(SearchViewModel2 searchViewModel2, String str, MutableState mutableState, MutableIntState selectedIndex, MutableState mutableState2) {
        this.kind = 1;
        this.viewModel = searchViewModel2;
        this.filterName = str;
        this.searchText = mutableState;
        this.stateHolder = selectedIndex;
        this.priceText = mutableState2;
    }
}
