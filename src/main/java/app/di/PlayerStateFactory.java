/*
 * Provider that returns a new PlayerState on every get call; the module it is given is stored but
 * never read.
 */
package app.di;

import player.PlayerState;
import javax.inject.Provider;

public final class PlayerStateFactory implements Provider {
    public final AppModule module;

    public PlayerStateFactory(AppModule appModule) {
        this.module = appModule;
    }

    @Override
    public final Object get() {
        return new PlayerState();
    }
}
