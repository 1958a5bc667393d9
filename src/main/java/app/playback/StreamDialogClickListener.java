package app.playback;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.activity.b_2;

import com.applovin.impl.jy_2;
import com.applovin.impl.ny_2;
import com.seldelio.plus.R;
import com.seldelio.plus.data.local.entity.History;

import java.util.ArrayList;

import app.quality.QualityItem;
import app.home.AboutDialogClickListener;
import cast.CastSource;

/**
 * Handles the choice of a quality link: offers the external player sheet when enabled,
 * otherwise plays the chosen link directly.
 */
public final class StreamDialogClickListener implements DialogInterface.OnClickListener {
    /**
     * holder wraps the row's view holder. sources holds the QualityItem entries offered in the
     * dialog.
     */
    public final QualityPickerCallback holder;
    public final ArrayList sources;
    public final CastSource source;
    public final History history;
    /**
     * position is the source row in the list. i, passed on click, is the quality chosen in the
     * dialog.
     */
    public final int position;

    public StreamDialogClickListener(QualityPickerCallback holder, ArrayList sources, CastSource source, History history, int position) {
        this.holder = holder;
        this.sources = sources;
        this.source = source;
        this.history = history;
        this.position = position;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // In external player mode 1, a bottom sheet of players is shown. Any other mode plays the
        // chosen quality link at once.
        if (holder.holder.streamAdapter.fragment.configStore.loadConfig().getExternalPlayerMode() == 1) {
            Dialog dialog = new Dialog(holder.holder.streamAdapter.fragment.activity);
            WindowManager.LayoutParams params = b_2.d(ny_2.c(dialog, 1, R.layout.dialog_bottom_stream, false), 0);
            jy_2.b(dialog, params);
            // 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, giving a full-size sheet anchored at
            // the bottom.
            params.gravity = 80;
            params.width = -1;
            params.height = -1;
            LinearLayout vlc = dialog.findViewById(R.id.vlc);
            LinearLayout mxPlayer = dialog.findViewById(R.id.mxPlayer);
            LinearLayout easyplexPlayer = dialog.findViewById(R.id.easyplexPlayer);
            LinearLayout webCast = dialog.findViewById(R.id.webCast);
            // Each option gets the chosen quality index i and the dialog. Only the easyplex option
            // also receives history and the row position.
            // Each of the three options opens the tapped quality on the source's first episode
            // (openEpisodeLink), as SourceChoiceClickListener does.
            vlc.setOnClickListener(new SourceChoiceClickListener(holder, sources, i, source, dialog));
            mxPlayer.setOnClickListener(new SourceChoiceClickListener(holder, sources, i, source, dialog));
            easyplexPlayer.setOnClickListener(new EpisodeClickListener(holder, source, history, position, sources, i, dialog));
            webCast.setOnClickListener(new SourceChoiceClickListener(holder, sources, i, source, dialog));
            dialog.show();
            dialog.getWindow().setAttributes((WindowManager.LayoutParams) params);
            dialog.findViewById(R.id.bt_close).setOnClickListener(new AboutDialogClickListener(dialog, 1));
            dialog.show();
            dialog.getWindow().setAttributes((WindowManager.LayoutParams) params);
        } else {
            // Direct play passes the row position together with the link of the chosen quality.
            EpisodeFragment.StreamListAdapter.openSourceLink(holder.holder.streamAdapter, source, history, position, ((QualityItem) sources.get(i)).link);
        }
    }

}
