package app.feed;

import kotlinx.coroutines.flow.MutableStateFlow;
import androidx.lifecycle.ViewModel;

import app.coroutine.StateFlowFactory;

import kotlin.jvm.internal.Intrinsics;
import text.StringExtensions;

import empty.EmptyValue;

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
        EmptyValue empty = EmptyValue.INSTANCE;
        this.allItems = StateFlowFactory.create(empty);
        this.visibleItems = StateFlowFactory.create(empty);
        this.isLoading = StateFlowFactory.create(Boolean.FALSE);
        this.errorMessage = StateFlowFactory.create(null);
        // Created but kept nowhere.
        StateFlowFactory.create(null);
    }

    /**
     * Blank, null or unparsable dates give LocalDateTime.MIN; the offset is dropped, so times from
     * different zones compare by local clock.
     */
    public static final LocalDateTime parseDateTime(DateSortViewModel dateSortViewModel, String str) {
        if (str == null || StringExtensions.isBlank(str)) {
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
