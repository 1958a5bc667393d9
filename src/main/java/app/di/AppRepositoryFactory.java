package app.di;

import dagger.internal.Factory;
import javax.inject.Provider;

import app.ads.playback.AdPlaybackController;

/**
 * Wraps the provider's AdPlaybackController in a new PlayerEventAdapter on each get(). The module
 * argument is not kept.
 */
public final class AppRepositoryFactory implements Factory {
    public final Provider<AdPlaybackController> localSourceProvider;

    public AppRepositoryFactory(AppModule module, Provider<AdPlaybackController> localSourceProvider) {
        this.localSourceProvider = localSourceProvider;
    }

    @Override
    public final Object get() {
        AdPlaybackController controller = localSourceProvider.get();
        return new PlayerEventAdapter(controller);
    }
}
