/*
 * Receives the end of Appodeal ad SDK initialization, and the list of errors passed in is not
 * examined.
 */
package app.ui.listeners2;

import com.appodeal.ads.initializing.ApdInitializationCallback;
import com.seldelio.plus.ui.animes.AnimeDetailsActivity;

import java.util.List;

public final class AnimeInitializationCallback implements ApdInitializationCallback {
    @Override
    public final void onInitializationFinished(List errors) {
        int emptyId = AnimeDetailsActivity.defaultFlag;
    }
}
