package app.di;

import com.seldelio.plus.data.local.EasyPlexDatabase;

import checks.Preconditions;
import provision.Provider;
import supply.Source;

/**
 * Returns mediaDao from the database that databaseProvider yields. The provider is queried on
 * every get.
 */
public final class DatabaseDaoFactory implements Provider {
    public final Source<EasyPlexDatabase> databaseProvider;

    public DatabaseDaoFactory(AppModule module, Source<EasyPlexDatabase> databaseProvider) {
        this.databaseProvider = databaseProvider;
    }

    @Override
    public final Object get() {
        Object object = this.databaseProvider.get().mediaDao();
        Preconditions.checkNotNull(object);
        return object;
    }
}
