/*
 * Receives the values of a flow and applies each one to a view model, with caseIndex choosing the
 * handling and target the view model. target is cast on every emit, so a mismatched pair fails on
 * the first value. Case 1 follows the user id flow, case 3 the news filter set, and case 4 the
 * profile state built from the settings.
 */
package app.coroutine

import androidx.lifecycle.viewModelScope
import app.coroutines.BackendCoroutine2
import app.feed.ProfileUiState
import app.feed.ProfileViewModel
import app.feed.SearchViewModel2
import app.home.LibraryViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * The view models' collectors of the R8-merged SwitchedFunction (same case numbers): 1 the
 * LibraryViewModel user-switch observer, 3 the news filter set, 4 the profile state. SwitchedFunction.kt
 * also holds library-internal collectors (DataStore, lifecycle, paging, Android animation scale) with
 * no served counterpart, so it stays out of the build.
 */
class ViewModelCollector(val caseIndex: Int, val target: Any) : FlowCollector<Any?> {
    override suspend fun emit(input: Any?) {
        // A caseIndex other than 1, 3 or 4 matches no branch, so the value is dropped.
        when (caseIndex) {
        // While lastUserId is null, the first non-null id also counts as a switch and resets the
        // state.
        1 -> { val user = input as String?; val vm = target as LibraryViewModel
            // A null id or the same id is ignored; state resets only on a switch to a different
            // non-null user.
            if (user != null && user != vm.lastUserId) { println("🔁 USER SWITCH DETECTED (Init-Observer): ${vm.lastUserId} -> $user")
                vm.lastUserId = user; vm.resetState() } }
        3 -> { val cats = input as Set<String>; val vm = target as SearchViewModel2
            // An empty selection falls back to the single filter "Alles", so the filters are never
            // empty.
            if (cats.isEmpty()) { val selected = vm.selectedFilters; val set = setOf("Alles"); selected.value = set } else { vm.selectedFilters.value = cats } }
        4 -> { val state = input as ProfileUiState?; val vm = target as ProfileViewModel
            // State is published first. The account fetch starts only with a non-empty token and
            // userId, no account info, and no load in progress.
            if (state != null) { val token = state.token; val userId = state.userId; vm.uiState.value = state; val needsAccount = token.length > 0 && userId.length > 0 && state.accountInfo == null && !state.isLoadingAccount
                // The fetch runs in viewModelScope, with the view model, userId and token in
                // BackendCoroutine2's first, second and third slots, so it is cancelled along with
                // the view model.
                if (needsAccount) { val scope = vm.viewModelScope; val block = BackendCoroutine2(vm, userId, token, null, 20); scope.launch(block = block) } } }
        }
    }
}
