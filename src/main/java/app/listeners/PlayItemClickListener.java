/*
 * Click handler that plays media with a source chosen earlier. The source given at construction,
 * the media and the first QualityItem's link go to AppUtils.playMedia through the presenter's
 * fragment activity, and then the dialog is hidden.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import sources.MediaSource;
import app.quality.QualityItem;
import app.ui.AppUtils;

import com.seldelio.plus.data.local.entity.Media;

import java.util.ArrayList;

public final class PlayItemClickListener implements View.OnClickListener {
    public final ArrayList items;
    public final Media media;
    public final MediaPresenter holder;
    public final MediaSource item;
    public final Dialog dialog;

    public PlayItemClickListener(MediaPresenter holder, ArrayList items, Media media, MediaSource item, Dialog dialog) {
        this.holder = holder;
        this.items = items;
        this.media = media;
        this.item = item;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        AppUtils.playMedia(this.holder.callbacks.fragment.activity, ((QualityItem) this.items.get(0)).link, this.media, this.item);
        this.dialog.hide();
    }
}
