/*
 * Provider that asks the wrapped provider for the database on each call. What the provider returns
 * must be an EasyPlexDatabase or the cast throws, and a null DAO throws a NullPointerException.
 */
package app.di;

import com.seldelio.plus.data.local.EasyPlexDatabase;

import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Returns the database's contentDao.
 */
public final class DaoProviderFactory implements Provider {
    public final Provider provider;
    /**
     * Always 0, and get never reads it.
     */
    public final int kind;

    @Override
    public final Object get() {
        Object object = ((EasyPlexDatabase)this.provider.get()).contentDao();
        Preconditions.checkNotNull(object);
        return object;
    }

    /**
     * presenterProvider is stored as provider and must supply the database that get casts.
     */
    public DaoProviderFactory(AppModule appModule, Provider presenterProvider) {
        this.kind = 0;
        this.provider = presenterProvider;
    }
}
