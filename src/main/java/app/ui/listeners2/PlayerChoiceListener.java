/*
 * Handles the choice of a stream from a dialog list, where the chosen index points into the first
 * episode's videos in the given cast source. A stream whose supported-hosts value is 1 is resolved
 * through AdDialogBuilder, with AnimeUrlFallbackCallback as its listener. Otherwise, when the
 * stream-player setting is 1, a bottom sheet offers three player entries. In every other case,
 * AnimeDetailsActivity.startPlayer runs directly with the history, source and media.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import loader.AdDialogBuilder;
import app.model.show.Episode;
import app.model.show.StreamSource;
import app.ui.StreamingDialogClickListener2;
import com.applovin.impl.jy_2;
import com.seldelio.plus.R;
import com.seldelio.plus.data.local.entity.History;
import com.seldelio.plus.data.local.entity.Media;
import com.seldelio.plus.ui.animes.AnimeDetailsActivity;
import com.seldelio.plus.ui.animes.AnimeDetailsActivity.PlaybackSourceObserver;
import com.seldelio.plus.ui.animes.AnimeUrlFallbackCallback;
import com.seldelio.plus.ui.streaming.StreamingHistoryClickListener;
import cast.CastSource;

public final class PlayerChoiceListener
implements DialogInterface.OnClickListener {
    public final PlaybackSourceObserver holder;
    public final CastSource streams;
    public final History history;
    public final Media media;

    public PlayerChoiceListener(History history, Media media, PlaybackSourceObserver playbackSourceObserver, CastSource castSource) {
        this.holder = playbackSourceObserver;
        this.streams = castSource;
        this.history = history;
        this.media = media;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int n) {
        // n is the tapped row and indexes the first episode's video list. An empty episode list,
        // or an index past the end of the videos, throws here.
        int n2 = ((StreamSource)((Episode)this.streams.getEpisodes().get(0)).getVideos().get(n)).getSupportedHosts();
        AnimeDetailsActivity activity = this.holder.activity;
        if (n2 == 1) {
            AdDialogBuilder adDialogBuilder = new AdDialogBuilder(activity);
            adDialogBuilder.listener = new AnimeUrlFallbackCallback(this.holder, this.streams);
            // The link of the same stream is loaded, and the callback receives the holder and the
            // whole source.
            adDialogBuilder.load(((StreamSource)((Episode)this.streams.getEpisodes().get(0)).getVideos().get(n)).getLink());
        } else if (activity.settingsProvider.loadConfig().getStreamPlayer() == 1) {
            Dialog dialog = new Dialog(activity);
            dialog.requestWindowFeature(1);
            dialog.setContentView(R.layout.dialog_bottom_stream);
            // Because the dialog is not cancelable, back and outside taps are ignored and the
            // close button is the way out.
            dialog.setCancelable(false);
            WindowManager.LayoutParams layoutParams = androidx.activity.b_2.d(dialog.getWindow(), 0);
            jy_2.b(dialog, layoutParams);
            // Bottom gravity (80) with MATCH_PARENT (-1) width and height makes the sheet fill the
            // window.
            layoutParams.gravity = 80;
            layoutParams.width = -1;
            layoutParams.height = -1;
            View view = (LinearLayout)dialog.findViewById(R.id.vlc);
            View view2 = (LinearLayout)dialog.findViewById(R.id.mxPlayer);
            View view3 = (LinearLayout)dialog.findViewById(R.id.easyplexPlayer);
            // The first two entries receive the stream index n and the dialog, so they act on that
            // exact stream. The third entry receives history, source and media instead.
            view.setOnClickListener(new VlcPlayerClickListener(this.holder, this.streams, n, dialog));
            view2.setOnClickListener(new MxPlayerClickListener(this.holder, this.streams, n, dialog, 0));
            view3.setOnClickListener(new StreamingHistoryClickListener(this.holder, this.history, this.streams, this.media, dialog));
            dialog.show();
            dialog.getWindow().setAttributes(layoutParams);
            dialog.findViewById(R.id.bt_close).setOnClickListener(new StreamingDialogClickListener2(dialog, 2));
            dialog.show();
            dialog.getWindow().setAttributes(layoutParams);
        } else {
            AnimeDetailsActivity.startPlayer(activity, this.history, this.streams, this.media);
        }
    }
}
