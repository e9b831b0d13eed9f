/*
 * Registers a LazyRow with one item per element of the item list. Each item is composed by a
 * SeasonItemRenderer that receives all twelve captured values as they were stored. The item count
 * is read each time the row scope runs, and no explicit key is given, so positions serve as keys.
 */
package app.ui;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlinx.coroutines.CoroutineScope;
import android.content.Context;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import app.home.LibraryViewModel;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import java.util.List;

public final class LazyRowContent implements Function1 {
    public final MutableIntState $animatedScales;
    public final MutableState $expandedFolders$delegate;
    public final List $genres;
    /**
     * Typed Object but cast to List in invoke; the constructor only accepts a List.
     */
    public final Object $items;
    public final Context $context;
    public final MutableState $currentIndicatorIndex$delegate;
    public final String $title;
    public final LibraryViewModel $viewModel;
    public final State $focusRequesters;
    public final LazyListState $lazyListState;
    /**
     * Holds the CoroutineScope argument despite its name.
     */
    public final CoroutineScope $navigator;
    public final long $timeMs;

    /**
     * The LibraryViewModel parameter, named as a repository, is stored in $viewModel, and the
     * MutableIntState goes to $animatedScales.
     */
    public LazyRowContent(List list, List list2, CoroutineScope coroutineScope, LazyListState lazyListState, LibraryViewModel watchStatusRepository, String str, Context context, long j10, MutableIntState intStateRef, MutableState stateHolder, State valueHolder, MutableState stateHolder2) {
        this.$items = list;
        this.$genres = list2;
        this.$navigator = coroutineScope;
        this.$lazyListState = lazyListState;
        this.$viewModel = watchStatusRepository;
        this.$title = str;
        this.$context = context;
        this.$timeMs = j10;
        this.$animatedScales = intStateRef;
        this.$expandedFolders$delegate = stateHolder;
        this.$focusRequesters = valueHolder;
        this.$currentIndicatorIndex$delegate = stateHolder2;
    }

    @Override
    public final Object invoke(Object obj) {
        LazyListScope LazyRow = (LazyListScope) obj;
        // Fails fast on a null receiver scope.
        Intrinsics.checkNotNullParameter(LazyRow, "$this$LazyRow");
        Object items = this.$items;
        // An empty list registers no items.
        int size = ((List) items).size();
        SeasonItemRenderer itemContent = new SeasonItemRenderer((List) items, this.$genres, this.$navigator, this.$lazyListState, this.$viewModel, this.$title, this.$context, this.$timeMs, this.$animatedScales, this.$expandedFolders$delegate, this.$focusRequesters, this.$currentIndicatorIndex$delegate);
        LazyRow.items(size, null, d0.p_2.j, (Function4) new ComposableLambdaImpl(500656829, true, itemContent));
        return Unit.INSTANCE;
    }
}
