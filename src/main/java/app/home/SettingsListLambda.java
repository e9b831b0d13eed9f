/*
 * Supplies composable content for settings screens through one three-argument callback that takes
 * a receiver scope, the Composer and a changed-flags int. caseIndex selects what is emitted, and
 * every index outside 0 to 7 uses the last branch. All cases read the single color field. Cases 1
 * to 6 and the default emit a bold section title behind the composer's skip check, so an unchanged
 * call can jump past its group. Cases 0 and 7 run inside an animated-visibility scope: case 0
 * hands the colour and fixed sizes to a helper, and case 7 builds a column node holding a
 * down-arrow icon.
 */
package app.home;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.KeyboardArrowDownKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import b0.y1_2;



import z0.p1_2;
import z0.w0;

public final class SettingsListLambda implements Function3 {
    public final int caseIndex;
    /**
     * Packed colour value that every case passes on.
     */
    public final long color;

    /**
     * The colour comes first and the selector second, the reverse of the field order.
     */
    public SettingsListLambda(long jColor, int i) {
        this.caseIndex = i;
        this.color = jColor;
    }

    @Override
    public final Object invoke(Object scope, Object obj, Object obj2) {
        boolean z = true;
        Modifier.Companion modifierCompanion = Modifier.Companion;
        Unit unit = Unit.INSTANCE;
        switch (this.caseIndex) {
            case 0:
                AnimatedVisibilityScope animatedScope = (AnimatedVisibilityScope) scope;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The flags are unboxed but never tested, so this branch has no skip path and
                // emits on every call.
                Intrinsics.checkNotNullParameter(animatedScope, "$this$AnimatedVisibility");
                w0.a(y1_2.l(b0.c_2.w(modifierCompanion, 16, 0.0f, 0.0f, 0.0f, 14), 14), this.color, 2, 0L, 0, 0.0f, composer, 390, 56);
                return unit;
            case 1:
                LazyItemScope lazyItemScope = (LazyItemScope) scope;
                Composer composer2 = (Composer) obj;
                int iIntValue = ((Integer) obj2).intValue();
                Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                // Worked case: flags of 16 leave bit 4 set and bit 0 clear, so z becomes false and
                // the composer may skip; flags of 17 or 0 keep z true.
                if ((iIntValue & 17) == 16) {
                    z = false;
                }
                Composer composer22 = (Composer) composer2;
                // shouldExecute takes the changed result and the low bit; when it returns false,
                // skipToGroupEnd must run so the composer's group structure stays balanced.
                if (composer22.shouldExecute(z, iIntValue & 1)) {
                    // Only the title text differs between cases 1 to 6; all of them pass this
                    // colour, a 20 sp size and bold weight.
                    p1_2.a("Software Update", null, this.color, TextUnitKt.getSp(20), FontWeight.Companion.getBold(), 0L, null, 0L, 0, false, 0, 0, null, null, composer22, 1597446, 0, 262058);
                } else {
                    composer22.skipToGroupEnd();
                }
                return unit;
            case 2:
                LazyItemScope lazyItemScope2 = (LazyItemScope) scope;
                Composer composer3 = (Composer) obj;
                int iIntValue2 = ((Integer) obj2).intValue();
                Intrinsics.checkNotNullParameter(lazyItemScope2, "$this$item");
                if ((iIntValue2 & 17) == 16) {
                    z = false;
                }
                Composer composer23 = (Composer) composer3;
                if (composer23.shouldExecute(z, iIntValue2 & 1)) {
                    p1_2.a("Abo Benachrichtigungen", null, this.color, TextUnitKt.getSp(20), FontWeight.Companion.getBold(), 0L, null, 0L, 0, false, 0, 0, null, null, composer23, 1597446, 0, 262058);
                    // Only this section adds a spacer after its title, and the spacer sits in the
                    // executed branch, inside the same group that the skip path jumps over.
                    SpacerKt.Spacer(y1_2.g(modifierCompanion, 16), composer23, 0);
                } else {
                    composer23.skipToGroupEnd();
                }
                return unit;
            case 3:
                LazyItemScope lazyItemScope3 = (LazyItemScope) scope;
                Composer composer4 = (Composer) obj;
                int iIntValue3 = ((Integer) obj2).intValue();
                Intrinsics.checkNotNullParameter(lazyItemScope3, "$this$item");
                if ((iIntValue3 & 17) == 16) {
                    z = false;
                }
                Composer composer24 = (Composer) composer4;
                if (composer24.shouldExecute(z, iIntValue3 & 1)) {
                    // Same guarded title pattern as case 1, with a different text.
                    p1_2.a("Erscheinungsbild", null, this.color, TextUnitKt.getSp(20), FontWeight.Companion.getBold(), 0L, null, 0L, 0, false, 0, 0, null, null, composer24, 1597446, 0, 262058);
                } else {
                    composer24.skipToGroupEnd();
                }
                return unit;
            case 4:
                LazyItemScope lazyItemScope4 = (LazyItemScope) scope;
                Composer composer5 = (Composer) obj;
                int iIntValue4 = ((Integer) obj2).intValue();
                Intrinsics.checkNotNullParameter(lazyItemScope4, "$this$item");
                if ((iIntValue4 & 17) == 16) {
                    z = false;
                }
                Composer composer25 = (Composer) composer5;
                if (composer25.shouldExecute(z, iIntValue4 & 1)) {
                    p1_2.a("Video Player Einstellungen", null, this.color, TextUnitKt.getSp(20), FontWeight.Companion.getBold(), 0L, null, 0L, 0, false, 0, 0, null, null, composer25, 1597446, 0, 262058);
                } else {
                    composer25.skipToGroupEnd();
                }
                return unit;
            case 5:
                LazyItemScope lazyItemScope5 = (LazyItemScope) scope;
                Composer composer6 = (Composer) obj;
                int iIntValue5 = ((Integer) obj2).intValue();
                Intrinsics.checkNotNullParameter(lazyItemScope5, "$this$item");
                if ((iIntValue5 & 17) == 16) {
                    z = false;
                }
                Composer composer26 = (Composer) composer6;
                if (composer26.shouldExecute(z, iIntValue5 & 1)) {
                    p1_2.a("Start & Bildschirmschoner", null, this.color, TextUnitKt.getSp(20), FontWeight.Companion.getBold(), 0L, null, 0L, 0, false, 0, 0, null, null, composer26, 1597446, 0, 262058);
                } else {
                    composer26.skipToGroupEnd();
                }
                return unit;
            case 6:
                LazyItemScope lazyItemScope6 = (LazyItemScope) scope;
                Composer composer7 = (Composer) obj;
                int iIntValue6 = ((Integer) obj2).intValue();
                Intrinsics.checkNotNullParameter(lazyItemScope6, "$this$item");
                if ((iIntValue6 & 17) == 16) {
                    z = false;
                }
                Composer composer27 = (Composer) composer7;
                if (composer27.shouldExecute(z, iIntValue6 & 1)) {
                    p1_2.a("Profil Details", null, this.color, TextUnitKt.getSp(20), FontWeight.Companion.getBold(), 0L, null, 0L, 0, false, 0, 0, null, null, composer27, 1597446, 0, 262058);
                } else {
                    composer27.skipToGroupEnd();
                }
                return unit;
            case 7:
                AnimatedVisibilityScope animatedScope2 = (AnimatedVisibilityScope) scope;
                Composer composer8 = (Composer) obj;
                ((Integer) obj2).intValue();
                Intrinsics.checkNotNullParameter(animatedScope2, "$this$AnimatedVisibility");
                // Children are stacked from the top and centred horizontally.
                MeasurePolicy layoutInfoRememberMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getCenterHorizontally(), composer8, 48);
                Composer composer28 = (Composer) composer8;
                // The composite key hash is narrowed from long to int before it is stored on the
                // node.
                int iHashCode = Long.hashCode(composer28.getCompositeKeyHashCode());
                CompositionLocalMap compositionLocalScope = composer28.getCurrentCompositionLocalMap();
                Modifier modifierComposed = ComposedModifierKt.materializeModifier(composer8, modifierCompanion);
                ComposeUiNode.Companion.getClass();
                // Node factory, called only while the composer is inserting new content.
                Function0 compositionState = ComposeUiNode.Companion.getConstructor();
                // Opens the node that endNode closes below; everything in between either
                // configures it or becomes its child.
                composer28.startReusableNode();
                // While inserting, a fresh node is created from the factory; on recomposition the
                // existing node is reused.
                if (composer28.getInserting()) {
                    composer28.createNode(compositionState);
                } else {
                    composer28.useNode();
                }
                // The measure policy, composition locals, key hash and modifier are each paired
                // with the matching ComposeUiNode setter, so the node is configured before its
                // child icon is emitted.
                c1.u_2.G(composer8, layoutInfoRememberMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                c1.u_2.G(composer8, compositionLocalScope, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                c1.u_2.x(composer8, iHashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
                c1.u_2.C(composer8, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                c1.u_2.G(composer8, modifierComposed, ComposeUiNode.Companion.getSetModifier());
                // The arrow icon is built once and cached for later use.
                ImageVector arrowIcon = KeyboardArrowDownKt.getKeyboardArrowDown(Icons.Filled.INSTANCE);
                // The icon is the column's only child and carries the field colour and a content
                // description.
                z0.f0_2.b(arrowIcon, "Panel öffnen", y1_2.l(modifierCompanion, 16), this.color, composer8, 432, 0);
                // Must come after the child, so the icon ends up inside the column node.
                composer28.endNode();
                return unit;
            default:
                LazyItemScope lazyItemScope7 = (LazyItemScope) scope;
                Composer composer9 = (Composer) obj;
                int iIntValue7 = ((Integer) obj2).intValue();
                Intrinsics.checkNotNullParameter(lazyItemScope7, "$this$item");
                if ((iIntValue7 & 17) == 16) {
                    z = false;
                }
                Composer composer29 = (Composer) composer9;
                if (composer29.shouldExecute(z, iIntValue7 & 1)) {
                    // Unlike the other titles, this one passes no fixed size and takes its style
                    // from labelLarge of the typography read from the composition.
                    p1_2.a("Inhalt", null, this.color, 0L, FontWeight.Companion.getBold(), 0L, null, 0L, 0, false, 0, 0, null, ((Typography) composer29.consume(TypographyKt.getLocalTypography())).getLabelLarge(), composer29, 1572870, 0, 131002);
                } else {
                    composer29.skipToGroupEnd();
                }
                return unit;
        }
    }
}
