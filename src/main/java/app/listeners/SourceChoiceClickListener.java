/*
 * Dialog item handler that starts playback of the source picked from a list, where which indexes
 * into media.getSources(). It first copies a non-empty user agent and header from that source into
 * the global Constants. It then routes the link: an embed source opens in an embed view; otherwise
 * a connected cast session takes it; otherwise the player-mode setting picks an alternate player
 * or the default one.
 */
package app.listeners;

import android.content.DialogInterface;

import app.model.media.MediaSource;
import app.ui.AppUtils;
import app.ui.Constants;

import com.seldelio.plus.data.local.entity.Media;
import com.google.android.gms.cast.framework.CastSession;

public final class SourceChoiceClickListener implements DialogInterface.OnClickListener {
    public final EpisodeFragment.EpisodeCallbacks adapter;
    public final Media media;
    public final CastSession castSession;

    public SourceChoiceClickListener(EpisodeFragment.EpisodeCallbacks adapter, Media media, CastSession castSession) {
        this.adapter = adapter;
        this.media = media;
        this.castSession = castSession;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int which) {
        EpisodeFragment.EpisodeCallbacks adapter = this.adapter;
        adapter.getClass();
        Media media = this.media;
        // A null or empty value leaves the previous global user agent in place, so a value set by
        // an earlier source carries over. The header below works the same way.
        if (((MediaSource) media.getSources().get(which)).getUserAgent() != null && !((MediaSource) media.getSources().get(which)).getUserAgent().isEmpty()) {
            Constants.userAgent = ((MediaSource) media.getSources().get(which)).getUserAgent();
        }
        if (((MediaSource) media.getSources().get(which)).getHeader() != null && !((MediaSource) media.getSources().get(which)).getHeader().isEmpty()) {
            Constants.header = ((MediaSource) media.getSources().get(which)).getHeader();
        }
        // Embed value 1 takes priority over casting and player mode. For example, an embed source
        // is never cast, even when a session is connected.
        if (((MediaSource) media.getSources().get(which)).getEmbed() == 1) {
            adapter.openEmbed(((MediaSource) media.getSources().get(which)).getLink());
        } else {
            CastSession castSession = this.castSession;
            if (castSession != null && castSession.isConnected()) {
                adapter.castMedia(media, ((MediaSource) media.getSources().get(which)).getLink());
            } else {
                EpisodeFragment fragment = adapter.fragment;
                // Player mode 1 selects playInAlternatePlayer, which also receives the server
                // name; any other value uses AppUtils.startPlayer.
                if (fragment.configStore.getSettings().getPlayerMode() == 1) {
                    adapter.playInAlternatePlayer(media, ((MediaSource) media.getSources().get(which)).getLink(), ((MediaSource) media.getSources().get(which)).getServer(), (MediaSource) media.getSources().get(which));
                } else {
                    AppUtils.startPlayer(fragment.activity, media, ((MediaSource) media.getSources().get(which)).getLink(), (MediaSource) media.getSources().get(which));
                }
            }
        }
    }
}
