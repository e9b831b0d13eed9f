/*
 * Draws a stream's detail panel as a Compose body: a padded column holding a row of four tab
 * buttons and, below it, a weighted box whose contents depend on the label stored in
 * selectedSection. Tabs write to selectedSection through remembered focus and click callbacks, and
 * the next composition reads that state to pick the Info, Beschreibung, Besetzung or VideoCodec
 * branch. The constructor supplies every input, and invoke only reads them. The selection state
 * and the focus requester are objects shared with the caller. Every layout node is opened with
 * startReusableNode and closed with endNode, and every branch sits in a replace group with its own
 * key, so opens and closes must stay paired when editing.
 */
package app.ui;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import androidx.compose.foundation.FocusableKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.AspectRatioKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.TypographyKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.focus.FocusChangedModifierKt;
import androidx.compose.ui.focus.FocusRequesterModifierKt;
import androidx.compose.ui.input.key.KeyInputModifierKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.internal.InlineClassHelperKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListStateKt;
import androidx.compose.material3.Typography;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import app.cast.CastLambda;
import app.coroutines.DispatchLambda;
import app.feed.PlayerViewModel;
import app.lambda.SelectLambda;
import app.movies.ui.KeyEventHandler;
import com.example.jellyclient2025.api.CastCrew;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * invoke receives a Composer and a changed-flags Integer and returns Unit, which is the shape of a
 * composable body lambda, so all of the drawing happens inside that one call.
 */
public final class StreamDetailsContent implements Function2 {
    /**
     * Packed color as a long. It is used for the tab buttons, the section headers, the director
     * label, the cast items and the scroll thumb while the description flag is set.
     */
    public final long labelColor;
    /**
     * Focus requester attached to the first tab and also handed to RowContentBuilder in the
     * description branch.
     */
    public final FocusRequester onItemClick;
    /**
     * Callback wrapped by each tab's key-event handler. The handler is rebuilt only when a
     * different onAction is supplied.
     */
    public final Function0 onAction;
    /**
     * Holds the label of the current tab. Content appears only when it equals one of the four
     * labels built in invoke. It must not hold null, because invoke calls hashCode on its value.
     */
    public final MutableState selectedSection;
    /**
     * Pipe-separated quality tags that the Info tab splits into chips. It must not be null, since
     * it is split without a check.
     */
    public final String tags;
    /**
     * Runtime in milliseconds. Zero or a negative value yields an empty runtime string, which
     * hides that caption.
     */
    public final long durationMillis;
    /**
     * May be null. It supplies the main cast list for Besetzung and the director for Info, and
     * both reads check for null first.
     */
    public final CastCrew castCrew;
    /**
     * Read only in the VideoCodec branch, for the bitrate, frame rate, codec and container values.
     */
    public final PlayerViewModel streamInfo;
    /**
     * Passed as the first argument to the image call on the right of the Info tab. An empty string
     * leaves out both the image and the spacer before it.
     */
    public final String subtitle;
    public final String title;
    /**
     * Joined with bullets under the captions in Info. An empty list hides that line and its
     * spacer.
     */
    public final List genres;
    /**
     * Shown as a caption in Info only when non-empty. It must not be null because length() is
     * called on it directly.
     */
    public final String audioSummary;
    /**
     * Shown as a caption after the audio summary, only when non-empty. It must not be null.
     */
    public final String language;
    /**
     * Passed to the description list builder and included in that builder's remember keys.
     */
    public final String shareUrl;

    /**
     * The arguments map in order: str to tags, str2 to subtitle, str3 to title, list to genres,
     * str4 to audioSummary, str5 to language and str6 to shareUrl. Nothing is checked here;
     * references are stored as given.
     */
    public StreamDetailsContent(long labelColor, FocusRequester focusRequester, Function0 action0, MutableState mutableState, String str, long duration, CastCrew castCrew, PlayerViewModel streamInfo, String str2, String str3, List list, String str4, String str5, String str6) {
        this.labelColor = labelColor;
        this.onItemClick = focusRequester;
        this.onAction = action0;
        this.selectedSection = mutableState;
        this.tags = str;
        this.durationMillis = duration;
        this.castCrew = castCrew;
        this.streamInfo = streamInfo;
        this.subtitle = str2;
        this.title = str3;
        this.genres = list;
        this.audioSummary = str4;
        this.language = str5;
        this.shareUrl = str6;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composerArg = (Composer) obj;
        int changed = (Integer) obj2;
        Alignment.Vertical itemAlignment = Alignment.Companion.getCenterVertically();
        Alignment boxAlignment = Alignment.Companion.getTopStart();
        Alignment.Vertical rowAlignment = Alignment.Companion.getTop();
        Alignment.Horizontal columnAlignment = Alignment.Companion.getStart();
        // The low two bits of changed carry the caller's change information. A value of 2 lets
        // shouldExecute report that the body may be skipped, and bit 0 is handed over alongside
        // it.
        boolean shouldCompose = (changed & 3) != 2;
        int forceFlag = changed & 1;
        Composer composer = (Composer) composerArg;
        if (composer.shouldExecute(shouldCompose, forceFlag)) {
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier fillMaxSize = SizeKt.fillMaxSize(modifierCompanion, 1f);
            // margin 32 goes into the outer modifier. It is reused later in the cast row padding
            // and in the spacer before the Info image.
            float margin = 32;
            Modifier modifierS = b0.c_2.s(fillMaxSize, margin);
            // The outer column stacks the tab row, a spacer and the content box from the top.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), columnAlignment, composer, 0);
            // Node-building pattern used throughout: capture the composite key hash and the
            // current composition locals, then materialize the modifier, then start a reusable
            // node. The node is created on first insertion or reused on recomposition, and finally
            // the policy, locals and modifier are applied to it.
            int iHashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap group = composer.getCurrentCompositionLocalMap();
            Modifier modifierC = ComposedModifierKt.materializeModifier(composer, modifierS);
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            // createNode runs only while the composer is inserting new content. On recomposition,
            // useNode picks up the node that is already in the tree.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            // The measure policy, resolved locals, key hash and modifier are set right after the
            // node starts and before any child is emitted, so children attach to a fully
            // configured node.
            c1.u_2.G(composer, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            c1.u_2.G(composer, group, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            a5.b_2.w(composer, iHashCode, composer, composer, modifierC);
            Modifier modifierF = SizeKt.fillMaxWidth(modifierCompanion, 1f);
            // gap 16 serves as the tab spacing, the cast row spacing, the Info column spacing, the
            // end inset of the Info and description areas, and the space between the VideoCodec
            // rows.
            float gap = 16;
            // The tab row lays its buttons out left to right, 16 apart, aligned to the top.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(b0.i_2.g(gap), rowAlignment, composer, 6);
            int iHashCode2 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap group2 = composer.getCurrentCompositionLocalMap();
            Modifier modifierC2 = ComposedModifierKt.materializeModifier(composer, modifierF);
            Function0 nodeFactory2 = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory2);
            } else {
                composer.useNode();
            }
            a5.b_2.w(composer, a5.b_2.c(composer, rowPolicy, composer, group2, iHashCode2), composer, composer, modifierC2);
            // These labels are also the values stored in selectedSection and matched by the switch
            // below. Renaming a tab therefore means changing the matching string there too. The
            // same text is what the buttons display.
            Iterable sections = CollectionsKt.listOf(new String[]{"Info", "Beschreibung", "Besetzung", "VideoCodec"});
            // The loop runs inside one replace group, so the remembered callbacks of all four tabs
            // live in one region of the slot table.
            composer.startReplaceGroup(-1621477899);
            Iterator iterator = sections.iterator();
            Object emptyMarker = Composer.Companion.getEmpty();

            // index starts at 0. The guard below fires only if index wraps past Integer.MAX_VALUE,
            // which a four-item list cannot reach.
            int index = 0;
            while (iterator.hasNext()) {
                Object next = iterator.next();
                int nextIndex = index + 1;
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                String str = (String) next;
                // A tab is drawn as selected when its label equals the stored selection. areEqual
                // also accepts a null value without throwing.
                boolean zA = Intrinsics.areEqual((String) this.selectedSection.getValue(), str);
                // Only the first tab receives the focus requester
                Modifier tabModifier = index == 0 ? FocusRequesterModifierKt.focusRequester(modifierCompanion, this.onItemClick) : modifierCompanion;
                // Each remembered callback is rebuilt when its key changed, or when the slot still
                // holds the empty marker on first composition. Otherwise the instance stored by
                // the previous composition is reused.
                boolean zF = composer.changed(str);
                Object objQ = composer.rememberedValue();
                if (zF || objQ == emptyMarker) {
                    // Focus-change callback built from the tab label and the selection state,
                    // keyed on the label.
                    objQ = new SelectLambda(16, str, this.selectedSection);
                    composer.updateRememberedValue(objQ);
                }
                Modifier modifierU = FocusChangedModifierKt.onFocusChanged(tabModifier, (Function1) objQ);
                Function0 onAction = this.onAction;
                boolean zF2 = composer.changed(onAction);
                Object objQ2 = composer.rememberedValue();
                if (zF2 || objQ2 == emptyMarker) {
                    // Key handler wrapping onAction. It is rebuilt only when onAction differs from
                    // the value seen last time.
                    objQ2 = new KeyEventHandler(onAction, 13);
                    composer.updateRememberedValue(objQ2);
                }
                // The modifier chain is built in this order: the optional focus requester, then
                // the focus-change callback, then the key handler.
                Modifier modifierE = KeyInputModifierKt.onKeyEvent(modifierU, (Function1) objQ2);
                boolean zF3 = composer.changed(str);
                Object objQ3 = composer.rememberedValue();
                if (zF3 || objQ3 == emptyMarker) {
                    // Click callback built from the label and the selection state, keyed on the
                    // label like the focus callback.
                    objQ3 = new DispatchLambda(13, str, this.selectedSection);
                    composer.updateRememberedValue(objQ3);
                }
                // Renders the tab with its label, the selected flag, the shared label color, the
                // combined modifier and the click callback.
                CategoryScreens.LabeledButton(str, zA, this.labelColor, modifierE, (Function0) objQ3, composer, 0, 0);
                index = nextIndex;
            }
            composer.endReplaceGroup();
            // Closes the tab row node opened before the loop.
            composer.endNode();
            // Vertical gap of 22 between the tabs and the content.
            SpacerKt.Spacer(b0.y1_2.g(modifierCompanion, 22), composer, 0);
            Modifier modifierF2 = SizeKt.fillMaxWidth(modifierCompanion, 1f);
            float weight = 1.0f;
            // weight is the constant 1.0, so this guard passes. Any new value must stay above
            // zero, or the guard throws IllegalArgumentException.
            if (Float.compare(weight, 0.0f) <= 0) {
                InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
            }
            // With fill set to true, the content box takes all the column height left after the
            // tab row and spacer. That gives the lazy lists and scroll columns inside it a bounded
            // height.
            Modifier modifierThen = modifierF2.then(ColumnScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0f, true));
            // The content box places its child at the top start.
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(boxAlignment, false);
            int iHashCode3 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap group3 = composer.getCurrentCompositionLocalMap();
            Modifier modifierC3 = ComposedModifierKt.materializeModifier(composer, modifierThen);
            Function0 nodeFactory3 = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory3);
            } else {
                composer.useNode();
            }
            a5.b_2.w(composer, a5.b_2.d(composer, boxPolicy, composer, group3, iHashCode3), composer, composer, modifierC3);
            // Switching on the hash and then confirming with equals picks the branch. A label
            // whose hash matches but whose text differs falls into the same empty group as an
            // unknown label.
            String str2 = (String) this.selectedSection.getValue();
            int iHashCode4 = str2.hashCode();
            CastCrew castCrew = this.castCrew;
            switch (iHashCode4) {
                case -1411561517: {
                    if (!str2.equals("Besetzung")) {
                        // An empty group under the shared fallback key keeps the slot layout
                        // consistent when nothing is drawn.
                        composer.startReplaceGroup(1240168052);
                        composer.endReplaceGroup();
                        break;
                    }
                    // Besetzung shows the main cast in a horizontal lazy row, or a centered notice
                    // when there is no cast.
                    composer.startReplaceGroup(1236625806);
                    // A null castCrew, a null main cast and an empty list all lead to the notice
                    // branch.
                    List mainCast = castCrew != null ? castCrew.getMainCast() : null;
                    if (mainCast != null && !mainCast.isEmpty()) {
                        composer.startReplaceGroup(1236749775);
                        Arrangement.HorizontalOrVertical spacing = b0.i_2.g(gap);
                        PaddingValues paddingValuesE = b0.c_2.e(0.0f, 0.0f, margin, gap, 3);
                        Modifier modifierD = SizeKt.fillMaxSize(modifierCompanion, 1f);
                        // The item builder is rebuilt when the cast list instance or the label
                        // color changes. changedInstance compares by identity, so a new list
                        // object with the same members still triggers a rebuild.
                        boolean zH = composer.changedInstance(mainCast) | composer.changed(this.labelColor);
                        Object objQ4 = composer.rememberedValue();
                        if (zH || objQ4 == emptyMarker) {
                            objQ4 = new CastLambda(1, this.labelColor, mainCast);
                            composer.updateRememberedValue(objQ4);
                        }
                        // LazyRow composes cast items only as they come into view. The items are
                        // spaced by 16, centered vertically, and drawn by the remembered builder.
                        LazyDslKt.LazyRow(modifierD, null, paddingValuesE, false, spacing, itemAlignment, null, true, null, (Function1) objQ4, composer, 221574, 458);
                        composer.endReplaceGroup();
                    } else {
                        // Fallback branch: a full-size box centered on its single text child.
                        composer.startReplaceGroup(1237626486);
                        Modifier modifierD2 = SizeKt.fillMaxSize(modifierCompanion, 1f);
                        MeasurePolicy boxPolicy2 = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                        int iHashCode5 = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap group4 = composer.getCurrentCompositionLocalMap();
                        Modifier modifierC4 = ComposedModifierKt.materializeModifier(composer, modifierD2);
                        Function0 nodeFactory4 = ComposeUiNode.Companion.getConstructor();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory4);
                        } else {
                            composer.useNode();
                        }
                        a5.b_2.w(composer, a5.b_2.d(composer, boxPolicy2, composer, group4, iHashCode5), composer, composer, modifierC4);
                        // German notice text, drawn in bodyMedium from the current typography.
                        z0.p1_2.a("Keine Besetzungsinformationen verfügbar.", null, x1.v_2.c(x1.e0_2.q(), 0.4f), 0L, null, 0L, null, 0L, 0, false, 0, 0, null, ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodyMedium(), composer, 390, 0, 131066);
                        composer.endNode();
                        composer.endReplaceGroup();
                    }
                    composer.endReplaceGroup();
                    break;
                }
                case 2283726: {
                    if (!str2.equals("Info")) {
                        composer.startReplaceGroup(1240168052);
                        composer.endReplaceGroup();
                        break;
                    }
                    // Info shows a row with a scrolling text column on the left and an optional
                    // image on the right.
                    composer.startReplaceGroup(1226040980);
                    // The scroll state is remembered, so the position survives recomposition while
                    // this branch stays in the composition.
                    ScrollState scrollStateR = ScrollKt.rememberScrollState(0, composer, 0, 1);
                    String str4 = this.tags;
                    // Tag chips are derived from tags only when tags changes: split on "|", trim
                    // each piece, drop the blanks. For example, "HDR | 4K || " splits into "HDR ",
                    // " 4K ", "", " " and ends as HDR and 4K.
                    boolean zF4 = composer.changed(str4);
                    Object objQ5 = composer.rememberedValue();
                    if (zF4 || objQ5 == emptyMarker) {
                        Iterable iterableT0 = StringsKt.split(str4, new String[]{"|"}, false, 0);
                        // The list is presized to the split result's size, or to 10 when that size
                        // is not known.
                        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterableT0, 10));
                        Iterator it2 = iterableT0.iterator();
                        while (it2.hasNext()) {
                            arrayList.add(StringsKt.trim((String) it2.next()).toString());
                        }
                        ArrayList arrayList2 = new ArrayList();
                        for (Object obj3 : arrayList) {
                            if (((String) obj3).length() > 0) {
                                arrayList2.add(obj3);
                            }
                        }
                        composer.updateRememberedValue(arrayList2);
                        objQ5 = arrayList2;
                    }
                    List list = (List) objQ5;
                    long duration = this.durationMillis;
                    // The runtime caption is recomputed only when durationMillis changes.
                    boolean zE = composer.changed(duration);
                    Object obj4 = composer.rememberedValue();
                    if (zE || obj4 == emptyMarker) {
                        // Seconds and minutes are truncated, not rounded. 5,400,000 ms gives 5400
                        // s, 90 min, 1 h and 30 min, so "1 Std 30 Min". 2,700,000 ms gives "45
                        // Min". 59,999 ms gives "0 Min", which is non-empty and still shown.
                        if (duration > 0L) {
                            long totalSeconds = duration / 1000;
                            long sixty = 60;
                            long totalMinutes = totalSeconds / sixty;
                            long hours = totalMinutes / sixty;
                            long minutes = totalMinutes % sixty;
                            obj4 = hours > 0L ? hours + " Std " + minutes + " Min" : minutes + " Min";
                        } else {
                            // A non-positive duration produces an empty string, which hides the
                            // runtime caption below.
                            obj4 = "";
                        }
                        composer.updateRememberedValue(obj4);
                    }
                    String str5 = (String) obj4;
                    Modifier modifierW = b0.c_2.w(SizeKt.fillMaxSize(modifierCompanion, 1f), 0.0f, 0.0f, gap, 0.0f, 11);
                    // SpaceBetween pushes the text column and the image to opposite ends of the
                    // row.
                    MeasurePolicy rowPolicy2 = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceBetween(), rowAlignment, composer, 6);
                    int iHashCode6 = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap group5 = composer.getCurrentCompositionLocalMap();
                    Modifier modifierC5 = ComposedModifierKt.materializeModifier(composer, modifierW);
                    Function0 nodeFactory5 = ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory5);
                    } else {
                        composer.useNode();
                    }
                    a5.b_2.w(composer, a5.b_2.c(composer, rowPolicy2, composer, group5, iHashCode6), composer, composer, modifierC5);
                    if (Float.compare(weight, 0.0f) <= 0) {
                        InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
                    }
                    // The text column takes the row's remaining width through a weight of 1. It is
                    // focusable and scrolls vertically with the state remembered above.
                    Modifier modifierV = ScrollKt.verticalScroll(FocusableKt.focusable(RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0f, true), true, null), scrollStateR, true, null, false);
                    // Sections inside the scroll column are spaced by 16.
                    MeasurePolicy columnPolicy2 = ColumnKt.columnMeasurePolicy(b0.i_2.g(gap), columnAlignment, composer, 6);
                    int iHashCode7 = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap group6 = composer.getCurrentCompositionLocalMap();
                    Modifier modifierC6 = ComposedModifierKt.materializeModifier(composer, modifierV);
                    Function0 nodeFactory6 = ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory6);
                    } else {
                        composer.useNode();
                    }
                    c1.u_2.G(composer, columnPolicy2, ComposeUiNode.Companion.getSetMeasurePolicy());
                    c1.u_2.G(composer, group6, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    a5.b_2.w(composer, iHashCode7, composer, composer, modifierC6);
                    Arrangement.Vertical topArrangement = Arrangement.INSTANCE.getTop();
                    // A plain column wraps the title on its own.
                    MeasurePolicy columnPolicy3 = ColumnKt.columnMeasurePolicy(topArrangement, columnAlignment, composer, 0);
                    int iHashCode8 = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap group7 = composer.getCurrentCompositionLocalMap();
                    Modifier modifierC7 = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
                    Function0 nodeFactory7 = ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory7);
                    } else {
                        composer.useNode();
                    }
                    c1.u_2.G(composer, columnPolicy3, ComposeUiNode.Companion.getSetMeasurePolicy());
                    c1.u_2.G(composer, group7, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    a5.b_2.w(composer, iHashCode8, composer, composer, modifierC7);

                    long textColor = x1.e0_2.q();
                    ProvidableCompositionLocal typographyKey = TypographyKt.getLocalTypography();
                    TextStyle titleStyle = ((Typography) composer.consume(typographyKey)).getHeadlineSmall();
                    FontWeight titleWeight = FontWeight.Companion.getExtraBold();
                    // The title is drawn in the typography's headlineSmall style with an extra
                    // bold weight.
                    z0.p1_2.a(this.title, null, textColor, 0L, titleWeight, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 1573248, 0, 131002);
                    composer.endNode();
                    // A second column groups the caption row with the genre line.
                    MeasurePolicy columnPolicy4 = ColumnKt.columnMeasurePolicy(topArrangement, columnAlignment, composer, 0);
                    int iHashCode9 = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap group8 = composer.getCurrentCompositionLocalMap();
                    Modifier modifierC8 = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
                    Function0 nodeFactory8 = ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory8);
                    } else {
                        composer.useNode();
                    }
                    c1.u_2.G(composer, columnPolicy4, ComposeUiNode.Companion.getSetMeasurePolicy());
                    c1.u_2.G(composer, group8, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    a5.b_2.w(composer, iHashCode9, composer, composer, modifierC8);
                    float smallGap = 8;
                    // The caption row spaces its items 8 apart and centers them vertically.
                    MeasurePolicy rowPolicy3 = RowKt.rowMeasurePolicy(b0.i_2.g(smallGap), itemAlignment, composer, 54);
                    int iHashCode10 = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap group9 = composer.getCurrentCompositionLocalMap();
                    Modifier modifierC9 = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
                    Function0 nodeFactory9 = ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory9);
                    } else {
                        composer.useNode();
                    }
                    a5.b_2.w(composer, a5.b_2.c(composer, rowPolicy3, composer, group9, iHashCode10), composer, composer, modifierC9);
                    // Each caption is emitted only when its text is non-empty. The shown and
                    // hidden cases use separate group keys, so the composer can tell them apart.
                    if (this.audioSummary.length() > 0) {
                        composer.startReplaceGroup(671336269);
                        CategoryScreens.SectionCaption(this.audioSummary, composer, 0);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(671438135);
                        composer.endReplaceGroup();
                    }
                    if (this.language.length() > 0) {
                        composer.startReplaceGroup(671514984);
                        CategoryScreens.SectionCaption(this.language, composer, 0);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(671621655);
                        composer.endReplaceGroup();
                    }
                    if (str5.length() > 0) {
                        composer.startReplaceGroup(671698504);
                        CategoryScreens.SectionCaption(str5, composer, 0);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(671805175);
                        composer.endReplaceGroup();
                    }
                    // Closes the caption row.
                    composer.endNode();
                    Collection genres = this.genres;
                    // The genre line and the 6 spacer above it appear only for a non-empty list.
                    if (!genres.isEmpty()) {
                        composer.startReplaceGroup(-517506848);
                        SpacerKt.Spacer(b0.y1_2.g(modifierCompanion, 6), composer, 0);
                        // A limit of -1 means no limit, so every genre appears. For example, Drama
                        // and Krimi become "Drama  •  Krimi".
                        String strO = CollectionsKt.joinToString(genres, "  •  ", "", "", -1, "...", null);
                        long genreColor = x1.v_2.c(x1.e0_2.q(), 0.6f);
                        TextStyle genreStyle = ((Typography) composer.consume(typographyKey)).getBodyMedium();
                        z0.p1_2.a(strO, null, genreColor, 0L, FontWeight.Companion.getMedium(), 0L, null, 0L, 0, false, 0, 0, null, genreStyle, composer, 1573248, 0, 131002);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-516996557);
                        composer.endReplaceGroup();
                    }
                    // Closes the column that holds the captions and genres.
                    composer.endNode();
                    // The director block appears only when castCrew and its director are both
                    // non-null. An empty director string still renders the block.
                    String director = castCrew != null ? castCrew.getDirector() : null;
                    if (director == null) {
                        composer.startReplaceGroup(-1149397006);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1149397005);
                        MeasurePolicy columnPolicy5 = ColumnKt.columnMeasurePolicy(topArrangement, columnAlignment, composer, 0);
                        int iHashCode11 = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap group10 = composer.getCurrentCompositionLocalMap();
                        Modifier modifierC10 = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
                        Function0 nodeFactory10 = ComposeUiNode.Companion.getConstructor();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory10);
                        } else {
                            composer.useNode();
                        }
                        c1.u_2.G(composer, columnPolicy5, ComposeUiNode.Companion.getSetMeasurePolicy());
                        c1.u_2.G(composer, group10, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        a5.b_2.w(composer, iHashCode11, composer, composer, modifierC10);
                        TextStyle labelStyle = ((Typography) composer.consume(typographyKey)).getLabelSmall();
                        // The label uses labelColor in bold labelSmall, and the name below it uses
                        // bodyLarge.
                        z0.p1_2.a("Regie", null, this.labelColor, 0L, FontWeight.Companion.getBold(), 0L, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 1572870, 0, 131002);
                        z0.p1_2.a(director, null, x1.e0_2.q(), 0L, null, 0L, null, 0L, 0, false, 0, 0, null, ((Typography) composer.consume(typographyKey)).getBodyLarge(), composer, 384, 0, 131066);
                        composer.endNode();
                        composer.endReplaceGroup();
                    }
                    // The quality block is skipped when the parsed tag list is empty, which
                    // includes a tags string made only of pipes and spaces.
                    if (list.isEmpty()) {
                        composer.startReplaceGroup(-1147666554);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1148845701);
                        MeasurePolicy columnPolicy6 = ColumnKt.columnMeasurePolicy(topArrangement, columnAlignment, composer, 0);
                        int iHashCode12 = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap group11 = composer.getCurrentCompositionLocalMap();
                        Modifier modifierC11 = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
                        Function0 nodeFactory11 = ComposeUiNode.Companion.getConstructor();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory11);
                        } else {
                            composer.useNode();
                        }
                        c1.u_2.G(composer, columnPolicy6, ComposeUiNode.Companion.getSetMeasurePolicy());
                        c1.u_2.G(composer, group11, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        // The key hash, the node assertion and the modifier are set on the quality
                        // column before its children are emitted.
                        c1.u_2.x(composer, iHashCode12, ComposeUiNode.Companion.getSetCompositeKeyHash());
                        c1.u_2.C(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                        c1.u_2.G(composer, modifierC11, ComposeUiNode.Companion.getSetModifier());
                        long captionColor = x1.v_2.c(x1.e0_2.q(), 0.4f);
                        TextStyle captionStyle = ((Typography) composer.consume(typographyKey)).getLabelSmall();
                        FontWeight captionWeight = FontWeight.Companion.getBold();
                        float tinyGap = 4;
                        // Caption "Qualität" above the chips, using the 0.4 color and bold
                        // labelSmall.
                        z0.p1_2.a("Qualität", b0.c_2.w(modifierCompanion, 0.0f, 0.0f, 0.0f, tinyGap, 7), captionColor, 0L, captionWeight, 0L, null, 0L, 0, false, 0, 0, null, captionStyle, composer, 1573302, 0, 131000);
                        // Chips sit in a row, spaced 8 apart and aligned to the top.
                        MeasurePolicy rowPolicy4 = RowKt.rowMeasurePolicy(b0.i_2.g(smallGap), rowAlignment, composer, 6);
                        int iHashCode13 = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap group12 = composer.getCurrentCompositionLocalMap();
                        Modifier modifierC12 = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
                        Function0 nodeFactory12 = ComposeUiNode.Companion.getConstructor();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory12);
                        } else {
                            composer.useNode();
                        }
                        a5.b_2.w(composer, a5.b_2.c(composer, rowPolicy4, composer, group12, iHashCode13), composer, composer, modifierC12);
                        composer.startReplaceGroup(-1570950814);
                        // Each tag gets its own box, opened and closed inside the loop, so the
                        // node count follows the list size. The surrounding replace group lets
                        // that count change between compositions.
                        for (String str6 : (List<String>) list) {
                            // Each chip's modifier is built from the 8 and 4 spacing values and
                            // the 0.2 color.
                            Modifier modifierT = b0.c_2.t(v.n_2.h(modifierCompanion, 1, x1.v_2.c(x1.e0_2.q(), 0.2f), j0.g_2.a(6)), smallGap, tinyGap);
                            MeasurePolicy boxPolicy3 = BoxKt.maybeCachedBoxMeasurePolicy(boxAlignment, false);
                            int iHashCode14 = Long.hashCode(composer.getCompositeKeyHashCode());
                            CompositionLocalMap group13 = composer.getCurrentCompositionLocalMap();
                            Modifier modifierC13 = ComposedModifierKt.materializeModifier(composer, modifierT);
                            Function0 nodeFactory13 = ComposeUiNode.Companion.getConstructor();
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(nodeFactory13);
                            } else {
                                composer.useNode();
                            }
                            c1.u_2.x(composer, a5.b_2.d(composer, boxPolicy3, composer, group13, iHashCode14), ComposeUiNode.Companion.getSetCompositeKeyHash());
                            c1.u_2.C(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                            c1.u_2.G(composer, modifierC13, ComposeUiNode.Companion.getSetModifier());
                            long tagColor = x1.v_2.c(x1.e0_2.q(), 0.9f);
                            TextStyle tagStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getLabelSmall();
                            FontWeight fontWeight = FontWeight.Companion.getLight();
                            z0.p1_2.a(str6, null, tagColor, 0L, FontWeight.Companion.getBold(), 0L, null, 0L, 0, false, 0, 0, null, tagStyle, composer, 1573248, 0, 131002);
                            composer.endNode();
                        }
                        composer.endReplaceGroup();
                        // Closes the chip row, and the next line closes the quality column.
                        composer.endNode();
                        composer.endNode();
                        composer.endReplaceGroup();
                    }
                    // Closes the scrolling text column. The image that follows sits beside it in
                    // the outer row.
                    composer.endNode();
                    String str7 = this.subtitle;
                    // The image and its spacer of margin 32 are shown only for a non-empty
                    // subtitle.
                    if (str7.length() > 0) {
                        composer.startReplaceGroup(-1271466765);
                        SpacerKt.Spacer(b0.y1_2.o(modifierCompanion, margin), composer, 0);
                        // fillMaxHeight with an aspect ratio of 0.6666667 makes the width two
                        // thirds of the height when the row has room. For example, a 300-tall slot
                        // gives a 200-wide image.
                        Modifier modifierH2 = AspectRatioKt.aspectRatio(SizeKt.fillMaxHeight(modifierCompanion, 1.0f), 0.6666667f, false);
                        float cornerRadius = 12;
                        // The same radius of 12 builds the shape passed to clip and to the
                        // modifier call on the next line.
                        Modifier modifierB = ClipKt.clip(modifierH2, j0.g_2.a(cornerRadius));
                        // ContentScale.Crop fills the clipped frame and cuts off whatever does not
                        // fit its proportions.
                        e8.n_2.b(str7, null, v.n_2.h(modifierB, 1, x1.v_2.c(x1.e0_2.q(), 0.2f), j0.g_2.a(cornerRadius)), ContentScale.Companion.getCrop(), 0.0f, null, composer, 1572912, 4024);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1270762352);
                        composer.endReplaceGroup();
                    }
                    // Closes the outer Info row.
                    composer.endNode();
                    composer.endReplaceGroup();
                    break;
                }
                case 349600891: {
                    if (!str2.equals("VideoCodec")) {
                        composer.startReplaceGroup(1240168052);
                        composer.endReplaceGroup();
                        break;
                    }
                    // VideoCodec formats five values from streamInfo, then lays them out as
                    // labeled pairs in a scrolling column.
                    composer.startReplaceGroup(1238264714);
                    PlayerViewModel playerViewModel = this.streamInfo;
                    // Bitrate divides the raw long by 1,000,000 as a float: 8,500,000 gives "8.50
                    // Mbps", and zero or less shows N/A. String.format without a Locale uses the
                    // default locale, so the decimal separator may be a comma.
                    String strFormat = playerViewModel.positionMs.getLongValue() > 0L ? String.format("%.2f Mbps", Arrays.copyOf(new Object[]{Float.valueOf(playerViewModel.positionMs.getLongValue() / 1000000.0f)}, 1)) : "N/A";
                    // A frame rate above zero is printed with two decimals, so 23.976 becomes
                    // "23.98 FPS". Zero or less shows N/A.
                    String strFormat2 = playerViewModel.getVolume() > 0.0f ? String.format("%.2f FPS", Arrays.copyOf(new Object[]{Float.valueOf(playerViewModel.getVolume())}, 1)) : "N/A";
                    // Locale.ROOT keeps uppercasing independent of the device language. An empty
                    // result falls back to N/A.
                    String strToUpperCase = ((String) playerViewModel.sourceUrl.getValue()).toUpperCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(strToUpperCase, "toUpperCase(...)");
                    if (strToUpperCase.length() == 0) {
                        strToUpperCase = "N/A";
                    }
                    // The replacement runs after uppercasing, so "eac3" also becomes "DD+". Only
                    // the matching part is replaced, so "eac3 5.1" becomes "DD+ 5.1". An empty
                    // result falls back to N/A.
                    String strW = StringsKt.replace(((String) playerViewModel.referer.getValue()).toUpperCase(Locale.ROOT), "EAC3", "DD+", false);
                    if (strW.length() == 0) {
                        strW = "N/A";
                    }
                    // The container text is uppercased the same way, with the same N/A fallback.
                    String strToUpperCase2 = ((String) playerViewModel.infoText.getValue()).toUpperCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(strToUpperCase2, "toUpperCase(...)");
                    if (strToUpperCase2.length() == 0) {
                        strToUpperCase2 = "N/A";
                    }
                    // The details column is focusable and scrolls with its own remembered state,
                    // separate from the Info tab's state.
                    Modifier modifierV2 = ScrollKt.verticalScroll(FocusableKt.focusable(SizeKt.fillMaxSize(modifierCompanion, 1f), true, null), ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false);
                    MeasurePolicy columnPolicy7 = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), columnAlignment, composer, 0);
                    int iHashCode15 = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap group14 = composer.getCurrentCompositionLocalMap();
                    Modifier modifierC14 = ComposedModifierKt.materializeModifier(composer, modifierV2);
                    Function0 nodeFactory14 = ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory14);
                    } else {
                        composer.useNode();
                    }
                    c1.u_2.G(composer, columnPolicy7, ComposeUiNode.Companion.getSetMeasurePolicy());
                    c1.u_2.G(composer, group14, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    a5.b_2.w(composer, iHashCode15, composer, composer, modifierC14);
                    TextStyle headerStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getLabelLarge();
                    FontWeight fontWeight = FontWeight.Companion.getLight();
                    FontWeight headerWeight = FontWeight.Companion.getBold();
                    // Header "Datenstrom Details" in labelColor, bold labelLarge.
                    z0.p1_2.a("Datenstrom Details", b0.c_2.w(modifierCompanion, 0.0f, 0.0f, 0.0f, 12, 7), this.labelColor, 0L, headerWeight, 0L, null, 0L, 0, false, 0, 0, null, headerStyle, composer, 1572918, 0, 131000);
                    Modifier modifierF3 = SizeKt.fillMaxWidth(modifierCompanion, 1f);
                    Arrangement.Horizontal startArrangement = Arrangement.INSTANCE.getStart();
                    // Each row holds header entries with a weight of 1 each. Two entries share the
                    // row width, and the third row has a single weighted entry.
                    MeasurePolicy rowPolicy5 = RowKt.rowMeasurePolicy(startArrangement, rowAlignment, composer, 0);
                    int iHashCode16 = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap group15 = composer.getCurrentCompositionLocalMap();
                    Modifier modifierC15 = ComposedModifierKt.materializeModifier(composer, modifierF3);
                    Function0 nodeFactory15 = ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory15);
                    } else {
                        composer.useNode();
                    }
                    a5.b_2.w(composer, a5.b_2.c(composer, rowPolicy5, composer, group15, iHashCode16), composer, composer, modifierC15);
                    CategoryScreens.SectionHeader("Video Codec", strToUpperCase, RowScopeInstance.INSTANCE.weight(modifierCompanion, 1.0f, true), this.labelColor, composer, 6);
                    CategoryScreens.SectionHeader("Bitrate (Gesamt)", strFormat, RowScopeInstance.INSTANCE.weight(modifierCompanion, 1.0f, true), this.labelColor, composer, 6);
                    composer.endNode();
                    // Rows are separated by a spacer of 16.
                    SpacerKt.Spacer(b0.y1_2.g(modifierCompanion, gap), composer, 0);
                    Modifier modifierF4 = SizeKt.fillMaxWidth(modifierCompanion, 1f);
                    MeasurePolicy rowPolicy6 = RowKt.rowMeasurePolicy(startArrangement, rowAlignment, composer, 0);
                    int iHashCode17 = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap group16 = composer.getCurrentCompositionLocalMap();
                    Modifier modifierC16 = ComposedModifierKt.materializeModifier(composer, modifierF4);
                    Function0 nodeFactory16 = ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory16);
                    } else {
                        composer.useNode();
                    }
                    a5.b_2.w(composer, a5.b_2.c(composer, rowPolicy6, composer, group16, iHashCode17), composer, composer, modifierC16);
                    CategoryScreens.SectionHeader("Framerate", strFormat2, RowScopeInstance.INSTANCE.weight(modifierCompanion, 1.0f, true), this.labelColor, composer, 6);
                    CategoryScreens.SectionHeader("Container", strToUpperCase2, RowScopeInstance.INSTANCE.weight(modifierCompanion, 1.0f, true), this.labelColor, composer, 6);
                    composer.endNode();
                    SpacerKt.Spacer(b0.y1_2.g(modifierCompanion, gap), composer, 0);
                    Modifier modifierF5 = SizeKt.fillMaxWidth(modifierCompanion, 1f);
                    MeasurePolicy rowPolicy7 = RowKt.rowMeasurePolicy(startArrangement, rowAlignment, composer, 0);
                    int iHashCode18 = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap group17 = composer.getCurrentCompositionLocalMap();
                    Modifier modifierC17 = ComposedModifierKt.materializeModifier(composer, modifierF5);
                    Function0 nodeFactory17 = ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory17);
                    } else {
                        composer.useNode();
                    }
                    a5.b_2.w(composer, a5.b_2.c(composer, rowPolicy7, composer, group17, iHashCode18), composer, composer, modifierC17);
                    // Audio Codec shows the uppercased value with EAC3 mapped to DD+.
                    CategoryScreens.SectionHeader("Audio Codec", strW, RowScopeInstance.INSTANCE.weight(modifierCompanion, 1.0f, true), this.labelColor, composer, 6);
                    // Closes the last row, and the next line closes the scroll column.
                    composer.endNode();
                    composer.endNode();
                    composer.endReplaceGroup();
                    break;
                }
                case 1103884397: {
                    if (!str2.equals("Beschreibung")) {
                        composer.startReplaceGroup(1240168052);
                        composer.endReplaceGroup();
                        break;
                    }
                    // Beschreibung shows a lazy list built by RowContentBuilder with a custom
                    // scroll indicator on the right.
                    composer.startReplaceGroup(1232463901);
                    // The list state is remembered, so the content builder and the indicator read
                    // the same scroll position.
                    LazyListState listState = LazyListStateKt.rememberLazyListState(0, 0, composer, 0, 3);
                    Object objQ6 = composer.rememberedValue();
                    // A boolean flag is created once with no keys and starts false. It lives as
                    // long as this branch stays composed.
                    if (objQ6 == emptyMarker) {
                        objQ6 = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                        composer.updateRememberedValue(objQ6);
                    }
                    MutableState mutableState = (MutableState) objQ6;
                    Modifier modifierD3 = SizeKt.fillMaxSize(modifierCompanion, 1f);
                    MeasurePolicy boxPolicy4 = BoxKt.maybeCachedBoxMeasurePolicy(boxAlignment, false);
                    int iHashCode19 = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap group18 = composer.getCurrentCompositionLocalMap();
                    Modifier modifierC18 = ComposedModifierKt.materializeModifier(composer, modifierD3);
                    Function0 nodeFactory18 = ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory18);
                    } else {
                        composer.useNode();
                    }
                    a5.b_2.w(composer, a5.b_2.d(composer, boxPolicy4, composer, group18, iHashCode19), composer, composer, modifierC18);
                    Modifier modifierW2 = b0.c_2.w(SizeKt.fillMaxSize(modifierCompanion, 1f), 0.0f, 0.0f, gap, 0.0f, 11);
                    Object objQ7 = composer.rememberedValue();
                    if (objQ7 == emptyMarker) {
                        // The focus-change callback for the list is built once from the flag and
                        // reused on every recomposition.
                        objQ7 = new StateUpdateCallback(mutableState, 11);
                        composer.updateRememberedValue(objQ7);
                    }
                    Modifier modifierU2 = FocusChangedModifierKt.onFocusChanged(modifierW2, (Function1) objQ7);
                    Arrangement.HorizontalOrVertical spacing2 = b0.i_2.g(12);
                    PaddingValues contentPadding = b0.c_2.e(0.0f, 0.0f, 0.0f, 24, 7);
                    String shareUrl = this.shareUrl;
                    // The content builder is rebuilt when labelColor, shareUrl or listState
                    // changes. The flag and the focus requester are captured but not part of this
                    // check.
                    boolean invalid = composer.changed(this.labelColor) | composer.changed(shareUrl) | composer.changed(listState);
                    Object objQ8 = composer.rememberedValue();
                    if (invalid || objQ8 == emptyMarker) {
                        objQ8 = new RowContentBuilder(this.labelColor, shareUrl, listState, mutableState, this.onItemClick);
                        composer.updateRememberedValue(objQ8);
                    }
                    // LazyColumn items come from RowContentBuilder, spaced 12 apart. The list sits
                    // inside the end-inset, full-size modifier that carries the focus callback.
                    LazyDslKt.LazyColumn(modifierU2, listState, contentPadding, false, spacing2, null, null, true, null, (Function1) objQ8, composer, 24960, 488);
                    // The indicator appears only when the list can scroll in at least one
                    // direction. Reading these properties during composition recomposes this
                    // branch when scrollability changes.
                    if (listState.getCanScrollForward() || listState.getCanScrollBackward()) {
                        composer.startReplaceGroup(-235670677);
                        // trackHeight 220 is passed both to the track's size call and to
                        // scrollProgressOffset, so the thumb offset is computed against the same
                        // length the track uses.
                        float trackHeight = 220;
                        // The track is aligned to the center of the box's end edge.
                        Alignment trackAlignment = Alignment.Companion.getCenterEnd();
                        Modifier modifierO = b0.y1_2.o(b0.y1_2.g(BoxScopeInstance.INSTANCE.align(modifierCompanion, trackAlignment), trackHeight), 4);
                        long trackColor = x1.v_2.c(x1.e0_2.q(), 0.05f);
                        float thumbRadius = 2;
                        Modifier modifierF6 = v.n_2.f(modifierO, trackColor, j0.g_2.a(thumbRadius));
                        MeasurePolicy boxPolicy5 = BoxKt.maybeCachedBoxMeasurePolicy(boxAlignment, false);
                        int iHashCode20 = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap group19 = composer.getCurrentCompositionLocalMap();
                        Modifier modifierC19 = ComposedModifierKt.materializeModifier(composer, modifierF6);
                        Function0 nodeFactory19 = ComposeUiNode.Companion.getConstructor();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory19);
                        } else {
                            composer.useNode();
                        }
                        a5.b_2.w(composer, a5.b_2.d(composer, boxPolicy5, composer, group19, iHashCode20), composer, composer, modifierC19);
                        // The thumb takes the value 40 in its size call and is shifted by
                        // scrollProgressOffset. It uses labelColor while the flag is true, and the
                        // color built with 0.3 otherwise.
                        Modifier modifierF7 = v.n_2.f(b0.c_2.q(b0.y1_2.g(SizeKt.fillMaxWidth(modifierCompanion, 1f), 40), 0.0f, CategoryScreens.scrollProgressOffset(listState, trackHeight, composer, 0), 1), ((Boolean) mutableState.getValue()).booleanValue() ? this.labelColor : x1.v_2.c(x1.e0_2.q(), 0.3f), j0.g_2.a(thumbRadius));
                        BoxKt.Box(modifierF7, composer, 0);
                        composer.endNode();
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-234855749);
                        composer.endReplaceGroup();
                    }
                    // Closes the box that holds the list and the indicator.
                    composer.endNode();
                    composer.endReplaceGroup();
                    break;
                }
                // Any label outside the four known ones renders an empty content box.
                default:
                    composer.startReplaceGroup(1240168052);
                    composer.endReplaceGroup();
                    break;
            }
            // Closes the content box, and the next line closes the outer column. These match the
            // two nodes still open from before the switch.
            composer.endNode();
            composer.endNode();
        } else {
            // Taken when the body may be skipped. skipToGroupEnd keeps the previously emitted
            // panel as it is.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
