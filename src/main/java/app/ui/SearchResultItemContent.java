/*
 * A lazy-list item lambda that draws one search result as a poster card. Compose passes the item
 * scope, an index into stringTypes, the Composer and change flags, and the index picks the
 * BackendSearchItem to show. Each item remembers a focus requester. When highlighting is on and
 * the item's id equals selectedId, a launched effect gets that requester and onClick. Focus
 * changes go to onItemClick with the item, and clicks go to an ItemClickAction built from the
 * item, the navigator and the 4K flag.
 */
package app.ui;

import kotlin.text.StringsKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusChangedModifierKt;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.focus.FocusRequesterModifierKt;
import androidx.navigation.NavController;

import app.coroutine.CoroutineBlock2;
import app.movies.ui.CallbackDispatcher;
import app.movies.ui.HomeSectionsKt;
import com.example.jellyclient2025.api.BackendSearchItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;

public final class SearchResultItemContent implements Function4 {

    public final ArrayList stringTypes;

    public final boolean highlight;

    public final String selectedId;

    public final Function0 onClick;

    public final Function1 onItemClick;

    public final long imageWidth;

    public final NavController navigator;

    public SearchResultItemContent(ArrayList arrayList, boolean z, String str, Function0 function0, Function1 function1, long j, NavController navigator2) {
        this.stringTypes = arrayList;
        this.highlight = z;
        this.selectedId = str;
        this.onClick = function0;
        this.onItemClick = function1;
        this.imageWidth = j;
        this.navigator = navigator2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        int i2;
        LazyItemScope lazyItemScope = (LazyItemScope) obj;
        int intValue = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int intValue2 = ((Number) obj4).intValue();
        // If the caller left the scope bits (mask 6) unset, they are filled from composer.changed:
        // 4 when the scope changed, 2 when not.
        if ((intValue2 & 6) == 0) {
            i2 = (((Composer) composer).changed(lazyItemScope) ? 4 : 2) | intValue2;
        } else {
            i2 = intValue2;
        }
        // The same is done for the index bits (mask 0x30): 32 when the index changed, 16 when not.
        if ((intValue2 & 0x30) == 0) {
            i2 |= ((Composer) composer).changed(intValue) ? 32 : 16;
        }
        Composer composer3 = (Composer) composer;
        // The body may be skipped only when the masked flags equal 146. Example: scope unchanged
        // (2) plus index changed (32) gives 34, and 34 & 0x93 is 2, so the card is rebuilt.
        boolean execute = composer3.shouldExecute((i2 & 0x93) != 146, i2 & 1);
        Unit unit = Unit.INSTANCE;
        if (!execute) {
            composer3.skipToGroupEnd();
            return unit;
        }
        // The index must fall inside stringTypes; an index out of range throws from ArrayList.get.
        BackendSearchItem backendSearchItem = (BackendSearchItem) this.stringTypes.get(intValue);
        composer3.startReplaceGroup(1619112143);
        Object next = composer3.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        // The remembered focus requester is reused if present, otherwise a new one is created.
        FocusRequester scrollState = (FocusRequester) (next == empty ? a5.b_2.q(composer3) : next);
        // Both tests are case-insensitive substrings of the type, so a type such as "Movie 4K 3D"
        // sets both flags.
        boolean is4k = StringsKt.contains(backendSearchItem.getType(), "4k", true);
        boolean is3d = StringsKt.contains(backendSearchItem.getType(), "3d", true);
        Boolean cine = backendSearchItem.isCine();
        // A null cine flag counts as false, as does a null favourite flag below.
        boolean booleanValue = cine != null ? cine.booleanValue() : false;

        // areEqual also treats two nulls as equal, so an item with a null id matches a null
        // selectedId when highlighting is on.
        if (this.highlight && Intrinsics.areEqual(backendSearchItem.getJellyfin_id(), this.selectedId)) {
            composer3.startReplaceGroup(1619419507);
            Function0 function0 = this.onClick;
            boolean f = composer3.changed(function0);
            Object next2 = composer3.rememberedValue();
            // The effect block is rebuilt only when onClick changes or on first composition. The
            // effect is keyed on Unit, so it starts once when this group enters composition and is
            // not restarted by a rebuilt block.
            if (f || next2 == empty) {
                next2 = new CoroutineBlock2(scrollState, function0, null, 13);
                composer3.updateRememberedValue(next2);
            }
            EffectsKt.LaunchedEffect(unit, (Function2) next2, composer3, 0);
            composer3.endReplaceGroup();
        } else {
            // An empty group with its own key keeps the no-effect case apart from the effect case
            // in the slot table.
            composer3.startReplaceGroup(1619600175);
            composer3.endReplaceGroup();
        }

        String poster_url = backendSearchItem.getPoster_url();
        String title = backendSearchItem.getTitle();
        Boolean isFavorite = backendSearchItem.isFavorite();
        boolean booleanValue2 = isFavorite != null ? isFavorite.booleanValue() : false;

        Modifier horizontalScroll = FocusRequesterModifierKt.focusRequester(Modifier.Companion, scrollState);
        Function1 function1 = this.onItemClick;
        // The bitwise | runs every changed call, unlike ||, so the remembered comparisons are read
        // and written in the same order on every composition.
        boolean f2 = composer3.changed(function1) | composer3.changed(backendSearchItem);
        Object next3 = composer3.rememberedValue();
        if (f2 || next3 == empty) {
            next3 = new CallbackDispatcher(19, function1, backendSearchItem);
            composer3.updateRememberedValue(next3);
        }
        Modifier clickable = FocusChangedModifierKt.onFocusChanged(horizontalScroll, (Function1) next3);
        boolean changedItem = composer3.changed(backendSearchItem);
        NavController navigator2 = this.navigator;

        boolean g = changedItem | composer3.changedInstance(navigator2) | composer3.changed(is4k);
        Object next4 = composer3.rememberedValue();
        if (g || next4 == empty) {
            next4 = new ItemClickAction(backendSearchItem, navigator2, is4k, 2);
            composer3.updateRememberedValue(next4);
        }
        Function0 action02 = (Function0) next4;
        // The final 121392 is a default-argument mask telling MediaPosterCard which parameters use
        // defaults.
        HomeSectionsKt.MediaPosterCard(poster_url, title, this.imageWidth, clickable, null, is4k, is3d, booleanValue, false, booleanValue2, 0.0, null, action02, 0, 0, null, composer3, 0, 0, 121392);
        composer3.endReplaceGroup();
        return unit;
    }
}
