/*
 * Fills a LazyRow or LazyColumn scope with one item per list element, and the variant id picks
 * which per-item content is wrapped in a ComposableLambdaImpl. Ids 0 and 1 build rows of
 * CastMemberListContent from navigation, a coroutine scope, scroll state and a map, and only id 0
 * gives items an explicit key. Any other id builds a column of HomeRowContent that works with an
 * ExoPlayer and a PlayerViewModel. Each constructor sets the id and stores its arguments in
 * generic Object fields, which invoke casts back by id.
 */
package app.ui;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusRequester;
import androidx.navigation.NavHostController;
import kotlinx.coroutines.CoroutineScope;
import androidx.media3.exoplayer.ExoPlayer;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import app.movies.ui.CallbackDispatcher;
import app.movies.ui.ItemKeyLambda;
import app.feed.PlayerViewModel;
import app.home.HomeRowContent;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import java.util.List;
import java.util.Map;

public final class LazyListContent implements Function1 {
    /**
     * Ids 0 and 1 come from the List-first constructors and id 2 from the long-first one; invoke's
     * default branch handles id 2.
     */
    public final int $r8$classId;
    /**
     * The Object fields hold different types per id: $clock holds the NavHostController for ids 0
     * and 1 but the ExoPlayer for id 2, so the field names do not describe their contents.
     */
    public final Object $clock;
    public final List $items;
    public final long $timeMs;
    public final Object $videoScale$delegate;
    public final Object $currentFolderId$delegate;
    public final Object $players;
    public final Object $searchViewModel;

    /**
     * Id 2 constructor: the FocusRequester goes to $players and the PlayerViewModel to
     * $currentFolderId$delegate.
     */
    public LazyListContent(long j10, ExoPlayer exoPlayer, MutableState stateHolder, MutableState stateHolder2, PlayerViewModel playerViewModel, List list, FocusRequester playerSession) {
        this.$r8$classId = 2;
        this.$items = list;
        this.$timeMs = j10;
        this.$players = playerSession;
        this.$currentFolderId$delegate = playerViewModel;
        this.$clock = exoPlayer;
        this.$videoScale$delegate = stateHolder;
        this.$searchViewModel = stateHolder2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.$r8$classId) {
            case 0: {
                Map map = (Map) this.$players;
                String title = (String) this.$currentFolderId$delegate;
                NavHostController navigator = (NavHostController) this.$clock;
                CoroutineScope coroutineScope = (CoroutineScope) this.$videoScale$delegate;
                LazyListState lazyListState = (LazyListState) this.$searchViewModel;
                LazyListScope LazyRow = (LazyListScope) obj;
                // Throws on a null receiver scope before any item is registered.
                Intrinsics.checkNotNullParameter(LazyRow, "$this$LazyRow");
                IndexedKeyLambda keySelector = new IndexedKeyLambda(5);
                List list = this.$items;
                int size = list.size();
                // The key is derived from the list through the IndexedKeyLambda. Ids 1 and 2 pass
                // null instead, so their items fall back to position-based keys.
                CallbackDispatcher key = new CallbackDispatcher(18, keySelector, list);
                ItemKeyLambda contentType = new ItemKeyLambda(22, list);
                // The same list instance fills two parameters of CastMemberListContent.
                CastMemberListContent itemContent = new CastMemberListContent(list, map, list, title, this.$timeMs, navigator, coroutineScope, lazyListState);
                // Registers size items, each composed by the wrapped content with its index; an
                // empty list registers none.
                LazyRow.items(size, key, contentType, (Function4) new ComposableLambdaImpl(2039820996, true, itemContent));
                return Unit.INSTANCE;
            }
            case 1: {
                String title = (String) this.$currentFolderId$delegate;
                NavHostController navigator = (NavHostController) this.$clock;
                CoroutineScope coroutineScope = (CoroutineScope) this.$videoScale$delegate;
                LazyListState lazyListState = (LazyListState) this.$searchViewModel;
                Map map2 = (Map) this.$players;
                LazyListScope LazyRow2 = (LazyListScope) obj;
                Intrinsics.checkNotNullParameter(LazyRow2, "$this$LazyRow");
                List list2 = this.$items;
                int size = list2.size();
                ItemKeyLambda contentType = new ItemKeyLambda(25, list2);
                // Same content as id 0, built with the CastMemberListContent constructor that
                // takes the map last.
                CastMemberListContent itemContent = new CastMemberListContent(list2, list2, title, this.$timeMs, navigator, coroutineScope, lazyListState, map2);
                LazyRow2.items(size, null, contentType, (Function4) new ComposableLambdaImpl(2039820996, true, itemContent));
                return Unit.INSTANCE;
            }
            default: {
                FocusRequester playerSession = (FocusRequester) this.$players;
                PlayerViewModel playerViewModel = (PlayerViewModel) this.$currentFolderId$delegate;
                ExoPlayer exoPlayer = (ExoPlayer) this.$clock;
                MutableState stateHolder = (MutableState) this.$videoScale$delegate;
                MutableState stateHolder2 = (MutableState) this.$searchViewModel;
                LazyListScope LazyColumn = (LazyListScope) obj;
                Intrinsics.checkNotNullParameter(LazyColumn, "$this$LazyColumn");
                List list4 = this.$items;
                int size = list4.size();
                ItemKeyLambda contentType = new ItemKeyLambda(28, list4);
                HomeRowContent itemContent = new HomeRowContent(this.$timeMs, exoPlayer, stateHolder, stateHolder2, playerViewModel, list4, playerSession);
                LazyColumn.items(size, null, contentType, (Function4) new ComposableLambdaImpl(2039820996, true, itemContent));
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Id 1 constructor: the Map comes last, whereas the id 0 constructor takes it right after the
     * list.
     */
    public LazyListContent(List list, String str, long j10, NavHostController navigator, CoroutineScope coroutineScope, LazyListState lazyListState, Map map) {
        this.$r8$classId = 1;
        this.$items = list;
        this.$currentFolderId$delegate = str;
        this.$timeMs = j10;
        this.$clock = navigator;
        this.$videoScale$delegate = coroutineScope;
        this.$searchViewModel = lazyListState;
        this.$players = map;
    }

    public LazyListContent(List list, Map map, String str, long j10, NavHostController navigator, CoroutineScope coroutineScope, LazyListState lazyListState) {
        this.$r8$classId = 0;
        this.$items = list;
        this.$players = map;
        this.$currentFolderId$delegate = str;
        this.$timeMs = j10;
        this.$clock = navigator;
        this.$videoScale$delegate = coroutineScope;
        this.$searchViewModel = lazyListState;
    }
}
