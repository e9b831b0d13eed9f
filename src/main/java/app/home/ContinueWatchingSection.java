/*
 * Composes one lazy-list item for a resume-watching section. It draws a header row with a fixed
 * heading and an animated element shown while showDialog is true, then ContinueWatchingRow filled
 * from the items state, then a spacer. Callbacks are cached in the composer's remembered slots.
 * Seven that capture nothing are built once. The resume and filter callbacks are rebuilt only when
 * an input they capture changes. The row gets the navigator focus requester only while isLoading
 * is false.
 */
package app.home;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.focus.FocusRequesterModifierKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment.Vertical;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;

import kotlinx.coroutines.CoroutineScope;
import android.content.Context;

import androidx.tv.material3.MaterialTheme;
import androidx.tv.material3.TextKt;

import app.feed.HomeViewModel;
import app.mapping.ValueMapper;
import app.movies.ui.HomeSectionsKt;
import app.navigation.ItemFilterLambda;

import b0.y1_2;


import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Implements the three-argument item content lambda: the LazyItemScope receiver, the Composer, and
 * the int of changed flags.
 */
public final class ContinueWatchingSection implements Function3 {
    public final FocusRequester navigator;
    public final LazyListState listState;
    /**
     * Shared by the animated header content and the row, so both see the same id.
     */
    public final long seriesId;
    public final State items;
    public final CoroutineScope scope;
    public final LibraryViewModel viewModel;
    public final String title;
    public final String profileId;
    public final State selectedItem;
    /**
     * Despite its name, this holds an activity result launcher, which is handed only to the resume
     * callback.
     */
    public final ManagedActivityResultLauncher dialogState;
    public final Context context;
    public final HomeViewModel repository;
    public final MutableState showDialog;
    public final MutableState isLoading;

    /**
     * Constructor parameter names differ from the fields. They are assigned in declaration order,
     * so the argument order must match the field meanings.
     */
    public ContinueWatchingSection(FocusRequester scrollState, LazyListState listState, long seriesId, State readableState, CoroutineScope coroutineScope, LibraryViewModel libraryViewModel, String str, String str2, State readableState2, ManagedActivityResultLauncher navHandler, Context context, HomeViewModel homeViewModel, MutableState mutableState, MutableState mutableState2) {
        this.navigator = scrollState;
        this.listState = listState;
        this.seriesId = seriesId;
        this.items = readableState;
        this.scope = coroutineScope;
        this.viewModel = libraryViewModel;
        this.title = str;
        this.profileId = str2;
        this.selectedItem = readableState2;
        this.dialogState = navHandler;
        this.context = context;
        this.repository = homeViewModel;
        this.showDialog = mutableState;
        this.isLoading = mutableState2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LazyItemScope item = (LazyItemScope) obj;
        Composer composerArg = (Composer) obj2;
        int intValue = (Integer) obj3;
        Intrinsics.checkNotNullParameter(item, "$this$item");
        // When bits 0x11 of the flags equal 16, no parameter changed and no recomposition is
        // forced. In that case shouldExecute may let the composer skip the body. For example,
        // flags 16 give changed false and skipBit 0.
        boolean changed = (intValue & 0x11) != 16;
        int skipBit = intValue & 1;
        Composer composer = (Composer) composerArg;
        if (composer.shouldExecute(changed, skipBit)) {
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier modifierPadding = b0.c_2.w(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), 32, 0.0F, 0.0F, 0, 6);
            Vertical horizontalAlignment = Alignment.Companion.getCenterVertically();
            // Header row with the section title
            MeasurePolicy rowMeasureLayout = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), horizontalAlignment, composer, 48);
            // The key hash, the locals and the materialized modifier are read before the node
            // starts, so they describe the row's position in the composition.
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap compositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifierPadding);
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            // While inserting for the first time a new layout node is built from the factory; on
            // recomposition the existing node is reused.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            // Each ComposeUiNode setter is passed with its value in a fixed order: measure policy,
            // locals, key hash, deactivation check, then modifier.
            c1.u_2.G(composer, rowMeasureLayout, ComposeUiNode.Companion.getSetMeasurePolicy());
            c1.u_2.G(composer, compositionLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            c1.u_2.x(composer, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            c1.u_2.C(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            c1.u_2.G(composer, materialized, ComposeUiNode.Companion.getSetModifier());
            // The heading is a fixed literal in the theme's titleMedium style; the title field is
            // not used here.
            TextKt.Text__4IGK_g("Wie geht\u2019s weiter?", null, x1.v_2.f, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getTitleMedium(), composer, 390, 0, 65530);
            long seriesId = this.seriesId;
            // Visibility follows showDialog on each recomposition. The composable lambda is
            // remembered under a fixed key, so its identity stays stable while seriesId reaches
            // SettingsListLambda.
            AnimatedVisibilityKt.AnimatedVisibility((Boolean) this.showDialog.getValue(), null, s.k0_2.c(null, 3), s.k0_2.d(null, 3), null, (Function3) ComposableLambdaKt.rememberComposableLambda(1151318611, true, new SettingsListLambda(seriesId, 0), composer, 0), composer, 200064, 18);
            // Closing the node here makes the row below a sibling of the header, not one of its
            // children.
            composer.endNode();
            State items = this.items;
            // Reading the state during composition subscribes this item, so a new list triggers
            // recomposition.
            List list = (List) items.getValue();
            // While loading, the bare modifier is used, so the navigator requester has nothing to
            // focus until loading ends.
            Modifier modifierOffset = b0.c_2.q(!((Boolean) this.isLoading.getValue()).booleanValue() ? FocusRequesterModifierKt.focusRequester(modifierCompanion, this.navigator) : modifierCompanion, 0.0F, -15, 1);
            Object empty = Composer.Companion.getEmpty();
            Object objRememberedValue = composer.rememberedValue();
            // Each rememberedValue call reads the next slot in order. The sequence of these calls
            // must be the same on every composition, or cached values would be read from the wrong
            // slots.
            if (objRememberedValue == empty) {
                objRememberedValue = new ValueMapper(25);
                composer.updateRememberedValue(objRememberedValue);
            }
            Function1 function1 = (Function1) objRememberedValue;
            Object objRememberedValue2 = composer.rememberedValue();
            if (objRememberedValue2 == empty) {
                objRememberedValue2 = new ValueMapper(26);
                composer.updateRememberedValue(objRememberedValue2);
            }
            Function1 function12 = (Function1) objRememberedValue2;
            Object objRememberedValue3 = composer.rememberedValue();
            if (objRememberedValue3 == empty) {
                objRememberedValue3 = new ValueMapper(27);
                composer.updateRememberedValue(objRememberedValue3);
            }
            Function1 function13 = (Function1) objRememberedValue3;
            Object objRememberedValue4 = composer.rememberedValue();
            if (objRememberedValue4 == empty) {
                objRememberedValue4 = new ValueMapper(28);
                composer.updateRememberedValue(objRememberedValue4);
            }
            Function1 function14 = (Function1) objRememberedValue4;
            Object objRememberedValue5 = composer.rememberedValue();
            if (objRememberedValue5 == empty) {
                objRememberedValue5 = new ValueMapper(29);
                composer.updateRememberedValue(objRememberedValue5);
            }
            Function1 function15 = (Function1) objRememberedValue5;
            Object objRememberedValue6 = composer.rememberedValue();
            if (objRememberedValue6 == empty) {
                objRememberedValue6 = new MovieItemLambda(0);
                composer.updateRememberedValue(objRememberedValue6);
            }
            Function1 function16 = (Function1) objRememberedValue6;
            Object objRememberedValue7 = composer.rememberedValue();
            if (objRememberedValue7 == empty) {
                objRememberedValue7 = new MovieItemLambda(1);
                composer.updateRememberedValue(objRememberedValue7);
            }
            Function1 function17 = (Function1) objRememberedValue7;
            // Collects change flags for every value the resume callback captures. changed compares
            // by equality for states and strings, and changedInstance compares by identity for
            // objects.
            boolean zChanged = composer.changed(items);
            CoroutineScope coroutineScope = this.scope;
            boolean zChangedInstance6 = zChanged | composer.changedInstance(coroutineScope);
            LibraryViewModel libraryViewModel = this.viewModel;
            boolean zChangedInstance7 = zChangedInstance6 | composer.changedInstance(libraryViewModel);
            String str = this.title;
            boolean zChanged2 = zChangedInstance7 | composer.changed(str);
            String str2 = this.profileId;
            boolean zChanged3 = zChanged2 | composer.changed(str2);
            State readableState = this.selectedItem;
            boolean zChanged4 = zChanged3 | composer.changed(readableState);
            ManagedActivityResultLauncher navHandler = this.dialogState;
            boolean zChangedInstance8 = zChanged4 | composer.changedInstance(navHandler);
            Context context = this.context;
            boolean zChangedInstance9 = zChangedInstance8 | composer.changedInstance(context);
            Object objRememberedValue8 = composer.rememberedValue();
            // The cached callback is replaced when any captured input differs, or when the slot is
            // still empty on first composition.
            if (zChangedInstance9 || objRememberedValue8 == empty) {
                ResumeActionLambda resumeAction = new ResumeActionLambda(coroutineScope, items, libraryViewModel, str, navHandler, context, str2, readableState);
                composer.updateRememberedValue(resumeAction);
                objRememberedValue8 = resumeAction;
            }
            Function1 function18 = (Function1) objRememberedValue8;
            // The filter callback depends on a different set of inputs: scope, items, view model,
            // repository and profileId. It is not rebuilt when title, selectedItem, the launcher
            // or context change.
            boolean zChangedInstance10 = composer.changedInstance(coroutineScope) | composer.changed(items) | composer.changedInstance(libraryViewModel);
            HomeViewModel homeViewModel = this.repository;
            boolean zChangedInstance11 = zChangedInstance10 | composer.changedInstance(homeViewModel) | composer.changed(str2);
            Object objRememberedValue9 = composer.rememberedValue();
            if (zChangedInstance11 || objRememberedValue9 == empty) {
                ItemFilterLambda itemFilter = new ItemFilterLambda(coroutineScope, libraryViewModel, homeViewModel, str2, items);
                composer.updateRememberedValue(itemFilter);
                objRememberedValue9 = itemFilter;
            }
            Function1 function19 = (Function1) objRememberedValue9;
            HomeSectionsKt.ContinueWatchingRow(modifierOffset, list, this.listState, seriesId, function1, function12, function13, function14, function15, function16, function17, 5, function18, function19, null, composer, 920322096);
            SpacerKt.Spacer(y1_2.g(modifierCompanion, 15), composer, 0);
        } else {
            // When skipped, the output from the previous composition is kept as it is.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
