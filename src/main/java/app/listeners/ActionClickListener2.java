/*
 * Click handler for a quality-choice button in an ad dialog, where the type code picks one of two
 * actions: type 0 downloads the first episode of the media's first section, and any other value
 * plays the media from its first source. Both branches use the link of the first QualityItem in
 * items and then hide the dialog. The holder is cast to a different callback class in each branch,
 * so the type passed in must match the holder's real class or the cast fails.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import app.dialog.AdDialogBuilder;
import app.model.media.MediaSource;
import app.model.section.MediaSection;
import app.model.show.Episode;
import app.playback.QualitySelectionCallback2;
import app.quality.QualityItem;
import app.ui.AppUtils;
import app.listeners.observer.ResultObserver;

import com.seldelio.plus.data.local.entity.Media;

import java.util.ArrayList;

public final class ActionClickListener2 implements View.OnClickListener {
    public final int type;
    public final AdDialogBuilder.AdDialogAdapter holder;
    public final ArrayList items;
    public final Media media;
    public final Dialog dialog;

    public ActionClickListener2(AdDialogBuilder.AdDialogAdapter holder, ArrayList items, Media media, Dialog dialog, int type) {
        this.type = type;
        this.holder = holder;
        this.items = items;
        this.media = media;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // Only type 0 is handled separately; every other value, negative ones included, falls
        // through to the playback branch.
        switch (this.type) {
            case 0:
                EpisodeFragment.EpisodeCallbacks episodeCallbacks = ((EpisodeFragment.EpisodeCallbacks.EpisodeLoadCallbacks) this.holder).callbacks;
                AppUtils.downloadEpisode(episodeCallbacks.fragment.activity, ((QualityItem) this.items.get(0)).link, (Episode) ((MediaSection) this.media.getSections().get(0)).getEpisodes().get(0));
                this.dialog.hide();
                return;
            default:
                ResultObserver resultObserver = ((QualitySelectionCallback2) this.holder).handler;
                AppUtils.playMedia(resultObserver.outer.fragment.activity, ((QualityItem) this.items.get(0)).link, this.media, (MediaSource) this.media.getSources().get(0));
                this.dialog.hide();
                return;
        }
    }
}
