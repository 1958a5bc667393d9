package app.di;

import javax.inject.Provider;
import media.viewmodel.MediaRepository;
import cache.MediaCache;

/**
 * Returns a new MediaCache on every call. userProvider is still queried each time.
 */
public final class UserInfoFactory implements Provider {
    public final Provider<MediaRepository> userProvider;

    public UserInfoFactory(AppModule module, Provider<MediaRepository> provider) {
        this.module = module;
        this.userProvider = provider;
    }

    @Override
    public final Object get() {
        MediaRepository entity = (MediaRepository)this.userProvider.get();
        MediaCache userInfo = new MediaCache();

        return userInfo;
    }
    public final AppModule module;
}
