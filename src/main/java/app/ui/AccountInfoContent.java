/*
 * Supplies two composable bodies for an account card, chosen by kind. Kind 0 lays out a row with
 * an "ID: " label followed by the account's user id. Kind 1 shows a single "CREDITS: " line with
 * the credit count. Both read the same account and the long padding value, and both return Unit
 * whether they emit content or skip.
 */
package app.ui;

import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment.Vertical;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import com.example.jellyclient2025.api.UserAccountResponse;

public final class AccountInfoContent implements Function2 {

    /**
     * Set only by the constructor that is called: the argument order, not a separate flag, decides
     * which body invoke runs.
     */
    public final int kind;
    public final long padding;
    public final UserAccountResponse account;

    @Override
    public final Object invoke(Object first, Object second) {
        switch (kind) {
            case 0:
                Composer composer = (Composer) first;
                int changed = ((Integer) second).intValue();
                Composer composerImpl = (Composer) composer;
                // When the low two bits of changed equal 2, the caller reports that no input
                // changed. If the composer also allows skipping, the previous output is kept
                // through skipToGroupEnd.
                if (!composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
                    composerImpl.skipToGroupEnd();
                } else {
                    Modifier rowModifier = b0.c_2.t(Modifier.Companion, 10, 2);
                    Vertical horizontalAlignment = Alignment.Companion.getCenterVertically();
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), horizontalAlignment, composerImpl, 48);
                    int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                    Modifier materializedModifier = ComposedModifierKt.materializeModifier(composerImpl, rowModifier);
                    ComposeUiNode.Companion.getClass();
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    // startReusableNode opens a layout node that endNode closes after both
                    // children. On first composition the node is created from the factory; after
                    // that the existing node is reused.
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    // The measure policy, resolved locals, key hash and modifier are each passed
                    // with their ComposeUiNode setter to c1.u_2 helpers before any child is
                    // emitted, so the row is configured before its content.
                    c1.u_2.G(composerImpl, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    c1.u_2.G(composerImpl, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    c1.u_2.x(composerImpl, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    c1.u_2.C(composerImpl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    c1.u_2.G(composerImpl, materializedModifier, ComposeUiNode.Companion.getSetModifier());
                    z0.p1_2.a("ID: ", null, x1.v_2.c(this.padding, 0.8f), TextUnitKt.getSp(12), FontWeight.Companion.getBold(), 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl, 1597446, 0, 262058);
                    // String.valueOf turns the user id into text. The id uses 14 sp and medium
                    // weight, while the label above uses 12 sp and bold.
                    z0.p1_2.a(String.valueOf(this.account.getUserid()), null, x1.v_2.c(x1.v_2.f, 0.9f), TextUnitKt.getSp(14), FontWeight.Companion.getMedium(), 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl, 1597824, 0, 262058);
                    composerImpl.endNode();
                }
                break;
            default:
                Composer composer2 = (Composer) first;
                int changed2 = ((Integer) second).intValue();
                Composer composerImpl2 = (Composer) composer2;
                if (!composerImpl2.shouldExecute((changed2 & 3) != 2, changed2 & 1)) {
                    composerImpl2.skipToGroupEnd();
                } else {
                    // The credit count is joined by string concatenation, so 250 credits gives
                    // "CREDITS: 250".
                    z0.p1_2.a("CREDITS: " + this.account.getCredits(), b0.c_2.t(Modifier.Companion, 8, 2), this.padding, TextUnitKt.getSp(11), FontWeight.Companion.getBold(), 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl2, 1597488, 0, 262056);
                }
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * Passing the account first selects kind 1, the credits line. The overload below, with the
     * long first, selects kind 0, the id row.
     */
    public AccountInfoContent(UserAccountResponse userAccountResponse, long j) {
        this.kind = 1;
        this.account = userAccountResponse;
        this.padding = j;
    }

    public AccountInfoContent(long j, UserAccountResponse userAccountResponse) {
        this.kind = 0;
        this.padding = j;
        this.account = userAccountResponse;
    }
}
