/*
 * Receives the loaded qualities for an episode and decides how to play them. With multiselect it
 * shows an alert dialog listing each quality label and routes the choice to
 * StreamDialogClickListener; a null list only shows a toast. Without multiselect it plays the
 * first quality directly, or, when the configured default player is 1, opens a bottom dialog whose
 * four rows each get a listener built from this callback, the qualities and the episode. onError
 * only shows an error toast.
 */
package app.playback;

import app.ui.DialogDismissListener;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.applovin.impl.jy_2;
import com.applovin.impl.ny_2;
import com.seldelio.plus.R;
import com.seldelio.plus.data.local.entity.History;
import app.playback.EpisodeFragment.StreamListAdapter.SourceViewHolder;

import loader.AdDialogBuilder;
import cast.CastSource;
import app.quality.QualityItem;

import java.util.ArrayList;

public final class QualityPickerCallback implements AdDialogBuilder.AdDialogAdapter
{
    /**
     * The view holder whose adapter and fragment supply the context, config and playback methods
     * used in every branch.
     */
    public final SourceViewHolder holder;
    public final CastSource episode;
    public final History history;
    public final int position;

    public QualityPickerCallback(SourceViewHolder holder, CastSource episode, History history, int position)
    {
        this.holder = holder;
        this.episode = episode;
        this.history = history;
        this.position = position;
    }

    @Override
    public final void onQualitiesLoaded(ArrayList<QualityItem> qualities, boolean multiselect)
    {
        int index = 0;

        SourceViewHolder sourceViewHolder = this.holder;

        if (multiselect)
        {
            if(qualities != null)
            {
                // Labels are copied in list order, so a dialog row index equals the qualities
                // index that StreamDialogClickListener receives.
                CharSequence[] labels = new CharSequence[qualities.size()];

                while (index < qualities.size())
                {
                    labels[index] = qualities.get(index).label;
                    index++;
                }

                Context context = sourceViewHolder.adapter.fragment.context;

                androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(context, R.style.MyAlertDialogTheme);

                String name = sourceViewHolder.adapter.fragment.context.getString(R.string.select_qualities);

                builder.setTitle(name);
                builder.setCancelable(true);
                History history = this.history;
                int pos = this.position;
                CastSource episode = this.episode;

                StreamDialogClickListener l = new StreamDialogClickListener(this, qualities, episode, history, pos);
                builder.setItems(labels, l);

                builder.show();
            }
            else
            {
                Context basicContext = sourceViewHolder.adapter.fragment.context;

                Toast.makeText(basicContext, "NULL", Toast.LENGTH_SHORT).show();
            }
        }
        else{

            // Without multiselect the list is used without a null check, so it must be non-null,
            // and non-empty for direct play.
            int defaultPlayer = sourceViewHolder.adapter.fragment.configStore.loadConfig().getDefaultPlayer();
            EpisodeFragment.StreamListAdapter streamListAdapter = sourceViewHolder.adapter;

            CastSource episode = this.episode;

            // A setting of 1 lets the user pick the player from a bottom dialog
            if (defaultPlayer != 1)
            {
                // Direct play always takes the first quality in the list.
                String link = qualities.get(0).link;

                EpisodeFragment.StreamListAdapter.playEpisode(streamListAdapter, episode, this.history, this.position, link);
            }
            else{

                Context context = sourceViewHolder.adapter.fragment.context;

                Dialog bottomSheetDialog = new Dialog(context);

                WindowManager.LayoutParams layoutParams = androidx.activity.b_2.d(ny_2.c(bottomSheetDialog, 1, R.layout.dialog_bottom_stream, false), 0);
                jy_2.b(bottomSheetDialog, layoutParams);

                layoutParams.gravity = 80;
                layoutParams.width = -1;
                layoutParams.height = -1;

                // All four ids must exist in dialog_bottom_stream, since findViewById returns null
                // for a missing id and the setOnClickListener calls below would then throw.
                LinearLayout vlc = bottomSheetDialog.findViewById(R.id.vlc);
                LinearLayout mxPlayer = bottomSheetDialog.findViewById(R.id.mxPlayer);
                LinearLayout easyplexPlayer = bottomSheetDialog.findViewById(R.id.easyplexPlayer);
                LinearLayout webCast = bottomSheetDialog.findViewById(R.id.webCast);

                // The vlc and mxPlayer rows share DialogActionClickListener and differ only in the
                // last argument, 2 versus 1.
                vlc.setOnClickListener(new DialogActionClickListener(this,qualities,episode,bottomSheetDialog,2));
                mxPlayer.setOnClickListener(new DialogActionClickListener(this,qualities,episode,bottomSheetDialog,1));
                webCast.setOnClickListener(new SourcePlayClickListener(this,qualities,episode,bottomSheetDialog));

                History history = this.history;
                int pos = this.position;

                // Only the easyplexPlayer row receives the history and position; it plays the
                // first quality through playEpisode.
                easyplexPlayer.setOnClickListener(new WebCastClickListener(this,episode,history,pos,qualities,bottomSheetDialog));

                bottomSheetDialog.show();

                bottomSheetDialog.getWindow().setAttributes(layoutParams);

                View btClose = bottomSheetDialog.findViewById(R.id.bt_close);

                btClose.setOnClickListener(new DialogDismissListener(bottomSheetDialog,1));

                bottomSheetDialog.show();

                bottomSheetDialog.getWindow().setAttributes(layoutParams);
            }
        }
    }

    @Override
    public void onError()
    {
        Context context = (this.holder).adapter.fragment.context;

        Toast.makeText(context, "Error", Toast.LENGTH_SHORT).show();
    }
}
