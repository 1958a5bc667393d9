package app.ui.listeners2;

import android.view.View;
import android.widget.AdapterView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.seldelio.plus.data.local.entity.Media;
import com.seldelio.plus.ui.animes.AnimeDetailsActivity;

import app.ads.seriedetails.CommentsController;
import app.ui.ItemViewModel;
import sections.MediaSection;

/**
 * The anime screen's season spinner: choosing a season lists its episodes (GET animes/season) in
 * the episode list, with the same rows as the series screen.
 */
public final class SearchSuggestionSelectListener implements AdapterView.OnItemSelectedListener {
    public final AnimeDetailsActivity activity;
    public final Media media;

    public SearchSuggestionSelectListener(AnimeDetailsActivity activity, Media media) {
        this.activity = activity;
        this.media = media;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
        // As on the series screen, a season list in place is the second part the screen waits
        // for before it shows its content.
        activity.commentsLoaded = true;
        activity.checkAllDataLoaded();
        MediaSection season = (MediaSection) parent.getItemAtPosition(pos);
        // Every selection makes a new list for the season, which replaces the previous one.
        activity.episodesAdapter = new CommentsController(
                media.getId(),
                season.getSeasonNumber(),
                String.valueOf(season.getSeasonId()),
                season.getSeasonName(),
                activity.preferences,
                activity.appConfig,
                activity.settingsProvider,
                activity.apiService,
                media.getName(),
                media.getAccessLevel(),
                activity.playerHelper,
                activity,
                media.getPremium(),
                media,
                media.getId(),
                null,
                new ItemViewModel(),
                activity.downloadManager);
        activity.viewBinding.recyclerViewEpisodes.setLayoutManager(new LinearLayoutManager(activity));
        activity.viewBinding.recyclerViewEpisodes.setAdapter(activity.episodesAdapter);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
