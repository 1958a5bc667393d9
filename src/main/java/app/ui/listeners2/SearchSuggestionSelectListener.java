package app.ui.listeners2;

import android.view.View;
import android.widget.AdapterView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.seldelio.plus.data.local.entity.Media;
import com.seldelio.plus.ui.animes.AnimeDetailsActivity;

import sections.MediaSection;

/**
 * The anime screen's season spinner: choosing a season lists its episodes (GET animes/season) in
 * the screen's episode list (EpisodeListFragment).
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
        // The screen's episode list shows each chosen season in place of the one before.
        activity.sessionHelper.setSeason(activity, media, String.valueOf(season.getSeasonId()), season.getSeasonNumber());
        activity.viewBinding.recyclerViewEpisodes.setLayoutManager(new LinearLayoutManager(activity));
        activity.viewBinding.recyclerViewEpisodes.setAdapter(activity.sessionHelper);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
