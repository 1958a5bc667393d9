/*
 * Serves as the callback handed to Appodeal initialization, invoked once the SDK reports that
 * initialization has finished.
 */
package app.ads.seriedetails;

import com.appodeal.ads.initializing.ApdInitializationCallback;

import java.util.List;

public final class AppodealInitListener implements ApdInitializationCallback {
    @Override
    public final void onInitializationFinished(List list) {
        int value = CommentsController.AdRewardHandler.NO_VALUE;
    }
}
