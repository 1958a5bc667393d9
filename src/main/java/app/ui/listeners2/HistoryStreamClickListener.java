/*
 * Handles a tap on one entry of a stream dialog opened for a history record. It reads the
 * configured stream player. When that setting is 1, it opens a full-width bottom sheet whose four
 * player buttons each get their own listener with the same stream list, tapped index and history
 * record; the embed button also gets the cast source and media. Any other value plays the tapped
 * entry's link directly through the details activity.
 */
package app.ui.listeners2;

import app.ui.DialogDismissListener;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.WindowManager;
import android.widget.LinearLayout;

import cast.CastSource;
import app.quality.QualityItem;
import com.applovin.impl.jy_2;
import com.seldelio.plus.R;
import com.seldelio.plus.data.local.entity.History;
import com.seldelio.plus.data.local.entity.Media;
import com.seldelio.plus.ui.animes.AnimeDetailsActivity;
import com.seldelio.plus.ui.animes.AnimeDetailsActivity.PlaybackSourceObserver;
import com.seldelio.plus.ui.animes.AnimeUrlCallback;

import java.util.ArrayList;

public final class HistoryStreamClickListener implements DialogInterface.OnClickListener {
    /**
     * Indexed by the dialog position and read as QualityItem entries, so its order must match the
     * rows the dialog showed.
     */
    public final ArrayList streams;
    public final History history;
    public final Media media;
    public final CastSource tracker;
    public final AnimeUrlCallback owner;

    public HistoryStreamClickListener(AnimeUrlCallback owner, ArrayList streams, History history, CastSource tracker, Media media) {
        this.owner = owner;
        this.streams = streams;
        this.history = history;
        this.tracker = tracker;
        this.media = media;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        PlaybackSourceObserver detailsHolder = owner.detailsHolder;
        int playerType = detailsHolder.activity.settingsProvider.loadConfig().getStreamPlayer();
        History history = this.history;
        ArrayList arrayList = streams;
        int index = which;
        CastSource castSource = tracker;
        Media media = this.media;
        AnimeDetailsActivity activity = detailsHolder.activity;
        // Only the value 1 shows the chooser; 0 or any other value falls through to direct
        // playback.
        if (playerType == 1) {
            Dialog dialog = new Dialog(activity);
            // Feature 1 is Window.FEATURE_NO_TITLE, which has to be requested before
            // setContentView or the platform throws.
            dialog.requestWindowFeature(1);
            dialog.setContentView(R.layout.dialog_bottom_stream);
            dialog.setCancelable(false);
            WindowManager.LayoutParams layoutParams = androidx.activity.b_2.d(dialog.getWindow(), 0);
            jy_2.b(dialog, layoutParams);
            // 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the sheet is anchored to the bottom
            // and fills the window.
            layoutParams.gravity = 80;
            layoutParams.width = -1;
            layoutParams.height = -1;


            LinearLayout bt_vlc = (LinearLayout) dialog.findViewById(R.id.vlc);
            LinearLayout bt_mx = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
            LinearLayout bt_embed = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
            LinearLayout bt_webcast = (LinearLayout) dialog.findViewById(R.id.webCast);
            // Each button receives the list and the tapped index rather than a resolved item, so
            // every option resolves the same entry.
            bt_webcast.setOnClickListener(new ExternalPlayerClickListener(index, 0, owner, arrayList, history));
            bt_vlc.setOnClickListener(new PlayerChooserClickListener(owner, arrayList, index, history, dialog, 0));
            bt_mx.setOnClickListener(new ExternalPlayerClickListener2(owner, arrayList, index, history, dialog, 0));
            bt_embed.setOnClickListener(new StreamSelectClickListener(owner, arrayList, index, history, castSource, media, dialog));
            dialog.show();
            dialog.getWindow().setAttributes(layoutParams);
            dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(dialog, 1));
            dialog.show();
            dialog.getWindow().setAttributes(layoutParams);
            return;
        }
        // The index is used unchecked, so the list must hold at least which + 1 entries; tapping
        // the third row (which = 2) plays arrayList.get(2).link.
        QualityItem item = (QualityItem) arrayList.get(index);
        AnimeDetailsActivity.startPlayerWithQuality(activity, item.link, history, castSource, media);

    }
}
