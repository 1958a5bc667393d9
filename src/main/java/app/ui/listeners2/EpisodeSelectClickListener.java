/*
 * Click handler for one entry of a quality list. It plays the entry's link through
 * AnimeDetailsActivity.startPlayerWithQuality, passing the history, sources and media captured at
 * construction, and then hides the dialog.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.view.View;

import com.seldelio.plus.data.local.entity.History;
import com.seldelio.plus.data.local.entity.Media;
import com.seldelio.plus.ui.animes.AnimeDetailsActivity;
import com.seldelio.plus.ui.animes.AnimeUrlFallbackCallback;

import java.util.ArrayList;

import cast.CastSource;
import app.quality.QualityItem;

public final class EpisodeSelectClickListener implements View.OnClickListener {

    public final AnimeUrlFallbackCallback pane;
    /**
     * Holds QualityItem entries, and index picks the one this listener plays, so index must be
     * within the list's bounds when the click arrives.
     */
    public final ArrayList list;
    public final int index;
    public final History history;
    public final CastSource response;
    public final Media media;
    public final Dialog dialog;

    public EpisodeSelectClickListener(AnimeUrlFallbackCallback animeUrlFallbackCallback, ArrayList arrayList, int i, History history2, CastSource mediaSources, Media media2, Dialog dialog2) {
        this.pane = animeUrlFallbackCallback;
        this.list = arrayList;
        this.index = i;
        this.history = history2;
        this.response = mediaSources;
        this.media = media2;
        this.dialog = dialog2;
    }

    @Override
    public final void onClick(View view) {
        AnimeUrlFallbackCallback animeUrlFallbackCallback = this.pane;
        // The activity is reached through pane.detailsHolder, so that holder must still be set
        // when the click happens or a NullPointerException follows.
        AnimeDetailsActivity.startPlayerWithQuality(animeUrlFallbackCallback.detailsHolder.activity, ((QualityItem) this.list.get(this.index)).link, this.history, this.response, this.media);
        // hide keeps the dialog object so it can be shown again, unlike dismiss, and it runs only
        // after the player start call returns.
        this.dialog.hide();
    }
}
