/*
 * Builds a new PagingDataSource on every get() from the MediaRepository and the GenreAdapter
 * supplied by the two providers. The module argument is not kept.
 */
package app.di;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.seldelio.plus.app.data.paging.PagingDataSource;
import app.listeners.GenreAdapter;
import media.viewmodel.MediaRepository;

public final class LocalRepositoryFactory implements Factory {
    public final Provider<MediaRepository> serviceProvider;

    public final Provider dataProvider;

    public LocalRepositoryFactory(AppModule module, Provider serviceProvider,
            Provider dataProvider) {
        this.serviceProvider = serviceProvider;
        this.dataProvider = dataProvider;
    }

    @Override
    public final Object get() {
        MediaRepository repository = serviceProvider.get();
        // dataProvider is raw, so a value that is not a GenreAdapter fails here with
        // ClassCastException.
        GenreAdapter genreAdapter = (GenreAdapter) dataProvider.get();
        return new PagingDataSource(repository, genreAdapter);
    }

}
