/*
 * Draws one of two lazy list items; which one depends on the constructor that built the instance.
 * Kind 0 is an update card: a bordered column with a title, the version and the changelog. Below
 * them it shows either a download button or, once downloadProgress holds a value, a progress
 * section with the percentage. Kind 1 is the "off" row of a subtitle picker, marked selected when
 * no text track is active. The three Object fields hold different types per kind and are cast back
 * in invoke, so each field's meaning depends on kind.
 */
package app.ui;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

import androidx.media3.common.Tracks;
import androidx.media3.exoplayer.ExoPlayer;

import com.example.jellyclient2025.api.UpdateInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

// Lazy item content: kind 0 draws the update card, kind 1 the "subtitles off" chip.
public final class PlayerOverlayContent implements Function3 {

    /**
     * Set to 0 by the update-card constructor and to 1 by the tracks constructor; invoke treats
     * every value other than 0 as kind 1.
     */
    public final int kind;
    public final long accentColor;
    /**
     * Holds a State of UpdateUiState for kind 0 and a Tracks for kind 1.
     */
    public final Object stateSource;
    /**
     * Holds a State of Integer for kind 0, where null selects the button branch, and an ExoPlayer
     * for kind 1.
     */
    public final Object progressSource;
    /**
     * Holds the MutableState captured by the button action for kind 0 and the selection callback
     * for kind 1.
     */
    public final Object onAction;

    public PlayerOverlayContent(long accentColor, State updateState, State downloadProgress, MutableState isUpdating) {
        this.kind = 0;
        this.accentColor = accentColor;
        this.stateSource = updateState;
        this.progressSource = downloadProgress;
        this.onAction = isUpdating;
    }

    public PlayerOverlayContent(Tracks tracks, long accentColor, ExoPlayer player, Function0 onSelect) {
        this.kind = 1;
        this.stateSource = tracks;
        this.accentColor = accentColor;
        this.progressSource = player;
        this.onAction = onSelect;
    }

    @Override
    public final Object invoke(Object receiver, Object composer, Object p2) {
        switch (this.kind) {
            case 0: {
                State updateState = (State) this.stateSource;
                State downloadProgress = (State) this.progressSource;
                MutableState isUpdating = (MutableState) this.onAction;
                // p2 carries the changed flags boxed as an Integer, and neither kind uses the
                // receiver.
                int $changed = (Integer) p2;
                // The 0x11 mask tests the "changed" and "stable" bits; a value of exactly 16 means
                // nothing changed, so skipping is allowed and the else branch calls skipToGroupEnd().
                boolean shouldCompose = ($changed & 0x11) != 16;
                Composer $composer2 = (Composer) composer;
                if ($composer2.shouldExecute(shouldCompose, $changed & 1)) {
                    Modifier.Companion base = Modifier.Companion;
                    Modifier fillWidth = SizeKt.fillMaxWidth(base, 1.0F);
                    long textColor = x1.v_2.f;
                    long cardColor = x1.v_2.c(textColor, 0.05F);
                    float smallGap = 8;
                    // cardModifier starts from fillWidth and uses cardColor, smallGap, a 0.1 tint
                    // of textColor and the value 20. It is the only modifier on the outer column.
                    Modifier cardModifier = b0.c_2.s(
                            v.n_2.h(v.n_2.f(fillWidth, cardColor, j0.g_2.a(smallGap)), 1, x1.v_2.c(textColor, 0.1F), j0.g_2.a(smallGap)),
                            20);
                    Arrangement.Vertical verticalArrangement = Arrangement.INSTANCE.getTop();
                    Alignment.Horizontal horizontalAlignment = Alignment.Companion.getStart();
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, $composer2, 0);
                    int compositeKey = Long.hashCode($composer2.getCompositeKeyHashCode());
                    CompositionLocalMap locals = $composer2.getCurrentCompositionLocalMap();
                    // Composed modifiers are resolved against this composer before they are set on
                    // the node.
                    Modifier materialized = ComposedModifierKt.materializeModifier($composer2, cardModifier);
                    Function0 factory = ComposeUiNode.Companion.getConstructor();
                    // The node is created with the factory only while inserting; on recomposition
                    // the existing node is reused via useNode().
                    $composer2.startReusableNode();
                    if ($composer2.getInserting()) {
                        $composer2.createNode(factory);
                    } else {
                        $composer2.useNode();
                    }
                    // component1 to component4 and keyApplier are fetched once and reused for the
                    // nested column and row. As a result, all three nodes receive the measure
                    // policy, locals, composite key hash and modifier in the same order.
                    Function2 component1 = ComposeUiNode.Companion.getSetMeasurePolicy();
                    c1.u_2.G($composer2, columnPolicy, component1);
                    Function2 component2 = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    c1.u_2.G($composer2, locals, component2);
                    Integer valueOf = compositeKey;
                    Function2 component3 = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    c1.u_2.x($composer2, valueOf, component3);
                    Function1 keyApplier = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                    c1.u_2.C($composer2, keyApplier);
                    Function2 component4 = ComposeUiNode.Companion.getSetModifier();
                    c1.u_2.G($composer2, materialized, component4);
                    long titleSize = TextUnitKt.getSp(18);
                    FontWeight bold = FontWeight.Companion.getBold();
                    z0.p1_2.a("Neue Version verfügbar!", null, textColor, titleSize, bold, 0L, null, 0L, 0, false, 0, 0, null, null, $composer2, 1597830, 0, 262058);
                    SpacerKt.Spacer(b0.y1_2.g(base, smallGap), $composer2, 0);
                    // Reading updateState during composition makes this item recompose when the
                    // update state changes. info must be non-null, and a null fails at
                    // getVersionName().
                    UpdateInfo info = ((app.feed.UpdateUiState) updateState.getValue()).info;
                    String text2 = "Version: " + info.getVersionName();
                    long sp = TextUnitKt.getSp(14);
                    long accent = this.accentColor;
                    z0.p1_2.a(text2, null, accent, sp, null, 0L, null, 0L, 0, false, 0, 0, null, null, $composer2, 24576, 0, 262122);
                    float mediumGap = 12;
                    SpacerKt.Spacer(b0.y1_2.g(base, mediumGap), $composer2, 0);
                    z0.p1_2.a("Was ist neu:", null, x1.v_2.d, TextUnitKt.getSp(13), bold, 0L, null, 0L, 0, false, 0, 0, null, null, $composer2, 1597830, 0, 262058);
                    UpdateInfo info2 = ((app.feed.UpdateUiState) updateState.getValue()).info;
                    z0.p1_2.a(info2.getChangelog(), null, x1.v_2.e, TextUnitKt.getSp(13), null, 0L, null, 0L, 0, false, 0, 0, null, null, $composer2, 24960, 0, 262122);
                    SpacerKt.Spacer(b0.y1_2.g(base, 24), $composer2, 0);
                    // A null progress shows the download button, and any value, 0 included,
                    // switches to the progress section. Example: a progress of 0 shows Download
                    // läuft: 0% instead of the button.
                    Integer progress = (Integer) downloadProgress.getValue();
                    Object emptySlot = Composer.Companion.getEmpty();
                    if (progress != null) {
                        // The two branches use distinct replace-group keys, so the composer can
                        // drop the other branch's slots when progress switches between null and a
                        // value.
                        $composer2.startReplaceGroup(508762346);
                        MeasurePolicy progressColumnPolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, $composer2, 0);
                        int progressColumnKey = Long.hashCode($composer2.getCompositeKeyHashCode());
                        CompositionLocalMap progressColumnLocals = $composer2.getCurrentCompositionLocalMap();
                        Modifier progressColumnModifier = ComposedModifierKt.materializeModifier($composer2, base);
                        $composer2.startReusableNode();
                        if ($composer2.getInserting()) {
                            $composer2.createNode(factory);
                        } else {
                            $composer2.useNode();
                        }
                        c1.u_2.G($composer2, progressColumnPolicy, component1);
                        c1.u_2.G($composer2, progressColumnLocals, component2);
                        c1.u_2.x($composer2, Integer.valueOf(progressColumnKey), component3);
                        c1.u_2.C($composer2, keyApplier);
                        c1.u_2.G($composer2, progressColumnModifier, component4);
                        Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
                        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, $composer2, 48);
                        int rowKey = Long.hashCode($composer2.getCompositeKeyHashCode());
                        CompositionLocalMap rowLocals = $composer2.getCurrentCompositionLocalMap();
                        Modifier rowModifier = ComposedModifierKt.materializeModifier($composer2, base);
                        $composer2.startReusableNode();
                        if ($composer2.getInserting()) {
                            $composer2.createNode(factory);
                        } else {
                            $composer2.useNode();
                        }
                        c1.u_2.G($composer2, rowPolicy, component1);
                        c1.u_2.G($composer2, rowLocals, component2);
                        c1.u_2.x($composer2, Integer.valueOf(rowKey), component3);
                        c1.u_2.C($composer2, keyApplier);
                        c1.u_2.G($composer2, rowModifier, component4);
                        z0.w0.a(b0.y1_2.l(base, 18), accent, 2, 0L, 0, 0.0F, $composer2, 390, 56);
                        SpacerKt.Spacer(b0.y1_2.o(base, mediumGap), $composer2, 0);
                        // downloadProgress is read again for the label, so the text shows the
                        // latest value. Example: 42 gives Download läuft: 42%.
                        z0.p1_2.a("Download läuft: " + (Integer) downloadProgress.getValue() + "%", null, textColor, TextUnitKt.getSp(13), null, 0L, null, 0L, 0, false, 0, 0, null, null, $composer2, 24960, 0, 262122);
                        // This endNode closes the row, while the progress column stays open until
                        // its last child has been emitted.
                        $composer2.endNode();
                        SpacerKt.Spacer(b0.y1_2.g(base, 10), $composer2, 0);
                        Integer value4 = (Integer) downloadProgress.getValue();
                        // A null value here adds only an empty group, so the group structure stays
                        // the same as in the non-null case.
                        if (value4 == null) {
                            $composer2.startReplaceGroup(1737241621);
                            $composer2.endReplaceGroup();
                        } else {
                            $composer2.startReplaceGroup(1737241622);
                            int percent = value4.intValue();
                            // percent is compared against its slot, so the provider is rebuilt
                            // only when the value differs. Example: 41 followed by 42 creates a
                            // new IntCaptureLambda, while 42 again reuses the remembered one.
                            // Comparing with emptySlot covers the first composition.
                            boolean percentChanged = $composer2.changed(percent);
                            Object progressProvider = $composer2.rememberedValue();
                            if (percentChanged || progressProvider == emptySlot) {
                                progressProvider = new app.movies.ui.IntCaptureLambda(percent, 1);
                                $composer2.updateRememberedValue(progressProvider);
                            }
                            z0.w0.c((Function0) progressProvider, b0.y1_2.g(SizeKt.fillMaxWidth(base, 1.0F), 6), accent, x1.v_2.c(textColor, 0.1F), 0, 0.0F, null, $composer2, 3120, 112);
                            $composer2.endReplaceGroup();
                        }
                        // Closes the progress column, and the following endReplaceGroup closes
                        // group 508762346. The outer column is closed after the if/else, so every
                        // startReusableNode is matched.
                        $composer2.endNode();
                        $composer2.endReplaceGroup();
                    } else {
                        $composer2.startReplaceGroup(510497633);
                        long buttonColor = x1.v_2.h_2;
                        float cornerSize = 45;
                        long buttonTextSize = TextUnitKt.getSp(14);
                        Dp buttonSize = n3.i_2.create(340);
                        Object start = $composer2.rememberedValue();
                        // Remembered with no key, so it is created only on the first composition
                        // of this branch. It keeps capturing the isUpdating instance passed on
                        // that pass.
                        if (start == emptySlot) {
                            start = new app.coroutines.StateAction(isUpdating, 12);
                            $composer2.updateRememberedValue(start);
                        }
                        app.movies.ui.HomeSectionsKt.ActionButton("Update jetzt herunterladen", false, buttonColor, null, cornerSize, buttonSize, buttonTextSize, (Function0) start, $composer2, 14377398, 8);
                        $composer2.endReplaceGroup();
                    }
                    // Closes the outer card column for both branches, so neither branch may end
                    // that node itself.
                    $composer2.endNode();
                } else {
                    // Skipping leaves the previously emitted card in place unchanged.
                    $composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Tracks selector = (Tracks) this.stateSource;
                ExoPlayer player = (ExoPlayer) this.progressSource;
                Function0 onSelect = (Function0) this.onAction;
                int $changed = (Integer) p2;
                boolean shouldCompose = ($changed & 0x11) != 16;
                Composer $composer2 = (Composer) composer;
                if ($composer2.shouldExecute(shouldCompose, $changed & 1)) {
                    // Type 3 is C.TRACK_TYPE_TEXT. The row counts as selected whenever no text
                    // track is selected, including when the media has no text tracks at all.
                    boolean noSubtitles = !selector.isTypeSelected(3);
                    // Non-short-circuit | so both changedInstance() and changed() run and record
                    // their slots on every pass.
                    boolean changed = $composer2.changedInstance(player) | $composer2.changed(onSelect);
                    Object subtitleProvider = $composer2.rememberedValue();
                    // Rebuilt when the player instance or onSelect changes. Otherwise the
                    // remembered DispatchLambda is reused, holding the same player and callback.
                    if (changed || subtitleProvider == Composer.Companion.getEmpty()) {
                        subtitleProvider = new app.coroutines.DispatchLambda(14, player, onSelect);
                        $composer2.updateRememberedValue(subtitleProvider);
                    }
                    String str = "Aus";
                    String str2 = "Keine Untertitel";
                    CategoryScreens.TrackOptionRow(str, str2, noSubtitles, this.accentColor, (Function0) subtitleProvider, $composer2, 54);
                } else {
                    $composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
