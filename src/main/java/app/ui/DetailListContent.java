/*
 * Fills a LazyColumn with the rows for one tab of a detail screen. invoke reads the SettingsItem
 * in selectedTab and switches on its ordinal. Every branch first adds an
 * app.home.SettingsListLambda header built from itemId and a number, then one or two content rows,
 * each wrapped in a ComposableLambdaImpl under its own fixed key. Most constructor values are only
 * handed on to those row lambdas. invoke itself reads selectedTab, plus userState and infoState,
 * which decide whether an optional last row is added.
 */
package app.ui;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import android.content.Context;

import com.example.jellyclient2025.api.UserAccountResponse;

import java.util.List;

// Baut den Inhalt der Detailliste abhängig vom gewählten Tab
public final class DetailListContent implements Function1 {
    /**
     * Must hold a SettingsItem: invoke casts the value without a check, so any other type throws
     * ClassCastException and a null value fails on the ordinal() call.
     */
    public final MutableState selectedTab;
    public final long itemId;
    /**
     * Read directly only for tab ordinal 0, where the accountInfo of its ProfileUiState decides
     * whether a third row is added.
     */
    public final State userState;
    public final app.prefs.AppPreferences navController;
    public final List sections;
    public final CoroutineScope scope;
    public final String title;
    public final MutableState expanded;
    public final app.feed.ProfileViewModel viewModel;
    /**
     * detailState, episodeState, seasonState and progressState are never read here; each goes to
     * exactly one row lambda in the ordinal 3 or ordinal 4 branch.
     */
    public final State detailState;
    public final State episodeState;
    public final State seasonState;
    public final State progressState;
    public final String subtitle;
    public final Context context;
    public final State episodes;
    public final State watchState;
    /**
     * Read directly only for tab ordinal 5, where its UpdateUiState decides whether the overlay
     * row is added.
     */
    public final State infoState;
    public final State playState;
    public final MutableState favoriteState;

    /**
     * Arguments are bound to fields by position, so a caller that swaps two MutableState arguments
     * still compiles but feeds the wrong state to a row.
     */
    public DetailListContent(MutableState mutableState, long id, MutableState mutableState2, app.prefs.AppPreferences navController, List list, CoroutineScope coroutineScope, String str, MutableState mutableState3, app.feed.ProfileViewModel profileViewModel, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6, MutableState mutableState7, String str2, Context context, MutableState mutableState8, MutableState mutableState9, MutableState mutableState10, MutableState mutableState11, MutableState mutableState12) {
        selectedTab = mutableState;
        itemId = id;
        userState = mutableState2;
        this.navController = navController;
        sections = list;
        scope = coroutineScope;
        title = str;
        expanded = mutableState3;
        viewModel = profileViewModel;
        detailState = mutableState4;
        episodeState = mutableState5;
        seasonState = mutableState6;
        progressState = mutableState7;
        subtitle = str2;
        this.context = context;
        episodes = mutableState8;
        watchState = mutableState9;
        infoState = mutableState10;
        playState = mutableState11;
        favoriteState = mutableState12;
    }

    @Override
    public final Object invoke(Object obj) {
        // Runs as the LazyColumn content block, so obj is the receiver scope, and the Kotlin null
        // check throws if it is null.
        LazyListScope lazyListScope = (LazyListScope) obj;
        Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyColumn");
        // The tab is read once per run of this block, so the set of rows matches the tab value at
        // the time the content is built.
        int ordinal = ((SettingsItem) selectedTab.getValue()).ordinal();
        // Copied to a local so that every row lambda built below gets the same id.
        long itemId = this.itemId;
        // The nesting maps ordinal 0 to the outermost else and ordinal 5 to the innermost branch,
        // so each ordinal's rows sit at the matching depth.
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        if (ordinal != 4) {
                            // Only ordinals 0 to 5 are handled. A SettingsItem with more constants
                            // would hit this throw.
                            if (ordinal != 5) {
                                // Reached for any ordinal outside 0 to 5, before any row is added.
                                throw new NoWhenBranchMatchedException();
                            }
                            // The header number does not follow the ordinal: ordinal 5 passes 1,
                            // and ordinals 0 to 4 pass 6, 2, 3, 4 and 5.
                            app.home.SettingsListLambda profileRootSettingsContent = new app.home.SettingsListLambda(itemId, 1);
                            lazyListScope.item(null, null, (Function3) new ComposableLambdaImpl(-669745505, true, profileRootSettingsContent));
                            State stateVar = infoState;
                            // infoState is passed here as the last argument and read again below,
                            // so the content row and the overlay check see the same state.
                            app.movies.ui.ComposeContentSlot composeContentSlot = new app.movies.ui.ComposeContentSlot(subtitle, itemId, viewModel, context, episodes, watchState, stateVar);
                            lazyListScope.item(null, null, (Function3) new ComposableLambdaImpl(1186303304, true, composeContentSlot));
                            // The overlay is added only when hasUpdate is true and info is
                            // non-null. If either fails, this tab shows just the header and the
                            // content slot.
                            if (((app.feed.UpdateUiState) stateVar.getValue()).hasUpdate && ((app.feed.UpdateUiState) stateVar.getValue()).info != null) {
                                PlayerOverlayContent playerOverlayContent = new PlayerOverlayContent(itemId, stateVar, playState, favoriteState);
                                lazyListScope.item(null, null, (Function3) new ComposableLambdaImpl(760740, true, playerOverlayContent));
                            }
                        } else {
                            // Ordinal 4 adds two rows that share scope and navController: the
                            // reminder row gets episodeState, and the multi-screen row gets
                            // seasonState and progressState.
                            app.home.SettingsListLambda profileRootSettingsContent = new app.home.SettingsListLambda(itemId, 5);
                            lazyListScope.item(null, null, (Function3) new ComposableLambdaImpl(-515972450, true, profileRootSettingsContent));
                            ReminderSectionContent reminderSectionContent = new ReminderSectionContent(itemId, scope, navController, episodeState);
                            lazyListScope.item(null, null, (Function3) new ComposableLambdaImpl(1340076359, true, reminderSectionContent));
                            app.coroutines.MultiScreenComposable multiScreenComposable = new app.coroutines.MultiScreenComposable(scope, navController, seasonState, progressState, itemId);
                            lazyListScope.item(null, null, (Function3) new ComposableLambdaImpl(-303872410, true, multiScreenComposable));
                        }
                    } else {
                        app.home.SettingsListLambda profileRootSettingsContent = new app.home.SettingsListLambda(itemId, 4);
                        lazyListScope.item(null, null, (Function3) new ComposableLambdaImpl(-362199395, true, profileRootSettingsContent));
                        // Ordinal 3 adds a single row fed by viewModel and detailState.
                        app.movies.ui.ComposeLambda composeLambda = new app.movies.ui.ComposeLambda(viewModel, itemId, detailState, 4);
                        lazyListScope.item(null, null, (Function3) new ComposableLambdaImpl(1493849414, true, composeLambda));
                    }
                } else {
                    app.home.SettingsListLambda profileRootSettingsContent = new app.home.SettingsListLambda(itemId, 3);
                    lazyListScope.item(null, null, (Function3) new ComposableLambdaImpl(-208426340, true, profileRootSettingsContent));
                    // Ordinal 2 adds a single row fed by sections, title and the expanded state.
                    FocusColorPickerContent focusColorPickerContent = new FocusColorPickerContent(sections, scope, navController, title, expanded);
                    lazyListScope.item(null, null, (Function3) new ComposableLambdaImpl(1647622469, true, focusColorPickerContent));
                }
            } else {
                app.home.SettingsListLambda profileRootSettingsContent = new app.home.SettingsListLambda(itemId, 2);
                lazyListScope.item(null, null, (Function3) new ComposableLambdaImpl(-54653285, true, profileRootSettingsContent));
                // Ordinal 1 uses the AccountItemRenderer constructor with a leading int and
                // navController. The ordinal 0 branch uses two other constructors of the same
                // class.
                AccountItemRenderer accountItemRenderer = new AccountItemRenderer(2, itemId, navController);
                lazyListScope.item(null, null, (Function3) new ComposableLambdaImpl(1801395524, true, accountItemRenderer));
            }
        } else {
            app.home.SettingsListLambda profileRootSettingsContent = new app.home.SettingsListLambda(itemId, 6);
            lazyListScope.item(null, null, (Function3) new ComposableLambdaImpl(-1253902428, true, profileRootSettingsContent));
            State accountState = userState;
            // First row of ordinal 0, built from the account state itself, so it is added even
            // while accountInfo is still null.
            AccountItemRenderer settingItemImpl = new AccountItemRenderer(itemId, accountState);
            lazyListScope.item(null, null, (Function3) new ComposableLambdaImpl(-1225155443, true, settingItemImpl));
            UserAccountResponse accountInfo = ((app.feed.ProfileUiState) accountState.getValue()).accountInfo;
            // With a null accountInfo the third row is left out, and the tab shows two rows.
            if (accountInfo != null) {
                AccountItemRenderer accountItemRenderer = new AccountItemRenderer(1, itemId, accountInfo);
                lazyListScope.item(null, null, (Function3) new ComposableLambdaImpl(-1571817338, true, accountItemRenderer));
            }
        }
        // Every branch that does not throw adds between 2 and 3 items before returning.
        return Unit.INSTANCE;
    }
}
