/*
 * Receives Appodeal's initialization result and ignores it, including any list of initialization
 * errors, so setup failures pass silently.
 */
package app.listeners;

import com.appodeal.ads.initializing.ApdInitializationCallback;
import com.appodeal.ads.initializing.ApdInitializationError;

import java.util.List;

public final class AppodealInitCallback implements ApdInitializationCallback {
    @Override // com.appodeal.ads.initializing.ApdInitializationCallback
    public final void onInitializationFinished(List<ApdInitializationError> list) {
    }
}
