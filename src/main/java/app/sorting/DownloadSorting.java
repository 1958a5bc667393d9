package app.sorting;

import com.seldelio.plus.ui.downloadmanager.ui.main.DownloadItem;

/**
 * How the download list is ordered: a column of DownloadItem and a direction.
 */
public class DownloadSorting extends BaseSorting {

    public enum SortColumn {
        none,
        name,
        size;

        /** Matching ignores case; a null or unknown name gives none, which keeps the order. */
        public static SortColumn fromValue(String value) {
            for (SortColumn column : values()) {
                if (column.toString().equalsIgnoreCase(value)) {
                    return column;
                }
            }
            return none;
        }

        public int compare(DownloadItem item1, DownloadItem item2, SortDirection direction) {
            int result;
            switch (this) {
                case name:
                    result = item1.info.title.compareToIgnoreCase(item2.info.title);
                    break;
                case size:
                    result = Long.compare(item1.info.totalBytes, item2.info.totalBytes);
                    break;
                default:
                    return 0;
            }
            return direction == SortDirection.ASC ? result : -result;
        }
    }

    public DownloadSorting(SortColumn column, SortDirection direction) {
        super(column.toString(), direction);
    }
}
