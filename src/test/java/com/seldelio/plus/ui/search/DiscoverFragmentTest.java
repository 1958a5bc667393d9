package com.seldelio.plus.ui.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.test.core.app.ApplicationProvider;

import app.network3.ApiClientProvider;
import app.ui.browse.BrowseScreensTest;
import app.ui.browse.GenresAdapter;

import com.seldelio.plus.R;
import com.seldelio.plus.data.local.entity.Media;
import com.seldelio.plus.ui.base.BaseActivity;
import com.seldelio.plus.ui.viewmodels.SearchViewModel;

import java.util.List;

import media.viewmodel.MediaRepository;
import od.ConfigStore;
import server.StubServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The search screen in the main screen, against the stand-in server (fields set as in BrowseScreensTest). */
@RunWith(RobolectricTestRunner.class)
public class DiscoverFragmentTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StubServer.shared();
    }

    private static DiscoverFragment openSearch(BaseActivity activity, ConfigStore settings) {
        Application app = ApplicationProvider.getApplicationContext();
        MediaRepository repository = BrowseScreensTest.repository(app, settings);
        DiscoverFragment fragment = new DiscoverFragment();
        fragment.viewModelFactory = new ViewModelProvider.Factory() {
            @NonNull
            @Override
            public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
                return modelClass.cast(new SearchViewModel(repository));
            }
        };
        fragment.byGenreAdapter = new GenresAdapter(activity, settings);
        activity.getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, fragment).commitNow();
        return fragment;
    }

    private static void search(DiscoverFragment fragment, String query) {
        fragment.binding.searchInput.setText(query);
        fragment.binding.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    @Test
    public void searchShowsTheMatchingTitles() throws Exception {
        ConfigStore settings = BrowseScreensTest.settings(ApplicationProvider.getApplicationContext());
        DiscoverFragment fragment = openSearch(BrowseScreensTest.mainScreen(), settings);

        search(fragment, "Star");

        List<Media> expected = ApiClientProvider.get()
                .searchMedia("Star", settings.loadConfig().publicText).blockingFirst().getSearch();
        BrowseScreensTest.idleUntil(() -> fragment.byGenreAdapter.getItemCount() > 0);
        assertTrue(expected.size() > 0);
        assertEquals(expected.size(), fragment.byGenreAdapter.getItemCount());
        assertEquals(expected.get(0).getId(), fragment.byGenreAdapter.getCurrentList().get(0).getId());
        assertEquals(View.GONE, fragment.binding.progressBar.getVisibility());
    }
}
