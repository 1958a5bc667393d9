package app.di;

import com.seldelio.plus.app.data.paging.PagingDataSource;
import app.listeners.GenreAdapter;
import media.viewmodel.MediaRepository;

/**
 * Builds a new PagingDataSource from the MediaRepository and GenreAdapter providers on each get().
 */
public final class LocalRepositoryFactory implements ep.d_2 {
    public final cr.a_2<MediaRepository> serviceProvider;

    public final ep.h_2 dataProvider;

    public LocalRepositoryFactory(AppModule module, cr.a_2 serviceProvider,
            ep.h_2 dataProvider) {
        this.serviceProvider = serviceProvider;
        this.dataProvider = dataProvider;
    }

    @Override
    public final Object get() {
        MediaRepository repository = serviceProvider.get();
        // dataProvider must supply a GenreAdapter, or this cast throws ClassCastException.
        GenreAdapter genreAdapter = (GenreAdapter) dataProvider.get();
        return new PagingDataSource(repository, genreAdapter);
    }

}
