/*
 * Click handler that plays the quality at index for an episode through
 * StreamListAdapter.playEpisode, passing on the cast source, history and position it was built
 * with, then hides the dialog.
 */
package app.playback;

import android.app.Dialog;
import android.view.View;

import com.seldelio.plus.data.local.entity.History;

import java.util.ArrayList;

import cast.CastSource;
import app.quality.QualityItem;

public final class EpisodeClickListener implements View.OnClickListener
{
    public final QualityPickerCallback holder;
    public final CastSource castSource;
    public final History history;
    public final int position;
    public final ArrayList sources;
    public final int index;
    public final Dialog dialog;

    public EpisodeClickListener(QualityPickerCallback holder, CastSource castSource, History history, int position, ArrayList sources, int index, Dialog dialog)
    {
        this.holder = holder;
        this.castSource = castSource;
        this.history = history;
        this.position = position;
        this.sources = sources;
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View it)
    {
        // holder.holder is the SourceViewHolder kept by QualityPickerCallback; its adapter is the
        // one playEpisode acts on.
        EpisodeFragment.StreamListAdapter streamListAdapter = holder.holder.adapter;
        // index must be valid for sources, and the element must be a QualityItem for the cast to
        // succeed.
        String link = ((QualityItem)this.sources.get(this.index)).link;

        EpisodeFragment.StreamListAdapter.playEpisode(streamListAdapter, this.castSource, this.history, this.position, link);

        dialog.hide();
    }
}
