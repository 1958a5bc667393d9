package app.tasks;

import android.net.Uri;
import android.os.Environment;

import app.player.controller.PlayerController;
import app.ui.AppUtils;

import com.seldelio.plus.ui.player.activities.SeldeLioMainPlayer;

import java.io.File;

import extras.IntentExtras;
import subtitles.SubtitleTrack;

/**
 * Applies a zipped subtitle once its archive has been unpacked: the file the track's format names
 * (1.ass, 1.vtt, else 1.srt, in the player's files) joins the media that plays, which the player
 * takes up again from where it was. 2 is the only selector the app passes.
 */
public final class DelayedSubtitleAction implements Runnable {
    public final int selector;
    public final SeldeLioMainPlayer player;
    public final SubtitleTrack track;

    public DelayedSubtitleAction(int selector, SeldeLioMainPlayer player, SubtitleTrack track) {
        this.selector = selector;
        this.player = player;
        this.track = track;
    }

    @Override
    public void run() {
        String format = track.getFormat();
        // Any format other than "ass" or "vtt", a null one included, was unpacked as 1.srt.
        String name = "ass".equals(format) ? "1.ass" : "vtt".equals(format) ? "1.vtt" : "1.srt";
        Uri subtitle = Uri.fromFile(new File(player.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()), name));
        PlayerController controller = player.getPlayerController();
        player.currentMedia = IntentExtras.create(controller.getMediaId(), subtitle.toString(), controller.getServer(),
                controller.getType(), controller.getTitle(), controller.getLink(), controller.getImage(),
                String.valueOf(AppUtils.getMimeType(player, subtitle)), null, null, null, null, null, null, null, null,
                controller.getPremium(), controller.hls.get(), controller.getBackdrop(), controller.getPoster(),
                controller.startTime.get(), controller.endTime.get(), controller.getSourceKey(), null,
                controller.voteAverage.get(), controller.getDrmUuid(), controller.getDrmLicenceUri(), controller.drm.get());
        player.playMedia(player.currentMedia);
        controller.savePosition();
        if (player.playerInstance != null) player.playerInstance.prepare();
        controller.setSubtitleLanguage(track.getLanguage());
    }
}
