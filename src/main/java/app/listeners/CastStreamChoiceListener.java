/*
 * Resolves a click in a stream-quality dialog for an anime item: the dialog index picks a
 * QualityItem from links, and position picks a StreamSource among the videos of the first episode
 * of the first season. With a connected cast session it hands that episode and the chosen link to
 * startCastStream. Otherwise player mode 1 opens the bottom sheet of player options, each listener
 * carrying the same holder, links, index and media. Any other mode builds the player extras on the
 * fragment and launches the main player activity.
 */
package app.listeners;

import app.ui.DialogDismissListener;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.applovin.impl.jy_2;
import com.applovin.impl.ny_2;
import com.seldelio.plus.R;
import com.seldelio.plus.data.local.entity.Media;
import com.seldelio.plus.ui.player.activities.SeldeLioMainPlayer;
import com.google.android.gms.cast.framework.CastSession;

import app.quality.QualityItem;
import app.model.show.Episode;
import app.model.show.StreamSource;
import playback.IntentExtras;
import seasons.MediaSection;

import java.util.ArrayList;

/**
 * All episode metadata is captured up front, so the direct-play branch and the sheet's built-in
 * player listener both receive it without asking the callbacks again.
 */
public final class CastStreamChoiceListener implements DialogInterface.OnClickListener {
    public final EpisodeFragment.EpisodeCallbacks.EpisodeLoadCallbacks callbackHolder;
    /**
     * Fixed at construction and checked on each click; null is treated the same as a disconnected
     * session.
     */
    public final CastSession session;
    public final Media media;
    public final ArrayList links;
    /**
     * Indexes the StreamSource list of the first episode and is independent of the clicked index
     * i, which indexes links.
     */
    public final int position;
    public final String label;
    public final String imageUrl;
    public final Integer year;
    public final String quality;
    public final String subtitle;
    public final String language;
    public final String tag;
    public final String cover;
    public final String description;
    public final String slug;
    public final Integer season;
    public final Integer episodeNumber;
    /**
     * Passed to the extras as a float without conversion.
     */
    public final float duration;

    public CastStreamChoiceListener(
            EpisodeFragment.EpisodeCallbacks.EpisodeLoadCallbacks episodeLoadCallbacks,
            CastSession castSession,
            Media media,
            ArrayList links,
            int position,
            String label,
            String imageUrl,
            Integer year,
            String quality,
            String subtitle,
            String language,
            String tag,
            String cover,
            String description,
            String slug,
            Integer season,
            Integer episodeNumber,
            float duration) {
        this.callbackHolder = episodeLoadCallbacks;
        this.session = castSession;
        this.media = media;
        this.links = links;
        this.position = position;
        this.label = label;
        this.imageUrl = imageUrl;
        this.year = year;
        this.quality = quality;
        this.subtitle = subtitle;
        this.language = language;
        this.tag = tag;
        this.cover = cover;
        this.description = description;
        this.slug = slug;
        this.season = season;
        this.episodeNumber = episodeNumber;
        this.duration = duration;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        EpisodeFragment.EpisodeCallbacks.EpisodeLoadCallbacks holder = this.callbackHolder;
        EpisodeFragment.EpisodeCallbacks callbacks = holder.episodeCallbacks;
        CastSession castSession = this.session;
        Media mediaRef = this.media;
        ArrayList links = this.links;

        // Null and disconnected sessions both take the local branch; only a connected one casts.
        if (castSession == null || !castSession.isConnected()) {
            // The player mode is read at click time: 1 means the chooser sheet, and any other
            // value plays directly.
            int playerMode = callbacks.fragment.configStore.loadConfig().getPlayerMode();
            Integer year = this.year;
            String subtitle = this.subtitle;
            String language = this.language;
            String description = this.description;
            int position = this.position;
            String label = this.label;
            String imageUrl = this.imageUrl;
            String quality = this.quality;
            String tag = this.tag;
            String cover = this.cover;
            String slug = this.slug;
            Integer season = this.season;
            Integer episodeNumber = this.episodeNumber;
            float duration = this.duration;
            EpisodeFragment fragment = callbacks.fragment;
            if (playerMode == 1) {
                Dialog dialog = new Dialog(fragment.context);
                WindowManager.LayoutParams layoutParams = androidx.activity.b_2.d(
                        ny_2.c(dialog, 1, R.layout.dialog_bottom_stream, false), 0
                );
                jy_2.b(dialog, layoutParams);
                // Gravity 80 is Gravity.BOTTOM, and -1 for width and height is MATCH_PARENT.
                layoutParams.gravity = 80;
                layoutParams.width = -1;
                layoutParams.height = -1;

                LinearLayout vlc = (LinearLayout) dialog.findViewById(R.id.vlc);
                LinearLayout mxPlayer = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
                LinearLayout easyPlex = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
                LinearLayout webCast = (LinearLayout) dialog.findViewById(R.id.webCast);

                // The VLC, MX and web-cast options receive only holder, links, index, media and
                // dialog; none of the captured metadata goes to them.
                vlc.setOnClickListener(new TrackDialogClickListener(
                        holder, links, i, mediaRef, dialog
                ));

                mxPlayer.setOnClickListener(new ServerChoiceClickListener(
                        holder, links, i, mediaRef, dialog, 0
                ));

                webCast.setOnClickListener(new ServerSelectClickListener(
                        holder, links, i, mediaRef, dialog, 0
                ));

                // Only this option is given the captured metadata, in the constructor's order,
                // plus the dialog so it can act on the sheet.
                easyPlex.setOnClickListener(new AnimePlayerLaunchClickListener(
                        holder, mediaRef, position, label, links, i,
                        imageUrl, year, quality, subtitle, language, tag, cover, description,
                        slug, season, episodeNumber, duration, dialog
                ));

                dialog.show();
                dialog.getWindow().setAttributes(layoutParams);
                // Mode 1 of DialogDismissListener dismisses like every other mode.
                dialog.findViewById(R.id.bt_close)
                        .setOnClickListener(new DialogDismissListener(dialog, 1));
                dialog.show();
                dialog.getWindow().setAttributes(layoutParams);
            } else {
                // The extras are stored on the fragment as mediaKey and stay there after launch.
                // Server, HLS flag, DRM UUID, licence URI and DRM flag all come from the
                // StreamSource at position, while the URL itself is the chosen QualityItem's link.
                // For example, position 1 with i 0 uses the server and DRM settings of videos[1]
                // with the URL of links[0]. The season and episode lists must be non-empty and
                // position must be in range, or get throws IndexOutOfBoundsException.
                fragment.mediaKey = IntentExtras.create(
                        mediaRef.getId(),
                        null,
                        ((StreamSource) ((Episode) ((MediaSection) mediaRef.getSeasons().get(0)).getEpisodes().get(0))
                                .getVideos().get(position)).getServer(),
                        "anime",
                        label,
                        ((QualityItem) links.get(i)).link,
                        imageUrl,
                        null,
                        year,
                        quality,
                        subtitle,
                        language,
                        tag,
                        cover,
                        null,
                        description,
                        mediaRef.getExternalId(),
                        ((StreamSource) ((Episode) ((MediaSection) mediaRef.getSeasons().get(0)).getEpisodes().get(0))
                                .getVideos().get(position)).getHls(),
                        null,
                        slug,
                        season,
                        episodeNumber,
                        fragment.genre,
                        mediaRef.getName(),
                        duration,
                        ((StreamSource) ((Episode) ((MediaSection) mediaRef.getSeasons().get(0)).getEpisodes().get(0))
                                .getVideos().get(position)).getDrmUuid(),
                        ((StreamSource) ((Episode) ((MediaSection) mediaRef.getSeasons().get(0)).getEpisodes().get(0))
                                .getVideos().get(position)).getDrmLicenceUri(),
                        ((StreamSource) ((Episode) ((MediaSection) mediaRef.getSeasons().get(0)).getEpisodes().get(0))
                                .getVideos().get(position)).getDrm()
                );

                // The extras go in under easyplex_media_key and the Media under movie; the
                // activity is started from the fragment's context.
                Intent intent = new Intent(fragment.context, SeldeLioMainPlayer.class);
                intent.putExtra("easyplex_media_key", fragment.mediaKey);
                intent.putExtra("movie", mediaRef);
                fragment.context.startActivity(intent);
            }
        } else {
            // Casting always uses the first episode of the first season and the chosen link;
            // position, label and the other metadata are not passed.
            callbacks.startCastStream(
                    ((Episode) ((MediaSection) mediaRef.getSeasons().get(0)).getEpisodes().get(0)),
                    castSession,
                    ((QualityItem) links.get(i)).link,
                    mediaRef
            );
        }
    }
}
