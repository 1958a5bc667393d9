/*
 * Receives resolved quality links from AdDialogBuilder for one of an episode's videos. When
 * showDialog is true, it lists the quality labels and hands the user's pick to
 * PlayerChoiceClickListener. Otherwise it uses the first link: it casts when a connected cast
 * session exists, and if not it opens a player-choice bottom sheet (player type 1) or plays
 * directly through the holder.
 */
package app.ui.listeners2;

import app.ui.DialogDismissListener;
import android.app.Dialog;
import android.content.Context;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import app.hosts.AdDialogBuilder;
import app.model.show.Episode;
import app.model.show.StreamSource;
import app.quality.QualityItem;
import com.applovin.impl.jy_2;
import com.applovin.impl.ny_2;
import com.seldelio.plus.R;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;

import java.util.ArrayList;

public final class StreamSelectionCallback implements AdDialogBuilder.AdDialogAdapter {
    public final MovieDetailsFragment.SectionHolder host;
    public final Episode mediaItem;
    /**
     * Position of the video within the episode's getVideos list; it selects the StreamSource for
     * direct playback and is forwarded to listeners.
     */
    public final int index;

    public StreamSelectionCallback(MovieDetailsFragment.SectionHolder host, Episode item, int i) {
        this.host = host;
        this.mediaItem = item;
        this.index = i;
    }

    @Override
    public void onLinksLoaded(ArrayList<QualityItem> arrayList, boolean showDialog) {

        if (showDialog) {
            if (arrayList != null) {
                // Labels run parallel to the list, so dialog row i maps to arrayList.get(i); three
                // qualities give rows 0 to 2.
                CharSequence[] qualities = new CharSequence[arrayList.size()];
                for (int i = 0; i < arrayList.size(); i++) {
                    qualities[i] = ((QualityItem) arrayList.get(i)).label;
                }

                // Show the dialog with the quality options
                androidx.appcompat.app.e_2.a_2 builder = new androidx.appcompat.app.e_2.a_2(host.fragment.context,R.style.MyAlertDialogTheme);
                builder.setTitle(host.fragment.context.getString(R.string.select_qualities));
                builder.a.l = true;
                // The listener gets the full list and the video index, so it can resolve whichever
                // row is tapped.
                builder.c(qualities, new PlayerChoiceClickListener(this, mediaItem, arrayList, index));

                builder.m();
                return;
            }
            // A null list with showDialog set only shows a toast; nothing plays.
            Toast.makeText(host.fragment.context, "NULL", Toast.LENGTH_SHORT).show();
            return;
        }
        // The cast session is checked first; casting happens only when a session exists and is
        // connected.
        CastSession castSession = CastContext.getSharedInstance(host.fragment.context).getSessionManager().getCurrentCastSession();
        if (castSession == null || !castSession.isConnected()) {
            if (host.fragment.configStore.loadConfig().getPlayerType() == 1) {
                Context context = host.fragment.context;
                Dialog dialog = new Dialog(context);
                WindowManager.LayoutParams layoutParams = androidx.activity.b_2.d(ny_2.c(dialog, 1, R.layout.dialog_bottom_stream, false), 0);
                jy_2.b(dialog, layoutParams);
                layoutParams.gravity = 80;
                layoutParams.width = -1;
                layoutParams.height = -1;
                LinearLayout bt_vlc = (LinearLayout) dialog.findViewById(R.id.vlc);
                LinearLayout bt_mx = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
                LinearLayout bt_embed = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
                LinearLayout bt_webcast = (LinearLayout) dialog.findViewById(R.id.webCast);
                // Three buttons get the list, episode and dialog, but not the video index; only
                // the embed button below receives it.
                bt_vlc.setOnClickListener(new AddressBookClickListener(this, arrayList, mediaItem, dialog, 0));
                bt_mx.setOnClickListener(new DownloadOptionClickListener(this, arrayList, mediaItem, dialog));
                bt_webcast.setOnClickListener(new SerieDialogClickListener(this, arrayList, mediaItem, dialog, 0));
                Episode episode = mediaItem;
                int index = this.index;
                bt_embed.setOnClickListener(new DialogItemClickListener(index, dialog, this, arrayList, episode));
                dialog.show();
                dialog.getWindow().setAttributes(layoutParams);
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(dialog, 1));
                dialog.show();
                dialog.getWindow().setAttributes(layoutParams);
                return;
            }
            // Always uses the first link, so the list must be non-null and non-empty here, and
            // index must be a valid position in getVideos.
            this.host.playStream(index, ((QualityItem) arrayList.get(0)).link, mediaItem, (StreamSource) mediaItem.getVideos().get(index));
            return;
        }
        // Casting sends the first resolved link together with the live session.
        host.castStream(mediaItem, castSession, ((QualityItem) arrayList.get(0)).link);
    }

    @Override
    public void onError() {
        // Only a toast is shown; no retry or fallback stream is attempted.
        Toast.makeText(host.fragment.context, "Error", Toast.LENGTH_SHORT).show();
    }

}
