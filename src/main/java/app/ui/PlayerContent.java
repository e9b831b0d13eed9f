/*
 * Composable content for a panel built around a media3 Tracks value and an ExoPlayer, split by
 * kind. Kind 0 draws a rounded container with corner size 16 and a fixed colour. It nests a kind 1
 * copy of itself, built from the same fields, as its remembered composable content. Kind 1 lays
 * out a padded column with the title, a 16 spacer and a LazyColumn. The LazyColumn's item builder
 * is a TrackListContent that captures the index, tracks, position, player, onEnd callback and
 * items.
 */
package app.ui;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.media3.common.Tracks;
import androidx.media3.exoplayer.ExoPlayer;

import java.util.ArrayList;

public final class PlayerContent implements Function2 {

    /**
     * 0 selects the outer container, and any other value selects the column body. The constructor
     * takes this as its last argument.
     */
    public final int kind;
    public final String title;
    public final int index;
    public final Tracks item;
    public final long position;
    public final ExoPlayer player;
    public final Function0 onEnd;
    public final ArrayList items;

    @Override
    public final Object invoke(Object first, Object second) {
        switch (kind) {
            case 0:
                Composer composer = (Composer) first;
                int changed = ((Integer) second).intValue();
                Composer composerImpl = (Composer) composer;
                if (!composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
                    composerImpl.skipToGroupEnd();
                } else {
                    RoundedCornerShape shape = j0.g_2.a(16);
                    long containerColor = ColorKt.Color(4279900698L);
                    // rememberComposableLambda keeps one lambda instance under this key across
                    // recompositions and updates its captured PlayerContent. The container's
                    // content parameter therefore stays stable while the fields change.
                    z0.j1_2.a(SizeKt.wrapContentHeight(b0.y1_2.o(Modifier.Companion, 420), Alignment.Companion.getCenterVertically(), false), shape, containerColor, 0.0f, null, ComposableLambdaKt.rememberComposableLambda(2107753953, true, new PlayerContent(this.title, this.index, this.item, this.position, this.player, this.onEnd, this.items, 1), composerImpl, 0), composerImpl, 12583302, 120);
                }
                break;
            default:
                Composer composer2 = (Composer) first;
                int changed2 = ((Integer) second).intValue();
                Composer composerImpl2 = (Composer) composer2;
                if (!composerImpl2.shouldExecute((changed2 & 3) != 2, changed2 & 1)) {
                    composerImpl2.skipToGroupEnd();
                } else {
                    Modifier.Companion modifierCompanion = Modifier.Companion;
                    Modifier paddedModifier = b0.c_2.s(modifierCompanion, 24);
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composerImpl2, 0);
                    int keyHash = Long.hashCode(composerImpl2.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composerImpl2.getCurrentCompositionLocalMap();
                    Modifier materializedModifier = ComposedModifierKt.materializeModifier(composerImpl2, paddedModifier);
                    ComposeUiNode.Companion.getClass();
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    // The column node is opened here and closed by endNode after the LazyColumn,
                    // so the title, spacer and list become its children. On first composition the
                    // node is created; later it is reused.
                    composerImpl2.startReusableNode();
                    if (composerImpl2.getInserting()) {
                        composerImpl2.createNode(nodeFactory);
                    } else {
                        composerImpl2.useNode();
                    }
                    // The measure policy, locals, key hash and modifier go with their
                    // ComposeUiNode setters to c1.u_2 helpers before any child is emitted.
                    c1.u_2.G(composerImpl2, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    c1.u_2.G(composerImpl2, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    c1.u_2.x(composerImpl2, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    c1.u_2.C(composerImpl2, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    c1.u_2.G(composerImpl2, materializedModifier, ComposeUiNode.Companion.getSetModifier());
                    z0.p1_2.a(this.title, null, x1.v_2.f, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, ((Typography) composerImpl2.consume(TypographyKt.getLocalTypography())).getHeadlineSmall(), composerImpl2, 384, 0, 131066);
                    SpacerKt.Spacer(b0.y1_2.g(modifierCompanion, 16), composerImpl2, 0);
                    int i = this.index;
                    // Every input that the item builder captures is checked: changed compares by
                    // equals and changedInstance compares by reference. The title is not among
                    // them because TrackListContent does not capture it.
                    boolean indexChanged = composerImpl2.changed(i);
                    Tracks trackSelector = this.item;
                    // The non-short-circuit | keeps every check running. Each check reads a slot
                    // in the composer, so stopping early would misalign later reads.
                    boolean itemChanged = indexChanged | composerImpl2.changedInstance(trackSelector);
                    long j = this.position;
                    boolean positionChanged = itemChanged | composerImpl2.changed(j);
                    ExoPlayer exoPlayer = this.player;
                    boolean playerChanged = positionChanged | composerImpl2.changedInstance(exoPlayer);
                    Function0 action0 = this.onEnd;
                    boolean onEndChanged = playerChanged | composerImpl2.changed(action0);
                    ArrayList arrayList = this.items;
                    boolean anyChanged = onEndChanged | composerImpl2.changedInstance(arrayList);
                    Object remembered = composerImpl2.rememberedValue();
                    // A new TrackListContent is built only on first composition or when an input
                    // differs. Otherwise the remembered builder is reused, so the LazyColumn does
                    // not get a fresh content lambda on each pass.
                    if (anyChanged || remembered == Composer.Companion.getEmpty()) {
                        remembered = new TrackListContent(i, arrayList, trackSelector, j, exoPlayer, action0);
                        composerImpl2.updateRememberedValue(remembered);
                    }
                    LazyDslKt.LazyColumn(null, null, null, false, null, null, null, true, null, (Function1) remembered, composerImpl2, 0, 511);
                    composerImpl2.endNode();
                }
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * The kind argument comes last. Kind 0 passes all the other fields through to the kind 1
     * instance it creates.
     */
    public PlayerContent(String str, int i, Tracks trackSelector, long j, ExoPlayer exoPlayer, Function0 action0, ArrayList arrayList, int i2) {
        this.kind = i2;
        this.title = str;
        this.index = i;
        this.item = trackSelector;
        this.position = j;
        this.player = exoPlayer;
        this.onEnd = action0;
        this.items = arrayList;
    }
}
