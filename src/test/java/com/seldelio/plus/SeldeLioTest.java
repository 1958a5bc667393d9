package com.seldelio.plus;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.ViewModelProvider;
import androidx.test.core.app.ApplicationProvider;

import com.seldelio.plus.ui.base.BaseActivity;
import com.seldelio.plus.ui.search.DiscoverFragment;
import com.seldelio.plus.ui.viewmodels.SearchViewModel;

import app.viewmodel.ViewModelMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.StubServer;

/**
 * The application class the manifest names builds the component and injects the main screen and
 * the search fragment its bottom bar opens, with the component's own repository.
 */
@RunWith(RobolectricTestRunner.class)
public class SeldeLioTest {

    @Test
    public void mainScreenAndItsFragmentAreInjectedByTheApplication() throws Exception {
        StubServer.shared();
        SeldeLio app = ApplicationProvider.getApplicationContext();

        BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        activity.findViewById(R.id.navigation_discover).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertNotNull(activity.networkChangeReceiver);
        assertNotNull(activity.androidInjector);
        DiscoverFragment search = (DiscoverFragment)
                activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        assertTrue(search.viewModelFactory instanceof ViewModelMap);
        assertNotNull(search.byGenreAdapter);
        SearchViewModel viewModel =
                new ViewModelProvider(search, search.viewModelFactory).get(SearchViewModel.class);
        assertSame(app.component.apiServiceProvider.get(), viewModel.mediaRepository);
    }
}
