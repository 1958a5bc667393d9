/*
 * Handles a click on an episode row of EpisodeSourceController. Playback is gated on four things:
 * whether the episode has videos, its premium flag, the value tu_2.b reads from the auth manager,
 * and the config's watch-ad-to-unlock switch. Anime episodes that pass go to playEpisode, other
 * types to showSources. The ad-gated path goes to showSourcesFor with the matching type string.
 * When no branch allows playback, a premium-required dialog is shown.
 */
package app.listeners;

import android.view.View;

import com.applovin.impl.tu_2;
import com.seldelio.plus.data.model.episode.LatestEpisodes;

import app.ui.AccessDialogs;

import od.AuthManager;

public final class EpisodeClickListener implements View.OnClickListener {
    public final EpisodeSourceController.EpisodeSourceHolder holder;
    public final LatestEpisodes episode;
    public final int position;

    public EpisodeClickListener(EpisodeSourceController.EpisodeSourceHolder holder, LatestEpisodes episode, int position) {
        this.holder = holder;
        this.episode = episode;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        EpisodeSourceController.EpisodeSourceHolder holder = this.holder;
        LatestEpisodes episode = this.episode;
        // An empty video list ends here with the no-stream dialog, before any premium or ad check.
        boolean isEmpty = episode.getVideos().isEmpty();
        EpisodeSourceController controller = holder.controller;
        if (isEmpty) {
            AccessDialogs.showNoStream(controller.activity);
        } else {
            boolean isAnime = episode.getType().equals("anime");
            int position = this.position;
            if (isAnime) {
                // A premium episode for a user whose tu_2.b value is 1 plays straight away, with
                // adCallback.update() called first.
                if (episode.getPremium().intValue() == 1 && tu_2.b(controller.authManager) == 1) {
                    controller.adCallback.update();
                    holder.playEpisode(episode);
                } else {
                    int watchAdToUnlock = controller.config.loadConfig().getWatchAdToUnlock();
                    AuthManager authManager = controller.authManager;
                    // Worked case: watchAdToUnlock 1, premium 0 and tu_2.b 0 route to the ad-gated
                    // source list. The same episode with watchAdToUnlock 0 matches the next branch
                    // and plays directly. A premium episode with tu_2.b not 1 falls through to the
                    // premium-required dialog.
                    if (watchAdToUnlock == 1 && episode.getPremium().intValue() != 1 && tu_2.b(authManager) == 0) {
                        holder.showSourcesFor(position, episode, "anime");
                    } else if (controller.config.loadConfig().getWatchAdToUnlock() == 0 && episode.getPremium().intValue() == 0) {
                        holder.playEpisode(episode);
                    } else if (tu_2.b(authManager) == 1 && episode.getPremium().intValue() == 0) {
                        holder.playEpisode(episode);
                    } else {
                        AccessDialogs.showPremiumRequired(controller.activity);
                    }
                }
            } else if (episode.getPremium().intValue() == 1 && tu_2.b(controller.authManager) == 1) {
                // For non-anime types, a premium episode with tu_2.b of 1 opens the source list
                // instead of playing. The gate below repeats the anime one, passing "serie" on the
                // ad path.
                controller.adCallback.update();
                holder.showSources(episode, position);
            } else {
                int watchAdToUnlock = controller.config.loadConfig().getWatchAdToUnlock();
                AuthManager authManager = controller.authManager;
                if (watchAdToUnlock == 1 && episode.getPremium().intValue() != 1 && tu_2.b(authManager) == 0) {
                    holder.showSourcesFor(position, episode, "serie");
                } else if (controller.config.loadConfig().getWatchAdToUnlock() == 0 && episode.getPremium().intValue() == 0) {
                    holder.showSources(episode, position);
                } else if (tu_2.b(authManager) == 1 && episode.getPremium().intValue() == 0) {
                    holder.showSources(episode, position);
                } else {
                    AccessDialogs.showPremiumRequired(controller.activity);
                }
            }
        }
    }
}
