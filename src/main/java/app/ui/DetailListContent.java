package app.ui;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import android.content.Context;

import com.example.jellyclient2025.api.UserAccountResponse;

import java.util.List;

// Baut den Inhalt der Detailliste abhängig vom gewählten Tab
public final class DetailListContent implements Function1 {
    public final MutableState selectedTab;
    public final long itemId;
    public final c1.State userState;
    public final app.prefs.AppPreferences navController;
    public final List sections;
    public final CoroutineScope scope;
    public final String title;
    public final MutableState expanded;
    public final app.feed.ProfileViewModel viewModel;
    public final c1.State detailState;
    public final c1.State episodeState;
    public final c1.State seasonState;
    public final c1.State progressState;
    public final String subtitle;
    public final Context context;
    public final c1.State episodes;
    public final c1.State watchState;
    public final c1.State infoState;
    public final c1.State playState;
    public final MutableState favoriteState;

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

    /**
     * Adds the rows for the selected tab. Each tab first adds a ConditionalMultiScreen header
     * whose second argument is not the ordinal (tab 0 uses 6, tabs 1 to 4 use ordinal + 1, tab 5
     * uses 1).
     */
    @Override
    public final Object invoke(Object obj) {
        app.ui.movies.LazyListScope lazyListScope = (app.ui.movies.LazyListScope) obj;
        Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyColumn");
        int ordinal = ((DetailTab) selectedTab.getValue()).ordinal();
        // This local shadows the field. Every branch below passes the same id.
        long itemId = this.itemId;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        if (ordinal != 4) {
                            // Only ordinals 0 to 5 are handled. A DetailTab with more constants
                            // would hit this throw.
                            if (ordinal != 5) {
                                throw new h5.k0_2();
                            }
                            app.home.ConditionalMultiScreen profileRootSettingsContent = new app.home.ConditionalMultiScreen(itemId, 1);
                            app.ui.movies.LazyListScope.p(lazyListScope, new k1.g_2(-669745505, profileRootSettingsContent, true));
                            c1.State stateVar = infoState;
                            app.movies.ui.ComposeContentSlot composeContentSlot = new app.movies.ui.ComposeContentSlot(subtitle, itemId, viewModel, context, episodes, watchState, stateVar);
                            app.ui.movies.LazyListScope.p(lazyListScope, new k1.g_2(1186303304, composeContentSlot, true));
                            // The overlay row is added only when an update is flagged and its info
                            // is present. The state is read once for each test.
                            if (((app.feed.UpdateUiState) stateVar.getValue()).hasUpdate && ((app.feed.UpdateUiState) stateVar.getValue()).info != null) {
                                PlayerOverlayContent playerOverlayContent = new PlayerOverlayContent(itemId, stateVar, playState, favoriteState);
                                app.ui.movies.LazyListScope.p(lazyListScope, new k1.g_2(760740, playerOverlayContent, true));
                            }
                        } else {
                            app.home.ConditionalMultiScreen profileRootSettingsContent = new app.home.ConditionalMultiScreen(itemId, 5);
                            app.ui.movies.LazyListScope.p(lazyListScope, new k1.g_2(-515972450, profileRootSettingsContent, true));
                            // ReminderSectionContent and MultiScreenComposable both receive the
                            // same scope and navController.
                            ReminderSectionContent reminderSectionContent = new ReminderSectionContent(itemId, scope, navController, episodeState);
                            app.ui.movies.LazyListScope.p(lazyListScope, new k1.g_2(1340076359, reminderSectionContent, true));
                            app.coroutines.MultiScreenComposable multiScreenComposable = new app.coroutines.MultiScreenComposable(scope, navController, seasonState, progressState, itemId);
                            app.ui.movies.LazyListScope.p(lazyListScope, new k1.g_2(-303872410, multiScreenComposable, true));
                        }
                    } else {
                        app.home.ConditionalMultiScreen profileRootSettingsContent = new app.home.ConditionalMultiScreen(itemId, 4);
                        app.ui.movies.LazyListScope.p(lazyListScope, new k1.g_2(-362199395, profileRootSettingsContent, true));
                        app.movies.ui.ComposeLambda composeLambda = new app.movies.ui.ComposeLambda(viewModel, itemId, detailState, 4);
                        app.ui.movies.LazyListScope.p(lazyListScope, new k1.g_2(1493849414, composeLambda, true));
                    }
                } else {
                    app.home.ConditionalMultiScreen profileRootSettingsContent = new app.home.ConditionalMultiScreen(itemId, 3);
                    app.ui.movies.LazyListScope.p(lazyListScope, new k1.g_2(-208426340, profileRootSettingsContent, true));
                    FocusColorPickerContent focusColorPickerContent = new FocusColorPickerContent(sections, scope, navController, title, expanded);
                    app.ui.movies.LazyListScope.p(lazyListScope, new k1.g_2(1647622469, focusColorPickerContent, true));
                }
            } else {
                app.home.ConditionalMultiScreen profileRootSettingsContent = new app.home.ConditionalMultiScreen(itemId, 2);
                app.ui.movies.LazyListScope.p(lazyListScope, new k1.g_2(-54653285, profileRootSettingsContent, true));
                AccountItemRenderer accountItemRenderer = new AccountItemRenderer(2, itemId, navController);
                app.ui.movies.LazyListScope.p(lazyListScope, new k1.g_2(1801395524, accountItemRenderer, true));
            }
        } else {
            app.home.ConditionalMultiScreen profileRootSettingsContent = new app.home.ConditionalMultiScreen(itemId, 6);
            app.ui.movies.LazyListScope.p(lazyListScope, new k1.g_2(-1253902428, profileRootSettingsContent, true));
            // Tab 0 always shows the header and the account item. The third row appears only once
            // accountInfo is non-null, so it is missing while that value is unset.
            c1.State accountState = userState;
            AccountItemRenderer settingItemImpl = new AccountItemRenderer(itemId, accountState);
            app.ui.movies.LazyListScope.p(lazyListScope, new k1.g_2(-1225155443, settingItemImpl, true));
            // Read at build time, so the extra row depends on the value current when the list
            // content is built.
            UserAccountResponse accountInfo = ((app.feed.AccountUiState) accountState.getValue()).accountInfo;
            if (accountInfo != null) {
                AccountItemRenderer accountItemRenderer = new AccountItemRenderer(1, itemId, accountInfo);
                app.ui.movies.LazyListScope.p(lazyListScope, new k1.g_2(-1571817338, accountItemRenderer, true));
            }
        }
        return Unit.INSTANCE;
    }
}
