/*
 * Click handler for the easyplexPlayer row of a player-choice sheet. It plays the quality chosen
 * earlier for the first episode of the CastSource through AppUtils.playEpisode, then hides the
 * sheet.
 */
package app.playback;

import app.model.show.Episode;
import app.ui.AppUtils;
import android.app.Dialog;
import android.view.View;

import com.seldelio.plus.data.local.entity.History;

import java.util.ArrayList;

import app.quality.QualityItem;
import cast.CastSource;

public final class ExternalPlayerClickListener implements View.OnClickListener {
    public final ResolvedQualityCallback owner;
    public final CastSource callback;
    public final History history;
    public final ArrayList qualities;
    public final int index;
    public final Dialog dialog;

    public ExternalPlayerClickListener(ResolvedQualityCallback resolvedQualityCallback, CastSource castSource, History history2, ArrayList arrayList, int i, Dialog dialog2) {
        this.owner = resolvedQualityCallback;
        this.callback = castSource;
        this.history = history2;
        this.qualities = arrayList;
        this.index = i;
        this.dialog = dialog2;
    }

    @Override
    public final void onClick(View view) {
        // The index was fixed when the sheet was built. getEpisodes() must hold at least one
        // Episode, since only get(0) is played.
        AppUtils.playEpisode(this.owner.owner.adapter.fragment.activity, ((QualityItem) this.qualities.get(this.index)).link, (Episode) this.callback.getEpisodes().get(0));
        // hide() keeps the Dialog instance rather than dismissing it.
        this.dialog.hide();
    }
}
