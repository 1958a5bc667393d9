package app.ads.seriedetails;

import android.widget.Toast;

import java.util.ArrayList;

import app.model.show.Episode;
import app.quality.QualityItem;
import app.ui.AppUtils;
import cast.CastSource;
import loader.AdDialogBuilder;

/**
 * The resolved links of an episode from a supported host (the series screen's resume play): the
 * first quality plays in the app's player; a failed resolve only toasts.
 */
public class QualitySelectionListener2 implements AdDialogBuilder.AdDialogAdapter {
    public final MediaQueueSubscriber owner;
    public final CastSource source;

    public QualitySelectionListener2(MediaQueueSubscriber owner, CastSource source) {
        this.owner = owner;
        this.source = source;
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
