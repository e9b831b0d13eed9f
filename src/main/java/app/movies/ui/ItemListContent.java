package app.movies.ui;

import app.util.ComposeNodeUtils;
import java.util.List;
import java.util.Map;

/**
 * Builds one list item from a per-field accessor for each piece of item data.
 */
public final class ItemListContent implements la.g_2 {

    public final List items;
    public final Map lookup;
    public final la.c_2 titleOf;
    public final la.c_2 originalTitleOf;
    public final la.c_2 descriptionOf;
    public final la.c_2 sourceOf;
    public final la.c_2 subtitleOf;
    public final la.c_2 genresOf;
    public final la.c_2 studioOf;
    public final la.c_2 yearOf;
    public final la.c_2 isFavoriteOf;
    public final la.c_2 isPlayedOf;
    public final List options;
    public final String baseUrl;
    public final String authToken;
    public final long scrollPosition;
    public final la.c_2 onItemClick;
    public final xa.y_2 scope;
    public final d0.x_2 lazyState;

    public ItemListContent(List items, Map lookup, la.c_2 titleOf, la.c_2 originalTitleOf, la.c_2 descriptionOf, la.c_2 sourceOf, la.c_2 subtitleOf, la.c_2 genresOf, la.c_2 studioOf, la.c_2 yearOf, la.c_2 isFavoriteOf, la.c_2 isPlayedOf, List options, String baseUrl, String authToken, long scrollPosition, la.c_2 onItemClick, xa.y_2 scope, d0.x_2 lazyState) {
        this.items = items;
        this.lookup = lookup;
        this.titleOf = titleOf;
        this.originalTitleOf = originalTitleOf;
        this.descriptionOf = descriptionOf;
        this.sourceOf = sourceOf;
        this.subtitleOf = subtitleOf;
        this.genresOf = genresOf;
        this.studioOf = studioOf;
        this.yearOf = yearOf;
        this.isFavoriteOf = isFavoriteOf;
        this.isPlayedOf = isPlayedOf;
        this.options = options;
        this.baseUrl = baseUrl;
        this.authToken = authToken;
        this.scrollPosition = scrollPosition;
        this.onItemClick = onItemClick;
        this.scope = scope;
        this.lazyState = lazyState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        boolean changed;
        d0.c_2 lazyItemScope = (d0.c_2) obj;
        int intValue = ((Number) obj2).intValue();
        c1.o_2 composer = (c1.o_2) obj3;
        int intValue2 = ((Number) obj4).intValue();
        // Compose changed flags: bits 1-2 for the item scope, bits 4-5 for the index
        int flags;
        // If the caller supplied no scope bits, compares the scope: 2 means unchanged, 4 means
        // changed.
        if ((intValue2 & 6) == 0) {
            flags = intValue2 | (true != ((c1.t_2) composer).f(lazyItemScope) ? 2 : 4);
        } else {
            flags = intValue2;
        }
        // Same check for the index in bits 16 and 32.
        if ((intValue2 & 48) == 0) {
            flags |= true != ((c1.t_2) composer).d(intValue) ? 16 : 32;
        }
        // Skips the item when nothing changed (masked value 146) and the composer allows skipping.
        if (!((c1.t_2) composer).T(flags & 1, (flags & 147) != 146)) {
            ((c1.t_2) composer).W();
        } else {
            Object element = this.items.get(intValue);
            int lowFlags = flags & 126;
            ((c1.t_2) composer).c0(1796265876);
            Object rememberedState = ((c1.t_2) composer).Q();
            c1.g_2 emptyMarker = c1.n_2.a;
            // The scroll state is created once and reused on later recompositions.
            if (rememberedState == emptyMarker) {
                rememberedState = ComposeNodeUtils.rememberScrollState((c1.t_2) composer);
            }
            v1.y_2 scrollState = (v1.y_2) rememberedState;
            Map map = this.lookup;
            changed = ((c1.t_2) composer).h(map);
            // XOR with 48 leaves a value above 32 only when the index state is still uncertain and
            // must be compared.
            int indexBits = flags & 112 ^ 48;
            boolean effectChanged = (indexBits > 32 && ((c1.t_2) composer).d(intValue) || (flags & 48) == 32) | changed;
            Object effectSlot = ((c1.t_2) composer).Q();
            // The loader effect is rebuilt when the lookup map or the index changes, and keyed on
            // the index.
            if (effectChanged || effectSlot == emptyMarker) {
                effectSlot = new CastMemberLoader(map, intValue, scrollState, 0);
                ((c1.t_2) composer).n0(effectSlot);
            }
            c1.u_2.d(Integer.valueOf(intValue), (la.c_2) effectSlot, (c1.t_2) composer);
            String title = (String) this.titleOf.invoke(element);
            // Items with no title draw nothing, but the group opened by c0 is still closed with
            // p(false).
            if (title == null) {
                ((c1.t_2) composer).p(false);
            } else {
                int currentFlags = flags;
                String shortOriginalTitle = null;
                String originalTitle = (String) this.originalTitleOf.invoke(element);
                if (originalTitle != null) {
                    // Keeps at most four characters, e.g. "Avatar" becomes "Avat"; shorter values
                    // stay whole.
                    if (originalTitle.length() < 4) {
                        shortOriginalTitle = originalTitle;
                    } else {
                        shortOriginalTitle = ua.h.B0(4, originalTitle);
                    }
                }
                String description = (String) this.descriptionOf.invoke(element);
                // Missing description, source and subtitle become empty strings; genres, studio
                // and year may stay null.
                if (description == null) {
                    description = "";
                }
                String source = (String) this.sourceOf.invoke(element);
                if (source == null) {
                    source = "";
                }
                String subtitle = (String) this.subtitleOf.invoke(element);
                String item = subtitle == null ? "" : subtitle;
                List<String> list = (List) this.genresOf.invoke(element);
                String studio = (String) this.studioOf.invoke(element);
                String year = (String) this.yearOf.invoke(element);
                boolean isFavorite = ((Boolean) this.isFavoriteOf.invoke(element)).booleanValue();
                boolean isPlayed = ((Boolean) this.isPlayedOf.invoke(element)).booleanValue();
                int size = this.options.size();
                q1.p_2 verticalScroll = v1.d_2.k(q1.m_2.a, scrollState);
                // The focus handler is rebuilt when the base URL, token, title or index changes,
                // so analytics records current values.
                if (((c1.t_2) composer).f(this.baseUrl) | ((c1.t_2) composer).f(this.authToken) | ((c1.t_2) composer).f(title) | (indexBits > 32 && ((c1.t_2) composer).d(intValue) || (currentFlags & 48) == 32)) {
                    changed = true;
                } else {
                    changed = false;
                }
                Object focusHandlerSlot = ((c1.t_2) composer).Q();
                if (changed || focusHandlerSlot == emptyMarker) {
                    focusHandlerSlot = new RowKeyHandler(intValue, this.baseUrl, this.authToken, title);
                    ((c1.t_2) composer).n0(focusHandlerSlot);
                }
                q1.p_2 onKeyEvent = v1.d_2.u(verticalScroll, (la.c_2) focusHandlerSlot);
                boolean clickChanged = ((c1.t_2) composer).f(this.onItemClick);
                boolean titleChanged = ((c1.t_2) composer).f(title);
                Object clickSlot = ((c1.t_2) composer).Q();
                if (clickChanged || titleChanged || clickSlot == emptyMarker) {
                    clickSlot = new LaunchedEffectBlock(this.onItemClick, title, 2);
                    ((c1.t_2) composer).n0(clickSlot);
                }
                la.a_2 onClick = (la.a_2) clickSlot;
                boolean scopeChanged = ((c1.t_2) composer).h(this.scope);
                boolean fetchChanged = scopeChanged | ((c1.t_2) composer).f(this.lazyState) | ((c1.t_2) composer).h(this.lookup);
                Object fetchSlot = ((c1.t_2) composer).Q();
                if (fetchChanged || fetchSlot == emptyMarker) {
                    fetchSlot = new CastMemberFetcher(this.scope, this.lazyState, this.lookup, 5);
                    ((c1.t_2) composer).n0(fetchSlot);
                }
                // Shifting the scope and index bits by 3 and masking with 896 passes them on as
                // ItemCard's changed flags.
                HomeSectionsKt.ItemCard(description, source, shortOriginalTitle, item, list, studio, year, this.scrollPosition, isFavorite, isPlayed, onKeyEvent, onClick, intValue, size, (la.c_2) fetchSlot, (c1.t_2) composer, 0, (lowFlags << 3) & 896);
                ((c1.t_2) composer).p(false);
            }
        }
        return y9.a0_2.a;
    }
}
