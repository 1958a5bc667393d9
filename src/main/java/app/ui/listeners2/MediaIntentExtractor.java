/*
 * Reads the Media stored under the "movie" intent extra, or null when that extra is absent.
 */
package app.ui.listeners2;

import android.content.Intent;

import com.seldelio.plus.data.local.entity.Media;

public final class MediaIntentExtractor {

    public static Media getMediaFromIntent(Intent intent){
        return intent.getParcelableExtra("movie", Media.class);
    }

}
