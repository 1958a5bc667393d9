/*
 * Handles a click on one quality entry in a stream dialog, for either a latest episode or a series
 * episode depending on the constructor used. The constructor fixes the kind, the owning callback,
 * the source object, the quality list and the selected index. onClick casts the owner and the
 * source back to the types that constructor received. Both paths read the QualityItem link at the
 * stored index and pass it, with the episode, to an AppUtils play method, using the activity
 * reached through the owner as context.
 */
package app.ads.seriedetails;

import app.ui.AppUtils;
import android.app.Dialog;
import android.view.View;

import cast.CastSource;
import app.model.show.Episode;
import app.quality.QualityItem;
import od.ConfigStore;
import loader.AdDialogBuilder;
import app.ui.ViewUtils;

import com.seldelio.plus.data.model.episode.LatestEpisodes;
import com.seldelio.plus.ui.seriedetails.EpisodeDetailsActivity;
import com.seldelio.plus.ui.seriedetails.SerieDetailsActivity;

import java.util.ArrayList;
import java.util.Iterator;

public final class EpisodeStreamClickListener implements View.OnClickListener {
    public final AdDialogBuilder.AdDialogAdapter owner;
    public final int index;
    public final Object source;
    public final Dialog dialog;
    // 0 when built for an EpisodeQualityCallback, 1 when built for a QualityCallback
    public final int kind;
    /**
     * Holds QualityItem entries; index must fall inside this list, or get throws before the dialog
     * closes.
     */
    public final ArrayList items;

    public EpisodeStreamClickListener(int index, Dialog dialog, LatestEpisodes episode, ArrayList items, EpisodeQualityCallback callback) {
        this.kind = 0;
        this.owner = callback;
        this.items = items;
        this.index = index;
        this.source = episode;
        this.dialog = dialog;
    }

    public EpisodeStreamClickListener(QualityCallback callback, CastSource castSource, ArrayList items, int index, Dialog dialog) {
        this.kind = 1;
        this.owner = callback;
        this.source = castSource;
        this.items = items;
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Kind 0 plays the latest episode through ViewUtils.playLatestEpisode. Any other kind
        // calls playSerieEpisode for the first episode in the cast source, with the selected
        // link. An empty episode list plays nothing and leaves the dialog shown.
        switch (this.kind) {
            case 0:
                EpisodeQualityCallback callback = (EpisodeQualityCallback) this.owner;
                callback.getClass();
                String str = ((QualityItem) this.items.get(this.index)).link;
                EpisodeDetailsActivity activity = callback.activity;
                ConfigStore configStore = activity.settingsProvider;
                AppUtils.playLatestEpisode(activity, str, (LatestEpisodes) this.source);
                // The latest-episode path dismisses the dialog, while the series path only hides
                // it.
                this.dialog.dismiss();
                return;
            default:
                QualityCallback callback2 = (QualityCallback) this.owner;
                callback2.getClass();
                // Only the first element the iterator yields is played; any further episodes in
                // the cast source are left untouched.
                Iterator it = ((CastSource) this.source).getEpisodes().iterator();
                if (it.hasNext()) {
                    Episode episode = (Episode) it.next();
                    // The series activity, used as context for playback, comes from the callback's
                    // MediaQueueSubscriber owner.
                    MediaQueueSubscriber subscriber = callback2.owner;
                    SerieDetailsActivity activity2 = subscriber.activity;
                    ArrayList arrayList = this.items;
                    String absolutePath2 = ((QualityItem) arrayList.get(this.index)).link;
                    ConfigStore configStore2 = subscriber.activity.settingsProvider;
                    AppUtils.playEpisode(activity2, absolutePath2, episode);
                    this.dialog.hide();
                }
                return;
        }
    }
}
