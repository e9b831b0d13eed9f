package app.mapping;

import com.example.jellyclient2025.api.BackendGenreStats;
import com.example.jellyclient2025.api.MovieItem;
import com.example.jellyclient2025.api.SeriesItem;

import java.util.Map;

import app.analytics.AnalyticsTracker;
import app.base.NoResult;
import kotlin.jvm.internal.Intrinsics;
import app.collections.ArrayUtils;
import app.coroutines.CombinedContext;
import app.coroutines.ContextElement;
import app.coroutines.ContextKey;
import app.coroutines.CoroutineElement;
import app.coroutines.ExecutionContext;
import app.coroutines.LocaleKeys;
import app.flow.ContextState;
import app.font.FontWeightValue;
import app.functions.PairFunction;
import app.geometry.ResultUtils;
import app.grid.GridItemScope;
import app.grid.GridSpan;
import app.grid.GridState;
import app.jobs.ScopeElement;
import app.lists.ListState;
import app.locale.LocaleListValue;
import app.saveable.MapSource;
import app.spans.SpanMath;
import app.state.StateSaver;
import app.style.Label;
import app.style.Tag;
import app.style.TagList;
import app.ui.color.ColorPalette;
import app.ui.color.ShadowValue;
import app.ui.render.RenderScope;
import app.unit.DurationValue;

/**
 * One PairFunction whose behaviour is chosen by variant. Any variant outside 0..28 falls to the
 * default branch.
 */
public final class ActionFactory implements PairFunction {

    public final int variant;

    public ActionFactory(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object result = obj;
        int i = this.variant;
        Integer count = null;
        Object obj3 = null;
        NoResult noResult = NoResult.INSTANCE;
        switch (i) {
            case 0: {
                RenderScope scope = (RenderScope) obj;
                return ((TextTag) obj2).value;
            }
            case 1: {
                // Each slot is positional: the index is the only link between a stored value and
                // its field. Reordering or inserting slots changes the meaning of every later one.
                Object[] values = new Object[14];
                RenderScope scope = (RenderScope) obj;
                TextStyleSpec textStyleSpec = (TextStyleSpec) obj2;
                long foreground = textStyleSpec.foreground.color();
                ColorPalette foregroundColor = new ColorPalette(foreground);
                ValueSaver colorSaver = StyleMapper.colorSaver;
                values[0] = StyleMapper.map(foregroundColor, colorSaver, scope);
                long fontSize = textStyleSpec.fontSize;
                DurationValue fontSizeValue = new DurationValue(fontSize);
                ValueSaver unitSaver = StyleMapper.unitSaver;
                values[1] = StyleMapper.map(fontSizeValue, unitSaver, scope);
                FontWeightValue fontWeight = textStyleSpec.fontWeight;
                FontWeightValue defaultWeight = FontWeightValue.DEFAULT;
                values[2] = StyleMapper.map(fontWeight, StyleMapper.fontWeightSaver, scope);
                values[3] = StyleMapper.map(textStyleSpec.fontStyle, StyleMapper.fontStyleSaver, scope);
                values[4] = StyleMapper.map(textStyleSpec.fontSynthesis, StyleMapper.fontSynthesisSaver, scope);
                // Slot 5 is always -1, and slot 6 holds fontFeatureSettings without a saver.
                values[5] = -1;
                values[6] = textStyleSpec.fontFeatureSettings;
                long letterSpacing = textStyleSpec.letterSpacing;
                values[7] = StyleMapper.map(new DurationValue(letterSpacing), unitSaver, scope);
                values[8] = StyleMapper.map(textStyleSpec.baselineShift, StyleMapper.baselineShiftSaver, scope);
                values[9] = StyleMapper.map(textStyleSpec.geometricTransform, StyleMapper.transformSaver, scope);
                LocaleListValue localeList = textStyleSpec.localeList;
                LocaleListValue currentLocales = LocaleListValue.CURRENT;
                values[10] = StyleMapper.map(localeList, StyleMapper.localeListSaver, scope);
                long background = textStyleSpec.background;
                values[11] = StyleMapper.map(new ColorPalette(background), colorSaver, scope);
                values[12] = StyleMapper.map(textStyleSpec.decoration, StyleMapper.decorationSaver, scope);
                ShadowValue shadow = textStyleSpec.shadow;
                ShadowValue noShadow = ShadowValue.NONE;
                values[13] = StyleMapper.map(shadow, StyleMapper.shadowSaver, scope);
                return ResultUtils.combine(values);
            }
            case 2: {
                Object[] values = new Object[4];
                RenderScope scope = (RenderScope) obj;
                LinkStyles linkStyles = (LinkStyles) obj2;
                TextStyleSpec style = linkStyles.style;
                StateSaver spanStyleSaver = StyleMapper.spanStyleSaver;
                // Order is style, focused, hovered, pressed, and all four share spanStyleSaver.
                values[0] = StyleMapper.map(style, spanStyleSaver, scope);
                values[1] = StyleMapper.map(linkStyles.focusedStyle, spanStyleSaver, scope);
                values[2] = StyleMapper.map(linkStyles.hoveredStyle, spanStyleSaver, scope);
                values[3] = StyleMapper.map(linkStyles.pressedStyle, spanStyleSaver, scope);
                return ResultUtils.combine(values);
            }
            case 3: {
                Object[] values = new Object[2];
                RenderScope scope = (RenderScope) obj;
                PlatformParagraphStyle platformParagraphStyle = (PlatformParagraphStyle) obj2;
                values[0] = platformParagraphStyle.includeFontPadding;
                StateSaver baseSaver = StyleMapper.baseSaver;
                int emojiSupportMatch = platformParagraphStyle.emojiSupportMatch;
                values[1] = StyleMapper.map(new LaunchedEffectBlock(emojiSupportMatch), KeyFactory.indexKey, scope);
                return ResultUtils.combine(values);
            }
            case 4: {
                RenderScope scope = (RenderScope) obj;
                return ((LaunchedEffectBlock) obj2).value;
            }
            case 5: {
                RenderScope scope = (RenderScope) obj;
                return ((Label) obj2).value;
            }
            case 6: {
                Object[] values = new Object[2];
                RenderScope scope = (RenderScope) obj;
                TagList tagList = (TagList) obj2;
                int kind = tagList.kind;
                values[0] = StyleMapper.map(new Tag(kind), KeyFactory.rangeKey, scope);
                values[1] = tagList.mode;
                return ResultUtils.combine(values);
            }
            case 7: {
                RenderScope scope = (RenderScope) obj;
                return ((Tag) obj2).value;
            }
            case 8: {
                ((Integer) obj).intValue();
                MovieItem movieItem = (MovieItem) obj2;
                Intrinsics.checkNotNullParameter(movieItem, "item");
                String id = movieItem.getJellyfin_id();
                // A missing id becomes "unknown" here. Cases 26, 27 and the default return it as
                // is, possibly null.
                return id == null ? "unknown" : id;
            }
            case 9: {
                ((Integer) obj).intValue();
                MovieItem movieItem = (MovieItem) obj2;
                Intrinsics.checkNotNullParameter(movieItem, "item");
                // String concatenation turns a null id into "hybrid_null" rather than failing.
                return "hybrid_" + movieItem.getJellyfin_id();
            }
            case 10: {
                ((Integer) obj).intValue();
                SeriesItem seriesItem = (SeriesItem) obj2;
                Intrinsics.checkNotNullParameter(seriesItem, "item");
                // The "series_" prefix keeps these keys apart from the "hybrid_" keys built from
                // movie ids.
                return "series_" + seriesItem.getJellyfin_id();
            }
            case 11: {
                int intValue = (Integer) obj;
                CoroutineElement coroutineElement = (CoroutineElement) obj2;
                // Counts elements: each one adds 1 to the accumulator, whatever the element is.
                return intValue + 1;
            }
            case 12: {
                String str = (String) obj;
                CoroutineElement coroutineElement = (CoroutineElement) obj2;
                Intrinsics.checkNotNullParameter(str, "acc");
                Intrinsics.checkNotNullParameter(coroutineElement, "element");
                // Joins element strings with ", " and puts no separator before the first one. ""
                // then a gives "a", and "a" then b gives "a, b".
                return str.length() == 0 ? coroutineElement.toString() : str + ", " + coroutineElement;
            }
            case 13: {
                ExecutionContext context = (ExecutionContext) obj;
                CoroutineElement coroutineElement = (CoroutineElement) obj2;
                ExecutionContext combined = coroutineElement;
                Intrinsics.checkNotNullParameter(context, "acc");
                Intrinsics.checkNotNullParameter(combined, "element");
                // Any earlier element with the same key is dropped first, so the new element
                // replaces it rather than duplicating it.
                ExecutionContext remaining = context.without(coroutineElement.getKey());
                LocaleKeys localeKeys = LocaleKeys.EMPTY;
                // If nothing else remains, the element alone is the result.
                if (remaining != localeKeys) {
                    ContextKey contextKey = ContextKey.INSTANCE;
                    // The element under ContextKey.INSTANCE is pulled out and re-wrapped
                    // outermost, so it always ends up at the outer end of the chain.
                    ContextElement contextElement = (ContextElement) remaining.find(contextKey);
                    if (contextElement == null) {
                        combined = new CombinedContext(coroutineElement, remaining);
                    } else {
                        ExecutionContext rest = remaining.without(contextKey);
                        if (rest == localeKeys) {
                            combined = new CombinedContext(contextElement, combined);
                        } else {
                            combined = new CombinedContext(contextElement, new CombinedContext(coroutineElement, rest));
                        }
                    }
                }
                return combined;
            }
            case 14: {
                CoroutineElement coroutineElement = (CoroutineElement) obj2;
                // Only ScopeElement elements touch the accumulator; others pass it through
                // unchanged.
                if (coroutineElement instanceof ScopeElement) {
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
                    // An Integer accumulator of 0 is replaced by the element itself. Otherwise the
                    // count goes up by one. A non-Integer accumulator counts as 1, so it becomes
                    // 2, and 3 becomes 4.
                    result = intValue == 0 ? coroutineElement : Integer.valueOf(intValue + 1);
                }
                return result;
            }
            case 15: {
                ScopeElement scopeElement = (ScopeElement) obj;
                CoroutineElement coroutineElement = (CoroutineElement) obj2;
                // Keeps the first ScopeElement found. A null accumulator stays null until a
                // ScopeElement arrives.
                if (scopeElement != null) {
                    obj3 = scopeElement;
                } else if (coroutineElement instanceof ScopeElement) {
                    obj3 = (ScopeElement) coroutineElement;
                }
                return obj3;
            }
            case 16: {
                ContextState contextState = (ContextState) obj;
                CoroutineElement coroutineElement = (CoroutineElement) obj2;
                // Returns the accumulator unchanged and ignores the element.
                return contextState;
            }
            case 17: {
                RenderScope scope = (RenderScope) obj;
                Integer[] integers = new Integer[2];
                ListState listState = (ListState) obj2;
                // Saved as [index, offset]. Whatever reads this list back depends on that order.
                integers[0] = listState.scrollPosition.index.getIntValue();
                integers[1] = listState.scrollPosition.offset.getIntValue();
                return ArrayUtils.asList(integers);
            }
            case 18: {
                String str = (String) obj;
                int intValue = (Integer) obj2;
                Intrinsics.checkNotNullParameter(str, "id");
                // The int argument goes first, then the screen name, the section name and the id.
                // Sections differ only in the name string.
                AnalyticsTracker.track(intValue, "HOME", "trending", str);
                return noResult;
            }
            case 19: {
                String str = (String) obj;
                int intValue = (Integer) obj2;
                Intrinsics.checkNotNullParameter(str, "newId");
                AnalyticsTracker.track(intValue, "HOME", "for_you", str);
                return noResult;
            }
            case 20: {
                String str = (String) obj;
                int intValue = (Integer) obj2;
                Intrinsics.checkNotNullParameter(str, "id");
                AnalyticsTracker.track(intValue, "HOME", "popular", str);
                return noResult;
            }
            case 21: {
                String str = (String) obj;
                int intValue = (Integer) obj2;
                Intrinsics.checkNotNullParameter(str, "id");
                AnalyticsTracker.track(intValue, "HOME", "series", str);
                return noResult;
            }
            case 22: {
                String str = (String) obj;
                int intValue = (Integer) obj2;
                Intrinsics.checkNotNullParameter(str, "id");
                AnalyticsTracker.track(intValue, "HOME", "cine", str);
                return noResult;
            }
            case 23: {
                GridItemScope gridItemScope = (GridItemScope) obj;
                ((Integer) obj2).intValue();
                // Every item gets a span of 1, whatever its index.
                long span = SpanMath.packSpan(1);
                return new GridSpan(span);
            }
            case 24: {
                RenderScope scope = (RenderScope) obj;
                Integer[] integers = new Integer[2];
                GridState gridState = (GridState) obj2;
                integers[0] = gridState.scrollPosition.index.getIntValue();
                integers[1] = gridState.scrollPosition.offset.getIntValue();
                return ArrayUtils.asList(integers);
            }
            case 25: {
                RenderScope scope = (RenderScope) obj;
                Map map = ((MapSource) obj2).getMap();
                // An empty map yields null, not an empty map. obj3 is still null on this path.
                return !map.isEmpty() ? map : obj3;
            }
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
            case 28: {
                ((Integer) obj).intValue();
                BackendGenreStats stats = (BackendGenreStats) obj2;
                Intrinsics.checkNotNullParameter(stats, "g");
                // Genre entries are keyed by getId, not by a Jellyfin id.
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
