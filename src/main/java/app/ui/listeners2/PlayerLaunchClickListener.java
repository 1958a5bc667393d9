/*
 * Click handler for a quality-list entry with two actions picked by type. Type 0 sends the entry's
 * link to an external video player app with title, poster and header extras, and opens the app's
 * store page if the app is missing. Any other type plays the link for the first episode of a
 * CastSource through AppUtils.playEpisodeLinkWithSettings, and in both cases a completed launch
 * hides the dialog.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.applovin.impl.adview.d0_2;
import com.applovin.impl.ex_2;
import com.seldelio.plus.data.local.entity.History;
import com.seldelio.plus.ui.animes.AnimeDetailsActivity;
import com.seldelio.plus.ui.animes.AnimeUrlFallbackCallback;

import java.util.ArrayList;

import app.model.show.Episode;
import app.hosts.AdDialogBuilder;
import app.media.CastSource;
import app.quality.QualityItem;
import app.playback.QualityPickerCallback;
import app.ui.AppUtils;

public final class PlayerLaunchClickListener implements View.OnClickListener {

    public final Dialog dialog;
    /**
     * Holds a History for type 0 and a CastSource for any other type, and each branch casts it to
     * match.
     */
    public final Object history;
    public final int index;
    public final ArrayList list;
    /**
     * Declared as AdDialogAdapter but cast to AnimeUrlFallbackCallback for type 0 and to
     * QualityPickerCallback otherwise.
     */
    public final AdDialogBuilder.AdDialogAdapter owner;
    public final int type;

    public PlayerLaunchClickListener(AdDialogBuilder.AdDialogAdapter adDialogAdapter, ArrayList arrayList, int i, Object obj, Dialog dialog2, int i2) {
        this.type = i2;
        this.owner = adDialogAdapter;
        this.list = arrayList;
        this.index = i;
        this.history = obj;
        this.dialog = dialog2;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                Dialog dialog2 = this.dialog;
                AnimeUrlFallbackCallback animeUrlFallbackCallback = (AnimeUrlFallbackCallback) this.owner;
                animeUrlFallbackCallback.getClass();
                Intent intent = new Intent("android.intent.action.VIEW");
                ex_2.e(((QualityItem) this.list.get(this.index)).link, intent, "video/*", "com.mxtech.videoplayer.ad");
                intent.putExtra("title", ((History) this.history).getTitle());
                intent.putExtra("poster", ((History) this.history).getPosterPath());
                AnimeDetailsActivity activity = animeUrlFallbackCallback.detailsHolder.val$d;
                Bundle bundle = new Bundle();
                // One bundle, passed to d0_2.d with the application info and "User-Agent", is
                // attached under both the platform HTTP headers extra and a plain "headers" key.
                d0_2.d(activity.applicationInfo, bundle, "User-Agent");
                intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
                intent.putExtra("headers", bundle);
                intent.putExtra("secure_uri", true);
                try {
                    activity.startActivity(intent);
                    dialog2.hide();
                    return;
                } catch (ActivityNotFoundException e) {
                    Intent intent2 = new Intent("android.intent.action.VIEW");
                    intent2.setData(Uri.parse("market://details?id=com.mxtech.videoplayer.ad"));
                    activity.startActivity(intent2);
                    return;
                }
            default:
                QualityPickerCallback qualityPickerCallback = (QualityPickerCallback) this.owner;
                // The first episode of the CastSource is used, so an empty episode list throws
                // IndexOutOfBoundsException.
                AppUtils.playEpisodeLinkWithSettings(qualityPickerCallback.holder.this$1.this$0.activity, ((QualityItem) this.list.get(this.index)).link, (Episode) ((CastSource) this.history).getEpisodes().get(0), qualityPickerCallback.holder.this$1.this$0.configStore);
                this.dialog.hide();
                return;
        }
    }
}
