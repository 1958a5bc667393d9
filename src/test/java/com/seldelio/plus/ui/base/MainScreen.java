package com.seldelio.plus.ui.base;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.room.Room;
import androidx.test.core.app.ApplicationProvider;

import app.network3.ApiClientProvider;
import app.network3.ApiService;
import app.listeners.GenreAdapter;
import app.ui.browse.GenresFilterFragment;
import app.ui.browse.GenresFragment;
import app.ui.browse.GenresSpinnerFragment;
import app.ui.browse.LanguagesFragment;
import app.ui.browse.NetworksSimpleFragment;
import app.ui.browse2.AnimeListFragment;
import app.ui.browse2.BrowseFragment;
import app.ui.browse2.MoviesListFragment;
import app.ui.browse2.PlayerActivity;
import app.ui.browse2.SeriesListFragment;
import app.ui.networks.NetworkListAdapter;

import com.seldelio.plus.data.local.EasyPlexDatabase;
import com.seldelio.plus.ui.receiver.NetworkChangeReceiver;
import com.seldelio.plus.ui.search.DiscoverFragment;
import com.seldelio.plus.ui.viewmodels.GenresViewModel;
import com.seldelio.plus.ui.viewmodels.NetworksViewModel;
import com.seldelio.plus.ui.viewmodels.SearchViewModel;

import java.util.function.BooleanSupplier;

import media.viewmodel.MediaPagingRepository;
import media.viewmodel.MediaRepository;
import od.ConfigStore;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/**
 * Starts the main screen in Robolectric with its @Inject fields, and those of the fragments it
 * hosts, set as the app's component sets them (AppComponent can't be built yet): the repository over
 * the app's own client (pointed at the stand-in server) and Room database, the settings store over
 * SharedPreferences as AppModule.providePreferences builds it, a view-model factory that builds
 * each view model from the repository as the view-model map does.
 */
public final class MainScreen {

    public final Application app = ApplicationProvider.getApplicationContext();
    public final ConfigStore settings = settings(app);
    public final MediaRepository repository = repository(app, settings);
    public BaseActivity activity;
    /** The client of My List's tabs; a test that opens My List sets it to a signed-in one. */
    public ApiService myListApi;

    public static ConfigStore settings(Application app) {
        ConfigStore store = new ConfigStore();
        store.prefs = app.getSharedPreferences("Preferences", Context.MODE_PRIVATE);
        store.editor = store.prefs.edit();
        return store;
    }

    public static MediaRepository repository(Application app, ConfigStore settings) {
        EasyPlexDatabase db = Room.databaseBuilder(app, EasyPlexDatabase.class, "easyplex.db")
                .allowMainThreadQueries().build();
        MediaRepository repository = new MediaRepository(db.contentDao(), db.resumeFlowSource(),
                ApiClientProvider.get(), ApiClientProvider.get(), db.seriesDao(), db.watchListDao(),
                db.historyDao(), db.progressDao(), db.catalogDao(), new dispatch.Dispatcher(), db.mediaDao(),
                app.getSharedPreferences("Preferences", Context.MODE_PRIVATE), db.libraryDao());
        repository.api = settings;
        return repository;
    }

    public final ViewModelProvider.Factory viewModelFactory = new ViewModelProvider.Factory() {
        @NonNull
        @Override
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            if (modelClass == NetworksViewModel.class) {
                return modelClass.cast(new NetworksViewModel(repository));
            }
            if (modelClass == GenresViewModel.class) {
                return modelClass.cast(new GenresViewModel(repository, ApiClientProvider.get(), settings));
            }
            return modelClass.cast(new SearchViewModel(repository));
        }
    };

    public MainScreen open() {
        ActivityController<BaseActivity> controller = Robolectric.buildActivity(BaseActivity.class);
        controller.get().networkChangeReceiver = new NetworkChangeReceiver();
        controller.get().getSupportFragmentManager().registerFragmentLifecycleCallbacks(
                new FragmentManager.FragmentLifecycleCallbacks() {
                    @Override
                    public void onFragmentPreAttached(@NonNull FragmentManager fm, @NonNull Fragment f,
                                                      @NonNull Context context) {
                        if (f instanceof DiscoverFragment) {
                            ((DiscoverFragment) f).viewModelFactory = viewModelFactory;
                            ((DiscoverFragment) f).byGenreAdapter = new GenreAdapter(app);
                        } else if (f instanceof GenresFragment) {
                            ((GenresFragment) f).viewModelFactory = viewModelFactory;
                            ((GenresFragment) f).adapter = new GenreAdapter(app);
                        } else if (f instanceof GenresFilterFragment) {
                            ((GenresFilterFragment) f).viewModelFactory = viewModelFactory;
                            ((GenresFilterFragment) f).adapter = new GenreAdapter(app);
                        } else if (f instanceof GenresSpinnerFragment) {
                            ((GenresSpinnerFragment) f).viewModelFactory = viewModelFactory;
                            ((GenresSpinnerFragment) f).adapter = new GenreAdapter(app);
                        } else if (f instanceof LanguagesFragment) {
                            ((LanguagesFragment) f).viewModel = repository;
                            ((LanguagesFragment) f).adapter = new NetworkListAdapter(repository);
                        } else if (f instanceof BrowseFragment) {
                            ((BrowseFragment) f).appSettings = settings;
                        } else if (f instanceof MoviesListFragment) {
                            ((MoviesListFragment) f).pagingRepository = new MediaPagingRepository(myListApi, myListApi, null);
                            ((MoviesListFragment) f).settings = settings;
                        } else if (f instanceof SeriesListFragment) {
                            ((SeriesListFragment) f).pagingRepository = new MediaPagingRepository(myListApi, myListApi, null);
                            ((SeriesListFragment) f).settings = settings;
                        } else if (f instanceof AnimeListFragment) {
                            ((AnimeListFragment) f).viewModel = new MediaPagingRepository(myListApi, myListApi, null);
                        } else if (f instanceof PlayerActivity) {
                            ((PlayerActivity) f).viewModel = new MediaPagingRepository(myListApi, myListApi, null);
                        } else if (f instanceof NetworksSimpleFragment) {
                            ((NetworksSimpleFragment) f).viewModelFactory = viewModelFactory;
                            ((NetworksSimpleFragment) f).adapter = new GenreAdapter(app);
                        }
                    }
                }, true);
        activity = controller.setup().get();
        idle();
        return this;
    }

    public Fragment shown() {
        return activity.getSupportFragmentManager().findFragmentById(com.seldelio.plus.R.id.fragment_container);
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            idle();
        }
    }
}
