package app.ui.playlist;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.applovin.impl.sdk.ad.o_2;

import app.ui.AppUtils;
import streams.StreamItem;

/**
 * The player chooser's VLC row for a playlist entry (kind 0): the entry's link opens in VLC with
 * its title, or VLC's store page opens when VLC is not installed; the chooser hides either way,
 * as the chooser's MX Player row does (PlayerOptionClickListener).
 */
public final class StreamOptionClickListener implements View.OnClickListener {
    public final PlaylistAdapter adapter;
    public final StreamItem item;
    public final Dialog dialog;
    public final int kind;

    public StreamOptionClickListener(PlaylistAdapter adapter, StreamItem item, Dialog dialog, int kind) {
        this.adapter = adapter;
        this.item = item;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        Context context = adapter.context;
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.parse(item.url), "video/*");
        intent.setPackage("org.videolan.vlc");
        intent.putExtra("title", AppUtils.currentTitle);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Intent marketIntent = new Intent(Intent.ACTION_VIEW);
            o_2.c("market://details?id=org.videolan.vlc", marketIntent, context, marketIntent);
        }
        dialog.hide();
    }
}
