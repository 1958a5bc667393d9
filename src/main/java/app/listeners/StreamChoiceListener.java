/*
 * Dispatches a click in a stream dialog by a mode chosen at construction, with the three Object
 * fields reinterpreted per mode. In mode 0 the fields hold episode callbacks, a Media and a
 * CastSession, and i selects a StreamSource from the first episode of the first season. The
 * source's embed flag, its supported-hosts flag, the cast session and the stream-source-dialog
 * setting are then checked in that order. Depending on them, the click opens the embed page, loads
 * the ad dialog, shows the chooser sheet, launches the player directly or casts. In the default
 * mode the fields hold an EpisodeQualityCallback, a QualityItem list and a LatestEpisodes, and i
 * selects a QualityItem instead.
 */
package app.listeners;

import app.ui.DialogDismissListener;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.applovin.impl.jy_2;
import com.applovin.impl.ny_2;
import com.applovin.impl.su_2;
import com.seldelio.plus.R;
import com.seldelio.plus.data.local.entity.Media;
import com.seldelio.plus.data.model.episode.LatestEpisodes;
import com.seldelio.plus.data.model.genres.Genre;
import com.seldelio.plus.ui.player.activities.SeldeLioMainPlayer;
import com.seldelio.plus.ui.player.activities.EmbedActivity;
import com.seldelio.plus.ui.seriedetails.EpisodeDetailsActivity;
import com.google.android.gms.cast.framework.CastSession;

import app.ads.seriedetails.EpisodeOptionClickListener;
import app.ads.seriedetails.EpisodeQualityCallback;
import app.ads.seriedetails.EpisodeStreamClickListener;
import app.model.show.Episode;
import app.model.show.StreamSource;
import app.playback.EpisodeFragment;
import app.quality.QualityItem;
import app.ui.AppUtils;
import app.ui.listeners2.ExternalPlayerClickListener;
import loader.AdDialogBuilder;
import sections.MediaSection;
import extras.IntentExtras;

import java.util.ArrayList;

public final class StreamChoiceListener implements DialogInterface.OnClickListener {
    public final int mode;
    /**
     * EpisodeFragment.EpisodeCallbacks in mode 0, EpisodeQualityCallback otherwise; a mismatch
     * with the mode fails with ClassCastException on click.
     */
    public final Object context;
    /**
     * A Media in mode 0, an ArrayList of QualityItem entries otherwise.
     */
    public final Object data;
    /**
     * A CastSession or null in mode 0, a LatestEpisodes otherwise.
     */
    public final Object session;

    /**
     * The parameter names follow mode 0; in the default mode the same slots take the callback, the
     * link list and the episode.
     */
    public StreamChoiceListener(Object episodeCallbacks, Object media, Object castSession, int mode) {
        this.mode = mode;
        this.context = episodeCallbacks;
        this.data = media;
        this.session = castSession;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.mode) {
            case 0: {
                EpisodeFragment.EpisodeCallbacks callbacks = (EpisodeFragment.EpisodeCallbacks) this.context;
                Media media = (Media) this.data;
                // Every lookup below reads seasons[0].episodes[0], so the item needs at least one
                // season with at least one episode, or get throws before any navigation.
                String seasonNumber = String.valueOf(((MediaSection) media.getSeasons().get(0)).getSeasonNumber());
                Integer episodeKey = su_2.b((Episode) ((MediaSection) media.getSeasons().get(0)).getEpisodes().get(0));
                String episodeName = ((Episode) ((MediaSection) media.getSeasons().get(0)).getEpisodes().get(0)).getName();
                String episodeId = String.valueOf(((Episode) ((MediaSection) media.getSeasons().get(0)).getEpisodes().get(0)).getId());
                String seasonName = ((MediaSection) media.getSeasons().get(0)).getSeasonName();
                String seasonName2 = ((MediaSection) media.getSeasons().get(0)).getSeasonName();
                String episodeId2 = String.valueOf(((Episode) ((MediaSection) media.getSeasons().get(0)).getEpisodes().get(0)).getId());
                String episodeImage = ((Episode) ((MediaSection) media.getSeasons().get(0)).getEpisodes().get(0)).getStillPath();
                // The title is shared by the ad-dialog callbacks, the sheet's built-in player
                // option and the direct-play extras.
                String title = android.support.v4.media.a_2.e("S0", seasonName, "E")
                        .append(((Episode) ((MediaSection) media.getSeasons().get(0)).getEpisodes().get(0)).getEpisodeNumber()).append(" : ")
                        .append(((Episode) ((MediaSection) media.getSeasons().get(0)).getEpisodes().get(0)).getName()).toString();
                String posterPath = media.getPosterPath();
                Integer skipStart = ((Episode) ((MediaSection) media.getSeasons().get(0)).getEpisodes().get(0)).getSkiprecapStartIn();
                Integer skipEnd = ((Episode) ((MediaSection) media.getSeasons().get(0)).getEpisodes().get(0)).getHasrecap();
                // The player's extras take ints: an absent recap value is passed as 0.
                if (skipStart == null) skipStart = 0;
                if (skipEnd == null) skipEnd = 0;
                // Float.parseFloat throws NumberFormatException for a non-numeric vote average and
                // NullPointerException for null, which ends the click before any branch runs.
                float parseFloat = Float.parseFloat(((Episode) ((MediaSection) media.getSeasons().get(0)).getEpisodes().get(0)).getVoteAverage());
                // Each genre overwrites the fragment's genre field, so the last genre in the list
                // is kept; with no genres the earlier value stays.
                for (Genre genre : media.getGenres()) {
                    callbacks.fragment.genre = genre.getName();
                }
                // The checks run in a fixed order, so embed 1 wins even for a host-supported
                // source or during casting. For example, embed 0 with supportedHosts 1 loads the
                // ad dialog whatever the cast session's state.
                if (((StreamSource) ((Episode) ((MediaSection) media.getSeasons().get(0)).getEpisodes().get(0)).getVideos().get(i)).getEmbed() == 1) {
                    // Embed sources open the raw link in EmbedActivity and skip the player extras
                    // entirely.
                    Intent intent = new Intent(callbacks.fragment.context, EmbedActivity.class);
                    intent.putExtra("link", ((StreamSource) ((Episode) ((MediaSection) media.getSeasons().get(0)).getEpisodes().get(0)).getVideos().get(i)).getLink());
                    callbacks.fragment.context.startActivity(intent);
                    return;
                } else if (((StreamSource) ((Episode) ((MediaSection) media.getSeasons().get(0)).getEpisodes().get(0)).getVideos().get(i)).getSupportedHosts() == 1) {
                    // The callbacks capture the session, the index and all the metadata. The
                    // builder's listener field is replaced before load() is called with the source
                    // link, so the shared builder no longer refers to any earlier listener.
                    EpisodeFragment.EpisodeCallbacks.EpisodeLoadCallbacks episodeLoadCallbacks = new EpisodeFragment.EpisodeCallbacks.EpisodeLoadCallbacks(callbacks, (CastSession) this.session, media, i, title, episodeImage, episodeKey, seasonName, episodeId2, seasonNumber, episodeName, seasonName2, episodeId, posterPath, skipStart, skipEnd, parseFloat);
                    AdDialogBuilder adDialogBuilder = callbacks.fragment.adDialogBuilder;
                    adDialogBuilder.listener = episodeLoadCallbacks;
                    adDialogBuilder.load(((StreamSource) ((Episode) ((MediaSection) media.getSeasons().get(0)).getEpisodes().get(0)).getVideos().get(i)).getLink());
                    return;
                } else if (((CastSession) this.session) == null || !((CastSession) this.session).isConnected()) {
                    // A setting of 1 shows the chooser sheet; any other value falls through to the
                    // direct-play block below.
                    if (callbacks.fragment.configStore.loadConfig().getStreamSourceDialog() == 1) {
                        Dialog dialog = new Dialog(callbacks.fragment.context);
                        WindowManager.LayoutParams layoutParams = androidx.activity.b_2.d(ny_2.c(dialog, 1, R.layout.dialog_bottom_stream, false), 0);
                        jy_2.b(dialog, layoutParams);
                        // Gravity 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, giving a full-size
                        // sheet anchored at the bottom.
                        layoutParams.gravity = 80;
                        layoutParams.width = -1;
                        layoutParams.height = -1;
                        LinearLayout vlc = (LinearLayout) dialog.findViewById(R.id.vlc);
                        LinearLayout mxPlayer = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
                        LinearLayout easyplexPlayer = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
                        LinearLayout webCast = (LinearLayout) dialog.findViewById(R.id.webCast);
                        // All four options get the same callbacks, media and index i, so each is
                        // tied to the clicked source; only the built-in option also gets the
                        // metadata.
                        ExternalPlayerClickListener externalPlayerClickListener = new ExternalPlayerClickListener(i, 1, callbacks, media, dialog);
                        vlc.setOnClickListener(externalPlayerClickListener);
                        ItemOptionClickListener itemOptionClickListener = new ItemOptionClickListener(callbacks, media, i, dialog, 1);
                        mxPlayer.setOnClickListener(itemOptionClickListener);
                        WebCastOptionClickListener webCastOptionClickListener = new WebCastOptionClickListener(callbacks, media, i, dialog);
                        webCast.setOnClickListener(webCastOptionClickListener);
                        PlayerLaunchClickListener3 playerLaunchClickListener3 = new PlayerLaunchClickListener3(callbacks, media, i, title, episodeImage, episodeKey, seasonName, episodeId2, seasonNumber, episodeName, seasonName2, episodeId, posterPath, skipStart, skipEnd, parseFloat, dialog);
                        easyplexPlayer.setOnClickListener(playerLaunchClickListener3);
                        dialog.show();
                        dialog.getWindow().setAttributes(layoutParams);
                        // Mode 2 dismisses like every other mode of DialogDismissListener.
                        DialogDismissListener dialogClickListener = new DialogDismissListener(dialog, 2);
                        dialog.findViewById(R.id.bt_close).setOnClickListener(dialogClickListener);
                        dialog.show();
                        dialog.getWindow().setAttributes(layoutParams);
                        return;
                    }
                    // Server, link, HLS and DRM values come from the StreamSource at i. The type
                    // is the literal anime, the premium flag comes from the Media, and the genre
                    // is whatever the loop above left on the fragment.
                    callbacks.fragment.mediaKey = IntentExtras.create(media.getId(), null, ((StreamSource) ((Episode) ((MediaSection) media.getSeasons().get(0)).getEpisodes().get(0)).getVideos().get(i)).getServer(), "anime", title, ((StreamSource) ((Episode) ((MediaSection) media.getSeasons().get(0)).getEpisodes().get(0)).getVideos().get(i)).getLink(), episodeImage, null, episodeKey, seasonName, episodeId2, seasonNumber, episodeName, seasonName2, null, episodeId, media.getPremium(), ((StreamSource) ((Episode) ((MediaSection) media.getSeasons().get(0)).getEpisodes().get(0)).getVideos().get(i)).getHls(), null, posterPath, skipStart, skipEnd, callbacks.fragment.genre, media.getName(), parseFloat, ((StreamSource) ((Episode) ((MediaSection) media.getSeasons().get(0)).getEpisodes().get(0)).getVideos().get(i)).getDrmUuid(), ((StreamSource) ((Episode) ((MediaSection) media.getSeasons().get(0)).getEpisodes().get(0)).getVideos().get(i)).getDrmLicenceUri(), ((StreamSource) ((Episode) ((MediaSection) media.getSeasons().get(0)).getEpisodes().get(0)).getVideos().get(i)).getDrm());
                    Intent intent2 = new Intent(callbacks.fragment.context, SeldeLioMainPlayer.class);
                    intent2.putExtra("easyplex_media_key", callbacks.fragment.mediaKey);
                    intent2.putExtra("movie", media);
                    callbacks.fragment.context.startActivity(intent2);
                    return;
                } else {
                    // Reached only with a connected session after neither embed nor supportedHosts
                    // was 1; it casts the source's own link with the first episode.
                    callbacks.startCastStream((Episode) ((MediaSection) media.getSeasons().get(0)).getEpisodes().get(0), (CastSession) this.session, ((StreamSource) ((Episode) ((MediaSection) media.getSeasons().get(0)).getEpisodes().get(0)).getVideos().get(i)).getLink(), media);
                    return;
                }
            }
            // Mode 1 (the player's track selection) is left out: its tracks.TrackSelectionHelper is
            // not in the repository, and nothing in the build opens that dialog.
//          // Mode 1 applies the track selection parameters through the helper. The clicked index
//          // is not used.
//          case 1: {
//              TrackSelectionHelper helper = (TrackSelectionHelper) this.data;
//              DelegatingListener listener = (DelegatingListener) this.session;
//              TrackSelectionHelper.applyParameters((TrackSelectionParameters) this.context, helper, listener);
//              return;
//          }
            // Any other mode: i indexes the QualityItem list, and the config's player mode decides
            // between the sheet and direct playback.
            default: {
                EpisodeQualityCallback episodeQualityCallback = (EpisodeQualityCallback) this.context;
                EpisodeDetailsActivity episodeDetailsActivity = episodeQualityCallback.activity;
                // Read from the activity's settings provider rather than the fragment config used
                // by mode 0; 1 shows the sheet.
                int playerMode = episodeDetailsActivity.settingsProvider.loadConfig().getStreamSourceDialog();
                ArrayList links = (ArrayList) this.data;
                LatestEpisodes latestEpisodes = (LatestEpisodes) this.session;
                if (playerMode == 1) {
                    Dialog dialog = new Dialog(episodeDetailsActivity);
                    // Feature 1 is Window.FEATURE_NO_TITLE; Android requires it to be requested
                    // before setContentView, so these two calls cannot swap.
                    dialog.requestWindowFeature(1);
                    dialog.setContentView(R.layout.dialog_bottom_stream);
                    // Not cancelable, so the back key does not close the sheet; the bt_close
                    // button set up below dismisses it.
                    dialog.setCancelable(false);
                    WindowManager.LayoutParams layoutParams = androidx.activity.b_2.d(dialog.getWindow(), 0);
                    jy_2.b(dialog, layoutParams);
                    // Gravity 80 is Gravity.BOTTOM, and -1 for both sizes is MATCH_PARENT.
                    layoutParams.gravity = 80;
                    layoutParams.width = -1;
                    layoutParams.height = -1;
                    LinearLayout vlc = (LinearLayout) dialog.findViewById(R.id.vlc);
                    LinearLayout mxPlayer = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
                    LinearLayout easyplexPlayer = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
                    LinearLayout webCast = (LinearLayout) dialog.findViewById(R.id.webCast);
                    OptionsClickListener optionsClickListener = new OptionsClickListener(episodeQualityCallback, links, i, latestEpisodes, dialog, 1);
                    vlc.setOnClickListener(optionsClickListener);
                    EpisodeStreamClickListener episodeStreamClickListener = new EpisodeStreamClickListener(i, dialog, latestEpisodes, links, episodeQualityCallback);
                    mxPlayer.setOnClickListener(episodeStreamClickListener);
                    // The lambda captures the effectively final i, links and latestEpisodes, hands
                    // the chosen link to AppUtils.openWebCaster and then closes the sheet.
                    webCast.setOnClickListener(v -> {
                        AppUtils.openWebCaster(episodeDetailsActivity, ((QualityItem) links.get(i)).link, latestEpisodes);
                        dialog.dismiss();
                    });
                    EpisodeOptionClickListener episodeOptionClickListener = new EpisodeOptionClickListener(i, dialog, latestEpisodes, links, episodeQualityCallback);
                    easyplexPlayer.setOnClickListener(episodeOptionClickListener);
                    dialog.show();
                    dialog.getWindow().setAttributes(layoutParams);
                    // Mode 3 dismisses like every other mode.
                    DialogDismissListener dialogDismissClickListener2 = new DialogDismissListener(dialog, 3);
                    dialog.findViewById(R.id.bt_close).setOnClickListener(dialogDismissClickListener2);
                    dialog.show();
                    dialog.getWindow().setAttributes(layoutParams);
                    return;
                }
                // Any setting other than 1 plays the chosen link in the details activity directly;
                // i must be within links.
                episodeDetailsActivity.playEpisode(latestEpisodes, ((QualityItem) links.get(i)).link);
                return;
            }
        }
    }
}
