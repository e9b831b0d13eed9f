/*
 * Orders SeriesItem objects by their parsed creation date, using DateSortViewModel.parseDateTime,
 * for use in a list sort.
 */
package app.feed;

import kotlin.comparisons.ComparisonsKt;

import com.example.jellyclient2025.api.SeriesItem;

import java.util.Comparator;

public final class SeriesDateComparator implements Comparator {
    public final int sortOrder;
    public final DateSortViewModel viewModel;

    public SeriesDateComparator(DateSortViewModel dateSortViewModel, int sortOrder) {
        this.sortOrder = sortOrder;
        this.viewModel = dateSortViewModel;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        // Each branch compares the second item's date with the first's, which puts newer series
        // first; missing or unparsable dates become LocalDateTime.MIN and go last. Kotlin's
        // compareValues orders the two non-null values by compareTo.
        switch (this.sortOrder) {
            case 0: {
                String dateCreated = ((SeriesItem) obj2).getDate_created();
                DateSortViewModel dateSortViewModel = this.viewModel;
                return ComparisonsKt.compareValues(DateSortViewModel.parseDateTime(dateSortViewModel, dateCreated), DateSortViewModel.parseDateTime(dateSortViewModel, ((SeriesItem) obj).getDate_created()));
            }
            default: {
                String dateCreated = ((SeriesItem) obj2).getDate_created();
                DateSortViewModel dateSortViewModel = this.viewModel;
                return ComparisonsKt.compareValues(DateSortViewModel.parseDateTime(dateSortViewModel, dateCreated), DateSortViewModel.parseDateTime(dateSortViewModel, ((SeriesItem) obj).getDate_created()));
            }
        }
    }
}
