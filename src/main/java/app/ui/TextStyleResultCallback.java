package app.ui;

import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.common.api.ResultCallback;

import timber.log.Timber;

/**
 * Told whether the Cast receiver took the subtitle style the movie screen sent it; a refusal is
 * only logged, the stream plays on with the receiver's own style.
 */
public final class TextStyleResultCallback implements ResultCallback<RemoteMediaClient.MediaChannelResult> {

    @Override
    public void onResult(RemoteMediaClient.MediaChannelResult result) {
        if (!result.getStatus().isSuccess()) {
            Timber.w("Failed to set the style, status code: %s", result.getStatus().getStatusCode());
        }
    }
}
