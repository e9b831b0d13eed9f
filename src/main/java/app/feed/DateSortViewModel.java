/*
 * Holds an item list, its visible subset, and loading and error flows for a date-sorted screen,
 * all starting empty, false or null. It also owns the date parser that SeriesDateComparator calls
 * to order series by creation date.
 */
package app.feed;

import kotlin.text.StringsKt;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import androidx.lifecycle.ViewModel;


import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;
import java.util.List;

import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.format.DateTimeParseException;

public final class DateSortViewModel extends ViewModel {
    public boolean hasLoaded;
    public final MutableStateFlow allItems;
    public final MutableStateFlow visibleItems;
    public final MutableStateFlow isLoading;
    public final MutableStateFlow errorMessage;

    public DateSortViewModel() {
        List empty = CollectionsKt.emptyList();
        this.allItems = StateFlowKt.MutableStateFlow(empty);
        this.visibleItems = StateFlowKt.MutableStateFlow(empty);
        this.isLoading = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        this.errorMessage = StateFlowKt.MutableStateFlow(null);
        StateFlowKt.MutableStateFlow(null);
    }

    /**
     * Parses an ISO-8601 timestamp with an offset and keeps only its local wall-clock part,
     * dropping the offset, so two timestamps are compared by clock reading, not by instant. Null,
     * blank or unparsable text yields LocalDateTime.MIN, which sorts before any real date.
     */
    public static final LocalDateTime parseDateTime(DateSortViewModel dateSortViewModel, String str) {
        if (str == null || StringsKt.isBlank(str)) {
            LocalDateTime MIN = LocalDateTime.MIN;
            Intrinsics.checkNotNullExpressionValue(MIN, "MIN");
            return MIN;
        }
        try {
            LocalDateTime localDateTime = OffsetDateTime.parse(str).toLocalDateTime();
            Intrinsics.checkNotNull(localDateTime);
            return localDateTime;
        } catch (DateTimeParseException ignored) {
            LocalDateTime min = LocalDateTime.MIN;
            Intrinsics.checkNotNull(min);
            return min;
        }
    }
}
