/*
 * Sends a chosen stream to another app or plays it in-app, depending on kind. For kind 0, the link
 * at index is wrapped in a VIEW intent aimed at one external player package. The intent carries
 * title and poster from a History and a headers Bundle with the configured User-Agent; if no app
 * handles it, that package's store page opens. Any other kind plays the video at index of the
 * first episode of the first season in the slider page's activity, then hides the dialog passed as
 * history.
 */
package app.ui.listeners2;

import adapters.SliderAdapter;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.applovin.impl.ex_2;
import com.seldelio.plus.data.local.entity.History;
import com.seldelio.plus.data.local.entity.Media;
import com.seldelio.plus.ui.animes.AnimeDetailsActivity;
import com.seldelio.plus.ui.animes.AnimeUrlFallbackCallback;
import app.quality.QualityItem;
import app.model.show.Episode;
import app.model.show.StreamSource;
import app.ui.AppUtils;
import sections.MediaSection;

import java.util.ArrayList;

public final class ExternalPlayerClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Object urls;
    /**
     * Position in the link list for kind 0, or in the first episode's video list for other kinds.
     * It is not checked, so an out-of-range value throws IndexOutOfBoundsException.
     */
    public final int index;
    /**
     * Holds a History with title and poster for kind 0, and the Dialog to hide for every other
     * kind.
     */
    public final Object history;

    public ExternalPlayerClickListener(final int index, final int kind, final Object owner, final Object urls, final Object history) {
        this.kind = kind;
        this.owner = owner;
        this.urls = urls;
        this.index = index;
        this.history = history;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0: {
                final AnimeUrlFallbackCallback callback = (AnimeUrlFallbackCallback) owner;
                ArrayList<QualityItem> links = (ArrayList<QualityItem>) this.urls;
                int variant = this.index;
                Intent intent = new Intent("android.intent.action.VIEW");
                ex_2.e(links.get(variant).link, intent, "video/*", "com.instantbits.cast.webvideo");
                History item = (History) history;
                intent.putExtra("title", item.getTitle());
                intent.putExtra("poster", item.getPoster());
                Bundle bundle = new Bundle();
                AnimeDetailsActivity.PlaybackSourceObserver holder = callback.detailsHolder;
                AnimeDetailsActivity animeDetailsActivity = holder.activity;
                com.applovin.impl.adview.d0_2.d(animeDetailsActivity.settingsProvider, bundle, "Referer");
                AnimeDetailsActivity.PlaybackSourceObserver holder2 = callback.detailsHolder;
                AnimeDetailsActivity animeDetailsActivity2 = holder2.activity;
                String userAgent = animeDetailsActivity2.settingsProvider.loadConfig().getUserAgent();
                bundle.putString("User-Agent", userAgent);
                // The same Bundle is stored under two keys, so a player reading either one gets
                // the headers.
                intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
                intent.putExtra("headers", bundle);
                intent.putExtra("secure_uri", true);
                try {
                    AnimeDetailsActivity.PlaybackSourceObserver holder3 = callback.detailsHolder;
                    AnimeDetailsActivity animeDetailsActivity3 = holder3.activity;
                    animeDetailsActivity3.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    Intent in = new Intent("android.intent.action.VIEW");
                    in.setData(Uri.parse("market://details?id=com.instantbits.cast.webvideo"));
                    holder.activity.startActivity(in);
                }
                break;
            }
            default: {
                // The home slider's page (SliderAdapter's holder).
                final SliderAdapter.SlideViewHolder fragmentCall = ((SliderAdapter.SlideViewHolder) owner);
                final Media mi = (Media) urls;
                final FragmentActivity context = fragmentCall.outer.activity;
                StreamSource title = (StreamSource) ((Episode) (((MediaSection) mi.getSeasons().get(0)).getEpisodes().get(0))).getVideos().get(index);
                Episode info = (Episode) ((MediaSection) mi.getSeasons().get(0)).getEpisodes().get(0);
                AppUtils.playEpisode(context, title.getLink(), info);
                ((Dialog) history).hide();
            }
        }
    }
}
