/*
 * Receives the qualities resolved for an episode-source row backed by a CastSource and plays them
 * on the device; there is no cast branch here. With the flag set, it lists the labels in an
 * AlertDialog handled by QualityDialogClickListener. With the flag clear, the stream-source-dialog
 * setting picks either a bottom sheet of player rows or immediate AppUtils.playEpisode with the
 * first quality and first episode. The fragment's activity is reached through the view holder's
 * adapter.
 */
package app.playback;

import app.model.show.Episode;
import app.ui.AppUtils;
import app.ui.DialogDismissListener;
import android.app.Dialog;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.applovin.impl.jy_2;
import com.applovin.impl.ny_2;
import com.seldelio.plus.R;

import java.util.ArrayList;

import loader.AdDialogBuilder;
import app.listeners.DialogActionClickListener;
import app.listeners.EpisodeOptionClickListener;
import app.listeners.MenuClickListener;
import app.quality.QualityItem;
import cast.CastSource;

/**
 * The holder supplies both the adapter and the History passed to the dialogs.
 */
public final class ResolvedQualityCallback implements AdDialogBuilder.AdDialogAdapter {
    public final EpisodeFragment.StreamListAdapter.EpisodeFragmentHolder owner;
    public final CastSource callback;

    public ResolvedQualityCallback(EpisodeFragment.StreamListAdapter.EpisodeFragmentHolder sourcesViewHolder, CastSource castSource) {
        this.owner = sourcesViewHolder;
        this.callback = castSource;
    }

    @Override
    public final void onQualitiesLoaded(ArrayList<QualityItem> arrayList, boolean z) {
        EpisodeFragment.StreamListAdapter.EpisodeFragmentHolder sourcesViewHolder = this.owner;
        // Flag set and a list present: the user chooses. Labels keep list order, so the tapped
        // position indexes arrayList directly. A null list only shows a "NULL" toast.
        if (z) {
            if (arrayList != null) {
                CharSequence[] charSequenceArr = new CharSequence[arrayList.size()];
                for (int i = 0; i < arrayList.size(); i++) {
                    charSequenceArr[i] = arrayList.get(i).label;
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(sourcesViewHolder.adapter.fragment.activity, R.style.MyAlertDialogTheme);
                builder.setTitle(sourcesViewHolder.adapter.fragment.activity.getString(R.string.select_qualities));
                builder.setCancelable(true);
                // The holder's History is read here, when the dialog is built.
                builder.setItems(charSequenceArr, new QualityDialogClickListener(this, arrayList, this.callback, sourcesViewHolder.history));
                builder.show();
                return;
            }
            Toast.makeText(sourcesViewHolder.adapter.fragment.activity, "NULL", 0).show();
            // This return keeps the null case out of the direct-play path below, which reads
            // arrayList.get(0).
            return;
        }
        // Flag clear: arrayList must be non-null and non-empty, since both paths read index 0.
        int playerType = sourcesViewHolder.adapter.fragment.configStore.loadConfig().getStreamSourceDialog();
        EpisodeFragment.StreamListAdapter streamListAdapter = sourcesViewHolder.adapter;
        if (playerType == 1) {
            Dialog dialog = new Dialog(streamListAdapter.fragment.activity);
            WindowManager.LayoutParams params = androidx.activity.b_2.d(ny_2.c(dialog, 1, R.layout.dialog_bottom_stream, false), 0);
            jy_2.b(dialog, params);
            // 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the sheet fills the window from the
            // bottom.
            params.gravity = 80;
            params.width = -1;
            params.height = -1;
            LinearLayout linearLayout = (LinearLayout) dialog.findViewById(R.id.vlc);
            LinearLayout linearLayout2 = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
            LinearLayout linearLayout3 = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
            LinearLayout linearLayout4 = (LinearLayout) dialog.findViewById(R.id.webCast);
            // The rows play the first quality, as the direct path does: the sheet of
            // QualityDialogClickListener with index 0.
            linearLayout.setOnClickListener(new MenuClickListener(this, arrayList, 0, this.callback, dialog, 3));
            linearLayout2.setOnClickListener(new DialogActionClickListener(this, arrayList, 0, this.callback, dialog, 1));
            linearLayout4.setOnClickListener(new EpisodeOptionClickListener(this, arrayList, 0, this.callback, dialog, 2));
            linearLayout3.setOnClickListener(new ExternalPlayerClickListener(this, this.callback, sourcesViewHolder.history, arrayList, 0, dialog));
            dialog.show();
            dialog.getWindow().setAttributes(params);
            // This close button passes 2 to DialogDismissListener, while the sheet in
            // QualityDialogClickListener passes 1.
            dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(dialog, 2));
            dialog.show();
            dialog.getWindow().setAttributes(params);
        } else {
            CastSource castSource = this.callback;
            // getEpisodes() must hold at least one Episode; only the first is played.
            AppUtils.playEpisode(streamListAdapter.fragment.activity, arrayList.get(0).link, (Episode) castSource.getEpisodes().get(0));
        }
    }

    @Override
    public final void onError() {
        // Load failure: a short "Error" toast and no playback.
        Toast.makeText(this.owner.adapter.fragment.activity, "Error", 0).show();
    }
}
