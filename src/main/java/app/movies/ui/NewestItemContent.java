/*
 * Restart lambda with two kinds. Kind 0 recomposes HomeSectionsKt.MovieHeroHeader for a
 * NewestItem, and kind 1 recomposes LazyLayoutPinnableItem for one lazy-layout item. The
 * constructor chosen fixes the kind, and the Object-typed fields are cast back to the types that
 * kind expects.
 */
package app.movies.ui;

import androidx.compose.foundation.lazy.layout.LazyLayoutPinnableItemKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutPinnedItemList;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import com.example.jellyclient2025.api.NewestItem;

public final class NewestItemContent implements Function2 {
    public final int NewestItemContent$$bindingAdapterPosition;
    public final int NewestItemContent$$changed;
    public final Function3 NewestItemContent$$onClickListener;
    public final int NewestItemContent$kind;
    /**
     * Holds the NewestItem in kind 0 and the item key object in kind 1.
     */
    public final Object NewestItemContent$controller;
    /**
     * Holds the Modifier in kind 0 and the LazyLayoutPinnedItemList in kind 1.
     */
    public final Object NewestItemContent$selectedName;

    public NewestItemContent(NewestItem item, Modifier modifier, Function3 onClick, int index, int changed) {
        NewestItemContent$kind = 0;
        NewestItemContent$controller = item;
        NewestItemContent$selectedName = modifier;
        NewestItemContent$$onClickListener = onClick;
        NewestItemContent$$bindingAdapterPosition = index;
        NewestItemContent$$changed = changed;
    }

    public NewestItemContent(Object item, int index, LazyLayoutPinnedItemList state, ComposableLambdaImpl onClick, int changed) {
        NewestItemContent$kind = 1;
        NewestItemContent$controller = item;
        NewestItemContent$$bindingAdapterPosition = index;
        NewestItemContent$selectedName = state;
        NewestItemContent$$onClickListener = onClick;
        NewestItemContent$$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (NewestItemContent$kind) {
            case 0:
                // In kind 0 the stored index, OR-ed with 1 to force recomposition, becomes the
                // changed flags, and the stored changed value goes as the final argument. Kind 1
                // gives these two values the opposite roles.
                HomeSectionsKt.MovieHeroHeader((NewestItem) NewestItemContent$controller, (Modifier) NewestItemContent$selectedName, NewestItemContent$$onClickListener, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(NewestItemContent$$bindingAdapterPosition | 1), NewestItemContent$$changed);
                break;
            default:
                // Here the index is the item's position and changed feeds the flags. The onClick
                // field must hold the ComposableLambdaImpl given to the second constructor, which
                // is cast to Function2 as the pinned item's content.
                LazyLayoutPinnableItemKt.LazyLayoutPinnableItem(NewestItemContent$controller, NewestItemContent$$bindingAdapterPosition, (LazyLayoutPinnedItemList) NewestItemContent$selectedName, (Function2) (ComposableLambdaImpl) NewestItemContent$$onClickListener, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(NewestItemContent$$changed | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
