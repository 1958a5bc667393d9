/*
 * Handles the result of an episode source request. onNext reads the sources of the first episode
 * in a CastSource. It then shows a no-stream dialog, offers a picker whose choice goes to
 * QualityPickListener, or starts playback through the static helpers on
 * EpisodeSourceController.EpisodeSourceHolder. Errors also end in the no-stream dialog.
 */
package app.listeners;

import android.content.Intent;

import com.seldelio.plus.R;
import com.seldelio.plus.data.model.episode.LatestEpisodes;
import com.seldelio.plus.ui.player.activities.EmbedActivity;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import app.model.response.CastSource;
import app.model.show.Episode;
import app.model.show.StreamSource;
import app.ui.AccessDialogs;
import disposables.SubscriptionToken;
import observers.EventObserver;

/**
 * Receives the stream sources of an episode and either shows the source picker or starts playback.
 */
public final class SourceListObserver implements EventObserver {
    /**
     * Gives access to the controller's activity and settings, and is passed on to the playback
     * helpers.
     */
    public final EpisodeSourceController.EpisodeSourceHolder owner;
    public final LatestEpisodes episodes;
    /**
     * Used only for the embed case when the quality selector is off. A picked embed source uses
     * its own link instead.
     */
    public final String link;


    /**
     * Instantiates a new Source list observer.
     *
     * @param owner    the owner
     * @param episodes the episode to play
     * @param link     the embed link
     */
    public SourceListObserver(EpisodeSourceController.EpisodeSourceHolder owner, LatestEpisodes episodes, String link) {
        this.owner = owner;
        this.episodes = episodes;
        this.link = link;
    }
    @Override
    public final void onComplete() {
    }

    /**
     * Errors show the no-stream dialog, so the user gets feedback.
     */
    @Override
    public final void onError(@NotNull Throwable e) {
        AccessDialogs.showNoStream(this.owner.controller.activity);
    }

    @Override
    public final void onNext(@NotNull Object obj) {
        CastSource sources;
        EpisodeSourceController controller;
        EpisodeSourceController.EpisodeSourceHolder episodeSourceHolder;
        // Any other type throws ClassCastException. The episode list needs at least one entry,
        // because index 0 is read without a check.
        sources = (CastSource) obj;
        List<StreamSource> sourceList = ((Episode) sources.getEpisodes().get(0)).getSources();
        if (sourceList == null || ((Episode) sources.getEpisodes().get(0)).getSources().isEmpty()) {
            episodeSourceHolder = this.owner;
            AccessDialogs.showNoStream(episodeSourceHolder.controller.activity);
            return;
        }
        controller = this.owner.controller;
        // A setting of 1 shows the picker. Any other value goes straight to playback using the
        // episode's own fields.
        int qualitySelector = controller.settings.get().getShowQualitySelector();
        controller = this.owner.controller;
        if (qualitySelector == 1) {
            // One name per source, in list order, so a picker index equals a source index. For
            // example, three sources give three server names.
            String[] strArr = new String[((Episode) sources.getEpisodes().get(0)).getSources().size()];
            for (int i = 0; i < ((Episode) sources.getEpisodes().get(0)).getSources().size(); i++) {
                strArr[i] = String.valueOf(((StreamSource) ((Episode) sources.getEpisodes().get(0)).getSources().get(i)).getServer());
            }
            androidx.appcompat.app.e_2.a_2 builder = new androidx.appcompat.app.e_2.a_2(controller.activity, R.style.MyAlertDialogTheme);
            builder.l(R.string.source_quality);
            builder.a.l = true;
            builder.c(strArr, new QualityPickListener(this, episodes, sources));
            builder.m();
            return;
        }
        // getEmbed() is compared with the text "1" and must not be null. As in the picker, embed
        // is checked before HLS.
        if (episodes.getEmbed().equals("1")) {
            Intent intent = new Intent(controller.activity, EmbedActivity.class);
            intent.putExtra("link", link);
            controller.activity.startActivity(intent);
            return;
        }

        if (episodes.getHls() == 1) {
            EpisodeSourceController.EpisodeSourceHolder.playEpisodeHls(this.owner, episodes);
        } else {
            EpisodeSourceController.EpisodeSourceHolder.playEpisode(this.owner, episodes, episodes.getLink());
        }
        return;

    }

    @Override
    public final void onSubscribe(@NotNull SubscriptionToken disposable) {}
}
