package com.seldelio.plus.ui.animes;

import androidx.appcompat.app.AlertDialog;

import com.seldelio.plus.R;

import java.util.ArrayList;

import app.quality.QualityItem;
import app.ui.listeners2.HistoryStreamClickListener;
import cast.CastSource;

/**
 * Told what the host resolver found for the first video of an anime episode. One quality plays at
 * once, several are offered in a chooser (HistoryStreamClickListener: the players' sheet when the
 * settings' stream_player is 1, else the app's player); when the host can't be resolved, the
 * episode's own link plays (the fallback).
 */
public final class AnimeUrlFallbackCallback extends AnimeUrlCallback {
    public final CastSource response;

    public AnimeUrlFallbackCallback(AnimeDetailsActivity.PlaybackSourceObserver detailsHolder, CastSource response) {
        super(detailsHolder);
        this.response = response;
    }

    @Override
    public void onQualitiesLoaded(ArrayList<QualityItem> qualities, boolean multiple) {
        AnimeDetailsActivity activity = detailsHolder.activity;
        if (!multiple) {
            AnimeDetailsActivity.startPlayerWithQuality(activity, qualities.get(0).link,
                    detailsHolder.history, response, detailsHolder.media);
            return;
        }
        String[] labels = new String[qualities.size()];
        for (int i = 0; i < qualities.size(); i++) {
            labels[i] = qualities.get(i).label;
        }
        new AlertDialog.Builder(activity, R.style.MyAlertDialogTheme)
                .setTitle(R.string.select_qualities)
                .setCancelable(true)
                .setItems(labels, new HistoryStreamClickListener(this, qualities, detailsHolder.history, response,
                        detailsHolder.media))
                .show();
    }

    @Override
    public void onError() {
        AnimeDetailsActivity.startPlayer(detailsHolder.activity, detailsHolder.history, response, detailsHolder.media);
    }
}
