/*
 * Handles the choice of a quality from a dialog list for a media item; the clicked position i
 * picks the link from the quality list. If a cast session is connected, the link is cast.
 * Otherwise, if the external-player option is on, a bottom dialog offers VLC, MX Player, built-in
 * player and web cast buttons; if not, the built-in player starts at once. The index field,
 * separate from i, selects the episode source passed to the built-in player paths.
 */
package app.listeners;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.WindowManager;

import com.applovin.impl.jy_2;
import com.applovin.impl.ny_2;
import com.seldelio.plus.R;
import com.seldelio.plus.data.local.entity.Media;
import com.google.android.gms.cast.framework.CastSession;

import java.util.ArrayList;

import listeners.DialogCloseClickListener;
import app.quality.QualityItem;

public final class StreamSelectClickListener implements DialogInterface.OnClickListener {
    public final EpisodeFragment.EpisodeCallbacks.CapturedHolder qualityHolder;
    public final CastSession castSession;
    public final Media media;
    public final ArrayList sources;
    public final int index;

    public StreamSelectClickListener(EpisodeFragment.EpisodeCallbacks.CapturedHolder capturedHolder, CastSession castSession, Media media, ArrayList arrayList, int index) { this.qualityHolder = capturedHolder; this.castSession = castSession; this.media = media; this.sources = arrayList; this.index = index; }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        EpisodeFragment.EpisodeCallbacks.CapturedHolder c = qualityHolder;
        CastSession castSession = this.castSession;
        Media media = this.media;
        ArrayList arrayList = sources;
        int i2 = this.index;
        EpisodeFragment.EpisodeCallbacks b = c.callbacks;
        // A null session or one that is not connected falls through to the player choice below.
        if (castSession != null && castSession.isConnected()) {
            // Casting always uses the first episode of the first season, together with the link at
            // the clicked position.
            b.castStream(media.getSeasons().get(0).getEpisodes().get(0), castSession, ((QualityItem) arrayList.get(i)).link, media);
        } else if (b.fragment.settingsProvider.loadConfig().getExternalPlayerEnabled() == 1) {
            // Let the user choose the player
            Dialog dialog = new Dialog(b.fragment.context);
            WindowManager.LayoutParams lp = androidx.activity.b_2.d(ny_2.c(dialog, 1, R.layout.dialog_bottom_stream, false), 0);
            jy_2.b(dialog, lp);
            // Gravity 80 is Gravity.BOTTOM, and -1 is MATCH_PARENT for both sizes, so the chooser
            // fills the screen from the bottom.
            lp.gravity = 80;
            lp.width = -1;
            lp.height = -1;
            View lay = dialog.findViewById(R.id.vlc);
            View mxPlayer = dialog.findViewById(R.id.mxPlayer);
            View easyplexPlayer = dialog.findViewById(R.id.easyplexPlayer);
            View webCast = dialog.findViewById(R.id.webCast);
            // The VLC, MX Player and web cast listeners get the clicked position i and mode 0; the
            // built-in player listener gets index instead of a mode.
            lay.setOnClickListener(new VlcPlayerClickListener(c, arrayList, i, media, dialog, 0));

            mxPlayer.setOnClickListener(new MxPlayerClickListener(c, arrayList, i, media, dialog, 0));
            webCast.setOnClickListener(new WebCastClickListener(c, arrayList, i, media, dialog, 0));
            easyplexPlayer.setOnClickListener(new EasyPlexPlayerClickListener(c, arrayList, i, media, i2, dialog));
            dialog.show();
            dialog.getWindow().setAttributes(lp);
            // The close button uses DialogCloseClickListener with mode 1.
            dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogCloseClickListener(dialog, 1));
            dialog.show();
            dialog.getWindow().setAttributes(lp);
        } else EpisodeFragment.EpisodeCallbacks.startPlayer(b, ((QualityItem) arrayList.get(i)).link, media.getSeasons().get(0).getEpisodes().get(0), media, media.getSeasons().get(0).getEpisodes().get(0).getSources().get(i2));
    }
}
