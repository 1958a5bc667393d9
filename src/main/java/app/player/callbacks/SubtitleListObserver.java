/*
 * Observer for a StreamSource whose streams are subtitle tracks, which applies the track matching
 * the field language. A zipped track (getZip() == 1) is downloaded as subs.zip, the player is
 * prepared, and a DelayedSubtitleAction is posted four seconds later. Otherwise the track's URL is
 * applied by rebuilding IntentExtras from the PlayerController, replaying the media, saving the
 * position and setting the subtitle language. When no track matches, the first track is used
 * either way. Errors, completion and subscription are ignored.
 */
package app.player.callbacks;

import app.ui.AppUtils;
import app.ui.SubtitleDownloadTask;
import app.model.show.StreamSource;

import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import androidx.annotation.RequiresApi;

import com.seldelio.plus.R;
import com.seldelio.plus.ui.player.activities.SeldeLioMainPlayer;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import subtitles.SubtitleTrack;
import app.player.controller.PlayerController;
import extras.IntentExtras;

// Observer: gelen altyazı listesinden seçilen dildekini uygular
public final class SubtitleListObserver implements io.reactivex.Observer<Object> {
    public final SeldeLioMainPlayer player;
    public final String language;

    /**
     * language is matched against the incoming tracks by SubtitleLanguageMatcher. Inside onNext's branches
     * a local of the same name hides it.
     */
    public SubtitleListObserver(SeldeLioMainPlayer player, String language) {
        this.player = player; this.language = language;
    }

    /**
     * Errors are ignored: no subtitle is applied and nothing is shown.
     */
    @Override
    public final void onError(@NotNull Throwable e) {
    }

    @Override
    @RequiresApi(api = 24)
    public final void onNext(@NotNull Object o) {
        // The cast expects every emitted item to be a StreamSource; anything else throws
        // ClassCastException.
        StreamSource streamSource = (StreamSource) o;
        List<SubtitleTrack> subtitleTracks = streamSource.getStreams();
        // A null or empty list leaves playback untouched.
        if (subtitleTracks == null || subtitleTracks.isEmpty()) return;

        // Takes the first track SubtitleLanguageMatcher accepts, in list order. The branches below handle
        // the case where none is selected.
        SubtitleTrack selected = (SubtitleTrack) com.google.android.exoplayer2.video.a_2.b(
                subtitleTracks.stream().filter(new SubtitleLanguageMatcher(language)).findFirst());

        // This local shadows the field with the same value and is used for the rest of the method.
        SeldeLioMainPlayer player = this.player;
        // When nothing matches, the first track becomes selected only if it is zipped. An unzipped
        // first track leaves selected null and goes to the last branch, which applies that same
        // first track. For example, with tracks [fr (zip 0), de] and language en, the last branch
        // plays the fr track.
        if (selected == null && subtitleTracks.get(0).getZip() == 1) selected = subtitleTracks.get(0);
        if (selected != null) {
            if (selected.getZip() == 1) {
                // This is the same files/data/subs.zip destination that SubtitleChoiceListener
                // uses.
                String destPath = player.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip";
                // The download callback receives this observer and the selected track.
                new SubtitleDownloadTask(destPath, new com.google.android.exoplayer2.analytics.SubtitleDownloadCallback(this, selected))
                        .execute(new String[]{selected.getUrl()});

                Toast.makeText(player, "The " + selected.getName() + player.getString(R.string.ready_5sec), Toast.LENGTH_LONG).show();

                // The player is prepared while the download is still running, if an instance
                // exists.
                if (player.playerInstance != null) player.playerInstance.prepare();

                // Posted on the main thread after 4000 ms, whether or not the download has
                // finished; 2 is passed unchanged to DelayedSubtitleAction.
                new Handler(Looper.getMainLooper()).postDelayed(new app.tasks.DelayedSubtitleAction(2, player, selected), 4000L);
            } else {
                // harici altyazı ayarla ve oynat
                String title = ((PlayerController) player.getPlayerController()).getMediaId();
                // The locals go positionally into IntentExtras.create, and their names differ from
                // the getters they read: overview holds the track URL and poster holds getType().
                // Edit them by position, not by name.
                String overview = selected.getUrl();
                String poster = ((PlayerController) player.getPlayerController()).getType();
                String backdrop = ((PlayerController) player.getPlayerController()).getServer();
                String tmdbId = String.valueOf(((PlayerController) player.getPlayerController()).getImage());
                String links = ((PlayerController) player.getPlayerController()).getTitle();
                String seasonNo = String.valueOf(((PlayerController) player.getPlayerController()).getLink());
                Uri uri = Uri.parse(selected.getUrl());
                // fileSize holds getMimeType's result for the track URI. String.valueOf turns a
                // null result into the text "null".
                String fileSize = String.valueOf(AppUtils.getMimeType(player, uri));
                // Integer.parseInt throws NumberFormatException when the episode number is null or
                // not numeric, which ends onNext before any player state changes.
                Integer linkType = Integer.parseInt(((PlayerController) player.getPlayerController()).getEpisodeNumber());
                String header = ((PlayerController) player.getPlayerController()).getSeasonId();
                String userAgent = ((PlayerController) player.getPlayerController()).getEpisodeId();
                // This is the controller's language, not the field that SubtitleLanguageMatcher used.
                String language = ((PlayerController) player.getPlayerController()).getSeasonNumber();
                String drmUuid = ((PlayerController) player.getPlayerController()).getEpisodeName();
                String youtubeLink = ((PlayerController) player.getPlayerController()).getSeasonName();
                // The arguments after youtubeLink come straight from the controller, some of them
                // through get() on controller fields.
                IntentExtras intentExtras = IntentExtras.create(title, overview, backdrop, poster, links, seasonNo, tmdbId, fileSize, linkType, header, userAgent, language, drmUuid, youtubeLink,
                        ((PlayerController) player.getPlayerController()).episodePosition.get(),
                        ((PlayerController) player.getPlayerController()).getEpisodeTmdbId(),
                        ((PlayerController) player.getPlayerController()).getPremium(),
                        ((PlayerController) player.getPlayerController()).hls.get(),
                        ((PlayerController) player.getPlayerController()).getBackdrop(), ((PlayerController) player.getPlayerController()).getPoster(), ((PlayerController) player.getPlayerController()).startTime.get(),
                        ((PlayerController) player.getPlayerController()).endTime.get(), ((PlayerController) player.getPlayerController()).getSourceKey(),
                        ((PlayerController) player.getPlayerController()).getMediaName(), ((PlayerController) player.getPlayerController()).voteAverage.get(),
                        ((PlayerController) player.getPlayerController()).getDrmUuid(),
                        ((PlayerController) player.getPlayerController()).getDrmLicenceUri(),
                        ((PlayerController) player.getPlayerController()).drm.get());
                // Stored as currentMedia before playMedia, then the position is saved and the
                // player prepared, in that order.
                player.currentMedia = intentExtras;
                player.playMedia(intentExtras);
                ((PlayerController) player.getPlayerController()).savePosition();

                // When playerInstance is null, prepare is skipped, but the subtitle language is
                // still set.
                if (player.playerInstance != null)
                    player.playerInstance.prepare();

                ((PlayerController) player.getPlayerController()).setSubtitleLanguage(selected.getName());
            }
        } else {
            // Nothing was selected, so the first track is applied whatever its language; this path
            // is reached only when that track is not zipped.
            String title = ((PlayerController) player.getPlayerController()).getMediaId();
            // This uses the same argument order as the branch above; the URL, the MIME lookup and
            // the final language name all come from subtitleTracks.get(0).
            String overview = subtitleTracks.get(0).getUrl();
            String poster = ((PlayerController) player.getPlayerController()).getType();
            String backdrop = ((PlayerController) player.getPlayerController()).getServer();
            String tmdbId = String.valueOf(((PlayerController) player.getPlayerController()).getImage());
            String links = ((PlayerController) player.getPlayerController()).getTitle();
            String seasonNo = String.valueOf(((PlayerController) player.getPlayerController()).getLink());
            Uri uri = Uri.parse(subtitleTracks.get(0).getUrl());
            String fileSize = String.valueOf(AppUtils.getMimeType(player, uri));
            // This parse has the same failure case as in the branch above.
            Integer linkType = Integer.parseInt(((PlayerController) player.getPlayerController()).getEpisodeNumber());
            String header = ((PlayerController) player.getPlayerController()).getSeasonId();
            String userAgent = ((PlayerController) player.getPlayerController()).getEpisodeId();
            String language = ((PlayerController) player.getPlayerController()).getSeasonNumber();
            String drmUuid = ((PlayerController) player.getPlayerController()).getEpisodeName();
            String youtubeLink = ((PlayerController) player.getPlayerController()).getSeasonName();
            IntentExtras intentExtras = IntentExtras.create(title, overview, backdrop, poster, links, seasonNo, tmdbId, fileSize, linkType, header, userAgent, language, drmUuid, youtubeLink,
                    ((PlayerController) player.getPlayerController()).episodePosition.get(),
                    ((PlayerController) player.getPlayerController()).getEpisodeTmdbId(),
                    ((PlayerController) player.getPlayerController()).getPremium(),
                    ((PlayerController) player.getPlayerController()).hls.get(),
                    ((PlayerController) player.getPlayerController()).getBackdrop(), ((PlayerController) player.getPlayerController()).getPoster(), ((PlayerController) player.getPlayerController()).startTime.get(),
                    ((PlayerController) player.getPlayerController()).endTime.get(), ((PlayerController) player.getPlayerController()).getSourceKey(),
                    ((PlayerController) player.getPlayerController()).getMediaName(), ((PlayerController) player.getPlayerController()).voteAverage.get(),
                    ((PlayerController) player.getPlayerController()).getDrmUuid(),
                    ((PlayerController) player.getPlayerController()).getDrmLicenceUri(),
                    ((PlayerController) player.getPlayerController()).drm.get());
            // Same order as above: store, play, save position, prepare, set language.
            player.currentMedia = intentExtras;
            player.playMedia(intentExtras);
            ((PlayerController) player.getPlayerController()).savePosition();

            if (player.playerInstance != null)
                player.playerInstance.prepare();

            ((PlayerController) player.getPlayerController()).setSubtitleLanguage(subtitleTracks.get(0).getName());
        }
    }

    /**
     * Completion does nothing, so a stream that ends without onNext leaves the subtitle unchanged.
     */
    @Override
    public final void onComplete() {
    }

    /**
     * The Disposable is not kept, so this observer cannot cancel its subscription.
     */
    @Override
    public final void onSubscribe(@NotNull io.reactivex.disposables.Disposable d) {
    }
}
