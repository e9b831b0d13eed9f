/*
 * Renders the element at one index of a lazy row as a Compose content lambda. It reads the element
 * from items and remembers a focus requester for it. It starts a launched effect, derives display
 * strings and a rating from the element, and hands them with remembered focus-change, focus-gained
 * and click callbacks to HomeSectionsKt.wideCard or HomeSectionsKt.MediaPosterCard. The variant
 * stored at construction selects the branch: 0 and 1 cast elements to MovieItem, and every other
 * value casts them to SeriesItem. stateCache, a map from Integer index to FocusRequester, is
 * shared by all items and is also passed to each CastMemberFetcher. Remembered values are read
 * positionally, so reordering or conditionally skipping a rememberedValue call would shift which
 * slot every later call reads.
 */
package app.movies.ui;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import androidx.compose.foundation.layout.AspectRatioKt;
import androidx.compose.ui.focus.FocusChangedModifierKt;
import androidx.compose.ui.focus.FocusRequesterModifierKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.navigation.NavHostController;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import com.example.jellyclient2025.api.BackendGenre;
import com.example.jellyclient2025.api.MovieItem;
import com.example.jellyclient2025.api.SeriesItem;

import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Composes one entry of a media row; {@code variant} picks the movie banner (0),
 * the movie poster (1) or the series poster layout.
 */
public final class MediaItemContent implements Function4 {
    /**
     * Fixed per instance: the first constructor always stores 0, while the second takes any value,
     * and values other than 0 and 1 reach the series branch.
     */
    public final int variant;
    /**
     * Indexed directly by the lambda's index argument; elements must have the type the chosen
     * variant casts to, or composition fails with ClassCastException.
     */
    public final List items;
    public final String sourceId;
    public final boolean highlighted;
    /**
     * Only its size is read, and it is passed to the card as the item count.
     */
    public final List gridCells;
    public final Function2 onItemClick;
    /**
     * Passed unchanged to the card in every variant.
     */
    public final long stableKey;
    public final CoroutineScope scope;
    public final LazyListState settings;
    /**
     * Keyed by Integer index; it is written during composition and handed to every scroll handler,
     * so the same map instance must back the whole row.
     */
    public final Map stateCache;
    public final NavHostController router;
    /**
     * Used only as the requester for index 0, and only when non-null; every other index gets a
     * cached or new requester.
     */
    public final FocusRequester initialState;

    /**
     * Always builds the banner variant 0; use the second constructor to choose another variant.
     */
    public MediaItemContent(List items, String sourceId, boolean highlighted, List gridCells, Function2 onItemClick, long stableKey,
            CoroutineScope scope, LazyListState settings, Map stateCache, NavHostController router, FocusRequester initialState) {
        this.variant = 0;
        this.items = items;
        this.sourceId = sourceId;
        this.highlighted = highlighted;
        this.gridCells = gridCells;
        this.onItemClick = onItemClick;
        this.stableKey = stableKey;
        this.scope = scope;
        this.settings = settings;
        this.stateCache = stateCache;
        this.router = router;
        this.initialState = initialState;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        switch (variant) {
            case 0:
                {
                    LazyItemScope itemScope = (LazyItemScope) scopeArg;
                    int index = ((Number) indexArg).intValue();
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    // Compose change flags for the item scope and the index
                    int dirty;
                    // Bits 1–2 of changed describe the item scope; when the caller left them at 0
                    // the composer is asked, giving 4 for a scope that differs from the last
                    // composition and 2 for the same one.
                    if ((changed & 6) == 0) {
                        dirty = (((Composer) composer).changed(itemScope) ? 4 : 2) | changed;
                    } else {
                        dirty = changed;
                    }
                    // Bits 4–5 play the same role for the index: 32 means changed and 16
                    // unchanged, and the composer is asked only when the caller supplied neither.
                    if ((changed & 0x30) == 0) {
                        dirty |= ((Composer) composer).changed(index) ? 32 : 16;
                    }
                    // Composition may be skipped only when the masked bits equal 146; for example,
                    // dirty 18 (scope 2, index 16) masks to 18, so needsCompose is true.
                    boolean needsCompose = (dirty & 0x93) != 146;
                    int forceBit = dirty & 1;
                    Composer composerImpl = (Composer) composer;
                    // When shouldExecute returns false, the item falls to skipToGroupEnd below and
                    // keeps its previously emitted UI.
                    if (composerImpl.shouldExecute(needsCompose, forceBit)) {
                        // Throws if index is outside items, so callers must pass indices below the
                        // list size.
                        Object element = items.get(index);
                        int itemBits = dirty & 0x7e;
                        MovieItem item = (MovieItem) element;
                        // Opened here and closed by the endReplaceGroup after the card call; every
                        // path in between must keep start and end calls balanced.
                        composerImpl.startReplaceGroup(648232139);
                        int indexBits = dirty & 0x70 ^ 0x30;
                        // True when the index slot bits equal 32, or when indexBits exceeds 32 and
                        // the composer reports a change. With dirty holding 16 for the index,
                        // dirty & 0x70 is 16, indexBits is 32 and the remembered requester is
                        // kept.
                        int indexChanged = indexBits > 32 && composerImpl.changed(index) || (dirty & 0x30) == 32 ? 1 : 0;
                        Object requesterSlot = composerImpl.rememberedValue();
                        Map cache = this.stateCache;
                        Object empty = Composer.Companion.getEmpty();
                        // A requester is resolved only for a changed index or an empty slot, so an
                        // item keeps its requester across recompositions at the same index.
                        if (indexChanged != 0 || requesterSlot == empty) {
                            FocusRequester initial;
                            // Index 0 takes the externally supplied requester and records it under
                            // key 0, overwriting any cached entry.
                            if (index == 0 && (initial = this.initialState) != null) {
                                cache.put(0, initial);
                                requesterSlot = initial;
                            } else {
                                Integer key = index;
                                // Otherwise the cached requester for this index is used; a5.b_2.r
                                // is called with the cache and key only when no entry exists.
                                Object cached = cache.get(key);
                                requesterSlot = (FocusRequester) (cached == null ? a5.b_2.r(cache, key) : cached);
                            }
                            composerImpl.updateRememberedValue(requesterSlot);
                        }
                        FocusRequester focusRequester = (FocusRequester) requesterSlot;
                        boolean isHighlighted = this.highlighted;
                        Boolean highlightedKey = isHighlighted;
                        String source = sourceId;
                        // The non-short-circuit | runs all four changed calls every time; each
                        // call also records its argument for the next comparison, so skipping one
                        // would desynchronise the slots.
                        boolean effectChanged = composerImpl.changed(source) | composerImpl.changedInstance(item) | composerImpl.changed(isHighlighted)
                                | composerImpl.changed(focusRequester);
                        Object effect = composerImpl.rememberedValue();
                        if (effectChanged || effect == empty) {
                            // The final argument selects ItemActionRetry's behaviour for this
                            // variant; variants 1 and 2 pass 1 and 2.
                            effect = new ItemActionRetry(sourceId, item, this.highlighted, focusRequester, null, 0);
                            composerImpl.updateRememberedValue(effect);
                        }
                        // The effect restarts only when sourceId or highlighted changes; a rebuilt
                        // effect lambda under the same keys does not restart a running effect.
                        EffectsKt.LaunchedEffect(source, highlightedKey, (Function2) effect, composerImpl, 0);
                        List<BackendGenre> genres = item.getGenres();
                        String genreText = null;
                        List topGenres;
                        // At most the first two genres are shown; an empty genre list gives an
                        // empty join rather than null.
                        if (genres != null) {
                            topGenres = CollectionsKt.take(genres, 2);
                        } else {
                            topGenres = null;
                        }
                        // The two branches use distinct group keys so the composer can tell them
                        // apart; the single endReplaceGroup below closes whichever one opened.
                        if (topGenres == null) {
                            composerImpl.startReplaceGroup(649435929);
                        } else {
                            composerImpl.startReplaceGroup(2099159528);
                            // The mapper is remembered once and never rebuilt, because only an
                            // empty slot replaces it.
                            Object mapper = composerImpl.rememberedValue();
                            if (mapper == empty) {
                                mapper = KeySelector.genreNameMapper;
                                composerImpl.updateRememberedValue(mapper);
                            }
                            // With a limit of -1 the "..." truncation never applies; genres mapped
                            // to Action, Drama and Comedy would already be cut to two by take and
                            // yield "Action • Drama".
                            genreText = CollectionsKt.joinToString(topGenres, " \u2022 ", "", "", -1, "...", (Function1) mapper);
                        }
                        composerImpl.endReplaceGroup();
                        Object yearValue = "";
                        String genreLine = genreText == null ? "" : genreText;
                        String imdbRating = item.getImdb_rating();
                        Double parsedRating;
                        double rating;
                        // Commas become dots before parsing, so "7,4" yields 7.4; a null or
                        // unparsable rating shows as 0.0.
                        if (imdbRating != null && (parsedRating = StringsKt.toDoubleOrNull(StringsKt.replace(imdbRating, ",", ".", false))) != null) {
                            rating = parsedRating;
                        } else {
                            rating = 0.0;
                        }
                        String scoreText;
                        // For example, a total score of 87 gives "87%"; a missing score gives an
                        // empty label.
                        if (item.getTotalScore() != null) {
                            scoreText = item.getTotalScore().intValue() + "%";
                        } else {
                            scoreText = "";
                        }
                        // Backdrop first, then poster, then an empty string, so the card always
                        // receives a non-null URL.
                        String backdropUrl = item.getBackdrop_url();
                        if (backdropUrl == null) {
                            backdropUrl = item.getPoster_url();
                            if (backdropUrl == null) {
                                backdropUrl = "";
                            }
                        }
                        String title = item.getTitle();
                        if (title == null) {
                            // The fixed German fallback is shown for untitled items; the poster
                            // variants use an empty string instead.
                            title = "Unbekannt";
                        }
                        Integer releaseYear = item.getReleaseYear();
                        // The release year wins, then the plain year; with neither, yearValue
                        // stays "" and yearText is empty.
                        if (releaseYear != null || (releaseYear = item.getYear()) != null) {
                            yearValue = releaseYear;
                        }
                        String yearText = yearValue.toString();
                        String type = item.getType();
                        String typeLabel;
                        // Case-insensitive substring test: a type of "TV-Series" becomes
                        // "tv-series" and is labelled SERIE, while a null or any other type is
                        // labelled FILM.
                        if (type != null) {
                            String lowerType = type.toLowerCase(Locale.ROOT);
                            if (StringsKt.contains(lowerType, "series", false)) {
                                typeLabel = "SERIE";
                            } else {
                                typeLabel = "FILM";
                            }
                        } else {
                            typeLabel = "FILM";
                        }
                        int itemCount = this.gridCells.size();
                        // Attaches the remembered requester, then applies b0.y1_2.o with 200, then
                        // a fixed 16:9 aspect ratio (1.7777778).
                        Modifier cardModifier = AspectRatioKt.aspectRatio(b0.y1_2.o(FocusRequesterModifierKt.focusRequester(Modifier.Companion, focusRequester), 200), 1.7777778F, false);
                        boolean itemChanged = composerImpl.changedInstance(item);
                        Function2 clickCallback = this.onItemClick;
                        boolean callbackChanged = itemChanged | composerImpl.changed(clickCallback);
                        // Rebuilt when the index, the item or the click callback changes, using
                        // the same index test as the requester.
                        boolean focusChanged = (indexBits > 32 && composerImpl.changed(index) || (dirty & 0x30) == 32) | callbackChanged;
                        Object focusHandler = composerImpl.rememberedValue();
                        if (focusChanged || focusHandler == empty) {
                            // The trailing 0 selects MovieIdCallback's behaviour for the banner
                            // variant; the poster variant passes 1.
                            focusHandler = new MovieIdCallback(item, clickCallback, index, 0);
                            composerImpl.updateRememberedValue(focusHandler);
                        }
                        Modifier focusModifier = FocusChangedModifierKt.onFocusChanged(cardModifier, (Function1) focusHandler);
                        CoroutineScope coroutineScope = this.scope;
                        boolean scopeChanged = composerImpl.changedInstance(coroutineScope);
                        LazyListState listSettings = this.settings;
                        // The focus-gained handler depends on the scope, the list state and the
                        // cache instance, and it is recreated if any of them is replaced.
                        boolean scrollChanged = scopeChanged | composerImpl.changed(listSettings) | composerImpl.changedInstance(cache);
                        Object scrollHandler = composerImpl.rememberedValue();
                        if (scrollChanged || scrollHandler == empty) {
                            scrollHandler = new CastMemberFetcher(coroutineScope, listSettings, cache, 1);
                            composerImpl.updateRememberedValue(scrollHandler);
                        }
                        Function1 onFocused = (Function1) scrollHandler;
                        boolean itemChangedAgain = composerImpl.changedInstance(item);
                        NavHostController navigator = this.router;
                        boolean clickChanged = itemChangedAgain | composerImpl.changedInstance(navigator);
                        Object clickHandler = composerImpl.rememberedValue();
                        if (clickChanged || clickHandler == empty) {
                            // Recreated only when the item or navigator instance changes; the
                            // trailing 0 selects MovieDetailNavigator's behaviour.
                            clickHandler = new MovieDetailNavigator(item, navigator, 0);
                            composerImpl.updateRememberedValue(clickHandler);
                        }
                        Function0 onClick = (Function0) clickHandler;
                        // itemBits << 21 & 0xe000000 moves the index's change bits (4–6) up to
                        // bits 25–27 and drops the scope bits.
                        HomeSectionsKt.wideCard(backdropUrl, title, yearText, scoreText, typeLabel, rating, genreLine, stableKey, index,
                                itemCount, onFocused, focusModifier, onClick, composerImpl, itemBits << 21 & 0xe000000);
                        composerImpl.endReplaceGroup();
                    } else {
                        // Skips to the end of the current group, keeping the output from the last
                        // composition.
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    // Computes the same scope and index change flags as variant 0.
                    LazyItemScope itemScope = (LazyItemScope) scopeArg;
                    int index = ((Number) indexArg).intValue();
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    int dirty;
                    if ((changed & 6) == 0) {
                        dirty = (((Composer) composer).changed(itemScope) ? 4 : 2) | changed;
                    } else {
                        dirty = changed;
                    }
                    if ((changed & 0x30) == 0) {
                        dirty |= ((Composer) composer).changed(index) ? 32 : 16;
                    }
                    boolean needsCompose = (dirty & 0x93) != 146;
                    int forceBit = dirty & 1;
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.shouldExecute(needsCompose, forceBit)) {
                        Object element = items.get(index);
                        int itemBits = dirty & 0x7e;
                        MovieItem item = (MovieItem) element;
                        // Uses its own group key, distinct from the banner and series branches.
                        composerImpl.startReplaceGroup(449598123);
                        int indexBits = dirty & 0x70 ^ 0x30;
                        int indexChanged = indexBits > 32 && composerImpl.changed(index) || (dirty & 0x30) == 32 ? 1 : 0;
                        Object requesterSlot = composerImpl.rememberedValue();
                        Object empty = Composer.Companion.getEmpty();
                        if (indexChanged != 0 || requesterSlot == empty) {
                            FocusRequester requester;
                            // Index 0 uses initialState when it is non-null; every other index, or
                            // a null initialState, gets a fresh requester.
                            if (index != 0 || (requester = this.initialState) == null) {
                                requester = new FocusRequester();
                            }
                            requesterSlot = requester;
                            composerImpl.updateRememberedValue(requesterSlot);
                        }
                        FocusRequester focusRequester = (FocusRequester) requesterSlot;
                        Integer key = index;
                        Map cache = this.stateCache;
                        // Unlike the banner variant, the requester is written into the cache each
                        // time this item composes, so each composed index maps to its current
                        // requester.
                        cache.put(key, focusRequester);
                        boolean isHighlighted = this.highlighted;
                        Boolean highlightedKey = isHighlighted;
                        String source = sourceId;
                        boolean effectChanged = composerImpl.changed(source) | composerImpl.changedInstance(item) | composerImpl.changed(isHighlighted)
                                | composerImpl.changed(focusRequester);
                        Object effect = composerImpl.rememberedValue();
                        if (effectChanged || effect == empty) {
                            effect = new ItemActionRetry(sourceId, item, this.highlighted, focusRequester, null, 1);
                            composerImpl.updateRememberedValue(effect);
                        }
                        EffectsKt.LaunchedEffect(source, highlightedKey, (Function2) effect, composerImpl, 0);
                        // A missing type is treated as "movie", which matters both for the 4K test
                        // and for the click handler that receives lowerType.
                        String type = item.getType();
                        String lowerType;
                        if (type != null) {
                            lowerType = type.toLowerCase(Locale.ROOT);
                        } else {
                            lowerType = "movie";
                        }
                        boolean is4k;
                        // Any of three signals marks 4K: a type such as "Movie 4K" (lowercased to
                        // contain "4k"), or a quality tag of exactly "4k" or "series_4k".
                        if (!StringsKt.contains(lowerType, "4k", false) && !Intrinsics.areEqual(item.getQualityTag(), "4k")
                                && !Intrinsics.areEqual(item.getQualityTag(), "series_4k")) {
                            is4k = false;
                        } else {
                            is4k = true;
                        }
                        // Cine is flagged by is_cine being TRUE or by the exact tag "CINE"; 3D
                        // needs the exact lowercase tag "3d".
                        boolean isCine = Intrinsics.areEqual(item.is_cine(), Boolean.TRUE) || Intrinsics.areEqual(item.getQualityTag(), "CINE");
                        boolean is3d = Intrinsics.areEqual(item.getQualityTag(), "3d");
                        String imdbRating = item.getImdb_rating();
                        double rating = 0.0;
                        Double voteRating = null;
                        // Prefer a positive IMDb rating, else fall back to the vote average
                        ratingLookup: {
                            if (imdbRating != null) {
                                Double parsedImdb = StringsKt.toDoubleOrNull(StringsKt.replace(imdbRating, ",", ".", false));
                                if (parsedImdb != null) {
                                    // NaN and values of 0 or below are discarded, so "0,0" parses
                                    // to 0.0, is dropped, and the vote average is tried.
                                    if (!(parsedImdb.doubleValue() > 0.0)) {
                                        parsedImdb = null;
                                    }
                                    if (parsedImdb != null) {
                                        rating = parsedImdb;
                                        break ratingLookup;
                                    }
                                }
                            }
                            // The fallback uses the same comma handling, so "6,8" gives 6.8; if
                            // both parses fail the rating stays 0.0.
                            String voteAverage = item.getVote_average();
                            if (voteAverage != null) {
                                voteRating = StringsKt.toDoubleOrNull(StringsKt.replace(voteAverage, ",", ".", false));
                            }
                            if (voteRating != null) {
                                rating = voteRating;
                            }
                        }
                        // Poster first, then backdrop, the reverse of the banner order; an empty
                        // string when both are missing.
                        String posterUrl = item.getPoster_url();
                        String titleText = "";
                        if (posterUrl == null) {
                            posterUrl = item.getBackdrop_url();
                            if (posterUrl == null) {
                                posterUrl = "";
                            }
                        }
                        // An untitled item shows an empty title here.
                        String title = item.getTitle();
                        if (title != null) {
                            titleText = title;
                        }
                        int itemCount = this.gridCells.size();
                        Modifier cardModifier = FocusRequesterModifierKt.focusRequester(Modifier.Companion, focusRequester);
                        boolean itemChanged = composerImpl.changedInstance(item);
                        Function2 clickCallback = this.onItemClick;
                        boolean callbackChanged = itemChanged | composerImpl.changed(clickCallback);
                        boolean focusChanged = (indexBits > 32 && composerImpl.changed(index) || (dirty & 0x30) == 32) | callbackChanged;
                        Object focusHandler = composerImpl.rememberedValue();
                        if (focusChanged || focusHandler == empty) {
                            focusHandler = new MovieIdCallback(item, clickCallback, index, 1);
                            composerImpl.updateRememberedValue(focusHandler);
                        }
                        Modifier focusModifier = FocusChangedModifierKt.onFocusChanged(cardModifier, (Function1) focusHandler);
                        boolean typeChanged = composerImpl.changed(lowerType);
                        NavHostController navigator = this.router;
                        // The click action captures lowerType and is4k as well as the item and
                        // navigator, so a change in any of them recreates it.
                        boolean clickChanged = typeChanged | composerImpl.changedInstance(navigator) | composerImpl.changedInstance(item) | composerImpl.changed(is4k);
                        Object clickHandler = composerImpl.rememberedValue();
                        if (clickChanged || clickHandler == empty) {
                            clickHandler = new MoviePosterClickAction(lowerType, navigator, item, is4k);
                            composerImpl.updateRememberedValue(clickHandler);
                        }
                        Function0 onClick = (Function0) clickHandler;
                        CoroutineScope coroutineScope = this.scope;
                        boolean scopeChanged = composerImpl.changedInstance(coroutineScope);
                        LazyListState listSettings = this.settings;
                        boolean scrollChanged = scopeChanged | composerImpl.changed(listSettings) | composerImpl.changedInstance(cache);
                        Object scrollHandler = composerImpl.rememberedValue();
                        if (scrollChanged || scrollHandler == empty) {
                            // The trailing 2 selects CastMemberFetcher's poster behaviour; the
                            // banner and series variants pass 1 and 4.
                            scrollHandler = new CastMemberFetcher(coroutineScope, listSettings, cache, 2);
                            composerImpl.updateRememberedValue(scrollHandler);
                        }
                        Function1 onFocused = (Function1) scrollHandler;
                        // itemBits << 9 & 0xe000 moves the index's change bits (4–6) to bits 13–15
                        // of the second flags argument, clearing the rest.
                        HomeSectionsKt.MediaPosterCard(posterUrl, titleText, stableKey, focusModifier, null, is4k, is3d, isCine, false, false,
                                rating, null, onClick, index, itemCount, onFocused, composerImpl, 0, itemBits << 9 & 0xe000, 5680);
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    LazyItemScope itemScope = (LazyItemScope) scopeArg;
                    int index = ((Number) indexArg).intValue();
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    int dirty;
                    if ((changed & 6) == 0) {
                        dirty = (((Composer) composer).changed(itemScope) ? 4 : 2) | changed;
                    } else {
                        dirty = changed;
                    }
                    if ((changed & 0x30) == 0) {
                        dirty |= ((Composer) composer).changed(index) ? 32 : 16;
                    }
                    boolean needsCompose = (dirty & 0x93) != 146;
                    int forceBit = dirty & 1;
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.shouldExecute(needsCompose, forceBit)) {
                        Object element = items.get(index);
                        int itemBits = dirty & 0x7e;
                        // Elements in this branch must be SeriesItem; a movie list here fails with
                        // ClassCastException.
                        SeriesItem item = (SeriesItem) element;
                        composerImpl.startReplaceGroup(-1773338183);
                        int indexBits = dirty & 0x70 ^ 0x30;
                        int indexChanged = indexBits > 32 && composerImpl.changed(index) || (dirty & 0x30) == 32 ? 1 : 0;
                        Object requesterSlot = composerImpl.rememberedValue();
                        Object empty = Composer.Companion.getEmpty();
                        if (indexChanged != 0 || requesterSlot == empty) {
                            FocusRequester requester;
                            if (index != 0 || (requester = this.initialState) == null) {
                                requester = new FocusRequester();
                            }
                            requesterSlot = requester;
                            composerImpl.updateRememberedValue(requesterSlot);
                        }
                        FocusRequester focusRequester = (FocusRequester) requesterSlot;
                        Integer key = index;
                        Map cache = this.stateCache;
                        // As in the movie poster variant, the current requester is stored under
                        // this index on every composition of the item.
                        cache.put(key, focusRequester);
                        boolean isHighlighted = this.highlighted;
                        Boolean highlightedKey = isHighlighted;
                        String source = sourceId;
                        boolean effectChanged = composerImpl.changed(source) | composerImpl.changedInstance(item) | composerImpl.changed(isHighlighted)
                                | composerImpl.changed(focusRequester);
                        Object effect = composerImpl.rememberedValue();
                        if (effectChanged || effect == empty) {
                            // Uses the same sourceId and highlighted keys as the movie variants,
                            // with 2 selecting the series behaviour.
                            effect = new ItemActionRetry(sourceId, item, this.highlighted, focusRequester, null, 2);
                            composerImpl.updateRememberedValue(effect);
                        }
                        EffectsKt.LaunchedEffect(source, highlightedKey, (Function2) effect, composerImpl, 0);
                        String imdbRating = item.getImdb_rating();
                        Double voteRating = null;
                        double rating = 0.0;
                        // Prefer a positive IMDb rating, else fall back to the vote average
                        ratingLookup: {
                            if (imdbRating != null) {
                                Double parsedImdb = StringsKt.toDoubleOrNull(StringsKt.replace(imdbRating, ",", ".", false));
                                if (parsedImdb != null) {
                                    if (!(parsedImdb.doubleValue() > 0.0)) {
                                        parsedImdb = null;
                                    }
                                    if (parsedImdb != null) {
                                        rating = parsedImdb;
                                        break ratingLookup;
                                    }
                                }
                            }
                            String voteAverage = item.getVote_average();
                            if (voteAverage != null) {
                                voteRating = StringsKt.toDoubleOrNull(StringsKt.replace(voteAverage, ",", ".", false));
                            }
                            if (voteRating != null) {
                                rating = voteRating;
                            }
                        }
                        // The 4K badge comes only from the presence of the series' 4K id; type and
                        // quality tags are not consulted.
                        boolean has4k = item.getJellyfin_id_4k() != null;
                        String posterUrl = item.getPoster_url();
                        String titleText = "";
                        if (posterUrl == null) {
                            posterUrl = item.getBackdrop_url();
                            if (posterUrl == null) {
                                posterUrl = "";
                            }
                        }
                        String title = item.getTitle();
                        if (title != null) {
                            titleText = title;
                        }
                        int itemCount = this.gridCells.size();
                        Modifier cardModifier = FocusRequesterModifierKt.focusRequester(Modifier.Companion, focusRequester);
                        boolean itemChanged = composerImpl.changedInstance(item);
                        Function2 clickCallback = this.onItemClick;
                        boolean callbackChanged = itemChanged | composerImpl.changed(clickCallback);
                        boolean focusChanged = (indexBits > 32 && composerImpl.changed(index) || (dirty & 0x30) == 32) | callbackChanged;
                        Object focusHandler = composerImpl.rememberedValue();
                        if (focusChanged || focusHandler == empty) {
                            // Built from the item, the click callback and the index, with no
                            // variant code.
                            focusHandler = new KeyNavigationHandler2(item, clickCallback, index);
                            composerImpl.updateRememberedValue(focusHandler);
                        }
                        Modifier focusModifier = FocusChangedModifierKt.onFocusChanged(cardModifier, (Function1) focusHandler);
                        NavHostController navigator = this.router;
                        boolean clickChanged = composerImpl.changedInstance(navigator) | composerImpl.changedInstance(item);
                        Object clickHandler = composerImpl.rememberedValue();
                        if (clickChanged || clickHandler == empty) {
                            // Action 0 navigates the controller to series_detail/<id>/false for
                            // this series.
                            clickHandler = new DeferredAction(0, navigator, item);
                            composerImpl.updateRememberedValue(clickHandler);
                        }
                        Function0 onClick = (Function0) clickHandler;
                        CoroutineScope coroutineScope = this.scope;
                        boolean scopeChanged = composerImpl.changedInstance(coroutineScope);
                        LazyListState listSettings = this.settings;
                        boolean scrollChanged = scopeChanged | composerImpl.changed(listSettings) | composerImpl.changedInstance(cache);
                        Object scrollHandler = composerImpl.rememberedValue();
                        if (scrollChanged || scrollHandler == empty) {
                            // The trailing 4 selects CastMemberFetcher's series behaviour.
                            scrollHandler = new CastMemberFetcher(coroutineScope, listSettings, cache, 4);
                            composerImpl.updateRememberedValue(scrollHandler);
                        }
                        Function1 onFocused = (Function1) scrollHandler;
                        // has4k fills the argument position that the movie poster variant fills
                        // with is4k; the next two positions, used there for 3D and cine, are
                        // false.
                        HomeSectionsKt.MediaPosterCard(posterUrl, titleText, stableKey, focusModifier, null, has4k, false, false, false, false,
                                rating, null, onClick, index, itemCount, onFocused, composerImpl, 0, itemBits << 9 & 0xe000, 6064);
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Lets a caller choose the variant; the parameter order differs from the first constructor, so
     * arguments must be matched by position with care.
     */
    public MediaItemContent(List items, Map stateCache, String sourceId, boolean highlighted, List gridCells, Function2 onItemClick,
            long stableKey, NavHostController router, CoroutineScope scope, LazyListState settings, FocusRequester initialState, int variant) {
        this.variant = variant;
        this.items = items;
        this.stateCache = stateCache;
        this.sourceId = sourceId;
        this.highlighted = highlighted;
        this.gridCells = gridCells;
        this.onItemClick = onItemClick;
        this.stableKey = stableKey;
        this.router = router;
        this.scope = scope;
        this.settings = settings;
        this.initialState = initialState;
    }
}
