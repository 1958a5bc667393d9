/*
 * Starts the app's player for the stream at position in sources, passing the History, CastSource
 * and Media along, and then hides the dialog the choice came from.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.view.View;

import app.quality.QualityItem;
import cast.CastSource;
import com.seldelio.plus.data.local.entity.History;
import com.seldelio.plus.data.local.entity.Media;
import com.seldelio.plus.ui.animes.AnimeDetailsActivity;
import com.seldelio.plus.ui.animes.AnimeUrlCallback;

import java.util.ArrayList;

public final class StreamSelectClickListener implements View.OnClickListener {
    public final AnimeUrlCallback owner;
    public final ArrayList sources;
    public final int position;
    public final History history;

    public final CastSource resolver;
    public final Media media;
    public final Dialog dialog;

    public StreamSelectClickListener(AnimeUrlCallback animeUrlCallback, ArrayList arrayList, int i, History history, CastSource castSource, Media media, Dialog dialog) {
        this.owner = animeUrlCallback;
        this.sources = arrayList;
        this.position = i;
        this.history = history;
        this.resolver = castSource;
        this.media = media;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(final View v) {
        AnimeDetailsActivity.startPlayerWithQuality(
                owner.detailsHolder.activity,
                ((QualityItem) sources.get(position)).link,
                history,
                resolver,
                media);
        // hide runs after startPlayerWithQuality returns, so an exception while starting leaves
        // the dialog shown. Unlike dismiss, hide keeps the dialog object so it can be shown again.
        dialog.hide();
    }
}
