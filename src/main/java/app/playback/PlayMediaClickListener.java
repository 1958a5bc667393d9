/*
 * Click handler that plays the media using the first quality's link through AppUtils.playMedia on
 * the fragment's activity, then hides the dialog.
 */
package app.playback;

import app.ui.AppUtils;
import android.app.Dialog;
import android.view.View;

import com.seldelio.plus.data.local.entity.History;
import com.seldelio.plus.data.local.entity.Media;

import java.util.ArrayList;

import app.quality.QualityItem;

public final class PlayMediaClickListener implements View.OnClickListener
{
    public final QualitySelectionCallback holder;
    public final Media media;
    public final int index;
    public final History history;
    public final ArrayList sources;
    public final Dialog dialog;

    public PlayMediaClickListener(QualitySelectionCallback holder, Media media, int index, History history, ArrayList sources, Dialog dialog)
    {
        this.holder = holder;
        this.media = media;
        this.index = index;
        this.history = history;
        this.sources = sources;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view)
    {
        EpisodeFragment.StreamListAdapter streamListAdapter = holder.owner.adapter;

        // Only sources.get(0) is read, so the first entry is played whichever option was tapped;
        // sources must not be empty.
        String savedLink = ((QualityItem)this.sources.get(0)).link;

        AppUtils.playMedia(streamListAdapter.fragment.activity, savedLink, this.media);

        dialog.hide();
    }
}
