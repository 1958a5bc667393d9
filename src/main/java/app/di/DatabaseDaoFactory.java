/*
 * Provider that returns the media DAO of the database supplied on each get call; a null DAO throws
 * a NullPointerException.
 */
package app.di;

import com.seldelio.plus.data.local.EasyPlexDatabase;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DatabaseDaoFactory implements Provider {
    public final Provider<EasyPlexDatabase> databaseProvider;

    /**
     * The module is not kept. The database provider is typed, so get needs no cast.
     */
    public DatabaseDaoFactory(AppModule module, Provider<EasyPlexDatabase> databaseProvider) {
        this.databaseProvider = databaseProvider;
    }

    @Override
    public final Object get() {
        Object object = this.databaseProvider.get().mediaDao();
        Preconditions.checkNotNull(object);
        return object;
    }
}
