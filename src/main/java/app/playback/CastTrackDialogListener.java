/*
 * Handles a tap on one entry of a quality list; the tapped position selects the QualityItem whose
 * link is played. A connected CastSession takes priority and sends the link to the receiver.
 * Otherwise the player-type setting chooses between a bottom sheet of player choices and direct
 * local playback with History. Each row of the sheet gets the quality list and the tapped index,
 * so the choice made there still refers to the same quality.
 */
package app.playback;

import app.ui.DialogDismissListener;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.applovin.impl.jy_2;
import com.applovin.impl.ny_2;
import com.seldelio.plus.R;
import com.seldelio.plus.data.local.entity.History;
import com.seldelio.plus.data.local.entity.Media;
import com.google.android.gms.cast.framework.CastSession;

import java.util.ArrayList;

import app.listeners.ServerChoiceClickListener;
import app.listeners.ServerSelectClickListener;
import app.quality.QualityItem;

/**
 * qualities must be the same list whose labels were shown, or the tapped index will point at a
 * different entry.
 */
public final class CastTrackDialogListener implements DialogInterface.OnClickListener {
    public final QualitySelectionCallback2 owner;
    public final CastSession castSession;
    public final ArrayList qualities;
    public final Media media;
    public final History history;

    public CastTrackDialogListener(QualitySelectionCallback2 qualitySelectionCallback2, CastSession castSession2, ArrayList arrayList, Media media2, History history2) {
        this.owner = qualitySelectionCallback2;
        this.castSession = castSession2;
        this.qualities = arrayList;
        this.media = media2;
        this.history = history2;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        QualitySelectionCallback2 qualitySelectionCallback2 = this.owner;
        // Casting is checked first, so a connected session bypasses the player-type setting
        // entirely.
        if (this.castSession != null && this.castSession.isConnected()) {
            EpisodeFragment.StreamListAdapter.castMedia(qualitySelectionCallback2.owner.adapter, this.castSession, ((QualityItem) this.qualities.get(i)).link, this.media);
        } else if (qualitySelectionCallback2.owner.adapter.fragment.settings.loadConfig().getPlayerType() == 1) {
            Dialog dialog = new Dialog(qualitySelectionCallback2.owner.adapter.fragment.context);
            WindowManager.LayoutParams params = androidx.activity.b_2.d(ny_2.c(dialog, 1, R.layout.dialog_bottom_stream, false), 0);
            jy_2.b(dialog, params);
            // Gravity 80 is BOTTOM and -1 is MATCH_PARENT, so the sheet is anchored to the bottom
            // and sized to the whole window.
            params.gravity = 80;
            params.width = -1;
            params.height = -1;
            LinearLayout linearLayout = (LinearLayout) dialog.findViewById(R.id.vlc);
            LinearLayout linearLayout2 = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
            LinearLayout linearLayout3 = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
            LinearLayout linearLayout4 = (LinearLayout) dialog.findViewById(R.id.webCast);
            linearLayout.setOnClickListener(new ServerChoiceClickListener(qualitySelectionCallback2, this.qualities, i, this.media, dialog, 1));
            linearLayout2.setOnClickListener(new ServerSelectClickListener(qualitySelectionCallback2, this.qualities, i, this.media, dialog, 1));
            // The webCast row uses WebCasterClickListener, which opens the chosen link in the web
            // caster and hides this dialog.
            linearLayout4.setOnClickListener(new WebCasterClickListener(qualitySelectionCallback2, this.qualities, i, this.media, dialog));
            // The easyplexPlayer row is the only one that also receives the History.
            linearLayout3.setOnClickListener(new QualityOptionClickListener(qualitySelectionCallback2, this.media, this.history, this.qualities, i, dialog));
            dialog.show();
            dialog.getWindow().setAttributes(params);
            dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(dialog, 2));
            dialog.show();
            dialog.getWindow().setAttributes(params);
        } else {
            // With no cast session and a player type other than 1, the tapped quality plays
            // directly; playWithHistory gets position 0 and this listener's History.
            EpisodeFragment.StreamListAdapter.playWithHistory(qualitySelectionCallback2.owner.adapter, this.media, 0, this.history, ((QualityItem) this.qualities.get(i)).link);
        }
    }
}
