/*
 * Composable for the settings screen, laid out as a row. On the left is a sidebar column with a
 * title, one button per SettingsItem entry, a logout button and the app version. On the right is a
 * lazy list whose items come from a remembered DetailListContent. It collects five profile view
 * model flows and several preference flows into state, remembers a coroutine scope, the selected
 * entry and a dialog flag, and starts UpdateCheckEffect once. While the flag is true it also
 * composes the z0.a1_2.a call with the update slots. getIntValue reads an Int out of a State.
 */
package app.ui;

import kotlin.collections.CollectionsKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.internal.InlineClassHelperKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.enums.EnumEntries;
import androidx.compose.runtime.Composer;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;

import java.util.Iterator;
import java.util.List;

import app.coroutines.DispatchLambda;
import app.coroutines.StateAction;
import app.feed.ProfileViewModel;
import app.feed.UpdateUiState;
import app.movies.ui.HomeSectionsKt;
import app.prefs.AppPreferences;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlin.Unit;

public abstract class SettingsScreenKt {
    /**
     * prefs and onLogout are checked for null before anything else. changed is the caller's
     * Compose flag word and is merged into dirty.
     */
    public static final void SettingsScreen(ProfileViewModel profileViewModel, AppPreferences prefs, Function0 onLogout, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(prefs, "prefs");
        Intrinsics.checkNotNullParameter(onLogout, "onLogout");
        Composer composerImpl = (Composer) composer;
        // This key opens the restart group that endRestartGroup closes at the end. The two calls
        // stay paired on every path, including the skip branch.
        composerImpl.startRestartGroup(1671980114);
        // Each parameter owns a bit field in dirty: bits 1-3 for profileViewModel, 4-6 for prefs
        // and 7-9 for onLogout. A changed value sets 4, 32 or 256, and an equal one sets 2, 16 or
        // 128. Example: if only prefs changed, the result is 2 | 32 | 128 = 162.
        int dirty = changed | (composerImpl.changed(profileViewModel) ? 4 : 2) | (composerImpl.changed(prefs) ? 32 : 16) | (composerImpl.changedInstance(onLogout) ? 256 : 128);
        // 0x93 masks the "same" bit of each parameter plus the force bit. 146 is 2 + 16 + 128, so
        // the body is skipped only when all three parameters are unchanged and recomposition is
        // not forced.
        if (composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            Context context = (Context) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // Collecting these flows as state means every new emission recomposes whatever reads
            // the state, here and inside DetailListContent.
            MutableState profileState = (MutableState) SnapshotStateKt.collectAsState(profileViewModel.uiStateFlow, EmptyCoroutineContext.INSTANCE, composerImpl, 0, 0);
            MutableState downloadState = (MutableState) SnapshotStateKt.collectAsState(profileViewModel.updateUiStateFlow, EmptyCoroutineContext.INSTANCE, composerImpl, 0, 0);
            MutableState installError = (MutableState) SnapshotStateKt.collectAsState(profileViewModel.errorMessageFlow, EmptyCoroutineContext.INSTANCE, composerImpl, 0, 0);
            MutableState unknownSourcesAllowed = (MutableState) SnapshotStateKt.collectAsState(profileViewModel.isBusyFlow, EmptyCoroutineContext.INSTANCE, composerImpl, 0, 0);
            MutableState toastMessage = (MutableState) SnapshotStateKt.collectAsState(profileViewModel.infoMessageFlow, EmptyCoroutineContext.INSTANCE, composerImpl, 0, 0);
            Object rememberedScope = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // Composer.Companion.getEmpty() marks a slot that was never written. The scope is
            // therefore created on first composition only and kept across recompositions. Each
            // remembered value below follows the same pattern.
            if (rememberedScope == empty) {
                rememberedScope = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composerImpl);
                composerImpl.updateRememberedValue(rememberedScope);
            }
            CoroutineScope coroutineScope = (CoroutineScope) rememberedScope;
            Object rememberedDialog = composerImpl.rememberedValue();
            if (rememberedDialog == empty) {
                rememberedDialog = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(rememberedDialog);
            }
            MutableState showUpdateDialog = (MutableState) rememberedDialog;
            Object rememberedSelection = composerImpl.rememberedValue();
            if (rememberedSelection == empty) {
                // The selection starts at ACCOUNT and lasts only as long as this composition.
                rememberedSelection = SnapshotStateKt.mutableStateOf(SettingsItem.ACCOUNT, SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(rememberedSelection);
            }
            MutableState selectedItem = (MutableState) rememberedSelection;
            int viewModelBits = dirty & 0xe;
            // The effect lambda is rebuilt when profileViewModel changed (its bits equal 4) or a
            // different context instance arrives.
            boolean effectChanged = viewModelBits == 4 | composerImpl.changedInstance(context);
            Object rememberedEffect = composerImpl.rememberedValue();
            if (effectChanged || rememberedEffect == empty) {
                rememberedEffect = new UpdateCheckEffect(profileViewModel, context, null, 2);
                composerImpl.updateRememberedValue(rememberedEffect);
            }
            Function2 effect = (Function2) rememberedEffect;
            // Keyed on Unit, so LaunchedEffect starts once when entering composition. It does not
            // restart when the remembered lambda is later replaced.
            EffectsKt.LaunchedEffect(Unit.INSTANCE, effect, composerImpl, 0);
            String userId = (String) SnapshotStateKt.collectAsState(prefs.userIdFlow, null, EmptyCoroutineContext.INSTANCE, composerImpl, 48, 2).getValue();
            // A null user id becomes "" so that prefs.observeKey always receives a String.
            if (userId == null) {
                userId = "";
            }
            // Per-user accent colour string. Until the preference emits, it defaults to the same
            // value as the first entry of accentColors.
            MutableState accentColorState = (MutableState) SnapshotStateKt.collectAsState(prefs.observeKey(userId), "#E0A545", EmptyCoroutineContext.INSTANCE, composerImpl, 48, 2);
            boolean colorChanged = composerImpl.changed((String) accentColorState.getValue());
            Object rememberedColor = composerImpl.rememberedValue();
            // Color.parseColor runs only when the string changes. It throws
            // IllegalArgumentException for text it cannot parse, so the stored value has to be a
            // colour string like those in accentColors.
            if (colorChanged || rememberedColor == empty) {
                long parsedColor = ColorKt.Color(Color.parseColor((String) accentColorState.getValue()));
                androidx.compose.ui.graphics.Color colorValue = x1.v_2.create(parsedColor);
                composerImpl.updateRememberedValue(colorValue);
                rememberedColor = colorValue;
            }
            long accentColor = x1.v_2.value((androidx.compose.ui.graphics.Color) rememberedColor);
            Flow toggleOptionFlow = prefs.screensaverEnabledFlow;
            Boolean defaultOn = Boolean.TRUE;
            // The defaults true, 5 and true are shown until each preference flow emits its first
            // value.
            MutableState toggleOption = (MutableState) SnapshotStateKt.collectAsState(toggleOptionFlow, defaultOn, EmptyCoroutineContext.INSTANCE, composerImpl, 48, 2);
            MutableState numberOption = (MutableState) SnapshotStateKt.collectAsState(prefs.screensaverTimeoutFlow, 5, EmptyCoroutineContext.INSTANCE, composerImpl, 48, 2);
            MutableState secondToggleOption = (MutableState) SnapshotStateKt.collectAsState(prefs.showHeroOnStartFlow, defaultOn, EmptyCoroutineContext.INSTANCE, composerImpl, 48, 2);
            // Fixed palette that is passed to DetailListContent.
            List accentColors = CollectionsKt.listOf(new String[]{"#E0A545", "#1B8519", "#FF7300", "#cccfc8", "#E727F5"});
            Object rememberedVersion = composerImpl.rememberedValue();
            // The package lookup runs only on first composition; later recompositions reuse the
            // remembered string.
            if (rememberedVersion == empty) {
                rememberedVersion = "0.0.1";
                try {
                    rememberedVersion = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
                } catch (Exception e) {
                    // the fallback version stays when the package info cannot be read
                }
                composerImpl.updateRememberedValue(rememberedVersion);
            }
            String version = (String) rememberedVersion;
            MutableState autoPlay = (MutableState) SnapshotStateKt.collectAsState(profileViewModel.lastToggleState, EmptyCoroutineContext.INSTANCE, composerImpl, 0, 0);
            Modifier fillMaxSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
            long backgroundColor = ColorKt.Color(4278848010L);
            Shape rectangleShape = RectangleShapeKt.getRectangleShape();
            Modifier rootModifier = v.n_2.f(fillMaxSize, backgroundColor, rectangleShape);
            // Root row: children are laid out from the start edge and aligned to the top.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), composerImpl, 0);
            int compositeKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier rootMaterialized = ComposedModifierKt.materializeModifier(composerImpl, rootModifier);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            // While inserting, the composer creates a new layout node; otherwise it reuses the
            // node already in its slot.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            c1.u_2.G(composerImpl, rowPolicy, setMeasurePolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            c1.u_2.G(composerImpl, localMap, setLocalMap);
            Integer compositeKey = compositeKeyHash;
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            c1.u_2.x(composerImpl, compositeKey, setCompositeKeyHash);
            Function1 applyOnNode = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            c1.u_2.C(composerImpl, applyOnNode);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            c1.u_2.G(composerImpl, rootMaterialized, setModifier);
            Modifier.Companion modifier = Modifier.Companion;
            // The sidebar takes a quarter of the row's width and the content box, at weight 0.75,
            // takes the rest. fill=true makes each take its whole share.
            Modifier sidebarModifier = RowScopeInstance.INSTANCE.weight(SizeKt.fillMaxHeight(modifier, 1.0F), 0.25F, true);
            float paddingLarge = 32;
            float paddingMedium = 16;
            Modifier sidebarPadded = b0.c_2.v(sidebarModifier, paddingLarge, paddingLarge, paddingMedium, paddingLarge);
            float paddingSmall = 8;
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(b0.i_2.g(paddingSmall), Alignment.Companion.getStart(), composerImpl, 6);
            int compositeKeyHash1 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap1 = composerImpl.getCurrentCompositionLocalMap();
            Modifier sidebarMaterialized = ComposedModifierKt.materializeModifier(composerImpl, sidebarPadded);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            c1.u_2.G(composerImpl, columnPolicy, setMeasurePolicy);
            c1.u_2.G(composerImpl, localMap1, setLocalMap);
            n0.c_2.s(compositeKeyHash1, composerImpl, setCompositeKeyHash, composerImpl, applyOnNode);
            c1.u_2.G(composerImpl, sidebarMaterialized, setModifier);
            long white = x1.v_2.f;
            long titleSize = TextUnitKt.getSp(20);
            FontWeight fontWeight = FontWeight.Companion.getBold();
            float paddingTitle = 12;
            z0.p1_2.a("Einstellungen", b0.c_2.w(modifier, paddingTitle, 0.0F, 0.0F, paddingMedium, 6), white, titleSize, fontWeight, 0L, null, 0L, 0, false, 0, 0,
                    null, null, composerImpl, 1597830, 0, 262056);
            // One button per SettingsItem entry, in enum order.
            composerImpl.startReplaceGroup(-752453029);
            EnumEntries entries = SettingsItem.getEntries();
            entries.getClass();
            Iterator iterator = entries.iterator();
            while (iterator.hasNext()) {
                SettingsItem item = (SettingsItem) iterator.next();
                // Only the UPDATE entry changes its label, and only while the download state
                // reports hasUpdate. Every other entry shows its own label.
                String label = item == SettingsItem.UPDATE && ((UpdateUiState) downloadState.getValue()).hasUpdate ? "Update verf\u00fcgbar! \ud83d\udd34"
                        : item.label;
                boolean selected = (SettingsItem) selectedItem.getValue() == item;
                long itemFontSize = TextUnitKt.getSp(13);
                // Keyed by the entry's ordinal: the select lambda is rebuilt only when a different
                // entry reaches this slot. selectedItem is the same remembered state each time.
                boolean itemChanged = composerImpl.changed(item.ordinal());
                Object rememberedSelect = composerImpl.rememberedValue();
                if (itemChanged || rememberedSelect == empty) {
                    rememberedSelect = new DispatchLambda(9, item, selectedItem);
                    composerImpl.updateRememberedValue(rememberedSelect);
                }
                HomeSectionsKt.ActionButton(label, selected, accentColor, null, paddingLarge, null, itemFontSize, (Function0) rememberedSelect, composerImpl, 1597440, 40);
            }
            composerImpl.endReplaceGroup();
            // The constant weight 1.0 always passes this check, which rejects weights of zero or
            // less.
            if (!(1.0F > 0.0)) {
                InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
            }
            // A weight-1 spacer takes the column's leftover height, which pushes the logout button
            // and the version text to the bottom of the sidebar.
            SpacerKt.Spacer(ColumnScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true), composerImpl, 0);
            long gray = x1.v_2.g;
            float logoutHeight = 40;
            long logoutFontSize = TextUnitKt.getSp(14);
            // The logout lambda is rebuilt when profileViewModel changed (bits 1-3 equal 4) or
            // onLogout changed (bits 7-9 equal 256).
            int logoutChanged = (viewModelBits != 4 ? 0 : 1) | ((dirty & 0x380) == 256 ? 1 : 0);
            Object rememberedLogout = composerImpl.rememberedValue();
            if (logoutChanged != 0 || rememberedLogout == empty) {
                rememberedLogout = new DispatchLambda(10, profileViewModel, onLogout);
                composerImpl.updateRememberedValue(rememberedLogout);
            }
            HomeSectionsKt.ActionButton("Abmelden", false, gray, null, logoutHeight, null, logoutFontSize, (Function0) rememberedLogout, composerImpl, 1597878, 40);
            String versionText = n0.c_2.j("Version ", version);
            long versionColor = x1.v_2.c;
            long versionFontSize = TextUnitKt.getSp(11);
            z0.p1_2.a(versionText, b0.c_2.w(modifier, paddingTitle, paddingSmall, 0.0F, 0.0F, 12), versionColor, versionFontSize, null, 0L, null, 0L, 0, false, 0, 0, null, null,
                    composerImpl, 24960, 0, 262120);
            // Closes the sidebar column node.
            composerImpl.endNode();
            // A Box with no content sits between the sidebar and the content area.
            BoxKt.Box(v.n_2.f(b0.y1_2.o(SizeKt.fillMaxHeight(modifier, 1.0F), 1), x1.v_2.c(x1.v_2.f, 0.1F), rectangleShape), composerImpl, 6);
            Modifier contentModifier = b0.c_2.s(RowScopeInstance.INSTANCE.weight(SizeKt.fillMaxHeight(modifier, 1.0F), 0.75F, true), paddingLarge);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int compositeKeyHash2 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap2 = composerImpl.getCurrentCompositionLocalMap();
            Modifier contentMaterialized = ComposedModifierKt.materializeModifier(composerImpl, contentModifier);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory2 = ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory2);
            } else {
                composerImpl.useNode();
            }
            c1.u_2.G(composerImpl, boxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            c1.u_2.G(composerImpl, localMap2, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            c1.u_2.x(composerImpl, compositeKeyHash2, ComposeUiNode.Companion.getSetCompositeKeyHash());
            c1.u_2.C(composerImpl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            c1.u_2.G(composerImpl, contentMaterialized, ComposeUiNode.Companion.getSetModifier());
            HorizontalOrVertical listSpacing = b0.i_2.g(24);
            Modifier listModifier = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
            // Nearly every value DetailListContent captures is part of this key, including prefs
            // (bits 4-6 equal 32) and profileViewModel (bits 1-3 equal 4). When any of them
            // changes, a new content lambda is built so the list does not draw from earlier
            // captures.
            boolean contentChanged = composerImpl.changed(accentColor) | composerImpl.changed(profileState) | (dirty & 0x70) == 32 | composerImpl.changed(accentColorState) | composerImpl.changedInstance(coroutineScope) | composerImpl.changed(userId) | viewModelBits == 4
                    | composerImpl.changed(autoPlay) | composerImpl.changed(secondToggleOption) | composerImpl.changed(toggleOption) | composerImpl.changed(numberOption) | composerImpl.changedInstance(context) | composerImpl.changed(unknownSourcesAllowed) | composerImpl.changed(toastMessage)
                    | composerImpl.changed(downloadState) | composerImpl.changed(installError);
            Object rememberedContent = composerImpl.rememberedValue();
            if (contentChanged || rememberedContent == empty) {
                rememberedContent = new DetailListContent(selectedItem, accentColor, profileState, prefs, accentColors, coroutineScope, userId, accentColorState, profileViewModel, autoPlay, secondToggleOption, toggleOption, numberOption, version,
                        context, unknownSourcesAllowed, toastMessage, downloadState, installError, showUpdateDialog);
                composerImpl.updateRememberedValue(rememberedContent);
            }
            // LazyColumn fills the content box and builds its items through the remembered
            // DetailListContent.
            LazyDslKt.LazyColumn(listModifier, null, null, false, listSpacing, null, null, true, null, (Function1) rememberedContent, composerImpl, 24582, 494);
            // This call and the next close the content box and then the root row, the two nodes
            // still open at this point.
            composerImpl.endNode();
            composerImpl.endNode();
            // The dialog slots are composed only while showUpdateDialog is true. The empty replace
            // group in the else branch keeps the group structure the same size either way.
            if ((Boolean) showUpdateDialog.getValue()) {
                composerImpl.startReplaceGroup(1285495962);
                boolean canRequestPackageInstalls;
                // canRequestPackageInstalls exists only from API 26. On older releases the code
                // treats installing as allowed.
                if (Build.VERSION.SDK_INT >= 26) {
                    canRequestPackageInstalls = context.getPackageManager().canRequestPackageInstalls();
                } else {
                    canRequestPackageInstalls = true;
                }
                long dialogColor = ColorKt.Color(4279571733L);
                Object rememberedDismiss = composerImpl.rememberedValue();
                if (rememberedDismiss == empty) {
                    // StateAction mode 13 receives showUpdateDialog. It is remembered once, since
                    // its only capture never changes.
                    rememberedDismiss = new StateAction(showUpdateDialog, 13);
                    composerImpl.updateRememberedValue(rememberedDismiss);
                }
                // Each slot is a remembered composable lambda with its own fixed key.
                // StartOrSettingsButton receives the permission result, download state, context,
                // view model and dialog flag.
                z0.a1_2.a((Function0) rememberedDismiss,
                        ComposableLambdaKt.rememberComposableLambda(1383788575, true, new StartOrSettingsButton(canRequestPackageInstalls, downloadState, context, profileViewModel, showUpdateDialog), composerImpl, 0),
                        null, ComposableLambdaKt.rememberComposableLambda(2051170465, true, new SettingsScreenContent(showUpdateDialog, 1), composerImpl, 0),
                        ComposableLambdaKt.rememberComposableLambda(-1576414941, true, new UpdatePermissionDialog(canRequestPackageInstalls), composerImpl, 0),
                        ComposableLambdaKt.rememberComposableLambda(904759652, true, new UpdateMessageContent(1, accentColor, canRequestPackageInstalls), composerImpl, 0), null, dialogColor, 0L, 0L, 0L, 0.0F,
                        null, composerImpl, 102435894, 0, 16020);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(1289115088);
                composerImpl.endReplaceGroup();
            }
        } else {
            // On a skip nothing above runs and the composer keeps the previous output; the restart
            // scope is still registered below.
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScope = composerImpl.endRestartGroup();
        // endRestartGroup returns null when the body read no state that could invalidate it, so no
        // restart callback is needed.
        if (recomposeScope != null) {
            // The callback receives the three parameters and the caller's original changed value,
            // not dirty, with mode 1.
            recomposeScope.updateScope(new app.ui.DispatchLambda(profileViewModel, prefs, onLogout, changed, 1));
        }
    }

    /**
     * Unboxes the State's value through Number, so an Integer or any other numeric box works; a
     * null or non-numeric value throws.
     */
    public static final int getIntValue(State state) {
        return ((Number) state.getValue()).intValue();
    }
}
