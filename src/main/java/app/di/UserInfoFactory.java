package app.di;

import javax.inject.Provider;
import media.viewmodel.MediaRepository;
import javax.inject.Provider;
import user.UserInfo;

/**
 * Returns a new UserInfo on every call. userProvider is still queried each time.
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
        UserInfo userInfo = new UserInfo();

        return userInfo;
    }
    public final AppModule module;
}
