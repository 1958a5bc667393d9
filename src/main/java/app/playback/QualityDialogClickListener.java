/*
 * Handles a tap in the quality list shown by ResolvedQualityCallback; the tapped position picks
 * the QualityItem to play for the first episode of a CastSource. When the stream-source-dialog
 * setting is 1, it opens a bottom sheet of player rows, each bound to the same quality index.
 * Otherwise it plays the link at once through AppUtils.playEpisode. The sheet's rows reach the
 * fragment through the ResolvedQualityCallback they are given.
 */
package app.playback;

import app.model.show.Episode;
import app.ui.AppUtils;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.applovin.impl.jy_2;
import com.applovin.impl.ny_2;
import com.seldelio.plus.R;
import com.seldelio.plus.data.local.entity.History;

import java.util.ArrayList;

import app.ui.DialogDismissListener;
import app.listeners.DialogActionClickListener;
import app.listeners.EpisodeOptionClickListener;
import app.listeners.MenuClickListener;
import app.quality.QualityItem;
import cast.CastSource;

public final class QualityDialogClickListener implements DialogInterface.OnClickListener {
    public final ResolvedQualityCallback owner;
    public final ArrayList qualities;
    public final CastSource callback;
    public final History history;

    public QualityDialogClickListener(ResolvedQualityCallback resolvedQualityCallback, ArrayList arrayList, CastSource castSource, History history2) {
        this.owner = resolvedQualityCallback;
        this.qualities = arrayList;
        this.callback = castSource;
        this.history = history2;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        ResolvedQualityCallback resolvedQualityCallback = this.owner;
        // loadConfig() is called on every tap, so the setting current at that moment picks the
        // path.
        if (resolvedQualityCallback.owner.adapter.fragment.configStore.loadConfig().getStreamSourceDialog() == 1) {
            Dialog dialog = new Dialog(resolvedQualityCallback.owner.adapter.fragment.activity);
            WindowManager.LayoutParams params = androidx.activity.b_2.d(ny_2.c(dialog, 1, R.layout.dialog_bottom_stream, false), 0);
            jy_2.b(dialog, params);
            // Gravity 80 (BOTTOM) with MATCH_PARENT width and height makes the sheet fill the
            // window from the bottom.
            params.gravity = 80;
            params.width = -1;
            params.height = -1;
            LinearLayout linearLayout = (LinearLayout) dialog.findViewById(R.id.vlc);
            LinearLayout linearLayout2 = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
            LinearLayout linearLayout3 = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
            LinearLayout linearLayout4 = (LinearLayout) dialog.findViewById(R.id.webCast);
            // Every row is bound to the tapped index i. The sheet that ResolvedQualityCallback
            // builds directly fixes index 0 instead.
            linearLayout.setOnClickListener(new MenuClickListener(resolvedQualityCallback, this.qualities, i, this.callback, dialog, 3));
            linearLayout2.setOnClickListener(new DialogActionClickListener(resolvedQualityCallback, this.qualities, i, this.callback, dialog, 1));
            linearLayout4.setOnClickListener(new EpisodeOptionClickListener(resolvedQualityCallback, this.qualities, i, this.callback, dialog, 2));
            // The easyplexPlayer row is the only one given the History.
            linearLayout3.setOnClickListener(new ExternalPlayerClickListener(resolvedQualityCallback, this.callback, this.history, this.qualities, i, dialog));
            dialog.show();
            dialog.getWindow().setAttributes(params);
            dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(dialog, 1));
            dialog.show();
            dialog.getWindow().setAttributes(params);
            // Returning here keeps the direct playback below from also starting while the sheet is
            // open.
            return;
        }
        // Direct path: getEpisodes() must hold at least one Episode, since only the first is
        // played.
        AppUtils.playEpisode(resolvedQualityCallback.owner.adapter.fragment.activity, ((QualityItem) this.qualities.get(i)).link, (Episode) this.callback.getEpisodes().get(0));
    }
}
