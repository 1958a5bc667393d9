/*
 * Routes a tap on one of two dialog options by the kind value given at construction: kind 0 plays
 * the first video link of a Media through the stream adapter's playMediaLink, and any other kind
 * opens the first quality link of a cast source's first episode. Both branches hide the dialog
 * afterwards. The three Object fields are cast differently in each branch, so the caller must pass
 * types that match the kind.
 */
package app.playback;

import android.app.Dialog;
import android.view.View;

import com.seldelio.plus.data.local.entity.History;
import com.seldelio.plus.data.local.entity.Media;

import java.util.ArrayList;

import app.ui.AppUtils;
import app.model.show.Episode;
import app.quality.QualityItem;
import cast.CastSource;
import sources.MediaSource;

/**
 * Click handler shared by two dialog options; {@code kind} selects whether a media link
 * is played or the first quality link of an episode is opened.
 */
public final class DialogActionClickListener implements View.OnClickListener {

    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Dialog dialog;

    public DialogActionClickListener(Object first, Object second, Object third, Dialog dialog,
                               int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Any kind other than 0 takes the default branch, so kind 1 and kind 7 behave the same.
        switch (kind) {
            case 0:
                EpisodeFragment.StreamListAdapter.MediaViewHolder mediaHolder = (EpisodeFragment.StreamListAdapter.MediaViewHolder)first;
                Media episode = (Media)second;
                // Index 0 of the video list and position 0 are fixed, so the media needs at least
                // one video.
                String link = ((MediaSource)episode.getVideos().get(0)).getLink();
                EpisodeFragment.StreamListAdapter.playMediaLink(mediaHolder.streamAdapter, episode, 0, (History)third, link);
                this.dialog.hide();
                break;
            default:
                // Only the callback's holder is used here; the first quality item supplies the
                // link and the source's first episode supplies the episode.
                EpisodeFragment.StreamListAdapter.SourceViewHolder sourceHolder = ((QualityPickerCallback)first).holder;
                AppUtils.openEpisodeLink(
                        sourceHolder.streamAdapter.fragment.activity,
                        ((QualityItem)((ArrayList)second).get(0)).link,
                        (Episode)((CastSource)third).getEpisodes().get(0));
                this.dialog.hide();
        }
    }



}
