/*
 * Opens a video from a chooser dialog and then hides the dialog; the action code decides the types
 * of holder and item. Action 0 treats holder as a SectionHolder and item as an Episode. Any other
 * action treats holder as a PlaylistAdapter and item as a StreamItem, and starts an ACTION_VIEW
 * intent for the URL with title, poster and secure_uri extras.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.applovin.impl.sdk.ad.o_2;
import com.applovin.impl.ex_2;
import app.model.show.Episode;
import streams.StreamItem;
import app.ui.AppUtils;
import app.ui.playlist.PlaylistAdapter;

public final class VideoOpenClickListener implements View.OnClickListener {
    public final int action;
    public final Dialog dialog;
    public final Object holder;
    public final Object item;
    public final String videoUrl;

    /**
     * The arguments come in the order action, dialog, holder, item, URL.
     */
    public VideoOpenClickListener(int a, Dialog d, Object o, Object i, String s) {
        this.action = a;
        this.holder = o;
        this.videoUrl = s;
        this.item = i;
        this.dialog = d;
    }

    @Override
    public void onClick(View v) {
        switch (this.action) {
            // Action 0 is an episode section's web-cast row.
            case 0: {
                MovieDetailsFragment.SectionHolder holder = (MovieDetailsFragment.SectionHolder) this.holder;
                MovieDetailsFragment fragment = holder.fragment;
                String videoUrl = this.videoUrl;
                AppUtils.openWebCaster(fragment.context, videoUrl, (Episode) this.item);
                dialog.hide();
                break;
            }
            default: {
                Context context = ((PlaylistAdapter) this.holder).context;
                Intent intent = new Intent(Intent.ACTION_VIEW);
                String videoUrl = this.videoUrl;
                ex_2.e(videoUrl, intent, "video/*", "com.instantbits.cast.webvideo");
                // The title is taken from the shared AppUtils.currentTitle rather than from the
                // item, so it shows whatever was stored there last.
                intent.putExtra("title", AppUtils.currentTitle);
                String poster = ((StreamItem) this.item).image;
                intent.putExtra("poster", poster);
                intent.putExtra("secure_uri", true);
                try {
                    context.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    Intent intent1 = new Intent(Intent.ACTION_VIEW);
                    o_2.c("market://details?id=com.instantbits.cast.webvideo", intent1, context, intent1);
                }
                // The dialog is hidden whether or not the first intent started.
                dialog.hide();
            }
        }
    }
}
