/*
 * Click handler that opens one quality link together with one of the media's video sources through
 * AppUtils.openMediaLink and then hides the dialog; the link comes from sources at index and the
 * source from media.getVideos() at qualityIndex.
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

public final class DownloadQualityClickListener implements View.OnClickListener
{
    public final QualitySelectionCallback holder;
    public final ArrayList sources;
    public final int index;
    public final Media media;
    public final int qualityIndex;
    public final Dialog dialog;

    /**
     * StreamChoiceClickListener builds this with the tapped quality row as index and its own
     * position value as qualityIndex.
     */
    public DownloadQualityClickListener(QualitySelectionCallback holder, ArrayList sources, int index, Media media, int qualityIndex, Dialog dialog)
    {
        this.holder = holder;
        this.sources = sources;
        this.index = index;
        this.media = media;
        this.qualityIndex = qualityIndex;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view)
    {
        SourceViewHolder holder = this.holder.owner;

        // index must be a valid position in sources and its element a QualityItem.
        String link = ((QualityItem)this.sources.get(index)).link;
        ConfigStore configStore = holder.adapter.fragment.configStore;

        Media media = this.media;
        // qualityIndex selects from media.getVideos(), so it must lie within that list's bounds.
        MediaSource copy = (MediaSource)media.getVideos().get(this.qualityIndex);

        AppUtils.openMediaLink(holder.adapter.fragment.context, link, media, copy);

        dialog.hide();
    }
}
