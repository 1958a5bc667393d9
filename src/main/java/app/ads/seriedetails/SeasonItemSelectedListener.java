/*
 * Reacts to a season being picked in the season selector by building a new episodes adapter for
 * that season and installing it in the episode list. Each selection first marks the view as
 * created, runs the activity's runWhenReady, and calls finishAffinity when the activity is not in
 * the foreground. It then builds the adapter from the media and the activity's shared services.
 */
package app.ads.seriedetails;

import android.view.View;
import android.widget.AdapterView;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.home.MultiActionClickListener;
import sections.MediaSection;
import com.seldelio.plus.data.local.entity.Media;
import com.seldelio.plus.ui.seriedetails.SerieDetailsActivity;

public final class SeasonItemSelectedListener
        implements android.widget.AdapterView.OnItemSelectedListener {
    public final SerieDetailsActivity activity;
    public final Media media;

    public SeasonItemSelectedListener(
            SerieDetailsActivity activity,
            Media media
    ) {
        this.activity = activity;
        this.media = media;
    }

    @Override
    public void onItemSelected(
            AdapterView<?> parent,
            View view,
            int pos,
            long id
    ) {
        SerieDetailsActivity activity = this.activity;
        activity.isViewCreated = true;
        activity.runWhenReady();
        // finishAffinity does not end this method, so the adapter is still built and installed
        // afterwards.
        if (!activity.isForeground) {
            activity.finishAffinity();
        }
        MediaSection item = (MediaSection) parent.getItemAtPosition(pos);
        // The season id is turned into text: an id of 12 reaches the adapter as "12".
        String seasonId = String.valueOf(item.getSeasonId());
        String seasonName = item.getSeasonName();
        String seasonTag = item.getSeasonNumber();
        // Every selection installs a new layout manager and a new adapter, and
        // activity.relatedAdapter is updated to the new adapter.
        activity.binding.recyclerViewEpisodes.setLayoutManager(new LinearLayoutManager(activity));
        activity.binding.recyclerViewEpisodes.setHasFixedSize(true);
        Media media = this.media;
        CommentsController adapter = new CommentsController(
                media.getId(),
                seasonTag,
                seasonId,
                seasonName,
                activity.prefs,
                activity.adPolicy,
                activity.settingsProvider,
                activity.repository,
                media.getName(),
                media.getAccessLevel(),
                activity.appSettings,
                activity,
                media.getPremium(),
                activity.media,
                activity.seriesId,
                activity.playbackUrl,
                activity.preferenceHelper,
                activity.navigator
        );
        activity.relatedAdapter = adapter;
        // vpnRequired is copied after construction, so the adapter holds the activity's value as
        // it stood at this selection.
        adapter.vpnRequired = activity.vpnRequired;
        adapter.notifyDataSetChanged();
        activity.binding.recyclerViewEpisodes.setAdapter (activity.relatedAdapter);
        // The sort button's listener (the button case 1 restyles) is set again on each selection,
        // so it always refers to this listener.
        activity.binding.episodesFiltre.setOnClickListener(new MultiActionClickListener(this, 1));
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
