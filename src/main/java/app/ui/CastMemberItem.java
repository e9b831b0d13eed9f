/*
 * Composable item body for a lazy row of cast members. The lazy list calls it with the item scope,
 * the index, the composer and change flags, and those flags decide whether the body runs or the
 * group is skipped. When it runs, it takes the CastMember at that index from the captured list and
 * draws a CastMemberCard with its name, role, image and the card spacing.
 */
package app.ui;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import com.example.jellyclient2025.api.CastMember;

import java.util.List;

public final class CastMemberItem implements Function4 {

    public final long cardSpacing;

    /**
     * Read by position only, so the index must lie inside its bounds or get throws.
     */
    public final List $castList;

    public CastMemberItem(final long cardSpacing, final List $castList) {
        this.$castList = $castList;
        this.cardSpacing = cardSpacing;
    }

    @Override
    public final Object invoke(final Object obj, final Object obj2, final Object obj3, final Object obj4) {
        final LazyItemScope lazyItemScope = (LazyItemScope) obj;
        final int intValue = ((Number) obj2).intValue();
        final Composer composer = (Composer) obj3;
        final int n = ((Number) obj4).intValue();
        int n2;
        // When the low three bits are clear, the caller has not said whether the scope changed, so
        // the composer is asked: 4 means changed and 2 means unchanged.
        if ((n & 0x6) == 0x0) {
            n2 = (((Composer) composer).changed(lazyItemScope) ? 4 : 2) | n;
        } else {
            n2 = n;
        }
        if ((n & 0x30) == 0x0) {
            n2 |= ((Composer) composer).changed(intValue) ? 32 : 16;
        }
        // Example: n=0 with scope and index unchanged gives n2 = 2|16 = 18, and 18 & 0x93 = 18,
        // which is not 0x92, so the body runs.
        boolean shouldRender = (n2 & 0x93) != 0x92;
        int forceFlag = n2 & 1;
        Composer composerImpl = (Composer) composer;
        if (composerImpl.shouldExecute(shouldRender, forceFlag)) {
            final CastMember castMember = (CastMember) this.$castList.get(intValue);
            composerImpl.startReplaceGroup(-5097241);
            final String name = castMember.getName();
            final String role = castMember.getRole();
            final String image = castMember.getImage();
            Object nextSlot = composerImpl.rememberedValue();
            // A single no-op click handler is stored on the first composition and reused after
            // that.
            if (nextSlot == Composer.Companion.getEmpty()) {
                nextSlot = EmptyCallback.INSTANCE;
                composerImpl.updateRememberedValue(nextSlot);
            }
            final Function0 onClick = (Function0) nextSlot;
            CategoryScreens.CastMemberCard(name, role, image, this.cardSpacing, null, onClick, 0, 0, null, composerImpl, 196608, 464);
            composerImpl.endReplaceGroup();
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
