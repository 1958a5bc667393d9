/*
 * Click handler for the in-app player choice. It passes the link at the stored position, with the
 * history entry, cast source and media, to the activity's static startPlaybackWithSource, then
 * hides the dialog.
 */
package app.ads.seriedetails;

import android.app.Dialog;
import android.view.View;

import cast.CastSource;
import app.quality.QualityItem;

import com.seldelio.plus.data.local.entity.History;
import com.seldelio.plus.data.local.entity.Media;
import com.seldelio.plus.ui.seriedetails.SerieDetailsActivity;

import java.util.ArrayList;

public final class CastSessionClickListener implements View.OnClickListener {
    public final PlayerSelector host;
    public final ArrayList sources;
    public final int position;
    public final History history;
    public final CastSource cast;
    public final Media media;
    public final Dialog dialog;


    public CastSessionClickListener(PlayerSelector host, ArrayList sources, int position, History history, CastSource cast, Media media, Dialog dialog) {
        this.host = host;
        this.sources = sources;
        this.position = position;
        this.history = history;
        this.cast = cast;
        this.media = media;
        this.dialog = dialog;
    }


    @Override
    public final void onClick(View view) {
        // host.host.activity reaches the series details activity through the PlayerSelector's
        // owner. sources holds QualityItem entries, so position must be in range.
        SerieDetailsActivity.startPlaybackWithSource(host.host.activity, ((QualityItem) sources.get(position)).link, history, cast, media);
        dialog.hide();
    }
}
