/*
 * Composes one cell of a lazy episode grid from the item scope, the cell index, the composer and
 * its change flags. It reads the episode at that index and matches it by episode number to a
 * server item from a shared State. From these it derives progress, watched status, a label, an
 * image and a focus requester, and passes them with remembered click callbacks to
 * CastComposables.EpisodeRow. Remembered values sit in the composer in a fixed order and are
 * rebuilt only when their inputs change. Focus requesters are shared through a map keyed by cell
 * index.
 */
package app.ui;

import androidx.compose.runtime.Composer;

import android.content.Context;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.focus.FocusRequesterModifierKt;

import app.home.LibraryViewModel;
import app.runtime.ValueHolderLambda;

import com.example.jellyclient2025.api.EpisodeItem;
import com.example.jellyclient2025.api.JellyfinItem;
import com.example.jellyclient2025.api.SeriesFullDetailsResponse;
import com.example.jellyclient2025.api.UserData;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlinx.coroutines.CoroutineScope;

public final class EpisodeRowContent implements Function4 {
    public final List episodes;
    public final boolean prefer4k;
    /**
     * Shared, mutable map from cell index to focus requester. This class writes key 0 into it and
     * reads entries for other indices.
     */
    public final Map focusRequesters;
    /**
     * Written under key 0 and applied to the first cell while the focus index state reads 0.
     */
    public final FocusRequester firstFocusRequester;
    /**
     * Its size is passed to the row as the total count, and the list itself goes to the play
     * action.
     */
    public final List playlist;
    public final long accentColor;
    public final LibraryViewModel viewModel;
    public final String userId;
    public final Context context;
    public final CoroutineScope scope;
    public final String seriesId;
    public final MutableState detailsState;
    public final String seriesName;
    public final State playbackState;
    public final ManagedActivityResultLauncher playerLauncher;
    /**
     * Holds the list of server items that each cell scans for its episode match.
     */
    public final State jellyfinItemsState;
    /**
     * Read only to decide whether the first cell takes the shared first requester.
     */
    public final MutableIntState focusIndexState;
    public final MutableState markWatchedState;
    public final MutableState markRefreshState;
    public final MutableState playStartedState;

    public EpisodeRowContent(List episodes, boolean prefer4k, Map focusRequesters, FocusRequester firstFocusRequester, List playlist, long accentColor, LibraryViewModel viewModel, String userId, Context context, CoroutineScope scope, String seriesId, MutableState detailsState, String seriesName, State playbackState, ManagedActivityResultLauncher playerLauncher, State jellyfinItemsState, MutableIntState focusIndexState, MutableState markWatchedState, MutableState markRefreshState, MutableState playStartedState) {
        this.episodes = episodes;
        this.prefer4k = prefer4k;
        this.focusRequesters = focusRequesters;
        this.firstFocusRequester = firstFocusRequester;
        this.playlist = playlist;
        this.accentColor = accentColor;
        this.viewModel = viewModel;
        this.userId = userId;
        this.context = context;
        this.scope = scope;
        this.seriesId = seriesId;
        this.detailsState = detailsState;
        this.seriesName = seriesName;
        this.playbackState = playbackState;
        this.playerLauncher = playerLauncher;
        this.jellyfinItemsState = jellyfinItemsState;
        this.focusIndexState = focusIndexState;
        this.markWatchedState = markWatchedState;
        this.markRefreshState = markRefreshState;
        this.playStartedState = playStartedState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        LazyGridItemScope itemScope = (LazyGridItemScope) obj;
        int index = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int changed = ((Number) obj4).intValue();
        int dirty;
        // The low bits of changed carry what the caller knows about itemScope. When they are zero
        // the composer is asked, and dirty records 4 if itemScope changed or 2 if it did not.
        if ((changed & 6) == 0) {
            dirty = (((Composer) composer).changed(itemScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The same is done for index in the next bit pair: 32 when it changed, 16 when it did not.
        if ((changed & 0x30) == 0) {
            dirty |= ((Composer) composer).changed(index) ? 32 : 16;
        }
        // The body may be skipped only when the masked flags read exactly 146. shouldExecute also
        // receives the low bit as a force flag.
        boolean mustRun = (dirty & 0x93) != 146;
        Composer composerImpl = (Composer) composer;
        if (composerImpl.shouldExecute(mustRun, dirty & 1)) {
            // List.get throws IndexOutOfBoundsException for an index outside episodes, so the
            // grid's item count must match this list.
            EpisodeItem episodeItem = (EpisodeItem) this.episodes.get(index);
            // Opens a group that endReplaceGroup closes. Both calls must run on every executed
            // pass to keep the composer's group structure paired.
            composerImpl.startReplaceGroup(1904596312);
            boolean prefer4k = this.prefer4k;
            String playbackId;
            // Each preference falls back to the other quality: with prefer4k and no 4K id the HD
            // id is used. playbackId is null only when both ids are missing.
            if (prefer4k) {
                playbackId = episodeItem.getJellyfin_id_4k();
                if (playbackId == null) {
                    playbackId = episodeItem.getJellyfin_id_hd();
                }
            } else {
                playbackId = episodeItem.getJellyfin_id_hd();
                if (playbackId == null) {
                    playbackId = episodeItem.getJellyfin_id_4k();
                }
            }
            State itemsState = this.jellyfinItemsState;
            // The non-short-circuit | makes both change checks run on every pass, so each keeps
            // its position in the composer.
            boolean itemChanged = composerImpl.changed((List) itemsState.getValue()) | composerImpl.changed(episodeItem);
            Object matchValue = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The first remembered slot caches the match. It is recomputed when the list or the
            // episode changes, or on first composition, when the slot still holds the empty
            // marker.
            if (itemChanged || matchValue == empty) {
                // First server item whose index number equals this episode's number
                JellyfinItem found = null;
                Iterator iterator = ((List) itemsState.getValue()).iterator();
                while (iterator.hasNext()) {
                    JellyfinItem candidate = (JellyfinItem) iterator.next();
                    Integer indexNumber = candidate.getIndexNumber();
                    // The season is not compared, so only the episode number decides, and with
                    // duplicates the earliest server item wins.
                    if (indexNumber != null && indexNumber.intValue() == episodeItem.getEpisode_number()) {
                        found = candidate;
                        break;
                    }
                }
                // A null result is cached too, so the scan is not repeated until one of its inputs
                // changes.
                matchValue = found;
                composerImpl.updateRememberedValue(matchValue);
            }
            JellyfinItem jellyfinItem = (JellyfinItem) matchValue;
            UserData userData;
            Double playedPercentage;
            double progress;
            // Progress is 0.0 whenever the item, its user data or its percentage is missing.
            if (jellyfinItem != null && (userData = jellyfinItem.getUserData()) != null
                    && (playedPercentage = userData.getPlayedPercentage()) != null) {
                progress = playedPercentage;
            } else {
                progress = 0.0;
            }
            // A missing item or flag counts as not played. Played false with 95.0 percent still
            // gives watched true below, while exactly 90.0 does not.
            UserData playedUserData;
            Boolean played;
            boolean isPlayed;
            if (jellyfinItem != null && (playedUserData = jellyfinItem.getUserData()) != null
                    && (played = playedUserData.getPlayed()) != null) {
                isPlayed = played;
            } else {
                isPlayed = false;
            }
            // An episode counts as watched once played or past 90 percent
            boolean watched = isPlayed || progress > 90.0;
            String name = episodeItem.getName();
            // Season and episode are zero-padded to two digits using the default locale. Season 1,
            // episode 5 and name Pilot give S01E05 - Pilot; a null name shows Unbekannt.
            String label = String.format("S%02dE%02d - %s",
                    Arrays.copyOf(new Object[]{episodeItem.getSeason_number(), episodeItem.getEpisode_number(), name == null ? "Unbekannt" : name}, 3));
            int indexBits = dirty & 0x70;
            // Decides whether the index changed from the index bits of dirty, asking the composer
            // when those bits leave it open. The answer gates the cached requester for this cell.
            boolean indexChanged = (indexBits ^ 0x30) > 32 && composerImpl.changed(index) || (dirty & 0x30) == 32;
            Object requesterValue = composerImpl.rememberedValue();
            Map focusRequesters = this.focusRequesters;
            // An existing map entry for this index is reused; otherwise the helper call supplies
            // the value, which is then remembered for the cell.
            if (indexChanged || requesterValue == empty) {
                Integer key = index;
                Object existing = focusRequesters.get(key);
                requesterValue = (FocusRequester) (existing == null ? a5.b_2.r(focusRequesters, key) : existing);
                composerImpl.updateRememberedValue(requesterValue);
            }
            FocusRequester focusRequester = (FocusRequester) requesterValue;
            Modifier.Companion companion = Modifier.Companion;
            Modifier modifier;
            // The first cell uses the shared first requester only while the focus index state is
            // 0. On each such pass it writes that requester into the map under key 0, replacing
            // any earlier entry, and the cached requester is not applied.
            if (index == 0 && ((MutableIntState) this.focusIndexState).getIntValue() == 0) {
                Integer key = 0;
                FocusRequester first = this.firstFocusRequester;
                focusRequesters.put(key, first);
                modifier = FocusRequesterModifierKt.focusRequester(companion, first);
            } else {
                modifier = FocusRequesterModifierKt.focusRequester(companion, focusRequester);
            }
            int seasonNumber = episodeItem.getSeason_number();
            int episodeNumber = episodeItem.getEpisode_number();
            String episodeName = episodeItem.getName();
            if (episodeName == null) {
                episodeName = "Unbekannt";
            }
            String stillUrl = episodeItem.getStill_url();
            MutableState details = this.detailsState;
            // Episodes without a still image fall back to the series poster from the details
            // state. The image stays null while the details are not loaded.
            if (stillUrl == null) {
                SeriesFullDetailsResponse value = (SeriesFullDetailsResponse) details.getValue();
                if (value != null) {
                    stillUrl = value.getPoster_url();
                } else {
                    stillUrl = null;
                }
            }
            boolean show4kBadge;
            // The badge shows only when 4K is preferred and this episode has a 4K id.
            if (prefer4k && episodeItem.getJellyfin_id_4k() != null) {
                show4kBadge = true;
            } else {
                show4kBadge = false;
            }
            List playlist = this.playlist;
            int size = playlist.size();
            Double progressValue = progress;
            // Each callback below keeps the same instance across passes until one of the values it
            // captures changes. Any newly captured value must join its change check.
            boolean markChanged = composerImpl.changedInstance(jellyfinItem) | composerImpl.changed(watched);
            LibraryViewModel viewModel = this.viewModel;
            markChanged = markChanged | composerImpl.changedInstance(viewModel);
            String userId = this.userId;
            markChanged = markChanged | composerImpl.changed(userId);
            Context context = this.context;
            markChanged = markChanged | composerImpl.changedInstance(context);
            Object markAction = composerImpl.rememberedValue();
            if (markChanged || markAction == empty) {
                markAction = new MarkWatchedAction(jellyfinItem, watched, viewModel, userId, context, this.markWatchedState, this.markRefreshState);
                composerImpl.updateRememberedValue(markAction);
            }
            Function0 onMarkWatched = (Function0) markAction;
            boolean playChanged = composerImpl.changed(playbackId) | composerImpl.changedInstance(context);
            playChanged = composerImpl.changedInstance(this.scope) | playChanged | composerImpl.changedInstance(viewModel)
                    | composerImpl.changedInstance(jellyfinItem) | composerImpl.changed(watched);
            String seriesId = this.seriesId;
            playChanged = playChanged | composerImpl.changed(seriesId) | composerImpl.changed(episodeItem)
                    | composerImpl.changed(details) | composerImpl.changedInstance(playlist);
            playChanged = composerImpl.changed(prefer4k) | playChanged;
            String seriesName = this.seriesName;
            playChanged = playChanged | composerImpl.changed(seriesName);
            playChanged = composerImpl.changed(this.playbackState) | playChanged | composerImpl.changed(label)
                    | composerImpl.changedInstance(this.playerLauncher) | composerImpl.changed(userId);
            Object playAction = composerImpl.rememberedValue();
            // Rebuilt when any captured input changes. details is compared as the state holder,
            // not by its current value.
            if (playChanged || playAction == empty) {
                playAction = new PlayVideoAction(playbackId, this.context, this.scope, viewModel, jellyfinItem, watched, seriesId, episodeItem, playlist, this.playerLauncher, details, this.prefer4k, seriesName, this.playbackState, label, this.playStartedState, userId);
                composerImpl.updateRememberedValue(playAction);
            }
            Function0 onPlay = (Function0) playAction;
            boolean mapChanged = composerImpl.changedInstance(focusRequesters);
            Object lookup = composerImpl.rememberedValue();
            if (mapChanged || lookup == empty) {
                // Passed to the row as requesterForIndex, and rebuilt only when the map instance
                // changes.
                lookup = new ValueHolderLambda(3, focusRequesters);
                composerImpl.updateRememberedValue(lookup);
            }
            Function1 requesterForIndex = (Function1) lookup;
            // The row receives the cell index and the playlist size alongside the callbacks. The
            // last argument carries the index bits taken from dirty.
            CastComposables.EpisodeRow(modifier, seasonNumber, episodeNumber, episodeName, stillUrl, progressValue, show4kBadge, watched, this.accentColor, onMarkWatched, onPlay, index, size, requesterForIndex, composerImpl,
                    0, indexBits | 0xc00);
            composerImpl.endReplaceGroup();
        } else {
            // When the flags show no change and no force, the cell keeps its previous output.
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
