/*
 * Handles a tap in a picker dialog, with mode deciding how the untyped holder, data and extra are
 * read. Mode 0 treats them as a QualityLoadCallback, a MediaSource and a list of QualityItem, and
 * downloads the link of the tapped quality. Any other mode treats them as an episode row holder, a
 * CastSource and a History. It takes the tapped StreamSource from the first episode's videos and
 * stores that source's header and user agent in Constants. It then opens the source as an embed
 * page, resolves it through AdDialogBuilder, offers a dialog to choose a player or plays it
 * directly. Objects of the wrong types for the mode fail with ClassCastException when the tap
 * happens.
 */
package app.ui.detail;

import app.ui.AppUtils;
import app.ui.DialogDismissListener;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.applovin.impl.bx_2;
import com.applovin.impl.cx_2;
import com.applovin.impl.jy_2;
import com.applovin.impl.ny_2;
import com.seldelio.plus.R;
import com.seldelio.plus.data.local.entity.History;
import com.seldelio.plus.ui.player.activities.EmbedActivity;

import java.util.ArrayList;

import loader.AdDialogBuilder;
import timber.log.Timber;
import sources.MediaSource;
import app.playback.EpisodeFragment;
import app.playback.EpisodeFragment.StreamListAdapter;
import app.playback.EpisodeFragment.StreamListAdapter.EpisodeFragmentHolder;
import app.playback.EpisodeClickListener2;
import app.playback.MediaSourceCallback;
import app.playback.ResultClickListener;
import app.quality.QualityItem;
import app.ads.seriedetails.StreamFallbackClickListener;
import app.ads.seriedetails.StreamOptionClickListener;
import app.model.show.Episode;
import app.model.show.StreamSource;
import cast.CastSource;
import app.ui.Constants;

public final class StreamPickerListener implements DialogInterface.OnClickListener {

    /**
     * 0 selects the download path; every other value selects playback.
     */
    public final int mode;
    public final Object holder;
    public final Object data;
    public final Object extra;

    /**
     * The argument order is holder, data, extra, mode; QualityLoadCallback, for example, passes
     * itself, the source, the qualities and 0.
     */
    public StreamPickerListener(Object holder, Object data, Object extra, int mode) {
        this.mode = mode;
        this.holder = holder;
        this.data = data;
        this.extra = extra;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (mode) {
            case 0:
                downloadQuality(i);
                break;
            default:
                playStream(i);
        }
    }

    private void playStream(int position) {
        EpisodeFragmentHolder mHoldder = (EpisodeFragmentHolder) holder;
        // Every lookup below follows castSource.getEpisodes().get(0).getVideos().get(position), so
        // the dialog must list the first episode's videos in the same order.
        CastSource castSource = (CastSource) data;

        // Only a non-null, non-empty value replaces the global header. Otherwise the header from
        // an earlier stream is cleared. The user agent below works the same way.
        if (((StreamSource) ((Episode) castSource.getEpisodes().get(0)).getVideos().get(position)).getHeader() != null && !((StreamSource) ((Episode) castSource.getEpisodes().get(0)).getVideos().get(position)).getHeader().isEmpty()) {
            Constants.header = ((StreamSource) ((Episode) castSource.getEpisodes().get(0)).getVideos().get(position)).getHeader();
        } else {
            Constants.header = null;
        }
        if (((StreamSource) ((Episode) castSource.getEpisodes().get(0)).getVideos().get(position)).getUserAgent() != null && !((StreamSource) ((Episode) castSource.getEpisodes().get(0)).getVideos().get(position)).getUserAgent().isEmpty()) {
            Constants.userAgent = ((StreamSource) ((Episode) castSource.getEpisodes().get(0)).getVideos().get(position)).getUserAgent();
        } else {
            Constants.userAgent = null;
        }
        // Embed is checked before supported hosts, so a source with both flags at 1 opens in
        // EmbedActivity. Example: embed 0 and supported_hosts 1 go to the resolver.
        if (((StreamSource) ((Episode) castSource.getEpisodes().get(0)).getVideos().get(position)).getEmbed() == 1) {
            openEmbed(((StreamSource) ((Episode) castSource.getEpisodes().get(0)).getVideos().get(position)).getLink());
        } else if (((StreamSource) ((Episode) castSource.getEpisodes().get(0)).getVideos().get(position)).getSupportedHosts() == 1) {
            // Every such tap replaces the fragment's previous AdDialogBuilder with a fresh one.
            mHoldder.adapter.fragment.adBuilder = new AdDialogBuilder(mHoldder.adapter.fragment.context);
            // The host key goes to the resolver only when the setting is there and not empty.
            if ((mHoldder.adapter.fragment.configStore.loadConfig().getHxfileApiKey() != null) && !cx_2.e(mHoldder.adapter.fragment.configStore)) {
                AdDialogBuilder.adConfig = bx_2.d(mHoldder.adapter.fragment.configStore, mHoldder.adapter.fragment.adBuilder);
            }
            // The resolver's shared key is set before load().
            AdDialogBuilder.apiKey = Constants.adUnitId;
            // The listener is set before load(), so resolved sources reach MediaSourceCallback
            // with this position and history.
            mHoldder.adapter.fragment.adBuilder.listener = new MediaSourceCallback(mHoldder, castSource, (History) extra, position);
            mHoldder.adapter.fragment.adBuilder.load(((StreamSource) ((Episode) castSource.getEpisodes().get(0)).getVideos().get(position)).getLink());
        } else {
            // With the stream source dialog setting at 1 the user picks a player; any other value
            // plays the link straight away through AppUtils.playEpisode.
            if ((mHoldder.adapter.fragment.configStore.loadConfig().getStreamSourceDialog()) == 1) {
                EpisodeFragment fragment = mHoldder.adapter.fragment;
                Dialog d = new Dialog(fragment.context);
                WindowManager.LayoutParams v = androidx.activity.b_2.d(ny_2.c(d, 1, R.layout.dialog_bottom_stream, false), 0);
                jy_2.b(d, v);
                v.gravity = Gravity.BOTTOM;
                v.width = WindowManager.LayoutParams.MATCH_PARENT;
                v.height = WindowManager.LayoutParams.MATCH_PARENT;
                LinearLayout vlc = (LinearLayout) d.findViewById(R.id.vlc);
                LinearLayout mx = (LinearLayout) d.findViewById(R.id.mxPlayer);
                LinearLayout fplex = (LinearLayout) d.findViewById(R.id.easyplexPlayer);
                LinearLayout web = (LinearLayout) d.findViewById(R.id.webCast);
                // Each player option gets its own listener carrying the same holder, source,
                // position and dialog.
                vlc.setOnClickListener(new StreamOptionClickListener(mHoldder, castSource, position, d, 1));
                mx.setOnClickListener(new StreamFallbackClickListener(mHoldder, castSource, position, d, 1));
                web.setOnClickListener(new ResultClickListener(mHoldder, castSource, position, d));
                fplex.setOnClickListener(new EpisodeClickListener2(mHoldder, castSource, (History) extra, position, d));
                d.show();
                d.getWindow().setAttributes(v);
                d.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(d, 1));
                d.show();
                d.getWindow().setAttributes(v);
            } else {
                // Plays the tapped link and passes the first episode along with it.
                AppUtils.playEpisode(mHoldder.adapter.fragment.activity, ((StreamSource) ((Episode) castSource.getEpisodes().get(0)).getVideos().get(position)).getLink(), (Episode) castSource.getEpisodes().get(0));
            }
        }
    }

    /**
     * Starts EmbedActivity from the fragment's context with the link as the "link" extra.
     */
    private void openEmbed(String link) {
        EpisodeFragmentHolder mHoldder = (EpisodeFragmentHolder) holder;
        Intent mIntent = new Intent(mHoldder.adapter.fragment.context, EmbedActivity.class);
        mIntent.putExtra("link", link);
        mHoldder.adapter.fragment.context.startActivity(mIntent);
    }

    /**
     * The index matches the dialog rows that QualityLoadCallback built from this same list, and
     * the download runs on the view holder reached as owner.owner.
     */
    private void downloadQuality(int position) {
        QualityLoadCallback owner = (QualityLoadCallback) holder;
        MediaSource quality = (MediaSource) data;
        DownloadsListAdapter.ViewHolder downloadHandler = owner.owner;
        ArrayList<QualityItem> qualityItems = (ArrayList<QualityItem>) extra;
        downloadHandler.startDownload(quality, qualityItems.get(position).link);
        // Logs the chosen link with Timber after the download has been started.
        Timber.d(qualityItems.get(position).link);
    }

}
