package app.di;

import app.ads.playback.AdPlaybackController;

/**
 * Wraps the provider's AdPlaybackController in a new EventAdapter on each get(). The module
 * argument is not kept.
 */
public final class AppRepositoryFactory implements ep.d_2 {
    public final cr.a_2<AdPlaybackController> localSourceProvider;

    public AppRepositoryFactory(AppModule module, cr.a_2<AdPlaybackController> localSourceProvider) {
        this.localSourceProvider = localSourceProvider;
    }

    @Override
    public final Object get() {
        AdPlaybackController controller = localSourceProvider.get();
        return new EventAdapter(controller);
    }
}
