package app.ui

import app.movies.ui.KeyNavigationHandler
import app.movies.ui.StateBindingAction
import app.common.VideoDetailsHeader
import app.state.GridStateStore
import app.feed.HomeViewModel
import app.feed.PlayerViewModel
import com.example.jellyclient2025.api.CastCrew
import java.time.LocalDate
import java.time.Period

object CategoryScreens {
    fun AppleTvVideoGrid(viewModel: HomeViewModel, navController: k7.z_2, libraryId: Long, composer: c1.o_2?, changed: Int) {
        val comp = composer as c1.t_2
        comp.e0(-317082843)
        // Each parameter owns a slot in the dirty mask: the value 4 or 2 for viewModel, 32 or 16
        // for navController and 256 or 128 for libraryId, marking changed or unchanged.
        val dirty = changed or (if (comp.h(viewModel)) 4 else 2) or (if (comp.h(navController)) 32 else 16) or (if (comp.e(libraryId)) 256 else 128)
        // The body is skipped only when every slot reports unchanged, which is the 0x93 mask equal
        // to 146, and the composer allows skipping.
        if (comp.T(dirty and 1, (dirty and 0x93) != 146)) {
            val pagingItems = r7.e_2.a(viewModel.appleProvider, comp)
            val empty = c1.n_2.a
            var cachedGridState = comp.Q()
            if (cachedGridState == empty) {
                // The grid state comes from the "appletv_video_grid" store key and is remembered
                // once, so scroll position survives leaving and re-entering this screen.
                cachedGridState = GridStateStore.get("appletv_video_grid")
                comp.n0(cachedGridState)
            }
            val gridState = cachedGridState as e0.u_2
            var cachedScope = comp.Q()
            if (cachedScope == empty) {
                cachedScope = c1.u_2.q(comp)
                comp.n0(cachedScope)
            }
            val coroutineScope = cachedScope as xa.y_2
            val cachedMap = comp.Q()
            val itemMap = (if (cachedMap == empty) a5.b_2.p(comp) else cachedMap) as Map<*, *>
            var savedIndexInit = comp.Q()
            if (savedIndexInit == empty) {
                savedIndexInit = c1.f0_2(12)
                comp.n0(savedIndexInit)
            }
            val savedIndex = n1.j_2.c(arrayOfNulls<Any>(0), savedIndexInit as c1.f0_2, comp) as c1.c1_2
            var cachedRestored = comp.Q()
            if (cachedRestored == empty) {
                cachedRestored = c1.u_2.A(false)
                comp.n0(cachedRestored)
            }
            val hasRestoredFocus = cachedRestored as c1.d1_2
            var cachedFocused = comp.Q()
            if (cachedFocused == empty) {
                cachedFocused = c1.u_2.A(false)
                comp.n0(cachedFocused)
            }
            val isFocused = cachedFocused as c1.d1_2
            val cachedRequester = comp.Q()
            val gridFocusRequester = (if (cachedRequester == empty) a5.b_2.q(comp) else cachedRequester) as v1.y_2
            var cachedTitle = comp.Q()
            if (cachedTitle == empty) {
                cachedTitle = c1.u_2.A("")
                comp.n0(cachedTitle)
            }
            val selectedTitle = cachedTitle as c1.d1_2
            var cachedDescription = comp.Q()
            if (cachedDescription == empty) {
                cachedDescription = c1.u_2.A("")
                comp.n0(cachedDescription)
            }
            val selectedDescription = cachedDescription as c1.d1_2
            var cachedInfo = comp.Q()
            if (cachedInfo == empty) {
                cachedInfo = c1.u_2.A("")
                comp.n0(cachedInfo)
            }
            val selectedInfo = cachedInfo as c1.d1_2
            var cachedGenres = comp.Q()
            if (cachedGenres == empty) {
                cachedGenres = c1.u_2.A(emptyList<Any?>())
                comp.n0(cachedGenres)
            }
            val selectedGenres = cachedGenres as c1.d1_2
            var cachedBackdrop = comp.Q()
            if (cachedBackdrop == empty) {
                cachedBackdrop = c1.u_2.A(null)
                comp.n0(cachedBackdrop)
            }
            val selectedBackdrop = cachedBackdrop as c1.d1_2
            val itemCount = pagingItems.c()
            val effectKeysChanged = comp.h(pagingItems) or comp.f(savedIndex) or comp.h(itemMap)
            var cachedEffect = comp.Q()
            // The effect is rebuilt whenever the paging items, the saved index or the item map
            // change, so focus restoration always sees current data.
            if (effectKeysChanged || cachedEffect == empty) {
                cachedEffect = AnimeGridEffect(pagingItems, gridState, itemMap, hasRestoredFocus, savedIndex, selectedTitle, gridFocusRequester, selectedDescription, selectedInfo, selectedBackdrop, selectedGenres, null, 1)
                comp.n0(cachedEffect)
            }
            // The effect is keyed on the item count, so it runs again each time more pages load.
            c1.u_2.f(comp, itemCount, cachedEffect as AnimeGridEffect)
            val fillMax = b0.y1_2.c
            val columnModifier = b0.c_2.w(v.n_2.f(fillMax, x1.v_2.b, x1.e0_2.b), 0.0f, 15f, 0.0f, 0.0f, 13)
            val columnPolicy = b0.w_2.a(b0.i_2.c, q1.c_2.v, comp, 0)
            val compositeKeyHash = comp.T.hashCode()
            val localMap = comp.l()
            val materializedModifier = q1.a_2.c(comp, columnModifier)
            val nodeFactory = q2.g_2.b
            // Node emission is ordered: start the node, then create it or reuse it, then set
            // policy, locals, key hash, reuse and modifier, and close with p(true).
            comp.g0()
            if (comp.S) comp.k(nodeFactory) else comp.q0()
            c1.u_2.G(comp, columnPolicy, q2.g_2.f)
            c1.u_2.G(comp, localMap, q2.g_2.e)
            c1.u_2.x(comp, compositeKeyHash, q2.g_2.g)
            c1.u_2.C(comp, q2.g_2.h)
            c1.u_2.G(comp, materializedModifier, q2.g_2.d)
            VideoDetailsHeader.render(b0.c_2.w(b0.y1_2.e(q1.m_2.a, 1.0f), 0.0f, 0.0f, 0.0f, 10f, 7), selectedTitle.value as String, selectedDescription.value as String, selectedInfo.value as String, selectedGenres.value as List<*>, selectedBackdrop.value as String?, comp, 6)
            val gridCells = e0.a_2(6)
            val gridModifier = b0.c_2.u(fillMax, 32f, 0.0f, 2)
            val spacing = 20f
            val firstSpacing = b0.i_2.g(spacing)
            val secondSpacing = b0.i_2.g(spacing)
            val contentPadding = b0.c_2.e(0.0f, 0.0f, 0.0f, 40f, 7)
            // The libraryId slot, 0x380 equal to 256, forces a new grid content lambda when the
            // library changes, even if no other key changed.
            val contentKeysChanged = comp.h(pagingItems) or comp.h(itemMap) or comp.f(savedIndex) or comp.h(coroutineScope) or ((dirty and 0x380) == 256) or comp.h(navController)
            var cachedContent = comp.Q()
            if (contentKeysChanged || cachedContent == empty) {
                cachedContent = VideoGridContent(pagingItems, itemMap, gridFocusRequester, coroutineScope, savedIndex, libraryId, navController, hasRestoredFocus, isFocused, gridState, selectedTitle, selectedDescription, selectedInfo, selectedBackdrop, selectedGenres, 1)
                comp.n0(cachedContent)
            }
            // The same 20f spacing is passed for both grid axes, over 6 fixed columns.
            android.support.v4.media.session.b_2.b(gridCells, gridModifier, gridState, contentPadding, secondSpacing, firstSpacing, null, false, null, cachedContent as VideoGridContent, comp, 1772976, 912)
            comp.p(true)
        } else {
            comp.W()
        }
        // Registers the lambda that re-runs this composable on recomposition
        val restartScope = comp.t()
        // The restart lambda gets the original changed flags, not dirty, so the next recomposition
        // recomputes which parameters changed.
        if (restartScope != null) restartScope.d = SettingsActionLambda(viewModel, navController, libraryId, changed, 1)
    }

    fun formatDateWithAge(birthdayStr: String?, deathdayStr: String?): String {
        // A null or blank birthday returns the fixed German text "Unbekannt" without attempting to
        // parse.
        if (birthdayStr == null || birthdayStr.isBlank()) return "Unbekannt"
        try {
            val birth = LocalDate.parse(birthdayStr)
            val targetDate = if (!deathdayStr.isNullOrBlank()) LocalDate.parse(deathdayStr) else LocalDate.now()
            // Age is whole years between birth and the death date when one is given, otherwise
            // today; e.g. birth 1950-06-15 and death 2010-06-14 gives 59, one day short of 60.
            val age = Period.between(birth, targetDate).years
            // The date shown is the death date when present, else the birth date, so for a
            // deceased person the age in brackets belongs to the death date, not the birth date.
            val baseDateStr = if (deathdayStr.isNullOrBlank()) birthdayStr else deathdayStr
            // An ISO "yyyy-MM-dd" string becomes "dd.MM.yyyy", e.g. "1950-06-15" becomes
            // "15.06.1950"; any string that does not split into exactly three parts is shown
            // unchanged.
            val shortDateStr = baseDateStr.split("-").let { parts -> if (parts.size == 3) "${parts[2]}.${parts[1]}.${parts[0]}" else baseDateStr }
            return "$shortDateStr ($age)"
        } catch (e: Exception) { return birthdayStr }
    }

    fun VideoInfoPanel(viewModel: PlayerViewModel, videoDescription: String, videoPoster: String, crew: CastCrew?, libraryId: Long, currentVideoTitle: String, videoFormatInfo: String, extraInfo: String?, secondaryInfo: String?, trackList: List<*>?, durationMs: Long, onClose: Function0<*>, composer: c1.o_2?, changed: Int) {
        val comp = composer as c1.t_2
        comp.e0(-1279310897)
        val dirty = changed or (if (comp.h(viewModel)) 4 else 2) or (if (comp.f(videoDescription)) 32 else 16) or (if (comp.f(videoPoster)) 256 else 128) or (if (comp.h(crew)) 2048 else 1024) or (if (comp.e(libraryId)) 16384 else 8192) or (if (comp.f(currentVideoTitle)) 131072 else 65536) or (if (comp.f(videoFormatInfo)) 1048576 else 524288) or (if (comp.f(extraInfo)) 8388608 else 4194304) or (if (comp.f(secondaryInfo)) 67108864 else 33554432) or (if (comp.h(trackList)) 536870912 else 268435456)
        // durationMs has its own second mask because the first Int has no free slots; 0x30 fills
        // in the onClose slot as unchanged.
        val dirty1 = 0x30 or (if (comp.e(durationMs)) 4 else 2)
        // The body is skipped only when both masks report every parameter unchanged.
        if (comp.T(dirty and 1, (dirty and 0x12492493) != 306783378 || (dirty1 and 0x13) != 18)) {
            val empty = c1.n_2.a
            val cachedRequester = comp.Q()
            val focusRequester = (if (cachedRequester == empty) a5.b_2.q(comp) else cachedRequester) as v1.y_2
            var cachedTab = comp.Q()
            if (cachedTab == empty) {
                cachedTab = c1.u_2.A("Info")
                comp.n0(cachedTab)
            }
            val selectedTab = cachedTab as c1.d1_2
            val panelModifier = b0.y1_2.g(b0.y1_2.e(q1.m_2.a, 1.0f), 350f)
            val panelColor = x1.v_2.c(x1.e0_2.e(4279045389L), 0.98f)
            val cornerRadius = 32f
            z0.j1_2.a(panelModifier, j0.g_2.c(cornerRadius, cornerRadius, 0.0f, 12), panelColor, 0.0f, v.n_2.a(x1.v_2.c(x1.v_2.f, 0.1f), 1f), k1.h.d(-84047638, VideoInfoPanelContent(libraryId, focusRequester, onClose, selectedTab, videoFormatInfo, durationMs, crew, viewModel, videoPoster, currentVideoTitle, trackList, secondaryInfo, extraInfo, videoDescription), comp), comp, 14156166, 56)
            var cachedEffect = comp.Q()
            // The focus request effect is created once and keyed on Unit, so focus moves to the
            // panel only on first composition.
            if (cachedEffect == empty) {
                cachedEffect = FocusRequestEffect(focusRequester, null, 4)
                comp.n0(cachedEffect)
            }
            c1.u_2.f(comp, Unit, cachedEffect as FocusRequestEffect)
        } else comp.W()
        val restartScope = comp.t()
        if (restartScope != null) restartScope.d = CastCrewRowContent(viewModel, videoDescription, videoPoster, crew, libraryId, currentVideoTitle, videoFormatInfo, extraInfo, secondaryInfo, trackList, durationMs, onClose, changed)
    }

    fun scrollProgressOffset(pager: d0.x_2, pageOffset: Float, composer: c1.o_2?): Float {
        val comp = composer as c1.t_2
        comp.c0(-315248969)
        val state = pager.h()
        val pages = state.k as List<*>
        // Progress is only computed when pages are visible and the state reports more than one;
        // otherwise the offset is zero.
        val value = if (!pages.isEmpty() && state.n > 1) {
            val page = z9.l_2.C(pages) as d0.o_2
            val spacing = state.n
            // The divisor is clamped to at least 1 so it never divides by zero or a negative value
            // when the visible page count reaches or exceeds state.n.
            val buffer = spacing - pages.size
            ((pageOffset - 40) * n3.g_2.l(page.a.toFloat() / (if (buffer < 1) 1 else buffer), 0.0f, 1.0f))
        } else 0f
        comp.p(false)
        return value
    }

    fun CastCrewCard(name: String, role: String, imageUrl: String?, libraryId: Long, modifier: q1.p_2?, onClick: Function0<*>, position: Int, columns: Int, onLongClick: Function1<*, *>?, composer: c1.o_2?, changed: Int, defaults: Int) {
        val comp = composer as c1.t_2
        comp.e0(-390262400)
        var dirty = if ((changed and 6) == 0) (if (comp.f(name)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) dirty = dirty or (if (comp.f(role)) 32 else 16)
        if ((changed and 0x180) == 0) dirty = dirty or (if (comp.f(imageUrl)) 256 else 128)
        if ((changed and 0xc00) == 0) dirty = dirty or (if (comp.e(libraryId)) 2048 else 1024)
        // A set defaults bit marks the argument as omitted; its dirty slot is forced to "static"
        // here, and the real default is chosen inside the body.
        val modifierDefault = defaults and 0x10
        var mod = modifier
        if (modifierDefault != 0) {
            dirty = dirty or 0x6000
        } else if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (comp.f(modifier)) 16384 else 8192)
        }
        if ((0x30000 and changed) == 0) dirty = dirty or (if (comp.h(onClick)) 131072 else 65536)
        val positionDefault = defaults and 0x40
        var pos = position
        if (positionDefault != 0) {
            dirty = dirty or 0x180000
        } else if ((changed and 0x180000) == 0) {
            dirty = dirty or (if (comp.d(position)) 1048576 else 524288)
        }
        val columnsDefault = defaults and 0x80
        var cols = columns
        if (columnsDefault != 0) {
            dirty = dirty or 0xc00000
        } else if ((changed and 0xc00000) == 0) {
            dirty = dirty or (if (comp.d(columns)) 8388608 else 4194304)
        }
        val longClickDefault = defaults and 0x100
        if (longClickDefault != 0) {
            dirty = dirty or 0x6000000
        } else if ((changed and 0x6000000) == 0) {
            dirty = dirty or (if (comp.h(onLongClick)) 67108864 else 33554432)
        }
        var effectiveOnLongClick: Function1<*, *>? = onLongClick
        if (comp.T(dirty and 1, (dirty and 0x2492493) != 38347922)) {
            val companion = q1.m_2.a
            // Defaults are applied only when the body runs: Modifier, position 0, a single column
            // and no long-click handler.
            if (modifierDefault != 0) mod = companion
            if (positionDefault != 0) pos = 0
            if (columnsDefault != 0) cols = 1
            if (longClickDefault != 0) effectiveOnLongClick = null
            val empty = c1.n_2.a
            var cachedFocused = comp.Q()
            if (cachedFocused == empty) {
                cachedFocused = c1.u_2.A(false)
                comp.n0(cachedFocused)
            }
            val isFocused = cachedFocused as c1.d1_2
            val cardShape = j0.g_2.a(8f)
            val sizedModifier = b0.y1_2.o(mod, 120f)
            var cachedFocusAction = comp.Q()
            if (cachedFocusAction == empty) {
                cachedFocusAction = StateBindingAction(isFocused, 26)
                comp.n0(cachedFocusAction)
            }
            val focusModifier = v1.d_2.u(sizedModifier, cachedFocusAction as StateBindingAction)
            // The key handler is rebuilt when the long-click, position, columns or onClick slot
            // reports changed.
            val keyHandlerChanged = ((dirty and 0xe000000) == 67108864) or ((dirty and 0x380000) == 1048576) or ((dirty and 0x1c00000) == 8388608) or ((dirty and 0x70000) == 131072)
            var cachedKeyHandler = comp.Q()
            if (keyHandlerChanged || cachedKeyHandler == empty) {
                cachedKeyHandler = KeyNavigationHandler(effectiveOnLongClick, pos, cols, onClick, 3)
                comp.n0(cachedKeyHandler)
            }
            // On focus the card gets a 2f border whose color value is libraryId; otherwise it has
            // no border.
            val focusedMod = v.n_2.o(v.n_2.h(i2.c_2.e(focusModifier, cachedKeyHandler as KeyNavigationHandler), if (isFocused.value as Boolean) 2f else 0f, if (isFocused.value as Boolean) libraryId else x1.v_2.m, cardShape), false, null, 3)
            val columnPolicy = b0.w_2.a(b0.i_2.c, q1.c_2.w, comp, 48)
            val columnKeyHash = comp.T.hashCode()
            val columnLocals = comp.l()
            val columnModifier = q1.a_2.c(comp, focusedMod)
            val nodeFactory = q2.g_2.b
            comp.g0()
            if (comp.S) comp.k(nodeFactory) else comp.q0()
            val setMeasurePolicy = q2.g_2.f
            c1.u_2.G(comp, columnPolicy, setMeasurePolicy)
            val setLocals = q2.g_2.e
            c1.u_2.G(comp, columnLocals, setLocals)
            val setKeyHash = q2.g_2.g
            c1.u_2.x(comp, columnKeyHash, setKeyHash)
            val applyReuse = q2.g_2.h
            c1.u_2.C(comp, applyReuse)
            val setModifier = q2.g_2.d
            c1.u_2.G(comp, columnModifier, setModifier)
            val imageModifier = v.n_2.f(u1.h.b(b0.y1_2.e(b0.y1_2.g(companion, 160f), 1.0f), cardShape), x1.v_2.c, x1.e0_2.b)
            val boxPolicy = b0.q_2.d(q1.c_2.j, false)
            val boxKeyHash = comp.T.hashCode()
            val boxLocals = comp.l()
            val boxModifier = q1.a_2.c(comp, imageModifier)
            comp.g0()
            if (comp.S) comp.k(nodeFactory) else comp.q0()
            c1.u_2.G(comp, boxPolicy, setMeasurePolicy)
            c1.u_2.G(comp, boxLocals, setLocals)
            n0.c_2.s(boxKeyHash, comp, setKeyHash, comp, applyReuse)
            c1.u_2.G(comp, boxModifier, setModifier)
            // The dirty bits for imageUrl and name are shifted into the slot positions that the
            // image call expects for its first two parameters.
            e8.n_2.b(imageUrl, name, b0.y1_2.c, o2.h.a, 0.0f, null, comp, ((dirty shr 6) and 0xe) or 0x180180 or ((dirty shl 3) and 0x70), 4024)
            comp.p(true)
            b0.c_2.f(comp, b0.y1_2.g(companion, 6f))
            // The focused name text uses the same libraryId color value as the focus border.
            val nameStyle = b3.m0_2(if (isFocused.value as Boolean) libraryId else x1.v_2.f, n3.j_2.z(12), f3.l_2.p, 0L, null, 3, 0L, 16744440)
            z0.p1_2.a(name, b0.y1_2.e(companion, 1.0f), 0L, 0L, null, 0L, null, 0L, 2, false, 1, 0, null, nameStyle, comp, (dirty and 0xe) or 0x30, 24960, 110588)
            val roleStyle = b3.m0_2(x1.v_2.e, n3.j_2.z(11), null, 0L, null, 3, 0L, 16744444)
            z0.p1_2.a(role, b0.y1_2.e(companion, 1.0f), 0L, 0L, null, 0L, null, 0L, 2, false, 1, 0, null, roleStyle, comp, ((dirty shr 3) and 0xe) or 0x30, 24960, 110588)
            b0.c_2.f(comp, b0.y1_2.g(companion, 4f))
            comp.p(true)
        } else comp.W()
        val restartScope = comp.t()
        if (restartScope != null) restartScope.d = NavGraphContentRow(name, role, imageUrl, libraryId, mod, onClick, pos, cols, effectiveOnLongClick, changed, defaults)
    }

    fun normalizeEpisodeCode(text: String): String {
        // Only the first "S<digits>E<digits>" match counts, and it is case-sensitive, so "s01e02"
        // does not match and takes the lowercase fallback instead.
        val match = "S(\\d+)E(\\d+)".toRegex().find(text)
        // A match returns just the code itself, e.g. "Show S01E02 Pilot" gives "S01E02"; without a
        // match the whole text is lowercased and trimmed.
        return match?.let { m -> m.value.uppercase() } ?: text.lowercase().trim()
    }
}
