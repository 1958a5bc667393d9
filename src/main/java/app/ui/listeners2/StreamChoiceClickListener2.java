/*
 * Acts on the stream picked in an episode's stream dialog, where which indexes the episode's video
 * list. First it copies the chosen video's non-empty header and user agent into the static
 * Constants fields. Then it routes playback. Embedded videos open EmbedActivity. Supported-host
 * links go through a new AdDialogBuilder, whose resolved result reaches StreamSelectionCallback.
 * Other links are cast when a session is connected, or else played by the fragment's player as the
 * configured player type selects.
 */
package app.ui.listeners2;

import android.content.DialogInterface;
import android.content.Intent;

import com.seldelio.plus.ui.player.activities.EmbedActivity;
import com.google.android.gms.cast.framework.CastSession;

import app.ads.AdDialogBuilder;
import app.helpers.AdConfigFactory;
import app.helpers.ApiKeyCheck;
import app.model.show.Episode;
import app.ui.Constants;

public final class StreamChoiceClickListener2 implements DialogInterface.OnClickListener {

    public final MovieDetailsFragment.SectionHolder holder;
    public final Episode items;
    public final CastSession castSession;
    public final int position;

    public StreamChoiceClickListener2(MovieDetailsFragment.SectionHolder holder, Episode items, CastSession castSession, int position) {
        this.holder = holder;
        this.items = items;
        this.castSession = castSession;
        this.position = position;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        MovieDetailsFragment fragment = holder.fragment;
        // A null or empty value leaves the earlier Constants header unchanged, so a value set by a
        // previous choice carries over.
        if (items.getVideos().get(which).getHeader() != null && !items.getVideos().get(which).getHeader().isEmpty()) {
            Constants.header = items.getVideos().get(which).getHeader();
        }
        if (items.getVideos().get(which).getUserAgent() != null && !items.getVideos().get(which).getUserAgent().isEmpty()) {
            Constants.userAgent = items.getVideos().get(which).getUserAgent();
        }

        // embed must be exactly 1; any other value takes the non-embed path.
        if(items.getVideos().get(which).getEmbed() == 1){
            Intent intent = new Intent(fragment.context, EmbedActivity.class);
            intent.putExtra("link",items.getVideos().get(which).getLink());
            fragment.context.startActivity(intent);
        }else {
            if (items.getVideos().get(which).getSupportedHosts() == 1) {
                fragment.adDialogBuilder = new AdDialogBuilder(fragment.context);
                // adConfig is static and is only replaced when an api key is configured; otherwise
                // whatever an earlier call stored stays in place.
                if (fragment.configStore.loadConfig().getApiKey() != null && !ApiKeyCheck.isEmpty(fragment.configStore))
                    AdDialogBuilder.adConfig = AdConfigFactory.create(fragment.configStore, fragment.adDialogBuilder);

                AdDialogBuilder.placement = Constants.adPlacement;
                // The callback gets the holder, the episode and the chosen index, so it can act on
                // the same video once the link is resolved.
                fragment.adDialogBuilder.urlResolvedListener = new StreamSelectionCallback(holder, items, which);
                fragment.adDialogBuilder.show(items.getVideos().get(which).getLink());
            }else {
                if (castSession != null && castSession.isConnected()) {
                    holder.castStream(items, castSession, items.getVideos().get(which).getLink());
                } else {
                    // Player type 1 uses playStream. Any other value uses playFallback, which also
                    // receives the chosen video object.
                    if (fragment.configStore.loadConfig().getPlayerType() == 1) {
                        holder.playStream(items, position, items.getVideos().get(which).getLink());
                    } else {
                        holder.playFallback(position, items.getVideos().get(which).getLink(), items, items.getVideos().get(which));
                    }
                }
            }
        }
    }
}
