package downloads;

import com.seldelio.plus.ui.downloadmanager.ui.main.DownloadItem;

/**
 * Actions on the downloads.
 */
public interface DownloadActions {

    /** A menu action (its item id) on a row of the download list. */
    interface Listener {
        void onAction(int itemId, DownloadItem item);
    }
}
