/*
 * Packs up to seven captured values and a switch index into one no-argument function, so a single
 * class can serve four UI actions: choosing an item list for a category, toggling a category
 * filter, stepping to the next entry of a list, or starting playback of an episode. What each
 * field holds depends on switchIndex, and invoke casts the fields back to their types inside the
 * matching branch. Branches 1 and 2 update Compose states and then launch a coroutine on the
 * captured scope, branch 0 only reads states, and the last branch drives an ExoPlayer.
 */
package app.home;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.media3.common.MediaItem;
import com.google.common.collect.ImmutableList;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import android.net.Uri;

import androidx.media3.exoplayer.ExoPlayer;

import app.coroutines.BackendCoroutine2;
import app.effects.FocusScrollEffect;
import app.feed.Episode;
import app.feed.PlayerViewModel;
import app.prefs.AppPreferences;
import app.ui.CategoryScreens;


import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;


public final class StateActionLambda implements Function0 {
    /**
     * Selects the branch in invoke: 0, 1 and 2 pick those cases, and any other value runs the
     * playback branch.
     */
    public final int switchIndex;
    /**
     * What keyValue and the six fields after it hold differs per branch; each branch casts them to
     * the types it expects, so a value of the wrong type fails with ClassCastException when invoke
     * runs.
     */
    public final Object keyValue;
    public final Object first;
    public final Object second;
    public final Object third;
    public final State state;
    public final Object fourth;
    public final Object fifth;

    public StateActionLambda(Object keyValue, Object first, Object second, Object third, State state, Object fourth, Object fifth, int switchIndex) {
        this.switchIndex = switchIndex;
        this.keyValue = keyValue;
        this.first = first;
        this.second = second;
        this.third = third;
        this.state = state;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    @Override
    public final Object invoke() {
        int switchIndex = this.switchIndex;
        // Used as the Uri when an episode has no url, so the media item is then built with a null
        // Uri.
        Uri noUri = null;
        Unit unit = Unit.INSTANCE;
        Object fifth = this.fifth;
        Object fourth = this.fourth;
        State state = this.state;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        Object keyValue = this.keyValue;
        switch (switchIndex) {
            case 0:
                {
                    // Picks the item list that belongs to the given category
                    String category = (String) keyValue;
                    State cineItems = (State) first;
                    State trendingItems = (State) second;
                    State popularItems = (State) third;
                    State forYouItems = (State) fourth;
                    State otherItems = (State) fifth;
                    // Both "specials" and "categories" leave the switch and return the one-element
                    // list "Static"; "series" reads the State passed as state, and any unlisted
                    // category reads fifth.
                    switch (category) {
                        case "specials":
                            break;
                        case "series":
                            return (List) state.getValue();
                        case "for_you":
                            return (List) forYouItems.getValue();
                        case "popular":
                            return (List) popularItems.getValue();
                        case "cine":
                            return (List) cineItems.getValue();
                        case "categories":
                            break;
                        case "trending":
                            return (List) trendingItems.getValue();
                        default:
                            return (List) otherItems.getValue();
                    }
                    return CollectionsKt.listOf("Static");
                }
            case 1:
                {
                    // Toggles a category filter; "Alles" stands for no filter
                    String category = (String) keyValue;
                    CoroutineScope scope = (CoroutineScope) first;
                    MutableState selected = (MutableState) second;
                    MutableIntState focusIndex = (MutableIntState) third;
                    MutableState expanded = (MutableState) state;
                    AppPreferences preferences = (AppPreferences) fourth;
                    String screen = (String) fifth;
                    // Copies the current selection into a new LinkedHashSet, so the set held by
                    // selected is not changed in place and insertion order is kept.
                    Iterable value = (Iterable) (Set) selected.getValue();
                    Intrinsics.checkNotNullParameter(value, "<this>");
                    Set set;
                    if (value instanceof Collection) {
                        set = new LinkedHashSet<>((Collection) value);
                    } else {
                        LinkedHashSet copy = new LinkedHashSet<>();
                        set = copy;
                        CollectionsKt.toCollection(value, copy);
                    }
                    // Example: {"Alles"} plus a tap on "Drama" gives {"Drama"}; a second tap on
                    // "Drama" empties the set, which falls back to {"Alles"}; "Alles" always
                    // replaces everything. So every set this branch stores is non-empty and holds
                    // "Alles" only on its own.
                    if (Intrinsics.areEqual(category, "Alles")) {
                        set = SetsKt.setOf("Alles");
                    } else {
                        set.remove("Alles");
                        if (set.contains(category)) {
                            set.remove(category);
                        } else {
                            set.add(category);
                        }
                        if (set.isEmpty()) {
                            set = SetsKt.setOf("Alles");
                        }
                    }
                    // The new set is stored before the coroutine starts, and the coroutine
                    // receives that same set object.
                    selected.setValue(set);
                    CategoryScreens.setSelectedIndex(focusIndex, -1);
                    expanded.setValue(Boolean.FALSE);
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) new BackendCoroutine2(preferences, screen, set, null, 12));
                    return unit;
                }
            case 2:
                {
                    // Advances to the next entry of the list, wrapping around
                    List list = (List) first;
                    CoroutineScope scope = (CoroutineScope) second;
                    MutableIntState index = (MutableIntState) third;
                    MutableIntState focusIndex = (MutableIntState) state;
                    MutableState expanded = (MutableState) fourth;
                    AppPreferences preferences = (AppPreferences) fifth;
                    String screen = (String) keyValue;
                    MutableIntState indexState = (MutableIntState) index;
                    // The list must not be empty, or the modulo by its size throws; e.g. size 3
                    // and index 2 give (2+1)%3 = 0, back to the first entry.
                    int next = (indexState.getIntValue() + 1) % list.size();
                    indexState.setIntValue(next);
                    CategoryScreens.setSelectedIndex(focusIndex, -1);
                    expanded.setValue(Boolean.FALSE);
                    // The coroutine receives the new index as well as the list.
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) new FocusScrollEffect(preferences, screen, list, next, null));
                    return unit;
                }
            default:
                {
                    // Starts playback of the chosen episode
                    Episode episode = (Episode) keyValue;
                    PlayerViewModel viewModel = (PlayerViewModel) first;
                    ExoPlayer player = (ExoPlayer) second;
                    Function1 onStarted = (Function1) third;
                    MutableState currentTitle = (MutableState) state;
                    MutableState loading = (MutableState) fourth;
                    MutableState playing = (MutableState) fifth;
                    // A null episode leaves the player and every state untouched and only returns
                    // Unit.
                    if (episode != null) {
                        viewModel.selectStream(episode.id);
                        currentTitle.setValue(episode.title);
                        String url = episode.url;
                        Uri uri = url != null ? Uri.parse(url) : noUri;
                        MediaItem mediaItem = new MediaItem.Builder().setUri(uri).build();
                        ExoPlayer basePlayer = player;
                        // setMediaItems replaces whatever the player held with this single item
                        // before prepare and play.
                        basePlayer.setMediaItems(ImmutableList.of(mediaItem));
                        player.prepare();
                        basePlayer.play();
                        loading.setValue(Boolean.FALSE);
                        Boolean started = Boolean.TRUE;
                        // onStarted and playing both receive the same Boolean.TRUE, after loading
                        // has been set to false.
                        onStarted.invoke(started);
                        playing.setValue(started);
                    }
                    return unit;
                }
        }
    }

    /**
     * Shorthand for branch 2 that sets switchIndex itself; its parameter order differs from the
     * general constructor, with the list first and the screen string last, where it is stored as
     * keyValue.
     */
    public StateActionLambda(List first, CoroutineScope second, MutableIntState third, MutableIntState state, MutableState fourth, AppPreferences fifth, String keyValue) {
        switchIndex = 2;
        this.first = first;
        this.second = second;
        this.third = third;
        this.state = state;
        this.fourth = fourth;
        this.fifth = fifth;
        this.keyValue = keyValue;
    }
}
