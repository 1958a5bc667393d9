/*
 * Handles a tap in a list of stream qualities for an episode, where the tapped index i selects a
 * QualityItem in the shared sources list. It picks one of three routes. A connected cast session
 * casts the chosen link. When the config's stream-source dialog setting is 1, it shows a bottom
 * sheet of player choices. Otherwise it plays the link directly. The sheet's option listeners all
 * receive the same index, episode, sources list and dialog, so they act on the same choice.
 */
package app.listeners;

import android.app.Dialog;
import app.ui.DialogDismissListener;
import android.content.DialogInterface;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.applovin.impl.jy_2;
import com.applovin.impl.ny_2;
import com.seldelio.plus.R;
import com.seldelio.plus.data.model.episode.LatestEpisodes;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;

import java.util.ArrayList;
import java.util.Objects;

import app.quality.QualityItem;

public final class CastChoiceClickListener implements DialogInterface.OnClickListener {
    /**
     * Wraps the episode view holder whose adapter supplies the activity and config used below.
     */
    public final StreamSourceCallback owner;
    public final LatestEpisodes episode;
    /**
     * Raw list whose elements are cast to QualityItem; the tapped index i must lie within its
     * bounds.
     */
    public final ArrayList sources;

    public CastChoiceClickListener(StreamSourceCallback owner, LatestEpisodes episode, ArrayList sources) {
        this.owner = owner;
        this.episode = episode;
        this.sources = sources;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The cast session is looked up on every click, so a session connected after the list
        // opened is still used.
        CastContext sharedInstance = CastContext.getSharedInstance();
        Objects.requireNonNull(sharedInstance);
        CastSession currentCastSession = sharedInstance.getSessionManager().getCurrentCastSession();
        LatestEpisodes episode = this.episode;
        ArrayList arrayList = this.sources;
        LatestEpisodesAdapter.EpisodeViewHolder viewHolder = this.owner.owner;
        // Casting takes priority over the stream-source setting: a connected session skips the
        // player-choice sheet entirely.
        if (currentCastSession != null && currentCastSession.isConnected()) {
            LatestEpisodesAdapter.EpisodeViewHolder.showCastQueuePopup(viewHolder, episode, currentCastSession, ((QualityItem) arrayList.get(i)).link);
        } else if (viewHolder.adapter.config.loadConfig().getStreamSourceDialog() == 1) {
            final Dialog dialog = new Dialog(viewHolder.adapter.activity);
            WindowManager.LayoutParams params = androidx.activity.b_2.d(ny_2.c(dialog, 1, R.layout.dialog_bottom_stream, false), 0);
            jy_2.b(dialog, params);
            // Gravity 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the sheet fills the window
            // anchored at the bottom.
            params.gravity = 80;
            params.width = -1;
            params.height = -1;
            final LinearLayout linearLayout = dialog.findViewById(R.id.vlc);
            final LinearLayout linearLayout2 = dialog.findViewById(R.id.mxPlayer);
            final LinearLayout linearLayout3 = dialog.findViewById(R.id.easyplexPlayer);
            final LinearLayout linearLayout4 = dialog.findViewById(R.id.webCast);
            // Each option listener gets the index rather than a link, so it reads the same
            // QualityItem from the list when its own option is tapped.
            QualityClickListener vlcListener = new QualityClickListener(i, dialog, episode, arrayList, this.owner);
            linearLayout.setOnClickListener(vlcListener);
            linearLayout2.setOnClickListener(new ListItemClickListener(this.owner, arrayList, i, episode, dialog, 1));
            linearLayout4.setOnClickListener(new DialogClickListener(i, dialog, episode, arrayList, this.owner));
            linearLayout3.setOnClickListener(new ServerClickListener(i, dialog, episode, arrayList, this.owner));
            dialog.show();
            dialog.getWindow().setAttributes(params);
            dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(dialog, 0));
            dialog.show();
            dialog.getWindow().setAttributes(params);
        } else {
            // Fallback when not casting and the setting is anything but 1: plays the chosen link
            // directly, passing 0 as the first argument.
            viewHolder.playEpisode(0, episode, ((QualityItem) arrayList.get(i)).link);
        }
    }
}
