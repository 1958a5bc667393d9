package app.ui.listeners2;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.applovin.impl.ex_2;
import com.seldelio.plus.data.local.entity.History;
import com.seldelio.plus.ui.animes.AnimeDetailsActivity;
import com.seldelio.plus.ui.animes.AnimeUrlCallback;

import app.quality.QualityItem;
import app.model.show.Episode;
import app.ui.AppUtils;
import loader.AdDialogBuilder;

import java.util.ArrayList;

public final class PlayerChooserClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * Declared as the chooser's adapter but cast to AnimeUrlCallback for kind 0 and to BaseHolder
     * otherwise, so the caller must pass the matching subclass.
     */
    public final AdDialogBuilder.AdDialogAdapter adapter;
    /**
     * Raw list of QualityItem entries read at index; it is assigned to a typed list inside
     * onClick.
     */
    public final ArrayList urls;
    public final int index;
    /**
     * A History for kind 0, an Episode for every other kind.
     */
    public final Object history;
    public final Dialog dialog;

    public PlayerChooserClickListener(final AdDialogBuilder.AdDialogAdapter adapter, final ArrayList urls, final int index, final Object history, final Dialog dialog, final int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.urls = urls;
        this.index = index;
        this.history = history;
        this.dialog = dialog;
    }

    @Override
    public void onClick(final View v) {
        switch (kind) {
            case 0: {
                final Dialog dialog = this.dialog;
                final AnimeUrlCallback callback = (AnimeUrlCallback) adapter;
                ArrayList<QualityItem> links = urls;
                int variant = this.index;
                Intent intent = new Intent("android.intent.action.VIEW");
                ex_2.e(links.get(variant).link, intent, "video/*", "org.videolan.vlc");
                History item = (History) history;
                intent.putExtra("title", item.getTitle());
                intent.putExtra("poster", item.getPoster());
                Bundle bundle = new Bundle();
                AnimeDetailsActivity.PlaybackSourceObserver holder = callback.detailsHolder;
                AnimeDetailsActivity animeDetailsActivity = holder.activity;
                com.applovin.impl.adview.d0_2.d(animeDetailsActivity.settingsProvider, bundle, "User-Agent");
                intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
                intent.putExtra("headers", bundle);
                intent.putExtra("secure_uri", true);
                try {
                    AnimeDetailsActivity.PlaybackSourceObserver holder2 = callback.detailsHolder;
                    AnimeDetailsActivity animeDetailsActivity2 = holder2.activity;
                    animeDetailsActivity2.startActivity(intent);
                    // Runs only after startActivity returns normally, so on
                    // ActivityNotFoundException the chooser stays visible behind the store page.
                    dialog.hide();
                } catch (ActivityNotFoundException e) {
                    Intent in = new Intent("android.intent.action.VIEW");
                    in.setData(Uri.parse("market://details?id=org.videolan.vlc"));
                    holder.activity.startActivity(in);
                }
                break;
            }
            default: {
                final BaseHolder owner = (BaseHolder) adapter;
                final MovieDetailsFragment.SectionHolder holder = owner.sectionHolder;
                Context context = holder.fragment.context;
                ArrayList<QualityItem> video = urls;
                int i = index;
                Episode info = (Episode) history;
                AppUtils.playEpisode(context, video.get(i).link, info);
                dialog.hide();
            }
        }
    }
}
