/*
 * One class plays three roles, chosen by which invoke is called: no arguments, a LazyListScope, or
 * the four item arguments. The list invoke registers cast.size() items with no keys and a null
 * content type. Their body is a new CastLambda of kind 2 that shares the same colour and list. For
 * each index, the item body reads that cast member and draws a CategoryScreens.CastMemberCard with
 * a fresh kind 3 lambda as its click. An empty list registers no items.
 */
package app.cast;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import app.ui.CategoryScreens;
import com.example.jellyclient2025.api.CastMember;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/**
 * Cast row of the stream details: kind 1 is the LazyRow content (one item per cast member), kind
 * 2 the item content (a cast card in the accent colour), kind 3 the card's click, which does
 * nothing here.
 */
public final class CastLambda implements Function0, Function1, Function4 {
    public final int kind;
    public final long color;
    public final List cast;

    public CastLambda(int kind, long color, List cast) {
        this.kind = kind;
        this.color = color;
        this.cast = cast;
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj) {
        LazyListScope scope = (LazyListScope) obj;
        // With a null key, items are identified by position, so a card's remembered state follows
        // its index rather than the cast member.
        scope.items(this.cast.size(), null, new ContentTypes(), (Function4) new ComposableLambdaImpl(-1028355342, true, new CastLambda(2, this.color, this.cast)));
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object itemScope, Object index, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        int position = (Integer) index;
        if (composer.shouldExecute((changed & 0x91) != 144, changed & 1)) {
            // The index comes from the count registered above, so it lies in 0 until cast.size().
            // A null role is shown as an empty string.
            CastMember member = (CastMember) this.cast.get(position);
            String role = member.getRole();
            CategoryScreens.CastMemberCard(member.getName(), role == null ? "" : role, member.getImage(), this.color, Modifier.Companion, new CastLambda(3, this.color, this.cast), position, this.cast.size(), null, composer, 0, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /** Content type of every item: none. */
    static final class ContentTypes implements Function1 {
        @Override
        public Object invoke(Object index) {
            return null;
        }
    }
}
