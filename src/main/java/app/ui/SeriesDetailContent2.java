/*
 * Fills the lazy vertical grid of a series detail screen. It adds a header item, then a tab row
 * whose tabs depend on the loaded data, then the body of the selected tab, and last a trailing
 * item. The tab list is rebuilt on every call from the current values of the series details, the
 * similar-series list and the cast. The selected tab index is then resolved against that list.
 * Most captured state holders are not read here and are only handed on to the child content
 * lambdas.
 */
package app.ui;

import android.content.Context;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.foundation.lazy.grid.LazyGridScope;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.focus.FocusRequester;
import androidx.navigation.NavHostController;

import com.example.jellyclient2025.api.CastCrew;
import com.example.jellyclient2025.api.EpisodeItem;
import com.example.jellyclient2025.api.SeasonItem;
import com.example.jellyclient2025.api.SeriesFullDetailsResponse;

import app.feed.HomeViewModel;
import app.home.HomeSectionLambda;
import app.home.LibraryViewModel;
import app.movies.ui.ComposeLambda;
import kotlin.jvm.internal.Intrinsics;
import app.movies.ui.ItemKeyLambda;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlinx.coroutines.CoroutineScope;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * All fields are fixed at construction. invoke reads only the values of seriesDetailsState,
 * similarSeriesItems, tabIndexState and episodeIndexState, and passes the rest through unchanged.
 */
public final class SeriesDetailContent2 implements Function1 {
   public final String seriesId;
   public final MutableState seriesDetailsState;
   public final State tabState;
   public final LibraryViewModel seriesRepository;
   public final Context context;
   public final long episodeId;
   public final HomeViewModel navigator;
   public final String title;
   public final boolean isTablet;
   public final String subtitle;
   public final State seasonState;
   public final ManagedActivityResultLauncher callbacks;
   public final MutableState selectedSeasonState;
   public final CoroutineScope playbackService;
   public final NavHostController imageLoader;
   public final MutableState similarSeriesState;
   public final FocusRequester similarSeriesLoader;
   public final State similarSeriesItems;
   public final MutableIntState tabIndexState;
   public final State seasonIndexState;
   public final MutableIntState episodeIndexState;
   public final MutableState watchedState;
   public final MutableState favoriteState;
   public final Map extras;
   public final FocusRequester trackers;
   public final String heading;
   public final MutableState castState;

   public SeriesDetailContent2(final String seriesId, final MutableState seriesDetailsState, final State tabState, final LibraryViewModel seriesRepository, final Context context, final long episodeId, final HomeViewModel navigator, final String title, final boolean isTablet, final String subtitle, final State seasonState, final ManagedActivityResultLauncher callbacks, final MutableState selectedSeasonState, final CoroutineScope playbackService, final NavHostController imageLoader, final MutableState similarSeriesState, final FocusRequester similarSeriesLoader, final State similarSeriesItems, final MutableIntState tabIndexState, final State seasonIndexState, final MutableIntState episodeIndexState, final MutableState watchedState, final MutableState favoriteState, final Map extras, final FocusRequester trackers, final String heading, final MutableState castState) {
      this.seriesId = seriesId;
      this.seriesDetailsState = seriesDetailsState;
      this.tabState = tabState;
      this.seriesRepository = seriesRepository;
      this.context = context;
      this.episodeId = episodeId;
      this.navigator = navigator;
      this.title = title;
      this.isTablet = isTablet;
      this.subtitle = subtitle;
      this.seasonState = seasonState;
      this.callbacks = callbacks;
      this.selectedSeasonState = selectedSeasonState;
      this.playbackService = playbackService;
      this.imageLoader = imageLoader;
      this.similarSeriesState = similarSeriesState;
      this.similarSeriesLoader = similarSeriesLoader;
      this.similarSeriesItems = similarSeriesItems;
      this.tabIndexState = tabIndexState;
      this.seasonIndexState = seasonIndexState;
      this.episodeIndexState = episodeIndexState;
      this.watchedState = watchedState;
      this.favoriteState = favoriteState;
      this.extras = extras;
      this.trackers = trackers;
      this.heading = heading;
      this.castState = castState;
   }

   /**
    * The receiver must be a LazyGridScope, and the null check fails fast otherwise. Items are
    * added in call order, so the order of the scope.item calls below is the on-screen order.
    */
   @Override
   public final Object invoke(Object receiver) {
      LazyGridScope scope = (LazyGridScope)receiver;
      Intrinsics.checkNotNullParameter(scope, "$this$LazyVerticalGrid");
      SpanFactory headerSpan = new SpanFactory(28);
      // The header receives the state holders it needs at construction, so it reads their latest
      // values when it composes, not when this method runs.
      SeriesDetailItemContent header = new SeriesDetailItemContent(this.seriesId, this.seriesDetailsState, this.tabState, this.seriesRepository, this.context, this.episodeId, this.navigator, this.title, this.isTablet, this.subtitle, this.seasonState, this.callbacks, this.selectedSeasonState, this.playbackService, this.imageLoader, this.similarSeriesState, this.similarSeriesLoader);
      scope.item(null, (Function1) headerSpan, null, (Function3) new ComposableLambdaImpl(-1154153025, true, header));
      // Labels are added in a fixed order: seasons, similar series, cast. The selected index
      // refers to this order, so a missing tab shifts the others. For example, with no playable
      // episode and a non-empty cast, tabs is [similar, cast], and index 0 selects similar series.
      ArrayList tabs = new ArrayList();
      SeriesFullDetailsResponse details = (SeriesFullDetailsResponse)this.seriesDetailsState.getValue();
      if (details != null) {
         List<SeasonItem> seasons = details.getSeasons();
         // A null or empty season list leaves the seasons tab out without entering the loop.
         if (seasons != null && !seasons.isEmpty()) {
            Iterator<SeasonItem> seasonIterator = seasons.iterator();

            // The seasons tab is shown once any season has a playable episode
            seasonLoop:
            while(seasonIterator.hasNext()) {
               List<EpisodeItem> episodes = seasonIterator.next().getEpisodes();
               // A null or empty episode list moves on to the next season.
               if (episodes == null || episodes.isEmpty()) {
                  continue;
               }

               for (EpisodeItem episode : episodes) {
                  // An episode counts as playable when it has an HD id or a 4K id; it is skipped
                  // only when both are null.
                  if (episode.getJellyfin_id_hd() == null && episode.getJellyfin_id_4k() == null) {
                     continue;
                  }

                  tabs.add("Staffeln");
                  // The labelled break leaves both loops after the first playable episode, so the
                  // seasons label is added at most once.
                  break seasonLoop;
               }
            }
         }
      }

      // The value is read as a List and must not be null here; a non-empty list adds the
      // similar-series tab.
      if (!((List)this.similarSeriesItems.getValue()).isEmpty()) {
         tabs.add("\u00c4hnliche Serien");
      }

      boolean hasCast;
      // The labelled block lets any null step in the chain details → cast_crew → mainCast fall
      // through to hasCast = false.
      castCheck: {
         SeriesFullDetailsResponse castDetails = (SeriesFullDetailsResponse)this.seriesDetailsState.getValue();
         if (castDetails != null) {
            CastCrew castCrew = castDetails.getCast_crew();
            if (castCrew != null) {
               Collection mainCast = castCrew.getMainCast();
               if (mainCast != null) {
                  // XOR with true negates isEmpty, so the cast tab appears only when the main cast
                  // has at least one entry.
                  hasCast = mainCast.isEmpty() ^ true;
                  break castCheck;
               }
            }
         }

         hasCast = false;
      }

      if (hasCast) {
         tabs.add("Besetzung");
      }

      SpanSizeFactory tabSpan = new SpanSizeFactory(0);
      MutableIntState selectedTab = this.tabIndexState;
      // The tab row gets the same tabs list and index state that are used below to pick the body,
      // so the highlighted tab and the shown content stay in step.
      ComposeLambda tabRow = new ComposeLambda(tabs, selectedTab, this.episodeId, 6);
      scope.item(null, (Function1) tabSpan, null, (Function3) new ComposableLambdaImpl(-2031669208, true, tabRow));
      // getOrNull returns null for an index outside the list, for example index 2 when only two
      // tabs exist. The empty-string fallback then matches no case, so no body is added and only
      // the trailing item follows.
      String selected = (String)CollectionsKt.getOrNull(tabs, ((MutableIntState)selectedTab).getIntValue());
      if (selected == null) {
         selected = "";
      }

      // Content below the tab row depends on the selected tab
      switch (selected.hashCode()) {
         // Each case re-checks equals because two different strings can share a hash code.
         case -1411561517:
            if (selected.equals("Besetzung")) {
               SpanFactory castSpan = new SpanFactory(17);
               // The cast section receives both the cast state and the full series details state.
               HomeSectionLambda castSection = new HomeSectionLambda(this.heading, this.castState, this.seriesDetailsState, this.episodeId, this.imageLoader, this.playbackService);
               scope.item(null, (Function1) castSpan, null, (Function3) new ComposableLambdaImpl(1334512062, true, castSection));
            }
            break;
         case 995885337:
            if (selected.equals("\u00c4hnliche Serien")) {
               SpanFactory similarSpan = new SpanFactory(18);
               // The similar-series row receives the similarSeriesItems holder itself rather than
               // the list read above.
               SimilarSeriesRow similarRow = new SimilarSeriesRow(this.similarSeriesItems, this.episodeId, this.heading, this.isTablet, this.imageLoader, this.castState);
               scope.item(null, (Function1) similarSpan, null, (Function3) new ComposableLambdaImpl(-1818107649, true, similarRow));
            }
            break;
         case 1369947623:
            if (selected.equals("Staffeln")) {
               // For the seasons tab, a season list item comes first, followed by one grid item
               // per playable episode.
               SpanFactory seasonSpan = new SpanFactory(16);
               SeasonListContent seasonList = new SeasonListContent(this.seriesDetailsState, this.seasonIndexState, this.playbackService, this.seriesRepository, this.seriesId, this.context, this.episodeId, this.episodeIndexState, this.watchedState, this.favoriteState);
               scope.item(null, (Function1) seasonSpan, null, (Function3) new ComposableLambdaImpl(-565443257, true, seasonList));
               // The season shown is the first whose season_number equals the value of
               // episodeIndexState. If nothing matches, or the details or seasons are null, season
               // stays null and no episode rows are added.
               SeriesFullDetailsResponse seasonDetails = (SeriesFullDetailsResponse)this.seriesDetailsState.getValue();
               SeasonItem season;
               if (seasonDetails != null) {
                  Iterable seasonItems = seasonDetails.getSeasons();
                  if (seasonItems != null) {
                     Iterator seasonItemIterator = seasonItems.iterator();
                     Object candidate;

                     while(true) {
                        if (!seasonItemIterator.hasNext()) {
                           candidate = null;
                           break;
                        }

                        candidate = seasonItemIterator.next();
                        // The loop stops at the first match, so if two seasons share a number only
                        // the first is used.
                        if (((SeasonItem)candidate).getSeason_number() == ((MutableIntState)this.episodeIndexState).getIntValue()) {
                           break;
                        }
                     }

                     season = (SeasonItem)candidate;
                  } else {
                     season = null;
                  }
               } else {
                  season = null;
               }

               // The same rule as the tab check filters the episodes, so a matched season without
               // playable episodes yields an empty list and zero rows.
               List playableEpisodes;
               if (season != null) {
                  Iterable episodeItems = season.getEpisodes();
                  if (episodeItems != null) {
                     ArrayList filtered = new ArrayList();
                     playableEpisodes = filtered;

                     for (Object entry : episodeItems) {
                        EpisodeItem episode = (EpisodeItem)entry;
                        if (episode.getJellyfin_id_hd() != null || episode.getJellyfin_id_4k() != null) {
                           filtered.add(entry);
                        }
                     }
                  } else {
                     // A null episode list is treated like an empty one, giving zero rows.
                     playableEpisodes = CollectionsKt.emptyList();
                  }
               } else {
                  playableEpisodes = CollectionsKt.emptyList();
               }

               // The count and the key lambda come from the same filtered list, so each row index
               // maps to one playable episode. The list is passed twice to the row content.
               scope.items(playableEpisodes.size(), null, null, new ItemKeyLambda(4, playableEpisodes), (Function4) new ComposableLambdaImpl(-1942245546, true, new EpisodeRowContent(playableEpisodes, this.isTablet, this.extras, this.trackers, playableEpisodes, this.episodeId, this.seriesRepository, this.seriesId, this.context, this.playbackService, this.subtitle, this.seriesDetailsState, this.title, this.seasonState, this.callbacks, this.seasonIndexState, this.tabIndexState, this.favoriteState, this.watchedState, this.selectedSeasonState)));
            }
      }

      // The trailing item is added after the body whatever tab is selected, including when no tab
      // matched.
      scope.item(null, (Function1) new SpanFactory(29), null, CastComposables.castLambda);
      return Unit.INSTANCE;
   }
}
