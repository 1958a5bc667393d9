/*
 * Click handler that starts a media download from a quality dialog. It sends the first
 * QualityItem's link and the whole media to AppUtils.downloadMedia through the presenter's
 * fragment activity, then hides the dialog.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import sources.MediaSource;
import app.quality.QualityItem;
import app.ui.AppUtils;

import com.seldelio.plus.data.local.entity.Media;

import java.util.ArrayList;

public final class MediaDownloadClickListener2 implements View.OnClickListener {
    public final ArrayList items;
    public final Media media;
    public final int position;
    public final MediaPresenter holder;
    public final Dialog dialog;

    public MediaDownloadClickListener2(int position, Dialog dialog, Media media, ArrayList items, MediaPresenter holder) {
        this.holder = holder;
        this.items = items;
        this.media = media;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // position must be a valid index into the media's sources, or get throws before the
        // download starts.
        MediaSource source = (MediaSource) this.media.getSources().get(this.position);
        AppUtils.downloadMedia(this.holder.callbacks.fragment.activity, ((QualityItem) this.items.get(0)).link, this.media);
        this.dialog.hide();
    }
}
