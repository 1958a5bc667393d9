/*
 * Click handler that plays the first quality's link for an episode through
 * StreamListAdapter.playEpisode with its stored cast source, history and position, then hides the
 * dialog; QualityPickerCallback attaches it to the easyplexPlayer row.
 */
package app.playback;

import android.app.Dialog;
import android.view.View;

import com.seldelio.plus.data.local.entity.History;

import java.util.ArrayList;

import cast.CastSource;
import app.quality.QualityItem;

public final class WebCastClickListener implements View.OnClickListener
{
    public final QualityPickerCallback holder;
    public final CastSource castSource;
    public final History history;
    public final int pos;
    public final ArrayList sources;
    public final Dialog dialog;

    public WebCastClickListener(QualityPickerCallback holder, CastSource castSource, History history, int pos, ArrayList sources, Dialog dialog)
    {
        this.holder = holder;
        this.castSource = castSource;
        this.history = history;
        this.pos = pos;
        this.sources = sources;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View it)
    {
        EpisodeFragment.StreamListAdapter streamListAdapter = holder.holder.adapter;
        // Always the first entry, so sources must be non-empty and the tapped row does not change
        // which quality plays.
        String link = ((QualityItem)this.sources.get(0)).link;

        EpisodeFragment.StreamListAdapter.playEpisode(streamListAdapter, this.castSource, this.history, this.pos, link);

        dialog.hide();
    }
}
