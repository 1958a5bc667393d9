/*
 * Handles a choice in a dialog list of stream qualities for one media item, where the clicked
 * index selects a QualityItem from the links list. With a connected cast session, the chosen link
 * goes straight to the cast path. Otherwise the configured player mode decides: it either opens a
 * bottom sheet of player options or starts playback in place. Each option in that sheet is wired
 * to its own listener carrying the same index, media and list.
 */
package app.listeners;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.applovin.impl.jy_2;
import com.applovin.impl.ny_2;
import com.seldelio.plus.R;
import com.seldelio.plus.data.local.entity.Media;
import app.ui.DialogDismissListener;
import com.google.android.gms.cast.framework.CastSession;

import app.quality.QualityItem;
import sources.MediaSource;
import app.playback.EpisodeFragment;

import java.util.ArrayList;

/**
 * All five values are captured when the dialog is built and read again on every click. The list is
 * raw, and its entries are cast to QualityItem only at the point of use, so a wrong element type
 * fails with ClassCastException on click.
 */
public final class CastSessionClickListener implements DialogInterface.OnClickListener {
    public final MediaPresenter holder;
    public final Media media;
    public final ArrayList links;
    public final MediaSource options;
    /**
     * Passed through unchanged to two of the sheet listeners and to startPlayback; the clicked
     * dialog index, not this field, picks the link.
     */
    public final int position;

    public CastSessionClickListener(
            MediaPresenter mediaPresenter,
            Media media,
            ArrayList links,
            MediaSource mediaOptions,
            int position
    ) {
        this.holder = mediaPresenter;
        this.media = media;
        this.links = links;
        this.options = mediaOptions;
        this.position = position;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        MediaPresenter mediaPresenter = this.holder;
        EpisodeFragment.EpisodeCallbacks episodeCallbacks = mediaPresenter.callbacks;
        // Obtained at click time rather than stored in a field; a null or disconnected result
        // sends the click down the local-playback branch.
        CastSession castSession = androidx.fragment.app.k_2.e(episodeCallbacks.fragment.context);
        Media media = this.media;
        ArrayList arrayList = this.links;

        if (castSession == null || !castSession.isConnected()) {
            EpisodeFragment episodeFragment = episodeCallbacks.fragment;

            int playerMode = episodeFragment.configStore.loadConfig().getPlayerMode();
            int position = this.position;

            // Mode 1 shows the player-choice sheet, and any other value plays directly. For
            // example, mode 0 with index 2 starts playback with the link and label of
            // links.get(2).
            if (playerMode == 1) {
                Dialog dialog = new Dialog(episodeFragment.context);
                WindowManager.LayoutParams layoutParams = androidx.activity.b_2.d(
                        ny_2.c(dialog, 1, R.layout.dialog_bottom_stream, false),
                        0
                );

                jy_2.b(dialog, layoutParams);
                // Gravity 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the sheet sits at the
                // bottom and fills the window.
                layoutParams.gravity = 80;
                layoutParams.width = -1;
                layoutParams.height = -1;

                LinearLayout vlc = (LinearLayout) dialog.findViewById(R.id.vlc);
                LinearLayout mxPlayer = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
                LinearLayout easyplexPlayer = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
                LinearLayout webCast = (LinearLayout) dialog.findViewById(R.id.webCast);

                // Every option receives the clicked index i, so each one is tied to the quality
                // the user picked.
                vlc.setOnClickListener(new MediaSourceClickListener(mediaPresenter, arrayList, i, media, this.options, dialog));
                mxPlayer.setOnClickListener(new MediaSourcePlayClickListener(i, position, dialog, media, arrayList, mediaPresenter));
                webCast.setOnClickListener(new ListItemClickListener(mediaPresenter, arrayList, i, media, dialog, 0));
                easyplexPlayer.setOnClickListener(new QualitySelectClickListener(i, position, dialog, media, arrayList, mediaPresenter));

                dialog.show();
                // The bottom gravity and full size set above reach the dialog's window through
                // this call.
                dialog.getWindow().setAttributes(layoutParams);

                // The close button only dismisses; DialogDismissListener dismisses for every mode
                // value, including 3.
                dialog.findViewById(R.id.bt_close)
                        .setOnClickListener(new DialogDismissListener(dialog, 3));

                dialog.show();
                dialog.getWindow().setAttributes(layoutParams);
            } else {
                EpisodeFragment.EpisodeCallbacks.startPlayback(
                        episodeCallbacks,
                        media,
                        ((QualityItem) arrayList.get(i)).link,
                        ((QualityItem) arrayList.get(i)).label,
                        position
                );
            }
        } else {
            // Casting sends only the link of the chosen QualityItem; its label and the position
            // field are not passed.
            episodeCallbacks.castMedia(media, castSession, ((QualityItem) arrayList.get(i)).link);
        }
    }
}
