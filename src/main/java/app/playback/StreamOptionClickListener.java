/*
 * Reacts to picking stream i from a cast source's first episode. It first copies that stream's
 * header and user agent into the shared Constants fields, then takes one path: an embed stream
 * opens EmbedActivity with the link, a supported-hosts stream shows an AdDialogBuilder whose
 * callback is a ClickContext for this choice, external player mode 1 shows a bottom sheet with
 * four player rows, and anything else plays the link through the adapter's openSourceLink. Because
 * Constants is shared, the values set here stay in effect for whatever reads them next.
 */
package app.playback;

import app.ui.DialogDismissListener;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.activity.b_2;

import com.applovin.impl.bx_2;
import com.applovin.impl.cx_2;
import com.applovin.impl.jy_2;
import com.applovin.impl.ny_2;
import com.seldelio.plus.R;
import com.seldelio.plus.data.local.entity.History;
import com.seldelio.plus.ui.player.activities.EmbedActivity;

import ads.AdDialogBuilder;
import app.listeners.MediaChoiceClickListener;
import app.listeners.HistoryPlayClickListener;
import app.ui.listeners2.MxPlayerClickListener;
import app.ui.Constants;
import app.model.show.Episode;
import app.model.show.StreamSource;
import cast.CastSource;
import od.ConfigStore;

/**
 * Handles the choice of a stream in the source list: opens embedded links, resolves
 * supported hosts, offers the external player sheet or plays the link directly.
 */
public final class StreamOptionClickListener implements DialogInterface.OnClickListener {

    public final EpisodeFragment.StreamListAdapter.SourceViewHolder holder;
    public final CastSource source;
    public final History history;

    public StreamOptionClickListener(EpisodeFragment.StreamListAdapter.SourceViewHolder holder, CastSource source, History history) {
        this.holder = holder;
        this.source = source;
        this.history = history;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Only a non-empty header replaces Constants.header. A null or empty one clears the value
        // from an earlier choice.
        if (((StreamSource) ((Episode) source.getEpisodes().get(0)).getVideos().get(i)).getHeader() != null
                && !((StreamSource) ((Episode) source.getEpisodes().get(0)).getVideos().get(i)).getHeader().isEmpty()) {
            Constants.header = ((StreamSource) ((Episode) source.getEpisodes().get(0)).getVideos().get(i)).getHeader();

        } else {
            Constants.header = null;
        }
        // The user agent follows the same rule: null or empty clears the previous shared value.
        if (((StreamSource) ((Episode) source.getEpisodes().get(0)).getVideos().get(i)).getUserAgent() != null
                && !((StreamSource) ((Episode) source.getEpisodes().get(0)).getVideos().get(i)).getUserAgent().isEmpty()) {
            Constants.userAgent = ((StreamSource) ((Episode) source.getEpisodes().get(0)).getVideos().get(i)).getUserAgent();

        } else {
            Constants.userAgent = null;
        }

        // Embed is checked first, so a stream flagged both embed and supported hosts only goes to
        // EmbedActivity.
        if (((StreamSource) ((Episode) source.getEpisodes().get(0)).getVideos().get(i)).getEmbed() == 1) {

            Intent intent = new Intent(holder.streamAdapter.fragment.activity, EmbedActivity.class);
            intent.putExtra("link", ((StreamSource) ((Episode) source.getEpisodes().get(0)).getVideos().get(i)).getLink());
            holder.streamAdapter.fragment.activity.startActivity(intent);
        } else if (((StreamSource) ((Episode) source.getEpisodes().get(0)).getVideos().get(i)).getSupportedHosts() == 1) {
            // A new builder replaces any earlier one on the fragment on every such choice, so its
            // callback belongs to this stream.
            holder.streamAdapter.fragment.adDialogBuilder = new AdDialogBuilder(holder.streamAdapter.fragment.activity);
            ConfigStore configStore = holder.streamAdapter.fragment.configStore;
            // The loader is assigned only when a loader key exists and cx_2.e returns false;
            // otherwise AdDialogBuilder.adLoader keeps whatever value it already had.
            if (configStore.loadConfig().getAdLoaderKey() != null && !cx_2.e(configStore)) {
                AdDialogBuilder.adLoader = bx_2.d(configStore, holder.streamAdapter.fragment.adDialogBuilder);
            }
            // adUrl is static, so it is shared by all builders and takes Constants.url as it
            // stands at this moment.
            AdDialogBuilder.adUrl = Constants.url;
            // The callback is assigned before show is called and carries the holder, source,
            // history and chosen index.
            holder.streamAdapter.fragment.adDialogBuilder.callback = new ClickContext(holder, source, history, i);
            holder.streamAdapter.fragment.adDialogBuilder.show(((StreamSource) ((Episode) source.getEpisodes().get(0)).getVideos().get(i)).getLink());
        } else if (holder.streamAdapter.fragment.configStore.loadConfig().getExternalPlayerMode() == 1) {
            Dialog dialog = new Dialog(holder.streamAdapter.fragment.activity);
            WindowManager.LayoutParams params = b_2.d(ny_2.c(dialog, 1, R.layout.dialog_bottom_stream, false), 0);
            jy_2.b(dialog, params);
            // Gravity 80 is Gravity.BOTTOM, and -1 is MATCH_PARENT for both width and height.
            params.gravity = 80;
            params.width = -1;
            params.height = -1;
            LinearLayout vlc = dialog.findViewById(R.id.vlc);
            LinearLayout mxPlayer = dialog.findViewById(R.id.mxPlayer);
            LinearLayout easyplexPlayer = dialog.findViewById(R.id.easyplexPlayer);
            LinearLayout webCast = dialog.findViewById(R.id.webCast);
            // The vlc and mxPlayer rows use different listener classes with mode values 2 and 1,
            // easyplexPlayer is the only row given history, and webCast uses
            // SourceActionClickListener.
            vlc.setOnClickListener(new MxPlayerClickListener(holder, source, i, dialog, 2));
            mxPlayer.setOnClickListener(new MediaChoiceClickListener(holder, source, i, dialog, 1));
            easyplexPlayer.setOnClickListener(new HistoryPlayClickListener(holder, source, history, i, dialog));
            webCast.setOnClickListener(new SourceActionClickListener(holder, source, i, dialog));
            // show and setAttributes run here and again after the close button is wired; the
            // second pair re-applies the same params to the window already shown.
            dialog.show();
            dialog.getWindow().setAttributes((WindowManager.LayoutParams) params);
            dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(dialog, 2));
            dialog.show();
            dialog.getWindow().setAttributes((WindowManager.LayoutParams) params);
        } else {
            // Direct path: the chosen index and history go to openSourceLink together with the
            // stream's link.
            EpisodeFragment.StreamListAdapter.openSourceLink(holder.streamAdapter, source, history, i,
                    ((StreamSource) ((Episode) source.getEpisodes().get(0)).getVideos().get(i)).getLink());
        }
    }

}
