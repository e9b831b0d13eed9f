/*
 * Composable restart lambda that stores an id, two captured objects and an int. invoke(composer,
 * changed) switches on the id, casts value and data to the types that case needs, and calls one
 * composable with the composer. Most cases pass updateChangedFlags(flags | 1) as the changed mask,
 * so bit 0 is always set before the update. In the item-provider cases the int field is the item
 * index and data is the item key, so those cases pass a plain updateChangedFlags(1). Every case
 * returns Unit.
 */
package app.runtime;

import androidx.compose.animation.core.Transition;
import androidx.compose.foundation.CanvasKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider;
import androidx.compose.foundation.text.AnnotatedStringResolveInlineContentKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.runtime.Composer;

import app.prefs.AppPreferences;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.ui.CastComposables;

public final class DelegatingLambda implements Function2 {
    public final int id;
    public final Object value;
    public final Object data;
    public final int flags;

    /**
     * General constructor for every id. The int field means a changed mask or an item index,
     * depending on which case reads it.
     */
    public DelegatingLambda(int flags, int id, Object capturedA, Object capturedB) {
        this.id = id;
        this.value = capturedA;
        this.data = capturedB;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        // The incoming changed value is unboxed in every case, which throws if it is not an
        // Integer. Only case 4 uses it; the other cases rebuild their mask from the stored int
        // instead.
        switch (this.id) {
            case 0:
                ProvidedValue castMemberClickAction = (ProvidedValue) this.value;
                Function2 content = (Function2) this.data;
                Composer composer2 = (Composer) composer;
                ((Integer) changedFlags).intValue();
                // For example, stored flags 6 become 7 before updateChangedFlags, so the provider
                // always sees bit 0 set.
                CompositionLocalKt.CompositionLocalProvider(castMemberClickAction, content, composer2, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                break;
            case 1:
                ProvidedValue[] state = (ProvidedValue[]) this.value;
                Function2 content2 = (Function2) this.data;
                Composer composer3 = (Composer) composer;
                ((Integer) changedFlags).intValue();
                CompositionLocalKt.CompositionLocalProvider(state, content2, composer3, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                break;
            case 2:
                LazyLayoutItemProvider itemProvider = (LazyLayoutItemProvider) this.value;
                Composer composer4 = (Composer) composer;
                ((Integer) changedFlags).intValue();
                // LazyLayoutItemProvider.Item takes the index first and the key second, so flags
                // here is the index and data is the key. Cases 3 and 6 do the same.
                itemProvider.Item(this.flags, this.data, composer4, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 3:
                LazyLayoutItemProvider lazyItemProvider = (LazyLayoutItemProvider) this.value;
                Composer composer5 = (Composer) composer;
                ((Integer) changedFlags).intValue();
                lazyItemProvider.Item(this.flags, this.data, composer5, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 4:
                LazyLayoutItemProvider itemContent = (LazyLayoutItemProvider) this.value;
                Composer composer6 = (Composer) composer;
                int intValue = ((Integer) changedFlags).intValue();
                // Case 4 skips when the composer allows it: with changed 2, notSkipping is false
                // and changedBit is 0; with changed 3 or 0, notSkipping is true. When
                // shouldExecute says no, the group is skipped to its end. Otherwise Item runs with
                // a changed mask of 0.
                boolean notSkipping = (intValue & 3) != 2;
                int changedBit = intValue & 1;
                Composer composer22 = (Composer) composer6;
                if (composer22.shouldExecute(notSkipping, changedBit)) {
                    itemContent.Item(this.flags, this.data, composer22, 0);
                } else {
                    composer22.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 5:
                AppPreferences appPreferences = (AppPreferences) this.value;
                Function0 action0 = (Function0) this.data;
                Composer composer7 = (Composer) composer;
                ((Integer) changedFlags).intValue();
                CastComposables.loginScreen(appPreferences, action0, composer7, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                break;
            case 6:
                LazyLayoutItemProvider gridItemProvider = (LazyLayoutItemProvider) this.value;
                Composer composer8 = (Composer) composer;
                ((Integer) changedFlags).intValue();
                gridItemProvider.Item(this.flags, this.data, composer8, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 7:
                AnnotatedString model = (AnnotatedString) this.value;
                List listValue = (List) this.data;
                Composer composer9 = (Composer) composer;
                ((Integer) changedFlags).intValue();
                AnnotatedStringResolveInlineContentKt.InlineChildren(model, listValue, composer9, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                break;
            case 8:
                ComposableLambdaImpl lambda = (ComposableLambdaImpl) this.value;
                Composer composer10 = (Composer) composer;
                ((Integer) changedFlags).intValue();
                // Unlike the other cases, bit 0 is set after updateChangedFlags rather than before
                // it.
                int lambdaChanged = RecomposeScopeImplKt.updateChangedFlags(this.flags) | 1;
                lambda.invoke(this.data, composer10, lambdaChanged);
                break;
            case 9:
                Transition timeline = (Transition) this.value;
                Composer composer11 = (Composer) composer;
                ((Integer) changedFlags).intValue();
                int timelineChanged = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                t.s1_2.a(timeline, this.data, composer11, timelineChanged);
                break;
            default:
                Modifier modifier = (Modifier) this.value;
                Function1 function1 = (Function1) this.data;
                Composer composer12 = (Composer) composer;
                ((Integer) changedFlags).intValue();
                // Canvas(modifier, onDraw): the shrunk call took its arguments as changed mask,
                // composer, function, then modifier.
                CanvasKt.Canvas(modifier, function1, composer12, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * Always builds id 4, the case that decides on its own whether to skip, from an index i and a
     * key obj.
     */
    public DelegatingLambda(int i, LazyLayoutItemProvider k0_2, Object obj) {
        this.id = 4;
        this.value = k0_2;
        this.flags = i;
        this.data = obj;
    }

    /**
     * The fourth int is accepted but never stored. The id chooses among the item-provider cases.
     */
    public DelegatingLambda(LazyLayoutItemProvider itemContent, int flags, Object obj, int ignored, int id) {
        this.id = id;
        this.value = itemContent;
        this.flags = flags;
        this.data = obj;
    }
}
