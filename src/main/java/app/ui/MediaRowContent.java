/*
 * Content lambda for a LazyRow that registers one item per entry of the captured list. It sizes
 * the row from the list and supplies key and content-type callbacks built over that same list.
 * Each index's composable body is a SearchResultItemContent, which receives the title flag, title,
 * more action, item content, padding and navigator.
 */
package app.ui;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.navigation.NavHostController;
import app.runtime.ValueHolderLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import app.movies.ui.CallbackDispatcher;

import java.util.ArrayList;

public final class MediaRowContent implements Function1 {

    public final NavHostController $modifier;

    public final long $padding;

    public final ArrayList $items;

    public final boolean $showTitle;

    public final String $title;

    /**
     * Per-item content forwarded to SearchResultItemContent.
     */
    public final Function1 $itemContent;

    public final Function0 $onMore;

    public MediaRowContent(final ArrayList $items, final boolean $showTitle, final String $title, final Function0 $onMore, final Function1 $itemContent, final long $padding, final NavHostController $modifier) {
        this.$items = $items;
        this.$showTitle = $showTitle;
        this.$title = $title;
        this.$onMore = $onMore;
        this.$itemContent = $itemContent;
        this.$padding = $padding;
        this.$modifier = $modifier;
    }

    @Override
    public final Object invoke(final Object obj) {
        final LazyListScope listScope = (LazyListScope) obj;
        Intrinsics.checkNotNullParameter(listScope, "$this$LazyRow");
        // Constructed with 15 and used only by the key callback.
        MediaItemMapper itemMapper2 = new MediaItemMapper(15);
        final ArrayList items = this.$items;
        // The count is read once, so the size passed to items matches the list at the moment this
        // runs.
        final int size = items.size();
        // The key callback, the type callback and the content lambda all share items, so keys,
        // content types and bodies come from one list.
        CallbackDispatcher keyCallback = new CallbackDispatcher(20, itemMapper2, items);
        ValueHolderLambda typeCallback = new ValueHolderLambda(2, items);
        SearchResultItemContent composableLambdaList = new SearchResultItemContent(items, this.$showTitle, this.$title, this.$onMore, this.$itemContent, this.$padding, this.$modifier);
        // The composable lambda has the fixed key 802480018 with tracking on, which lets the
        // runtime match it across recompositions.
        listScope.items(size, keyCallback, typeCallback, (Function4) new ComposableLambdaImpl(802480018, true, composableLambdaList));
        return Unit.INSTANCE;
    }
}
