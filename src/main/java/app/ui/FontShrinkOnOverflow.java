/*
 * Text layout callback that shrinks a font size held in state until the text stops overflowing or
 * the size is no longer above a lower limit. When a layout overflows and the current size in
 * textColor is above limit, the size is replaced by the same unit at 90 percent of its value and
 * written back to the state. A later layout can then shrink it again. When nothing overflows, or
 * the size is at or below limit, overflowState is set to true. All three mode branches run
 * identical code.
 */
package app.ui;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.unit.TextUnit;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import units.SpacingKt;

public final class FontShrinkOnOverflow implements Function1 {
    public final int mode;
    /**
     * The lower bound as a packed text unit. It must be in the same unit as the current size, or
     * requireSameUnit rejects the pair.
     */
    public final long limit;
    /**
     * Despite its name, it holds the current font size as a TextUnit, which is read and possibly
     * replaced on each overflowing layout.
     */
    public final MutableState textColor;
    /**
     * Set to true once shrinking stops, whether because the text fits or because the limit was
     * reached. This callback never sets it back to false.
     */
    public final MutableState overflowState;

    public FontShrinkOnOverflow(final long limit, final MutableState textColor, final MutableState overflowState, int mode) {
        this.mode = mode;
        this.limit = limit;
        this.textColor = textColor;
        this.overflowState = overflowState;
    }

    @Override
    public final Object invoke(final Object o) {
        // mode only selects a branch. The default, 1 and 0 branches are identical.
        switch (this.mode) {
            default: {
                final TextLayoutResult textLayoutResult = (TextLayoutResult)o;
                Intrinsics.checkNotNullParameter((Object)textLayoutResult, "textLayoutResult");
                if (textLayoutResult.getHasVisualOverflow()) {
                    final MutableState mutableState = this.textColor;
                    // units.TextUnit.value unwraps the boxed TextUnit into its packed long, so its
                    // unit and its float value can be checked separately.
                    final long packedValue = units.TextUnit.value((TextUnit)mutableState.getValue());
                    final long limit = this.limit;
                    SpacingKt.requireSameUnit(packedValue, limit);
                    // The comparison is strictly greater-than, so a size equal to limit counts as
                    // reached. Example: 20 sp with a 12 sp limit shrinks to 18, 16.2, 14.58,
                    // 13.122 and then 11.81. The next overflow sees 11.81 is not above 12 and sets
                    // overflowState, so the final size can end up to 10 percent below limit.
                    if (Float.compare(units.TextUnit.getFloatValue(packedValue), units.TextUnit.getFloatValue(limit)) > 0) {
                        final long packedValue2 = units.TextUnit.value((TextUnit)mutableState.getValue());
                        SpacingKt.requireSp(packedValue2);
                        // scaleTextUnit builds the new packed value from a masked copy of the old
                        // one and the old float times 0.9. requireSp above insists the size is in
                        // sp first.
                        mutableState.setValue(units.TextUnit.create(SpacingKt.scaleTextUnit(1095216660480L & packedValue2, units.TextUnit.getFloatValue(packedValue2) * 0.9f)));
                        // Returning here leaves overflowState untouched, so the next overflowing
                        // layout can shrink the size again.
                        return Unit.INSTANCE;
                    }
                    this.overflowState.setValue(Boolean.TRUE);
                }
                else {
                    // No overflow means the current size fits, so shrinking ends here.
                    this.overflowState.setValue(Boolean.TRUE);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                final TextLayoutResult textLayoutResult2 = (TextLayoutResult)o;
                Intrinsics.checkNotNullParameter((Object)textLayoutResult2, "textLayoutResult");
                if (textLayoutResult2.getHasVisualOverflow()) {
                    final MutableState mutableState2 = this.textColor;
                    final long packedValue3 = units.TextUnit.value((TextUnit)mutableState2.getValue());
                    final long limit2 = this.limit;
                    SpacingKt.requireSameUnit(packedValue3, limit2);
                    if (Float.compare(units.TextUnit.getFloatValue(packedValue3), units.TextUnit.getFloatValue(limit2)) > 0) {
                        final long packedValue4 = units.TextUnit.value((TextUnit)mutableState2.getValue());
                        SpacingKt.requireSp(packedValue4);
                        mutableState2.setValue(units.TextUnit.create(SpacingKt.scaleTextUnit(1095216660480L & packedValue4, units.TextUnit.getFloatValue(packedValue4) * 0.9f)));
                        return Unit.INSTANCE;
                    }
                    this.overflowState.setValue(Boolean.TRUE);
                }
                else {
                    this.overflowState.setValue(Boolean.TRUE);
                }
                return Unit.INSTANCE;
            }
            case 0: {
                final TextLayoutResult textLayoutResult3 = (TextLayoutResult)o;
                Intrinsics.checkNotNullParameter((Object)textLayoutResult3, "textLayoutResult");
                if (textLayoutResult3.getHasVisualOverflow()) {
                    final MutableState mutableState3 = this.textColor;
                    final long packedValue5 = units.TextUnit.value((TextUnit)mutableState3.getValue());
                    final long limit3 = this.limit;
                    SpacingKt.requireSameUnit(packedValue5, limit3);
                    if (Float.compare(units.TextUnit.getFloatValue(packedValue5), units.TextUnit.getFloatValue(limit3)) > 0) {
                        final long packedValue6 = units.TextUnit.value((TextUnit)mutableState3.getValue());
                        SpacingKt.requireSp(packedValue6);
                        mutableState3.setValue(units.TextUnit.create(SpacingKt.scaleTextUnit(1095216660480L & packedValue6, units.TextUnit.getFloatValue(packedValue6) * 0.9f)));
                        return Unit.INSTANCE;
                    }
                    this.overflowState.setValue(Boolean.TRUE);
                }
                else {
                    this.overflowState.setValue(Boolean.TRUE);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
