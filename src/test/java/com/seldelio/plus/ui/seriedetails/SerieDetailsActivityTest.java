package com.seldelio.plus.ui.seriedetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.room.Room;
import androidx.test.core.app.ApplicationProvider;

import com.seldelio.plus.data.local.EasyPlexDatabase;
import com.seldelio.plus.data.local.entity.Media;
import com.seldelio.plus.ui.viewmodels.LoginViewModel;
import com.seldelio.plus.ui.viewmodels.SerieDetailViewModel;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;

import app.listeners.RelatedMediaAdapter;
import app.loading.MediaLoadingViewModel;
import app.network3.ApiClientProvider;
import app.ui.ItemViewModel;
import app.ui.detail.CastAdapter;
import media.viewmodel.MediaPagingRepository;
import media.viewmodel.MediaRepository;
import od.AuthManager;
import od.ConfigStore;
import od.DeviceManager;
import od.TokenStore;
import server.StubServer;

/** The series screen as the app opens it (a series under "movie"), against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {NoCastDevice.ShadowCastContext.class, NoCastDevice.ShadowSessionManager.class})
public class SerieDetailsActivityTest {

    private EasyPlexDatabase db;

    @BeforeClass
    public static void startServer() throws Exception {
        StubServer.shared();
    }

    @Before
    public void openDatabase() {
        db = Room.databaseBuilder(ApplicationProvider.getApplicationContext(), EasyPlexDatabase.class, "easyplex.db")
                .allowMainThreadQueries().fallbackToDestructiveMigration().build();
    }

    @After
    public void close() {
        db.close();
    }

    /** Sets the fields as SerieDetailsMembersInjector does from the component's providers. */
    private SerieDetailsActivity inject(SerieDetailsActivity activity) {
        Context app = ApplicationProvider.getApplicationContext();
        SharedPreferences prefs = app.getSharedPreferences("Preferences", Context.MODE_PRIVATE);
        ConfigStore config = new ConfigStore();
        config.prefs = prefs;
        config.editor = prefs.edit();
        TokenStore tokens = new TokenStore();
        tokens.prefs = prefs;
        tokens.editor = prefs.edit();
        MediaRepository repository = new MediaRepository(db.contentDao(), db.resumeFlowSource(),
                ApiClientProvider.get(), ApiClientProvider.get(), db.seriesDao(), db.watchListDao(),
                db.historyDao(), db.progressDao(), db.catalogDao(), new dispatch.Dispatcher(),
                db.mediaDao(), prefs, db.libraryDao());
        MediaPagingRepository paging = new MediaPagingRepository(ApiClientProvider.get(), ApiClientProvider.get(), repository);
        activity.repository = repository;
        activity.settingsProvider = config;
        activity.appSettings = tokens;
        activity.prefs = prefs;
        activity.adPolicy = new AuthManager(prefs);
        activity.navigator = new DeviceManager(prefs);
        activity.bannerBinding = paging;
        activity.preferenceHelper = new ItemViewModel();
        activity.layoutBinding = new MediaLoadingViewModel();
        activity.toolbarBinding = new RelatedMediaAdapter(activity.preferenceHelper, config);
        activity.episodeAdapter = new CastAdapter(config, app);
        // SerieDetailViewModel_Factory and LoginViewModel_Factory: the same constructors.
        activity.viewModelFactory = new ViewModelProvider.Factory() {
            @NonNull
            @Override
            public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
                return modelClass == SerieDetailViewModel.class
                        ? modelClass.cast(new SerieDetailViewModel(repository, config))
                        : modelClass.cast(new LoginViewModel(paging));
            }
        };
        activity.isForeground = true;
        // The state the licence check leaves behind it: the stored value differs from the default.
        activity.prefKey = "test-licence-pref";
        activity.prefDefault = "test-unset";
        prefs.edit().putString("test-licence-pref", "test-checked").commit();
        return activity;
    }

    private SerieDetailsActivity open(String id) throws InterruptedException {
        Media serie = new Media();
        serie.setId(id);
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), SerieDetailsActivity.class);
        intent.putExtra("movie", serie);
        ActivityController<SerieDetailsActivity> controller = Robolectric.buildActivity(SerieDetailsActivity.class, intent);
        inject(controller.get());
        controller.setup();
        SerieDetailsActivity activity = controller.get();
        for (int i = 0; i < 300 && activity.binding.serieTitle.getText().length() == 0; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return activity;
    }

    @Test
    public void opensTheSeriesWithItsSeasons() throws Exception {
        SerieDetailsActivity activity = open("1");
        assertEquals("Harbor Lights", activity.binding.serieTitle.getText().toString());
        assertEquals(2, activity.binding.planetsSpinner.getAdapter().getCount());
        assertFalse(activity.isFinishing());
    }
}
