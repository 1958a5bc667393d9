/*
 * Switches the player to a subtitle track of the requested language when a Media item arrives.
 * onNext picks the first track whose language equals language, or the first track of the list when
 * none does, and then takes one of two paths. A zipped track (getZip() == 1) is downloaded to
 * subs.zip in the external files directory, the player is prepared, and a DelayedSubtitleAction is
 * posted to run 4 seconds later on the main looper. Any other track rebuilds currentMedia from the
 * controller's values, plays it, saves the position, prepares the player and records the track
 * language.
 */
package app.player.callbacks;

import app.player.controller.PlayerController;
import app.tasks.DelayedSubtitleAction;
import app.ui.AppUtils;
import app.ui.SubtitleDownloadTask;

import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import androidx.annotation.RequiresApi;

import com.google.android.exoplayer2.analytics.c_2;
import com.seldelio.plus.R;
import com.seldelio.plus.data.local.entity.Media;
import com.seldelio.plus.ui.player.activities.SeldeLioMainPlayer;

import extras.IntentExtras;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import subtitles.SubtitleTrack;

public final class SubtitleLoadSubscriber implements Observer<Media> {
    public final SeldeLioMainPlayer player;
    /**
     * String that SubtitleLanguageMatcher compares exactly against each track's getLanguage().
     */
    public final String language;

    public SubtitleLoadSubscriber(SeldeLioMainPlayer player, String language) {
        this.player = player;
        this.language = language;
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {

    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.N)
    public void onNext(@NotNull Media item) {
        List<SubtitleTrack> s = item.getSubtitles();
        // An item with no subtitles returns here and leaves playback untouched.
        if (s == null || s.isEmpty()) return;
        List<SubtitleTrack> subtitleTracks = item.getSubtitles();
        if (subtitleTracks == null || subtitleTracks.isEmpty()) return;
        // filter keeps tracks whose language equals language, and findFirst keeps list order: with
        // tracks [en, fr, fr] and language fr, the first fr entry is chosen. The Optional goes to
        // a_2.b and the result is cast. A null result takes the fallback branch below.
        SubtitleTrack subtitleTrack = (SubtitleTrack) com.google.android.exoplayer2.video.a_2.b(subtitleTracks.stream().filter(new SubtitleLanguageMatcher(language))
                .findFirst());
        if (subtitleTrack != null) {
            // Zipped subtitle: download and extract it before applying
            if (subtitleTrack.getZip() == 1) {
                // The zip is written to subs.zip in the external files directory, and c_2 is
                // constructed with this subscriber and the track.
                new SubtitleDownloadTask(player.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip",
                        new c_2(this, subtitleTrack))
                        .execute(subtitleTrack.getUrl());
                // The toast text is "The " followed by the track language and the ready_5sec
                // resource string.
                Toast.makeText(player, "The " + subtitleTrack.getLanguage() + player.getString(R.string.ready_5sec), Toast.LENGTH_LONG).show();

                // prepare runs only when the player instance exists; a null instance skips it.
                if (player.playerInstance != null) {
                    player.playerInstance.prepare();

                }
                // Posted to the main looper with a 4000 ms delay; the action is built with the
                // number 2, the player and the chosen track.
                new Handler(Looper.getMainLooper()).postDelayed(new DelayedSubtitleAction(2, player, subtitleTrack), 4000);
            } else {

                // Plain track: current playback values are copied from the controller into a new
                // IntentExtras. Arguments passed as null leave those fields unset.
                String uid = ((PlayerController)player.getPlayerController()).getMediaId();
                String builtin = ((PlayerController)player.getPlayerController()).getType();
                String video = ((PlayerController)player.getPlayerController()).getServer();
                // getImage() and getLink() are converted with String.valueOf, so a null result
                // becomes the text "null".
                String palyerType = String.valueOf(((PlayerController)player.getPlayerController()).getImage());
                String host = ((PlayerController)player.getPlayerController()).getTitle();
                String resume = String.valueOf(((PlayerController)player.getPlayerController()).getLink());

                // The second argument is the track link and the eighth is the MIME type
                // derived from its URL. A null MIME type becomes the string "null".
                player.currentMedia = IntentExtras.create(uid, subtitleTrack.getUrl(), video, builtin, host, resume, palyerType,
                        String.valueOf(AppUtils.getMimeType(player, Uri.parse(subtitleTrack.getUrl()))), null, null, null, null, null,
                        null, null, null, ((PlayerController)player.getPlayerController()).getPremium(), ((PlayerController)player.getPlayerController()).hls.get(),
                        ((PlayerController)player.getPlayerController()).getBackdrop(), ((PlayerController)player.getPlayerController()).getPoster(), ((PlayerController)player.getPlayerController()).startTime.get(),
                        ((PlayerController)player.getPlayerController()).endTime.get(), ((PlayerController)player.getPlayerController()).getSourceKey(), null,
                        ((PlayerController)player.getPlayerController()).voteAverage.get(), ((PlayerController)player.getPlayerController()).getDrmUuid(),
                        ((PlayerController)player.getPlayerController()).getDrmLicenceUri(), ((PlayerController)player.getPlayerController()).drm.get());
                // currentMedia is assigned before playMedia, so the player holds the rebuilt
                // extras as its current item.
                player.playMedia(player.currentMedia);
                ((PlayerController)player.getPlayerController()).savePosition();
                // Order here: play the rebuilt media, save the controller position, prepare, then
                // record the subtitle language.
                if (player.playerInstance != null) {
                    player.playerInstance.prepare();
                }
                ((PlayerController)player.getPlayerController()).setSubtitleLanguage(subtitleTrack.getLanguage());
            }
        } else {
            // No track in the requested language: fall back to the first one
            if (subtitleTracks.get(0).getZip() == 1) {
                // Same zipped handling as the matched branch, applied to the first track. Example:
                // with tracks [fr, de] and language en, nothing matches, so fr is downloaded and
                // the delayed action receives fr.
                new SubtitleDownloadTask(player.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip",
                        new c_2(this, subtitleTracks.get(0)))
                        .execute(subtitleTracks.get(0).getUrl());
                Toast.makeText(player, "The " + subtitleTracks.get(0).getLanguage() + player.getString(R.string.ready_5sec), Toast.LENGTH_LONG).show();
                if (player.playerInstance != null) player.playerInstance.prepare();
                new Handler(Looper.getMainLooper()).postDelayed(new DelayedSubtitleAction(2, player, subtitleTracks.get(0)), 4000);
            } else {
                // Plain fallback track: the same controller values are copied as in the matched
                // branch.
                String uid = ((PlayerController)player.getPlayerController()).getMediaId();
                String builtin = ((PlayerController)player.getPlayerController()).getType();
                String video = ((PlayerController)player.getPlayerController()).getServer();
                String palyerType = String.valueOf(((PlayerController)player.getPlayerController()).getImage());
                String host = ((PlayerController)player.getPlayerController()).getTitle();
                String resume = String.valueOf(((PlayerController)player.getPlayerController()).getLink());
                // Holds the first track's link, passed in the same argument position as the matched
                // branch.
                String subtitlesUrl = subtitleTracks.get(0).getUrl();
                // Despite its name, this holds the MIME type string from AppUtils.getMimeType for
                // the first track's URL, and it fills the eighth argument.
                String subtitlesBuiltInTitleIdx = String.valueOf(AppUtils.getMimeType(player, Uri.parse(subtitleTracks.get(0).getUrl())));
                // getPremium() and hls fill the seventeenth and eighteenth arguments, the same
                // positions as in the matched branch.
                Integer defaultSubtitleIndex = ((PlayerController)player.getPlayerController()).getPremium();
                int defaultSoundIndex = ((PlayerController)player.getPlayerController()).hls.get();
                player.currentMedia = IntentExtras.create(uid, subtitlesUrl, video, builtin, host, resume, palyerType, subtitlesBuiltInTitleIdx,
                        null, null, null, null, null, null, null, null, defaultSubtitleIndex, defaultSoundIndex,
                        ((PlayerController)player.getPlayerController()).getBackdrop(), ((PlayerController)player.getPlayerController()).getPoster(), ((PlayerController)player.getPlayerController()).startTime.get(),
                        ((PlayerController)player.getPlayerController()).endTime.get(), ((PlayerController)player.getPlayerController()).getSourceKey(), null,
                        ((PlayerController)player.getPlayerController()).voteAverage.get(), ((PlayerController)player.getPlayerController()).getDrmUuid(),
                        ((PlayerController)player.getPlayerController()).getDrmLicenceUri(), ((PlayerController)player.getPlayerController()).drm.get());
                // After playback starts, the position is saved and the fallback track's language
                // is stored on the controller.
                player.playMedia(player.currentMedia);
                ((PlayerController)player.getPlayerController()).savePosition();
                if (player.playerInstance != null) player.playerInstance.prepare();
                ((PlayerController)player.getPlayerController()).setSubtitleLanguage(subtitleTracks.get(0).getLanguage());
            }
        }
    }

    /**
     * Errors are ignored, so a failed load changes neither the current media nor the subtitles.
     */
    @Override
    public void onError(@NotNull Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
