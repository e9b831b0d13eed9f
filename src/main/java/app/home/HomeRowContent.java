/*
 * Supplies the per-index content of a Compose lazy list in one of two modes, fixed by whichever
 * constructor ran. In mode 0 each index draws a special-item card. The card owns a remembered
 * focus requester, registers it through a disposable effect, and wires focus-change, key and click
 * handlers. In mode 1 each index draws an episode card whose click prepares playback, and only
 * index 0 takes the shared focus requester. The same untyped fields hold different objects in each
 * mode, so each branch casts them to what its constructor stored.
 */
package app.home;

import androidx.compose.ui.focus.FocusChangedModifierKt;
import androidx.compose.ui.focus.FocusRequesterModifierKt;
import androidx.compose.ui.input.key.KeyInputModifierKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.navigation.NavHostController;
import androidx.compose.runtime.Composer;

import androidx.media3.exoplayer.ExoPlayer;

import app.feed.Episode;
import app.feed.PlayerViewModel;

import app.movies.ui.CastMemberLoader;
import app.movies.ui.DeferredAction;
import app.movies.ui.HomeSectionsKt;

import app.ui.CategoryScreens;
import app.ui.PlayerSetupAction;



import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;


import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import java.util.List;
import java.util.Map;

public final class HomeRowContent implements Function4 {

    /**
     * Set only by the constructors, 0 or 1, and selects the branch taken in invoke.
     */
    public final int kind;
    public final List rows;
    public final long timeoutMs;
    /**
     * These fields hold mode-dependent types. In mode 0, scope is a list, cache a map, host a
     * coroutine scope, focus a navigation controller and listState a lazy list state. In mode 1,
     * scope is a focus requester, cache a player view model, host a player, and focus and
     * listState are mutable states.
     */
    public final Object scope;
    public final Object cache;
    public final Object host;
    public final Object focus;
    public final Object listState;

    /**
     * Mode 0 constructor. The parameters land in fields whose names do not match their roles, and
     * rows must hold SpecialItem entries because invoke casts each one.
     */
    public HomeRowContent(List list, Map map, List list2, CoroutineScope coroutineScope, long j3, NavHostController navigator, LazyListState itemSource) {
        this.kind = 0;
        this.rows = list;
        this.cache = map;
        this.scope = list2;
        this.host = coroutineScope;
        this.timeoutMs = j3;
        this.focus = navigator;
        this.listState = itemSource;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // The lazy list passes the item scope, the item index, the composer and the change flags,
        // in that order.
        switch (this.kind) {
            case 0:
                {
                    LazyItemScope lazyItemScope = (LazyItemScope) obj;
                    int i = ((Number) obj2).intValue();
                    Composer composer2 = (Composer) obj3;
                    int changed = ((Number) obj4).intValue();
                    NavHostController focus = (NavHostController) this.focus;
                    Map cache = (Map) this.cache;
                    // Adds the change bits of the item scope and of the index to the incoming flags
                    int bitsToMove;
                    // Bits 6 describe the item scope and bits 48 the index. When a pair is zero
                    // the composer is asked, which gives 4 or 32 for changed and 2 or 16 for
                    // unchanged.
                    if ((changed & 6) == 0) {
                        bitsToMove = (((Composer) composer2).changed(lazyItemScope) ? 4 : 2) | changed;
                    } else {
                        bitsToMove = changed;
                    }
                    if ((changed & 48) == 0) {
                        bitsToMove |= ((Composer) composer2).changed(i) ? 32 : 16;
                    }
                    // The body may be skipped only when the masked flags equal 146, that is bits
                    // 2, 16 and 128 set and bit 1 clear. For example, incoming flags 0 with both
                    // inputs unchanged give 2|16 = 18, so bnz stays true and the body runs.
                    boolean bnz = (bitsToMove & 147) != 146;
                    int bitsToMove2 = bitsToMove & 1;
                    Composer composer = (Composer) composer2;
                    boolean bool5 = composer.shouldExecute(bnz, bitsToMove2);
                    Unit unit = Unit.INSTANCE;
                    if (bool5) {
                        // get throws IndexOutOfBoundsException if i falls outside rows.
                        SpecialItem target = (SpecialItem) this.rows.get(i);
                        composer.startReplaceGroup(1885336585);
                        Object cache2 = composer.rememberedValue();
                        Object obj6 = Composer.Companion.getEmpty();
                        // The requester is read back from the slot table; on first composition the
                        // slot is empty and a5.b_2.q supplies it.
                        FocusRequester focusRequester = (FocusRequester) (cache2 == obj6 ? a5.b_2.q(composer) : cache2);
                        boolean changedCache = composer.changedInstance(cache);
                        // This feeds the index-change test used by the keys below. (flags & 112) ^
                        // 48 exceeds 32 only when the index bits are undecided, and then the
                        // composer is asked. Otherwise the bits decide: index bits 32 give 16, and
                        // the second test is true; bits 16 give 32, and both tests are false.
                        int bitsCombined4 = bitsToMove & 112 ^ 48;
                        boolean z2 = changedCache | (bitsCombined4 > 32 && composer.changed(i) || (bitsToMove & 48) == 32);
                        Object safeRef = composer.rememberedValue();
                        // Each remembered handler is rebuilt only when one of its listed inputs
                        // changed or the slot is still empty; otherwise the earlier instance is
                        // reused across recompositions.
                        if (z2 || safeRef == obj6) {
                            safeRef = new CastMemberLoader(cache, i, focusRequester, 1);
                            composer.updateRememberedValue(safeRef);
                        }
                        // Keyed on Unit, so the effect starts when this item enters composition
                        // and its dispose part runs when the item leaves.
                        EffectsKt.DisposableEffect(unit, (Function1) safeRef, composer, 0);
                        String title = target.title;
                        String imageUrl = target.img;
                        // The modifiers are chained in this order: focus requester, then
                        // focus-change callback, then key handler, and the result goes to the
                        // card.
                        Modifier modifier2 = FocusRequesterModifierKt.focusRequester(Modifier.Companion, focusRequester);
                        boolean z3 = composer.changed(target) | (bitsCombined4 > 32 && composer.changed(i) || (bitsToMove & 48) == 32);
                        Object obj11 = composer.rememberedValue();
                        if (z3 || obj11 == obj6) {
                            obj11 = new KeyTargetHandler(target, i);
                            composer.updateRememberedValue(obj11);
                        }
                        Modifier modifier3 = FocusChangedModifierKt.onFocusChanged(modifier2, (Function1) obj11);
                        boolean invert3 = bitsCombined4 > 32 && composer.changed(i) || (bitsToMove & 48) == 32;
                        // The key handler is rebuilt when the index, the row list held in scope,
                        // the coroutine scope or the map changes; listState is passed to it but is
                        // not part of this test.
                        boolean eq = composer.changedInstance((List) this.scope) | invert3 | composer.changedInstance((CoroutineScope) this.host) | composer.changedInstance(cache);
                        Object focusHandler = composer.rememberedValue();
                        if (eq || focusHandler == obj6) {
                            focusHandler = new FocusNavigationHandler(i, (List) this.scope, (CoroutineScope) this.host, (LazyListState) this.listState, (Map) this.cache);
                            composer.updateRememberedValue(focusHandler);
                        }
                        Modifier var4 = KeyInputModifierKt.onKeyEvent(modifier3, (Function1) focusHandler);
                        boolean bool7 = composer.changedInstance(focus) | composer.changed(target);
                        Object action = composer.rememberedValue();
                        if (bool7 || action == obj6) {
                            // The click action is built from the navigation controller and the
                            // current item, and is rebuilt when either of them changes.
                            action = new DeferredAction(1, focus, target);
                            composer.updateRememberedValue(action);
                        }
                        // timeoutMs goes straight to the card here, as it does in mode 1.
                        HomeSectionsKt.SpecialItemCard(title, imageUrl, this.timeoutMs, (Function0) action, var4, 0, composer, 0);
                        composer.endReplaceGroup();
                    } else {
                        // Nothing tracked changed, so the composer keeps what this group drew last
                        // time.
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    LazyItemScope lazyItemScope = (LazyItemScope) obj;
                    int effectiveId4 = ((Number) obj2).intValue();
                    Composer composer2 = (Composer) obj3;
                    int changed = ((Number) obj4).intValue();
                    int iValue3;
                    if ((changed & 6) == 0) {
                        iValue3 = (((Composer) composer2).changed(lazyItemScope) ? 4 : 2) | changed;
                    } else {
                        iValue3 = changed;
                    }
                    if ((changed & 48) == 0) {
                        iValue3 |= ((Composer) composer2).changed(effectiveId4) ? 32 : 16;
                    }
                    boolean actionHandler = (iValue3 & 147) != 146;
                    int effectiveId6 = iValue3 & 1;
                    Composer composer = (Composer) composer2;
                    if (composer.shouldExecute(actionHandler, effectiveId6)) {
                        // rows must hold Episode entries in mode 1, and the index must be in
                        // range.
                        Episode episode = (Episode) this.rows.get(effectiveId4);
                        composer.startReplaceGroup(1978510804);
                        Modifier modifier2 = Modifier.Companion;
                        // Only the first episode carries the focus requester stored in scope, so
                        // focus requests through it land on index 0.
                        Modifier modifier6 = effectiveId4 == 0 ? FocusRequesterModifierKt.focusRequester(modifier2, (FocusRequester) this.scope) : modifier2;
                        // The setup action is rebuilt when the view model, the episode or the
                        // player changes; the two mutable states are passed in but not tested.
                        boolean bz4 = composer.changedInstance((PlayerViewModel) this.cache) | composer.changed(episode) | composer.changedInstance((ExoPlayer) this.host);
                        Object actionHandler2 = composer.rememberedValue();
                        if (bz4 || actionHandler2 == Composer.Companion.getEmpty()) {
                            PlayerSetupAction setupAction = new PlayerSetupAction((PlayerViewModel) this.cache, episode, (ExoPlayer) this.host, (MutableState) this.focus, (MutableState) this.listState);
                            composer.updateRememberedValue(setupAction);
                            actionHandler2 = setupAction;
                        }
                        CategoryScreens.EpisodeCard(episode, this.timeoutMs, modifier6, (Function0) actionHandler2, composer, 0);
                        composer.endReplaceGroup();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Mode 1 constructor. rows must hold episodes, the focus requester goes into scope, and the
     * player view model goes into cache.
     */
    public HomeRowContent(long j3, ExoPlayer exoPlayer, MutableState mutableState, MutableState mutableState2, PlayerViewModel playerViewModel, List list, FocusRequester scrollState) {
        this.kind = 1;
        this.timeoutMs = j3;
        this.host = exoPlayer;
        this.focus = mutableState;
        this.listState = mutableState2;
        this.cache = playerViewModel;
        this.rows = list;
        this.scope = scrollState;
    }
}
