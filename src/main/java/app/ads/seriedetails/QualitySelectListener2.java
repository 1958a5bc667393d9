/*
 * Handles the choice in the quality picker built by QualityCallback. If the activity has a
 * connected Cast session, the picked link goes to the subscriber's queue popup. Otherwise the
 * activity's stream-source-dialog setting decides between starting playback at once and showing a
 * non-cancelable bottom sheet of player choices. Each button on that sheet gets a listener with
 * the same owner, source data, list and picked index.
 */
package app.ads.seriedetails;

import app.ui.DialogDismissListener;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.applovin.impl.jy_2;
import com.seldelio.plus.R;
import com.seldelio.plus.data.local.entity.History;
import com.seldelio.plus.data.local.entity.Media;
import com.seldelio.plus.ui.seriedetails.SerieDetailsActivity;
import com.google.android.gms.cast.framework.Session;

import cast.CastSource;
import app.quality.QualityItem;
import app.listeners.DialogActionClickListener2;
import app.listeners.OptionsClickListener;

import java.util.ArrayList;

public final class QualitySelectListener2 implements DialogInterface.OnClickListener {
    public final QualityCallback owner;
    public final CastSource detailsData;
    public final ArrayList sources;
    public final History history;
    public final Media media;

    public QualitySelectListener2(QualityCallback owner, CastSource detailsData, ArrayList sources, History history, Media media) {
        this.owner = owner;
        this.detailsData = detailsData;
        this.sources = sources;
        this.history = history;
        this.media = media;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        QualityCallback selector = this.owner;
        MediaQueueSubscriber queue = selector.owner;
        // The session is the activity's stored castSession field, not a fresh lookup from
        // CastContext as in the episode pickers.
        Session session = queue.activity.castSession;
        CastSource details = this.detailsData;
        ArrayList sourceList = this.sources;
        if (session == null || !session.isConnected()) {
            SerieDetailsActivity activity = queue.activity;
            int player = activity.settingsProvider.loadConfig().getStreamSourceDialog();
            History historyRef = this.history;
            Media mediaRef = this.media;
            // Any setting value other than 1 means play immediately with the chosen quality link.
            if (player != 1) {
                SerieDetailsActivity.startPlaybackWithSource(activity, ((QualityItem) sourceList.get(which)).link, historyRef, details, mediaRef);
                return;
            }
            Dialog dialog = new Dialog(activity);
            // Feature 1 is Window.FEATURE_NO_TITLE, which the platform requires to be requested
            // before setContentView.
            dialog.requestWindowFeature(1);
            dialog.setContentView(R.layout.dialog_bottom_stream);
            // Because the dialog is not cancelable, back presses and outside taps do not close it;
            // bt_close is wired below to DialogDismissListener for that.
            dialog.setCancelable(false);
            WindowManager.LayoutParams params = androidx.activity.b_2.d(dialog.getWindow(), 0);
            // The params then get bottom gravity (80 is Gravity.BOTTOM) and match-parent width and
            // height (-1).
            jy_2.b(dialog, params);
            ((WindowManager.LayoutParams) params).gravity = 80;
            ((WindowManager.LayoutParams) params).width = -1;
            ((WindowManager.LayoutParams) params).height = -1;
            View findViewById = dialog.findViewById(R.id.vlc);
            View findViewById2 = dialog.findViewById(R.id.mxPlayer);
            View findViewById3 = dialog.findViewById(R.id.easyplexPlayer);
            // These locals only rename the captured values that are passed to the four player
            // listeners.
            QualityCallback ownerRef = selector;
            CastSource detailsRef = details;
            ArrayList listRef = sourceList;
            Dialog dialogRef = dialog;
            ((LinearLayout) dialog.findViewById(R.id.webCast)).setOnClickListener(new DialogActionClickListener2(ownerRef, detailsRef, listRef, which, dialogRef));
            findViewById.setOnClickListener(new OptionsClickListener(ownerRef, detailsRef, listRef, which, dialogRef));
            findViewById2.setOnClickListener(new EpisodeStreamClickListener(ownerRef, detailsRef, listRef, which, dialogRef));
            // The easyplexPlayer button uses QualityClickListener2, which also carries history and
            // media for startPlaybackWithSource.
            findViewById3.setOnClickListener(new QualityClickListener2(ownerRef, sourceList, which, historyRef, details, mediaRef, dialog));
            dialog.show();
            dialog.getWindow().setAttributes(params);
            // DialogDismissListener is built with mode 5 here, where the episode sheets use mode
            // 1.
            dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(dialog, 5));
            dialog.show();
            dialog.getWindow().setAttributes(params);
            return;
        }
        // With a connected session, showQueuePopup2 gets the source data and the picked link
        // instead of any local player.
        queue.showQueuePopup2(details, ((QualityItem) sourceList.get(which)).link);
    }
}
