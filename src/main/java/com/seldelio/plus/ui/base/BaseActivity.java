package com.seldelio.plus.ui.base;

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
import app.ui.browse.LanguagesFragment;
import app.ui.browse.NetworksSimpleFragment;
import app.ui.browse2.BrowseFragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import com.seldelio.plus.R;
import com.seldelio.plus.ui.receiver.NetworkChangeReceiver;
import com.seldelio.plus.ui.search.DiscoverFragment;

import javax.inject.Inject;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

/**
 * The main screen: the splash, the login, the profile pick and every "back to home" open it. It
 * hosts the main fragments in fragment_container, one per item of the bottom navigation (home,
 * search, networks, series genres, languages) and those its options menu opens (My List, the
 * movies' and the animes' genres); the fragments it hosts are injected through androidInjector.
 * NetworkChangeReceiver reports connectivity changes to onConnected and onLostConnexion while the
 * screen lives.
 */
public class BaseActivity extends AppCompatActivity implements HasAndroidInjector {

    @Inject
    public DispatchingAndroidInjector<Object> androidInjector;

    @Inject
    public NetworkChangeReceiver networkChangeReceiver;

    @Override
    public DispatchingAndroidInjector<Object> androidInjector() {
        return androidInjector;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base);
        BottomNavigationView navigation = findViewById(R.id.navigation);
        navigation.setOnItemSelectedListener(item -> {
            showFragment(fragmentFor(item.getItemId()));
            return true;
        });
        // A recreated activity keeps the fragment the fragment manager restored.
        if (savedInstanceState == null) {
            showFragment(new DiscoverFragment());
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

    /** The options menu offers My List (BrowseFragment) and the movies' and animes' genres. */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.base_options, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.navigation_mylist) {
            showFragment(new BrowseFragment());
            return true;
        } else if (item.getItemId() == R.id.navigation_movie_genres) {
            showFragment(new GenresFilterFragment());
            return true;
        } else if (item.getItemId() == R.id.navigation_anime_genres) {
            showFragment(new GenresSpinnerFragment());
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /** The main fragment a bottom navigation item opens. */
    static Fragment fragmentFor(int itemId) {
        if (itemId == R.id.navigation_home) {
            return new HomeFragment2();
        } else if (itemId == R.id.navigation_networks) {
            return new NetworksSimpleFragment();
        } else if (itemId == R.id.navigation_genres) {
            return new GenresFragment();
        } else if (itemId == R.id.navigation_languages) {
            return new LanguagesFragment();
        }
        return new DiscoverFragment();
    }

    /** Puts the fragment in the container in place of the one shown. */
    public void showFragment(Fragment fragment) {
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
