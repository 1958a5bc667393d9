package app.ui.browse;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.Room;
import androidx.test.core.app.ApplicationProvider;

import app.network3.ApiClientProvider;

import com.seldelio.plus.R;
import com.seldelio.plus.data.local.EasyPlexDatabase;
import com.seldelio.plus.data.local.entity.Media;
import com.seldelio.plus.data.model.networks.Network;
import com.seldelio.plus.ui.base.BaseActivity;
import com.seldelio.plus.ui.receiver.NetworkChangeReceiver;
import com.seldelio.plus.ui.viewmodels.NetworksViewModel;

import media.viewmodel.MediaRepository;
import od.ConfigStore;
import server.StubServer;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The browse screens in the main screen, against the stand-in server. Their @Inject fields are set
 * as the app's component sets them: the repository over the app's own client and Room database,
 * the settings store over SharedPreferences, the view-model factory building the view model from
 * the repository.
 */
@RunWith(RobolectricTestRunner.class)
public class BrowseScreensTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StubServer.shared();
    }

    /** The settings store as AppModule.providePreferences builds it. */
    public static ConfigStore settings(Application app) {
        ConfigStore store = new ConfigStore();
        store.prefs = app.getSharedPreferences("Preferences", 0);
        store.editor = store.prefs.edit();
        return store;
    }

    public static MediaRepository repository(Application app, ConfigStore settings) {
        EasyPlexDatabase db = Room.databaseBuilder(app, EasyPlexDatabase.class, "easyplex.db")
                .allowMainThreadQueries().build();
        MediaRepository repository = new MediaRepository(db.contentDao(), db.resumeFlowSource(),
                ApiClientProvider.get(), ApiClientProvider.get(), db.seriesDao(), db.watchListDao(),
                db.historyDao(), db.progressDao(), db.catalogDao(), new dispatch.Dispatcher(), db.mediaDao(),
                app.getSharedPreferences("Preferences", 0), db.libraryDao());
        repository.api = settings;
        return repository;
    }

    public static BaseActivity mainScreen() {
        ActivityController<BaseActivity> controller = Robolectric.buildActivity(BaseActivity.class);
        controller.get().networkChangeReceiver = new NetworkChangeReceiver();
        return controller.setup().get();
    }

    public static void idleUntil(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void networksScreenPagesThePickedNetworksTitles() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        ConfigStore settings = settings(app);
        MediaRepository repository = repository(app, settings);
        BaseActivity activity = mainScreen();

        NetworksSimpleFragment fragment = new NetworksSimpleFragment();
        fragment.viewModelFactory = new ViewModelProvider.Factory() {
            @NonNull
            @Override
            public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
                return modelClass.cast(new NetworksViewModel(repository));
            }
        };
        fragment.adapter = new GenresAdapter(activity, settings);
        activity.getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, fragment).commitNow();

        String code = settings.loadConfig().publicText;
        List<Network> networks = ApiClientProvider.get().getNetworkLists(code).blockingFirst().getNetworks();
        Spinner spinner = fragment.binding.sortSpinner;
        idleUntil(() -> spinner.getCount() == networks.size());
        assertEquals(networks.get(1).getName(), spinner.getItemAtPosition(1));

        // The user picks the second network: its first page of titles fills the grid.
        spinner.setSelection(1);
        List<Media> expected = ApiClientProvider.get()
                .getNetworkMediaShow(String.valueOf(networks.get(1).getNetworkId()), code, 1).execute().body().getData();
        RecyclerView grid = fragment.binding.recyclerView;
        idleUntil(() -> fragment.adapter.getItemCount() == expected.size() && grid.getChildCount() > 0);
        assertEquals(true, expected.size() > 0);
        assertEquals(expected.size(), fragment.adapter.getItemCount());
        grid.measure(0, 0);
        grid.layout(0, 0, 1080, 1920);
        TextView firstTitle = grid.getChildAt(0).findViewById(R.id.movietitle);
        Media first = expected.get(0);
        assertEquals(first.getName() != null ? first.getName() : first.getOriginalName(),
                firstTitle.getText().toString());
    }
}
