/*
 * Renders one row of a lazy cast-member list. invoke receives the item scope, the row index, the
 * Composer and a changed mask, looks up the member at that index in members, and emits a
 * CategoryScreens.CastMemberCard for it. The two constructors differ in argument order and set
 * classId, and the two branches differ only in how the row's FocusRequester is obtained. Both
 * branches build a focus-change handler, a select action bound to the NavHostController, and a
 * fetcher bound to the coroutine scope, list state and cache map. Each callback sits in a
 * remembered Composer slot and is rebuilt only when an input it captures changes, so the order of
 * rememberedValue calls must not change between recompositions.
 */
package app.ui;

import androidx.compose.ui.focus.FocusChangedModifierKt;
import androidx.compose.ui.focus.FocusRequesterModifierKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.navigation.NavHostController;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlinx.coroutines.CoroutineScope;
import app.movies.ui.CastMemberFetcher;
import app.movies.ui.CastMemberLoader;
import com.example.jellyclient2025.api.CastMember;

import java.util.List;
import java.util.Map;

/**
 * Serves as the four-argument item content of a lazy list (scope, index, Composer, changed flags)
 * and always returns Unit.
 */
public final class CastMemberListContent implements Function4 {
    // Selects which item renderer runs; the variants differ in how the per-item requester is cached.
    public final int classId;

    /**
     * Passed unchanged to every CastMemberCard as its fourth argument.
     */
    public final long timestamp;
    /**
     * Read with the row index directly, so it needs an entry for every index the list asks for; a
     * shorter list makes get throw.
     */
    public final List members;

    /**
     * Keyed by the row index as an Integer. Both variants hand it to CastMemberFetcher. Variant 0
     * also gives it to CastMemberLoader, and variant 1 reads the row's requester from it.
     */
    public final Map cache;
    /**
     * Only its size is read, and it is passed to the card as the count; the row data itself comes
     * from members.
     */
    public final List items;

    public final String sourceId;
    public final NavHostController settings;
    public final CoroutineScope scope;
    public final LazyListState navigator;

    /**
     * Sets classId 1 and takes the cache map as its last argument.
     */
    public CastMemberListContent(List list, List list2, String str, long j, NavHostController navigator, CoroutineScope coroutineScope, LazyListState itemSource, Map map) {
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
     * Sets classId 0 and takes the cache map as its second argument; the other fields are the same
     * as in the other constructor.
     */
    public CastMemberListContent(List list, Map map, List list2, String str, long j, NavHostController navigator, CoroutineScope coroutineScope, LazyListState itemSource) {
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
        // The incoming mask, plus answers from the Composer for each argument whose change bits
        // the caller left unset.
        int dirty;
        switch (this.classId) {
            case 0:
                LazyItemScope lazyItemScope = (LazyItemScope) obj;
                int intValue = ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                int intValue2 = ((Number) obj4).intValue();
                // When the caller gave no change bits for the scope (mask 6 is clear), the
                // Composer is asked, and the code ORs in 4 if the scope changed or 2 if not.
                if ((intValue2 & 6) == 0) {
                    dirty = (((Composer) composer).changed(lazyItemScope) ? 4 : 2) | intValue2;
                } else {
                    dirty = intValue2;
                }
                // The same check for the index under mask 48, with 32 for changed and 16 for
                // unchanged. Example: caller flags 0, unchanged scope and changed index give 2 |
                // 32 = 34.
                if ((intValue2 & 48) == 0) {
                    dirty |= ((Composer) composer).changed(intValue) ? 32 : 16;
                }
                // The body is skipped only when dirty & 147 equals 146, meaning both arguments are
                // marked unchanged, and the Composer allows skipping. With dirty 34, dirty & 147
                // is 2, so the body runs.
                if (((Composer) composer).shouldExecute((dirty & 147) != 146, dirty & 1)) {
                    Composer composer2 = (Composer) composer;
                    CastMember castMember = (CastMember) this.members.get(intValue);
                    // Every remembered slot read below belongs to this group, in a fixed order.
                    // Moving one rememberedValue call would shift which slot each callback reads.
                    composer2.startReplaceGroup(2050030366);
                    Object cachedRequester = composer2.rememberedValue();
                    Object emptyMarker = Composer.Companion.getEmpty();
                    // On the empty marker, the requester is taken from a5.b_2.q(composer2) instead
                    // of the stored slot.
                    if (cachedRequester == emptyMarker) {
                        cachedRequester = a5.b_2.q(composer2);
                    }
                    FocusRequester scrollState = (FocusRequester) cachedRequester;
                    Map map = this.cache;
                    // Bits of the changed mask that describe whether the item index changed.
                    int indexBits = (dirty & 112) ^ 48;
                    // The index counts as changed when the Composer reports a change after the
                    // caller left the bits undecided (indexBits above 32), or when the mask
                    // already holds 32. Example: dirty 34 gives (34 & 112) ^ 48 = 16, so the
                    // Composer is not asked, and (34 & 48) == 32 marks the index as changed.
                    boolean cacheChanged = composer2.changedInstance(map) | (indexBits > 32 && composer2.changed(intValue) || (dirty & 48) == 32);
                    Object effect = composer2.rememberedValue();
                    // The loader is rebuilt when the map instance or the index changes, so the
                    // effect below gets the current pair.
                    if (cacheChanged || effect == emptyMarker) {
                        effect = new CastMemberLoader(map, intValue, scrollState, 2);
                        composer2.updateRememberedValue(effect);
                    }
                    // Keyed on the index: when the index changes, the effect is disposed and
                    // started again with the remembered loader.
                    EffectsKt.DisposableEffect(Integer.valueOf(intValue), (Function1) effect, composer2, 0);
                    String name = castMember.getName();
                    String role = castMember.getRole();
                    String image = castMember.getImage();
                    int size = this.items.size();
                    Modifier focusModifier = FocusRequesterModifierKt.focusRequester(Modifier.Companion, scrollState);
                    String str = this.sourceId;
                    // The focus handler captures the source id, the member and the index, so a
                    // change to any of them rebuilds it.
                    boolean focusChanged = composer2.changed(str) | composer2.changed(castMember) | (indexBits > 32 && composer2.changed(intValue) || (dirty & 48) == 32);
                    Object focusHandler = composer2.rememberedValue();
                    if (focusChanged || focusHandler == emptyMarker) {
                        focusHandler = new CastMemberClickHandler(str, castMember, intValue, 0);
                        composer2.updateRememberedValue(focusHandler);
                    }
                    Modifier modifier = FocusChangedModifierKt.onFocusChanged(focusModifier, (Function1) focusHandler);
                    // The select action also captures the navigation controller, so a new
                    // controller instance rebuilds it as well.
                    boolean clickChanged = composer2.changed(str) | composer2.changed(castMember) | (indexBits > 32 && composer2.changed(intValue) || (dirty & 48) == 32) | composer2.changedInstance(this.settings);
                    Object clickAction = composer2.rememberedValue();
                    if (clickChanged || clickAction == emptyMarker) {
                        clickAction = new CastMemberSelectAction(str, castMember, intValue, this.settings, 0);
                        composer2.updateRememberedValue(clickAction);
                    }
                    Function0 action0 = (Function0) clickAction;
                    // The fetcher does not depend on the row; only a new scope, a changed list
                    // state or a new map instance rebuilds it.
                    boolean fetchChanged = composer2.changedInstance(this.scope) | composer2.changed(this.navigator) | composer2.changedInstance(map);
                    Object fetcher = composer2.rememberedValue();
                    if (fetchChanged || fetcher == emptyMarker) {
                        fetcher = new CastMemberFetcher(this.scope, this.navigator, map, 6);
                        composer2.updateRememberedValue(fetcher);
                    }
                    // ((dirty & 126) << 15) & 3670016 keeps only the index bits 16, 32 and 64 and
                    // moves them to bits 19 to 21. That is where the card's mask holds its seventh
                    // parameter, the index.
                    CategoryScreens.CastMemberCard(name, role, image, this.timestamp, modifier, action0, intValue, size, (Function1) fetcher, composer2, ((dirty & 126) << 15) & 3670016, 0);
                    // Must pair with startReplaceGroup on every path that enters the body.
                    composer2.endReplaceGroup();
                } else {
                    ((Composer) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Variant 1 looks the requester up in cache by index instead of creating one per row
            // slot, and remembers it again whenever the index changes.
            default:
                LazyItemScope lazyItemScope2 = (LazyItemScope) obj;
                int intValue3 = ((Number) obj2).intValue();
                Composer composer3 = (Composer) obj3;
                int intValue4 = ((Number) obj4).intValue();
                if ((intValue4 & 6) == 0) {
                    dirty = (((Composer) composer3).changed(lazyItemScope2) ? 4 : 2) | intValue4;
                } else {
                    dirty = intValue4;
                }
                if ((intValue4 & 48) == 0) {
                    dirty |= ((Composer) composer3).changed(intValue3) ? 32 : 16;
                }
                if (((Composer) composer3).shouldExecute((dirty & 147) != 146, dirty & 1)) {
                    Composer composer4 = (Composer) composer3;
                    CastMember castMember2 = (CastMember) this.members.get(intValue3);
                    composer4.startReplaceGroup(-851281333);
                    int indexBits2 = (dirty & 112) ^ 48;
                    boolean indexChanged = indexBits2 > 32 && composer4.changed(intValue3) || (dirty & 48) == 32;
                    Object cachedRequester2 = composer4.rememberedValue();
                    Object emptyMarker2 = Composer.Companion.getEmpty();
                    // Rebuilt on an index change, so a row reused for another index picks up that
                    // index's requester.
                    if (indexChanged || cachedRequester2 == emptyMarker2) {
                        Map map2 = this.cache;
                        Integer valueOf = Integer.valueOf(intValue3);
                        Object obj5 = map2.get(valueOf);
                        // When the map has no entry, the value comes from a5.b_2.r(map2, valueOf)
                        // and is remembered the same way as a cached one.
                        if (obj5 == null) {
                            obj5 = a5.b_2.r(map2, valueOf);
                        }
                        composer4.updateRememberedValue(obj5);
                        cachedRequester2 = obj5;
                    }
                    FocusRequester scrollState2 = (FocusRequester) cachedRequester2;
                    String name2 = castMember2.getName();
                    String role2 = castMember2.getRole();
                    String image2 = castMember2.getImage();
                    int size2 = this.items.size();
                    Modifier focusModifier2 = FocusRequesterModifierKt.focusRequester(Modifier.Companion, scrollState2);
                    String str2 = this.sourceId;
                    boolean focusChanged2 = composer4.changed(str2) | composer4.changed(castMember2) | (indexBits2 > 32 && composer4.changed(intValue3) || (dirty & 48) == 32);
                    Object focusHandler2 = composer4.rememberedValue();
                    if (focusChanged2 || focusHandler2 == emptyMarker2) {
                        // Same handler type as in variant 0, but with trailing argument 1.
                        focusHandler2 = new CastMemberClickHandler(str2, castMember2, intValue3, 1);
                        composer4.updateRememberedValue(focusHandler2);
                    }
                    Modifier modifier2 = FocusChangedModifierKt.onFocusChanged(focusModifier2, (Function1) focusHandler2);
                    boolean clickChanged2 = composer4.changed(str2) | composer4.changed(castMember2) | (indexBits2 > 32 && composer4.changed(intValue3) || (dirty & 48) == 32) | composer4.changedInstance(this.settings);
                    Object clickAction2 = composer4.rememberedValue();
                    if (clickChanged2 || clickAction2 == emptyMarker2) {
                        clickAction2 = new CastMemberSelectAction(str2, castMember2, intValue3, this.settings, 1);
                        composer4.updateRememberedValue(clickAction2);
                    }
                    Function0 action02 = (Function0) clickAction2;
                    boolean fetchChanged2 = composer4.changedInstance(this.scope) | composer4.changed(this.navigator) | composer4.changedInstance(this.cache);
                    Object fetcher2 = composer4.rememberedValue();
                    if (fetchChanged2 || fetcher2 == emptyMarker2) {
                        // The trailing argument is 7 here and 6 in variant 0; the other inputs
                        // match.
                        fetcher2 = new CastMemberFetcher(this.scope, this.navigator, this.cache, 7);
                        composer4.updateRememberedValue(fetcher2);
                    }
                    CategoryScreens.CastMemberCard(name2, role2, image2, this.timestamp, modifier2, action02, intValue3, size2, (Function1) fetcher2, composer4, ((dirty & 126) << 15) & 3670016, 0);
                    composer4.endReplaceGroup();
                } else {
                    ((Composer) composer3).skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
