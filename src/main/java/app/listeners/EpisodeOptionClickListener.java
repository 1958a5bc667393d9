/*
 * Runs the quality link chosen in a source dialog, then hides that dialog. The mode decides what
 * owner and item are. Mode 0 plays a LatestEpisodes through a StreamSourceCallback. Mode 1 opens
 * an Episode in an external player through a QualitySelectListener. Any other mode sends the first
 * episode of a CastSource to the web caster through a ResolvedQualityCallback. In every mode,
 * items must hold QualityItem entries and position must index one of them.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import app.ads.seriedetails.CommentsController;
import app.ads.seriedetails.QualitySelectListener;
import od.ConfigStore;
import cast.CastSource;
import app.model.show.Episode;
import app.playback.ResolvedQualityCallback;
import app.quality.QualityItem;
import loader.AdDialogBuilder.AdDialogAdapter;
import app.ui.AppUtils;
import com.seldelio.plus.data.model.episode.LatestEpisodes;

import java.util.ArrayList;

public final class EpisodeOptionClickListener implements View.OnClickListener {
    public final int mode;
    /**
     * This is typed as AdDialogAdapter so one field serves every mode. onClick casts it back by
     * mode, and a mismatch throws ClassCastException.
     */
    public final AdDialogAdapter owner;
    public final Object item;
    public final ArrayList items;
    public final int position;
    public final Dialog dialog;

    /**
     * This constructor always sets mode 0, so owner is a StreamSourceCallback and item is a
     * LatestEpisodes.
     */
    public EpisodeOptionClickListener(int position, Dialog dialog, LatestEpisodes item, ArrayList items, StreamSourceCallback owner) {
        this.mode = 0;
        this.owner = owner;
        this.item = item;
        this.items = items;
        this.position = position;
        this.dialog = dialog;
    }

    public EpisodeOptionClickListener(AdDialogAdapter owner, ArrayList items, int position, Object item, Dialog dialog, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.items = items;
        this.position = position;
        this.item = item;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                StreamSourceCallback callback = (StreamSourceCallback) owner;
                // getClass throws NullPointerException if owner is null, before anything plays.
                callback.getClass();
                String url = ((QualityItem) ((ArrayList) items).get(position)).link;
                // position serves twice: as the index into items and as the first argument of
                // playEpisode.
                callback.owner.playEpisode(position, (LatestEpisodes) item, url);
                // Dialog.hide leaves the dialog created, unlike dismiss.
                dialog.hide();
                return;
            case 1:
                CommentsController.AdRewardHandler handler = ((QualitySelectListener) owner).holder;
                // The context comes from the controller behind the listener's holder.
                Context context = handler.owner.context;
                String url2 = ((QualityItem) ((ArrayList) items).get(position)).link;
                ConfigStore config = handler.owner.configStore;
                AppUtils.openExternalPlayer(context, url2, (Episode) item);
                dialog.hide();
                return;
            default:
                ResolvedQualityCallback resolved = (ResolvedQualityCallback) owner;
                String url3 = ((QualityItem) ((ArrayList) items).get(position)).link;
                // Only the first episode of the CastSource is sent, so the CastSource must hold at
                // least one.
                AppUtils.openWebCaster(resolved.owner.adapter.fragment.activity, url3, (Episode) ((CastSource) item).getEpisodes().get(0));
                dialog.hide();
                return;
        }
    }
}
