package moviedetailsui;

import android.view.View;

import app.ui.AccessDialogs;

import com.applovin.impl.tu_2;
import com.seldelio.plus.R;
import com.seldelio.plus.data.local.entity.Media;
import com.seldelio.plus.ui.moviedetails.MovieDetailsActivity;

/**
 * A click listener whose kind picks the screen (R8 merged them). Kind 0 is the movie screen's
 * download button: with downloads off (enable_download 0) it says so, with downloads kept for
 * subscribers (download_premuim_only 1) an account without a plan is refused, otherwise the sheet
 * of download sources opens.
 */
public final class DownloadClickListener implements View.OnClickListener {
    public final int kind;
    public final MovieDetailsActivity activity;
    public final Media media;

    public DownloadClickListener(int kind, MovieDetailsActivity activity, Media media) {
        this.kind = kind;
        this.activity = activity;
        this.media = media;
    }

    @Override
    public void onClick(View view) {
        if (activity.appConfig.loadConfig().getEnableDownload() == 0) {
            AccessDialogs.show(activity, activity.getString(R.string.download_disabled));
        } else if (activity.appConfig.loadConfig().getDownloadPremuimOnly() == 1 && tu_2.b(activity.userSession) != 1) {
            AccessDialogs.showPremiumRequired(activity);
        } else {
            activity.showDownloadsDialog(media);
        }
    }
}
