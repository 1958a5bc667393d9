package app.ui.actions;

import com.seldelio.plus.ui.downloadmanager.ui.main.DownloadItem;

/**
 * Callbacks that the download list's rows hand their clicks to.
 */
public final class ActionHost {

    private ActionHost() {
    }

    /** Told which download a row's button was pressed on. */
    public interface DownloadListener {
        void onDownload(DownloadItem item);
    }
}
