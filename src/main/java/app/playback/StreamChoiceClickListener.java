/*
 * Dialog item listener for choosing one quality of a media item. With no connected cast session it
 * either plays the chosen link through playWithHistory or, with the default player set to 1, opens
 * a bottom dialog whose four rows each get a listener carrying the qualities, the chosen row and
 * the media. With a connected session it casts the chosen link through castMedia. The qualities
 * list must follow the order of the dialog rows, since which indexes it directly.
 */
package app.playback;

import app.ui.DialogDismissListener;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import app.listeners.MenuClickListener;
import app.quality.QualityItem;

import com.applovin.impl.jy_2;
import com.applovin.impl.ny_2;
import com.seldelio.plus.R;
import com.seldelio.plus.data.local.entity.History;
import com.seldelio.plus.data.local.entity.Media;
import com.google.android.gms.cast.framework.CastSession;

import java.util.ArrayList;
import app.playback.EpisodeFragment.StreamListAdapter.SourceViewHolder;

public final class StreamChoiceClickListener implements DialogInterface.OnClickListener
{
    public final QualitySelectionCallback holder;
    public final CastSession castSession;
    public final ArrayList qualities;
    public final Media media;
    public final int position;
    public final History history;

    public StreamChoiceClickListener(QualitySelectionCallback holder, CastSession castSession, ArrayList qualities, Media media, int position, History history)
    {
        this.holder = holder;
        this.castSession = castSession;
        this.qualities = qualities;
        this.media = media;
        this.position = position;
        this.history = history;
    }

    /**
     * which is the tapped row of the quality dialog and is used as a direct index into qualities.
     */
    @Override
    public final void onClick(DialogInterface dialogInterface, int which)
    {
        SourceViewHolder sourceViewHolder = holder.owner;

        CastSession castSession = this.castSession;
        ArrayList qualities = this.qualities;
        Media media = this.media;

        // A null session is treated like a disconnected one, so playback stays on the device.
        if (castSession == null || !castSession.isConnected())
        {
            int defaultPlayer = sourceViewHolder.adapter.fragment.configStore.loadConfig().getDefaultPlayer();

            // A setting of 1 lets the user pick the player from a bottom dialog
            if (defaultPlayer != 1)
            {
                int pos = position;
                History history = this.history;

                // position and history are passed through to playWithHistory together with the
                // link of the chosen quality.
                EpisodeFragment.StreamListAdapter.playWithHistory(sourceViewHolder.adapter, this.media, pos, history, ((QualityItem)qualities.get(which)).link);
            }
            else
            {
                Context context = sourceViewHolder.adapter.fragment.context;

                Dialog bottomSheetDialog = new Dialog(context);

                WindowManager.LayoutParams layoutParams = androidx.activity.b_2.d(ny_2.c(bottomSheetDialog, 1, R.layout.dialog_bottom_stream, false), 0);

                jy_2.b(bottomSheetDialog, layoutParams);

                layoutParams.gravity = 80;
                layoutParams.width = -1;
                layoutParams.height = -1;

                LinearLayout vlc = bottomSheetDialog.findViewById(R.id.vlc);
                LinearLayout mxPlayer = bottomSheetDialog.findViewById(R.id.mxPlayer);
                LinearLayout easyplexPlayer = bottomSheetDialog.findViewById(R.id.easyplexPlayer);
                LinearLayout webCast = bottomSheetDialog.findViewById(R.id.webCast);

                // DownloadQualityClickListener takes which as its link index and position as its
                // index into the media's video sources.
                vlc.setOnClickListener(new DownloadQualityClickListener(holder,qualities,which,media,position,bottomSheetDialog));
                mxPlayer.setOnClickListener(new QualityPickClickListener(holder,qualities,which,media,position,bottomSheetDialog));
                // Only the easyplexPlayer row receives the history entry.
                easyplexPlayer.setOnClickListener(new HistoryPlayClickListener(holder,media,position,history,qualities,which,bottomSheetDialog));
                // MenuClickListener gets the qualities, the chosen row and the media plus a
                // trailing 2, but no position or history.
                webCast.setOnClickListener(new MenuClickListener(holder,qualities,which,media,bottomSheetDialog,2));

                bottomSheetDialog.show();
                bottomSheetDialog.getWindow().setAttributes(layoutParams);

                View btClose = bottomSheetDialog.findViewById(R.id.bt_close);
                btClose.setOnClickListener(new DialogDismissListener(bottomSheetDialog,3));

                bottomSheetDialog.show();
                bottomSheetDialog.getWindow().setAttributes(layoutParams);
            }
        }
        else
        {
            // Casting uses only the chosen link and the media; position and history are not
            // passed.
            EpisodeFragment.StreamListAdapter.castMedia(sourceViewHolder.adapter, castSession, ((QualityItem)qualities.get(which)).link, media);
        }
    }
}
