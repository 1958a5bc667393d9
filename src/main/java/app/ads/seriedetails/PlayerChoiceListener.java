/*
 * Responds to a choice in a quality list dialog, where the clicked index selects a QualityItem
 * link from sources. When the activity has a connected cast session, the link goes to the
 * controller's queue popup. Otherwise the stream-player setting decides. A value of 1 opens a
 * full-screen bottom dialog offering web cast, two external players and the in-app player, each
 * wired to a listener holding the same index, history and dialog. Any other value starts in-app
 * playback at once through the activity's static method.
 */
package app.ads.seriedetails;

import app.ui.DialogDismissListener;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import cast.CastSource;
import app.listeners.ExternalPlayerClickListener;
import app.listeners.OptionClickListener;
import app.quality.QualityItem;

import com.applovin.impl.jy_2;
import com.seldelio.plus.R;
import com.seldelio.plus.data.local.entity.History;
import com.seldelio.plus.data.local.entity.Media;
import com.seldelio.plus.ui.seriedetails.SerieDetailsActivity;
import com.google.android.gms.cast.framework.Session;

import java.util.ArrayList;

public final class PlayerChoiceListener implements DialogInterface.OnClickListener {
    public final PlayerSelector host;
    public final CastSource cast;
    public final ArrayList sources;
    public final History history;
    public final Media media;

    public PlayerChoiceListener(PlayerSelector host, CastSource cast, ArrayList sources, History history, Media media) {
        this.host = host;
        this.cast = cast;
        this.sources = sources;
        this.history = history;
        this.media = media;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int index) {
        PlayerSelector playerSelector = this.host;
        MediaQueueSubscriber castController = playerSelector.host;
        Session session = castController.activity.castSession;
        CastSource cast = this.cast;
        ArrayList sources = this.sources;
        // The session is null when no cast session exists. Checking isConnected as well skips a
        // session object that is no longer connected.
        if (session != null && session.isConnected())  {
            castController.showQueuePopup2(cast, ((QualityItem) sources.get(index)).link);
        } else {
            SerieDetailsActivity activity = castController.activity;
            int playerChoice = activity.settingsProvider.loadConfig().getStreamPlayer();
            History history = this.history;
            Media media = this.media;
            if (playerChoice == 1) {
                final Dialog dialog = new Dialog(activity);
                dialog.requestWindowFeature(1);
                dialog.setContentView(R.layout.dialog_bottom_stream);
                // The dialog can't be cancelled, so back presses and outside taps are ignored and
                // bt_close is the way to close it.
                dialog.setCancelable(false);

                //initializing dialog components
                View closeView = dialog.findViewById(R.id.bt_close);
                // These ids must exist in dialog_bottom_stream. findViewById returns null for a
                // missing id, and setting a listener on it would then throw.
                LinearLayout vlcView = dialog.findViewById(R.id.vlc);
                LinearLayout mxPlayerView = dialog.findViewById(R.id.mxPlayer);
                LinearLayout easyplexView = dialog.findViewById(R.id.easyplexPlayer);
                LinearLayout chromecastView = dialog.findViewById(R.id.webCast);

                WindowManager.LayoutParams lp = androidx.activity.b_2.d(dialog.getWindow(), 0);
                jy_2.b(dialog, lp);

                //configuring dialog position
                lp.gravity = Gravity.BOTTOM;

                //rendering full dialog
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                lp.height = WindowManager.LayoutParams.MATCH_PARENT;

                // Every option listener gets the same index into sources, so each player opens the
                // quality the user just picked.
                OptionClickListener optionListener = new OptionClickListener(playerSelector, cast, sources, index, dialog);
                chromecastView.setOnClickListener(optionListener);
                ExternalPlayerClickListener vlcPlayerClickListener =
                        new ExternalPlayerClickListener(playerSelector, sources, index, history, dialog, 1);
                vlcView.setOnClickListener(vlcPlayerClickListener);

                ExternalPlayerClickListener2 mxPlayerClickListener =
                        new ExternalPlayerClickListener2(playerSelector, sources, index, history, dialog);
                mxPlayerView.setOnClickListener(mxPlayerClickListener);

                CastSessionClickListener castSessionClickListener =
                        new CastSessionClickListener(playerSelector, sources, index, history, cast, media, dialog);
                easyplexView.setOnClickListener(castSessionClickListener);

                //change dialog position
                dialog.show();
                dialog.getWindow().setAttributes(lp);

                closeView.setOnClickListener(new DialogDismissListener(dialog, 3));
                //showing the whole player choices
                dialog.show();
                dialog.getWindow().setAttributes(lp);
            } else {
                // When the choice dialog is not used, the chosen link is played in the app
                // directly, with the same history, cast source and media.
                SerieDetailsActivity.startPlaybackWithSource(activity, ((QualityItem) sources.get(index)).link, history, cast, media);
            }
        }
    }
}
