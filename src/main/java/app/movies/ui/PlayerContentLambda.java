/*
 * One Function2 class serves two composable bodies, chosen by the constructor that built it. Index
 * 0 replays HomeSection with captured arguments; index 1 emits a column layout node holding a
 * LazyColumn of episodes. The six Object fields are shared slots whose types depend on index, and
 * invoke casts them back to match. In the index 1 body, the LazyListContent builder is remembered
 * and rebuilt only when the list, position, view model or player changes.
 */
package app.movies.ui;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;

import androidx.media3.exoplayer.ExoPlayer;

import app.feed.PlayerViewModel;
import app.ui.LazyListContent;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import java.util.List;

public final class PlayerContentLambda implements Function2 {
    public final int index;
    /**
     * Slot fields: ids holds the title String for index 0 and the episode List for index 1, and
     * likewise for the others. A mismatched cast in invoke throws ClassCastException.
     */
    public final Object ids;
    public final long seekPosition;
    public final Object item;
    public final Object player;
    public final Object state;
    public final Object holder;
    public final Object extra;

    public PlayerContentLambda(String title, Function1 callback, long position, Modifier modifier, String subtitle, ImageVector layoutScope, KeyboardActions screenContext, int flags) {
        this.index = 0;
        this.ids = title;
        this.player = callback;
        this.state = modifier;
        this.seekPosition = position;
        this.item = subtitle;
        this.holder = layoutScope;
        this.extra = screenContext;
    }

    /**
     * Note the slot mapping: mutableState and otherState go to holder and extra, and the
     * FocusRequester named scrollState goes to state.
     */
    public PlayerContentLambda(long position, ExoPlayer exoPlayer, MutableState mutableState, MutableState otherState, PlayerViewModel playerViewModel, List list, FocusRequester scrollState) {
        this.index = 1;
        this.ids = list;
        this.seekPosition = position;
        this.item = playerViewModel;
        this.player = exoPlayer;
        this.state = scrollState;
        this.holder = mutableState;
        this.extra = otherState;
    }

    @Override // Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.index) {
            case 0: {
                String title = (String) this.ids;
                Function1 callback = (Function1) this.player;
                Modifier modifier = (Modifier) this.state;
                String subtitle = (String) this.item;
                ImageVector layoutScope = (ImageVector) this.holder;
                KeyboardActions screenContext = (KeyboardActions) this.extra;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // The changed word is a fixed constant, independent of the incoming changed
                // argument, and is run through updateChangedFlags like the other restart lambdas.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(24625);
                HomeSectionsKt.HomeSection(title, callback, this.seekPosition, modifier, subtitle, layoutScope, screenContext, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            default: {
                List list = (List) this.ids;
                PlayerViewModel playerViewModel = (PlayerViewModel) this.item;
                ExoPlayer exoPlayer = (ExoPlayer) this.player;
                FocusRequester scrollState = (FocusRequester) this.state;
                MutableState mutableState = (MutableState) this.holder;
                MutableState otherState = (MutableState) this.extra;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // Compose's skip test: low bits equal to 2 mean the parameters are unchanged and
                // the body may be skipped. shouldExecute still runs it when forceFlag, bit 0, is
                // set.
                boolean shouldRun = (changed & 3) != 2;
                int forceFlag = changed & 1;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(shouldRun, forceFlag)) {
                    Modifier.Companion companion = Modifier.Companion;
                    Modifier paddedModifier = b0.c_2.s(companion, 24);
                    MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composerImpl, 0);
                    int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                    Modifier materializedModifier = ComposedModifierKt.materializeModifier(composerImpl, paddedModifier);
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    // startReusableNode is paired with the endNode call below. A node is created
                    // only while inserting for the first time; on recomposition the existing one
                    // is reused.
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    c1.u_2.G(composerImpl, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    c1.u_2.G(composerImpl, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    c1.u_2.x(composerImpl, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    c1.u_2.C(composerImpl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    c1.u_2.G(composerImpl, materializedModifier, ComposeUiNode.Companion.getSetModifier());
                    long color = x1.v_2.f;
                    // The headline style is read from the Typography provided through
                    // LocalTypography, so it follows the surrounding theme.
                    TextStyle textStyle = ((Typography) composerImpl.consume(TypographyKt.getLocalTypography())).getHeadlineSmall();
                    z0.p1_2.a("Episoden", b0.c_2.w(companion, 0.0F, 0.0F, 0.0F, 16, 7), color, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle, composerImpl, 438, 0, 131064);
                    // Only the list, position, view model and player invalidate the remembered
                    // builder. The two MutableStates and the FocusRequester are taken from
                    // whichever build last ran.
                    boolean listChanged = composerImpl.changedInstance(list);
                    long position = this.seekPosition;
                    // The non-short-circuit | makes every changed call run. Each call stores its
                    // value in the composition slots, and skipping one would shift later slots.
                    boolean anyChanged = listChanged | composerImpl.changed(position) | composerImpl.changedInstance(playerViewModel) | composerImpl.changedInstance(exoPlayer);
                    Object remembered = composerImpl.rememberedValue();
                    // getEmpty marks the first composition, when nothing has been remembered yet,
                    // so the builder is always created then.
                    if (anyChanged || remembered == Composer.Companion.getEmpty()) {
                        LazyListContent lazyListContent = new LazyListContent(position, exoPlayer, mutableState, otherState, playerViewModel, list, scrollState);
                        composerImpl.updateRememberedValue(lazyListContent);
                        remembered = lazyListContent;
                    }
                    // LazyColumn receives the remembered builder as its content. The trailing ints
                    // are its changed and default masks.
                    LazyDslKt.LazyColumn(null, null, null, false, null, null, null, true, null, (Function1) remembered, composerImpl, 0, 511);
                    composerImpl.endNode();
                } else {
                    // Parameters are unchanged and no force is requested, so the existing group is
                    // kept as it is.
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
