package app.ads.seriedetails;

import android.widget.Toast;

import com.seldelio.plus.data.local.entity.History;
import com.seldelio.plus.data.local.entity.Media;

import java.util.ArrayList;

import app.model.show.Episode;
import app.quality.QualityItem;
import app.ui.AppUtils;
import cast.CastSource;
import loader.AdDialogBuilder;

/**
 * The resolved links of the server chosen in the series screen's source list: the first quality
 * plays in the app's player; a failed resolve only toasts.
 */
public final class EmbedLaunchListener implements AdDialogBuilder.AdDialogAdapter {
    public final MediaQueueSubscriber owner;
    public final CastSource source;
    public final History history;
    public final Media media;

    public EmbedLaunchListener(MediaQueueSubscriber owner, CastSource source, History history, Media media) {
        this.owner = owner;
        this.source = source;
        this.history = history;
        this.media = media;
    }

    @Override
    public void onQualitiesLoaded(ArrayList<QualityItem> qualities, boolean multiple) {
        if (qualities == null || qualities.isEmpty()) {
            onError();
            return;
        }
        AppUtils.playEpisode(owner.activity, qualities.get(0).link, (Episode) source.getEpisodes().get(0));
    }

    @Override
    public void onError() {
        Toast.makeText(owner.activity, "Error", Toast.LENGTH_SHORT).show();
    }
}
