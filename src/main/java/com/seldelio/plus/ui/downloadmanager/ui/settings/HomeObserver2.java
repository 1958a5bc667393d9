package com.seldelio.plus.ui.downloadmanager.ui.settings;

import androidx.lifecycle.Observer;

import com.bumptech.glide.Glide;
import com.seldelio.plus.data.local.entity.Media;
import com.seldelio.plus.ui.seriedetails.SerieDetailsActivity;

import java.text.ParseException;

import app.ads.seriedetails.SeasonItemSelectedListener;
import app.binding.MovieDetailBindingBase;
import timber.log.Timber;

/**
 * Wires the series screen when its details arrive (GET series/show): the title, overview, year,
 * poster and the season spinner, whose selection lists the season's episodes. The series screen
 * registers it with kind 2.
 */
public final class HomeObserver2 implements Observer<Media> {
    public final Object owner;
    public final int kind;

    public HomeObserver2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onChanged(Media serie) {
        SerieDetailsActivity activity = (SerieDetailsActivity) owner;
        MovieDetailBindingBase binding = activity.binding;
        // The screen was destroyed before the answer came.
        if (binding == null || serie == null) {
            return;
        }
        activity.media = serie;
        activity.seriesId = serie.getId();
        binding.serieTitle.setText(serie.getName());
        binding.serieName.setText(serie.getName());
        binding.serieOverview.setText(serie.getOverview());
        try {
            activity.setReleaseYear(serie.getReleaseDate());
        } catch (ParseException e) {
            Timber.e(e, "Bad first air date %s", serie.getReleaseDate());
        }
        Glide.with(activity).load(serie.getPosterPath()).into(binding.imageMoviePoster);
        // One spinner row per season; choosing one lists its episodes.
        if (serie.getSeasons() != null && !serie.getSeasons().isEmpty()) {
            binding.mseason.setText(String.valueOf(serie.getSeasons().size()));
            binding.planetsSpinner.setItem(serie.getSeasons());
            binding.planetsSpinner.setOnItemSelectedListener(new SeasonItemSelectedListener(activity, serie));
        }
    }
}
