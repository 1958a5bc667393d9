package app.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.seldelio.plus.data.local.entity.Media;
import com.seldelio.plus.ui.player.activities.SeldeLioMainPlayer;

import java.util.ArrayList;
import java.util.List;

import app.model.section.MediaSection;
import app.model.show.Episode;
import app.model.show.StreamSource;
import app.player.IntentExtras;
import app.quality.QualityItem;

/**
 * The type Anime player launch click listener.
 */
public final class AnimePlayerLaunchClickListener implements View.OnClickListener {
    public final EpisodeFragment.EpisodeCallbacks.EpisodeLoadCallbacks owner;
    public final Media media;
    public final int index;
    public final String title;
    public final ArrayList qualities;
    public final int qualityIndex;
    public final String server;
    public final Integer season;
    public final String episode;
    public final String language;
    public final String referer;
    public final String subtitleUrl;
    public final String userAgent;
    public final String cookie;
    public final String token;
    public final Integer startPosition;
    public final Integer endPosition;
    public final float speed;
    public final Dialog dialog;

    /**
     * Instantiates a new Anime player launch click listener.
     *
     * @param owner         the owner
     * @param media         the media
     * @param index         the index
     * @param title         the title
     * @param qualities     the qualities
     * @param qualityIndex  the quality index
     * @param server        the server
     * @param season        the season
     * @param episode       the episode
     * @param language      the language
     * @param referer       the referer
     * @param subtitleUrl   the subtitle url
     * @param userAgent     the user agent
     * @param cookie        the cookie
     * @param token         the token
     * @param startPosition the start position
     * @param endPosition   the end position
     * @param speed         the speed
     * @param dialog        the dialog
     */
    public AnimePlayerLaunchClickListener(
            EpisodeFragment.EpisodeCallbacks.EpisodeLoadCallbacks owner, Media media, int index, String title, ArrayList qualities, int qualityIndex, String server, Integer season, String episode, String language, String referer, String subtitleUrl, String userAgent, String cookie, String token, Integer startPosition, Integer endPosition, float speed, Dialog dialog) {
        this.owner = owner;
        this.media = media;
        this.index = index;
        this.title = title;
        this.qualities = qualities;
        this.qualityIndex = qualityIndex;
        this.server = server;
        this.season = season;
        this.episode = episode;
        this.language = language;
        this.referer = referer;
        this.subtitleUrl = subtitleUrl;
        this.userAgent = userAgent;
        this.cookie = cookie;
        this.token = token;
        this.startPosition = startPosition;
        this.endPosition = endPosition;
        this.speed = speed;
        this.dialog = dialog;
    }

    /**
     * Builds the player media key for the selected anime source and opens the player.
     */
    @Override
    public final void onClick(View view) {
        EpisodeFragment.EpisodeCallbacks callbacks = owner.callbacks;
        EpisodeFragment fragment = callbacks.fragment;
        Media media = this.media;
        String mediaId = media.getId();
        // Sources come from the first episode of the first season only. index must lie inside that
        // list, or get throws IndexOutOfBoundsException.
        List<StreamSource> sources = ((Episode) ((MediaSection) media.getSeasons().get(0)).getEpisodes().get(0)).getSources();
        int index = this.index;
        String sourceServer = sources.get(index).getServer();
        // qualities is a raw list. The element at qualityIndex must be a QualityItem and the index
        // in range.
        String qualityLink = ((QualityItem) qualities.get(qualityIndex)).link;
        Integer premium = media.getPremium();
        // Duration, user agent, token and player type are read from the chosen source, separately
        // from the listener's own userAgent and token fields.
        int duration = ((StreamSource) ((Episode) ((MediaSection) media.getSeasons().get(0)).getEpisodes().get(0)).getSources().get(index)).getDuration();
        String releaseDate = media.getReleaseDate();
        // A null startPosition or endPosition throws NullPointerException when unboxed.
        int start = startPosition;
        int end = endPosition;
        EpisodeFragment playerFragment = callbacks.fragment;
        String seriesName = playerFragment.seriesName;
        String mediaName = media.getName();
        String sourceUserAgent = ((StreamSource) ((Episode) ((MediaSection) media.getSeasons().get(0)).getEpisodes().get(0)).getSources().get(index)).getUserAgent();
        String sourceToken = ((StreamSource) ((Episode) ((MediaSection) media.getSeasons().get(0)).getEpisodes().get(0)).getSources().get(index)).getToken();
        int playerType = ((StreamSource) ((Episode) ((MediaSection) media.getSeasons().get(0)).getEpisodes().get(0)).getSources().get(index)).getPlayerType();
        Integer season = this.season;
        String language = this.language;
        String referer = this.referer;
        String cookie = this.cookie;
        String token = this.token;
        float speed = this.speed;
        // Arguments are positional: the third is the source server, the fourth "anime", the sixth
        // the quality link. The listener's userAgent and token and the source's user agent and
        // token fill different slots, so reordering swaps which player field receives each.
        fragment.mediaKey = IntentExtras.create(mediaId, null, sourceServer, "anime", title, qualityLink, this.server, null, season, episode, language, referer, subtitleUrl, userAgent, null, cookie, premium, duration, releaseDate, token, start, end, seriesName, mediaName, speed, sourceUserAgent, sourceToken, playerType);
        Intent intent = new Intent(playerFragment.context, SeldeLioMainPlayer.class);
        // fragment and playerFragment are both callbacks.fragment, so the key just assigned is the
        // one sent.
        intent.putExtra("easyplex_media_key", playerFragment.mediaKey);
        intent.putExtra("movie", media);
        playerFragment.context.startActivity(intent);
        // hide() keeps the dialog object instead of dismissing it.
        dialog.hide();
    }
}
