/*
 * Plays one video of a media item, with type choosing where the source comes from. Type 0 sends
 * the link to one external player package with title, poster and a User-Agent header bundle, and
 * falls back to the store page for that package. Type 1 and any other value pass the link to
 * AppUtils.playEpisode. Every mode uses the first episode, with parent indexing its videos, and
 * the dialog is hidden after a successful launch.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.seldelio.plus.data.local.entity.Media;
import com.seldelio.plus.ui.animes.AnimeDetailsActivity.PlaybackSourceObserver;

import app.listeners.MediaEpisodesAdapter;
import app.model.show.Episode;
import app.playback.EpisodeFragment;
import cast.CastSource;
import sections.MediaSection;
import app.ui.AppUtils;

public final class MxPlayerClickListener implements View.OnClickListener {
    /**
     * 0 for the external player, 1 for a Media from the episodes adapter, and any other value for
     * a CastSource from the stream list.
     */
    public final int type;
    public final Object data;
    public final Object subItem;
    /**
     * An index into the first episode's video list, not a parent object.
     */
    public final int parent;
    public final Dialog dialog;

    public MxPlayerClickListener(Object data, Object subItem, int parent, Dialog mBottomSheetDialog, int type) {
        this.type = type;
        this.data = data;
        this.subItem = subItem;
        this.parent = parent;
        this.dialog = mBottomSheetDialog;
    }

    @Override
    public final void onClick(View v) {
        switch (type) {
            case 0: {
                Dialog mBottomSheetDialog = this.dialog;
                PlaybackSourceObserver this$0 = (PlaybackSourceObserver) data;
                {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    CastSource source = (CastSource) subItem;
                    // setPackage limits the intent to that one app. If it is not installed,
                    // startActivity throws ActivityNotFoundException and the store fallback below
                    // runs.
                    intent.setDataAndType(Uri.parse(((Episode) source.getEpisodes().get(0)).getVideos().get(parent).getLink()), "video/*");
                    intent.setPackage("com.mxtech.videoplayer.ad");
                    intent.putExtra("title", ((Episode) source.getEpisodes().get(0)).getName());
                    intent.putExtra("poster", ((Episode) source.getEpisodes().get(0)).getStillPath());
                    Bundle userAgentBundle = new Bundle();
                    com.applovin.impl.adview.d0_2.d(this$0.activity.settingsProvider, userAgentBundle, "User-Agent");
                    // The same header bundle goes under two keys, alongside secure_uri, for the
                    // receiving player to read.
                    intent.putExtra("android.media.intent.extra.HTTP_HEADERS", userAgentBundle);
                    intent.putExtra("headers", userAgentBundle);
                    intent.putExtra("secure_uri", true);

                    try {
                        this$0.activity.startActivity(intent);
                        // The dialog is hidden only when the player opened; on the store fallback
                        // it stays visible.
                        mBottomSheetDialog.hide();
                    } catch (ActivityNotFoundException e) {
                        intent = new Intent(Intent.ACTION_VIEW);
                        // Opens the store page for the same package so that it can be installed.
                        intent.setData(Uri.parse("market://details?id=com.mxtech.videoplayer.ad"));
                        try {
                            this$0.activity.startActivity(intent);
                        } catch (ActivityNotFoundException ignored) {
                            // Neither the player nor a store is available; nothing to open.
                        }
                    }

                }
                break;
            }
            case 1: {
                FragmentActivity activity = ((MediaEpisodesAdapter.EpisodeCallbacks) data).adapter.activity;
                Media movie = (Media) subItem;
                // Uses the first episode of the first season; an empty season or episode list
                // makes get(0) throw.
                AppUtils.playEpisode(activity,
                        ((Episode) ((MediaSection) movie.getSeasons().get(0)).getEpisodes().get(0)).getVideos().get(parent).getLink(),
                        (Episode) ((MediaSection) movie.getSeasons().get(0)).getEpisodes().get(0));
                dialog.hide();
                break;
            }
            default: {
                // Here data is a source view holder, whose adapter leads to the fragment's
                // activity that plays the link.
                EpisodeFragment.StreamListAdapter this$1 = ((EpisodeFragment.StreamListAdapter.SourceViewHolder) data).adapter;
                FragmentActivity activity = this$1.fragment.activity;
                CastSource mediaItem1 = (CastSource) subItem;
                String link = ((Episode) mediaItem1.getEpisodes().get(0)).getVideos().get(parent).getLink();
                Episode episode = (Episode) mediaItem1.getEpisodes().get(0);
                AppUtils.playEpisode(activity, link, episode);
                dialog.hide();
                break;
            }
        }
    }
}
