/*
 * Handles the choice made in the source picker that SourceListObserver builds. The which value
 * indexes the source list of the first episode in the stored CastSource, in the same order the
 * names were listed. The controller's currentLink is set to the episode link first, and then the
 * chosen source's flags decide how playback starts.
 */
package app.listeners;

import android.content.DialogInterface;
import android.content.Intent;

import com.seldelio.plus.data.model.episode.LatestEpisodes;
import com.seldelio.plus.ui.player.activities.EmbedActivity;

import app.model.response.CastSource;
import app.model.show.Episode;
import app.model.show.StreamSource;

public final class QualityPickListener implements DialogInterface.OnClickListener {
    public final SourceListObserver owner;
    public final LatestEpisodes episodes;
    public final CastSource sources;

    public QualityPickListener(SourceListObserver owner, LatestEpisodes episodes, CastSource sources) {
        this.owner = owner;
        this.episodes = episodes;
        this.sources = sources;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        EpisodeSourceController controller = this.owner.owner.controller;
        LatestEpisodes episodes = this.episodes;
        String episodeLink = episodes.getEpisodeLink();
        controller.currentLink = episodeLink;

        // Embed is tested before HLS, so a source with both flags set opens EmbedActivity. For
        // example, which 2 reads the third source.
        if (((StreamSource) ((Episode) this.sources.getEpisodes().get(0)).getSources().get(which)).getEmbed() == 1) {
            EpisodeSourceController embedController = this.owner.owner.controller;
            Intent intent = new Intent(embedController.activity, EmbedActivity.class);
            intent.putExtra("link", ((StreamSource) ((Episode) this.sources.getEpisodes().get(0)).getSources().get(which)).getLink());
            embedController.activity.startActivity(intent);
        } else if (((StreamSource) ((Episode) this.sources.getEpisodes().get(0)).getSources().get(which)).getHls() == 1) {
            // The HLS path passes only the episode. The chosen source's link is used only by the
            // embed branch and the plain branch.
            EpisodeSourceController.EpisodeSourceHolder.playEpisodeHls(this.owner.owner, episodes);
        } else {
            EpisodeSourceController.EpisodeSourceHolder.playEpisode(this.owner.owner, episodes, ((StreamSource) ((Episode) this.sources.getEpisodes().get(0)).getSources().get(which)).getLink());
        }
    }
}
