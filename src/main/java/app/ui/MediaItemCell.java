package app.ui;

import com.example.jellyclient2025.api.NewestItem;

import app.movies.ui.HomeSectionsKt;

import java.util.Map;

/**
 * Grid cell body for one NewestItem; called with the item scope, index, composer and changed-bits,
 * in that order.
 */
public final class MediaItemCell implements la.g_2 {
    public final Map $contentPaddingCache;
    public final r7.c_2 $items;
    public final xa.y_2 $scope;
    public final k7.z_2 $mode;
    public final c1.d1_2 $menuOpen;
    public final c1.d1_2 $selectedItem;
    public final long $cardConfig;
    public final e0.u_2 $gridState;
    public final c1.c1_2 $selectedIndex;
    public final v1.y_2 $defaultPadding;

    public MediaItemCell(final r7.c_2 $items, final Map $contentPaddingCache, final v1.y_2 $defaultPadding, final c1.c1_2 $selectedIndex, final xa.y_2 $scope, final long $cardConfig, final k7.z_2 $mode, final c1.d1_2 $menuOpen, final c1.d1_2 $selectedItem, final e0.u_2 $gridState) {
        this.$items = $items;
        this.$contentPaddingCache = $contentPaddingCache;
        this.$defaultPadding = $defaultPadding;
        this.$selectedIndex = $selectedIndex;
        this.$scope = $scope;
        this.$cardConfig = $cardConfig;
        this.$mode = $mode;
        this.$menuOpen = $menuOpen;
        this.$selectedItem = $selectedItem;
        this.$gridState = $gridState;
    }

    @Override
    public final Object invoke(final Object obj, final Object obj2, final Object obj3, final Object obj4) {
        e0.i_2 itemScope = (e0.i_2) obj;
        Integer num = (Integer) obj2;
        int index = num;
        c1.o_2 composer = (c1.o_2) obj3;
        int changed = (Integer) obj4;
        ma.k.e(itemScope, "$this$items");
        // When the index bits (0x30) are still unset, the composer decides them: 32 means the
        // index changed since the last pass, 16 means it did not.
        if ((changed & 0x30) == 0) {
            changed |= ((c1.t_2) composer).d(index) ? 32 : 16;
        }
        // Skips only when the 0x91 bits come to exactly 144 (index unchanged, no force bit); any
        // other pattern recomposes the cell.
        boolean shouldRender = (changed & 0x91) != 144;
        int forceFlag = changed & 1;
        c1.t_2 composerImpl = (c1.t_2) composer;
        boolean execute = composerImpl.T(forceFlag, shouldRender);
        y9.a0_2 unit = y9.a0_2.a;
        if (execute) {
            r7.c_2 items = this.$items;
            NewestItem item = (NewestItem) items.b(index);
            // A value of 32 here means the index changed, and every remembered slot below must
            // then be rebuilt.
            int modifier = changed & 0x70;
            int p4Changed = modifier == 32 ? 1 : 0;
            Object nextSlot = composerImpl.Q();
            Map cache = this.$contentPaddingCache;
            v1.y_2 defaultRequester = this.$defaultPadding;
            c1.g_2 empty = c1.n_2.a;
            // The first cell always uses the shared requester; the others are cached per index
            if (p4Changed != 0 || nextSlot == empty) {
                if (index == 0) {
                    nextSlot = defaultRequester;
                } else {
                    Object cached = cache.get(num);
                    // A missing entry goes through a5.b_2.r, so every later lookup for this index
                    // gets the same requester object.
                    nextSlot = (v1.y_2) (cached == null ? a5.b_2.r(cache, num) : cached);
                }
                composerImpl.n0(nextSlot);
            }
            v1.y_2 focusRequester = (v1.y_2) nextSlot;
            if (index == 0) {
                // Index 0 is written to the cache on every pass, so the cache entry for 0 always
                // equals the shared requester.
                cache.put(0, defaultRequester);
            }
            c1.d1_2 menuOpen = this.$menuOpen;
            boolean menuShown = (Boolean) menuOpen.getValue();
            c1.c1_2 selectedIndex = this.$selectedIndex;
            // The effect only runs for the selected cell while the menu is closed; each branch
            // opens a group with its own key and closes it straight after, so both paths leave the
            // composer balanced.
            if (!menuShown && index == ((c1.k1_2) selectedIndex).g()) {
                composerImpl.c0(713444807);
                boolean requesterChanged = composerImpl.f(focusRequester);
                Object effect = composerImpl.Q();
                // The effect is rebuilt when the requester changes, so it never holds a requester
                // that is no longer attached to this cell.
                if (requesterChanged || effect == empty) {
                    effect = new ItemDetailEffect(focusRequester, menuOpen, null, 8);
                    composerImpl.n0(effect);
                }
                c1.u_2.f(composerImpl, unit, (la.e_2) effect);
                composerImpl.p(false);
            } else {
                composerImpl.c0(713677369);
                composerImpl.p(false);
            }
            q1.m_2 baseModifier = q1.m_2.a;
            if (item != null) {
                composerImpl.c0(713851527);
                String type = item.getType();
                boolean is4k;
                // The matching ignores case and may fire for more than one flag; a type that holds
                // both "4k" and "3d" sets both.
                if (type != null && ua.h.b0(type, "4k", true)) {
                    is4k = true;
                } else {
                    is4k = false;
                }
                String type3d = item.getType();
                boolean is3d = type3d != null && ua.h.b0(type3d, "3d", true);
                String seriesType = item.getType();
                boolean isSeries = seriesType != null && ua.h.b0(seriesType, "series", true);
                String imdbRating = item.getImdb_rating();
                // Rating stays 0.0 when neither field parses. Example: imdb "0" and vote "7.2"
                // give 7.2, while imdb "6.5" gives 6.5 and the vote average is never read.
                double rating = 0.0;
                // Prefer a positive IMDb rating, otherwise fall back to the vote average
                ratingLookup: {
                    Double parsed;
                    if (imdbRating != null) {
                        parsed = ua.n_2.Q(imdbRating);
                        if (parsed != null) {
                            if (!(parsed.doubleValue() > 0.0)) {
                                parsed = null;
                            }
                            if (parsed != null) {
                                rating = parsed;
                                break ratingLookup;
                            }
                        }
                    }
                    String voteAverage = item.getVote_average();
                    if (voteAverage != null) {
                        parsed = ua.n_2.Q(voteAverage);
                    } else {
                        parsed = null;
                    }
                    if (parsed != null) {
                        rating = parsed;
                    }
                }
                // The label is built only for series that have both numbers, e.g. season 2 and
                // episode 5 give "S2 E5"; otherwise it is null.
                String episodeLabel = isSeries && item.getSeasonNumber() != null && item.getEpisodeNumber() != null
                        ? "S" + item.getSeasonNumber().intValue() + " E" + item.getEpisodeNumber().intValue() : null;
                String posterUrl = item.getPoster_url();
                String title = "";
                String poster = posterUrl == null ? "" : posterUrl;
                String itemTitle = item.getTitle();
                if (itemTitle != null) {
                    title = itemTitle;
                }
                boolean isCine = ma.k.a(item.isCine(), Boolean.TRUE);
                q1.p_2 focusModifier = v1.d_2.k(baseModifier, focusRequester);
                // The single "|" runs every composer check even when an earlier one is already
                // true, so each check records its value on every pass.
                boolean selectionChanged = composerImpl.h(item) | composerImpl.f(selectedIndex) | modifier == 32;
                Object onFocus = composerImpl.Q();
                if (selectionChanged || onFocus == empty) {
                    ItemSelectionCallback callback = new ItemSelectionCallback(this.$selectedItem, item, index, menuOpen, selectedIndex, 0);
                    composerImpl.n0(callback);
                    onFocus = callback;
                }
                q1.p_2 focusedModifier = v1.d_2.u(focusModifier, (la.c_2) onFocus);
                boolean itemsChanged = modifier == 32 | composerImpl.h(items);
                xa.y_2 scope = this.$scope;
                boolean keyChanged = itemsChanged | composerImpl.h(scope) | composerImpl.h(cache);
                Object onKey = composerImpl.Q();
                if (keyChanged || onKey == empty) {
                    // The key handler is rebuilt when the items, scope or cache change, so it
                    // always moves focus through the current list and requester cache.
                    FetchKeyNav keyHandler = new FetchKeyNav(index, items, scope, this.$gridState, cache, 1);
                    composerImpl.n0(keyHandler);
                    onKey = keyHandler;
                }
                q1.p_2 cardModifier = i2.c_2.e(focusedModifier, (la.c_2) onKey);
                boolean itemChanged = composerImpl.h(item);
                k7.z_2 navigator = this.$mode;
                boolean clickChanged = itemChanged | composerImpl.h(navigator) | composerImpl.g(is4k);
                Object onClick = composerImpl.Q();
                if (clickChanged || onClick == empty) {
                    onClick = new NavigateToDetailAction(item, navigator, is4k);
                    composerImpl.n0(onClick);
                }
                la.a_2 action0 = (la.a_2) onClick;
                HomeSectionsKt.MediaPosterCard(poster, title, this.$cardConfig, cardModifier, null, is4k, is3d, isCine, false, false, rating, episodeLabel, action0, 0, 0, null, composerImpl, 0, 0, 116272);
                composerImpl.p(false);
                // Returning here skips the placeholder branch; the group opened for the item is
                // closed just before.
                return unit;
            }
            // A null item shows a focusable placeholder in its place, with a 0.6666667 aspect
            // ratio (2:3) and a 30% tint, so focus can still land on that index.
            composerImpl.c0(718015850);
            q1.p_2 placeholder = v.n_2.o(v1.d_2.k(v.n_2.f(b0.c_2.h(baseModifier, 0.6666667F), x1.v_2.c(x1.v_2.c, 0.3F), x1.e0_2.b), focusRequester),
                    false, null, 3);
            boolean placeholderChanged = composerImpl.f(selectedIndex) | modifier == 32;
            Object onPlaceholderFocus = composerImpl.Q();
            if (placeholderChanged || onPlaceholderFocus == empty) {
                onPlaceholderFocus = new FocusChangeHandler(index, menuOpen, selectedIndex, 0);
                composerImpl.n0(onPlaceholderFocus);
            }
            b0.q_2.a(v1.d_2.u(placeholder, (la.c_2) onPlaceholderFocus), composerImpl, 0);
            composerImpl.p(false);
            return unit;
        }
        // A skipped pass must call W so the composer moves past this group without running its
        // contents.
        composerImpl.W();
        return unit;
    }
}
