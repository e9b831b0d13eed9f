package app.ui;

import androidx.compose.runtime.MutableState;
import app.mapping.TextLayoutResult;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import units.SpacingKt;
import units.TextUnit;

/**
 * Text layout callback. While the text overflows and its size is above the limit, the size shrinks
 * to 90% per call, and each new size triggers another layout. The three mode branches are
 * identical.
 */
public final class FontShrinkOnOverflow implements Function1 {
    public final int mode;
    public final long limit;
    public final MutableState textColor;
    public final MutableState overflowState;

    public FontShrinkOnOverflow(final long limit, final MutableState textColor, final MutableState overflowState, int mode) {
        this.mode = mode;
        this.limit = limit;
        this.textColor = textColor;
        this.overflowState = overflowState;
    }

    @Override
    public final Object invoke(final Object o) {
        switch (this.mode) {
            default: {
                final TextLayoutResult textLayoutResult = (TextLayoutResult)o;
                Intrinsics.checkNotNullParameter((Object)textLayoutResult, "textLayoutResult");
                // When there is no overflow, or the size can no longer shrink, overflowState is
                // set to true. It is therefore true after every layout except one that shrinks.
                if (textLayoutResult.hasVisualOverflow()) {
                    final MutableState mutableState = this.textColor;
                    final long packedValue = ((TextUnit)mutableState.getValue()).packedValue;
                    final long limit = this.limit;
                    // The size and the limit must be in the same unit before their float values
                    // are compared.
                    SpacingKt.requireSameUnit(packedValue, limit);
                    if (Float.compare(TextUnit.getFloatValue(packedValue), TextUnit.getFloatValue(limit)) > 0) {
                        final long packedValue2 = ((TextUnit)mutableState.getValue()).packedValue;
                        SpacingKt.requireSp(packedValue2);
                        // Keeps the unit bits and scales the value by 0.9. For example, 20sp with
                        // a 12sp limit goes 20, 18, 16.2, 14.58, 13.12, 11.81; the next layout is
                        // not above the limit, so shrinking stops.
                        mutableState.setValue(new TextUnit(SpacingKt.scaleTextUnit(1095216660480L & packedValue2, TextUnit.getFloatValue(packedValue2) * 0.9f)));
                        return Unit.INSTANCE;
                    }
                    this.overflowState.setValue(Boolean.TRUE);
                }
                else {
                    this.overflowState.setValue(Boolean.TRUE);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                final TextLayoutResult textLayoutResult2 = (TextLayoutResult)o;
                Intrinsics.checkNotNullParameter((Object)textLayoutResult2, "textLayoutResult");
                if (textLayoutResult2.hasVisualOverflow()) {
                    final MutableState mutableState2 = this.textColor;
                    final long packedValue3 = ((TextUnit)mutableState2.getValue()).packedValue;
                    final long limit2 = this.limit;
                    SpacingKt.requireSameUnit(packedValue3, limit2);
                    if (Float.compare(TextUnit.getFloatValue(packedValue3), TextUnit.getFloatValue(limit2)) > 0) {
                        final long packedValue4 = ((TextUnit)mutableState2.getValue()).packedValue;
                        SpacingKt.requireSp(packedValue4);
                        mutableState2.setValue(new TextUnit(SpacingKt.scaleTextUnit(1095216660480L & packedValue4, TextUnit.getFloatValue(packedValue4) * 0.9f)));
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
                if (textLayoutResult3.hasVisualOverflow()) {
                    final MutableState mutableState3 = this.textColor;
                    final long packedValue5 = ((TextUnit)mutableState3.getValue()).packedValue;
                    final long limit3 = this.limit;
                    SpacingKt.requireSameUnit(packedValue5, limit3);
                    if (Float.compare(TextUnit.getFloatValue(packedValue5), TextUnit.getFloatValue(limit3)) > 0) {
                        final long packedValue6 = ((TextUnit)mutableState3.getValue()).packedValue;
                        SpacingKt.requireSp(packedValue6);
                        mutableState3.setValue(new TextUnit(SpacingKt.scaleTextUnit(1095216660480L & packedValue6, TextUnit.getFloatValue(packedValue6) * 0.9f)));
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
