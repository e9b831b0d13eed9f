package app.ui;

import androidx.media3.exoplayer.ExoPlayer;

import java.util.ArrayList;
import java.util.List;

import widgets.PositionBadge;

/**
 * Draws the overlay shown inside AnimatedVisibility: a dimmed full-screen box with a title block,
 * a position badge, a row of playback buttons and a seek bar with elapsed and remaining time.
 * Every input arrives through the constructor, and invoke reads it on each pass.
 */
public final class PlayerControls implements la.f_2 {
    public final c1.l1_2 playbackCallback;
    public final ExoPlayer player;
    public final c1.d1_2 titleText;
    public final c1.d1_2 subtitleText;
    public final c1.l1_2 positionState;
    public final c1.l1_2 durationState;
    public final long tintColor;
    public final h9.f0_2 coroutineScope;
    public final c1.d1_2 showPreviousButton;
    public final v1.y_2 modifier;
    public final c1.d1_2 isPlaying;
    public final List subtitleTracks;
    public final la.c_2 onSubtitleSelect;
    public final c1.d1_2 onSkipPrevious;
    public final c1.d1_2 onSkipNext;
    public final c1.d1_2 subtitleSelection;
    public final c1.d1_2 showSettingsButton;
    public final c1.d1_2 isScrubbing;
    public final c1.l1_2 scrubPosition;
    public final c1.c1_2 speedState;
    public final c1.l1_2 bufferedPositionState;
    public final c1.l1_2 mediaDurationState;
    public final c1.d1_2 isBuffering;
    public final c1.l1_2 bufferedMsState;
    public final boolean isEnabled;

    public PlayerControls(c1.l1_2 playbackCallback, ExoPlayer player, c1.d1_2 titleText, c1.d1_2 subtitleText,
            c1.l1_2 positionState, c1.l1_2 durationState, long tintColor, h9.f0_2 coroutineScope,
            c1.d1_2 showPreviousButton, v1.y_2 modifier, c1.d1_2 isPlaying, List subtitleTracks,
            la.c_2 onSubtitleSelect, c1.d1_2 onSkipPrevious, c1.d1_2 onSkipNext, c1.d1_2 subtitleSelection,
            c1.d1_2 showSettingsButton, c1.d1_2 isScrubbing, c1.l1_2 scrubPosition, c1.c1_2 speedState,
            c1.l1_2 bufferedPositionState, c1.l1_2 mediaDurationState, c1.d1_2 isBuffering, boolean isEnabled,
            c1.l1_2 bufferedMsState) {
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
        s.y_2 animatedScope = (s.y_2) $this$AnimatedVisibility;
        c1.o_2 composerValue = (c1.o_2) composerArg;
        ((Integer) changedArg).getClass();
        ma.k.e(animatedScope, "$this$AnimatedVisibility");
        b0.e0_2 fillMaxSize = b0.y1_2.c;
        long black = x1.v_2.b;
        // The background is black at 70% alpha. The translucency lets the video show through
        // behind the controls.
        q1.p_2 backgroundModifier = v.n_2.f(fillMaxSize, x1.v_2.c(black, 0.7F), x1.e0_2.b);
        c1.t_2 composer = (c1.t_2) composerValue;
        // Each value read from composer.Q() is compared with the empty marker c1.n_2.a. Only on a
        // miss is a new object built and handed to composer.n0. That keeps one handler or state
        // object across passes instead of a fresh one each time.
        Object tapHandler = composer.Q();
        c1.g_2 empty = c1.n_2.a;
        if (tapHandler == empty) {
            // No key is checked here, so the tap handler keeps the playbackCallback it saw on the
            // first pass. Later changes to this field are not picked up.
            tapHandler = new a9.v_2(this.playbackCallback, 1);
            composer.n0(tapHandler);
        }
        q1.p_2 boxModifier = i2.c_2.e(backgroundModifier, (la.c_2) tapHandler);
        q1.h boxAlignment = q1.c_2.j;
        o2.r0_2 boxPolicy = b0.q_2.d(boxAlignment, false);
        int boxHash = Long.hashCode(composer.T);
        c1.t1_2 boxLocals = composer.l();
        q1.p_2 boxMaterialized = q1.a_2.c(composer, boxModifier);
        q2.h.d.getClass();
        q2.f_2 nodeFactory = q2.g_2.b;
        // Each layout node follows the same steps: choose the branch on composer.S, then set
        // measure policy, locals, hash and modifier, in that order. Every composer.g0 opened here
        // is closed by a later composer.p(true) or composer.r(). Adding or removing one without
        // its partner unbalances the nesting.
        composer.g0();
        if (composer.S) {
            composer.k(nodeFactory);
        } else {
            composer.q0();
        }
        q2.e_2 setMeasurePolicy = q2.g_2.f;
        c1.u_2.G(composer, boxPolicy, setMeasurePolicy);
        q2.e_2 setLocals = q2.g_2.e;
        c1.u_2.G(composer, boxLocals, setLocals);
        Integer boxHashValue = boxHash;
        q2.e_2 setHash = q2.g_2.g;
        c1.u_2.x(composer, boxHashValue, setHash);
        q2.d_2 applyHash = q2.g_2.h;
        c1.u_2.C(composer, applyHash);
        q2.e_2 setModifier = q2.g_2.d;
        c1.u_2.G(composer, boxMaterialized, setModifier);
        // The 32 here is used both as padding around the title block and the badge, and as the
        // size of most icons.
        float iconSize = 32;
        q1.m_2 modifierBase = q1.m_2.a;
        q1.p_2 titlePadding = b0.c_2.s(modifierBase, iconSize);
        b0.v_2 boxScope = b0.v_2.a;
        q1.p_2 titleModifier = boxScope.a(titlePadding, boxAlignment);
        b0.d_2 topArrangement = b0.i_2.c;
        q1.f_2 startAlignment = q1.c_2.v;
        b0.x_2 titlePolicy = b0.w_2.a(topArrangement, startAlignment, composer, 0);
        int titleHash = Long.hashCode(composer.T);
        c1.t1_2 titleLocals = composer.l();
        q1.p_2 titleMaterialized = q1.a_2.c(composer, titleModifier);
        composer.g0();
        if (composer.S) {
            composer.k(nodeFactory);
        } else {
            composer.q0();
        }
        c1.u_2.G(composer, titlePolicy, setMeasurePolicy);
        c1.u_2.G(composer, titleLocals, setLocals);
        // This single call stands in for the separate hash and apply steps written out at lines
        // 106 to 110.
        n0.c_2.s(titleHash, composer, setHash, composer, applyHash);
        c1.u_2.G(composer, titleMaterialized, setModifier);
        String title = (String) titleText.getValue();
        long textColor = x1.v_2.f;
        c1.f3_2 typographyLocal = z0.u1_2.a;
        b3.m0_2 titleStyle = ((z0.t1_2) composer.j(typographyLocal)).e;
        z0.p1_2.a(title, null, textColor, 0L, f3.l_2.p, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer,
                1573248, 0, 131002);
        String subtitle = (String) subtitleText.getValue();
        long subtitleColor = x1.v_2.c(textColor, 0.6F);
        b3.m0_2 subtitleStyle = ((z0.t1_2) composer.j(typographyLocal)).h;
        f3.l_2 subtitleWeight = f3.l_2.n;
        z0.p1_2.a(subtitle, b0.c_2.w(modifierBase, 0.0F, 4, 0.0F, 0.0F, 13), subtitleColor, 0L, subtitleWeight, 0L,
                null, 0L, 0, false, 0, 0, null, subtitleStyle, composer, 1573296, 0, 131000);
        // Closes the title column. Nodes built after this are placed in the outer box again.
        composer.p(true);
        c1.l1_2 position = this.positionState;
        long positionMs = position.g();
        c1.l1_2 duration = this.durationState;
        // The badge gets the raw playback position, not the scrub position. It keeps showing where
        // playback is while the bar follows the scrub.
        PositionBadge.Content(positionMs, duration.g(), boxScope.a(b0.c_2.s(modifierBase, iconSize), q1.c_2.l),
                composer, 0);
        q1.p_2 bottomModifier = boxScope.a(b0.y1_2.e(modifierBase, 1.0F), q1.c_2.n);
        q1.g_2 centerVertically = q1.c_2.t;
        b0.b_2 rowArrangement = b0.i_2.a;
        b0.u1_2 bottomPolicy = b0.s1_2.a(rowArrangement, centerVertically, composer, 48);
        int bottomHash = Long.hashCode(composer.T);
        c1.t1_2 bottomLocals = composer.l();
        q1.p_2 bottomMaterialized = q1.a_2.c(composer, bottomModifier);
        composer.g0();
        if (composer.S) {
            composer.k(nodeFactory);
        } else {
            composer.q0();
        }
        c1.u_2.G(composer, bottomPolicy, setMeasurePolicy);
        c1.u_2.G(composer, bottomLocals, setLocals);
        n0.c_2.s(bottomHash, composer, setHash, composer, applyHash);
        c1.u_2.G(composer, bottomMaterialized, setModifier);
        q1.p_2 leftModifier = b0.v1_2.a(modifierBase, 1.0F);
        b0.u1_2 leftPolicy = b0.s1_2.a(b0.i_2.b, centerVertically, composer, 54);
        int leftHash = Long.hashCode(composer.T);
        c1.t1_2 leftLocals = composer.l();
        q1.p_2 leftMaterialized = q1.a_2.c(composer, leftModifier);
        composer.g0();
        if (composer.S) {
            composer.k(nodeFactory);
        } else {
            composer.q0();
        }
        c1.u_2.G(composer, leftPolicy, setMeasurePolicy);
        c1.u_2.G(composer, leftLocals, setLocals);
        n0.c_2.s(leftHash, composer, setHash, composer, applyHash);
        c1.u_2.G(composer, leftMaterialized, setModifier);
        boolean previousVisible = (Boolean) showPreviousButton.getValue();
        long tint = this.tintColor;
        h9.f0_2 scope = this.coroutineScope;
        // Both branches open a group with composer.c0 under their own key and close it with
        // p(false). The group structure then stays the same whichever way the flag goes, and the
        // two keys keep the branches apart.
        if (previousVisible) {
            composer.c0(1576171627);
            // The vector is built the first time it is needed and stored in a static field. Later
            // passes, and other screens reading the same field, reuse it.
            d2.f_2 skipPreviousIcon = n3.a_2.h_2;
            if (skipPreviousIcon == null) {
                d2.e_2 iconBuilder = new d2.e_2("Filled.SkipPrevious", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int defaultFill = d2.i0_2.a;
                x1.c1_2 fill = new x1.c1_2(black);
                d2.g_2 path = new d2.g_2(0);
                path.r(6.0F, 6.0F);
                path.o(2.0F);
                path.w(12.0F);
                path.p(6.0F, 18.0F);
                path.j();
                path.r(9.5F, 12.0F);
                path.q(8.5F, 6.0F);
                path.p(18.0F, 6.0F);
                path.j();
                d2.e_2.a(iconBuilder, path.a_3, fill);
                skipPreviousIcon = iconBuilder.b();
                n3.a_2.h_2 = skipPreviousIcon;
            }
            // The click object is rebuilt only when the coroutine scope changes or nothing is
            // stored yet. Otherwise the stored one is reused.
            boolean scopeChanged = composer.h(scope);
            Object previousClick = composer.Q();
            if (scopeChanged || previousClick == empty) {
                previousClick = new r4_2(scope, 0);
                composer.n0(previousClick);
            }
            PlayerUi.ControlIcon(skipPreviousIcon, tint, (la.a_2) previousClick, null, false, new n3.i_2(iconSize),
                    composer, 196608, 24);
            // Adds a 24-wide spacer between the previous button and the start icon, only when the
            // previous button is shown.
            b0.c_2.f(composer, b0.y1_2.o(modifierBase, 24));
            composer.p(false);
        } else {
            composer.c0(1576686723);
            composer.p(false);
        }
        d2.f_2 startIcon = n3.b_2.t();
        ExoPlayer player = this.player;
        // This pattern repeats for the start, restore, play/pause and end buttons. Each one
        // recreates its click object when the player instance changes, so an old player is not
        // kept alive. The int passed to t4_2 selects which action it performs.
        boolean startPlayerChanged = composer.h(player);
        Object startClick = composer.Q();
        if (startPlayerChanged || startClick == empty) {
            startClick = new t4_2(player, 0);
            composer.n0(startClick);
        }
        PlayerUi.ControlIcon(startIcon, tint, (la.a_2) startClick, null, false, null, composer, 0, 56);
        composer.p(true);
        // The center column is a fixed 180 wide.
        q1.p_2 centerModifier = b0.y1_2.o(modifierBase, 180);
        q1.f_2 centerAlignment = q1.c_2.w;
        b0.e_2 centerArrangement = b0.i_2.d;
        b0.x_2 centerPolicy = b0.w_2.a(centerArrangement, centerAlignment, composer, 54);
        int centerHash = Long.hashCode(composer.T);
        c1.t1_2 centerLocals = composer.l();
        q1.p_2 centerMaterialized = q1.a_2.c(composer, centerModifier);
        composer.g0();
        if (composer.S) {
            composer.k(nodeFactory);
        } else {
            composer.q0();
        }
        c1.u_2.G(composer, centerPolicy, setMeasurePolicy);
        c1.u_2.G(composer, centerLocals, setLocals);
        n0.c_2.s(centerHash, composer, setHash, composer, applyHash);
        c1.u_2.G(composer, centerMaterialized, setModifier);
        d2.f_2 restoreIcon = n3.b_2.i;
        if (restoreIcon == null) {
            d2.e_2 iconBuilder = new d2.e_2("Filled.SettingsBackupRestore", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false,
                    96);
            int defaultFill = d2.i0_2.a;
            x1.c1_2 fill = new x1.c1_2(black);
            d2.g_2 path = new d2.g_2(0);
            path.r(14.0F, 12.0F);
            path.l(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
            path.t(-2.0F, 0.9F, -2.0F, 2.0F);
            path.t(0.9F, 2.0F, 2.0F, 2.0F);
            path.t(2.0F, -0.9F, 2.0F, -2.0F);
            path.j();
            path.r(12.0F, 3.0F);
            path.l(-4.97F, 0.0F, -9.0F, 4.03F, -9.0F, 9.0F);
            path.p(0.0F, 12.0F);
            path.q(4.0F, 4.0F);
            path.q(4.0F, -4.0F);
            path.p(5.0F, 12.0F);
            path.l(0.0F, -3.87F, 3.13F, -7.0F, 7.0F, -7.0F);
            path.t(7.0F, 3.13F, 7.0F, 7.0F);
            path.t(-3.13F, 7.0F, -7.0F, 7.0F);
            path.l(-1.51F, 0.0F, -2.91F, -0.49F, -4.06F, -1.3F);
            path.q(-1.42F, 1.44F);
            path.k(8.04F, 20.3F, 9.94F, 21.0F, 12.0F, 21.0F);
            path.l(4.97F, 0.0F, 9.0F, -4.03F, 9.0F, -9.0F);
            path.t(-4.03F, -9.0F, -9.0F, -9.0F);
            path.j();
            d2.e_2.a(iconBuilder, path.a_3, fill);
            restoreIcon = iconBuilder.b();
            n3.b_2.i = restoreIcon;
        }
        boolean restorePlayerChanged = composer.h(player);
        Object restoreClick = composer.Q();
        if (restorePlayerChanged || restoreClick == empty) {
            restoreClick = new t4_2(player, 1);
            composer.n0(restoreClick);
        }
        PlayerUi.ControlIcon(restoreIcon, tint, (la.a_2) restoreClick, null, false, new n3.i_2(iconSize), composer,
                196608, 24);
        // The 20 gap goes above and below the play/pause button.
        float verticalGap = 20;
        b0.c_2.f(composer, b0.y1_2.g(modifierBase, verticalGap));
        d2.f_2 playPauseIcon;
        // The icon follows isPlaying: pause while playing, play otherwise. Each one has its own
        // cached static field.
        if ((Boolean) isPlaying.getValue()) {
            playPauseIcon = w1.a_2.a;
            if (playPauseIcon == null) {
                d2.e_2 iconBuilder = new d2.e_2("Rounded.Pause", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int defaultFill = d2.i0_2.a;
                x1.c1_2 fill = new x1.c1_2(black);
                d2.g_2 path = new d2.g_2(0);
                path.r(8.0F, 19.0F);
                path.l(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                path.p(10.0F, 7.0F);
                path.l(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                path.t(-2.0F, 0.9F, -2.0F, 2.0F);
                path.w(10.0F);
                path.l(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                path.j();
                path.r(14.0F, 7.0F);
                path.w(10.0F);
                path.l(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                path.t(2.0F, -0.9F, 2.0F, -2.0F);
                path.p(18.0F, 7.0F);
                path.l(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                path.t(-2.0F, 0.9F, -2.0F, 2.0F);
                path.j();
                d2.e_2.a(iconBuilder, path.a_3, fill);
                playPauseIcon = iconBuilder.b();
                w1.a_2.a = playPauseIcon;
            }
        } else {
            playPauseIcon = z9.k.a;
            if (playPauseIcon == null) {
                d2.e_2 iconBuilder = new d2.e_2("Rounded.PlayArrow", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int defaultFill = d2.i0_2.a;
                x1.c1_2 fill = new x1.c1_2(black);
                // This icon is built from a list of path nodes rather than the path builder.
                // Capacity 32 is only an initial size.
                ArrayList nodes = new ArrayList<>(32);
                nodes.add(new d2.o_2(8.0F, 6.82F));
                nodes.add(new d2.a0_2(10.36F));
                nodes.add(new d2.t_2(0.0F, 0.79F, 0.87F, 1.27F, 1.54F, 0.84F));
                nodes.add(new d2.v_2(8.14F, -5.18F));
                nodes.add(new d2.t_2(0.62F, -0.39F, 0.62F, -1.29F, 0.0F, -1.69F));
                nodes.add(new d2.n_2(9.54F, 5.98F));
                nodes.add(new d2.l_2(8.87F, 5.55F, 8.0F, 6.03F, 8.0F, 6.82F));
                nodes.add(d2.k.c);
                d2.e_2.a(iconBuilder, nodes, fill);
                // The built icon is stored and assigned in one statement. A second pass then finds
                // the cache filled, the same as for the other icons.
                playPauseIcon = z9.k.a = iconBuilder.b();
            }
        }
        float playPauseSize = 70;
        v1.y_2 focusRequester = this.modifier;
        // Only this button receives the focus modifier, and the effect at the end of invoke
        // targets the same requester. The play/pause button is therefore where focus lands.
        q1.p_2 playPauseModifier = v1.d_2.k(modifierBase, focusRequester);
        boolean playPausePlayerChanged = composer.h(player);
        Object playPauseClick = composer.Q();
        if (playPausePlayerChanged || playPauseClick == empty) {
            playPauseClick = new t4_2(player, 2);
            composer.n0(playPauseClick);
        }
        PlayerUi.ControlIcon(playPauseIcon, tint, (la.a_2) playPauseClick, playPauseModifier, true,
                new n3.i_2(playPauseSize), composer, 221184, 0);
        b0.c_2.f(composer, b0.y1_2.g(modifierBase, verticalGap));
        b0.u1_2 extrasPolicy = b0.s1_2.a(centerArrangement, centerVertically, composer, 54);
        int extrasHash = Long.hashCode(composer.T);
        c1.t1_2 extrasLocals = composer.l();
        q1.p_2 extrasMaterialized = q1.a_2.c(composer, modifierBase);
        composer.g0();
        if (composer.S) {
            composer.k(nodeFactory);
        } else {
            composer.q0();
        }
        c1.u_2.G(composer, extrasPolicy, setMeasurePolicy);
        c1.u_2.G(composer, extrasLocals, setLocals);
        n0.c_2.s(extrasHash, composer, setHash, composer, applyHash);
        c1.u_2.G(composer, extrasMaterialized, setModifier);
        d2.f_2 audioIcon = n3.b_2.d;
        if (audioIcon == null) {
            d2.e_2 iconBuilder = new d2.e_2("Filled.Audiotrack", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
            int defaultFill = d2.i0_2.a;
            x1.c1_2 fill = new x1.c1_2(x1.v_2.b);
            d2.g_2 path = new d2.g_2(0);
            path.r(12.0F, 3.0F);
            path.w(9.28F);
            path.l(-0.47F, -0.17F, -0.97F, -0.28F, -1.5F, -0.28F);
            path.k(8.01F, 12.0F, 6.0F, 14.01F, 6.0F, 16.5F);
            path.s(8.01F, 21.0F, 10.5F, 21.0F);
            path.l(2.31F, 0.0F, 4.2F, -1.75F, 4.45F, -4.0F);
            path.n(15.0F);
            path.v(6.0F);
            path.o(4.0F);
            path.v(3.0F);
            path.o(-7.0F);
            path.j();
            d2.e_2.a(iconBuilder, path.a_3, fill);
            audioIcon = iconBuilder.b();
            n3.b_2.d = audioIcon;
        }
        // No key is checked, so this handler keeps the onSkipPrevious holder from the first pass.
        // The same applies to the next icon and onSkipNext.
        Object audioClick = composer.Q();
        if (audioClick == empty) {
            audioClick = new a9.b0_2(this.onSkipPrevious, 19);
            composer.n0(audioClick);
        }
        PlayerUi.ControlIcon(audioIcon, tint, (la.a_2) audioClick, null, false, new n3.i_2(iconSize), composer, 196992,
                24);
        float horizontalGap = 16;
        b0.c_2.f(composer, b0.y1_2.o(modifierBase, horizontalGap));
        d2.f_2 subtitlesIcon = n3.b_2.j;
        if (subtitlesIcon == null) {
            d2.e_2 iconBuilder = new d2.e_2("Filled.Subtitles", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
            int defaultFill = d2.i0_2.a;
            x1.c1_2 fill = new x1.c1_2(x1.v_2.b);
            d2.g_2 path = new d2.g_2(0);
            path.r(20.0F, 4.0F);
            path.p(4.0F, 4.0F);
            path.l(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
            path.w(12.0F);
            path.l(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
            path.o(16.0F);
            path.l(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
            path.p(22.0F, 6.0F);
            path.l(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
            path.j();
            path.r(4.0F, 12.0F);
            path.o(4.0F);
            path.w(2.0F);
            path.p(4.0F, 14.0F);
            path.w(-2.0F);
            path.j();
            path.r(14.0F, 18.0F);
            path.p(4.0F, 18.0F);
            path.w(-2.0F);
            path.o(10.0F);
            path.w(2.0F);
            path.j();
            path.r(20.0F, 18.0F);
            path.o(-4.0F);
            path.w(-2.0F);
            path.o(4.0F);
            path.w(2.0F);
            path.j();
            path.r(20.0F, 14.0F);
            path.p(10.0F, 14.0F);
            path.w(-2.0F);
            path.o(10.0F);
            path.w(2.0F);
            path.j();
            d2.e_2.a(iconBuilder, path.a_3, fill);
            subtitlesIcon = iconBuilder.b();
            n3.b_2.j = subtitlesIcon;
        }
        Object subtitlesClick = composer.Q();
        if (subtitlesClick == empty) {
            subtitlesClick = new a9.b0_2(onSkipNext, 20);
            composer.n0(subtitlesClick);
        }
        PlayerUi.ControlIcon(subtitlesIcon, tint, (la.a_2) subtitlesClick, null, false, new n3.i_2(iconSize), composer,
                196992, 24);
        // The extra track button and its leading 16 spacer appear only when subtitleTracks is
        // non-empty. Both branches still open and close a group.
        if (!subtitleTracks.isEmpty()) {
            composer.c0(-2102161419);
            b0.c_2.f(composer, b0.y1_2.o(modifierBase, horizontalGap));
            d2.f_2 trackIcon = n3.b_2.v();
            la.c_2 onSelect = this.onSubtitleSelect;
            // Only onSubtitleSelect is checked as a key. subtitleSelection is captured but does
            // not cause a rebuild.
            boolean selectChanged = composer.f(onSelect);
            Object trackClick = composer.Q();
            if (selectChanged || trackClick == empty) {
                trackClick = new a9.b_2(12, onSelect, subtitleSelection);
                composer.n0(trackClick);
            }
            PlayerUi.ControlIcon(trackIcon, tint, (la.a_2) trackClick, null, false, new n3.i_2(iconSize), composer,
                    196608, 24);
            composer.p(false);
        } else {
            composer.c0(-2101604039);
            composer.p(false);
        }
        // Closes the extras row and then the center column. The next node is a sibling of the left
        // group inside the bottom row.
        composer.p(true);
        composer.p(true);
        q1.p_2 rightModifier = b0.v1_2.a(modifierBase, 1.0F);
        b0.u1_2 rightPolicy = b0.s1_2.a(rowArrangement, centerVertically, composer, 54);
        int rightHash = Long.hashCode(composer.T);
        c1.t1_2 rightLocals = composer.l();
        q1.p_2 rightMaterialized = q1.a_2.c(composer, rightModifier);
        composer.g0();
        if (composer.S) {
            composer.k(nodeFactory);
        } else {
            composer.q0();
        }
        c1.u_2.G(composer, rightPolicy, setMeasurePolicy);
        c1.u_2.G(composer, rightLocals, setLocals);
        n0.c_2.s(rightHash, composer, setHash, composer, applyHash);
        c1.u_2.G(composer, rightMaterialized, setModifier);
        d2.f_2 endIcon = n3.a_2.v();
        boolean endPlayerChanged = composer.h(player);
        Object endClick = composer.Q();
        if (endPlayerChanged || endClick == empty) {
            endClick = new t4_2(player, 3);
            composer.n0(endClick);
        }
        PlayerUi.ControlIcon(endIcon, tint, (la.a_2) endClick, null, false, null, composer, 0, 56);
        // The settings button and its 24 spacer appear only when the flag is true. The click is
        // rebuilt only when the scope changes.
        if ((Boolean) this.showSettingsButton.getValue()) {
            composer.c0(-1575163922);
            b0.c_2.f(composer, b0.y1_2.o(modifierBase, 24));
            d2.f_2 settingsIcon = n3.j_2.x();
            boolean settingsScopeChanged = composer.h(scope);
            Object settingsClick = composer.Q();
            if (settingsScopeChanged || settingsClick == empty) {
                settingsClick = new r4_2(scope, 1);
                composer.n0(settingsClick);
            }
            PlayerUi.ControlIcon(settingsIcon, tint, (la.a_2) settingsClick, null, false, new n3.i_2(iconSize),
                    composer, 196608, 24);
            composer.p(false);
        } else {
            composer.c0(-1574660358);
            composer.p(false);
        }
        // Closes the right group and the bottom row. The seek bar that follows is placed directly
        // in the outer box.
        composer.p(true);
        composer.p(true);
        Object focusedHolder = composer.Q();
        if (focusedHolder == empty) {
            // The bar's own focus state starts false and persists across passes. The focus handler
            // below writes to it.
            focusedHolder = c1.u_2.A(Boolean.FALSE);
            composer.n0(focusedHolder);
        }
        c1.d1_2 barFocused = (c1.d1_2) focusedHolder;
        c1.d1_2 scrubbing = isScrubbing;
        boolean scrubbingNow = (Boolean) scrubbing.getValue();
        c1.l1_2 scrub = scrubPosition;
        // While scrubbing the bar follows the scrub position instead of playback
        long displayedMs;
        if (scrubbingNow) {
            displayedMs = scrub.g();
        } else {
            displayedMs = position.g();
        }
        // Fraction of the track filled. For example, 30000 ms shown of 120000 ms gives 0.25. A
        // duration of 0 or less gives 0 instead of dividing by zero. The change is animated over
        // 100 ms.
        c1.e3_2 smoothProgress = t.e_2.b(duration.g() > 0L ? (float) displayedMs / duration.g() : 0.0F,
                t.d_2.q(100, 2, t.x_2.c), "smoothMainProgress", composer, 3072, 20);
        q1.p_2 barModifier = b0.c_2.s(boxScope.a(b0.y1_2.f(modifierBase), q1.c_2.q), 48);
        Object focusHandler = composer.Q();
        c1.c1_2 speed = speedState;
        if (focusHandler == empty) {
            // Built once with the focus flag, scrubbing flag, position, scrub position and speed
            // holders. The holders are read through later, so their current values are seen.
            d.b_2 handler = new d.b_2(barFocused, scrubbing, position, scrub, speed);
            composer.n0(handler);
            focusHandler = handler;
        }
        q1.p_2 focusableModifier = v.n_2.o(v1.d_2.u(barModifier, (la.c_2) focusHandler), false, null, 3);
        // The key handler is rebuilt whenever displayedMs or the player changes. Each one
        // therefore captures the position current at its creation, which changes on most passes
        // during playback.
        boolean keyHandlerChanged = composer.e(displayedMs) | composer.h(player);
        Object keyHandler = composer.Q();
        c1.d1_2 buffering = isBuffering;
        if (keyHandlerChanged || keyHandler == empty) {
            keyHandler = new k5_2(displayedMs, player, focusRequester, bufferedPositionState, mediaDurationState, speed,
                    scrub, duration, scrubbing, buffering);
            composer.n0(keyHandler);
        }
        q1.p_2 barInputModifier = i2.c_2.e(focusableModifier, (la.c_2) keyHandler);
        b0.x_2 barPolicy = b0.w_2.a(topArrangement, startAlignment, composer, 0);
        int barHash = Long.hashCode(c1.u_2.v(composer));
        c1.t1_2 barLocals = composer.A();
        q1.p_2 barMaterialized = q1.a_2.c(composer, barInputModifier);
        q2.f_2 barFactory = q2.g_2.b();
        composer.g0();
        if (composer.E()) {
            composer.k(barFactory);
        } else {
            composer.q0();
        }
        c1.u_2.G(composer, barPolicy, q2.g_2.d());
        c1.u_2.G(composer, barLocals, q2.g_2.f());
        a5.b_2.w(composer, barHash, composer, composer, barMaterialized);
        if (PlayerUi.readLong(duration) > 0L) {
            PlayerUi.readLong(duration);
        }
        // The track grows while focused, and further when seeking faster than 1x
        float trackHeight;
        // Height order: focused and speed above 1 gives 14, focused gives 10, unfocused gives 6.
        // The unfocused check sits in the middle so that the last branch means focused at speed 1
        // or below.
        if ((Boolean) barFocused.getValue() && ((c1.k1_2) speed).g() > 1) {
            trackHeight = 14;
        } else if (!(Boolean) barFocused.getValue()) {
            trackHeight = 6;
        } else {
            trackHeight = 10;
        }
        float bufferedFraction;
        // Buffered share of the track. For example, 60000 ms buffered of 120000 ms gives 0.5. A
        // duration of 0 or less gives 0.
        if (PlayerUi.readLong(duration) > 0L) {
            bufferedFraction = (float) bufferedMsState.g() / PlayerUi.readLong(duration);
        } else {
            bufferedFraction = 0.0F;
        }
        q1.p_2 trackModifier = b0.y1_2.f(modifierBase);
        o2.r0_2 trackPolicy = b0.q_2.d(q1.c_2.m, false);
        int trackHash = Long.hashCode(c1.u_2.v(composer));
        c1.t1_2 trackLocals = composer.A();
        q1.p_2 trackMaterialized = q1.a_2.c(composer, trackModifier);
        q2.f_2 trackFactory = q2.g_2.b();
        composer.g0();
        if (composer.E()) {
            composer.k(trackFactory);
        } else {
            composer.q0();
        }
        a5.b_2.w(composer, a5.b_2.d(composer, trackPolicy, composer, trackLocals, trackHash), composer, composer,
                trackMaterialized);
        // The buffered progress lambda is recreated only when the fraction's value changes.
        boolean fractionChanged = composer.c(bufferedFraction);
        Object bufferedProgress = composer.Q();
        if (fractionChanged || bufferedProgress == empty) {
            bufferedProgress = new t2(1, bufferedFraction);
            composer.n0(bufferedProgress);
        }
        // The buffered bar is drawn first so the main progress bar, drawn next at the same height,
        // sits on top of it.
        z0.w0.c((la.a_2) bufferedProgress, b0.y1_2.g(b0.y1_2.f(modifierBase), trackHeight),
                x1.v_2.c(x1.e0_2.q(), 0.3F), x1.e0_2.p(), 1, 0.0F, null, composer, 3456, 96);
        boolean progressChanged = composer.f(smoothProgress);
        Object mainProgress = composer.Q();
        if (progressChanged || mainProgress == empty) {
            mainProgress = new s4_2(smoothProgress, 0);
            composer.n0(mainProgress);
        }
        z0.w0.c((la.a_2) mainProgress, b0.y1_2.g(b0.y1_2.f(modifierBase), trackHeight), tint,
                x1.v_2.c(x1.e0_2.q(), 0.1F), 1, 0.0F, null, composer, 3072, 96);
        composer.r();
        q1.p_2 timeWidth = b0.y1_2.f(modifierBase);
        float timeGap = 8;
        q1.p_2 timeModifier = b0.c_2.w(timeWidth, 0.0F, timeGap, 0.0F, 0.0F, 13);
        b0.u1_2 timePolicy = b0.s1_2.a(b0.i_2.f, q1.c_2.s, composer, 6);
        int timeHash = Long.hashCode(c1.u_2.v(composer));
        c1.t1_2 timeLocals = composer.A();
        q1.p_2 timeMaterialized = q1.a_2.c(composer, timeModifier);
        q2.f_2 timeFactory = q2.g_2.b();
        composer.g0();
        if (composer.E()) {
            composer.k(timeFactory);
        } else {
            composer.q0();
        }
        a5.b_2.w(composer, a5.b_2.c(composer, timePolicy, composer, timeLocals, timeHash), composer, composer,
                timeMaterialized);
        c1.k1_2 speedValue;
        String elapsedText;
        // The speed suffix is shown only while scrubbing at more than 1x, for example the
        // formatted time followed by " (2x)". Otherwise only the formatted time is shown.
        if (PlayerUi.readScrubbing(scrubbing) && (speedValue = (c1.k1_2) speed).g() > 1) {
            elapsedText = PlayerUi.formatTime(displayedMs) + " (" + speedValue.g() + "x)";
        } else {
            elapsedText = PlayerUi.formatTime(displayedMs);
        }
        // The elapsed text takes the tint while the bar is focused. Its weight changes whenever
        // speed is above 1, whether or not scrubbing is active.
        z0.p1_2.a(elapsedText, null, ((Boolean) barFocused.getValue()).booleanValue() ? tint : x1.v_2.e, 0L,
                ((c1.k1_2) speed).g() > 1 ? oa.a_2.C() : f3.l_2.m, 0L, null, 0L, 0, false, 0, 0, null, null,
                composer, 0, 0, 262074);
        // Remaining time is duration minus displayedMs. While scrubbing it counts from the scrub
        // position, not from playback.
        z0.p1_2.a("- ".concat(PlayerUi.formatTime(PlayerUi.readLong(duration) - displayedMs)), null, x1.v_2.e, 0L,
                null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 384, 0, 262138);
        composer.r();
        b0.c_2.f(composer, b0.y1_2.g(modifierBase, timeGap));
        // The extra content is shown only when enabled and not buffering. It fades in, slides in,
        // and fades out.
        boolean extraVisible = isEnabled && !PlayerUi.readBuffering(buffering);
        s.p0_2 enterFade = s.k0_2.c(null, 3);
        Object slideOffset = composer.Q();
        if (slideOffset == empty) {
            slideOffset = new u3_2(4);
            composer.n0(slideOffset);
        }
        s.q0_2 enterTransition = enterFade.a(s.k0_2.j((la.c_2) slideOffset));
        s.s0_2 exitTransition = s.k0_2.d(null, 3);
        s.x_2.d(extraVisible, new b0.s0_2(centerAlignment), enterTransition, exitTransition, null,
                k1.h.d(-1299782398, new d9.k(tint, 7), composer), composer, 1600518);
        composer.r();
        composer.r();
        Object focusEffect = composer.Q();
        if (focusEffect == empty) {
            // The effect object is created once. It is passed to c1.u_2.f with the constant unit
            // as its key, so the key never changes between passes.
            focusEffect = new x0(focusRequester, null, 2);
            composer.n0(focusEffect);
        }
        la.e_2 effect = (la.e_2) focusEffect;
        y9.a0_2 unit = y9.a0_2.a;
        c1.u_2.f(composer, unit, effect);
        return unit;
    }
}
