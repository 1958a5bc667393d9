/*
 * Orders download items by resolving the sorting's column name to a DownloadSorting column on
 * every comparison, then delegating to that column's compare with the stored direction.
 */
package app.sorting;

import androidx.annotation.NonNull;

import com.seldelio.plus.ui.downloadmanager.ui.main.DownloadItem;

import java.util.Comparator;

public final class DownloadItemComparator implements Comparator {

    public final DownloadSorting sorting;

    public DownloadItemComparator(@NonNull DownloadSorting downloadSorting) {
        this.sorting = downloadSorting;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        BaseSorting sorting = this.sorting;
        DownloadSorting.SortColumn fromValue = DownloadSorting.SortColumn.fromValue(sorting.columnName);
        return fromValue.compare(
                (DownloadItem) obj,
                (DownloadItem) obj2,
                sorting.direction);
    }
}
