package app.ads.seriedetails;

import androidx.lifecycle.Observer;

import cast.CastSource;
import com.seldelio.plus.ui.seriedetails.SerieDetailsActivity;

/**
 * A listener that will observe the {@link CastSource} live data.
 */
public final class LiveDataObserver implements Observer {

    public final SerieDetailsActivity activity;

    /**
     * Constructor for LiveDataObserver
     *
     * @param activity the activity for the SerieDetailsActivity
     */
    public LiveDataObserver(
            SerieDetailsActivity activity
    ) {
        this.activity = activity;
    }

    /**
     * Called when the data is changed.
     *
     * @param value the data to be observed
     */
    @Override
    public void onChanged(Object value) {
        // Every change refills the screen's comments list with the source's comments. A null value
        // throws on getComments.
        CastSource castSource = (CastSource) value;
        SerieDetailsActivity activity = this.activity;
        activity.commentsAdapter.setComments(
                castSource.getComments(),
                activity,
                activity.adPolicy,
                activity.repository
        );
    }
}
