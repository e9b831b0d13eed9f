/*
 * Composable content driven by one boolean, with the layout chosen by kind. Kind 0 shows a bold 11
 * sp status line reading "PROXY: AKTIV" or "PROXY: INAKTIV". Any other kind lays out a column of
 * update instructions. When proxyEnabled is true, a single line says the new version loads in the
 * background and installs afterwards. When it is false, two lines explain that installs from
 * unknown sources must be allowed and that the user is sent to the Android settings. The long
 * padding value is passed unchanged to z0.p1_2.a.
 */
package app.ui;

import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class UpdateMessageContent implements Function2 {

    /**
     * Comes directly from the constructor's first argument: 0 for the status line, any other value
     * for the instruction column.
     */
    public final int kind;
    public final boolean proxyEnabled;
    public final long padding;

    @Override
    public final Object invoke(Object first, Object second) {
        switch (kind) {
            case 0:
                Composer composer = (Composer) first;
                int changed = ((Integer) second).intValue();
                Composer composerImpl = (Composer) composer;
                // Low two bits of changed equal to 2 mean no input changed. If skipping is also
                // allowed, the previous output is kept.
                if (!composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
                    composerImpl.skipToGroupEnd();
                } else {
                    String str = this.proxyEnabled ? "PROXY: AKTIV" : "PROXY: INAKTIV";
                    z0.p1_2.a(str, b0.c_2.t(Modifier.Companion, 8, 2), this.padding, TextUnitKt.getSp(11), FontWeight.Companion.getBold(), 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl, 1597488, 0, 262056);
                }
                break;
            default:
                Composer composer2 = (Composer) first;
                int changed2 = ((Integer) second).intValue();
                Composer composerImpl2 = (Composer) composer2;
                if (!composerImpl2.shouldExecute((changed2 & 3) != 2, changed2 & 1)) {
                    composerImpl2.skipToGroupEnd();
                } else {
                    // The column uses the bare Modifier, so it adds no padding or size of its own.
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composerImpl2, 0);
                    int keyHash = Long.hashCode(composerImpl2.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composerImpl2.getCurrentCompositionLocalMap();
                    Modifier.Companion modifierCompanion = Modifier.Companion;
                    Modifier materializedModifier = ComposedModifierKt.materializeModifier(composerImpl2, modifierCompanion);
                    ComposeUiNode.Companion.getClass();
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    // startReusableNode pairs with the endNode at the end of this branch. The node
                    // is created only while inserting; otherwise the existing node is reused and
                    // reconfigured.
                    composerImpl2.startReusableNode();
                    if (composerImpl2.getInserting()) {
                        composerImpl2.createNode(nodeFactory);
                    } else {
                        composerImpl2.useNode();
                    }
                    // Each node property goes with its ComposeUiNode setter to a c1.u_2 helper
                    // before the text children are emitted.
                    c1.u_2.G(composerImpl2, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    c1.u_2.G(composerImpl2, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    c1.u_2.x(composerImpl2, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    c1.u_2.C(composerImpl2, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    c1.u_2.G(composerImpl2, materializedModifier, ComposeUiNode.Companion.getSetModifier());
                    if (this.proxyEnabled) {
                        // Each branch sits in its own replace group with a distinct key. Flipping
                        // proxyEnabled therefore swaps the whole group's content instead of
                        // matching slots between the one-line layout and the three-child layout.
                        composerImpl2.startReplaceGroup(456036427);
                        z0.p1_2.a("Die neue Version wird nun im Hintergrund geladen und nach Abschluss installiert.", null, x1.v_2.f, TextUnitKt.getSp(14), null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl2, 24966, 0, 262122);
                        composerImpl2.endReplaceGroup();
                    } else {
                        composerImpl2.startReplaceGroup(456339297);
                        z0.p1_2.a("Um das Update zu installieren, musst du der App erlauben, Pakete aus unbekannten Quellen zu installieren.", null, x1.v_2.f, TextUnitKt.getSp(14), null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl2, 24966, 0, 262122);
                        SpacerKt.Spacer(b0.y1_2.g(modifierCompanion, 12), composerImpl2, 0);
                        // The two lines above share 14 sp and x1.v_2.f. Only this line uses the
                        // padding value, 13 sp and bold weight.
                        z0.p1_2.a("Du wirst nun in die Android-Einstellungen geleitet. Aktiviere dort den Schalter für 'JellyClient' und kehre dann hierher zurück.", null, this.padding, TextUnitKt.getSp(13), FontWeight.Companion.getBold(), 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl2, 1597446, 0, 262058);
                        composerImpl2.endReplaceGroup();
                    }
                    composerImpl2.endNode();
                }
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * The arguments come in the order kind, padding, proxyEnabled, which differs from the field
     * order.
     */
    public UpdateMessageContent(int i, long j, boolean z) {
        this.kind = i;
        this.proxyEnabled = z;
        this.padding = j;
    }
}
