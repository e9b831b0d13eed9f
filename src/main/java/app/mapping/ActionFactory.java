/*
 * Implements one two-argument function whose branch is picked by the variant number fixed at
 * construction; no other state is kept, so calls are independent and can repeat in any order.
 * Several branches turn Compose text styles, link styles, paragraph options, list and grid scroll
 * positions and a saveable registry into lists or plain values for state saving, nesting other
 * savers through the given SaverScope. Cases 11 to 16 are fold steps over coroutine context
 * elements, taking the accumulator first and the element second. The rest build string keys from
 * movie, series and genre items, report home-screen items to AnalyticsTracker, or give grid item
 * spans.
 */
package app.mapping;

import com.example.jellyclient2025.api.BackendGenreStats;
import com.example.jellyclient2025.api.MovieItem;
import com.example.jellyclient2025.api.SeriesItem;

import java.util.Map;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope;
import androidx.compose.foundation.lazy.grid.LazyGridSpanKt;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.runtime.saveable.SaveableStateRegistry;
import androidx.compose.runtime.saveable.Saver;
import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.Shadow;
import androidx.compose.ui.text.SaversKt;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.TextLinkStyles;
import androidx.compose.ui.text.UrlAnnotation;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.intl.LocaleList;
import androidx.compose.ui.text.style.BaselineShift;
import androidx.compose.ui.text.style.TextDecoration;
import androidx.compose.ui.text.style.TextGeometricTransform;
import androidx.compose.ui.unit.TextUnit;
import app.analytics.AnalyticsTracker;
import app.grid.GridSpan;
import app.style.Label;
import app.style.Tag;
import app.style.TagList;
import app.unit.DurationValue;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.CombinedContext;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.ThreadContextElement;

/**
 * One Function2 whose behaviour is chosen by variant. Any variant outside 0..28 falls to the
 * default branch.
 */
public final class ActionFactory implements Function2 {

    /**
     * Chooses the branch of invoke; it is set once in the constructor and never changed, so one
     * instance always does the same thing.
     */
    public final int variant;

    public ActionFactory(int i) {
        this.variant = i;
    }

    /**
     * Both arguments arrive untyped and each branch casts them to the types it expects, so a wrong
     * argument type fails with ClassCastException inside the chosen branch.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // result starts as the first argument so that case 14 can hand the accumulator back
        // untouched; count and obj3 stay null unless a branch sets them, and cases 15 and 25
        // return obj3 as their null result.
        Object result = obj;
        int i = this.variant;
        Integer count = null;
        Object obj3 = null;
        Unit noResult = Unit.INSTANCE;
        switch (i) {
            // Saves a UrlAnnotation as just its URL string; the scope is cast but not used.
            case 0: {
                SaverScope scope = (SaverScope) obj;
                return ((UrlAnnotation) obj2).getUrl();
            }
            // Saves a SpanStyle as a 14-slot list in which only the position identifies each
            // property: foreground color, font size, weight, style, synthesis, slot 5, font
            // feature settings, letter spacing, baseline shift, geometric transform, locale list,
            // background, decoration and shadow.
            case 1: {
                Object[] values = new Object[14];
                SaverScope scope = (SaverScope) obj;
                SpanStyle textStyleSpec = (SpanStyle) obj2;
                long foreground = TextStyleSpec.color(textStyleSpec);
                Color foregroundColor = x1.v_2.create(foreground);
                // The Color saver is fetched once and reused for the background in slot 11, just
                // as the TextUnit saver is reused for letter spacing in slot 7.
                Saver colorSaver = SaversKt.getSaver(Color.Companion);
                values[0] = SaversKt.save(foregroundColor, colorSaver, scope);
                long fontSize = TextStyleSpec.fontSize(textStyleSpec);
                TextUnit fontSizeValue = DurationValue.create(fontSize);
                Saver unitSaver = SaversKt.getSaver(TextUnit.Companion);
                values[1] = SaversKt.save(fontSizeValue, unitSaver, scope);
                FontWeight fontWeight = textStyleSpec.getFontWeight();
                values[2] = SaversKt.save(fontWeight, SaversKt.getSaver(FontWeight.Companion), scope);
                values[3] = SaversKt.save(TextStyleSpec.fontStyle(textStyleSpec), SaversKt.getFontStyleSaver(), scope);
                values[4] = SaversKt.save(TextStyleSpec.fontSynthesis(textStyleSpec), SaversKt.getFontSynthesisSaver(), scope);
                values[5] = -1;
                // Font feature settings go into the list as they are, with no saver.
                values[6] = textStyleSpec.getFontFeatureSettings();
                long letterSpacing = TextStyleSpec.letterSpacing(textStyleSpec);
                values[7] = SaversKt.save(DurationValue.create(letterSpacing), unitSaver, scope);
                values[8] = SaversKt.save(TextStyleSpec.baselineShift(textStyleSpec), SaversKt.getSaver(BaselineShift.Companion), scope);
                values[9] = SaversKt.save(textStyleSpec.getTextGeometricTransform(), SaversKt.getSaver(TextGeometricTransform.Companion), scope);
                LocaleList localeList = textStyleSpec.getLocaleList();
                values[10] = SaversKt.save(localeList, SaversKt.getSaver(LocaleList.Companion), scope);
                long background = TextStyleSpec.background(textStyleSpec);
                values[11] = SaversKt.save(x1.v_2.create(background), colorSaver, scope);
                values[12] = SaversKt.save(textStyleSpec.getTextDecoration(), SaversKt.getSaver(TextDecoration.Companion), scope);
                Shadow shadow = textStyleSpec.getShadow();
                values[13] = SaversKt.save(shadow, SaversKt.getSaver(Shadow.Companion), scope);
                return CollectionsKt.arrayListOf(values);
            }
            // Saves TextLinkStyles as four SpanStyle entries in the order style, focused, hovered,
            // pressed, all through the same span style saver.
            case 2: {
                Object[] values = new Object[4];
                SaverScope scope = (SaverScope) obj;
                TextLinkStyles linkStyles = (TextLinkStyles) obj2;
                SpanStyle style = linkStyles.getStyle();
                Saver spanStyleSaver = SaversKt.getSpanStyleSaver();
                values[0] = SaversKt.save(style, spanStyleSaver, scope);
                values[1] = SaversKt.save(linkStyles.getFocusedStyle(), spanStyleSaver, scope);
                values[2] = SaversKt.save(linkStyles.getHoveredStyle(), spanStyleSaver, scope);
                values[3] = SaversKt.save(linkStyles.getPressedStyle(), spanStyleSaver, scope);
                return CollectionsKt.arrayListOf(values);
            }
            // Saves a PlatformParagraphStyle as [includeFontPadding, saved emoji match]; the int
            // is wrapped in LaunchedEffectBlock so it can go through KeyFactory.indexKey.
            case 3: {
                Object[] values = new Object[2];
                SaverScope scope = (SaverScope) obj;
                PlatformParagraphStyle platformParagraphStyle = (PlatformParagraphStyle) obj2;
                values[0] = platformParagraphStyle.includeFontPadding;
                int emojiSupportMatch = platformParagraphStyle.emojiSupportMatch;
                values[1] = SaversKt.save(new LaunchedEffectBlock(emojiSupportMatch), KeyFactory.indexKey, scope);
                return CollectionsKt.arrayListOf(values);
            }
            // Cases 4, 5 and 7 unwrap a single-value holder and return its value field as the
            // saved form.
            case 4: {
                SaverScope scope = (SaverScope) obj;
                return ((LaunchedEffectBlock) obj2).value;
            }
            case 5: {
                SaverScope scope = (SaverScope) obj;
                return ((Label) obj2).value;
            }
            // Saves a TagList as [kind wrapped in Tag and saved through KeyFactory.rangeKey, mode
            // as it is].
            case 6: {
                Object[] values = new Object[2];
                SaverScope scope = (SaverScope) obj;
                TagList tagList = (TagList) obj2;
                int kind = tagList.kind;
                values[0] = SaversKt.save(new Tag(kind), KeyFactory.rangeKey, scope);
                values[1] = tagList.mode;
                return CollectionsKt.arrayListOf(values);
            }
            case 7: {
                SaverScope scope = (SaverScope) obj;
                return ((Tag) obj2).value;
            }
            // Item key is the Jellyfin id, or "unknown" when the id is null. The index argument is
            // only unboxed, so a null or non-Integer index still throws.
            case 8: {
                ((Integer) obj).intValue();
                MovieItem movieItem = (MovieItem) obj2;
                Intrinsics.checkNotNullParameter(movieItem, "item");
                String id = movieItem.getJellyfin_id();
                return id == null ? "unknown" : id;
            }
            // Key is the id prefixed with "hybrid_", so id "abc" gives "hybrid_abc"; Java string
            // concatenation turns a null id into "hybrid_null".
            case 9: {
                ((Integer) obj).intValue();
                MovieItem movieItem = (MovieItem) obj2;
                Intrinsics.checkNotNullParameter(movieItem, "item");
                return "hybrid_" + movieItem.getJellyfin_id();
            }
            // Same pattern with the "series_" prefix for a SeriesItem, so these keys never equal
            // the "hybrid_" keys of case 9.
            case 10: {
                ((Integer) obj).intValue();
                SeriesItem seriesItem = (SeriesItem) obj2;
                Intrinsics.checkNotNullParameter(seriesItem, "item");
                return "series_" + seriesItem.getJellyfin_id();
            }
            // Fold step that counts context elements: the element is ignored and the accumulator
            // grows by one, so folding three elements from 0 gives 3.
            case 11: {
                int intValue = (Integer) obj;
                CoroutineContext.Element coroutineElement = (CoroutineContext.Element) obj2;
                return intValue + 1;
            }
            // Fold step building a comma-separated description: "" plus element A gives "A", then
            // "A" plus B gives "A, B"; the empty check keeps a leading separator out.
            case 12: {
                String str = (String) obj;
                CoroutineContext.Element coroutineElement = (CoroutineContext.Element) obj2;
                Intrinsics.checkNotNullParameter(str, "acc");
                Intrinsics.checkNotNullParameter(coroutineElement, "element");
                return str.length() == 0 ? coroutineElement.toString() : str + ", " + coroutineElement;
            }
            // Fold step that adds an element to an accumulated context. Any element with the same
            // key is removed first, so the new one replaces it; if nothing else remains, the
            // element alone is returned.
            case 13: {
                CoroutineContext context = (CoroutineContext) obj;
                CoroutineContext.Element coroutineElement = (CoroutineContext.Element) obj2;
                CoroutineContext combined = coroutineElement;
                Intrinsics.checkNotNullParameter(context, "acc");
                Intrinsics.checkNotNullParameter(combined, "element");
                CoroutineContext remaining = context.minusKey(coroutineElement.getKey());
                EmptyCoroutineContext localeKeys = EmptyCoroutineContext.INSTANCE;
                if (remaining != localeKeys) {
                    ContinuationInterceptor.Key contextKey = ContinuationInterceptor.Key;
                    // The element under ContinuationInterceptor.Key is pulled out and re-wrapped
                    // outermost, so it always ends up at the outer end of the chain.
                    ContinuationInterceptor contextElement = (ContinuationInterceptor) remaining.get(contextKey);
                    // With no interceptor present, the element is simply appended after the
                    // remaining context.
                    if (contextElement == null) {
                        combined = new CombinedContext(remaining, coroutineElement);
                    } else {
                        CoroutineContext rest = remaining.minusKey(contextKey);
                        // If the interceptor was the only thing left, the result is the element
                        // followed by the interceptor; otherwise it is rest, element, interceptor.
                        if (rest == localeKeys) {
                            combined = new CombinedContext(combined, contextElement);
                        } else {
                            combined = new CombinedContext(new CombinedContext(rest, coroutineElement), contextElement);
                        }
                    }
                }
                return combined;
            }
            // Counts thread context elements. With an Integer accumulator n, each
            // ThreadContextElement gives n + 1, except n = 0, which returns that element itself; a
            // non-Integer accumulator counts as 1. Starting from 0, three such elements give the
            // first element, then 2, then 3.
            case 14: {
                CoroutineContext.Element coroutineElement = (CoroutineContext.Element) obj2;
                // Only ThreadContextElement elements touch the accumulator; others pass it through
                // unchanged.
                if (coroutineElement instanceof ThreadContextElement) {
                    if (obj instanceof Integer) {
                        count = (Integer) obj;
                        obj3 = count;
                    }
                    int intValue;
                    if (obj3 != null) {
                        intValue = count;
                    } else {
                        intValue = 1;
                    }
                    result = intValue == 0 ? coroutineElement : Integer.valueOf(intValue + 1);
                }
                return result;
            }
            // Finds the first ThreadContextElement. The accumulator is cast to
            // ThreadContextElement, so it must be null or such an element, and once it is
            // non-null, later elements are ignored.
            case 15: {
                ThreadContextElement scopeElement = (ThreadContextElement) obj;
                CoroutineContext.Element coroutineElement = (CoroutineContext.Element) obj2;
                // Keeps the first ThreadContextElement found. A null accumulator stays null until a
                // ThreadContextElement arrives.
                if (scopeElement != null) {
                    obj3 = scopeElement;
                } else if (coroutineElement instanceof ThreadContextElement) {
                    obj3 = (ThreadContextElement) coroutineElement;
                }
                return obj3;
            }
            // Fold step that leaves the accumulated state as it is for every element.
            case 16: {
                Object contextState = obj;
                CoroutineContext.Element coroutineElement = (CoroutineContext.Element) obj2;
                return contextState;
            }
            // Saves a LazyListState as [first visible item index, scroll offset within that item].
            case 17: {
                SaverScope scope = (SaverScope) obj;
                Integer[] integers = new Integer[2];
                LazyListState listState = (LazyListState) obj2;
                integers[0] = listState.getFirstVisibleItemIndex();
                integers[1] = listState.getFirstVisibleItemScrollOffset();
                return ArraysKt.asList(integers);
            }
            // Cases 18 to 22 differ only in the section tag passed to AnalyticsTracker.remember
            // along with the index, the screen tag "HOME" and the item id; each returns Unit.
            case 18: {
                String str = (String) obj;
                int intValue = (Integer) obj2;
                Intrinsics.checkNotNullParameter(str, "id");
                AnalyticsTracker.remember(intValue, "HOME", "trending", str);
                return noResult;
            }
            case 19: {
                String str = (String) obj;
                int intValue = (Integer) obj2;
                Intrinsics.checkNotNullParameter(str, "newId");
                AnalyticsTracker.remember(intValue, "HOME", "for_you", str);
                return noResult;
            }
            case 20: {
                String str = (String) obj;
                int intValue = (Integer) obj2;
                Intrinsics.checkNotNullParameter(str, "id");
                AnalyticsTracker.remember(intValue, "HOME", "popular", str);
                return noResult;
            }
            case 21: {
                String str = (String) obj;
                int intValue = (Integer) obj2;
                Intrinsics.checkNotNullParameter(str, "id");
                AnalyticsTracker.remember(intValue, "HOME", "series", str);
                return noResult;
            }
            case 22: {
                String str = (String) obj;
                int intValue = (Integer) obj2;
                Intrinsics.checkNotNullParameter(str, "id");
                AnalyticsTracker.remember(intValue, "HOME", "cine", str);
                return noResult;
            }
            // Every grid item spans one cell, whatever its index.
            case 23: {
                LazyGridItemSpanScope gridItemScope = (LazyGridItemSpanScope) obj;
                ((Integer) obj2).intValue();
                long span = LazyGridSpanKt.GridItemSpan(1);
                return GridSpan.create(span);
            }
            // Same two-value scroll snapshot as case 17, here for a LazyGridState.
            case 24: {
                SaverScope scope = (SaverScope) obj;
                Integer[] integers = new Integer[2];
                LazyGridState gridState = (LazyGridState) obj2;
                integers[0] = gridState.getFirstVisibleItemIndex();
                integers[1] = gridState.getFirstVisibleItemScrollOffset();
                return ArraysKt.asList(integers);
            }
            // Returns the registry's performSave map, or null instead of an empty map.
            case 25: {
                SaverScope scope = (SaverScope) obj;
                Map map = ((SaveableStateRegistry) obj2).performSave();
                return !map.isEmpty() ? map : obj3;
            }
            // Cases 26 to 28 and the default return the raw id with no fallback or prefix, so a
            // null id comes back as null.
            case 26: {
                ((Integer) obj).intValue();
                MovieItem movieItem = (MovieItem) obj2;
                Intrinsics.checkNotNullParameter(movieItem, "movie");
                return movieItem.getJellyfin_id();
            }
            case 27: {
                ((Integer) obj).intValue();
                MovieItem movieItem = (MovieItem) obj2;
                Intrinsics.checkNotNullParameter(movieItem, "movie");
                return movieItem.getJellyfin_id();
            }
            // Genre key is the stats object's id; the index is only unboxed.
            case 28: {
                ((Integer) obj).intValue();
                BackendGenreStats stats = (BackendGenreStats) obj2;
                Intrinsics.checkNotNullParameter(stats, "g");
                return stats.getId();
            }
            default: {
                ((Integer) obj).intValue();
                MovieItem movieItem = (MovieItem) obj2;
                Intrinsics.checkNotNullParameter(movieItem, "item");
                return movieItem.getJellyfin_id();
            }
        }
    }
}
