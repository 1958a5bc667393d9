/*
 * Runnable that switches playback to a subtitle picked from SubtitlePickerObserver's list. It
 * rebuilds the player's IntentExtras from the current PlayerController values, with the chosen
 * track's name in the second slot and a file size read from a fixed 1.ssa path under the app's
 * external data folder. It then saves the position and restarts playback with playUrl, passing
 * that name.
 */
package app.player.callbacks;

import app.ui.AppUtils;

import android.net.Uri;

import com.seldelio.plus.ui.player.activities.SeldeLioMainPlayer;

import java.util.ArrayList;

import controller.PlayerController;
import media.IntentExtras;
import subtitles.SubtitleTrack2;

// Anonim Runnable: seçilen External/SSA trackı uygular
public final class SubtitleApplier implements Runnable {
    public final SubtitlePickerObserver host; // dış sınıf referansı
    /**
     * This is a raw list of SubtitleTrack2, and index must be in range when run executes, or get
     * throws.
     */
    public final ArrayList subtitles;
    public final int index;

    public SubtitleApplier(SubtitlePickerObserver host, ArrayList subs, int index) {
        this.host = host; this.subtitles = subs; this.index = index;
    }

    @Override
    public final void run() {
        SeldeLioMainPlayer player = host.player;
        // This matches the files/data folder that the subtitle download code builds with
        // getExternalFilesDir.
        String path = "file:///storage/emulated/0/Android/data/" + player.getPackageName() + "/files/data/1.ssa";

        final String lang = ((SubtitleTrack2) subtitles.get(index)).getName();
        String title = ((PlayerController) player.getController()).getTitle();
        String poster = ((PlayerController) player.getController()).getPosterPath();
        String backdrop = ((PlayerController) player.getController()).getBackdropPath();
        String tmdbId = String.valueOf(((PlayerController) player.getController()).getEpisodeId());
        // The result is both assigned to player.intentExtras and passed to setIntentExtras.
        // Arguments are positional, and the slots given as null stay null.
        IntentExtras intentExtras = player.intentExtras = IntentExtras.create(title, lang, backdrop, poster,
                ((PlayerController) player.getController()).getServer(), String.valueOf(((PlayerController) player.getController()).getSeasonNumber()), tmdbId, String.valueOf(AppUtils.getFileSize(player, Uri.parse(path))), null, null, null, null, null, null, null, null, null,
                ((PlayerController) player.getController()).quality.value, ((PlayerController) player.getController()).getHls(), ((PlayerController) player.getController()).getEpisodeIndex(), ((PlayerController) player.getController()).startPos.value,
                ((PlayerController) player.getController()).endPos.value, ((PlayerController) player.getController()).getStreamId(), null, 0.0f, ((PlayerController) player.getController()).getUpdatedAt(), ((PlayerController) player.getController()).getLink(),
                ((PlayerController) player.getController()).languageIndex.value);
        // Set before the position is saved and before playUrl restarts playback with lang.
        player.setIntentExtras(intentExtras);
        ((PlayerController) player.getController()).savePosition();
        ((PlayerController) player.getController()).playUrl(lang);
    }
}
