/*
 * One dialog listener serves two cases, chosen by kind. With kind 0, target is a
 * MovieDetailsFragment and item an Episode. Any other kind makes target a
 * QualitySelectionCallback2 and item a LatestEpisodes. For kind 0, the tapped StreamSource is
 * routed by its embed, external and supported-hosts flags and by the ads mode. It goes to an
 * outside viewer intent, an AdDialogBuilder link resolver, or one of the fragment's start methods.
 * Other kinds either open a bottom sheet of player buttons or download the tapped quality link
 * directly.
 */
package app.ui.listeners2;

import app.ui.DialogDismissListener;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.WindowManager;
import android.widget.LinearLayout;

import od.ConfigStore;
import app.hosts.AdDialogBuilder;
import app.listeners.EpisodeDownloadClickListener;
import app.listeners.EpisodeSourceController;
import app.listeners.QualityDownloadClickListener;
import app.listeners.QualityOptionClickListener;
import app.listeners.QualityPickClickListener;
import app.listeners.QualitySelectionCallback2;
import app.model.show.Episode;
import app.model.show.StreamSource;
import app.quality.QualityItem;
import app.ui.AccessDialogs;
import app.ui.Constants;
import com.applovin.impl.bx_2;
import com.applovin.impl.cx_2;
import com.applovin.impl.jy_2;
import com.applovin.impl.ny_2;
import com.seldelio.plus.R;
import com.seldelio.plus.data.model.episode.LatestEpisodes;

import java.util.ArrayList;
import java.util.List;

public final class StreamOptionClickListener implements DialogInterface.OnClickListener {
    public final Object target;
    public final List streams;
    public final Object item;
    /**
     * Decides how target and item are cast; a kind that does not match the objects passed makes
     * the casts throw ClassCastException.
     */
    public final int kind;

    public StreamOptionClickListener(Object target, List streams, Object item, int kind) {
        this.kind = kind;
        this.target = target;
        this.streams = streams;
        this.item = item;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (kind) {
            case 0:
                MovieDetailsFragment fragment = (MovieDetailsFragment) target;
                // Calling getClass on the fragment throws NullPointerException at once if target
                // is null.
                fragment.getClass();
                List streams = this.streams;
                int embed = ((StreamSource) streams.get(which)).getEmbed();
                Context context = fragment.context;
                // Sources with embed equal to 1 are refused with an information dialog; every
                // other value continues.
                if (embed != 1) {
                    ConfigStore configStore = fragment.configStore;
                    int adsMode = configStore.loadConfig().getAdsMode();
                    Episode episode = (Episode) this.item;
                    // The ads-mode-1 path and the other path make the same checks in the same
                    // order. They differ only in using StreamResolveCallback with startStream
                    // versus DirectStreamResolveCallback with startStreamDirect.
                    if (adsMode == 1) {
                        if (((StreamSource) streams.get(which)).getExternal() == 1) {
                            // ACTION_VIEW hands the raw link to whatever app handles the URI;
                            // startActivity throws ActivityNotFoundException if none does.
                            context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(((StreamSource) streams.get(which)).getLink())));
                            return;
                        } else if (((StreamSource) streams.get(which)).getSupportedHosts() == 1) {
                            // A fresh builder replaces any previous one on the fragment, so the
                            // listener set below belongs to this tap only.
                            fragment.adDialogBuilder = new AdDialogBuilder(context);
                            // sharedAdInfo is static and shared by every builder; it is set only
                            // when an ad id exists and the cx_2 check is false, otherwise the
                            // earlier value stays.
                            if (configStore.loadConfig().getAdId() != null && !cx_2.e(configStore)) {
                                AdDialogBuilder adDialogBuilder = fragment.adDialogBuilder;
                                AdDialogBuilder.sharedAdInfo = bx_2.d(configStore, adDialogBuilder);
                            }
                            // The static unit id is overwritten on every resolve.
                            AdDialogBuilder.adUnitId = Constants.adUnitId;
                            AdDialogBuilder adDialogBuilder2 = fragment.adDialogBuilder;
                            // The listener is set before show, so resolved links reach a callback
                            // that already holds the episode, list and tapped index.
                            adDialogBuilder2.listener = new StreamResolveCallback(fragment, episode, streams, which);
                            adDialogBuilder2.show(((StreamSource) streams.get(which)).getLink());
                            return;
                        } else {
                            // Links needing no host resolution skip the builder; the StreamSource
                            // is passed along with its link.
                            fragment.startStream(episode, ((StreamSource) streams.get(which)).getLink(), (StreamSource) streams.get(which));
                            return;
                        }
                    } else if (((StreamSource) streams.get(which)).getExternal() == 1) {
                        context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(((StreamSource) streams.get(which)).getLink())));
                        return;
                    } else if (((StreamSource) streams.get(which)).getSupportedHosts() == 1) {
                        // Same builder setup as the ads-mode-1 branch, but the callback leads to
                        // the direct start path.
                        fragment.adDialogBuilder = new AdDialogBuilder(context);
                        if (configStore.loadConfig().getAdId() != null && !cx_2.e(configStore)) {
                            AdDialogBuilder adDialogBuilder3 = fragment.adDialogBuilder;
                            AdDialogBuilder.sharedAdInfo = bx_2.d(configStore, adDialogBuilder3);
                        }
                        AdDialogBuilder.adUnitId = Constants.adUnitId;
                        AdDialogBuilder adDialogBuilder4 = fragment.adDialogBuilder;
                        adDialogBuilder4.listener = new DirectStreamResolveCallback(fragment, episode, streams, which);
                        adDialogBuilder4.show(((StreamSource) streams.get(which)).getLink());
                        return;
                    } else {
                        fragment.startStreamDirect(episode, ((StreamSource) streams.get(which)).getLink(), (StreamSource) streams.get(which));
                        return;
                    }
                } else {
                    // The user gets the message and nothing plays.
                    AccessDialogs.show(context, context.getString(R.string.about_no_stream_download));
                    return;
                }


            // Covers every kind other than 0.
            default:
                QualitySelectionCallback2 state = (QualitySelectionCallback2) target;
                EpisodeSourceController.EpisodeSourceHolder playerChoiceHolder = state.owner;
                // Player type 1 shows the chooser; any other value downloads at once.
                int playerType = playerChoiceHolder.controller.configStore.loadConfig().getPlayerType();

                // The list must really be an ArrayList, because the cast throws otherwise and the
                // button listeners take an ArrayList.
                ArrayList qualities = (ArrayList) this.streams;
                LatestEpisodes episode = (LatestEpisodes) item;

                if (playerType == 1) {
                    // Show the bottom sheet with the player options
                    Dialog dialog = new Dialog(playerChoiceHolder.controller.context);
                    WindowManager.LayoutParams layoutParams = androidx.activity.b_2.d(ny_2.c(dialog, 1, R.layout.dialog_bottom_stream, false), 0);
                    jy_2.b(dialog, layoutParams);
                    // 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the sheet sits at the bottom
                    // and fills the window.
                    layoutParams.gravity = 80;
                    layoutParams.width=-1;
                    layoutParams.height=-1;


                    LinearLayout vlc = dialog.findViewById(R.id.vlc);
                    LinearLayout mx = dialog.findViewById(R.id.mxPlayer);
                    LinearLayout easyplex = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
                    LinearLayout webcast = (LinearLayout) dialog.findViewById(R.id.webCast);

                    // Open VLC Player
                    vlc.setOnClickListener(new QualityOptionClickListener(which, dialog, episode,qualities, state));

                    // Open MX Player
                    mx.setOnClickListener(new EpisodeDownloadClickListener(which, dialog, episode,qualities,state));

                    // Open with webcast
                    webcast.setOnClickListener(new QualityPickClickListener(which, dialog, episode,qualities,state));

                    // Open with Easyplex
                    easyplex.setOnClickListener(new QualityDownloadClickListener(which, dialog, episode,qualities,state));

                    dialog.show();
                    dialog.getWindow().setAttributes(layoutParams);
                    // The close button is wired after the first show, once the content view
                    // exists.
                    dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(dialog, 1));
                    dialog.show();
                    dialog.getWindow().setAttributes(layoutParams);
                    return;
                }

                // Downloads the tapped quality with 0 as the first argument; for example which = 1
                // downloads qualities.get(1).link.
                playerChoiceHolder.downloadSource(0, episode, ((QualityItem) qualities.get(which)).link);
                return;

        }
    }

}
