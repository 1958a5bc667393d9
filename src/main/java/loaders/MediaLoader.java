package loaders;

import android.content.Context;

import media.viewmodel.MediaRepository;

import od.AuthManager;
import od.ConfigStore;

/**
 * A list of live channels whose rows load the channel before opening it (StreamingMediaClickListener's
 * default case): a tap fetches the channel (stream/show) and MediaLoadObserver opens its screen,
 * unless the settings ask for a signed-in user and nobody is signed in.
 */
public class MediaLoader {
    public final Context context;
    public final ConfigStore settingsManager;
    public final AuthManager authManager;
    public final MediaRepository repository;

    public MediaLoader(Context context, ConfigStore settingsManager, AuthManager authManager, MediaRepository repository) {
        this.context = context;
        this.settingsManager = settingsManager;
        this.authManager = authManager;
        this.repository = repository;
    }

    /** A channel's row of the list. */
    public static class MediaLoaderHolder {
        public final MediaLoader this$0;

        public MediaLoaderHolder(MediaLoader loader) {
            this.this$0 = loader;
        }
    }
}
