/*
 * Click handler that opens the quality link at index for the first episode of the cast source
 * through AppUtils.openEpisodeLink, using the fragment's context, then hides the dialog.
 */
package app.playback;

import android.app.Dialog;
import android.view.View;

import od.ConfigStore;
import app.model.show.Episode;
import cast.CastSource;
import app.quality.QualityItem;
import app.ui.AppUtils;
import app.playback.EpisodeFragment.StreamListAdapter.SourceViewHolder;

import java.util.ArrayList;

public final class SourceChoiceClickListener implements View.OnClickListener
{
    public final QualityPickerCallback holder;
    public final ArrayList sources;
    public final int index;
    public final CastSource castSource;
    public final Dialog dialog;

    public SourceChoiceClickListener(QualityPickerCallback holder, ArrayList sources, int index, CastSource castSource, Dialog dialog)
    {
        this.holder = holder;
        this.sources = sources;
        this.index = index;
        this.castSource = castSource;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view)
    {
        SourceViewHolder qualityPickerCallback = this.holder.holder;

        // index must be valid for sources, and the element must be a QualityItem.
        String link = ((QualityItem)this.sources.get(this.index)).link;
        // Only the first episode is used; getEpisodes() must be non-empty and its first element
        // must be an Episode or the cast throws.
        Episode episode = (Episode)this.castSource.getEpisodes().get(0);

        ConfigStore configStore = qualityPickerCallback.adapter.fragment.configStore;
        AppUtils.openEpisodeLink(qualityPickerCallback.adapter.fragment.context, link, episode);

        dialog.hide();
    }
}
