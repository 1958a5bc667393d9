/*
 * Receives the quality list for a latest-episode row through the AdDialogBuilder.AdDialogAdapter
 * callbacks. In VLC-only mode it lists every quality label in a dialog, and each pick goes to
 * CastChoiceClickListener. Otherwise, a connected cast session gets the first quality's link. If
 * there is none and the stream-source-dialog setting is 1, a bottom dialog offers four player
 * buttons that all share the list, the episode and the dialog. In any other case the first quality
 * plays directly.
 */
package app.listeners;

import app.ui.DialogDismissListener;
import android.app.Dialog;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.activity.b_2;
import androidx.fragment.app.k_2;

import com.applovin.impl.jy_2;
import com.applovin.impl.ny_2;
import com.seldelio.plus.R;
import com.seldelio.plus.data.model.episode.LatestEpisodes;
import com.google.android.gms.cast.framework.CastSession;

import java.util.ArrayList;

import app.quality.QualityItem;
import loader.AdDialogBuilder;

public final class StreamSourceCallback implements AdDialogBuilder.AdDialogAdapter {
    public final LatestEpisodesAdapter.EpisodeViewHolder owner;
    public final LatestEpisodes episodes;

    public StreamSourceCallback(LatestEpisodesAdapter.EpisodeViewHolder owner, LatestEpisodes episodes) {
        this.owner = owner;
        this.episodes = episodes;
    }
    @Override
    public final void onQualitiesLoaded(ArrayList<QualityItem> qualityItemArrayList, boolean isVlcOnly) {
        LatestEpisodes episodes = this.episodes;
        LatestEpisodesAdapter.EpisodeViewHolder holder = this.owner;
        // isVlcOnly is checked before the list is checked for null, so in this mode a null list
        // still reaches the NULL toast below.
        if (isVlcOnly) {
            if (qualityItemArrayList != null) {
                // Labels keep list order, so the index a click reports matches the QualityItem at
                // that index. The listener also receives the full list.
                CharSequence[] qualityNames = new CharSequence[qualityItemArrayList.size()];
                for (int index = 0; index < qualityItemArrayList.size(); index++) {
                    qualityNames[index] = qualityItemArrayList.get(index).label;
                }
                androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(holder.adapter.activity, R.style.MyAlertDialogTheme);
                builder.setTitle(holder.adapter.activity.getString(R.string.select_qualities));
                builder.setCancelable(true);
                builder.setItems(qualityNames, new CastChoiceClickListener(this, episodes, qualityItemArrayList));
                builder.show();
            } else {
                Toast.makeText(holder.adapter.activity, "NULL", Toast.LENGTH_SHORT).show();
            }
        } else {
            // Without isVlcOnly, a null or empty list shows a "NULL" toast, since index 0 is read
            // directly. A connected cast session takes precedence over local playback.
            if (qualityItemArrayList == null || qualityItemArrayList.isEmpty()) {
                Toast.makeText(holder.adapter.activity, "NULL", Toast.LENGTH_SHORT).show();
                return;
            }
            // Only a non-null session that reports it is connected goes to casting.
            CastSession session = k_2.e(holder.adapter.activity);
            if (session != null && session.isConnected()) {
                // Casting uses only the link of the item at index 0. For a two-item list, the
                // second item is ignored.
                LatestEpisodesAdapter.EpisodeViewHolder.showCastQueuePopup(holder, episodes, session, qualityItemArrayList.get(0).link);
            } else {
                // A value of 1 shows the player-choice dialog; any other value plays the item at
                // index 0 at once.
                if (holder.adapter.config.loadConfig().getStreamSourceDialog() == 1) {
                    Dialog dialog2 = new Dialog(holder.adapter.activity);
                    Window window = ny_2.c(dialog2, 1, R.layout.dialog_bottom_stream, false);
                    WindowManager.LayoutParams layoutParams = b_2.d(window, 0);
                    jy_2.b(dialog2, layoutParams);

                    // 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the dialog is anchored at
                    // the bottom and fills the window.
                    layoutParams.gravity = 80;
                    layoutParams.width = -1;
                    layoutParams.height = -1;

                    LinearLayout vlcButton = dialog2.findViewById(R.id.vlc);
                    LinearLayout mxButton = dialog2.findViewById(R.id.mxPlayer);
                    LinearLayout easyplexButton = dialog2.findViewById(R.id.easyplexPlayer);
                    LinearLayout webCast = dialog2.findViewById(R.id.webCast);
                    // Each player button gets the whole list, the episode and the dialog it sits
                    // in, so its listener chooses the quality.
                    vlcButton.setOnClickListener(new PlayEpisodeHideListener(this, qualityItemArrayList, episodes, dialog2));
                    mxButton.setOnClickListener(new LatestEpisodeClickListener(this, qualityItemArrayList, episodes, dialog2));
                    webCast.setOnClickListener(new EpisodeClickListener2(this, qualityItemArrayList, episodes, dialog2));
                    easyplexButton.setOnClickListener(new CommentSubmitClickListener(this, episodes, qualityItemArrayList, dialog2, 0));
                    dialog2.show();
                    dialog2.getWindow().setAttributes(layoutParams);
                    dialog2.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(dialog2, 1));
                    dialog2.show();
                    dialog2.getWindow().setAttributes(layoutParams);

                } else {
                    holder.playEpisode(0, episodes, qualityItemArrayList.get(0).link);
                }
            }
        }
    }

    @Override
    public final void onError() {
        // A loader failure only shows a toast; no dialog or playback starts.
        Toast.makeText(this.owner.adapter.activity, "Error", Toast.LENGTH_SHORT).show();
    }
}
