/*
 * Receives the quality links loaded for an episode's stream source and decides how to play them.
 * When findQuality is set, it shows a quality list whose clicks go to QualityDialogClickListener2.
 * Otherwise it uses the first link and, in order, casts it if a session is connected, offers the
 * player-choice bottom sheet if the config asks for it, or plays it directly. The sheet's rows are
 * wired to listeners that share this callback, the links, the source holder and the sheet itself.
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
import com.seldelio.plus.data.local.entity.History;
import com.google.android.gms.cast.framework.CastSession;

import java.util.ArrayList;

import app.ads.seriedetails.PlayerOptionClickListener;
import cast.CastSource;
import loader.AdDialogBuilder;
import app.playback.EpisodeFragment.StreamListAdapter;
import app.quality.QualityItem;

public final class MediaSourceCallback implements AdDialogBuilder.AdDialogAdapter {
    public final StreamListAdapter.EpisodeFragmentHolder owner;
    public final CastSource sourceHolder;
    public final History history;
    /**
     * The list position of the episode row. It is handed on to the quality dialog listener and the
     * easyplexPlayer row listener.
     */
    public final int position;

    public MediaSourceCallback(StreamListAdapter.EpisodeFragmentHolder holder, CastSource sourceHolder, History history, int position) {
        owner = holder;
        this.sourceHolder = sourceHolder;
        this.history = history;
        this.position = position;
    }

    @Override
    public final void onQualitiesLoaded(ArrayList<QualityItem> links, boolean findQuality) {
        if (findQuality) {
            // A null list with findQuality set shows only a "NULL" toast. Toast duration 0 is
            // LENGTH_SHORT.
            if (links != null) {
                // Each dialog item is the label of the QualityItem at the same index, so the
                // clicked item index equals the link index. For example, three links give items 0
                // to 2.
                CharSequence[] items = new CharSequence[links.size()];
                for (int i = 0; i < links.size(); i += 1) {
                    items[i] = ((QualityItem) links.get(i)).label;
                }
                AlertDialog.Builder dialog_builder = new AlertDialog.Builder(owner.adapter.fragment.activity, R.style.MyAlertDialogTheme);
                dialog_builder.setTitle(owner.adapter.fragment.activity.getString(R.string.select_qualities));
                // Cancelable lets the user back out of the quality list without starting playback.
                dialog_builder.setCancelable(true);
                dialog_builder.setItems(items, new QualityDialogClickListener2(this, sourceHolder, links, history, position));
                dialog_builder.show();
                return;
            }
            Toast.makeText(owner.adapter.fragment.activity, "NULL", 0).show();
            return;
        }

        // The current CastSession is obtained from the activity first, so an active cast takes
        // priority over any local player choice.
        CastSession castSession = androidx.fragment.app.k_2.e(owner.adapter.fragment.activity);
        StreamListAdapter streamListAdapter = owner.adapter;
        if (castSession != null && castSession.isConnected()) {
            EpisodeFragment fragment = streamListAdapter.fragment;
            // Without a quality list, the first link is always used, whether it is cast or played
            // locally.
            String link = ((QualityItem) links.get(0)).link;
            EpisodeFragment.castEpisode(fragment, sourceHolder, link, castSession, history);
        } else {
            int playerType = streamListAdapter.fragment.configStore.loadConfig().getStreamSourceDialog();
            // A getStreamSourceDialog() value of 1 shows the player sheet; any other value plays
            // straight through AppUtils.playEpisode.
            if (playerType == 1) {
                // Let the user pick the player in a bottom sheet dialog
                Dialog dialog = new Dialog(streamListAdapter.fragment.activity);
                WindowManager.LayoutParams params = androidx.activity.b_2.d(ny_2.c(dialog, 1,
                        R.layout.dialog_bottom_stream, false), 0);
                jy_2.b(dialog, params);
                // Gravity 80 is BOTTOM and -1 is MATCH_PARENT, so the sheet spans the screen with
                // its content at the bottom.
                params.gravity = 80;
                params.width = -1;
                params.height = -1;
                LinearLayout vlc = (LinearLayout) dialog.findViewById(R.id.vlc);
                LinearLayout mxPlayer = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
                LinearLayout easyplexPlayer = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
                LinearLayout webCast = (LinearLayout) dialog.findViewById(R.id.webCast);
                vlc.setOnClickListener(new PlayerOptionClickListener(this, links, sourceHolder, dialog));
                // The mxPlayer and webCast rows use inline lambdas that pass the first link and
                // episode 0 to AppUtils, then hide the sheet.
                mxPlayer.setOnClickListener(v -> {
                    AppUtils.startMxPlayer(streamListAdapter.fragment.activity, ((QualityItem) links.get(0)).link, (Episode) sourceHolder.getEpisodes().get(0));
                    dialog.hide();
                });
                webCast.setOnClickListener(v -> {
                    AppUtils.openWebCaster(streamListAdapter.fragment.activity, ((QualityItem) links.get(0)).link, (Episode) sourceHolder.getEpisodes().get(0));
                    dialog.hide();
                });
                // EasyplexPlayerClickListener gets this callback, so it can reach the adapter's
                // activity through owner.
                easyplexPlayer.setOnClickListener(new EasyplexPlayerClickListener(this, sourceHolder, history, position, links, dialog));
                dialog.show();
                dialog.getWindow().setAttributes(params);
                // Closing goes through DialogDismissListener bound to this sheet.
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(dialog, 1));
                dialog.show();
                dialog.getWindow().setAttributes(params);
            } else {
                AppUtils.playEpisode(streamListAdapter.fragment.activity, ((QualityItem) links.get(0)).link, (Episode) sourceHolder.getEpisodes().get(0));
            }
        }
    }

    @Override
    public final void onError() {
        // A failed load only shows a short "Error" toast; nothing else changes.
        Toast.makeText(owner.adapter.fragment.activity, "Error", 0).show();
    }
}
