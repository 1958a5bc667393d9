/*
 * Holds what is needed to start playback of one chosen source. On click it packs these values into
 * a media key with IntentExtras.create, stores the key on the owning EpisodeFragment, and starts
 * SeldeLioMainPlayer with the key and the Media entity as extras. The id, premium flag, release
 * date and name are read from the Media at click time. The link, titles, positions, headers and
 * other values were captured by the constructor. The dialog is hidden only after the player
 * activity has been started.
 */
package app.listeners;

import app.playback.EpisodeFragment;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.seldelio.plus.data.local.entity.Media;
import com.seldelio.plus.ui.player.activities.SeldeLioMainPlayer;

import extras.IntentExtras;

public final class PlayerLaunchClickListener implements View.OnClickListener {
    public final EpisodeFragment.EpisodeCallbacks owner;
    public final Media media;
    public final String link;
    public final String title;
    public final String subtitle;
    public final String poster;
    public final Integer season;
    public final String episode;
    public final String quality;
    public final String server;
    public final String language;
    public final String referer;
    public final String subtitleUrl;
    public final int duration;
    public final String cookie;
    public final Integer startPosition;
    public final Integer endPosition;
    public final float speed;
    public final String userAgent;
    public final String token;
    public final int playerType;
    public final Dialog dialog;

    /**
     * Only stores the values; nothing is read from media or the owner until the click.
     */
    public PlayerLaunchClickListener(EpisodeFragment.EpisodeCallbacks owner, Media media, String link, String title, String subtitle, String poster, Integer season, String episode, String quality, String server, String language, String referer, String subtitleUrl, int duration, String cookie, Integer startPosition, Integer endPosition, float speed, String userAgent, String token, int playerType, Dialog dialog) {
        this.owner = owner;
        this.media = media;
        this.link = link;
        this.title = title;
        this.subtitle = subtitle;
        this.poster = poster;
        this.season = season;
        this.episode = episode;
        this.quality = quality;
        this.server = server;
        this.language = language;
        this.referer = referer;
        this.subtitleUrl = subtitleUrl;
        this.duration = duration;
        this.cookie = cookie;
        this.startPosition = startPosition;
        this.endPosition = endPosition;
        this.speed = speed;
        this.userAgent = userAgent;
        this.token = token;
        this.playerType = playerType;
        this.dialog = dialog;
    }

    /**
     * Builds the player media key for the selected source and opens the player.
     */
    @Override
    public final void onClick(View view) {
        Intent intent;
        EpisodeFragment.EpisodeCallbacks episodeCallbacks = owner;
        Media mediaObject = media;
        String mediaId = mediaObject.getId();
        String streamLink = this.link;
        Integer premium = mediaObject.getPremium();
        String releaseDate = mediaObject.getReleaseDate();
        String subtitleLink = this.subtitleUrl;
        // Unboxing Integer to int throws NullPointerException if startPosition or endPosition is
        // null.
        int start = this.startPosition;
        int end = this.endPosition;
        EpisodeFragment mf = episodeCallbacks.fragment;
        String seriesName = mf.genre;
        String mediaName = mediaObject.getName();
        Integer seasonNumber = this.season;
        String episodeName = this.episode;
        String quality = this.quality;
        String server = this.server;
        String language = this.language;
        String referer = this.referer;
        int durationValue = this.duration;
        String cookie = this.cookie;
        float speedValue = this.speed;
        String userAgent = this.userAgent;
        // IntentExtras.create takes its arguments by position, so this order decides which slot
        // each value fills. The literal "1" and the two nulls sit in fixed slots, and swapping two
        // String arguments would still compile.
        mf.mediaKey = IntentExtras.create(mediaId, null, streamLink, "1", title, subtitle, poster, null, seasonNumber, episodeName, quality, server, language, referer, null, subtitleLink, premium, durationValue, releaseDate, cookie, start, end, seriesName, mediaName, speedValue, userAgent, this.token, playerType);
        intent = new Intent(mf.context, SeldeLioMainPlayer.class);
        // The player gets the same key that was just stored on the fragment, under
        // easyplex_media_key, and the Media under movie.
        intent.putExtra("easyplex_media_key", mf.mediaKey);
        intent.putExtra("movie", mediaObject);
        mf.context.startActivity(intent);
        // hide() keeps the Dialog instance instead of dismissing it.
        dialog.hide();
    }

}
