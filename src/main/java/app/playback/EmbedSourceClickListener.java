/*
 * Reacts to the user choosing one entry from a list of a Media's stream sources. The dialog's item
 * index picks a MediaSource, and that source's header and user agent are copied into shared
 * Constants fields. The source's fields then choose one path: the embed screen, an ad dialog for
 * castable sources, casting to a connected session, a player-choice bottom sheet, or the adapter's
 * default player. The source list is dismissed afterwards on every path.
 */
package app.playback;

import app.ui.DialogDismissListener;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.applovin.impl.bx_2;
import com.applovin.impl.cx_2;
import com.applovin.impl.jy_2;
import com.applovin.impl.ny_2;
import com.seldelio.plus.R;
import com.seldelio.plus.data.local.entity.History;
import com.seldelio.plus.data.local.entity.Media;
import com.seldelio.plus.ui.player.activities.EmbedActivity;
import com.google.android.gms.cast.framework.CastSession;

import od.ConfigStore;
import app.dialog.AdDialogBuilder;
import app.model.stream.MediaSource;
import app.playback.EpisodeFragment.StreamListAdapter;
import app.ui.Constants;
import app.ui.listeners2.MediaActionClickListener;
import app.ui.listeners2.MultiActionClickListener2;

public final class EmbedSourceClickListener implements DialogInterface.OnClickListener {
    public final StreamListAdapter.MediaViewHolder owner;
    public final Media media;
    public final CastSession castSession;
    public final History history;

    public EmbedSourceClickListener(StreamListAdapter.MediaViewHolder mediaViewHolder, Media media, CastSession castSession, History history) {
        owner = mediaViewHolder;
        this.media = media;
        this.castSession = castSession;
        this.history = history;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int index = i;
        StreamListAdapter.MediaViewHolder mediaViewHolder = owner;
        // The header and user agent overwrite the static Constants values only when non-null and
        // non-empty. An empty value leaves whatever an earlier source stored, so later playback
        // may still send it.
        if (((MediaSource) media.getSources().get(index)).getHeader() != null && !((MediaSource) media.getSources().get(index)).getHeader().isEmpty()) {
            Constants.header = ((MediaSource) media.getSources().get(index)).getHeader();
        }
        if (((MediaSource) media.getSources().get(index)).getUserAgent() != null && !((MediaSource) media.getSources().get(index)).getUserAgent().isEmpty()) {
            Constants.userAgent = ((MediaSource) media.getSources().get(index)).getUserAgent();
        }
        Intent intent;
        // The branches are checked in order, so the source type wins. A type-1 source always opens
        // EmbedActivity with its link, even if it is also castable or a cast session is connected.
        if (((MediaSource) media.getSources().get(index)).getType() == 1) {
            intent = new Intent(mediaViewHolder.adapter.fragment.activity, EmbedActivity.class);
            intent.putExtra("link", ((MediaSource) media.getSources().get(index)).getLink());
            mediaViewHolder.adapter.fragment.activity.startActivity(intent);
        } else if (((MediaSource) media.getSources().get(index)).getCastable() == 1) {
            EpisodeFragment fragment = mediaViewHolder.adapter.fragment;
            fragment.adDialogBuilder = new AdDialogBuilder(fragment.activity);
            ConfigStore configStore = fragment.configStore;
            // AdDialogBuilder.provider is static. It is replaced only when the config has an
            // AppLovin key and cx_2.e returns false; otherwise the provider set by an earlier call
            // stays in place.
            if (configStore.loadConfig().getAppLovinKey() != null && !cx_2.e(configStore)) {
                AdDialogBuilder.provider = bx_2.d(configStore, fragment.adDialogBuilder);
            }
            String str = Constants.adUnitId;
            // unitId is also static, so every AdDialogBuilder shares the ad unit id copied from
            // Constants here.
            AdDialogBuilder.unitId = str;
            AdDialogBuilder builder = fragment.adDialogBuilder;
            // The callback carries the holder, cast session, media, source index and history, so
            // the builder's result can be handled for this exact source.
            builder.callback = new CastableSourceCallback(mediaViewHolder, castSession, media, index, history);
            builder.show(((MediaSource) media.getSources().get(index)).getLink());
        } else if (castSession != null && castSession.isConnected()) {
            StreamListAdapter.castLink(mediaViewHolder.adapter, castSession, ((MediaSource) media.getSources().get(index)).getLink(), media);
        } else if (mediaViewHolder.adapter.fragment.configStore.loadConfig().getPlayerType() == 1) {
            // Let the user pick the player in a bottom sheet dialog
            Dialog mediaPickerDialog = new Dialog(mediaViewHolder.adapter.fragment.activity);
            WindowManager.LayoutParams params = androidx.activity.b_2.d(ny_2.c(mediaPickerDialog, 1,
                    R.layout.dialog_bottom_stream, false), 0);
            jy_2.b(mediaPickerDialog, params);
            // Gravity 80 is Gravity.BOTTOM, and -1 is MATCH_PARENT for both sizes, so the sheet's
            // window fills the screen and anchors its content at the bottom.
            params.gravity = 80;
            params.width = -1;
            params.height = -1;
            LinearLayout vlc = (LinearLayout) mediaPickerDialog.findViewById(R.id.vlc);
            LinearLayout mxplayer = (LinearLayout) mediaPickerDialog.findViewById(R.id.mxPlayer);
            LinearLayout mediactionButton = (LinearLayout) mediaPickerDialog.findViewById(R.id.easyplexPlayer);
            LinearLayout webcastplayer = (LinearLayout) mediaPickerDialog.findViewById(R.id.webCast);
            // Every row listener gets the same holder, media, index and dialog, so whichever
            // player the user taps acts on the source chosen in the list.
            vlc.setOnClickListener(new MediaOptionClickListener(mediaViewHolder, media, index, mediaPickerDialog));
            mxplayer.setOnClickListener(new MediaPlayClickListener(mediaViewHolder, media, index, mediaPickerDialog));
            webcastplayer.setOnClickListener(new MediaActionClickListener(index, 2, mediaViewHolder, media, mediaPickerDialog));
            mediactionButton.setOnClickListener(new MultiActionClickListener2(mediaViewHolder, media, index, history, mediaPickerDialog, 2));
            mediaPickerDialog.show();
            mediaPickerDialog.getWindow().setAttributes(params);
            // The close button gets its own DialogDismissListener bound to this sheet, so the
            // sheet can be closed without picking a player.
            mediaPickerDialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(mediaPickerDialog, 1));
            mediaPickerDialog.show();
            mediaPickerDialog.getWindow().setAttributes(params);
        } else {
            // With no embed, castable, cast or sheet route, the adapter's default player gets the
            // media, index, history and the source link.
            StreamListAdapter.playDefault(mediaViewHolder.adapter, media, index, history, ((MediaSource) media.getSources().get(index)).getLink());
        }

        // This dismisses the source list, not the new sheet or ad dialog; those stay on screen
        // after the list closes.
        dialogInterface.dismiss();
    }
}
