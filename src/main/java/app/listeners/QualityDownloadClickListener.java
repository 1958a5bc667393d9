/*
 * Acts on one quality picked from a list, in one of two modes fixed by the constructor. Mode 0
 * opens the quality's link for a latest episode through the owner of a QualitySelectionCallback2.
 * Mode 1 downloads the link for the first episode of a media's first season through
 * AppUtils.downloadSource. The listener is stored as LinkResolver.AdDialogAdapter and the item as
 * Parcelable, and each branch hides the dialog.
 */
package app.listeners;

import android.app.Dialog;
import android.os.Parcelable;
import android.view.View;

import od.ConfigStore;
import app.model.show.Episode;
import app.quality.QualityItem;
import app.resolver.LinkResolver;
import app.seasons.Season;
import app.ui.AppUtils;

import com.seldelio.plus.data.local.entity.Media;
import com.seldelio.plus.data.model.episode.LatestEpisodes;

import java.util.ArrayList;

public final class QualityDownloadClickListener implements View.OnClickListener {
    public final int mode;

    public QualityDownloadClickListener(
            int index,
            Dialog dialog,
            LatestEpisodes item,
            ArrayList qualities,
            QualitySelectionCallback2 listener
    ) {
        mode = 0;
        this.listener = listener;
        this.item = item;
        this.qualities = qualities;
        this.index = index;
        this.dialog = dialog;
    }

    public QualityDownloadClickListener(
            MediaDetailsFragment.EpisodeCallbacks.MediaPlayHolder listener,
            ArrayList qualities,
            int index,
            Media item,
            Dialog dialog
    ) {
        mode = 1;
        this.listener = listener;
        this.qualities = qualities;
        this.index = index;
        this.item = item;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        switch (mode) {
            case 0:
                QualitySelectionCallback2 listener = (QualitySelectionCallback2) this.listener;
                String link = ((QualityItem) qualities.get(index)).link;
                // openLink receives a fixed first argument of 0 with the episode and link, as
                // QualitySelectionCallback2 does itself when a single quality arrives.
                listener.owner.openLink(0, (LatestEpisodes) item, link);
                dialog.hide();
                break;
            default:
                // The listener is cast to MediaPlayHolder to reach its callbacks; this holds only
                // when the mode-1 constructor was used.
                MediaDetailsFragment.EpisodeCallbacks manager =
                        ((MediaDetailsFragment.EpisodeCallbacks.MediaPlayHolder) this.listener).callbacks;
                String url = ((QualityItem) qualities.get(index)).link;
                Media media = (Media) item;
                // The media must have a season holding an episode; an empty list throws
                // IndexOutOfBoundsException before the dialog is hidden.
                Episode episode = (Episode) ((Season) media.getSeasons().get(0)).getEpisodes().get(0);
                ConfigStore configStore = manager.outer.configStore;
                AppUtils.downloadSource(
                        manager.outer.activity,
                        url,
                        episode
                );
                dialog.hide();
                break;

        }
    }

    public final int index;
    public final Dialog dialog;
    public final Parcelable item;
    public final LinkResolver.AdDialogAdapter listener;
    public final ArrayList qualities;

}
