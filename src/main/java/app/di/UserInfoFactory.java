package app.di;

import provision.Provider;
import media.viewmodel.MediaRepository;
import supply.Source;
import user.UserInfo;

/**
 * Returns a new UserInfo on every call. userProvider is still queried each time.
 */
public final class UserInfoFactory implements Provider {
    public final Source<MediaRepository> userProvider;

    public UserInfoFactory(AppModule module, Source<MediaRepository> provider) {
        this.module = module;
        this.userProvider = provider;
    }

    @Override
    public final Object get() {
        MediaRepository entity = (MediaRepository)this.userProvider.get();
        UserInfo userInfo = new UserInfo();

        return userInfo;
    }
    public final AppModule module;
}
