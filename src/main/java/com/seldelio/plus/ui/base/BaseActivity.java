package com.seldelio.plus.ui.base;

import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import app.home.HomeFragment2;
import app.ui.browse.GenresFilterFragment;
import app.ui.browse.GenresFragment;
import app.ui.browse.GenresSpinnerFragment;
import app.ui.browse.GenresListFragment;
import app.ui.browse.LanguagesFragment;
import app.ui.browse.NetworksFragment;
import app.ui.browse.NetworksSimpleFragment;
import app.ui.browse2.BrowseFragment;
import app.ui.playlist.PlaylistFragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import com.seldelio.plus.R;
import com.seldelio.plus.ui.downloadmanager.ui.browser.BrowserActivity;
import com.seldelio.plus.ui.downloadmanager.ui.main.DownloadsActivity;
import com.seldelio.plus.ui.receiver.NetworkChangeReceiver;
import com.seldelio.plus.ui.search.DiscoverFragment;
import com.seldelio.plus.ui.streaming.StreamingFragment;

import javax.inject.Inject;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

import od.ConfigStore;

/**
 * The main screen: the splash, the login, the profile pick and every "back to home" open it, on
 * the home. It hosts the main fragments in fragment_container, one per item of the bottom
 * navigation (home, search, live TV unless the settings hide it, My List, networks) and those its
 * options menu opens (the genres of series, of movies (two screens) and of animes, all networks,
 * languages, the M3U playlist when the settings turn it on); the menu also opens the download
 * list and the download browser. The fragments it hosts are injected through androidInjector.
 * NetworkChangeReceiver reports connectivity changes to onConnected and onLostConnexion while the
 * screen lives.
 */
public class BaseActivity extends AppCompatActivity implements HasAndroidInjector {

    @Inject
    public DispatchingAndroidInjector<Object> androidInjector;

    @Inject
    public NetworkChangeReceiver networkChangeReceiver;

    /** The settings as the splash stored them (streaming_tab_hidden, m3uplaylist). */
    @Inject
    public ConfigStore settingsManager;

    @Override
    public DispatchingAndroidInjector<Object> androidInjector() {
        return androidInjector;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base);
        // The bar that holds the options menu.
        setSupportActionBar(findViewById(R.id.base_toolbar));
        BottomNavigationView navigation = findViewById(R.id.navigation);
        if (settingsManager.loadConfig().getPlayerTabHidden() == 1) {
            navigation.getMenu().removeItem(R.id.navigation_streaming);
        }
        navigation.setOnItemSelectedListener(item -> {
            showFragment(fragmentFor(item.getItemId()));
            return true;
        });
        // A recreated activity keeps the fragment the fragment manager restored.
        if (savedInstanceState == null) {
            showFragment(new HomeFragment2());
        }
        // The receiver calls back into this activity while it is attached.
        networkChangeReceiver.activity = this;
        registerReceiver(networkChangeReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(networkChangeReceiver);
        networkChangeReceiver.activity = null;
        super.onDestroy();
    }

    /** The playlist is offered only while the settings turn it on (m3uplaylist). */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.base_options, menu);
        menu.findItem(R.id.navigation_playlist).setVisible(settingsManager.loadConfig().getM3uPlaylist() == 1);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.navigation_downloads) {
            startActivity(new Intent(this, DownloadsActivity.class));
            return true;
        } else if (item.getItemId() == R.id.navigation_browser) {
            startActivity(new Intent(this, BrowserActivity.class));
            return true;
        }
        Fragment fragment = fragmentFor(item.getItemId());
        if (fragment == null) {
            return super.onOptionsItemSelected(item);
        }
        showFragment(fragment);
        return true;
    }

    /** The main fragment a bottom navigation or options menu item opens; null for other items. */
    static Fragment fragmentFor(int itemId) {
        if (itemId == R.id.navigation_home) {
            return new HomeFragment2();
        } else if (itemId == R.id.navigation_discover) {
            return new DiscoverFragment();
        } else if (itemId == R.id.navigation_streaming) {
            return new StreamingFragment();
        } else if (itemId == R.id.navigation_mylist) {
            return new BrowseFragment();
        } else if (itemId == R.id.navigation_networks) {
            return new NetworksSimpleFragment();
        } else if (itemId == R.id.navigation_genres) {
            return new GenresFragment();
        } else if (itemId == R.id.navigation_movie_genres) {
            return new GenresFilterFragment();
        } else if (itemId == R.id.navigation_anime_genres) {
            return new GenresSpinnerFragment();
        } else if (itemId == R.id.navigation_movie_genre_list) {
            return new GenresListFragment();
        } else if (itemId == R.id.navigation_network_list) {
            return new NetworksFragment();
        } else if (itemId == R.id.navigation_languages) {
            return new LanguagesFragment();
        } else if (itemId == R.id.navigation_playlist) {
            return new PlaylistFragment();
        }
        return null;
    }

    /**
     * Puts the fragment in the container in place of the one shown. The home makes its own
     * toolbar the action bar; any other tab gives the options menu back to this screen's bar.
     */
    public void showFragment(Fragment fragment) {
        androidx.appcompat.widget.Toolbar bar = findViewById(R.id.base_toolbar);
        if (fragment instanceof HomeFragment2) {
            // The home's own toolbar takes the options menu once its view is up.
            bar.getMenu().clear();
        } else {
            setSupportActionBar(bar);
        }
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).commit();
    }

    /** The network is back: the no-connection line goes away. */
    public void onConnected() {
        findViewById(R.id.restartApp).setVisibility(View.GONE);
    }

    /** The network is gone: the no-connection line shows over the hosted screen. */
    public void onLostConnexion() {
        findViewById(R.id.restartApp).setVisibility(View.VISIBLE);
    }

    /** A close button of the main screen's dialogs (BaseActivityClickListener mode 1): the dialog closes. */
    public static void onDialogButtonClick(android.app.Dialog dialog, View view) {
        dialog.dismiss();
    }
}
