package com.seldelio.plus.ui.player.activities;

import android.view.View;
import android.widget.AdapterView;

import androidx.lifecycle.Transformations;
import androidx.paging.LivePagedListBuilder;

import app.player.callbacks.GenresSubscriber;
import app.player.callbacks.GenresSubscriberB;
import app.player.callbacks.LiveStreamPagedFactory;

import com.paypal.pyplcheckout.ui.feature.home.customviews.k_2;
import com.seldelio.plus.data.model.genres.Genre;

import media.paging.MovieDataSourceFactory;

/**
 * The genre rail of a movie in the player (the spinner GenresSubscriberB fills): the genre picked
 * becomes the player's selectedGenreId, whose movies are paged (MovieDataSourceFactory) into the
 * player's relatedMediaAdapter by home customviews k_2 case 4.
 */
public final class GenreSelectionListenerB implements AdapterView.OnItemSelectedListener {
    public final GenresSubscriberB parent;
    /** The rail's page-list route to the player, as k_2 case 4 reads it (observer.outer.parent.player). */
    public final callbacks.Observer observer;

    public GenreSelectionListenerB(GenresSubscriberB parent) {
        this.parent = parent;
        SeldeLioMainPlayer player = parent.player;
        // callbacks.Observer reaches the player through a genre listener and its subscriber: the
        // player's own, over this same player.
        this.observer = new callbacks.Observer(new GenreSelectionListener(new GenresSubscriber(player)));
        Transformations.switchMap(player.selectedGenreId, genreId -> new LivePagedListBuilder<>(
                        new MovieDataSourceFactory(genreId, "movie", player.settingsManager),
                        LiveStreamPagedFactory.livePagingConfig).build())
                .observe(player, new k_2(this, 4));
    }

    @Override
    public void onItemSelected(AdapterView<?> view, View item, int position, long id) {
        Genre genre = (Genre) view.getItemAtPosition(position);
        SeldeLioMainPlayer player = parent.player;
        player.binding.genreName.setText(genre.getName());
        player.selectedGenreId.setValue(String.valueOf(genre.getId()));
    }

    @Override
    public void onNothingSelected(AdapterView<?> view) {
    }
}
