/*
 * Handles a source pick from a dialog in one of two fixed modes set by its constructors. Mode 0
 * hands the media, a string, the source and the dialog to
 * StreamingetailsActivity.onHistorySourceClick. Mode 1 starts playback of a History entry from a
 * CastSource through AnimeDetailsActivity.startPlayer. The untyped owner, data and source fields
 * are cast back only in the branch whose constructor set them.
 */
package com.seldelio.plus.ui.streaming;

import android.app.Dialog;
import android.view.View;

import com.seldelio.plus.data.local.entity.History;
import com.seldelio.plus.data.local.entity.Media;
import com.seldelio.plus.ui.animes.AnimeDetailsActivity;

import cast.CastSource;

import sources.MediaSource;

public final class StreamingHistoryClickListener implements android.view.View.OnClickListener {
    public final int mode;
    public final Object owner;
    public final Object data;
    public final Object source;
    /**
     * Typed because both modes use the media and the dialog as they are.
     */
    public final Media media;
    public final Dialog dialog;

    public StreamingHistoryClickListener(StreamingetailsActivity owner, Media media, String data, MediaSource source, Dialog dialog) {
        super();
        this.mode = 0;
        this.owner = owner;
        this.media = media;
        this.data = data;
        this.source = source;
        this.dialog = dialog;
    }

    public StreamingHistoryClickListener(AnimeDetailsActivity.PlaybackSourceObserver owner, History data, CastSource source, Media media, Dialog dialog) {
        super();
        this.mode = 1;
        this.owner = owner;
        this.data = data;
        this.source = source;
        this.media = media;
        this.dialog = dialog;
    }

    @Override  // android.view.View$OnClickListener
    public final void onClick(View v) {
        switch(this.mode) {
            case 0: {
                StreamingetailsActivity.onHistorySourceClick(((StreamingetailsActivity)this.owner), this.media, ((String)this.data), ((MediaSource)this.source), this.dialog, v);
                return;
            }
            default: {
                AnimeDetailsActivity.startPlayer(((AnimeDetailsActivity.PlaybackSourceObserver)this.owner).activity, ((History)this.data), ((CastSource)this.source), this.media);
                // hide() keeps the dialog alive so it can be shown again, unlike dismiss().
                this.dialog.hide();
                return;
            }
        }
    }
}
