package app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.account.UserSession;
import app.listeners.GenreAdapter;
import app.loading.MediaLoadingViewModel;
import app.network3.ApiClientProvider;
import app.network3.ApiService;
import app.ui.ItemViewModel;

import cast.CastSource;

import com.facebook.FacebookSdk;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.seldelio.plus.R;
import com.seldelio.plus.ui.base.BaseActivity;
import com.seldelio.plus.ui.base.MainScreen;
import com.seldelio.plus.ui.receiver.NetworkChangeReceiver;
import com.seldelio.plus.ui.search.DiscoverFragment;
import com.seldelio.plus.ui.viewmodels.CastersViewModel;
import com.seldelio.plus.ui.viewmodels.HomeViewModel;
import com.seldelio.plus.ui.viewmodels.LoginViewModel;
import com.seldelio.plus.ui.viewmodels.MoviesListViewModel;
import com.seldelio.plus.ui.viewmodels.SearchViewModel;
import com.seldelio.plus.ui.viewmodels.SettingsViewModel;
import com.seldelio.plus.ui.viewmodels.StreamingGenresViewModel;

import media.viewmodel.MediaPagingRepository;
import media.viewmodel.MediaRepository;
import media.viewmodel.MediaSearchRepository;
import od.AuthManager;
import od.ConfigStore;
import od.TokenStore;
import repository.SubscriptionRepository;
import server.StubServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The home tab of the main screen, started as the app starts it (its @Inject fields set as the
 * app's component sets them), reading what it shows from the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StubServer.shared();
    }

    @Test
    public void homeTabShowsTheFeaturedSliderAndTheLatestRow() throws Exception {
        HomeFragment2 home = openHome();
        ApiService api = ApiClientProvider.get();
        CastSource rows = api.getMobileMedia(home.appConfig.loadConfig().publicText).blockingFirst();

        MainScreen.idleUntil(() -> home.adapter.getItemCount() > 0);
        assertEquals(rows.getFeatured().size(), home.adapter.getItemCount());
        View firstSlide = laidOut(home.binding.sliderRecyclerView).getChildAt(0);
        assertEquals(rows.getFeatured().get(0).getTitle(),
                ((TextView) firstSlide.findViewById(R.id.title)).getText().toString());
        assertEquals(rows.getMovies().size(), home.musicRow.getItemCount());
        assertEquals(View.VISIBLE, home.binding.scrollView.getVisibility());
    }

    @Test
    public void refusedPurchaseCodeLeavesTheLicenceUnset() throws Exception {
        HomeFragment2 home = openHome();
        MainScreen.idleUntil(() -> home.adapter.getItemCount() > 0);
        // The stand-in server refuses the status check: no licence type is granted.
        assertNull(home.userSession.statusValue.getValue());
        assertFalse(home.userSession.statusMatches.getValue());
    }

    @Test
    public void logoutClearsTheSession() throws Exception {
        HomeFragment2 home = openHome();
        ApiService api = ApiClientProvider.get();
        home.remoteConfig.saveTokens(api.login("demo@seldelio.test", "demo-pass-1").blockingFirst());
        home.authConfig.saveUser(ApiClientProvider.createService(home.remoteConfig).getCurrentUser().blockingFirst());
        assertTrue(home.remoteConfig.loadTokens().getAccessToken() != null);
        // The Facebook SDK, which the logout signs out of, starts from its init provider in the
        // app; here it is initialized directly, its background work (settings, events) not run.
        FacebookSdk.setExecutor(task -> { });
        FacebookSdk.setApplicationId("test-app");
        FacebookSdk.setClientToken("test-token");
        FacebookSdk.sdkInitialize(home.requireContext().getApplicationContext());

        home.drawerHeaderBinding.logoutButton.performClick();
        MainScreen.idle();
        assertNull(home.remoteConfig.loadTokens().getAccessToken());
        assertNull(home.authConfig.getUser().getName());
        assertTrue(home.requireActivity().isFinishing());
    }

    @Test
    public void anUpcomingTitleOfTheRowOpensItsOverview() throws Exception {
        // The row shows when the settings (as the splash stores them) enable upcoming titles.
        android.app.Application app = androidx.test.core.app.ApplicationProvider.getApplicationContext();
        app.getSharedPreferences("Preferences", Context.MODE_PRIVATE).edit().putInt("enable_upcoming",
                ApiClientProvider.get().getSettings("code").blockingFirst().getEnableUpcoming()).commit();
        HomeFragment2 home = openHome();
        MainScreen.idleUntil(() -> home.genreHelper.getItemCount() > 0);

        laidOut(home.binding.bottomLayout).getChildAt(0).performClick();
        android.content.Intent next = org.robolectric.Shadows.shadowOf(home.requireActivity()).getNextStartedActivity();
        assertEquals(com.seldelio.plus.ui.upcoming.UpcomingTitlesActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(home.genreHelper.upcoming.get(0).getId(),
                ((com.seldelio.plus.data.model.upcoming.Upcoming) next.getParcelableExtra("movie")).getId());
        // "See all" lists the row's titles in a sheet.
        home.binding.upcomingMore.performClick();
        android.app.Dialog sheet = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertEquals(home.genreHelper.getItemCount(),
                ((androidx.recyclerview.widget.RecyclerView) sheet.findViewById(R.id.rv_movies_genres)).getAdapter().getItemCount());
    }

    /** The main screen with its home tab chosen, every fragment injected as the component does. */
    public static HomeFragment2 openHome() throws Exception {
        MainScreen main = new MainScreen();
        SharedPreferences prefs = main.app.getSharedPreferences("Preferences", Context.MODE_PRIVATE);
        TokenStore tokens = new TokenStore();
        tokens.prefs = prefs;
        tokens.editor = prefs.edit();
        AuthManager auth = new AuthManager(prefs);
        MediaRepository repository = main.repository;
        ApiService signedIn = ApiClientProvider.createService(tokens);
        MediaPagingRepository paging = new MediaPagingRepository(signedIn, signedIn, repository);
        ViewModelProvider.Factory factory = new ViewModelProvider.Factory() {
            @NonNull
            @Override
            public <T extends ViewModel> T create(@NonNull Class<T> type) {
                if (type == HomeViewModel.class) return type.cast(new HomeViewModel(repository, main.settings));
                if (type == SettingsViewModel.class) return type.cast(new SettingsViewModel(paging, main.settings));
                if (type == LoginViewModel.class) return type.cast(new LoginViewModel(paging));
                if (type == StreamingGenresViewModel.class) return type.cast(new StreamingGenresViewModel(repository));
                if (type == CastersViewModel.class) return type.cast(new CastersViewModel(repository));
                if (type == MoviesListViewModel.class) {
                    return type.cast(new MoviesListViewModel(repository, auth, null, prefs, main.settings));
                }
                return main.viewModelFactory.create(type);
            }
        };
        org.robolectric.android.controller.ActivityController<BaseActivity> controller =
                Robolectric.buildActivity(BaseActivity.class);
        controller.get().networkChangeReceiver = new NetworkChangeReceiver();
        controller.get().getSupportFragmentManager().registerFragmentLifecycleCallbacks(
                new FragmentManager.FragmentLifecycleCallbacks() {
                    @Override
                    public void onFragmentPreAttached(@NonNull FragmentManager fm, @NonNull Fragment f,
                                                      @NonNull Context context) {
                        if (f instanceof DiscoverFragment) {
                            ((DiscoverFragment) f).viewModelFactory = main.viewModelFactory;
                            ((DiscoverFragment) f).byGenreAdapter = new GenreAdapter(main.app);
                        } else if (f instanceof HomeFragment2) {
                            HomeFragment2 home = (HomeFragment2) f;
                            home.viewModelFactory = factory;
                            home.sessionManager = new ItemViewModel();
                            home.dataSource = new GenreAdapter(main.app);
                            home.liveAdapter = new live.LiveAdapter();
                            home.sharedPrefs = prefs;
                            home.sharedPreferences = prefs;
                            home.sharedPrefsEditor = prefs.edit();
                            home.homeRepository = repository;
                            home.userSession = new UserSession();
                            home.adsRepository = new MediaSearchRepository(signedIn, null, null);
                            home.toggles = new MediaLoadingViewModel();
                            home.subscriptionRepository = new SubscriptionRepository(signedIn);
                            home.appConfig = main.settings;
                            home.analyticsConfig = main.settings;
                            home.remoteConfig = tokens;
                            home.authConfig = auth;
                        }
                    }
                }, false);
        BaseActivity activity = controller.setup().get();
        MainScreen.idle();
        BottomNavigationView navigation = activity.findViewById(R.id.navigation);
        navigation.setSelectedItemId(R.id.navigation_home);
        MainScreen.idle();
        return (HomeFragment2) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    static androidx.recyclerview.widget.RecyclerView laidOut(androidx.recyclerview.widget.RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }
}
