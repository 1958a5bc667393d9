/*
 * Decides how to play each Media emitted to it, testing the fragment's config and preferences in a
 * fixed order where the first match wins. Playback mode 1 opens the media player unless the Wi-Fi
 * warning applies, and embed mode opens an embedded page. Later checks lead to the empty-sources
 * dialog, direct playMedia calls, a web-view countdown dialog or the stream options sheet. When
 * nothing matches, the unavailable dialog shows. An error from the source is logged and also shows
 * the unavailable dialog.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.view.Window;
import android.view.WindowManager;

import sections.MediaSection;
import app.model.show.Episode;
import app.ui.AccessDialogs;
import app.ui.AppUtils;
import app.ui.NetworkUtils;
import com.applovin.impl.jy_2;
import com.applovin.impl.tu_2;
import com.seldelio.plus.R;
import com.seldelio.plus.data.local.entity.Media;
import com.seldelio.plus.ui.player.activities.EmbedActivity;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;

public final class MediaPlayObserver implements gq.k_2 {
    public final EpisodeFragment.EpisodeCallbacks owner;

    public MediaPlayObserver(EpisodeFragment.EpisodeCallbacks callbacks) {
        this.owner = callbacks;
    }

    @Override
    public final void onSubscribe(@NotNull hq.b_2 disposable) {
    }

    @Override
    public final void onNext(@NotNull Object value) {
        Media media = (Media) value;
        EpisodeFragment.EpisodeCallbacks callbacks = this.owner;
        int playbackMode = callbacks.outer.config.loadConfig().getPlaybackMode();
        EpisodeFragment fragment = callbacks.outer;
        // Playback mode 1 wins over every other setting, including the embed and web-view modes.
        if (playbackMode == 1) {
            // The warning needs the wifi_check preference to be on (default false) and no Wi-Fi
            // connection. Otherwise the player opens with the url, name, poster and duration.
            if (fragment.prefs.getBoolean("wifi_check", false) && NetworkUtils.isNotOnWifi(fragment.activity)) {
                AccessDialogs.showWifiWarning(fragment.activity);
            } else {
                AppUtils.openMediaPlayer(fragment.activity, media.getUrl(), media.getName(), media.getPoster(), fragment.config, media.getDuration());
            }
        } else if (fragment.config.loadConfig().getEmbedMode() == 1) {
            // The query is built from getImdbId, the first season's number and its first episode's
            // number. For example, id tt1, season 2 and episode 5 give
            // imdb=tt1&season=2&episode=5.
            String url2 = com.applovin.mediation.adapters.a_2.a("https://vidsrc.xyz/embed/", "tv?imdb=" + media.getImdbId() + "&season=" + ((MediaSection) media.getSeasons().get(0)).getSeasonNumber() + "&episode=" + ((Episode) ((MediaSection) media.getSeasons().get(0)).getEpisodes().get(0)).getEpisodeNumber());
            timber.log.Timber.d(url2);
            Intent intent = new Intent(fragment.activity, EmbedActivity.class);
            intent.putExtra("link", url2);
            fragment.activity.startActivity(intent);
        } else if (((Episode) ((MediaSection) media.getSeasons().get(0)).getEpisodes().get(0)).getVideos() != null && ((Episode) ((MediaSection) media.getSeasons().get(0)).getEpisodes().get(0)).getVideos().isEmpty()) {
            AccessDialogs.showEmptySourcesDialog(fragment.activity);
        } else if (media.getWatchType() == 1 && tu_2.b(fragment.settingsPrefs) == 1) {
            fragment.playbackController.prepare();
            callbacks.playMedia(media);
        } else if (media.getWatchType() == 0 && tu_2.b(fragment.settingsPrefs) == 1) {
            fragment.playbackController.prepare();
            callbacks.playMedia(media);
        } else if (fragment.config.loadConfig().getWebViewMode() == 1) {
            Dialog dialog = new Dialog(fragment.activity);
            dialog.requestWindowFeature(1);
            dialog.setContentView(R.layout.episode_webview);
            dialog.setCancelable(false);
            Window window = dialog.getWindow();
            Objects.requireNonNull(window);
            WindowManager.LayoutParams layoutParams = androidx.activity.b_2.d(window, 0);
            jy_2.b(dialog, layoutParams);
            layoutParams.gravity = 80;
            layoutParams.width = -1;
            layoutParams.height = -1;
            // The countdown is kept on the fragment as playbackTimer, and the dialog is shown
            // before its window attributes are applied.
            fragment.playbackTimer = new WebViewCountdown(this, dialog, media).start();
            dialog.show();
            dialog.getWindow().setAttributes(layoutParams);
        } else if (fragment.config.loadConfig().getDialogMode() == 1 && media.getWatchType() != 1 && tu_2.b(fragment.settingsPrefs) == 0) {
            EpisodeFragment.EpisodeCallbacks.showStreamOptions(media, "serie", callbacks);
        } else if (fragment.config.loadConfig().getDialogMode() == 0 && media.getWatchType() == 0) {
            callbacks.playMedia(media);
        } else if (tu_2.b(fragment.settingsPrefs) == 1 && media.getWatchType() == 0) {
            callbacks.playMedia(media);
        } else {
            AccessDialogs.showUnavailableDialog(fragment.activity);
        }
    }

    @Override
    public final void onError(@NotNull Throwable throwable) {
        // The throwable is logged, then the same unavailable dialog shows as for an unmatched
        // Media.
        timber.log.Timber.e(throwable);
        AccessDialogs.showUnavailableDialog(this.owner.outer.activity);
    }

    @Override
    public final void onComplete() {
    }
}
