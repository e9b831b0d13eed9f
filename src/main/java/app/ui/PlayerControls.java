/*
 * Builds the player overlay that an AnimatedVisibility shows, as a Compose UI tree emitted by
 * hand. It draws a dimmed full-screen Box with a title column at the top left, a position badge at
 * the top right, a centred row of control icons and a seek bar at the bottom with elapsed and
 * remaining time labels. Every value comes from MutableState objects captured in the constructor
 * and owned by the caller. Reading them during composition subscribes this content to their
 * changes, and the remembered click, focus and key handlers write back to them. Remembered slots
 * are matched by position, so remember calls must run in the same order on every pass, and
 * conditional ones sit inside replace groups.
 */
package app.ui;

import androidx.compose.foundation.FocusableKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.TypographyKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.focus.FocusChangedModifierKt;
import androidx.compose.ui.focus.FocusRequesterModifierKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.input.key.KeyInputModifierKt;
import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.material.icons.filled.SkipPreviousKt;
import androidx.compose.material.icons.filled.SettingsBackupRestoreKt;
import androidx.compose.material.icons.rounded.PauseKt;
import androidx.compose.material.icons.rounded.PlayArrowKt;
import androidx.compose.material.icons.filled.AudiotrackKt;
import androidx.compose.material.icons.filled.SubtitlesKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.Composer;
import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.material.icons.filled.ClosedCaptionKt;
import androidx.compose.material.icons.filled.Forward30Kt;
import androidx.compose.material.icons.filled.Replay30Kt;
import androidx.compose.material.icons.filled.SkipNextKt;
import androidx.compose.material3.Typography;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import app.coroutines.DispatchLambda;
import app.coroutines.StateAction;
import app.feed.PlayerViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import androidx.media3.exoplayer.ExoPlayer;

import java.util.ArrayList;
import java.util.List;

import widgets.PositionBadge;

/**
 * Holds the caller's state objects and callbacks so that invoke can run as the content lambda of
 * an AnimatedVisibility. It never reassigns its fields; only the state objects they point to
 * change.
 */
public final class PlayerControls implements Function3 {
    /**
     * Key events that reach the outer Box are passed to the handler built from this on the first
     * pass.
     */
    public final MutableLongState playbackCallback;
    public final ExoPlayer player;
    public final MutableState titleText;
    public final MutableState subtitleText;
    public final MutableLongState positionState;
    public final MutableLongState durationState;
    public final long tintColor;
    /**
     * Despite its name, this holds the view model given to both PlaybackControlAction handlers.
     * Their remembered copies are rebuilt when a different instance arrives.
     */
    public final PlayerViewModel coroutineScope;
    public final MutableState showPreviousButton;
    /**
     * Despite its name, this is a FocusRequester. It is attached to the play/pause icon and is
     * also given to SeekKeyHandler and to the launched effect.
     */
    public final FocusRequester modifier;
    public final MutableState isPlaying;
    /**
     * It is only checked for emptiness, which decides whether the closed-caption icon and its
     * spacer are emitted. A null list would throw there.
     */
    public final List subtitleTracks;
    public final Function1 onSubtitleSelect;
    public final MutableState onSkipPrevious;
    public final MutableState onSkipNext;
    public final MutableState subtitleSelection;
    public final MutableState showSettingsButton;
    public final MutableState isScrubbing;
    public final MutableLongState scrubPosition;
    public final MutableIntState speedState;
    public final MutableLongState bufferedPositionState;
    public final MutableLongState mediaDurationState;
    public final MutableState isBuffering;
    public final MutableLongState bufferedMsState;
    /**
     * Combined with isBuffering to decide whether the hint under the time labels is shown.
     */
    public final boolean isEnabled;

    /**
     * The parameters are positional, and isEnabled comes before bufferedMsState here even though
     * the fields are declared in the other order. Callers must pass them in this parameter order.
     */
    public PlayerControls(MutableLongState playbackCallback, ExoPlayer player, MutableState titleText, MutableState subtitleText,
            MutableLongState positionState, MutableLongState durationState, long tintColor, PlayerViewModel coroutineScope,
            MutableState showPreviousButton, FocusRequester modifier, MutableState isPlaying, List subtitleTracks,
            Function1 onSubtitleSelect, MutableState onSkipPrevious, MutableState onSkipNext, MutableState subtitleSelection,
            MutableState showSettingsButton, MutableState isScrubbing, MutableLongState scrubPosition, MutableIntState speedState,
            MutableLongState bufferedPositionState, MutableLongState mediaDurationState, MutableState isBuffering, boolean isEnabled,
            MutableLongState bufferedMsState) {
        this.playbackCallback = playbackCallback;
        this.player = player;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.positionState = positionState;
        this.durationState = durationState;
        this.tintColor = tintColor;
        this.coroutineScope = coroutineScope;
        this.showPreviousButton = showPreviousButton;
        this.modifier = modifier;
        this.isPlaying = isPlaying;
        this.subtitleTracks = subtitleTracks;
        this.onSubtitleSelect = onSubtitleSelect;
        this.onSkipPrevious = onSkipPrevious;
        this.onSkipNext = onSkipNext;
        this.subtitleSelection = subtitleSelection;
        this.showSettingsButton = showSettingsButton;
        this.isScrubbing = isScrubbing;
        this.scrubPosition = scrubPosition;
        this.speedState = speedState;
        this.bufferedPositionState = bufferedPositionState;
        this.mediaDurationState = mediaDurationState;
        this.isBuffering = isBuffering;
        this.isEnabled = isEnabled;
        this.bufferedMsState = bufferedMsState;
    }

    @Override
    public final Object invoke(Object $this$AnimatedVisibility, Object composerArg, Object changedArg) {
        AnimatedVisibilityScope animatedScope = (AnimatedVisibilityScope) $this$AnimatedVisibility;
        Composer composerValue = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        Intrinsics.checkNotNullParameter(animatedScope, "$this$AnimatedVisibility");
        Modifier fillMaxSize = SizeKt.fillMaxSize(Modifier.Companion, 1f);
        long black = x1.v_2.b;
        Modifier backgroundModifier = v.n_2.f(fillMaxSize, x1.v_2.c(black, 0.7F), RectangleShapeKt.getRectangleShape());
        Composer composer = (Composer) composerValue;
        // Each value read from composer.rememberedValue() is compared with the empty marker Composer.Companion.getEmpty(). Only on a
        // miss is a new object built and handed to composer.n0. That keeps one handler or state
        // object across passes instead of a fresh one each time.
        Object tapHandler = composer.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        if (tapHandler == empty) {
            tapHandler = new InteractionKeyHandler(this.playbackCallback, 1);
            composer.updateRememberedValue(tapHandler);
        }
        // The handler is remembered without a key, so it keeps the playbackCallback instance from
        // the first pass even if a later pass supplies another.
        Modifier boxModifier = KeyInputModifierKt.onKeyEvent(backgroundModifier, (Function1) tapHandler);
        Alignment boxAlignment = Alignment.Companion.getTopStart();
        // The outer Box stacks its children from the top start. Each child then places itself with
        // its own align modifier.
        MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(boxAlignment, false);
        // The composite key hash ties this node to its position in the composition. The same read
        // is repeated before each nested node.
        int boxHash = Long.hashCode(composer.getCompositeKeyHashCode());
        CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
        Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer, boxModifier);
        ComposeUiNode.Companion.getClass();
        // This one factory is reused to create the title column, the control row and its three
        // children.
        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
        // Each layout node follows the same steps: choose the branch on composer.getInserting(), then set
        // measure policy, locals, hash and modifier, in that order. Every composer.g0 opened here
        // is closed by a later composer.endNode() or composer.endNode(). Adding or removing one without
        // its partner unbalances the nesting.
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(nodeFactory);
        } else {
            composer.useNode();
        }
        Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
        c1.u_2.G(composer, boxPolicy, setMeasurePolicy);
        Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
        c1.u_2.G(composer, boxLocals, setLocals);
        Integer boxHashValue = boxHash;
        Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
        c1.u_2.x(composer, boxHashValue, setHash);
        Function1 applyHash = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
        c1.u_2.C(composer, applyHash);
        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
        c1.u_2.G(composer, boxMaterialized, setModifier);
        // The value 32 feeds the title and badge modifiers and most icon calls. Changing it
        // affects all of them, while the play/pause icon uses playPauseSize instead.
        float iconSize = 32;
        Modifier.Companion modifierBase = Modifier.Companion;
        Modifier titlePadding = b0.c_2.s(modifierBase, iconSize);
        BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
        Modifier titleModifier = boxScope.align(titlePadding, boxAlignment);
        Arrangement.Vertical topArrangement = Arrangement.INSTANCE.getTop();
        Alignment.Horizontal startAlignment = Alignment.Companion.getStart();
        MeasurePolicy titlePolicy = ColumnKt.columnMeasurePolicy(topArrangement, startAlignment, composer, 0);
        int titleHash = Long.hashCode(composer.getCompositeKeyHashCode());
        CompositionLocalMap titleLocals = composer.getCurrentCompositionLocalMap();
        Modifier titleMaterialized = ComposedModifierKt.materializeModifier(composer, titleModifier);
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(nodeFactory);
        } else {
            composer.useNode();
        }
        c1.u_2.G(composer, titlePolicy, setMeasurePolicy);
        c1.u_2.G(composer, titleLocals, setLocals);
        n0.c_2.s(titleHash, composer, setHash, composer, applyHash);
        c1.u_2.G(composer, titleMaterialized, setModifier);
        // Reading titleText here, and subtitleText below, subscribes this content, so changing
        // either recomposes the text.
        String title = (String) titleText.getValue();
        long textColor = x1.v_2.f;
        ProvidableCompositionLocal typographyLocal = TypographyKt.getLocalTypography();
        TextStyle titleStyle = ((Typography) composer.consume(typographyLocal)).getHeadlineMedium();
        z0.p1_2.a(title, null, textColor, 0L, FontWeight.Companion.getBold(), 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer,
                1573248, 0, 131002);
        String subtitle = (String) subtitleText.getValue();
        long subtitleColor = x1.v_2.c(textColor, 0.6F);
        TextStyle subtitleStyle = ((Typography) composer.consume(typographyLocal)).getTitleMedium();
        FontWeight subtitleWeight = FontWeight.Companion.getMedium();
        z0.p1_2.a(subtitle, b0.c_2.w(modifierBase, 0.0F, 4, 0.0F, 0.0F, 13), subtitleColor, 0L, subtitleWeight, 0L,
                null, 0L, 0, false, 0, 0, null, subtitleStyle, composer, 1573296, 0, 131000);
        // Closes the title column that was opened above.
        composer.endNode();
        MutableLongState position = this.positionState;
        long positionMs = position.getLongValue();
        MutableLongState duration = this.durationState;
        // The badge reads the current position and duration on every pass and is aligned to the
        // top end of the outer Box.
        PositionBadge.Content(positionMs, duration.getLongValue(), boxScope.align(b0.c_2.s(modifierBase, iconSize), Alignment.Companion.getTopEnd()),
                composer, 0);
        // The control row spans the full width and is centred in the Box. Its children are the
        // left row, the centre column and the right row, in that order.
        Modifier bottomModifier = boxScope.align(SizeKt.fillMaxWidth(modifierBase, 1.0F), Alignment.Companion.getCenter());
        Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
        Arrangement.Horizontal rowArrangement = Arrangement.INSTANCE.getStart();
        MeasurePolicy bottomPolicy = RowKt.rowMeasurePolicy(rowArrangement, centerVertically, composer, 48);
        int bottomHash = Long.hashCode(composer.getCompositeKeyHashCode());
        CompositionLocalMap bottomLocals = composer.getCurrentCompositionLocalMap();
        Modifier bottomMaterialized = ComposedModifierKt.materializeModifier(composer, bottomModifier);
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(nodeFactory);
        } else {
            composer.useNode();
        }
        c1.u_2.G(composer, bottomPolicy, setMeasurePolicy);
        c1.u_2.G(composer, bottomLocals, setLocals);
        n0.c_2.s(bottomHash, composer, setHash, composer, applyHash);
        c1.u_2.G(composer, bottomMaterialized, setModifier);
        // The left and right rows both take weight 1 with fill, so they split equally whatever
        // width the centre column leaves.
        Modifier leftModifier = RowScopeInstance.INSTANCE.weight(modifierBase, 1.0F, true);
        // The left row is arranged to End so its icons sit against the centre column. The right
        // row below uses Start for the mirror effect.
        MeasurePolicy leftPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getEnd(), centerVertically, composer, 54);
        int leftHash = Long.hashCode(composer.getCompositeKeyHashCode());
        CompositionLocalMap leftLocals = composer.getCurrentCompositionLocalMap();
        Modifier leftMaterialized = ComposedModifierKt.materializeModifier(composer, leftModifier);
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(nodeFactory);
        } else {
            composer.useNode();
        }
        c1.u_2.G(composer, leftPolicy, setMeasurePolicy);
        c1.u_2.G(composer, leftLocals, setLocals);
        n0.c_2.s(leftHash, composer, setHash, composer, applyHash);
        c1.u_2.G(composer, leftMaterialized, setModifier);
        boolean previousVisible = (Boolean) showPreviousButton.getValue();
        long tint = this.tintColor;
        PlayerViewModel scope = this.coroutineScope;
        if (previousVisible) {
            // Each branch opens and closes its own replace group with a distinct key. That lets
            // the composer discard the skipped branch's slots and keeps the remember calls after
            // it lined up. New branches need keys of their own.
            composer.startReplaceGroup(1576171627);
            ImageVector skipPreviousIcon = SkipPreviousKt.getSkipPrevious(Icons.Filled.INSTANCE);
            // changedInstance compares by identity. A new view model object forces a new
            // PlaybackControlAction, while the same object reuses the remembered one.
            boolean scopeChanged = composer.changedInstance(scope);
            Object previousClick = composer.rememberedValue();
            if (scopeChanged || previousClick == empty) {
                // PlaybackControlAction is built with 0 here and with 1 for the optional icon in
                // the right row. The int is what tells the two remembered handlers apart.
                previousClick = new PlaybackControlAction(scope, 0);
                composer.updateRememberedValue(previousClick);
            }
            PlayerUi.ControlIcon(skipPreviousIcon, tint, (Function0) previousClick, null, false, n3.i_2.create(iconSize),
                    composer, 196608, 24);
            SpacerKt.Spacer(b0.y1_2.o(modifierBase, 24), composer, 0);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(1576686723);
            composer.endReplaceGroup();
        }
        ImageVector startIcon = Replay30Kt.getReplay30(Icons.Filled.INSTANCE);
        ExoPlayer player = this.player;
        boolean startPlayerChanged = composer.changedInstance(player);
        Object startClick = composer.rememberedValue();
        if (startPlayerChanged || startClick == empty) {
            // PlayerCommand is built with 0, 1, 2 and 3 for the four icons bound to the player.
            // Each one is rebuilt whenever the ExoPlayer instance changes.
            startClick = new PlayerCommand(player, 0);
            composer.updateRememberedValue(startClick);
        }
        PlayerUi.ControlIcon(startIcon, tint, (Function0) startClick, null, false, null, composer, 0, 56);
        // Closes the left row.
        composer.endNode();
        // The centre column stacks the restore icon, the play/pause icon and the extras row, all
        // centred horizontally and vertically.
        Modifier centerModifier = b0.y1_2.o(modifierBase, 180);
        Alignment.Horizontal centerAlignment = Alignment.Companion.getCenterHorizontally();
        Arrangement.HorizontalOrVertical centerArrangement = Arrangement.INSTANCE.getCenter();
        MeasurePolicy centerPolicy = ColumnKt.columnMeasurePolicy(centerArrangement, centerAlignment, composer, 54);
        int centerHash = Long.hashCode(composer.getCompositeKeyHashCode());
        CompositionLocalMap centerLocals = composer.getCurrentCompositionLocalMap();
        Modifier centerMaterialized = ComposedModifierKt.materializeModifier(composer, centerModifier);
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(nodeFactory);
        } else {
            composer.useNode();
        }
        c1.u_2.G(composer, centerPolicy, setMeasurePolicy);
        c1.u_2.G(composer, centerLocals, setLocals);
        n0.c_2.s(centerHash, composer, setHash, composer, applyHash);
        c1.u_2.G(composer, centerMaterialized, setModifier);
        ImageVector restoreIcon = SettingsBackupRestoreKt.getSettingsBackupRestore(Icons.Filled.INSTANCE);
        boolean restorePlayerChanged = composer.changedInstance(player);
        Object restoreClick = composer.rememberedValue();
        if (restorePlayerChanged || restoreClick == empty) {
            restoreClick = new PlayerCommand(player, 1);
            composer.updateRememberedValue(restoreClick);
        }
        PlayerUi.ControlIcon(restoreIcon, tint, (Function0) restoreClick, null, false, n3.i_2.create(iconSize), composer,
                196608, 24);
        float verticalGap = 20;
        SpacerKt.Spacer(b0.y1_2.g(modifierBase, verticalGap), composer, 0);
        ImageVector playPauseIcon;
        // The icon switches between pause and play on each change of isPlaying, because the read
        // happens during composition.
        if ((Boolean) isPlaying.getValue()) {
            playPauseIcon = PauseKt.getPause(Icons.Rounded.INSTANCE);
        } else {
            playPauseIcon = PlayArrowKt.getPlayArrow(Icons.Rounded.INSTANCE);
        }
        float playPauseSize = 70;
        // The same requester is attached here, handed to SeekKeyHandler and handed to the launched
        // effect, so focus can be moved to the play/pause icon by request.
        FocusRequester focusRequester = this.modifier;
        Modifier playPauseModifier = FocusRequesterModifierKt.focusRequester(modifierBase, focusRequester);
        boolean playPausePlayerChanged = composer.changedInstance(player);
        Object playPauseClick = composer.rememberedValue();
        if (playPausePlayerChanged || playPauseClick == empty) {
            playPauseClick = new PlayerCommand(player, 2);
            composer.updateRememberedValue(playPauseClick);
        }
        // This is the only ControlIcon call that passes a modifier and true as the fifth argument,
        // with the larger size of 70.
        PlayerUi.ControlIcon(playPauseIcon, tint, (Function0) playPauseClick, playPauseModifier, true,
                n3.i_2.create(playPauseSize), composer, 221184, 0);
        SpacerKt.Spacer(b0.y1_2.g(modifierBase, verticalGap), composer, 0);
        MeasurePolicy extrasPolicy = RowKt.rowMeasurePolicy(centerArrangement, centerVertically, composer, 54);
        int extrasHash = Long.hashCode(composer.getCompositeKeyHashCode());
        CompositionLocalMap extrasLocals = composer.getCurrentCompositionLocalMap();
        Modifier extrasMaterialized = ComposedModifierKt.materializeModifier(composer, modifierBase);
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(nodeFactory);
        } else {
            composer.useNode();
        }
        c1.u_2.G(composer, extrasPolicy, setMeasurePolicy);
        c1.u_2.G(composer, extrasLocals, setLocals);
        n0.c_2.s(extrasHash, composer, setHash, composer, applyHash);
        c1.u_2.G(composer, extrasMaterialized, setModifier);
        ImageVector audioIcon = AudiotrackKt.getAudiotrack(Icons.Filled.INSTANCE);
        // This handler and the next one are remembered without keys, so each keeps the state
        // object it was first built with.
        Object audioClick = composer.rememberedValue();
        if (audioClick == empty) {
            // StateAction is built with onSkipPrevious and 19 here, and with onSkipNext and 20
            // below. The int separates the two handlers.
            audioClick = new StateAction(this.onSkipPrevious, 19);
            composer.updateRememberedValue(audioClick);
        }
        PlayerUi.ControlIcon(audioIcon, tint, (Function0) audioClick, null, false, n3.i_2.create(iconSize), composer, 196992,
                24);
        float horizontalGap = 16;
        SpacerKt.Spacer(b0.y1_2.o(modifierBase, horizontalGap), composer, 0);
        ImageVector subtitlesIcon = SubtitlesKt.getSubtitles(Icons.Filled.INSTANCE);
        Object subtitlesClick = composer.rememberedValue();
        if (subtitlesClick == empty) {
            subtitlesClick = new StateAction(onSkipNext, 20);
            composer.updateRememberedValue(subtitlesClick);
        }
        PlayerUi.ControlIcon(subtitlesIcon, tint, (Function0) subtitlesClick, null, false, n3.i_2.create(iconSize), composer,
                196992, 24);
        // An empty track list emits only an empty group, so neither the spacer nor the
        // closed-caption icon appears.
        if (!subtitleTracks.isEmpty()) {
            composer.startReplaceGroup(-2102161419);
            SpacerKt.Spacer(b0.y1_2.o(modifierBase, horizontalGap), composer, 0);
            ImageVector trackIcon = ClosedCaptionKt.getClosedCaption(Icons.Filled.INSTANCE);
            Function1 onSelect = this.onSubtitleSelect;
            // changed compares by equality, unlike changedInstance above. An equal but different
            // callback object does not rebuild the handler.
            boolean selectChanged = composer.changed(onSelect);
            Object trackClick = composer.rememberedValue();
            if (selectChanged || trackClick == empty) {
                // The handler captures both the selection callback and the subtitleSelection
                // state. Only a change in the callback rebuilds it.
                trackClick = new DispatchLambda(12, onSelect, subtitleSelection);
                composer.updateRememberedValue(trackClick);
            }
            PlayerUi.ControlIcon(trackIcon, tint, (Function0) trackClick, null, false, n3.i_2.create(iconSize), composer,
                    196608, 24);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(-2101604039);
            composer.endReplaceGroup();
        }
        // The first endNode closes the extras row and the second closes the centre column.
        composer.endNode();
        composer.endNode();
        Modifier rightModifier = RowScopeInstance.INSTANCE.weight(modifierBase, 1.0F, true);
        MeasurePolicy rightPolicy = RowKt.rowMeasurePolicy(rowArrangement, centerVertically, composer, 54);
        int rightHash = Long.hashCode(composer.getCompositeKeyHashCode());
        CompositionLocalMap rightLocals = composer.getCurrentCompositionLocalMap();
        Modifier rightMaterialized = ComposedModifierKt.materializeModifier(composer, rightModifier);
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(nodeFactory);
        } else {
            composer.useNode();
        }
        c1.u_2.G(composer, rightPolicy, setMeasurePolicy);
        c1.u_2.G(composer, rightLocals, setLocals);
        n0.c_2.s(rightHash, composer, setHash, composer, applyHash);
        c1.u_2.G(composer, rightMaterialized, setModifier);
        ImageVector endIcon = Forward30Kt.getForward30(Icons.Filled.INSTANCE);
        boolean endPlayerChanged = composer.changedInstance(player);
        Object endClick = composer.rememberedValue();
        if (endPlayerChanged || endClick == empty) {
            endClick = new PlayerCommand(player, 3);
            composer.updateRememberedValue(endClick);
        }
        PlayerUi.ControlIcon(endIcon, tint, (Function0) endClick, null, false, null, composer, 0, 56);
        // The optional right-hand icon follows the same replace-group pattern as the left one,
        // with its own pair of keys.
        if ((Boolean) this.showSettingsButton.getValue()) {
            composer.startReplaceGroup(-1575163922);
            SpacerKt.Spacer(b0.y1_2.o(modifierBase, 24), composer, 0);
            ImageVector settingsIcon = SkipNextKt.getSkipNext(Icons.Filled.INSTANCE);
            boolean settingsScopeChanged = composer.changedInstance(scope);
            Object settingsClick = composer.rememberedValue();
            if (settingsScopeChanged || settingsClick == empty) {
                settingsClick = new PlaybackControlAction(scope, 1);
                composer.updateRememberedValue(settingsClick);
            }
            PlayerUi.ControlIcon(settingsIcon, tint, (Function0) settingsClick, null, false, n3.i_2.create(iconSize),
                    composer, 196608, 24);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(-1574660358);
            composer.endReplaceGroup();
        }
        // Closes the right row and then the whole control row. The following nodes are children of
        // the outer Box again.
        composer.endNode();
        composer.endNode();
        // Tracks whether the seek bar holds focus. It starts false and is kept across passes.
        // Structural equality means writing the same Boolean again does not trigger recomposition.
        Object focusedHolder = composer.rememberedValue();
        if (focusedHolder == empty) {
            focusedHolder = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(focusedHolder);
        }
        MutableState barFocused = (MutableState) focusedHolder;
        MutableState scrubbing = isScrubbing;
        boolean scrubbingNow = (Boolean) scrubbing.getValue();
        MutableLongState scrub = scrubPosition;
        // While scrubbing the bar follows the scrub position instead of playback
        long displayedMs;
        // For example, while scrubbing at 90000 with playback at 45000, the bar and the labels
        // show 90000.
        if (scrubbingNow) {
            displayedMs = scrub.getLongValue();
        } else {
            displayedMs = position.getLongValue();
        }
        // The target is displayedMs divided by duration, using float division. A zero or negative
        // duration gives 0 instead. For example, 45000 / 180000 animates to 0.25 over 100 ms with
        // linear easing. The value is not clamped, so a position past the duration gives more than
        // 1.
        State smoothProgress = AnimateAsStateKt.animateFloatAsState(duration.getLongValue() > 0L ? (float) displayedMs / duration.getLongValue() : 0.0F,
                AnimationSpecKt.tween(100, 0, EasingKt.getLinearEasing()), 0.0F, "smoothMainProgress", null, composer, 3072, 20);
        Modifier barModifier = b0.c_2.s(boxScope.align(SizeKt.fillMaxWidth(modifierBase, 1f), Alignment.Companion.getBottomCenter()), 48);
        Object focusHandler = composer.rememberedValue();
        MutableIntState speed = speedState;
        if (focusHandler == empty) {
            // The focus handler receives barFocused, the scrubbing flag, the playback and scrub
            // positions and the speed. It is remembered once with no keys.
            SeekBarFocusHandler handler = new SeekBarFocusHandler(barFocused, scrubbing, position, scrub, speed);
            composer.updateRememberedValue(handler);
            focusHandler = handler;
        }
        Modifier focusableModifier = FocusableKt.focusable(FocusChangedModifierKt.onFocusChanged(barModifier, (Function1) focusHandler), true, null);
        // The single | makes both changed calls run on every pass, which keeps their slots in
        // step. The handler is rebuilt whenever displayedMs or the player instance changes, so it
        // always holds the position currently shown.
        boolean keyHandlerChanged = composer.changed(displayedMs) | composer.changedInstance(player);
        Object keyHandler = composer.rememberedValue();
        MutableState buffering = isBuffering;
        if (keyHandlerChanged || keyHandler == empty) {
            keyHandler = new SeekKeyHandler(displayedMs, player, focusRequester, bufferedPositionState, mediaDurationState, speed,
                    scrub, duration, scrubbing, buffering);
            composer.updateRememberedValue(keyHandler);
        }
        // focusable with true lets the bar receive focus. Key events then go to the handler built
        // above, while the focus callback keeps barFocused updated.
        Modifier barInputModifier = KeyInputModifierKt.onKeyEvent(focusableModifier, (Function1) keyHandler);
        MeasurePolicy barPolicy = ColumnKt.columnMeasurePolicy(topArrangement, startAlignment, composer, 0);
        int barHash = Long.hashCode(composer.getCompositeKeyHashCode());
        CompositionLocalMap barLocals = composer.getCurrentCompositionLocalMap();
        Modifier barMaterialized = ComposedModifierKt.materializeModifier(composer, barInputModifier);
        Function0 barFactory = ComposeUiNode.Companion.getConstructor();
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(barFactory);
        } else {
            composer.useNode();
        }
        c1.u_2.G(composer, barPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
        c1.u_2.G(composer, barLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
        a5.b_2.w(composer, barHash, composer, composer, barMaterialized);
        if (duration.getLongValue() > 0L) {
            duration.getLongValue();
        }
        // The track grows while focused, and further when seeking faster than 1x
        float trackHeight;
        // The three cases work out as follows. Focused with speed 4 gives 14. Unfocused gives 6,
        // whatever the speed. Focused with speed 1 or less gives 10.
        if ((Boolean) barFocused.getValue() && ((MutableIntState) speed).getIntValue() > 1) {
            trackHeight = 14;
        } else if (!(Boolean) barFocused.getValue()) {
            trackHeight = 6;
        } else {
            trackHeight = 10;
        }
        float bufferedFraction;
        // For example, 90000 buffered of 180000 gives 0.5. A duration of 0 gives 0, which avoids
        // dividing by zero. Like the main progress, this value is not clamped.
        if (duration.getLongValue() > 0L) {
            bufferedFraction = (float) bufferedMsState.getLongValue() / duration.getLongValue();
        } else {
            bufferedFraction = 0.0F;
        }
        Modifier trackModifier = SizeKt.fillMaxWidth(modifierBase, 1f);
        // Both progress layers are children of this Box and start at the centre left. The buffered
        // layer is emitted first, so the main progress is drawn over it.
        MeasurePolicy trackPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenterStart(), false);
        int trackHash = Long.hashCode(composer.getCompositeKeyHashCode());
        CompositionLocalMap trackLocals = composer.getCurrentCompositionLocalMap();
        Modifier trackMaterialized = ComposedModifierKt.materializeModifier(composer, trackModifier);
        Function0 trackFactory = ComposeUiNode.Companion.getConstructor();
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(trackFactory);
        } else {
            composer.useNode();
        }
        a5.b_2.w(composer, a5.b_2.d(composer, trackPolicy, composer, trackLocals, trackHash), composer, composer,
                trackMaterialized);
        boolean fractionChanged = composer.changed(bufferedFraction);
        Object bufferedProgress = composer.rememberedValue();
        // A new buffered fraction rebuilds the getter, so every change in the buffered amount
        // replaces the remembered object.
        if (fractionChanged || bufferedProgress == empty) {
            bufferedProgress = new ClampedFloatGetter(1, bufferedFraction);
            composer.updateRememberedValue(bufferedProgress);
        }
        z0.w0.c((Function0) bufferedProgress, b0.y1_2.g(SizeKt.fillMaxWidth(modifierBase, 1f), trackHeight),
                x1.v_2.c(x1.e0_2.q(), 0.3F), x1.e0_2.p(), 1, 0.0F, null, composer, 3456, 96);
        // The getter is built around the animated State object itself, not a snapshot of its
        // value. It is rebuilt only when changed reports a different State.
        boolean progressChanged = composer.changed(smoothProgress);
        Object mainProgress = composer.rememberedValue();
        if (progressChanged || mainProgress == empty) {
            mainProgress = new StateValueGetter(smoothProgress, 0);
            composer.updateRememberedValue(mainProgress);
        }
        z0.w0.c((Function0) mainProgress, b0.y1_2.g(SizeKt.fillMaxWidth(modifierBase, 1f), trackHeight), tint,
                x1.v_2.c(x1.e0_2.q(), 0.1F), 1, 0.0F, null, composer, 3072, 96);
        // Closes the track Box, which leaves the seek bar column open for the time labels.
        composer.endNode();
        Modifier timeWidth = SizeKt.fillMaxWidth(modifierBase, 1f);
        float timeGap = 8;
        Modifier timeModifier = b0.c_2.w(timeWidth, 0.0F, timeGap, 0.0F, 0.0F, 13);
        // SpaceBetween places the elapsed label at the start and the remaining label at the end of
        // the full-width row.
        MeasurePolicy timePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceBetween(), Alignment.Companion.getTop(), composer, 6);
        int timeHash = Long.hashCode(composer.getCompositeKeyHashCode());
        CompositionLocalMap timeLocals = composer.getCurrentCompositionLocalMap();
        Modifier timeMaterialized = ComposedModifierKt.materializeModifier(composer, timeModifier);
        Function0 timeFactory = ComposeUiNode.Companion.getConstructor();
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(timeFactory);
        } else {
            composer.useNode();
        }
        a5.b_2.w(composer, a5.b_2.c(composer, timePolicy, composer, timeLocals, timeHash), composer, composer,
                timeMaterialized);
        MutableIntState speedValue;
        String elapsedText;
        // The speed suffix appears only while scrubbing at a speed above 1. For example,
        // displayedMs 65000 at speed 4 shows formatDuration(65000) followed by " (4x)".
        if ((Boolean) scrubbing.getValue() && (speedValue = (MutableIntState) speed).getIntValue() > 1) {
            elapsedText = CategoryScreens.formatDuration(displayedMs) + " (" + speedValue.getIntValue() + "x)";
        } else {
            elapsedText = CategoryScreens.formatDuration(displayedMs);
        }
        // The elapsed text takes the tint while the bar is focused. It turns bold whenever the
        // speed is above 1, even when not scrubbing.
        z0.p1_2.a(elapsedText, null, ((Boolean) barFocused.getValue()).booleanValue() ? tint : x1.v_2.e, 0L,
                ((MutableIntState) speed).getIntValue() > 1 ? FontWeight.Companion.getBold() : FontWeight.Companion.getNormal(), 0L, null, 0L, 0, false, 0, 0, null, null,
                composer, 0, 0, 262074);
        // The remaining time is duration minus displayedMs. For example, 180000 − 45000 gives
        // 135000. A displayed position past the duration passes a negative value to
        // formatDuration.
        z0.p1_2.a("- ".concat(CategoryScreens.formatDuration(duration.getLongValue() - displayedMs)), null, x1.v_2.e, 0L,
                null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 384, 0, 262138);
        composer.endNode();
        SpacerKt.Spacer(b0.y1_2.g(modifierBase, timeGap), composer, 0);
        // The hint shows only when isEnabled is true and isBuffering is false. Either condition
        // hides it with the exit transition.
        boolean extraVisible = isEnabled && !(Boolean) buffering.getValue();
        EnterTransition enterFade = s.k0_2.c(null, 3);
        Object slideOffset = composer.rememberedValue();
        // The slide-offset lambda has no inputs, so it is built once and reused on every pass.
        if (slideOffset == empty) {
            slideOffset = new SlideOffsetLambda(4);
            composer.updateRememberedValue(slideOffset);
        }
        EnterTransition enterTransition = enterFade.plus(s.k0_2.j((Function1) slideOffset));
        ExitTransition exitTransition = s.k0_2.d(null, 3);
        // The hint content is a remembered composable lambda under a fixed key, built from the
        // tint and the constant 7.
        AnimatedVisibilityKt.AnimatedVisibility(extraVisible, ColumnScopeInstance.INSTANCE.align(Modifier.Companion, centerAlignment), enterTransition, exitTransition, null,
                (Function3) ComposableLambdaKt.rememberComposableLambda(-1299782398, true, new InfoHintContent(tint, 7), composer, 0), composer, 1600518, 0);
        // The first endNode closes the seek bar column and the second closes the outer Box, so
        // every node opened in invoke is now closed.
        composer.endNode();
        composer.endNode();
        // The effect object is built once with the focus requester and stored in a slot of its
        // own.
        Object focusEffect = composer.rememberedValue();
        if (focusEffect == empty) {
            focusEffect = new RepositoryLoadCoroutine(focusRequester, null, 2);
            composer.updateRememberedValue(focusEffect);
        }
        Function2 effect = (Function2) focusEffect;
        Unit unit = Unit.INSTANCE;
        // Keyed on Unit, the effect starts when this content first enters composition. It does not
        // restart on recomposition and is cancelled when the content leaves.
        EffectsKt.LaunchedEffect(unit, effect, composer, 0);
        return unit;
    }
}
