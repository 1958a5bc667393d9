package com.seldelio.plus.ui.streaming;

import android.app.Dialog;
import android.view.View;

import com.seldelio.plus.data.local.entity.Media;

import java.util.ArrayList;

import app.playback.EpisodeFragment;
import app.model.show.Episode;
import app.quality.QualityItem;
import sections.MediaSection;
import sources.MediaSource;
import app.ui.AppUtils;

/**
 * holder is a Dialog in modes 0 and 1, but an AddressBookAdapter.ItemViewHolder for any other
 * mode, so its cast depends on mode.
 */
public final class StreamingAdapterClickListener implements android.view.View.OnClickListener {
    public final int mode;
    public final Object target;
    public final Object payload;
    public final Object extra;
    public final Object holder;

    public StreamingAdapterClickListener(Object target, Object payload, Object extra, Object holder, int mode) {
        super();
        this.mode = mode;
        this.target = target;
        this.payload = payload;
        this.extra = extra;
        this.holder = holder;
    }

    @Override  // android.view.View$OnClickListener
    public final void onClick(View v) {
        switch(this.mode) {
            case 0: {
                StreamingetailsActivity.onMediaSourceSelect(((StreamingetailsActivity)this.target), ((String)this.payload), ((MediaSource)this.extra), ((Dialog)this.holder), v);
                return;
            }
            case 1: {
                EpisodeFragment.EpisodeCallbacks callbacks = ((EpisodeFragment.EpisodeCallbacks.EpisodeLoadCallbacks)this.target).callbacks;
                ArrayList qualities = ((ArrayList)this.payload);
                String link = ((QualityItem)qualities.get(0)).link;
                Episode episode = (Episode)((MediaSection)((Media)this.extra).getSeasons().get(0)).getEpisodes().get(0);
                // This opens MX Player with the first quality and the first episode of
                // the first season, so none of those lists may be empty.
                AppUtils.startMxPlayer(callbacks.fragment.activity, link, episode);
                ((Dialog)this.holder).hide();
                return;
            }
        }

        // Every other mode was PayPal Checkout's address book row (AddressBookAdapter.ItemViewHolder),
        // library code R8 merged in that no app code selects.
    }
}
