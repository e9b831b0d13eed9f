/*
 * Passes one callback value to an ItemSource according to mode. Mode 0 reads the value as a packed
 * offset and selects there with the default adjustment. Every other mode reads it as a pointer
 * change, reports its position change as a drag, and then consumes the change.
 */
package app.core;

import app.common.Offset;
import app.field.FieldDefaults;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import app.pointer.PointerChange;
import app.pointer.PointerChanges;
import app.selection.SelectionAdjustment;

public final class ResultCallback implements Function1 {
    public final int mode;
    public final ItemSource target;

    public ResultCallback(ItemSource itemSource, int i) {
        this.mode = i;
        this.target = itemSource;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                // The offset arrives packed into a long and goes to onSelect without being
                // unpacked.
                long offset = ((Offset) obj).packedValue;
                SelectionAdjustment adjustment = FieldDefaults.DEFAULT_ADJUSTMENT;
                this.target.onSelect(offset, adjustment);
                break;
            case 1:
                PointerChange change = (PointerChange) obj;
                // The position change is read before consume is called on the change.
                this.target.onDrag(PointerChanges.positionChange(change, false));
                change.consume();
                break;
            default:
                PointerChange otherChange = (PointerChange) obj;
                this.target.onDrag(PointerChanges.positionChange(otherChange, false));
                otherChange.consume();
                break;
        }
        return Unit.INSTANCE;
    }
}
