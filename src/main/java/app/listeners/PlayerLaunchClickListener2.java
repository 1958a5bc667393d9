/*
 * Launches the app's main player for a media item from a dialog button. The constructor captures
 * every playback parameter. onClick builds a stream descriptor with MediaUrlBuilder.build,
 * combining these values with the media's id, name and flags and with the source at qualityIndex
 * in the first episode of the first season. It stores the descriptor on the episode fragment,
 * starts the player activity with it and the media, then hides the dialog.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.seldelio.plus.data.local.entity.Media;
import com.seldelio.plus.ui.player.activities.SeldeLioMainPlayer;

import java.util.List;

import episodes.EpisodeSource;
import playback.MediaUrlBuilder;

public final class PlayerLaunchClickListener2 implements View.OnClickListener {
    public final EpisodeFragment.EpisodeCallbacks holder;
    public final Media media;
    public final String sourceType;
    public final String sourceName;
    public final int qualityIndex;
    public final String streamUrl;
    public final Integer seasonNumber;
    public final String subtitleUrl;
    public final String audioUrl;
    public final String headerUrl;
    public final String referer;
    public final String cookie;
    public final String mediaKey;
    public final int episodeIndex;
    public final String posterUrl;
    public final Integer runtime;
    public final Integer position;
    public final float playbackSpeed;
    public final Dialog dialog;
    /**
     * runtime and position are boxed Integers that onClick unboxes, so both must be non-null when
     * the button is clicked.
     */
    public PlayerLaunchClickListener2(EpisodeFragment.EpisodeCallbacks episodeCallbacks, Media media, String str, String str2, int i, String str3, Integer num, String str4, String str5, String str6, String str7, String str8, String str9, int i2, String str10, Integer num2, Integer num3, float f, Dialog dialog2) {
        this.holder = episodeCallbacks;
        this.media = media;
        this.sourceType = str;
        this.sourceName = str2;
        this.qualityIndex = i;
        this.streamUrl = str3;
        this.seasonNumber = num;
        this.subtitleUrl = str4;
        this.audioUrl = str5;
        this.headerUrl = str6;
        this.referer = str7;
        this.cookie = str8;
        this.mediaKey = str9;
        this.episodeIndex = i2;
        this.posterUrl = str10;
        this.runtime = num2;
        this.position = num3;
        this.playbackSpeed = f;
        this.dialog = dialog2;
    }

    @Override
    public final void onClick(View view) {
        EpisodeFragment.EpisodeCallbacks episodeCallbacks = this.holder;
        Media media = this.media;
        String id = media.getId();
        // Only the first season's first episode is read, and qualityIndex must be a valid index
        // into its sources list.
        List<EpisodeSource> q = media.getSeasons().get(0).getEpisodes().get(0).getSources();
        EpisodeFragment episodeFragment = episodeCallbacks.fragment;
        // The same source entry at qualityIndex supplies the link, the extra value, the option
        // value and the stream type, alongside the captured fields and the fragment's mediaLabel.
        episodeFragment.mediaStream = MediaUrlBuilder.build(id, null, this.sourceType, "1", this.sourceName, q.get(this.qualityIndex).getLink(), this.streamUrl, null, this.seasonNumber, this.subtitleUrl, this.audioUrl, this.headerUrl, this.referer, this.cookie, null, this.mediaKey, media.getNewFlag(), this.episodeIndex, media.getExternalId(), this.posterUrl, this.runtime.intValue(), this.position.intValue(), episodeFragment.mediaLabel, media.getName(), this.playbackSpeed, media.getSeasons().get(0).getEpisodes().get(0).getSources().get(this.qualityIndex).getExtraValue(), media.getSeasons().get(0).getEpisodes().get(0).getSources().get(this.qualityIndex).getOptionValue(), media.getSeasons().get(0).getEpisodes().get(0).getSources().get(this.qualityIndex).getStreamType());
        Intent intent = new Intent(episodeFragment.context, SeldeLioMainPlayer.class);
        // The player receives the descriptor under easyplex_media_key and the media under movie.
        intent.putExtra("easyplex_media_key", episodeFragment.mediaStream);
        intent.putExtra("movie", media);
        episodeFragment.context.startActivity(intent);
        // The dialog is hidden only after the activity start call returns.
        this.dialog.hide();
    }
}
