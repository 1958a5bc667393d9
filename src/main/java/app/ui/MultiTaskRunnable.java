package app.ui;

import android.net.Uri;

import app.player.callbacks.SubtitleListObserver;
import app.player.controller.PlayerController;

import com.seldelio.plus.ui.player.activities.SeldeLioMainPlayer;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Objects;

import extras.IntentExtras;
import subtitles.SubtitleTrack;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Runs one of several deferred actions chosen by kind. target and argument must have the types
 * that kind casts them to.
 */
public final class MultiTaskRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public MultiTaskRunnable(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            // execute() blocks until the response arrives, so this branch must run off the main
            // thread. The outcome comes back through argument, a String array whose first slot the
            // caller reads afterwards.
            case 0:
                String[] result = (String[]) this.argument;
                OkHttpClient okHttpClient = new OkHttpClient();
                Request.Builder builder = new Request.Builder();
                builder.url(Constants.API_URL);
                builder.addHeader("Authorization", "token " + ((String) this.target));
                Request request = builder.build();
                // try-with-resources closes the response, and with it the body, on every path.
                try (Response response = okHttpClient.newCall(request).execute()) {
                    if (response.isSuccessful()) {
                        ResponseBody body = response.body();
                        // A null body throws NullPointerException here, which the IOException
                        // catch does not handle.
                        Objects.requireNonNull(body);
                        result[0] = body.string();
                    } else {
                        // When the response is not successful, or the call fails with IOException, result[0]
                        // holds Constants.ERROR_RESULT instead of a body.
                        result[0] = Constants.ERROR_RESULT;
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    result[0] = Constants.ERROR_RESULT;
                }
                return;
            // The merged runnable's other selectors (1-3) ran library internals (AppLovin, the
            // Facebook token refresh, InMobi) that no app code selects; they are not kept.
            default:
                // A stream's subtitle list (the player's SubtitleListObserver): the first track
                // joins the media that plays, which the player takes up again from where it was.
                SeldeLioMainPlayer seldeLioMainPlayer = ((SubtitleListObserver) this.target).player;
                // argument must be a non-empty list. Only its first track is used, and an empty
                // list throws IndexOutOfBoundsException.
                SubtitleTrack track = (SubtitleTrack) ((ArrayList) this.argument).get(0);
                String subtitleUrl = track.getUrl();
                PlayerController controller = seldeLioMainPlayer.getPlayerController();
                // The extras are built from the controller's current values, so they match the
                // playing stream except for the new subtitle URL.
                seldeLioMainPlayer.currentMedia = IntentExtras.create(controller.getMediaId(), subtitleUrl, controller.getServer(),
                        controller.getType(), controller.getTitle(), String.valueOf(controller.getLink()), String.valueOf(controller.getImage()),
                        String.valueOf(AppUtils.getMimeType(seldeLioMainPlayer, Uri.parse(subtitleUrl))),
                        Integer.parseInt(controller.getEpisodeNumber()), controller.getSeasonId(), controller.getEpisodeId(),
                        controller.getSeasonNumber(), controller.getEpisodeName(), controller.getSeasonName(),
                        controller.episodePosition.get(), controller.getEpisodeTmdbId(), controller.getPremium(), controller.hls.get(),
                        controller.getBackdrop(), controller.getPoster(), controller.startTime.get(), controller.endTime.get(),
                        controller.getSourceKey(), controller.getMediaName(), controller.voteAverage.get(), controller.getDrmUuid(),
                        controller.getDrmLicenceUri(), controller.drm.get());
                seldeLioMainPlayer.playMedia(seldeLioMainPlayer.currentMedia);
                controller.savePosition();
                controller.setSubtitleLanguage(track.getName());
                return;
        }
    }
}
