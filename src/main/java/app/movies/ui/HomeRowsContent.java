/*
 * Builds the contents of a LazyRow. Invoked with the LazyListScope receiver, it registers one item
 * per entry of items and delegates each item's rendering to an ItemListContent wrapped in a
 * ComposableLambdaImpl. By LazyListScope.items' parameter order, the CallbackDispatcher built over
 * a RowHeaderLambda of header is the key function, and ItemKeyLambda is the content-type function.
 * All captured fields are forwarded unchanged into ItemListContent.
 */
package app.movies.ui;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import java.util.List;
import java.util.Map;

public final class HomeRowsContent implements Function1 {
    public final Function1 actionContent;
    public final Function1 emptyContent;
    public final Function1 errorContent;
    public final Function1 footerContent;
    public final Function1 header;
    public final Function1 loadingContent;
    public final Function1 placeholder;
    public final Function1 rowContent;
    public final Map rowLabels;
    public final Function1 sectionContent;
    public final LazyListState scrollState;
    public final CoroutineScope state;
    public final long spacing;
    public final Function1 trailingContent;
    public final Function1 titleContent;
    public final List items;
    public final String subtitle;
    public final String key;

    public HomeRowsContent(List items, Function1 header, Map rowLabels, Function1 rowContent, Function1 emptyContent, Function1 loadingContent, Function1 errorContent, Function1 footerContent, Function1 sectionContent, Function1 titleContent, Function1 actionContent, Function1 trailingContent, String subtitle, String key, long spacing, Function1 placeholder, CoroutineScope state, LazyListState scrollState) {
        this.items = items;
        this.header = header;
        this.rowLabels = rowLabels;
        this.rowContent = rowContent;
        this.emptyContent = emptyContent;
        this.loadingContent = loadingContent;
        this.errorContent = errorContent;
        this.footerContent = footerContent;
        this.sectionContent = sectionContent;
        this.titleContent = titleContent;
        this.actionContent = actionContent;
        this.trailingContent = trailingContent;
        this.subtitle = subtitle;
        this.key = key;
        this.spacing = spacing;
        this.placeholder = placeholder;
        this.state = state;
        this.scrollState = scrollState;
    }

    @Override // Function1
    public final Object invoke(Object arg) {
        LazyListScope lazyRowScope = (LazyListScope) arg;
        // The receiver check is named $this$LazyRow. A null scope throws before any item is
        // registered.
        Intrinsics.checkNotNullParameter(lazyRowScope, "$this$LazyRow");
        Function1 header = this.header;
        RowHeaderLambda rowHeaderLambda = new RowHeaderLambda(header, 0);
        List items = this.items;
        // The count is read once per invoke. The same list instance goes to the key, content-type
        // and content helpers, so each indexes the list this count came from.
        int count = items.size();
        // With selector 5 and the header-derived lambda, this object is passed in the key slot of
        // items.
        CallbackDispatcher callbackDispatcher = new CallbackDispatcher(5, rowHeaderLambda, items);
        ItemKeyLambda rowKeyLambda = new ItemKeyLambda(10, items);
        // items is passed twice, as the first and the thirteenth argument, alongside header and
        // every content callback.
        ItemListContent itemListContent = new ItemListContent(items, this.rowLabels, header, this.rowContent, this.emptyContent, this.loadingContent, this.errorContent, this.footerContent, this.sectionContent, this.titleContent, this.actionContent, this.trailingContent, items, this.subtitle, this.key, this.spacing, this.placeholder, this.state, this.scrollState);
        // Each invoke builds fresh helper objects. The ComposableLambdaImpl gets a fixed key and
        // tracking set to true.
        lazyRowScope.items(count, callbackDispatcher, rowKeyLambda, (Function4) new ComposableLambdaImpl(2039820996, true, itemListContent));
        return Unit.INSTANCE;
    }
}
