/*
 * Renders one entry of a season list as the item content of a Compose lazy items call, receiving
 * the item scope, index, Composer and changed flags. For the season at that index it works out
 * whether the season is selected, finds the matching entry in seasonsState by index number, and
 * decides a watched flag. It then passes the title, both flags, two remembered callbacks and a
 * modifier carrying focus and a remembered key handler to HomeSectionsKt.contentWrapper. The
 * selected season judges watched from the live episode list; other seasons use the data stored on
 * their entry. The remembered callbacks are rebuilt only when their inputs change.
 */
package app.ui;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.State;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.focus.FocusRequesterModifierKt;
import androidx.compose.ui.input.key.KeyInputModifierKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;

import android.content.Context;

import app.home.LibraryViewModel;
import app.home.ActionLambda;
import app.home.FocusNavigationHandler;
import app.movies.ui.HomeSectionsKt;
import com.example.jellyclient2025.api.JellyfinItem;
import com.example.jellyclient2025.api.SeasonItem;
import com.example.jellyclient2025.api.UserData;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

import java.util.Iterator;
import java.util.List;

public final class SeasonItemRenderer implements Function4 {
    /**
     * The episodes list is indexed by the same position as seasons and must hold a FocusRequester
     * at each index, because invoke casts its element to one.
     */
    public SeasonItemRenderer(List list, List list2, CoroutineScope coroutineScope, LazyListState itemSource, LibraryViewModel libraryViewModel, String string, Context context, long l, MutableIntState intStateRef, MutableState mutableState, State readableState, MutableState mutableState2) {
        this.seasons = list;
        this.episodes = list2;
        this.scope = coroutineScope;
        this.listState = itemSource;
        this.callbacks = libraryViewModel;
        this.baseUrl = string;
        this.context = context;
        this.seriesId = l;
        this.selectedSeason = intStateRef;
        this.seasonsState = mutableState;
        this.episodesState = readableState;
        this.selectedIndexState = mutableState2;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3, Object object4) {
        LazyItemScope lazyItemScope = (LazyItemScope)object;
        int n = (Integer)object2;
        Composer composer = (Composer)object3;
        int n2 = (Integer)object4;
        Intrinsics.checkNotNullParameter(lazyItemScope, "$this$items");
        // When the caller has not yet marked whether the index changed, bit 32 or 16 is set from
        // composer.changed(n). Those bits later decide whether the focus handler is rebuilt.
        if ((n2 & 0x30) == 0) {
            n2 |= ((Composer)composer).changed(n) ? 32 : 16;
        }
        Composer composer2 = (Composer)composer;
        // The body runs unless the masked flags equal 144, that is bit values 16 and 128 set and 1
        // clear. An index flagged as changed (32) always runs it; otherwise skipToGroupEnd keeps
        // the previous output.
        if (composer2.shouldExecute((n2 & 0x91) != 144, n2 & 1)) {
            SeasonItem seasonItem = (SeasonItem)((List)this.seasons).get(n);
            boolean bl = seasonItem.getSeason_number() == ((MutableIntState)this.selectedSeason).getIntValue();
            // first season entry whose index number matches this season
            Iterator iterator = ((List)this.seasonsState.getValue()).iterator();
            Object match;
            while (true) {
                if (!iterator.hasNext()) {
                    // An entry with a null index number never matches. If no entry matches, match
                    // stays null, and the watched flag ends up false in the else branch below.
                    match = null;
                    break;
                }
                match = iterator.next();
                Integer indexNumber = ((JellyfinItem)match).getIndexNumber();
                if (indexNumber != null && indexNumber.intValue() == seasonItem.getSeason_number()) {
                    break;
                }
            }
            JellyfinItem jellyfinItem = (JellyfinItem)match;
            boolean bl3;
            if (bl && !((List)this.episodesState.getValue()).isEmpty()) {
                // the selected season counts as watched once every episode is played or past 90 %
                bl3 = true;
                Iterator episodeIterator = ((List)this.episodesState.getValue()).iterator();
                while (episodeIterator.hasNext()) {
                    JellyfinItem episode = (JellyfinItem)episodeIterator.next();
                    UserData userData = episode.getUserData();
                    double percentage;
                    Double playedPercentage;
                    if (userData != null && (playedPercentage = userData.getPlayedPercentage()) != null) {
                        percentage = playedPercentage;
                    } else {
                        percentage = 0.0;
                    }
                    UserData playedData = episode.getUserData();
                    // Missing user data or a missing percentage counts as 0, and the test is
                    // strictly above 90, so an unplayed episode at exactly 90.0 ends the loop. For
                    // example, episodes that are played, at 95 % and at 40 % give false at the
                    // third one.
                    if ((playedData == null || !Intrinsics.areEqual(playedData.getPlayed(), Boolean.TRUE)) && !(percentage > 90.0)) {
                        bl3 = false;
                        break;
                    }
                }
            } else {
                // An unselected season, or a selected one whose episode list is still empty, uses
                // its matched entry. Played true means watched, otherwise an unplayed count of
                // exactly 0 does, and a null count or no entry means not watched.
                UserData userData = jellyfinItem != null ? jellyfinItem.getUserData() : null;
                if (userData != null && Intrinsics.areEqual(userData.getPlayed(), Boolean.TRUE)) {
                    bl3 = true;
                } else {
                    Integer unplayedItemCount = userData != null ? userData.getUnplayedItemCount() : null;
                    bl3 = unplayedItemCount != null
                            && (unplayedItemCount = jellyfinItem.getUserData().getUnplayedItemCount()) != null
                            && unplayedItemCount.intValue() == 0;
                }
            }
            String name = seasonItem.getName();
            // A season without a name is titled from its number, so season 3 becomes "Staffel 3".
            String title = name == null ? "Staffel " + seasonItem.getSeason_number() : name;
            FocusRequester focusRequester = (FocusRequester)this.episodes.get(n);
            Modifier modifier = FocusRequesterModifierKt.focusRequester(Modifier.Companion, focusRequester);
            // rememberedValue and updateRememberedValue work on consecutive slots, so the three
            // remember steps must keep this order and all run on every executed pass. The key
            // handler is rebuilt when the index is flagged different or when seasons, scope,
            // listState or episodes change.
            boolean changed = (n2 & 0x70) == 32;
            changed = composer2.changedInstance(this.seasons) | changed;
            changed = changed | composer2.changedInstance(this.scope);
            changed = changed | composer2.changed(this.listState) | composer2.changedInstance(this.episodes);
            Object remembered = composer2.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (changed || remembered == empty) {
                FocusNavigationHandler focusNavigationHandler = new FocusNavigationHandler(n, (List)this.seasons, this.scope, this.listState, this.episodes);
                composer2.updateRememberedValue(focusNavigationHandler);
                remembered = focusNavigationHandler;
            }
            // Key events on the focused entry go to the remembered FocusNavigationHandler.
            Modifier clickModifier = KeyInputModifierKt.onKeyEvent(modifier, (Function1)remembered);
            boolean seasonChanged = composer2.changedInstance(seasonItem);
            Object rememberedSelect = composer2.rememberedValue();
            if (seasonChanged || rememberedSelect == empty) {
                // Only a different seasonItem rebuilds the select action. Changes to the int state
                // and the two MutableStates it captures do not.
                rememberedSelect = new ActionLambda(seasonItem, this.selectedSeason, this.seasonsState, this.selectedIndexState);
                composer2.updateRememberedValue(rememberedSelect);
            }
            Function0 action0 = (Function0)rememberedSelect;
            boolean toggleChanged = composer2.changedInstance(jellyfinItem) | composer2.changed(bl3);
            toggleChanged = toggleChanged | composer2.changedInstance(this.callbacks);
            toggleChanged = toggleChanged | composer2.changed(this.baseUrl);
            toggleChanged = toggleChanged | composer2.changedInstance(this.context);
            Object rememberedToggle = composer2.rememberedValue();
            if (toggleChanged || rememberedToggle == empty) {
                // The watched toggle is rebuilt when the matched entry, the computed flag, the
                // view model, baseUrl or context change, so it always captures the current flag.
                WatchedToggle watchedToggle = new WatchedToggle(jellyfinItem, bl3, this.callbacks, this.baseUrl, this.context, this.seasonsState);
                composer2.updateRememberedValue(watchedToggle);
                rememberedToggle = watchedToggle;
            }
            // The last argument passes 0 as the changed flags.
            HomeSectionsKt.contentWrapper(title, bl, action0, (Function0)rememberedToggle, bl3, this.seriesId, clickModifier, composer2, 0);
        } else {
            composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public final Object seasons;
    public final List episodes;
    public final CoroutineScope scope;
    public final LazyListState listState;
    public final LibraryViewModel callbacks;
    public final String baseUrl;
    public final Context context;
    public final long seriesId;
    public final MutableIntState selectedSeason;
    public final MutableState seasonsState;
    public final State episodesState;
    public final MutableState selectedIndexState;
}
