/*
 * Pairs a column name with an ASC or DESC direction to describe one sort order. The column is a
 * plain string that users such as DownloadItemComparator resolve to a concrete column.
 */
package app.sorting;

public class BaseSorting {

    public enum SortDirection {
        ASC,
        DESC;
        /**
         * Matches case-insensitively, so "desc" and "DESC" both give DESC. Null or unknown text
         * never matches and falls back to ASC instead of throwing.
         */
        public static SortDirection fromValue(String string) {
            SortDirection[] listOfSortDirections = SortDirection.class.getEnumConstants();
            SortDirection result = SortDirection.ASC;
            for (SortDirection currentSortDirection : listOfSortDirections) {
                if (currentSortDirection.toString().equalsIgnoreCase(string)) {
                    result = currentSortDirection;
                    break;
                }
            }
            return result;
        }
    }

    public final String columnName;
    public final SortDirection direction;

    public BaseSorting(String str, SortDirection sortDirection) {
        this.direction = sortDirection;
        this.columnName = str;
    }

    @Override
    public final String toString() {
        StringBuilder w = new StringBuilder("BaseSorting{direction=");
        w.append(this.direction);
        w.append(", columnName='");
        return android.support.v4.media.a_2.b(w, this.columnName, "'}");
    }

}
