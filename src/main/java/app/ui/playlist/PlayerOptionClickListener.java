/*
 * One click handler whose behaviour depends on kind. Kind 0 sends the URL string held in payload
 * to an external video player package through a VIEW intent. Any other kind plays the first video
 * link of the first episode of a CastSource through EpisodeFragment's adapter. The Object fields
 * are cast according to kind, so a caller must pass matching types or the click throws
 * ClassCastException. Both paths hide the dialog afterwards.
 */
package app.ui.playlist;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.applovin.impl.sdk.ad.o_2;
import com.seldelio.plus.data.local.entity.History;

import app.ui.AppUtils;
import app.playback.EpisodeFragment;
import app.playback.EpisodeFragment.StreamListAdapter.EpisodeFragmentHolder;
import app.model.show.Episode;
import app.model.show.StreamSource;
import cast.CastSource;
import streams.StreamItem;

import java.util.ArrayList;

public final class PlayerOptionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object item;
    public final Dialog dialog;
    public final Object owner;
    public final Object payload;

    /**
     * Argument order is owner, payload, item, dialog, kind, which differs from the field order.
     */
    public PlayerOptionClickListener(Object o2, Object object2, Object object3, Dialog dialog, int n2) {
        this.kind = n2;
        this.owner = o2;
        this.payload = object2;
        this.item = object3;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            default: {
                EpisodeFragmentHolder holder = (EpisodeFragmentHolder)this.owner;
                ArrayList<Episode> arrayList = ((CastSource)this.payload).getEpisodes();
                // Uses index 0 of both lists; an empty episode or video list makes this throw
                // IndexOutOfBoundsException.
                String string = ((StreamSource)arrayList.get(0).getVideos().get(0)).getLink();
                EpisodeFragment.StreamListAdapter.playStream(holder.adapter, (CastSource)this.payload, (History)this.item, 0, string);
                this.dialog.hide();
                return;
            }
            // case 0 falls out of the switch to the code below, which therefore runs only for kind
            // 0, since the default branch returns.
            case 0:
        }
        PlaylistAdapter playlistAdapter = (PlaylistAdapter)this.owner;
        Context context = playlistAdapter.context;
        // Play the stream in MX Player
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setDataAndType(Uri.parse((String)this.payload), "video/*");
        intent.setPackage("com.mxtech.videoplayer.ad");
        intent.putExtra("title", AppUtils.currentTitle);
        intent.putExtra("poster", ((StreamItem)this.item).image);
        intent.putExtra("secure_uri", true);
        try {
            context.startActivity(intent);
        }
        catch (ActivityNotFoundException activityNotFoundException) {
            // MX Player is not installed: open its store page
            Intent marketIntent = new Intent("android.intent.action.VIEW");
            o_2.c("market://details?id=com.mxtech.videoplayer.ad", marketIntent, context, marketIntent);
        }
        // Reached both after the player starts and after the not-installed case is handled.
        this.dialog.hide();
    }
}
