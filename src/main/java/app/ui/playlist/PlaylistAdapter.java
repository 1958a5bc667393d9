/*
 * RecyclerView adapter that shows StreamItems as thumbnail and title rows and starts playback when
 * one is chosen. showPlayerChooser does nothing while a Cast session is connected, plays directly
 * when the config setting is off, and otherwise opens a bottom dialog. Each option in that dialog
 * gets a listener that holds this adapter, the item and the dialog. startPlayer wraps the item in
 * a Media object and IntentExtras and launches the built-in player activity. items and context
 * must be assigned before the adapter is used.
 */
package app.ui.playlist;

import app.ui.DialogDismissListener;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.AppUtils;
import app.ui.listeners.ActionClickListener;
import app.ui.listeners2.VideoOpenClickListener;

import com.applovin.impl.jy_2;
import com.bumptech.glide.Glide;
import com.seldelio.plus.R;
import com.seldelio.plus.data.local.entity.Media;
import com.seldelio.plus.ui.player.activities.SeldeLioMainPlayer;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.Session;

import od.AuthManager;
import od.ConfigStore;
import od.TokenStore;
import streams.StreamItem;
import extras.IntentExtras;


import java.util.ArrayList;

public final class PlaylistAdapter extends RecyclerView.Adapter {

    public ArrayList<StreamItem> items;
    public Context context;
    /**
     * Caches the three views of playlist_item so binding does not look them up again for each row.
     */
    public static final class MediaViewHolder extends RecyclerView.ViewHolder {
        public final ImageView thumbnail;
        public final TextView title;
        public final LinearLayout root;

        public MediaViewHolder(View view) {
            super(view);
            thumbnail = view.findViewById(R.id.thumbnailImageView);
            title = view.findViewById(R.id.titleTextView);
            root = view.findViewById(R.id.rootLayout);
        }
    }
    public AuthManager playbackControls;
    public TokenStore playbackStats;
    public ConfigStore playbackHost;

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.playlist_item, parent, false);
        return new MediaViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MediaViewHolder holders = (MediaViewHolder) holder;
        StreamItem item = items.get(position);

        holders.title.setText(item.title);
        Glide.with(context)
                .load(item.image)
                .placeholder(R.drawable.media_placeholder)
                .into(holders.thumbnail);

        // Row clicks go to ActionClickListener with the holder and kind 3, while thumbnail clicks
        // go to PlaylistItemClickListener with this item, so the two areas of a row are handled
        // separately.
        ActionClickListener listener = new ActionClickListener(holders,3);

        holders.root.setOnClickListener(listener);

        holders.thumbnail.setOnClickListener(new PlaylistItemClickListener(0, this, item));
    }

    public final void showPlayerChooser(final StreamItem item) {
        final Session mCastSession;
        mCastSession = CastContext.getSharedInstance(this.context).getSessionManager().getCurrentCastSession();
        // While a Cast session is connected, the method returns without playing anything or
        // showing the dialog.
        if (mCastSession != null && mCastSession.isConnected()) {
            return;
        }
        // Without the chooser setting, play directly in the built-in player
        if (this.playbackHost.loadConfig().getStreamSourceDialog() != 1) {
            startPlayer(item);
            return;
        }

        Dialog dialog = new Dialog(this.context);
        // Feature 1 is Window.FEATURE_NO_TITLE.
        dialog.requestWindowFeature(1);
        dialog.setContentView( (int) R.layout.dialog_bottom_stream);
        dialog.setCancelable(false);
        WindowManager.LayoutParams layoutParams = androidx.activity.b_2.d(dialog.getWindow(), 0);

        jy_2.b(dialog, layoutParams);

        // 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the dialog fills the window anchored at
        // the bottom.
        layoutParams.gravity = 80;
        layoutParams.width = -1;
        layoutParams.height = -1;
        LinearLayout vlc_player = (LinearLayout) dialog.findViewById(R.id.vlc);
        LinearLayout mx_player = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
        LinearLayout easyplex_player = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
        LinearLayout web_cast = (LinearLayout) dialog.findViewById(R.id.webCast);
        String str = item.url;
        // Sets a shared static title that the kind-0 PlayerOptionClickListener reads when it
        // builds its intent, so it must be set before any option is clicked.
        AppUtils.currentTitle = item.title;

        vlc_player.setOnClickListener(new StreamOptionClickListener(this, item, dialog, 0));

        // For kind 0, the URL string is the payload and the item supplies the poster image.
        mx_player.setOnClickListener(new PlayerOptionClickListener(this, str, item, dialog, 0));

        web_cast.setOnClickListener(new VideoOpenClickListener(1, dialog, this, item, str));

        easyplex_player.setOnClickListener(new EasyplexOptionClickListener(this, item, dialog));

        dialog.show();
        dialog.getWindow().setAttributes(layoutParams);
        dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(dialog, 1));
        dialog.show();
        dialog.getWindow().setAttributes(layoutParams);
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    public final void startPlayer(final StreamItem item) {
        final Media media = new Media();
        media.setName(item.title);
        media.setPosterPath(item.image);
        // Read back from media, so it holds item.image.
        final String plainText = media.getPosterPath();

        String name = media.getName();

        timber.log.Timber.d(item.url, new Object[0]);

        Intent intent;
        intent = new Intent(context, SeldeLioMainPlayer.class);
        IntentExtras album;
        // Passes "0" first and "streaming" fourth, then the title, URL and poster; every other
        // position is null or a fixed number.
        album = IntentExtras.create(String.valueOf(0), null, null,"streaming", name, item.url, plainText,
                null, null, null, null, null, null, null,
                null, null, null, 1,
                null, null, 0, 0, null, null, 0.0f, null,null, 0);
        // The player activity receives the extras under easyplex_media_key and the Media under
        // movie, so these keys must match what that activity reads.
        intent.putExtra("easyplex_media_key",album);
        intent.putExtra("movie", media);
        context.startActivity(intent);
    }
}
