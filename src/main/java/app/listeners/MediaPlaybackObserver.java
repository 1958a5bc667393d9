/*
 * Chooses how to play a fetched Media on the details screen. onNext runs ordered gates and stops
 * at the first that applies: login, external playback, embed site, empty sources, premium access,
 * web-view ad, rewarded ad, then free or premium playback. Errors are logged and shown as a
 * stream-unavailable dialog. The web-view ad branch stores a WebViewAdTimer on the fragment, and
 * that timer later plays the media itself. The observer and the timer therefore share the
 * fragment's timer and webViewLoaded fields.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.view.WindowManager;
import android.widget.Toast;

import com.applovin.impl.jy_2;
import com.applovin.impl.ny_2;
import com.applovin.impl.tu_2;
import com.seldelio.plus.R;
import com.seldelio.plus.data.local.entity.Media;
import com.seldelio.plus.ui.player.activities.EmbedActivity;

import org.jetbrains.annotations.NotNull;

import sections.MediaSection;
import app.model.show.Episode;
import app.ui.AccessDialogs;
import app.ui.AppUtils;
import app.ui.NetworkUtils;

public final class MediaPlaybackObserver implements gq.k_2 {
    public final MediaDetailsFragment.EpisodeListHolder holder;

    public MediaPlaybackObserver(MediaDetailsFragment.EpisodeListHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(@NotNull Throwable th) {
        timber.log.Timber.e(th);
        AccessDialogs.showStreamUnavailable(this.holder.fragment.context);
    }

    @Override
    public final void onNext(@NotNull Object obj) {
        Media media = (Media) obj;
        // Blocks playback when login is required and the user has no token; a null token alone
        // counts as logged out.
        if (this.holder.fragment.settingsProvider.getSettings().getLoginRequired() == 1 && this.holder.fragment.authManager.getUser().getToken() == null) {
            Toast.makeText(this.holder.fragment.context, R.string.you_must_be_logged_in_to_watch_the_stream, 0).show();
            return;
        }
        if (this.holder.fragment.settingsProvider.getSettings().getExternalPlaybackEnabled() == 1) {
            // With external playback on, the wifi_check preference (default false) stops the
            // handoff only on a mobile connection; otherwise the link, name, poster and link type
            // go to startExternalPlayback.
            if (this.holder.fragment.preferences.getBoolean("wifi_check", false) && NetworkUtils.isMobileConnection(this.holder.fragment.context)) {
                AccessDialogs.showWifiRequired(this.holder.fragment.context);
                return;
            } else {
                AppUtils.startExternalPlayback(this.holder.fragment.context, media.getLink(), media.getName(), media.getPosterPath(), this.holder.fragment.settingsProvider, media.getLinkType());
                return;
            }
        }
        if (this.holder.fragment.settingsProvider.getSettings().getVidsrcEnabled() == 1) {
            // Uses only the first season and its first episode; e.g. id tt1, season 1, episode 1
            // yields tv?imdb=tt1&season=1&episode=1 after the fixed prefix.
            String link = com.applovin.mediation.adapters.a_2.a("https://vidsrc.xyz/embed/",
                    "tv?imdb=" + media.getImdbId() + "&season=" + ((MediaSection) media.getSeasons().get(0)).getSeasonNumber() + "&episode="
                    + ((Episode) ((MediaSection) media.getSeasons().get(0)).getEpisodes().get(0)).getEpisodeNumber());
            timber.log.Timber.d(link);
            Intent intent = new Intent(this.holder.fragment.context, EmbedActivity.class);
            intent.putExtra("link", link);
            this.holder.fragment.context.startActivity(intent);
            return;
        }
        // A null source list passes this check; only a non-null empty list shows the unavailable
        // dialog.
        if (((Episode) ((MediaSection) media.getSeasons().get(0)).getEpisodes().get(0)).getStreamSources() != null
                && ((Episode) ((MediaSection) media.getSeasons().get(0)).getEpisodes().get(0)).getStreamSources().isEmpty()) {
            AccessDialogs.showStreamUnavailable(this.holder.fragment.context);
            return;
        }
        int premium = media.getPremium();
        MediaDetailsFragment fragment = this.holder.fragment;
        // Premium media plays at once when tu_2.b on the player helper returns 1, ahead of any ad
        // route.
        if (premium == 1 && tu_2.b(fragment.playerHelper) == 1) {
            this.holder.fragment.authManager.getUser();
            this.holder.playMedia(media);
            return;
        }
        // The web-view ad takes priority over reward ads and applies to every media that reached
        // this point.
        if (this.holder.fragment.settingsProvider.getSettings().getWebviewAdsEnabled() == 1) {
            final Dialog dialog = new Dialog(this.holder.fragment.context);
            WindowManager.LayoutParams params = androidx.activity.b_2.d(ny_2.c(dialog, 1, R.layout.episode_webview, false), 0);
            jy_2.b(dialog, params);
            params.gravity = 80;
            params.width = -1;
            params.height = -1;
            // The timer is started and stored on the fragment before the dialog shows; its
            // onFinish closes the dialog and plays the media.
            this.holder.fragment.timer = new WebViewAdTimer(this, dialog, media).start();
            dialog.show();
            dialog.getWindow().setAttributes(params);
            return;
        }
        // Reward ads apply only to non-premium media when the helper check returns 0; "anime" is
        // passed as the item kind.
        if (this.holder.fragment.settingsProvider.getSettings().getRewardAdsEnabled() == 1 && media.getPremium() != 1 && tu_2.b(this.holder.fragment.playerHelper) == 0) {
            MediaDetailsFragment.EpisodeListHolder.showAdsBeforePlay(media, "anime", this.holder);
            return;
        }
        // With reward ads off, free media (premium 0) plays directly.
        if (this.holder.fragment.settingsProvider.getSettings().getRewardAdsEnabled() == 0 && media.getPremium() == 0) {
            this.holder.playMedia(media);
            return;
        }
        // Remaining cases: free media plays when the helper check returns 1. Everything else, e.g.
        // premium media whose helper check is not 1, gets the premium-required dialog.
        if (tu_2.b(this.holder.fragment.playerHelper) == 1 && media.getPremium() == 0) {
            this.holder.playMedia(media);
        } else {
            AccessDialogs.showPremiumRequired(this.holder.fragment.context);
        }
    }

    @Override
    public final void onSubscribe(@NotNull hq.b_2 disposable) {
    }
}
