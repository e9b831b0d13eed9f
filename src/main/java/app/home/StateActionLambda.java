package app.home;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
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

import app.runtime.c1_2;
import app.runtime.d1_2;
import app.runtime.e3_2;
import app.runtime.k1_2;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import k9.w0;

/**
 * One action type whose behaviour is picked by switchIndex: 0 returns a list, 1 toggles a filter,
 * 2 advances an index, and any other value plays an episode. Each branch casts the same fields to
 * different types, so the arguments must match the branch or invoke throws ClassCastException.
 */
public final class StateActionLambda implements Function0 {
    public final int switchIndex;
    public final Object keyValue;
    public final Object first;
    public final Object second;
    public final Object third;
    public final e3_2 state;
    public final Object fourth;
    public final Object fifth;

    public StateActionLambda(Object keyValue, Object first, Object second, Object third, e3_2 state, Object fourth, Object fifth, int switchIndex) {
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
        Uri noUri = null;
        Unit unit = Unit.INSTANCE;
        Object fifth = this.fifth;
        Object fourth = this.fourth;
        e3_2 state = this.state;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        Object keyValue = this.keyValue;
        switch (switchIndex) {
            case 0:
                {
                    // Picks the item list that belongs to the given category
                    String category = (String) keyValue;
                    e3_2 cineItems = (e3_2) first;
                    e3_2 trendingItems = (e3_2) second;
                    e3_2 popularItems = (e3_2) third;
                    e3_2 forYouItems = (e3_2) fourth;
                    e3_2 otherItems = (e3_2) fifth;
                    // "specials" and "categories" break out of the switch and share the fixed list
                    // below. Any unmatched name falls to otherItems. A null category throws
                    // NullPointerException in the string switch.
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
                    // Reached only for "specials" and "categories".
                    return w1.e_2.j("Static");
                }
            case 1:
                {
                    // Toggles a category filter; "Alles" stands for no filter
                    String category = (String) keyValue;
                    CoroutineScope scope = (CoroutineScope) first;
                    d1_2 selected = (d1_2) second;
                    c1_2 focusIndex = (c1_2) third;
                    d1_2 expanded = (d1_2) state;
                    AppPreferences preferences = (AppPreferences) fourth;
                    String screen = (String) fifth;
                    // The selection is copied so that the set held by selected is never changed in
                    // place. LinkedHashSet keeps the order in which categories were picked.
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
                    // The set is never left empty. For example, picking "cine" from {"Alles"}
                    // gives {"cine"}. Picking "cine" again empties the set, which falls back to
                    // {"Alles"}. Picking "Alles" always replaces the whole selection.
                    if (Intrinsics.areEqual(category, "Alles")) {
                        set = w1.a_2.o("Alles");
                    } else {
                        set.remove("Alles");
                        if (set.contains(category)) {
                            set.remove(category);
                        } else {
                            set.add(category);
                        }
                        if (set.isEmpty()) {
                            set = w1.a_2.o("Alles");
                        }
                    }
                    // The focus reset to -1 and the collapse both follow the new selection, and
                    // the coroutine launched afterwards receives that same set.
                    selected.setValue(set);
                    CategoryScreens.setIntValue(focusIndex, -1);
                    expanded.setValue(Boolean.FALSE);
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BackendCoroutine2(preferences, screen, set, null, 12));
                    return unit;
                }
            case 2:
                {
                    // Advances to the next entry of the list, wrapping around
                    List list = (List) first;
                    CoroutineScope scope = (CoroutineScope) second;
                    c1_2 index = (c1_2) third;
                    c1_2 focusIndex = (c1_2) state;
                    d1_2 expanded = (d1_2) fourth;
                    AppPreferences preferences = (AppPreferences) fifth;
                    String screen = (String) keyValue;
                    k1_2 indexState = (k1_2) index;
                    // The index wraps to the start. With 5 entries and index 4, next is 0. An
                    // empty list makes the remainder throw ArithmeticException, so the list must
                    // hold at least one entry.
                    int next = (indexState.g() + 1) % list.size();
                    indexState.h(next);
                    CategoryScreens.setIntValue(focusIndex, -1);
                    expanded.setValue(Boolean.FALSE);
                    // The effect receives the same next value that was just stored in indexState.
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FocusScrollEffect(preferences, screen, list, next, null));
                    return unit;
                }
            default:
                {
                    // Starts playback of the chosen episode
                    Episode episode = (Episode) keyValue;
                    PlayerViewModel viewModel = (PlayerViewModel) first;
                    ExoPlayer player = (ExoPlayer) second;
                    Function1 onStarted = (Function1) third;
                    d1_2 currentTitle = (d1_2) state;
                    d1_2 loading = (d1_2) fourth;
                    d1_2 playing = (d1_2) fifth;
                    // A null episode leaves every state untouched and only returns unit.
                    if (episode != null) {
                        viewModel.select(episode.id);
                        currentTitle.setValue(episode.title);
                        String url = episode.url;
                        int unusedDefault = a5.h0_2.g;
                        a5.z_2 clipping = new a5.z_2();
                        k9.e0_2 unusedList = k9.g0_2.k;
                        w0 unusedEntries = w0.n;
                        List list = Collections.EMPTY_LIST;
                        w0 emptyEntries = w0.n;
                        a5.c0_2 liveConfig = new a5.c0_2();
                        a5.f0_2 requestMetadata = a5.f0_2.a;
                        // A missing url yields no Uri, so localConfig stays null and the item has
                        // no local configuration.
                        Uri uri = url != null ? Uri.parse(url) : noUri;
                        a5.e0_2 localConfig = uri != null ? new a5.e0_2(uri, null, null, list, emptyEntries, -9223372036854775807L)
                                : null;
                        a5.h0_2 mediaItem = new a5.h0_2("", new a5.b0_2(clipping), localConfig, new a5.d0_2(liveConfig), a5.k0_2.B, requestMetadata);
                        a5.j_2 basePlayer = (a5.j_2) player;
                        // The media item is handed over as a one-element list before the two
                        // player calls run. Only after those calls is loading cleared and
                        // onStarted told true.
                        basePlayer.H(k9.g0_2.o(mediaItem));
                        ((h5.d0_2) player).k0();
                        basePlayer.v();
                        loading.setValue(Boolean.FALSE);
                        Boolean started = Boolean.TRUE;
                        onStarted.invoke(started);
                        playing.setValue(started);
                    }
                    return unit;
                }
        }
    }

    /**
     * This constructor always fixes switchIndex at 2. The screen name arrives last as keyValue,
     * not first as in the general constructor.
     */
    public StateActionLambda(List first, CoroutineScope second, c1_2 third, c1_2 state, d1_2 fourth, AppPreferences fifth, String keyValue) {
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
