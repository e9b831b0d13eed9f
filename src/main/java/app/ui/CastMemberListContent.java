package app.ui;

import app.movies.ui.CastMemberFetcher;
import app.movies.ui.CastMemberLoader;
import com.example.jellyclient2025.api.CastMember;

import java.util.List;
import java.util.Map;

/**
 * Item renderer for a lazy cast list; the item index selects the member, so it must stay within
 * the bounds of members.
 */
public final class CastMemberListContent implements la.g_2 {
    // Selects which item renderer runs; the variants differ in how the per-item requester is cached.
    public final int classId;

    public final long timestamp;
    public final List members;

    public final Map cache;
    public final List items;

    public final String sourceId;
    public final k7.z_2 settings;
    public final xa.y_2 scope;
    public final d0.x_2 navigator;

    /**
     * Variant 1 takes the per-item requester from the shared map, creating and storing it on a
     * miss.
     */
    public CastMemberListContent(List list, List list2, String str, long j, k7.z_2 navigator, xa.y_2 coroutineScope, d0.x_2 itemSource, Map map) {
        this.classId = 1;

        this.members = list;
        this.items = list2;
        this.sourceId = str;
        this.timestamp = j;
        this.settings = navigator;
        this.scope = coroutineScope;
        this.navigator = itemSource;
        this.cache = map;
    }

    /**
     * Variant 0 remembers a fresh requester per item and registers it through an effect keyed on
     * the index.
     */
    public CastMemberListContent(List list, Map map, List list2, String str, long j, k7.z_2 navigator, xa.y_2 coroutineScope, d0.x_2 itemSource) {
        this.classId = 0;

        this.members = list;
        this.cache = map;
        this.items = list2;
        this.sourceId = str;
        this.timestamp = j;
        this.settings = navigator;
        this.scope = coroutineScope;
        this.navigator = itemSource;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        int dirty;
        switch (this.classId) {
            case 0:
                d0.c_2 lazyItemScope = (d0.c_2) obj;
                int intValue = ((Number) obj2).intValue();
                c1.o_2 composer = (c1.o_2) obj3;
                int intValue2 = ((Number) obj4).intValue();
                // If the caller gave no change bits for the scope, compare it now: 4 means
                // changed, 2 means unchanged.
                if ((intValue2 & 6) == 0) {
                    dirty = (((c1.t_2) composer).f(lazyItemScope) ? 4 : 2) | intValue2;
                } else {
                    dirty = intValue2;
                }
                // The same for the index in bits 16 to 48: 32 means changed, 16 means unchanged.
                if ((intValue2 & 48) == 0) {
                    dirty |= ((c1.t_2) composer).d(intValue) ? 32 : 16;
                }
                // Skipping is allowed only when both parameters are known unchanged (146 = bits 2
                // and 16 with bit 128 clear); otherwise the item recomposes.
                if (((c1.t_2) composer).T(dirty & 1, (dirty & 147) != 146)) {
                    c1.t_2 composer2 = (c1.t_2) composer;
                    // Throws IndexOutOfBoundsException if the list grew shorter than the item
                    // count the list was given.
                    CastMember castMember = (CastMember) this.members.get(intValue);
                    composer2.c0(2050030366);
                    Object cachedRequester = composer2.Q();
                    c1.g_2 emptyMarker = c1.n_2.a;
                    if (cachedRequester == emptyMarker) {
                        cachedRequester = a5.b_2.q(composer2);
                    }
                    v1.y_2 scrollState = (v1.y_2) cachedRequester;
                    Map map = this.cache;
                    // Bits of the changed mask that describe whether the item index changed.
                    int indexBits = (dirty & 112) ^ 48;
                    boolean cacheChanged = composer2.h(map) | (indexBits > 32 && composer2.d(intValue) || (dirty & 48) == 32);
                    Object effect = composer2.Q();
                    // Each remembered object is rebuilt when a key changes or when the slot is
                    // empty on first composition.
                    if (cacheChanged || effect == emptyMarker) {
                        effect = new CastMemberLoader(map, intValue, scrollState, 2);
                        composer2.n0(effect);
                    }
                    // The effect re-runs when the index changes, so the map entry follows the
                    // current requester for that index.
                    c1.u_2.d(Integer.valueOf(intValue), (la.c_2) effect, composer2);
                    String name = castMember.getName();
                    String role = castMember.getRole();
                    String image = castMember.getImage();
                    int size = this.items.size();
                    q1.p_2 focusModifier = v1.d_2.k(q1.m_2.a, scrollState);
                    String str = this.sourceId;
                    boolean focusChanged = composer2.f(str) | composer2.f(castMember) | (indexBits > 32 && composer2.d(intValue) || (dirty & 48) == 32);
                    Object focusHandler = composer2.Q();
                    if (focusChanged || focusHandler == emptyMarker) {
                        focusHandler = new CastMemberClickHandler(str, castMember, intValue, 0);
                        composer2.n0(focusHandler);
                    }
                    q1.p_2 modifier = v1.d_2.u(focusModifier, (la.c_2) focusHandler);
                    boolean clickChanged = composer2.f(str) | composer2.f(castMember) | (indexBits > 32 && composer2.d(intValue) || (dirty & 48) == 32) | composer2.h(this.settings);
                    Object clickAction = composer2.Q();
                    if (clickChanged || clickAction == emptyMarker) {
                        clickAction = new CastMemberOpenAction(str, castMember, intValue, this.settings, 0);
                        composer2.n0(clickAction);
                    }
                    la.a_2 action0 = (la.a_2) clickAction;
                    boolean fetchChanged = composer2.h(this.scope) | composer2.f(this.navigator) | composer2.h(map);
                    Object fetcher = composer2.Q();
                    if (fetchChanged || fetcher == emptyMarker) {
                        fetcher = new CastMemberFetcher(this.scope, this.navigator, map, 6);
                        composer2.n0(fetcher);
                    }
                    // Shifting the index bits by 15 and masking with 3670016 moves them into the
                    // slot of the card's seventh parameter, the index.
                    CategoryScreens.CastMemberCard(name, role, image, this.timestamp, modifier, action0, intValue, size, (la.c_2) fetcher, composer2, ((dirty & 126) << 15) & 3670016, 0);
                    composer2.p(false);
                } else {
                    ((c1.t_2) composer).W();
                }
                return y9.a0_2.a;
            default:
                d0.c_2 lazyItemScope2 = (d0.c_2) obj;
                int intValue3 = ((Number) obj2).intValue();
                c1.o_2 composer3 = (c1.o_2) obj3;
                int intValue4 = ((Number) obj4).intValue();
                if ((intValue4 & 6) == 0) {
                    dirty = (((c1.t_2) composer3).f(lazyItemScope2) ? 4 : 2) | intValue4;
                } else {
                    dirty = intValue4;
                }
                if ((intValue4 & 48) == 0) {
                    dirty |= ((c1.t_2) composer3).d(intValue3) ? 32 : 16;
                }
                if (((c1.t_2) composer3).T(dirty & 1, (dirty & 147) != 146)) {
                    c1.t_2 composer4 = (c1.t_2) composer3;
                    CastMember castMember2 = (CastMember) this.members.get(intValue3);
                    composer4.c0(-851281333);
                    int indexBits2 = (dirty & 112) ^ 48;
                    boolean indexChanged = indexBits2 > 32 && composer4.d(intValue3) || (dirty & 48) == 32;
                    Object cachedRequester2 = composer4.Q();
                    c1.g_2 emptyMarker2 = c1.n_2.a;
                    // The requester is looked up again only when the index changes, so items that
                    // reuse a slot pick up their own entry from the map.
                    if (indexChanged || cachedRequester2 == emptyMarker2) {
                        Map map2 = this.cache;
                        Integer valueOf = Integer.valueOf(intValue3);
                        Object obj5 = map2.get(valueOf);
                        // On a miss a new requester is created from the map and the key; lookup
                        // returns a shared instance per index across recompositions.
                        if (obj5 == null) {
                            obj5 = a5.b_2.r(map2, valueOf);
                        }
                        composer4.n0(obj5);
                        cachedRequester2 = obj5;
                    }
                    v1.y_2 scrollState2 = (v1.y_2) cachedRequester2;
                    String name2 = castMember2.getName();
                    String role2 = castMember2.getRole();
                    String image2 = castMember2.getImage();
                    int size2 = this.items.size();
                    q1.p_2 focusModifier2 = v1.d_2.k(q1.m_2.a, scrollState2);
                    String str2 = this.sourceId;
                    boolean focusChanged2 = composer4.f(str2) | composer4.f(castMember2) | (indexBits2 > 32 && composer4.d(intValue3) || (dirty & 48) == 32);
                    Object focusHandler2 = composer4.Q();
                    if (focusChanged2 || focusHandler2 == emptyMarker2) {
                        focusHandler2 = new CastMemberClickHandler(str2, castMember2, intValue3, 1);
                        composer4.n0(focusHandler2);
                    }
                    q1.p_2 modifier2 = v1.d_2.u(focusModifier2, (la.c_2) focusHandler2);
                    boolean clickChanged2 = composer4.f(str2) | composer4.f(castMember2) | (indexBits2 > 32 && composer4.d(intValue3) || (dirty & 48) == 32) | composer4.h(this.settings);
                    Object clickAction2 = composer4.Q();
                    if (clickChanged2 || clickAction2 == emptyMarker2) {
                        clickAction2 = new CastMemberOpenAction(str2, castMember2, intValue3, this.settings, 1);
                        composer4.n0(clickAction2);
                    }
                    la.a_2 action02 = (la.a_2) clickAction2;
                    boolean fetchChanged2 = composer4.h(this.scope) | composer4.f(this.navigator) | composer4.h(this.cache);
                    Object fetcher2 = composer4.Q();
                    if (fetchChanged2 || fetcher2 == emptyMarker2) {
                        fetcher2 = new CastMemberFetcher(this.scope, this.navigator, this.cache, 7);
                        composer4.n0(fetcher2);
                    }
                    CategoryScreens.CastMemberCard(name2, role2, image2, this.timestamp, modifier2, action02, intValue3, size2, (la.c_2) fetcher2, composer4, ((dirty & 126) << 15) & 3670016, 0);
                    composer4.p(false);
                } else {
                    ((c1.t_2) composer3).W();
                }
                return y9.a0_2.a;
        }
    }
}
