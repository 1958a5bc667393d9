package com.ironsource;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.seldelio.plus.data.local.entity.Media;
import com.seldelio.plus.ui.moviedetails.MovieDetailsActivity;

import app.listeners.MediaSectionAdapter;

/**
 * App code that R8 merged into this package: a movie card of the home's top-ten row (kind 1)
 * opens the movie's details screen with the movie under "movie".
 */
public final class ux_2 implements View.OnClickListener {
    public final int kind;
    public final MediaSectionAdapter adapter;
    public final Media media;

    public ux_2(int kind, MediaSectionAdapter adapter, Media media) {
        this.kind = kind;
        this.adapter = adapter;
        this.media = media;
    }

    @Override
    public void onClick(View view) {
        Context context = adapter.context;
        Intent intent = new Intent(context, MovieDetailsActivity.class);
        intent.putExtra("movie", media);
        context.startActivity(intent);
    }
}
