/*
 * Handles a tap on a quality choice for a latest-episode item. It reads the link at the stored
 * position, passes it on together with the episode, and hides the dialog. The constructor that is
 * used sets the type, and the type decides which callback class onClick casts to. Each constructor
 * pairs its type with the matching callback class, which keeps those casts valid.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import loader.AdDialogBuilder;
import app.quality.QualityItem;
import od.ConfigStore;
import app.ui.AppUtils;

import com.seldelio.plus.data.model.episode.LatestEpisodes;

import java.util.ArrayList;

public final class DialogClickListener implements View.OnClickListener {
    /**
     * Set only by the two constructors, so it is always 0 or 1.
     */
    public final int type;
    public final AdDialogBuilder.AdDialogAdapter callback;
    public final ArrayList qualities;
    public final int position;
    public final LatestEpisodes episode;
    public final Dialog dialog;

    /**
     * Type 0 plays the chosen quality in the app's player through the row.
     */
    public DialogClickListener(int i, Dialog dialog, LatestEpisodes latestEpisodes, ArrayList arrayList, EpisodeCastCallback episodeCastCallback) {
        this.type = 0;
        this.callback = episodeCastCallback;
        this.episode = latestEpisodes;
        this.qualities = arrayList;
        this.position = i;
        this.dialog = dialog;
    }

    /**
     * Type 1 hands the chosen quality to Web Video Caster.
     */
    public DialogClickListener(int i, Dialog dialog, LatestEpisodes latestEpisodes, ArrayList arrayList, StreamSourceCallback streamSourceCallback) {
        this.type = 1;
        this.callback = streamSourceCallback;
        this.qualities = arrayList;
        this.position = i;
        this.episode = latestEpisodes;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                EpisodeCastCallback episodeCastCallback = (EpisodeCastCallback) this.callback;
                String url = ((QualityItem) this.qualities.get(this.position)).link;
                // The leading 0 is passed to the row's playEpisode as is, whatever quality
                // position was tapped.
                episodeCastCallback.holder.playEpisode(0, this.episode, url);
                this.dialog.hide();
                return;
            }
            default: {
                LatestEpisodesAdapter.EpisodeViewHolder episodeViewHolder = ((StreamSourceCallback) this.callback).owner;
                FragmentActivity activity = episodeViewHolder.adapter.activity;
                // Both branches index the quality list with position, so it must lie inside the
                // list when the click arrives.
                String url = ((QualityItem) this.qualities.get(this.position)).link;
                ConfigStore config = episodeViewHolder.adapter.config;
                AppUtils.openWebCaster(activity, url, this.episode);
                this.dialog.hide();
                return;
            }
        }
    }
}
