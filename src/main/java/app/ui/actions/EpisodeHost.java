package app.ui.actions;

import com.seldelio.plus.data.local.entity.Download;

/**
 * A holder that starts the download chosen in a sheet (DialogActionClickListener's mode 0): the
 * download entry and the link or label the sheet passes on.
 */
public interface EpisodeHost {
    void handleDownload(Download download, String target);
}
