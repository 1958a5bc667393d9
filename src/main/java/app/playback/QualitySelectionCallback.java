/*
 * Receives the result of loading a Media stream's qualities for one episode row and decides how to
 * play it. With the flag set, it lists the quality labels in an AlertDialog and leaves the choice
 * to StreamChoiceClickListener. With the flag clear, a connected CastSession gets the first
 * quality cast at once. Otherwise the stream-source-dialog setting chooses between a bottom sheet
 * of player rows and direct playback with History. Errors show a short "Error" toast.
 */
package app.playback;

import app.ui.AppUtils;
import android.app.Dialog;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.applovin.impl.jy_2;
import com.applovin.impl.ny_2;
import com.seldelio.plus.R;
import com.seldelio.plus.data.local.entity.History;
import com.seldelio.plus.data.local.entity.Media;
import com.google.android.gms.cast.framework.CastSession;

import java.util.ArrayList;

import app.ads.seriedetails.QualityClickListener;
import loader.AdDialogBuilder;
import app.ui.DialogDismissListener;
import app.quality.QualityItem;

/**
 * Keeps the row's position and History so every later path can hand them to playback.
 */
public final class QualitySelectionCallback implements AdDialogBuilder.AdDialogAdapter {
    public final EpisodeFragment.StreamListAdapter.MediaViewHolder owner;
    public final CastSession castSession;
    public final Media media;
    public final int position;
    public final History history;

    public QualitySelectionCallback(EpisodeFragment.StreamListAdapter.MediaViewHolder mediaViewHolder, CastSession castSession2, Media media2, int i, History history2) {
        this.owner = mediaViewHolder;
        this.castSession = castSession2;
        this.media = media2;
        this.position = i;
        this.history = history2;
    }

    @Override
    public final void onQualitiesLoaded(ArrayList<QualityItem> arrayList, boolean z) {
        EpisodeFragment.StreamListAdapter.MediaViewHolder mediaViewHolder = this.owner;
        // Flag set: the user picks a quality. A null list only shows a "NULL" toast, and nothing
        // plays.
        if (z) {
            if (arrayList != null) {
                // Labels are copied in list order, so the dialog's tapped position is the same
                // index into arrayList. Example: with labels "720p" and "1080p", a tap on the
                // second row selects arrayList.get(1).
                CharSequence[] charSequenceArr = new CharSequence[arrayList.size()];
                for (int i = 0; i < arrayList.size(); i++) {
                    charSequenceArr[i] = arrayList.get(i).label;
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(mediaViewHolder.adapter.fragment.context, R.style.MyAlertDialogTheme);
                builder.setTitle(mediaViewHolder.adapter.fragment.context.getString(R.string.select_qualities));
                builder.setCancelable(true);
                // The cast session is handed on, so the choice listener can still cast the picked
                // quality.
                builder.setItems(charSequenceArr, new StreamChoiceClickListener(this, this.castSession, arrayList, this.media, this.position, this.history));
                builder.show();
                return;
            }
            Toast.makeText(mediaViewHolder.adapter.fragment.context, "NULL", 0).show();
        } else if (this.castSession == null || !this.castSession.isConnected()) {
            // Despite the local name, the value read is getStreamSourceDialog().
            int playerType = mediaViewHolder.adapter.fragment.configStore.loadConfig().getStreamSourceDialog();
            EpisodeFragment.StreamListAdapter streamListAdapter = mediaViewHolder.adapter;
            if (playerType == 1) {
                Dialog dialog = new Dialog(streamListAdapter.fragment.context);
                WindowManager.LayoutParams params = androidx.activity.b_2.d(ny_2.c(dialog, 1, R.layout.dialog_bottom_stream, false), 0);
                jy_2.b(dialog, params);
                // Gravity 80 is BOTTOM and -1 is MATCH_PARENT, giving a full-window sheet anchored
                // at the bottom.
                params.gravity = 80;
                params.width = -1;
                params.height = -1;
                LinearLayout linearLayout = (LinearLayout) dialog.findViewById(R.id.vlc);
                LinearLayout linearLayout2 = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
                LinearLayout linearLayout3 = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
                LinearLayout linearLayout4 = (LinearLayout) dialog.findViewById(R.id.webCast);
                // The rows receive the whole list plus the row position rather than a quality
                // index; each row's handler decides which quality to use.
                linearLayout.setOnClickListener(new DownloadChoiceClickListener(this, arrayList, this.media, this.position, dialog));
                linearLayout2.setOnClickListener(new QualityClickListener(this, arrayList, this.media, this.position, dialog));
                linearLayout4.setOnClickListener(new app.ui.listeners2.DialogPlayClickListener(this, arrayList, this.media, dialog, 1));
                // Only the easyplexPlayer row is given the History.
                linearLayout3.setOnClickListener(new PlayMediaClickListener(this, this.media, this.position, this.history, arrayList, dialog));
                dialog.show();
                dialog.getWindow().setAttributes(params);
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(dialog, 2));
                dialog.show();
                dialog.getWindow().setAttributes(params);
                return;
            }
            // Setting other than 1: the first quality plays at once with this row's position and
            // History.
            EpisodeFragment.StreamListAdapter.playWithHistory(streamListAdapter, this.media, this.position, this.history, arrayList.get(0).link);
        } else {
            // Connected session: the first quality goes straight to the receiver with no dialog.
            EpisodeFragment.StreamListAdapter.castMedia(mediaViewHolder.adapter, this.castSession, arrayList.get(0).link, this.media);
        }
    }

    @Override
    public final void onError() {
        // Fires when loading qualities fails; nothing is played.
        Toast.makeText(this.owner.adapter.fragment.context, "Error", 0).show();
    }
}
