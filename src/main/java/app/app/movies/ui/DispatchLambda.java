/*
 * One Function2 class serves many unrelated bodies, and invoke switches on kind to pick one:
 * composable re-invocations, a grid column splitter, a keyed item composer, a delta forwarder,
 * paging hint updates and a text-field callback. Each instance captures two objects, primary and
 * fallback, and the chosen branch casts them and its two call arguments to the types it expects,
 * so creator and branch must agree on kind and types. Composable branches get a Composer as p1 and
 * a changed-flags int as p2. Every branch returns Unit except kinds 3 and 5, which return a
 * computed value.
 */
package app.app.movies.ui;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.runtime.Composer;

import kotlinx.coroutines.CoroutineScope;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;

import c1.s2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

/**
 * Function2 whose behaviour is chosen by kind; primary and fallback hold the two captured values
 * each branch casts to its own types. Any kind not listed falls through to the default branch.
 */
public final class DispatchLambda implements Function2<Object, Object, Object> {
    public final int kind;
    public final Object primary;
    public final Object fallback;

    /**
     * The first int argument is not stored; only kind2 picks the branch.
     */
    public DispatchLambda(int i, int kind2, Object primary2, Object fallback2) {
        this.kind = kind2;
        this.primary = primary2;
        this.fallback = fallback2;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int i = this.kind;
        // Composer.Companion.getEmpty is the marker rememberedValue returns when nothing is stored
        // yet, which kinds 4 and 11 test before building their remembered objects.
        Object composerCompanion = Composer.Companion.getEmpty();
        Unit unit = Unit.INSTANCE;
        Object fallbackValue = this.fallback;
        Object primaryValue = this.primary;
        // Each case must cast primary, fallback, p1 and p2 to exactly the types its creator
        // passed, or a ClassCastException follows.
        switch (i) {
            // The app's kinds (0, 2, 7) are in app/movies/ui/DispatchLambda.java, which is built.
            case 1:
                k1.m_2 pagedView = (k1.m_2) primaryValue;
                s2 token = (s2) fallbackValue;
                int index = ((Number) p1).intValue();
                Object operation = p2;
                // Only the operation types tested here are acted on; c1.l2_2 and any other type
                // are dropped silently.
                if (operation instanceof c1.j_2) {
                    // A c1.j_2 is handed to pagedView.f.b without the call to c1.u_2.F that the
                    // other two acted-on types get.
                    pagedView.f.b((c1.j_2) operation);
                } else if (!(operation instanceof c1.l2_2)) {
                    if (operation instanceof c1.i2_2) {
                        // The token and index go to c1.u_2.F before the operation is handled, for
                        // both of these types.
                        c1.u_2.F(token, index, operation);
                        pagedView.e((c1.i2_2) operation);
                    } else {
                        if (operation instanceof c1.z1_2) {
                            c1.u_2.F(token, index, operation);
                            ((c1.z1_2) operation).d();
                        }
                    }
                }
                return unit;
            case 3:
                // columns.a must be at least 1, because the widths below divide by it.
                e0.a_2 columns = (e0.a_2) primaryValue;
                b0.f_2 horizontalArrangement = (b0.f_2) fallbackValue;
                n3.e_2 density = (n3.e_2) p1;
                n3.c_2 constraints = (n3.c_2) p2;
                // An unbounded maximum width is reported here but not returned from, so the split
                // below still runs with Integer.MAX_VALUE.
                if (n3.c_2.h(constraints.a) == Integer.MAX_VALUE) {
                    a0.b_2.a("LazyVerticalGrid's width should be bound by parent.");
                }
                int maxWidth = n3.c_2.h(constraints.a);
                // The spacing value is counted once between each pair of columns, so n columns
                // take (n - 1) times it from the width.
                int spacing = density.R(horizontalArrangement.a());
                // Leftover pixels go one each to the first columns. With width 100, 3 columns and
                // spacing 4: 100 - 2*4 = 92, base 30, remainder 2, so widths are 31, 31, 30.
                int baseWidth = (maxWidth - ((columns.a - 1) * spacing)) / columns.a;
                int remainder = (maxWidth - ((columns.a - 1) * spacing)) % columns.a;
                ArrayList arrayList = new ArrayList(columns.a);
                for (int column = 0; column < columns.a; column++) {
                    arrayList.add(Integer.valueOf((column < remainder ? 1 : 0) + baseWidth));
                }
                int[] widths = CollectionsKt.toIntArray(arrayList);
                // outPositions starts as zeros and is filled by horizontalArrangement.c from the
                // widths computed above.
                int[] outPositions = new int[widths.length];
                // Positions are always laid out left to right, whatever the layout direction.
                horizontalArrangement.c(density, maxWidth, widths, n3.r_2.Ltr, outPositions);
                // The returned t0.l_2 carries both arrays, widths first and positions second.
                return new t0.l_2(8, widths, outPositions);
            case 4:
                // Composes one keyed item. itemHolder keeps the key and the index it was last
                // found at, so a list that shifts needs at most one lookup. With key K cached at 5
                // and K now at 7: itemList.c(5) no longer equals K, itemList.e(K) gives 7,
                // holder.c becomes 7 and item 7 is composed.
                f0.i0_2 itemProvider = (f0.i0_2) primaryValue;
                f0.h0_2 itemHolder = (f0.h0_2) fallbackValue;
                Composer content = (Composer) p1;
                int changed = ((Number) p2).intValue();
                // When the low two bits of changed are exactly 2, the composer may skip this call
                // and W is called instead of recomposing.
                boolean isSkipping = (changed & 3) != 2;
                int forceBit = changed & 1;
                Composer composerImpl = (Composer) content;
                if (composerImpl.shouldExecute(isSkipping, forceBit)) {
                    f0.k0_2 itemList = (f0.k0_2) itemProvider.b.invoke();
                    Object key = itemHolder.a;
                    int itemIndex = itemHolder.c;
                    // The cached index is kept only while it is in range and still holds the same
                    // key; otherwise the key is looked up again.
                    if (itemIndex >= itemList.a() || !itemList.c(itemIndex).equals(key)) {
                        itemIndex = itemList.e(key);
                        // On -1 the key is gone; the old cached index stays and no item is
                        // composed.
                        if (itemIndex != -1) {
                            itemHolder.c = itemIndex;
                        }
                    }
                    if (itemIndex != -1) {
                        // The two replace-group keys keep the composed and the empty path in
                        // separate groups, so switching between them replaces the group contents
                        // instead of reusing slots from the other path.
                        composerImpl.startReplaceGroup(-1664741271);
                        f0.p_2.d(itemList, itemProvider.a, itemIndex, itemHolder.a, composerImpl, 0);
                    } else {
                        composerImpl.startReplaceGroup(-1668376610);
                    }
                    composerImpl.endReplaceGroup();
                    boolean holderChanged = composerImpl.changedInstance(itemHolder);
                    Object remembered = composerImpl.rememberedValue();
                    // The remembered value is rebuilt when the holder changes or nothing was
                    // stored yet, so it always refers to the current holder.
                    if (holderChanged || remembered == composerCompanion) {
                        remembered = new b0.k0_2(10, itemHolder);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    // The effect is keyed on the item key, so it is disposed and started again
                    // whenever the key changes; the remembered b0.k0_2 built from the holder is
                    // its body.
                    EffectsKt.DisposableEffect(key, (Function1) remembered, composerImpl, 0);
                } else {
                    // When skipped, the earlier composition of this group stays as it is.
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            case 5:
                // The item scope is built from the provider and the p1 layout scope, and
                // wrapper.a's result becomes the return value.
                f0.i0_2 itemProvider2 = (f0.i0_2) primaryValue;
                f0.o0_2 wrapper = (f0.o0_2) fallbackValue;
                o2.t1_2 layoutScope = (o2.t1_2) p1;
                // The p2 constraints are passed as their packed value a.
                return wrapper.a(new f0.p0_2(itemProvider2, layoutScope), ((n3.c_2) p2).a);
            case 6:
                k1.g_2 composableLambda = (k1.g_2) primaryValue;
                f0.j1_2 itemSlot = (f0.j1_2) fallbackValue;
                Composer content2 = (Composer) p1;
                int changed3 = ((Number) p2).intValue();
                boolean isSkipping3 = (changed3 & 3) != 2;
                int forceBit3 = changed3 & 1;
                Composer composerImpl3 = (Composer) content2;
                if (composerImpl3.shouldExecute(isSkipping3, forceBit3)) {
                    // The lambda receives the captured slot, this composer and 0 as its changed
                    // flags.
                    composableLambda.invoke(itemSlot, composerImpl3, Integer.valueOf(0));
                } else {
                    composerImpl3.skipToGroupEnd();
                }
                return unit;
            case 8:
                Ref.FloatRef prev = (Ref.FloatRef) primaryValue;
                final d0.r_2 state = (d0.r_2) fallbackValue;
                float change = ((Number) p1).floatValue();
                ((Number) p2).floatValue();
                // prev holds the total handed on so far; only the part the state consumed is
                // added, so unconsumed movement shows up again in the next delta. With prev 0,
                // change 10 and 6 consumed, prev becomes 6 and a next change of 15 gives delta 9.
                float delta = change - prev.element;
                // Only the consumed amount is added to prev, so a state that consumes nothing
                // leaves prev unchanged and the same movement is offered again next time.
                float consumed = state.b.a(delta);
                prev.element += consumed;
                return unit;
            case 9:
                List list = (List) primaryValue;
                Collection collection = (Collection) fallbackValue;
                Composer content4 = (Composer) p1;
                ((Number) p2).intValue();
                // Kinds 9, 10, 12, 13, 15, 17 and the default branch all re-invoke a composable
                // with their two captured values and fixed changed flags; the p2 flags are read
                // but not passed on.
                android.support.v4.media.session.b_2.c(list, collection, content4, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            case 10:
                n1.b_2 listElement = (n1.b_2) primaryValue;
                k1.g_2 contentLambda = (k1.g_2) fallbackValue;
                Composer content5 = (Composer) p1;
                ((Number) p2).intValue();
                oa.a_2.h(listElement, contentLambda, content5, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            case 11:
                r0.d_2 contextMenuSource = (r0.d_2) primaryValue;
                n0.h contextMenuHost = (n0.h) fallbackValue;
                Composer content6 = (Composer) p1;
                int changed5 = ((Number) p2).intValue();
                boolean isSkipping5 = (changed5 & 3) != 2;
                int forceBit5 = changed5 & 1;
                Composer composerImpl5 = (Composer) content6;
                if (composerImpl5.shouldExecute(isSkipping5, forceBit5)) {
                    boolean sourceChanged = composerImpl5.changed(contextMenuSource);
                    Object remembered2 = composerImpl5.rememberedValue();
                    // The derived state is rebuilt only when the source changes or nothing was
                    // remembered, so reading its value stays tied to the current source.
                    if (sourceChanged || remembered2 == composerCompanion) {
                        // The derived state is kept in the composer slot, so later calls reuse it
                        // until contextMenuSource changes.
                        remembered2 = SnapshotStateKt.derivedStateOf(new p0.l_2(0, contextMenuSource, r0.d_2.class, "data", "data()Landroidx/compose/foundation/text/contextmenu/data/TextContextMenuData;", 0, 0, 0));
                        composerImpl5.updateRememberedValue(remembered2);
                    }
                    // Reading getValue during composition ties this group to the derived state, so
                    // a change in it recomposes the group.
                    p0.m_2.a(contextMenuHost, (n0.d_2) ((State) remembered2).getValue(), composerImpl5, 0);
                } else {
                    composerImpl5.skipToGroupEnd();
                }
                return unit;
            case 12:
                n0.h contextMenuHost2 = (n0.h) primaryValue;
                n0.d_2 contextMenuData = (n0.d_2) fallbackValue;
                Composer content7 = (Composer) p1;
                ((Number) p2).intValue();
                p0.m_2.a(contextMenuHost2, contextMenuData, content7, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            case 13:
                p0.u_2 drawableHost = (p0.u_2) primaryValue;
                Drawable drawable = (Drawable) fallbackValue;
                Composer content8 = (Composer) p1;
                ((Number) p2).intValue();
                drawableHost.d(drawable, content8, RecomposeScopeImplKt.updateChangedFlags(49));
                return unit;
            case 14:
                q7.w_2 loadDirection = (q7.w_2) primaryValue;
                q7.c2_2 loadState = (q7.c2_2) fallbackValue;
                q7.p_2 pagingHint = (q7.p_2) p1;
                q7.p_2 pagingHint2 = (q7.p_2) p2;
                // Both hints must be non-null, and checkNotNullParameter throws for either one,
                // even the hint this call leaves untouched.
                Intrinsics.checkNotNullParameter(pagingHint, "prependHint");
                Intrinsics.checkNotNullParameter(pagingHint2, "appendHint");
                // Only the hint for the given direction is updated; it receives the state even
                // when null, but is only notified when the state is non-null.
                if (loadDirection == q7.w_2.PREPEND) {
                    pagingHint.a = loadState;
                    if (loadState != null) {
                        pagingHint.b.f(loadState);
                    }
                } else {
                    pagingHint2.a = loadState;
                    if (loadState != null) {
                        pagingHint2.b.f(loadState);
                    }
                }
                return unit;
            case 15:
                Modifier modifier = (Modifier) primaryValue;
                k1.g_2 content9 = (k1.g_2) fallbackValue;
                Composer content10 = (Composer) p1;
                ((Number) p2).intValue();
                n3.j_2.d(modifier, content9, content10, RecomposeScopeImplKt.updateChangedFlags(49));
                return unit;
            case 16:
                v0.o0_2 searchField = (v0.o0_2) primaryValue;
                CoroutineScope coroutineScope = (CoroutineScope) fallbackValue;
                m0.a_2 drawScope = (m0.a_2) p1;
                Context context = (Context) p2;
                boolean flag = searchField.j();
                AnnotatedString textValue = searchField.m();
                String text = textValue != null ? textValue.getText() : null;
                // Worked example for the mapping below: if range.a holds 3 in its high 32 bits and
                // 8 in its low 32 bits, searchField.b.t is applied to 3 and to 8, and b3.d0_2.b
                // combines the two results.
                b3.l0_2 range = searchField.w;
                // map both packed range ends through the field's offset mapping
                b3.l0_2 mappedRange = range != null ? new b3.l0_2(b3.d0_2.b(searchField.b.t((int) (range.a >> 32)), searchField.b.t((int) (range.a & 0xffffffffL)))) : null;
                v0.j_2 suggestions = searchField.j;
                // The callback captures the field, the scope and the context, and is either run
                // here or passed on to the suggestions.
                a9.e_2 coroutineCallback = new a9.e_2(searchField, coroutineScope, context, 14);
                ProvidableCompositionLocal textStyleKey = v0.p_2.a;
                // The suggestion path is used only on API 28 and up, with text, a mapped range and
                // suggestions of type v0.o_2; otherwise the callback runs directly.
                if (Build.VERSION.SDK_INT < 28 || text == null || mappedRange == null || suggestions == null || !(suggestions instanceof v0.o_2)) {
                    coroutineCallback.invoke(drawScope);
                    // Without text or a range the callback still runs, but the second step is
                    // skipped.
                    if (text != null && mappedRange != null) {
                        l0.b_2.a(drawScope, context, flag, text, mappedRange.a);
                    }
                } else {
                    ((v0.o_2) suggestions).b(drawScope, text, mappedRange.a, coroutineCallback);
                    // On the suggestion path the callback goes to suggestions.b instead of being
                    // run here, and l0.b_2.a then runs with the same text and range.
                    l0.b_2.a(drawScope, context, flag, text, mappedRange.a);
                }
                return unit;
            case 17:
                w.d_2 labelHolder = (w.d_2) primaryValue;
                w.c_2 scopeHolder = (w.c_2) fallbackValue;
                Composer content11 = (Composer) p1;
                ((Number) p2).intValue();
                labelHolder.a(scopeHolder, content11, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            default:
                // Every kind without its own case lands here, so a non-null primary of another
                // type fails with ClassCastException on this cast.
                z0.z_2 renderer = (z0.z_2) primaryValue;
                e5.o_2 delegate = (e5.o_2) fallbackValue;
                Composer content12 = (Composer) p1;
                ((Number) p2).intValue();
                renderer.a(delegate, content12, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
        }
    }

    /**
     * Kind comes from the first argument here, unlike the four-argument constructor.
     */
    public DispatchLambda(int i, Object source, Object target) {
        this.kind = i;
        this.primary = source;
        this.fallback = target;
    }
}
