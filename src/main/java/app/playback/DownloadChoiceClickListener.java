/*
 * Click handler for a dialog option: it takes the link of the first quality item in sources and
 * the media's video source at index, opens them through AppUtils.openMediaLink with the fragment's
 * context, then hides the dialog.
 */
package app.playback;

import android.app.Dialog;
import android.view.View;

import com.seldelio.plus.data.local.entity.Media;

import java.util.ArrayList;

import od.ConfigStore;
import sources.MediaSource;
import app.quality.QualityItem;
import app.ui.AppUtils;
import app.playback.EpisodeFragment.StreamListAdapter.SourceViewHolder;

public final class DownloadChoiceClickListener implements View.OnClickListener
{
    public final QualitySelectionCallback holder;
    public final ArrayList sources;
    public final Media media;
    public final int index;
    public final Dialog dialog;

    public DownloadChoiceClickListener(QualitySelectionCallback holder, ArrayList sources, Media media, int index, Dialog dialog)
    {
        this.holder = holder;
        this.sources = sources;
        this.media = media;
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view)
    {
        SourceViewHolder streamFragment = holder.owner;

        // Always the first quality's link, whatever index is, so sources must hold at least one
        // QualityItem.
        String link = ((QualityItem)this.sources.get(0)).link;
        ConfigStore configStore = streamFragment.adapter.fragment.configStore;

        Media media = this.media;
        int index = this.index;

         java.util.List mediaSources = media.getVideos();
         // index selects from media.getVideos() and must be within that list's bounds, and the
         // element must be a MediaSource or the cast throws.
         MediaSource download = (MediaSource) mediaSources.get(index);

         AppUtils.openMediaLink(streamFragment.adapter.fragment.context, link, media, download);


        // hide() only makes the dialog invisible, whereas dismiss() would remove it; the dialog
        // object stays usable.
        dialog.hide();
    }
}
