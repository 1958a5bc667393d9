/*
 * Backs two clickable actions with one class; the constructor used picks the mode. Mode 0 sends a
 * Download's URL to an external app with a header bundle and a store fallback, then hides the
 * dialog. Mode 1 applies a chosen subtitle in the built-in player. Tracks of type 1 are downloaded
 * to a subs.zip file and followed up after a delay. Other tracks rebuild IntentExtras from the
 * PlayerController and restart through playMedia, then store the subtitle URL. The untyped fields
 * are cast back according to mode.
 */
package app.ui.actions;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Toast;

import com.applovin.impl.ex_2;
import com.seldelio.plus.R;
import com.seldelio.plus.data.local.entity.Download;
import com.seldelio.plus.ui.player.activities.SeldeLioMainPlayer;
import com.seldelio.plus.ui.viewmodels.SubtitleDownloadCallback;

import app.player.PlayerHelper;
import app.player.controller.PlayerController;
import app.player.model.IntentExtras;
import app.subtitles.SubtitleTrack;
import app.ui.AppUtils;
import app.ui.SubtitleDownloadTask;

public final class PlayerActionClickListener
        implements View.OnClickListener
{
    /**
     * 0 for the external-app action and 1 for the subtitle action; any other value makes onClick
     * return at once, though neither constructor sets one.
     */
    public final int mode;
    /**
     * In mode 0 the fields hold an EpisodeHost, a Download, a Context and a Dialog. In mode 1 they
     * hold a PlayerHelper.Listener, a SubtitleTrack, a subtitle URL string and a path string.
     */
    public final Object owner;
    public final Object item;
    public final String url;
    public final Object context;
    public final Object value;

    public PlayerActionClickListener(EpisodeHost episodeHost, String url,
            Download download, Context context, Dialog dialog)
    {
        // The mode-0 constructor stores the Context and Dialog in Object fields; onClick casts
        // them back.
        mode = 0;
        owner = episodeHost;
        this.url = url;
        item = download;
        this.context = context;
        value = dialog;
    }

    public PlayerActionClickListener(
            PlayerHelper.Listener listener, SubtitleTrack subtitletrack, String url, String context, String value)
    {
        // In this constructor the parameter named context is a String. onClick reads it as the
        // subtitle URL, url as the track URL, and value as a path string that is later parsed as a
        // Uri.
        mode = 1;
        owner = listener;
        item = subtitletrack;
        this.url = url;
        this.context = context;
        this.value = value;
    }

    @Override
    public final void onClick(View view)
    {
        switch (mode)
        {
        default:
            return;

        case 0:
        {
            // These casts rely on the mode-0 constructor having stored a Context, an EpisodeHost,
            // a Download and a Dialog.
            Context ctx = (Context)context;
            EpisodeHost episodehost = (EpisodeHost)owner;
            Intent intent = new Intent("android.intent.action.VIEW");
            ex_2.e(url, intent, "video/*", "com.instantbits.cast.webvideo");
            Download download = (Download)item;
            intent.putExtra("title", download.getTitle());
            intent.putExtra("poster", download.getPoster());
            Bundle bundle = new Bundle();
            com.applovin.impl.adview.d0_2.d(episodehost.host.outer.userAgentSource, bundle, "User-Agent");
            // The same Bundle goes under both header keys, so a receiver reading either key gets
            // the same values.
            intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
            intent.putExtra("headers", bundle);
            intent.putExtra("secure_uri", true);
            try
            {
                // If this throws ActivityNotFoundException, a store details intent for the same
                // package is handed to a helper. The dialog is hidden after either outcome.
                ctx.startActivity(intent);
            }
            catch (ActivityNotFoundException activitynotfoundexception)
            {
                Intent marketIntent = new Intent("android.intent.action.VIEW");
                com.applovin.impl.sdk.ad.o_2.c("market://details?id=com.instantbits.cast.webvideo", marketIntent, ctx,
                        marketIntent);
            }
            ((Dialog)value).hide();
            return;
        }

        case 1:
        {
            PlayerHelper.Listener listener = (PlayerHelper.Listener)owner;
            SubtitleTrack subtitletrack = (SubtitleTrack)item;
            // Type 1 takes the download path below; every other type skips it and reloads the
            // current media directly.
            int type = subtitletrack.getType();
            String trackUrl = url;
            // The subtitle URL comes from the Object field named context, set by the mode-1
            // constructor.
            String subtitleUrl = (String)context;
            PlayerHelper playerhelper = listener.outer;
            if (type == 1)
            {
                // The download target is the external files directory obtained for the
                // data-directory path, with "/subs.zip" appended. The task receives the track's
                // download URL and a callback holding the listener and trackUrl.
                new SubtitleDownloadTask(playerhelper.activity.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath())
                        + "/subs.zip", new SubtitleDownloadCallback(listener, trackUrl))
                        .execute(new String[] {subtitletrack.getDownloadUrl()});
                Toast.makeText(playerhelper.activity, "The " + subtitletrack.getName() + playerhelper.activity.getString(R.string.ready_5sec), 1).show();
                // The player state is reset at once. An object built from the listener, trackUrl
                // and subtitleUrl is posted to the main looper 4000 ms later, and nothing here
                // waits for the download to finish first.
                playerhelper.stateManager.reset();
                (new Handler(Looper.getMainLooper())).postDelayed(new com.appsflyer.internal.f_2(listener, trackUrl, subtitleUrl), 4000L);
                return;
            }
            // A media type string of "0" together with a non-null trackUrl selects the first
            // rebuild below. Any other combination uses the episode rebuild after it.
            boolean isMovie = ((PlayerController)((SeldeLioMainPlayer)playerhelper.activity).getPlayerController()).getMediaType().equals("0");
            String path = (String)value;
            // Every getter in this branch reads the controller of the SeldeLioMainPlayer, so
            // playerhelper.activity must be that activity type or the cast throws.
            if (isMovie && trackUrl != null)
            {
                // This rebuild puts the chosen subtitleUrl into the subtitle slot and resolves the
                // path string through AppUtils.getPath. It leaves the episode and season slots
                // null and copies everything else from the current controller, so playMedia
                // receives the current media's details with the new subtitle.
                String mediaId = ((PlayerController)((SeldeLioMainPlayer)playerhelper.activity).getPlayerController()).getMediaId();
                String mediaType = ((PlayerController)((SeldeLioMainPlayer)playerhelper.activity).getPlayerController()).getMediaType();
                String quality = ((PlayerController)((SeldeLioMainPlayer)playerhelper.activity).getPlayerController()).getQuality();
                String cover = String.valueOf(((PlayerController)((SeldeLioMainPlayer)playerhelper.activity).getPlayerController()).getCover());
                IntentExtras extras = IntentExtras.create(mediaId, subtitleUrl, quality, mediaType,
                        ((PlayerController)((SeldeLioMainPlayer)playerhelper.activity).getPlayerController()).getTitle(),
                        String.valueOf(((PlayerController)((SeldeLioMainPlayer)playerhelper.activity).getPlayerController()).getVideoUrl()), cover,
                        String.valueOf(AppUtils.getPath(playerhelper.activity, Uri.parse(path))), null, null, null, null, null, null,
                        null, null, ((PlayerController)((SeldeLioMainPlayer)playerhelper.activity).getPlayerController()).getGenre(),
                        ((PlayerController)((SeldeLioMainPlayer)playerhelper.activity).getPlayerController()).imdbId.value,
                        ((PlayerController)((SeldeLioMainPlayer)playerhelper.activity).getPlayerController()).getBackdrop(),
                        ((PlayerController)((SeldeLioMainPlayer)playerhelper.activity).getPlayerController()).getServerName(),
                        ((PlayerController)((SeldeLioMainPlayer)playerhelper.activity).getPlayerController()).drmUuid.value,
                        ((PlayerController)((SeldeLioMainPlayer)playerhelper.activity).getPlayerController()).drmLicenseUri.value,
                        ((PlayerController)((SeldeLioMainPlayer)playerhelper.activity).getPlayerController()).getEpisodeId(), null,
                        ((PlayerController)((SeldeLioMainPlayer)playerhelper.activity).getPlayerController()).mediaSource.value,
                        ((PlayerController)((SeldeLioMainPlayer)playerhelper.activity).getPlayerController()).getPosterPath(),
                        ((PlayerController)((SeldeLioMainPlayer)playerhelper.activity).getPlayerController()).getContentRating(),
                        ((PlayerController)((SeldeLioMainPlayer)playerhelper.activity).getPlayerController()).streamType.value);
                ((SeldeLioMainPlayer)playerhelper.activity).playMedia(extras);
                ((PlayerController)((SeldeLioMainPlayer)playerhelper.activity).getPlayerController()).resetPlayback();
                // Playback and the helper's state are reset after playMedia, and only then is the
                // chosen subtitle URL stored on the controller.
                playerhelper.stateManager.reset();
                ((PlayerController)((SeldeLioMainPlayer)playerhelper.activity).getPlayerController()).setSubtitleUrl(subtitleUrl);
                return;
            }
            // This rebuild puts the controller's current subtitle URL into IntentExtras and fills
            // the episode and season slots from the controller.
            String mediaId = ((PlayerController)((SeldeLioMainPlayer)playerhelper.activity).getPlayerController()).getMediaId();
            String currentSubtitle = ((PlayerController)((SeldeLioMainPlayer)playerhelper.activity).getPlayerController()).getSubtitleUrl();
            String mediaType = ((PlayerController)((SeldeLioMainPlayer)playerhelper.activity).getPlayerController()).getMediaType();
            String quality = ((PlayerController)((SeldeLioMainPlayer)playerhelper.activity).getPlayerController()).getQuality();
            String cover = String.valueOf(((PlayerController)((SeldeLioMainPlayer)playerhelper.activity).getPlayerController()).getCover());
            // Integer.parseInt throws NumberFormatException when the episode number string is not
            // a plain integer, for example null or empty, so this branch needs a numeric episode
            // number from the controller.
            IntentExtras extras = IntentExtras.create(mediaId, currentSubtitle, quality, mediaType,
                    ((PlayerController)((SeldeLioMainPlayer)playerhelper.activity).getPlayerController()).getTitle(),
                    String.valueOf(((PlayerController)((SeldeLioMainPlayer)playerhelper.activity).getPlayerController()).getVideoUrl()), cover,
                    String.valueOf(AppUtils.getPath(playerhelper.activity, Uri.parse(path))),
                    Integer.parseInt(((PlayerController)((SeldeLioMainPlayer)playerhelper.activity).getPlayerController()).getEpisodeNumber()), null,
                    ((PlayerController)((SeldeLioMainPlayer)playerhelper.activity).getPlayerController()).getSeasonId(),
                    ((PlayerController)((SeldeLioMainPlayer)playerhelper.activity).getPlayerController()).getEpisodeName(),
                    ((PlayerController)((SeldeLioMainPlayer)playerhelper.activity).getPlayerController()).getSeasonNumber(),
                    ((PlayerController)((SeldeLioMainPlayer)playerhelper.activity).getPlayerController()).getEpisodeName(),
                    ((PlayerController)((SeldeLioMainPlayer)playerhelper.activity).getPlayerController()).currentSeason.value,
                    ((PlayerController)((SeldeLioMainPlayer)playerhelper.activity).getPlayerController()).getSeasonId(),
                    ((PlayerController)((SeldeLioMainPlayer)playerhelper.activity).getPlayerController()).getGenre(),
                    ((PlayerController)((SeldeLioMainPlayer)playerhelper.activity).getPlayerController()).imdbId.value,
                    ((PlayerController)((SeldeLioMainPlayer)playerhelper.activity).getPlayerController()).getBackdrop(),
                    ((PlayerController)((SeldeLioMainPlayer)playerhelper.activity).getPlayerController()).getServerName(),
                    ((PlayerController)((SeldeLioMainPlayer)playerhelper.activity).getPlayerController()).drmUuid.value,
                    ((PlayerController)((SeldeLioMainPlayer)playerhelper.activity).getPlayerController()).drmLicenseUri.value,
                    ((PlayerController)((SeldeLioMainPlayer)playerhelper.activity).getPlayerController()).getEpisodeId(),
                    ((PlayerController)((SeldeLioMainPlayer)playerhelper.activity).getPlayerController()).getEpisodeCover(),
                    ((PlayerController)((SeldeLioMainPlayer)playerhelper.activity).getPlayerController()).mediaSource.value,
                    ((PlayerController)((SeldeLioMainPlayer)playerhelper.activity).getPlayerController()).getPosterPath(),
                    ((PlayerController)((SeldeLioMainPlayer)playerhelper.activity).getPlayerController()).getContentRating(),
                    ((PlayerController)((SeldeLioMainPlayer)playerhelper.activity).getPlayerController()).streamType.value);
            ((SeldeLioMainPlayer)playerhelper.activity).playMedia(extras);
            ((PlayerController)((SeldeLioMainPlayer)playerhelper.activity).getPlayerController()).resetPlayback();
            // As in the first branch, the resets run after playMedia. The chosen subtitleUrl
            // reaches this path only through the setSubtitleUrl call that follows.
            playerhelper.stateManager.reset();
            ((PlayerController)((SeldeLioMainPlayer)playerhelper.activity).getPlayerController()).setSubtitleUrl(subtitleUrl);
            return;
        }
        }
    }
}
