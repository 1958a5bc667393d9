/*
 * Starts playback with the quality picked in the previous dialog. The link is found by the
 * captured index in the source list. History, source data and media go to
 * SerieDetailsActivity.startPlaybackWithSource, and then the player-choice dialog is hidden.
 */
package app.ads.seriedetails;

import android.app.Dialog;
import android.view.View;

import com.seldelio.plus.data.local.entity.History;
import com.seldelio.plus.data.local.entity.Media;
import com.seldelio.plus.ui.seriedetails.SerieDetailsActivity;

import cast.CastSource;
import app.quality.QualityItem;

import java.util.ArrayList;

public final class QualityClickListener2 implements View.OnClickListener {
    public final QualityCallback owner;
    public final ArrayList sources;
    public final int index;
    public final History history;
    public final CastSource data;
    public final Media media;
    public final Dialog dialog;

    public QualityClickListener2(QualityCallback owner, ArrayList sources, int index, History history, CastSource data, Media media, Dialog dialog) {
        this.owner = owner;
        this.sources = sources;
        this.index = index;
        this.history = history;
        this.data = data;
        this.media = media;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // The activity is reached through the QualityCallback's subscriber; index must be within
        // sources, or get throws IndexOutOfBoundsException.
        SerieDetailsActivity.startPlaybackWithSource(
                this.owner.owner.activity,
                ((QualityItem) this.sources.get(this.index)).link,
                this.history,
                this.data,
                this.media
        );
        this.dialog.hide();
    }
}
