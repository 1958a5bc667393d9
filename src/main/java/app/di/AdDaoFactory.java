/*
 * Supplies the series DAO from the injected database: each get call asks databaseProvider for the
 * database and returns its seriesDao, throwing a NullPointerException if that is null.
 */
package app.di;

import com.seldelio.plus.data.local.EasyPlexDatabase;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AdDaoFactory implements Provider {
    public final Provider<EasyPlexDatabase> databaseProvider;

    /**
     * The module argument is not stored; only the database provider is kept.
     */
    public AdDaoFactory(AppModule appModule, Provider<EasyPlexDatabase> databaseProvider) {
        this.databaseProvider = databaseProvider;
    }

    @Override
    public final Object get() {
        Object object = ((EasyPlexDatabase)this.databaseProvider.get()).seriesDao();
        Preconditions.checkNotNull(object);
        return object;
    }
}
