package com.google.android.material.snackbar;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.seldelio.plus.data.local.entity.Media;
import com.seldelio.plus.ui.animes.AnimeDetailsActivity;
import com.seldelio.plus.ui.settings.SettingsActivity;

import app.listeners.MediaSectionAdapter;

/**
 * App code that R8 merged into this package: a click listener whose kind picks the screen. Kind 4
 * is the subscribe sheet's "go pro" of the movie screen: it opens the settings screen, where the
 * plans are, and closes the sheet (as the series screen's go-pro does). Kind 1 is the "see all" of
 * one of the home screen's category rows (the argument is the row's name): the titles of the
 * genre of that name, page by page, in the screen's genre dialog. Kind 2 is an anime card of one of
 * the home screen's rows (MediaSectionAdapter, the argument is the anime): it opens the anime's
 * details, as the row's movie and series cards open theirs.
 */
public final class b_2 implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object argument;

    public b_2(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public void onClick(View view) {
        if (kind == 1) {
            app.home.HomeFragment2 fragment = (app.home.HomeFragment2) target;
            String name = (String) argument;
            fragment.showGenreDialog(name, (androidx.lifecycle.LiveData) datasource.NamedMediaDataSourceFactory.pages(
                    datasource.NamedMediaDataSourceFactory.GENRE, name, fragment.homeRepository));
            return;
        }
        if (kind == 2) {
            Context context = ((MediaSectionAdapter) target).context;
            Intent intent = new Intent(context, AnimeDetailsActivity.class);
            intent.putExtra("movie", (Media) argument);
            context.startActivity(intent);
            return;
        }
        Context context = (Context) target;
        context.startActivity(new Intent(context, SettingsActivity.class));
        ((Dialog) argument).dismiss();
    }
}
