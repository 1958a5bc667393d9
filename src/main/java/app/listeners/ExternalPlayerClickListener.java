/*
 * Launches playback outside the app's own player for a quality picked in a dialog, with the branch
 * set by the constructor's id. Id 0 plays the chosen link with the first episode of the media's
 * first section through AppUtils.playEpisode, from the episode fragment's activity. Any other id
 * builds a VIEW intent and passes it to ex_2.e with the link, a video MIME pattern and the VLC
 * package name. It then adds the History entry's title, poster and a header bundle, and starts the
 * intent from the series details activity.
 */
package app.listeners;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.applovin.impl.adview.d0_2;
import com.applovin.impl.ex_2;
import com.seldelio.plus.data.local.entity.History;
import com.seldelio.plus.data.local.entity.Media;
import com.seldelio.plus.ui.seriedetails.SerieDetailsActivity;

import java.util.ArrayList;

import app.ads.seriedetails.QualitySelectionListener2;
import app.playback.EpisodeFragment;
import loader.AdDialogBuilder;
import app.model.show.Episode;
import app.quality.QualityItem;
import sections.MediaSection;
import app.ui.AppUtils;

public final class ExternalPlayerClickListener
        implements View.OnClickListener {
    public final Dialog dialog;
    public final ArrayList items;
    /**
     * A Media whose first section has at least one episode for id 0; for any other id it must be a
     * History, as onClick casts it.
     */
    public final Media media;
    public final int mode;
    public final int position;
    public final AdDialogBuilder.AdDialogAdapter source;

    public ExternalPlayerClickListener(AdDialogBuilder.AdDialogAdapter source, ArrayList items, int position, Media media, Dialog dialog, int id) {
        this.mode = id;
        this.source = source;
        this.items = items;
        this.position = position;
        this.media = media;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                EpisodeFragment.EpisodeCallbacks listHolder = ((EpisodeFragment.EpisodeCallbacks.EpisodeLoadCallbacks) this.source).callbacks;
                // An empty section or episode list throws here, before the dialog is hidden.
                AppUtils.playEpisode(listHolder.fragment.activity, ((QualityItem) this.items.get(this.position)).link, (Episode) ((MediaSection) this.media.getSections().get(0)).getEpisodes().get(0));
                this.dialog.hide();
                break;
            }
            default: {
                QualitySelectionListener2 listener2 = (QualitySelectionListener2) this.source;
                Intent intent = new Intent("android.intent.action.VIEW");
                ex_2.e(((QualityItem) this.items.get(this.position)).link, intent, "video/*", "org.videolan.vlc");
                History history = (History) this.media;
                intent.putExtra("title", history.getTitle());
                intent.putExtra("poster", history.getPoster());
                Bundle bundle = new Bundle();
                SerieDetailsActivity serieDetailsActivity = listener2.owner.activity;
                d0_2.d(serieDetailsActivity.settingsProvider, bundle, "User-Agent");
                // The same bundle is stored under the media-router HTTP headers extra and under
                // "headers".
                intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
                intent.putExtra("headers", bundle);
                intent.putExtra("secure_uri", true);
                try {
                    serieDetailsActivity.startActivity(intent);
                    // The dialog is hidden only after a launch succeeds; when the store page opens
                    // instead, it stays on screen.
                    this.dialog.hide();
                }
                catch (ActivityNotFoundException activityNotFoundException) {
                    // VLC is not installed: open its store page instead
                    Intent intent2 = new Intent("android.intent.action.VIEW");
                    intent2.setData(Uri.parse("market://details?id=org.videolan.vlc"));
                    serieDetailsActivity.startActivity(intent2);
                }
                break;
            }
        }
    }
}
