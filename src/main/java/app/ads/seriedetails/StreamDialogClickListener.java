/*
 * Dialog item handler with two modes chosen by the mode field. Mode 0 treats owner as the episode
 * list adapter, items as stream sources and episode as an Episode, and sends the tapped source to
 * an external app, a host link loader or the adapter's own player. Any other mode treats owner as
 * a presenter holder, items as quality items and episode as a media source, and rebuilds the
 * player's intent extras around the chosen quality's link before refreshing the view.
 */
package app.ads.seriedetails;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import app.model.show.Episode;
import app.model.show.StreamSource;
import app.quality.QualityItem;
import app.ui.AccessDialogs;
import app.ui.Constants;
import com.applovin.impl.bx_2;
import com.applovin.impl.cx_2;
import com.seldelio.plus.R;
import com.seldelio.plus.ui.player.activities.SeldeLioMainPlayer;
import od.ConfigStore;
import controller.PlayerController;
import extras.IntentExtras;
import loader.AdDialogBuilder;
import sources.MediaSource;
import presenter.PlayerPresenter;
import presenter.PresenterHolder;

import java.util.ArrayList;
import java.util.List;

public final class StreamDialogClickListener implements DialogInterface.OnClickListener {

    /**
     * owner, items and episode are untyped, and their real types depend on mode. A mismatch fails
     * with ClassCastException at the first cast.
     */
    public final int mode;
    public final Object owner;
    public final List items;
    public final Object episode;

    public StreamDialogClickListener(Object owner, List items, Object episode, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.items = items;
        this.episode = episode;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        List itemList = items;

        // Only 0 has its own case. Every other value, such as 1 or 7, takes the default branch.
        switch (mode) {
            case 0: {
                Intent playBox;
                MediaListAdapter adapter = (MediaListAdapter) owner;
                int embed = ((StreamSource) itemList.get(which)).getEmbed();
                Context context = adapter.context;
                // An embed source (flag 1) is not played here and shows the no-stream-download
                // message instead.
                if (embed != 1) {
                    ConfigStore configStore = adapter.configStore;
                    int sourcePlayerMode = configStore.loadConfig().getSourcePlayerMode();
                    Episode episode = (Episode) this.episode;
                    // Both chains check external first and supported hosts second, and differ only
                    // in their fallback: playStreamDirect when the source player mode is 1,
                    // playStreamWithAd otherwise.
                    if (sourcePlayerMode == 1) {

                        if (((StreamSource) itemList.get(which)).getExternal() == 1) {
                            // External sources go to whichever app handles ACTION_VIEW for the
                            // link, and startActivity throws ActivityNotFoundException if none
                            // does.
                            playBox = new Intent(
                                    Intent.ACTION_VIEW, Uri.parse(
                                    ((StreamSource) itemList.get(which)).getLink()
                            )
                            );
                            context.startActivity(playBox);
                        } else if (((StreamSource) itemList.get(which)).getSupportedHosts() == 1) {

                            // A new builder replaces the adapter's previous one, so the adapter
                            // keeps only the latest loader.
                            adapter.adDialogBuilder = new AdDialogBuilder(context);

                            // Set up ads when an ads configuration is present
                            if (configStore.loadConfig().getAdsConfig() != null && !cx_2.e(configStore)) {
                                AdDialogBuilder.adsConfig = bx_2.d(configStore, adapter.adDialogBuilder);
                            }

                            // adsConfig and userAgent are static fields of AdDialogBuilder and are
                            // shared by every loader. When the condition above fails, the
                            // adsConfig stored by an earlier call is left in place.
                            AdDialogBuilder.userAgent = Constants.userAgent;
                            // The listener gets the adapter, episode, full source list and tapped
                            // index, and it is assigned before load so it receives the loader's
                            // results.
                            adapter.adDialogBuilder.listener = new QualityChooserCallback(adapter, episode, itemList, which);
                            adapter.adDialogBuilder.load(
                                    ((StreamSource) itemList.get(which)).getLink()
                            );

                        } else {
                            adapter.playStreamDirect(
                                    episode,
                                    ((StreamSource) itemList.get(which)).getLink(),
                                    (StreamSource) itemList.get(which)
                            );
                        }
                    } else if (((StreamSource) itemList.get(which)).getExternal() == 1) {
                        playBox = new Intent((Intent.ACTION_VIEW), Uri.parse(
                                ((StreamSource) itemList.get(which)).getLink()
                        ));
                        context.startActivity(playBox);
                    } else if (((StreamSource) itemList.get(which)).getSupportedHosts() == 1) {

                        adapter.adDialogBuilder = new AdDialogBuilder(context);

                        // Set up ads when an ads configuration is present
                        if (configStore.loadConfig().getAdsConfig() != null && !cx_2.e(configStore)) {
                            AdDialogBuilder.adsConfig = bx_2.d(configStore, adapter.adDialogBuilder);
                        }

                        AdDialogBuilder.userAgent = Constants.userAgent;
                        adapter.adDialogBuilder.listener = new QualityChooserCallback(adapter, episode, itemList, which);
                        adapter.adDialogBuilder.load(
                                ((StreamSource) itemList.get(which)).getLink()
                        );

                    } else { //Play with internal player

                        adapter.playStreamWithAd(
                                episode,
                                ((StreamSource) itemList.get(which)).getLink(),
                                (StreamSource) itemList.get(which)
                        );
                    }
                } else {
                    AccessDialogs.showMessage(
                            context,
                            context.getString(R.string.about_no_stream_download)
                    );
                }
                // Returning here keeps mode 0 from falling through into the default branch.
                return;
            }
            default: {
                // Every value below reads presenter.player again and casts it to
                // SeldeLioMainPlayer, and its controller to PlayerController.
                PresenterHolder holder = (PresenterHolder) owner;
                PlayerPresenter.PlayerPresenterCallbacks callbacks = holder.callbacks;
                // colons holds the controller's title, videositem its series title, idseries its
                // episode title, imgsrc its poster URL, and episodenumber its duration as text.
                String colons = ((PlayerController) ((SeldeLioMainPlayer) callbacks.presenter.player).getController()).getTitle();
                PlayerPresenter presenter = callbacks.presenter;
                String videositem = ((PlayerController) ((SeldeLioMainPlayer) presenter.player).getController()).getSeriesTitle();
                String idseries = ((PlayerController) ((SeldeLioMainPlayer) presenter.player).getController()).getEpisodeTitle();
                String imgsrc = ((PlayerController) ((SeldeLioMainPlayer) presenter.player).getController()).getPosterUrl();
                // The duration is turned into text with String.valueOf, so a duration of 5400
                // becomes "5400".
                String episodenumber = String.valueOf(((PlayerController) ((SeldeLioMainPlayer) presenter.player).getController()).getDuration());

                // Everything is copied from the current controller except two values: the link
                // comes from the chosen quality, and the source URL from the episode field. The
                // null arguments are passed as null. The cast to ArrayList means items must be an
                // ArrayList in this mode. The result is stored both in presenter.intentExtras and
                // on the player.
                IntentExtras intentExtras = presenter.intentExtras = IntentExtras.create(
                        colons,
                        videositem,
                        imgsrc,
                        idseries,
                        ((PlayerController) ((SeldeLioMainPlayer) presenter.player).getController()).getSourceId(),
                        ((QualityItem) ((ArrayList) itemList).get(which)).link,
                        episodenumber,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        ((PlayerController) ((SeldeLioMainPlayer) presenter.player).getController()).getHasRecap(),
                        ((MediaSource) episode).getSourceUrl(),
                        ((PlayerController) ((SeldeLioMainPlayer) presenter.player).getController()).getProgress(),
                        ((PlayerController) ((SeldeLioMainPlayer) presenter.player).getController()).getLanguage(),
                        ((PlayerController) ((SeldeLioMainPlayer) presenter.player).getController()).audioTracks.value,
                        ((PlayerController) ((SeldeLioMainPlayer) presenter.player).getController()).subtitleTracks.value,
                        ((PlayerController) ((SeldeLioMainPlayer) presenter.player).getController()).getEpisodeNumber(),
                        null,
                        ((PlayerController) ((SeldeLioMainPlayer) presenter.player).getController()).playbackState.value,
                        ((PlayerController) ((SeldeLioMainPlayer) presenter.player).getController()).getBufferedPosition(),
                        ((PlayerController) ((SeldeLioMainPlayer) presenter.player).getController()).getPlayerState(),
                        ((PlayerController) ((SeldeLioMainPlayer) presenter.player).getController()).playbackInfo.value
                );
                ((SeldeLioMainPlayer) presenter.player).setIntentExtras(intentExtras);
                // The view is refreshed only after the player holds the new extras.
                presenter.view.refresh();
                return;
            }
        }
    }
}
