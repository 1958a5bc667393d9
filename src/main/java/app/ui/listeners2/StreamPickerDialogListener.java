/*
 * Reacts to a stream picked from a list dialog. If the player-chooser setting is 1, it opens a
 * bottom dialog with four player options, each wired to a listener that carries the picked index,
 * the sources and the history. Otherwise it starts the app's player directly with the picked link
 * through AnimeDetailsActivity.startPlayerWithQuality.
 */
package app.ui.listeners2;

import app.ui.DialogDismissListener;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import app.quality.QualityItem;
import cast.CastSource;
import com.applovin.impl.jy_2;
import com.seldelio.plus.R;
import com.seldelio.plus.data.local.entity.History;
import com.seldelio.plus.data.local.entity.Media;
import com.seldelio.plus.ui.animes.AnimeDetailsActivity;
import com.seldelio.plus.ui.animes.AnimeUrlFallbackCallback;

import java.util.ArrayList;

public final class StreamPickerDialogListener implements DialogInterface.OnClickListener {
    public final AnimeUrlFallbackCallback owner;
    public final ArrayList sources;

    public final History history;

    public final CastSource options;
    public final Media media;
    public StreamPickerDialogListener(AnimeUrlFallbackCallback animeUrlCallback, ArrayList arrayList, History history, CastSource castSource, Media media) {
        this.owner = animeUrlCallback;
        this.sources = arrayList;
        this.history = history;
        this.options = castSource;
        this.media = media;
    }

    @Override
    public final void onClick(final DialogInterface dialog, final int which) {
        // Any setting other than 1, including 0, skips the chooser and goes straight to the else
        // branch.
        if (this.owner.detailsHolder.activity.settingsProvider.getSettings().getPlayerChooser() == 1) {
            final Dialog bottomSheetDialog = new Dialog(this.owner.detailsHolder.activity);
            // Feature 1 is Window.FEATURE_NO_TITLE, and it has to be requested before
            // setContentView.
            bottomSheetDialog.requestWindowFeature(1);
            bottomSheetDialog.setContentView(R.layout.dialog_bottom_stream);
            bottomSheetDialog.setCancelable(false);

            final Window window = bottomSheetDialog.getWindow();
            final WindowManager.LayoutParams layoutParams = androidx.activity.b_2.d(window, 0);
            jy_2.b(bottomSheetDialog, layoutParams);

            layoutParams.gravity = Gravity.BOTTOM;
            layoutParams.width = -1;
            // -1 is MATCH_PARENT; these values reach the window only through the setAttributes
            // call made after show.
            layoutParams.height = -1;

            final LinearLayout vlcPlayer = bottomSheetDialog.findViewById(R.id.vlc);
            final LinearLayout mxPlayer = bottomSheetDialog.findViewById(R.id.mxPlayer);
            final LinearLayout easyplexPlayer = bottomSheetDialog.findViewById(R.id.easyplexPlayer);
            final LinearLayout webCast = bottomSheetDialog.findViewById(R.id.webCast);
            // which is the tapped row, and each option's listener indexes sources with it, so all
            // four act on the same stream entry.
            webCast.setOnClickListener(new CastOptionClickListener(which,0, this.owner, this.sources, this.history));
            vlcPlayer.setOnClickListener(new MultiActionClickListener2(owner, sources, which,this.history, bottomSheetDialog,0));
            mxPlayer.setOnClickListener(new PlayerLaunchClickListener(this.owner, this.sources, which,this.history, bottomSheetDialog, 0));
            // Only this option also receives the CastSource and Media, the same pair the else
            // branch passes to startPlayerWithQuality.
            easyplexPlayer.setOnClickListener(new EpisodeSelectClickListener(this.owner, this.sources, which, this.history, this.options, this.media, bottomSheetDialog));

            bottomSheetDialog.show();
            bottomSheetDialog.getWindow().setAttributes(layoutParams);

            final View sheetDismiss = bottomSheetDialog.findViewById(R.id.bt_close);
            // The close button only dismisses the bottom dialog and starts no playback.
            sheetDismiss.setOnClickListener(new DialogDismissListener(bottomSheetDialog, 0));

            bottomSheetDialog.show();
            bottomSheetDialog.getWindow().setAttributes(layoutParams);
        } else {
            // The link comes from the QualityItem at which, so the tapped row must lie inside
            // sources.
            AnimeDetailsActivity.startPlayerWithQuality(
                    this.owner.detailsHolder.activity,
                    ((QualityItem) this.sources.get(which)).link,
                    this.history,
                    this.options, media);
        }
    }
}
