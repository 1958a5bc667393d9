/*
 * Click handler that builds a VIEW intent for the link at the chosen position, aimed at an
 * external video player package. It adds the history entry's title and poster plus a bundle of
 * request headers, then starts the intent from the series details activity. If no activity can
 * handle the intent, it opens the store page for that same package instead.
 */
package app.ads.seriedetails;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import app.quality.QualityItem;

import com.applovin.impl.ex_2;
import com.seldelio.plus.data.local.entity.History;
import com.seldelio.plus.ui.seriedetails.SerieDetailsActivity;

import java.util.ArrayList;

public final class ExternalPlayerClickListener2 implements View.OnClickListener {
    public final PlayerSelector host;
    public final ArrayList sources;
    public final int position;
    public final History history;
    public final Dialog dialog;


    public ExternalPlayerClickListener2(PlayerSelector host, ArrayList sources, int position, History history, Dialog dialog) {
        this.host = host;
        this.sources = sources;
        this.position = position;
        this.history = history;
        this.dialog = dialog;
    }


    @Override
    public final void onClick(View view) {
        Dialog dialog = this.dialog;
        PlayerSelector playerSelector = this.host;
        Intent intent = new Intent(Intent.ACTION_VIEW);

        ex_2.e(((QualityItem) this.sources.get(this.position)).link, intent, "video/*", "com.mxtech.videoplayer.ad");
        History history = this.history;
        intent.putExtra("title", history.getTitle());
        intent.putExtra("poster", history.getPoster());
        // The same bundle is stored under two extra keys, the platform's HTTP headers key and a
        // plain "headers" key, so a player reading either key finds it.
        Bundle headerBundle = new Bundle();
        SerieDetailsActivity serieDetailsActivity = playerSelector.host.activity;
        com.applovin.impl.adview.d0_2.d(serieDetailsActivity.settingsProvider, headerBundle, "User-Agent");
        intent.putExtra("android.media.intent.extra.HTTP_HEADERS", headerBundle);
        intent.putExtra("headers", headerBundle);
        intent.putExtra("secure_uri", true);
        try {
            serieDetailsActivity.startActivity(intent);
            // The dialog is hidden only when the player starts. After the store fallback it stays
            // open.
            dialog.hide();
        } catch (ActivityNotFoundException e) {
            Intent marketIntent = new Intent(Intent.ACTION_VIEW);
            marketIntent.setData(Uri.parse("market://details?id=com.mxtech.videoplayer.ad"));
            serieDetailsActivity.startActivity(marketIntent);
        }
    }
}
