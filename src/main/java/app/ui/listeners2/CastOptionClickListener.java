/*
 * Handles a tap on one entry of a stream or player chooser. The kind value picks one of three
 * actions and also fixes the runtime types of owner, sources and payload. Kind 0 sends the link at
 * position to an external app named by a hard-coded package id, along with title, poster and
 * request headers. If no activity takes that intent, it opens the store page for the same package.
 * Kind 1 and every other kind play the video at position of a Media through AppUtils and then hide
 * the Dialog held in payload.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import app.playback.EpisodeFragment;
import app.quality.QualityItem;
import app.ui.AppUtils;
import com.applovin.impl.ex_2;
import com.seldelio.plus.data.local.entity.History;
import com.seldelio.plus.data.local.entity.Media;
import com.seldelio.plus.ui.animes.AnimeDetailsActivity;
import com.seldelio.plus.ui.animes.AnimeUrlFallbackCallback;

import java.util.ArrayList;

public final class CastOptionClickListener implements View.OnClickListener {
    /**
     * Kind 0 needs an AnimeUrlFallbackCallback owner, an ArrayList of QualityItem as sources and a
     * History payload. Kind 1 needs an EpisodeFragment.EpisodeCallbacks owner, and any other value
     * needs a MediaViewHolder owner; both of those take a Media as sources and a Dialog as
     * payload. Any other pairing fails with ClassCastException on click.
     */
    public final int kind;
    public final Object owner;
    public final Object sources;
    public final int position;
    public final Object payload;

    public CastOptionClickListener(int position, int kind, Object owner, Object sources, Object payload) {
        this.kind = kind;
        this.owner = owner;
        this.sources = sources;
        this.position = position;
        this.payload = payload;
    }


    @Override
    public final void onClick(final View v) {
        switch (kind) {
            case 0 -> {
                final AnimeUrlFallbackCallback callback = (AnimeUrlFallbackCallback) this.owner;
                final Intent streamIntent = new Intent("android.intent.action.VIEW");
                // position indexes the list directly, so a value outside its size throws
                // IndexOutOfBoundsException before any intent is built.
                final String url = ((QualityItem) ((ArrayList) this.sources).get(this.position)).link;
                final String mimeType = "video/*";
                final String packageName = "com.instantbits.cast.webvideo";
                ex_2.e(url, streamIntent, mimeType, packageName);
                final History history = (History) this.payload;
                streamIntent.putExtra("title", history.getTitle());
                streamIntent.putExtra("poster", history.getPoster());
                final Bundle headers = new Bundle();
                AnimeDetailsActivity activity2 = callback.detailsHolder.activity;
                com.applovin.impl.adview.d0_2.d(
                        activity2.settingsProvider,
                        headers,
                        "Referer");
                headers.putString("User-Agent", activity2.settingsProvider.getSettings().getUserAgent());

                // The same header Bundle goes in under both the platform extra key and a plain
                // "headers" key, so the receiving app sees the same values whichever key it reads.
                streamIntent.putExtra("android.media.intent.extra.HTTP_HEADERS", headers);
                streamIntent.putExtra("headers", headers);
                streamIntent.putExtra("secure_uri", true);
                try {
                    AnimeDetailsActivity animeDetailsActivity = activity2;
                    animeDetailsActivity.startActivity(streamIntent);
                } catch (final ActivityNotFoundException e) {
                    // Only a missing target activity is caught; the fallback intent points the
                    // store at the same package id used above.
                    final Intent marketIntent = new Intent("android.intent.action.VIEW");
                    marketIntent.setData(Uri.parse("market://details?id=com.instantbits.cast.webvideo"));
                    activity2.startActivity(marketIntent);
                }
            }
            case 1 -> {
                final FragmentActivity mActivity = ((EpisodeFragment.EpisodeCallbacks)this.owner).fragment.activity;
                final Media source = (Media) this.sources;
                AppUtils.playMediaSource(mActivity, source.getVideos().get(this.position).getLink(), source, source.getVideos().get(this.position));
                ((Dialog) this.payload).hide();
            }
            default -> {
                // Kind 1 passes the selected video object along with its link, while this branch
                // passes only the link and the Media; both hide rather than dismiss the dialog.
                final FragmentActivity mActivity = ((app.playback.EpisodeFragment.StreamListAdapter.MediaViewHolder)this.owner).adapter.fragment.activity;
                final Media source = (Media) this.sources;
                AppUtils.playMediaStream(mActivity, source.getVideos().get(this.position).getLink(), source);
                ((Dialog) this.payload).hide();
            }
        }
    }
}
