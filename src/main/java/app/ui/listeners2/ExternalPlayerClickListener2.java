/*
 * Handles a tap on a player choice for a selected stream, with kind choosing between two actions.
 * Kind 0 sends the link at position to an external video app named by a hard-coded package id,
 * with title, poster and a header Bundle. It hides the dialog once the launch succeeds, and opens
 * the store page for that package when no activity takes the intent. Any other kind plays the link
 * as an Episode through AppUtils.playEpisode and hides the dialog.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import app.ads.seriedetails.CommentsController;
import app.ads.seriedetails.QualitySelectionListener;
import app.model.show.Episode;
import app.quality.QualityItem;
import app.ui.AppUtils;
import com.applovin.impl.ex_2;
import com.seldelio.plus.data.local.entity.History;
import com.seldelio.plus.ui.animes.AnimeDetailsActivity;
import com.seldelio.plus.ui.animes.AnimeUrlCallback;
import loader.AdDialogBuilder;

import java.util.ArrayList;

public final class ExternalPlayerClickListener2 implements View.OnClickListener {
    /**
     * Kind 0 needs owner castable to AnimeUrlCallback and a History payload. Other kinds need
     * owner castable to QualitySelectionListener and an Episode payload. In both cases sources
     * holds QualityItem entries.
     */
    public final int kind;
    public final AdDialogBuilder.AdDialogAdapter owner;
    public final ArrayList sources;
    public final int position;
    public final Object payload;
    public final Dialog dialog;

    public ExternalPlayerClickListener2(AdDialogBuilder.AdDialogAdapter owner, ArrayList sources, int position, Object payload, Dialog dialog, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.sources = sources;
        this.position = position;
        this.payload = payload;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(final View v) {
        switch (kind) {
            case 0 -> {
                final Dialog dialog = (Dialog) this.dialog;
                final AnimeUrlCallback callback = (AnimeUrlCallback) this.owner;
                final Intent streamIntent = new Intent("android.intent.action.VIEW");
                final String url = ((QualityItem) this.sources.get(this.position)).link;
                final String mimeType = "video/*";
                final String packageName = "com.mxtech.videoplayer.ad";
                ex_2.e(url, streamIntent, mimeType, packageName);
                final History history = (History) this.payload;
                streamIntent.putExtra("title", history.getTitle());
                streamIntent.putExtra("poster", history.getPoster());
                final Bundle headers = new Bundle();

                AnimeDetailsActivity activity2 = callback.detailsHolder.activity;
                // Unlike the web-cast listener in CastOptionClickListener, nothing is put into the
                // Bundle after this call, so it holds only what d0_2.d adds.
                com.applovin.impl.adview.d0_2.d(
                        activity2.settingsProvider,
                        headers,
                        "User-Agent");

                streamIntent.putExtra("android.media.intent.extra.HTTP_HEADERS", headers);
                streamIntent.putExtra("headers", headers);
                streamIntent.putExtra("secure_uri", true);

                try {
                    AnimeDetailsActivity animeDetailsActivity = activity2;
                    animeDetailsActivity.startActivity(streamIntent);
                    // hide runs only after startActivity returns. On ActivityNotFoundException the
                    // dialog therefore stays open while the store page is shown.
                    dialog.hide();
                } catch (final ActivityNotFoundException e) {
                    final Intent marketIntent = new Intent("android.intent.action.VIEW");
                    marketIntent.setData(Uri.parse("market://details?id=com.mxtech.videoplayer.ad"));
                    activity2.startActivity(marketIntent);
                }
            }
            default -> {
                final QualitySelectionListener listener = (QualitySelectionListener) this.owner;

                final CommentsController.AdRewardHandler holder = listener.holder;

                Context context = holder.controller.context;


                // The link comes from the QualityItem at position; an index past the end of
                // sources throws before the dialog is hidden.
                AppUtils.playEpisode(context, (String) ((QualityItem) ((ArrayList) this.sources).get(this.position)).link, (Episode) this.payload);

                ((Dialog) this.dialog).hide();
            }
        }
    }
}
