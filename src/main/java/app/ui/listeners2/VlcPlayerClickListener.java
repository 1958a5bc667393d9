/*
 * Opens the video at index subItem of the source's first episode in one external player package.
 * Title, poster and a User-Agent header bundle, built from the activity's settings provider, go
 * with the intent. If that package cannot handle the intent, the store page for it is opened
 * instead; if no store app exists either, the click does nothing.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.seldelio.plus.ui.animes.AnimeDetailsActivity.PlaybackSourceObserver;

import app.model.show.Episode;
import cast.CastSource;

public final class VlcPlayerClickListener implements View.OnClickListener {
    public final PlaybackSourceObserver parent;
    public final CastSource data;
    /**
     * A video index, not an item object.
     */
    public final int subItem;
    public final Dialog dialog;

    public VlcPlayerClickListener(PlaybackSourceObserver parent, CastSource data, int subItem, Dialog mBottomSheetDialog) {
        this.parent = parent;
        this.data = data;
        this.subItem = subItem;
        this.dialog = mBottomSheetDialog;
    }

    @Override
    public final void onClick(View view) {
        {
            PlaybackSourceObserver this$0 = this.parent;
            CastSource data = this.data;
            int subItem = this.subItem;
            Dialog mBottomSheetDialog = this.dialog;
            {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setDataAndType(Uri.parse(((Episode) data.getEpisodes().get(0)).getVideos().get(subItem).getLink()), "video/*");
                intent.setPackage("org.videolan.vlc");
                intent.putExtra("title", ((Episode) data.getEpisodes().get(0)).getName());
                intent.putExtra("poster", ((Episode) data.getEpisodes().get(0)).getStillPath());
                Bundle userAgentBundle = new Bundle();
                com.applovin.impl.adview.d0_2.d(this$0.activity.settingsProvider, userAgentBundle, "User-Agent");
                // The same header bundle goes under two keys, alongside secure_uri, for the
                // receiving player to read.
                intent.putExtra("android.media.intent.extra.HTTP_HEADERS", userAgentBundle);
                intent.putExtra("headers", userAgentBundle);
                intent.putExtra("secure_uri", true);

                try {
                    this$0.activity.startActivity(intent);
                    // The dialog is hidden only after a successful launch; on the store fallback
                    // it stays open.
                    mBottomSheetDialog.hide();
                } catch (ActivityNotFoundException e) {
                    intent = new Intent(Intent.ACTION_VIEW);
                    // The store page for the same package id, so the player can be installed.
                    intent.setData(Uri.parse("market://details?id=org.videolan.vlc"));
                    try {
                        this$0.activity.startActivity(intent);
                    } catch (ActivityNotFoundException ignored) {
                        // Neither the player nor a store is available; nothing to open.
                    }
                }

            }
        }
    }
}
