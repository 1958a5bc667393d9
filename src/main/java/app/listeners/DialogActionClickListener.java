/*
 * Starts playback of the quality the user tapped in a dialog, then hides the dialog. Both branches
 * read the link from the QualityItem at the stored position and reach the activity through the
 * callback's owning row or fragment. They differ in which AppUtils play call they make and where
 * the episode comes from.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import loader.AdDialogBuilder;
import app.model.show.Episode;
import app.playback.ResolvedQualityCallback;
import app.quality.QualityItem;
import app.playback.EpisodeFragment;
import od.ConfigStore;
import cast.CastSource;
import app.ui.AppUtils;

import com.seldelio.plus.data.model.episode.LatestEpisodes;

import java.util.ArrayList;

/**
 * Quality dialog click that launches playback in the player. Type 0 expects a StreamSourceCallback
 * and a LatestEpisodes item; any other type expects a ResolvedQualityCallback and a CastSource
 * item.
 */
public final class DialogActionClickListener implements View.OnClickListener {
    /**
     * Supplied by the caller; only 0 is tested, and every other value takes the default branch.
     */
    public final int type;
    public final AdDialogBuilder.AdDialogAdapter callback;
    /**
     * Raw list whose elements are cast to QualityItem; an element of another type fails with
     * ClassCastException at click time.
     */
    public final ArrayList qualities;
    public final int position;
    public final Object item;
    public final Dialog dialog;

    public DialogActionClickListener(AdDialogBuilder.AdDialogAdapter adDialogAdapter, ArrayList arrayList, int i, Object obj, Dialog dialog, int type) {
        this.type = type;
        this.callback = adDialogAdapter;
        this.qualities = arrayList;
        this.position = i;
        this.item = obj;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                LatestEpisodesAdapter.EpisodeViewHolder episodeAdCallback = ((StreamSourceCallback) this.callback).owner;
                FragmentActivity activity = episodeAdCallback.adapter.activity;
                // position indexes the quality list; an index outside it throws
                // IndexOutOfBoundsException when the user clicks.
                String url = ((QualityItem) this.qualities.get(this.position)).link;
                ConfigStore config = episodeAdCallback.adapter.config;
                AppUtils.playLatestEpisode(activity, url, (LatestEpisodes) this.item);
                // hide() only makes the dialog invisible; it is not dismissed.
                this.dialog.hide();
                return;
            }
            default: {
                EpisodeFragment.StreamListAdapter.EpisodeFragmentHolder resultObserver = ((ResolvedQualityCallback) this.callback).owner;
                FragmentActivity activity = resultObserver.adapter.fragment.activity;
                String url = ((QualityItem) this.qualities.get(this.position)).link;
                // Only the first episode of the CastSource is played; an empty episode list throws
                // here.
                Episode episode = (Episode) ((CastSource) this.item).getEpisodes().get(0);
                ConfigStore config = resultObserver.adapter.fragment.configStore;
                AppUtils.playEpisode(activity, url, episode);
                this.dialog.hide();
                return;
            }
        }
    }
}
