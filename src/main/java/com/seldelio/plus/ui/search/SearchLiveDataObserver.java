package com.seldelio.plus.ui.search;

import androidx.lifecycle.Observer;

import com.seldelio.plus.ui.animes.AnimeDetailsActivity;

import credits.CreditsInfo;

/**
 * One Observer class for several LiveData sources; $id picks the handler and F$0 holds its
 * receiver. Only the handler the built screens register is here: 4 puts the credits of an anime
 * (its TMDB cast) in the anime screen's cast row.
 */
public final class SearchLiveDataObserver implements Observer<Object> {
    public final int $id;
    public final Object F$0;

    public SearchLiveDataObserver(Object obj, int i) {
        this.$id = i;
        this.F$0 = obj;
    }

    @Override
    public void onChanged(Object obj) {
        if ($id == 4) {
            AnimeDetailsActivity activity = (AnimeDetailsActivity) F$0;
            activity.episodeAdapter.setCasts(((CreditsInfo) obj).getCast());
        }
    }
}
