/*
 * Provider that returns a new, empty PlayerHolder on every get call; the stored module is never
 * read.
 */
package app.di;

import player.PlayerHolder;
import javax.inject.Provider;

public final class AdTrackerFactory implements Provider {
    public final AppModule module;

    public AdTrackerFactory(AppModule appModule) {
        this.module = appModule;
    }

    @Override
    public final Object get() {
        return new PlayerHolder();
    }
}
