package com.criteo.publisher;

import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.core.view.GravityCompat;

import app.home.HomeFragment2;

import com.google.android.material.navigation.NavigationView;

/**
 * App code that R8 merged; the home screen's drawer menu: a chosen item closes the drawer and
 * stays selected.
 */
public final class i0_2 implements NavigationView.OnNavigationItemSelectedListener {
    public final HomeFragment2 fragment;

    public i0_2(HomeFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        fragment.binding.drawerLayout.closeDrawer(GravityCompat.START);
        return true;
    }
}
