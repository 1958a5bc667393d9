/*
 * Receives Appodeal's initialization-finished call and does nothing with the result list; it only
 * reads a constant from the activity.
 */
package app.ads.seriedetails;

import com.appodeal.ads.initializing.ApdInitializationCallback;
import com.seldelio.plus.ui.seriedetails.SerieDetailsActivity;

import java.util.List;

public final class AppodealInitCallback implements ApdInitializationCallback {

    @Override
    public final void onInitializationFinished(List list) {
        int noValue = SerieDetailsActivity.NO_VALUE;
    }
}
