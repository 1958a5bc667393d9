package com.paypal.pyplcheckout.ui.feature.home.adapters;

import android.view.View;

import androidx.lifecycle.LiveData;

import app.home.HomeFragment2;

import datasource.NamedMediaDataSourceFactory;

/**
 * App code that R8 merged into one click listener class; kind picks the branch. 1: the "see all"
 * of one of the home screen's genre rows (the key is the row's name): the row's titles, page by
 * page, in the screen's genre dialog.
 */
public final class e_2 implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object key;

    public e_2(int kind, Object target, Object key) {
        this.kind = kind;
        this.target = target;
        this.key = key;
    }

    @Override
    public void onClick(View v) {
        HomeFragment2 fragment = (HomeFragment2) target;
        String name = (String) key;
        fragment.showGenreDialog(name, (LiveData) NamedMediaDataSourceFactory.pages(
                NamedMediaDataSourceFactory.GENRE, name, fragment.homeRepository));
    }
}
