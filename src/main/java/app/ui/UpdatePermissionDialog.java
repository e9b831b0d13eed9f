/*
 * Composable title lambda: isUpdate picks the update heading or the permission heading, which is
 * drawn bold at 18 sp in colour x1.v_2.f through z0.p1_2.a.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class UpdatePermissionDialog implements Function2 {
    public final boolean isUpdate;

    public UpdatePermissionDialog(boolean isUpdate) {
        this.isUpdate = isUpdate;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        // When changed is 2, shouldRender is false and force is 0, so the composer may skip; any
        // other value in the low two bits asks for the body to run.
        boolean shouldRender = (changed & 3) != 2;
        int force = changed & 1;
        Composer composerImpl = (Composer) composer;
        if (composerImpl.shouldExecute(shouldRender, force)) {
            String title = this.isUpdate ? "Update herunterladen" : "Berechtigung erforderlich";
            long color = x1.v_2.f;
            FontWeight fontWeight = FontWeight.Companion.getBold();
            z0.p1_2.a(title, null, color, TextUnitKt.getSp(18), fontWeight, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl, 1597824, 0, 262058);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
