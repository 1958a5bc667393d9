/*
 * Handles a pick in the quality list shown by QualityPickerCallback2. If the config's
 * getStreamSourceDialog() returns 1, it shows the player-choice bottom sheet, whose four rows each
 * receive the picked index, the links and the sheet. Any other value plays the picked link through
 * StreamListAdapter.playLink. Later row clicks reach the activity through the picker's owner
 * holder.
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
import com.seldelio.plus.ui.streaming.StreamingSelectClickListener;

import java.util.ArrayList;

import cast.CastSource;
import app.listeners.EpisodeDialogClickListener;
import app.playback.EpisodeFragment.StreamListAdapter;
import app.quality.QualityItem;

public final class QualityPickerClickListener implements DialogInterface.OnClickListener {
    public final QualityPickerCallback2 picker;
    public final ArrayList links;
    public final CastSource sourceHolder;
    public final History history;

    public QualityPickerClickListener(QualityPickerCallback2 qualityPickerCallback2, ArrayList links, CastSource sourceHolder, History history) {
        picker = qualityPickerCallback2;
        this.links = links;
        this.sourceHolder = sourceHolder;
        this.history = history;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int index) {
        StreamListAdapter.EpisodeFragmentHolder holder = picker.owner;
        int playerType = holder.adapter.fragment.configStore.loadConfig().getStreamSourceDialog();
        StreamListAdapter streamListAdapter = holder.adapter;
        if (playerType == 1) {
            // Let the user pick the player in a bottom sheet dialog
            Dialog dialog = new Dialog(streamListAdapter.fragment.activity);
            WindowManager.LayoutParams params = androidx.activity.b_2.d(ny_2.c(dialog, 1, R.layout.dialog_bottom_stream,
                    false), 0);
            jy_2.b(dialog, params);
            // Gravity 80 is BOTTOM and -1 is MATCH_PARENT, placing a screen-wide sheet at the
            // bottom.
            params.gravity = 80;
            params.width = -1;
            params.height = -1;
            LinearLayout vlc = (LinearLayout) dialog.findViewById(R.id.vlc);
            LinearLayout mxPlayer = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
            LinearLayout easyplexPlayer = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
            LinearLayout webCast = (LinearLayout) dialog.findViewById(R.id.webCast);
            // Each row listener gets the same picker, links, index and sheet, so all four rows act
            // on the quality the user chose.
            vlc.setOnClickListener(new QualityLinkClickListener(picker, links, index, sourceHolder, dialog));
            mxPlayer.setOnClickListener(new StreamingSelectClickListener(picker, links, index, sourceHolder, dialog, 2));
            webCast.setOnClickListener(new EpisodeDialogClickListener(picker, links, index, sourceHolder, dialog));
            easyplexPlayer.setOnClickListener(new QualityPlayClickListener(picker, sourceHolder, history, links, index, dialog));
            dialog.show();
            dialog.getWindow().setAttributes(params);
            // The close button dismisses this sheet through DialogDismissListener, here created
            // with 2 instead of the 1 used by the other sheets.
            dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(dialog, 2));
            dialog.show();
            dialog.getWindow().setAttributes(params);
        } else {
            // Without the sheet, the picked link is played at once with this listener's history
            // and 0 as the fourth playLink argument.
            StreamListAdapter.playLink(streamListAdapter, sourceHolder, history, 0, ((QualityItem) links.get(index)).link);
        }
    }
}
