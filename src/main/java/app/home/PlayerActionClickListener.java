/*
 * Routes a click by actionId, casting owner and extra to the types that branch needs. Branch 0 is
 * for HomeFragment2 with a Dialog. It runs a background action through DialogFactory, keeps its
 * subscription, refreshes notifications and dismisses the dialog. Any other value handles a server
 * picked in the player's server list. The chosen MediaSource is opened as an embed page, sent
 * through a link resolver, or played directly by rebuilding the player's current IntentExtras with
 * the new link and server.
 */
package app.home;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import app.ui.Constants;
import com.applovin.impl.cx_2;
import com.seldelio.plus.ui.player.activities.SeldeLioMainPlayer;
import com.seldelio.plus.ui.player.activities.EmbedActivity;

import reactive.DialogFactory;
import io.reactivex.disposables.Disposable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import servers.ServerAdapter;
import servers.LinkResolveListener;
import media.MediaSource;
import player.PlayerController;
import models.IntentExtras;
import links.AdDialogBuilder;

public final class PlayerActionClickListener implements View.OnClickListener {

    /**
     * 0 selects the home-dialog branch; every other value is handled as a server selection.
     */
    public final int actionId;
    public final Object owner;
    /**
     * A Dialog in branch 0 and a MediaSource in the server branch.
     */
    public final Object extra;

    public PlayerActionClickListener(int actionId, Object owner, Object extra) {
        this.actionId = actionId;
        this.owner = owner;
        this.extra = extra;
    }

    @Override
    public final void onClick(View v) {
        switch (actionId) {
            case 0: {
                HomeFragment2 homeFragment = (HomeFragment2) owner;
                Dialog dialog = (Dialog) extra;
                homeFragment.getClass();
                // The action runs on an io thread, and its result and error callbacks run on the
                // main thread.
                Disposable emitter = DialogFactory.fromAction(new com.criteo.publisher.t0_2(homeFragment, 2)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new com.applovin.impl.mediation.r_2(homeFragment, 3), new androidx.datastore.preferences.protobuf.t0_2(5));

                // Adding the subscription to compositeDisposable lets the fragment dispose it
                // along with its other subscriptions.
                homeFragment.compositeDisposable.add(emitter);
                homeFragment.observeNotifications();

                // The dialog closes as soon as the work is scheduled, without waiting for it to
                // finish.
                dialog.dismiss();
                break;
            }
            default: {
                ServerAdapter.ViewHolder viewHolder = (ServerAdapter.ViewHolder) owner;
                viewHolder.getClass();
                MediaSource mediaSource = (MediaSource) extra;
                // this$0 is the view holder's enclosing ServerAdapter, which supplies the context,
                // settings, selectedMedia and dialog used below.
                ServerAdapter adapter = viewHolder.this$0;
                // Embed is checked before resolvable, so a source with both flags at 1 opens
                // EmbedActivity. For either flag, only the value 1 counts as set.
                if (mediaSource.getEmbed() == 1) {
                    Intent intent = new Intent(adapter.context, EmbedActivity.class);
                    intent.putExtra("link", mediaSource.getLink());
                    adapter.context.startActivity(intent);
                } else if (mediaSource.getResolvable() == 1){
                    AdDialogBuilder adDialogBuilder = new AdDialogBuilder(adapter.context);
                    // The settings user agent is copied only when it is non-null and the check on
                    // the settings manager returns false; otherwise the current static value is
                    // left as it is.
                    if (adapter.settingsManager.getSettings().getUserAgent() != null &&
                            !cx_2.e(adapter.settingsManager)) {
                        // userAgent and resolverKey are static, so they stay set for every later
                        // AdDialogBuilder, not just this one.
                        AdDialogBuilder.userAgent = adapter.settingsManager.getSettings().getUserAgent();
                    }
                    AdDialogBuilder.resolverKey = Constants.RESOLVER_KEY;
                    // The listener receives the resolver's outcome for this view holder and
                    // source; the server dialog is not dismissed on this path.
                    adDialogBuilder.listener = new LinkResolveListener(viewHolder, mediaSource);
                    adDialogBuilder.resolve(mediaSource.getLink());
                } else {
                    IntentExtras intentExtras;
                    // Copies the current player state into a new IntentExtras and replaces only
                    // the link and server with the chosen source's. The result is also stored as
                    // adapter.selectedMedia. adapter.context must be an SeldeLioMainPlayer here, and
                    // getHls fills two argument slots.
                    intentExtras = adapter.selectedMedia = IntentExtras.create(((PlayerController) ((SeldeLioMainPlayer) adapter.context).getPlayerController()).getMediaId(),
                            ((PlayerController) ((SeldeLioMainPlayer) adapter.context).getPlayerController()).getMediaType(),
                            ((PlayerController) ((SeldeLioMainPlayer) adapter.context).getPlayerController()).getMediaName(),
                            ((PlayerController) ((SeldeLioMainPlayer) adapter.context).getPlayerController()).getMediaGenre(),
                            ((PlayerController) ((SeldeLioMainPlayer) adapter.context).getPlayerController()).getPosterPath(),
                            mediaSource.getLink(),
                            String.valueOf(((PlayerController) ((SeldeLioMainPlayer) adapter.context).getPlayerController()).getTmdbId()),
                            null,
                            null,
                            null,
                            ((PlayerController) ((SeldeLioMainPlayer) adapter.context).getPlayerController()).getHls(),
                            ((PlayerController) ((SeldeLioMainPlayer) adapter.context).getPlayerController()).getSeasonId(),
                            ((PlayerController) ((SeldeLioMainPlayer) adapter.context).getPlayerController()).getEpisodeId(),
                            null,
                            ((PlayerController) ((SeldeLioMainPlayer) adapter.context).getPlayerController()).seasonNumber.value,
                            ((PlayerController) ((SeldeLioMainPlayer) adapter.context).getPlayerController()).getHls(),
                            ((PlayerController) ((SeldeLioMainPlayer) adapter.context).getPlayerController()).getAnime(),
                            mediaSource.getServer(),
                            ((PlayerController) ((SeldeLioMainPlayer) adapter.context).getPlayerController()).getEpisodeName(),
                            ((PlayerController) ((SeldeLioMainPlayer) adapter.context).getPlayerController()).getEpisodeNumber(),
                            ((PlayerController) ((SeldeLioMainPlayer) adapter.context).getPlayerController()).episodeOverview.value,
                            ((PlayerController) ((SeldeLioMainPlayer) adapter.context).getPlayerController()).episodeStill.value,
                            ((PlayerController) ((SeldeLioMainPlayer) adapter.context).getPlayerController()).getPlaylist(),
                            ((PlayerController) ((SeldeLioMainPlayer) adapter.context).getPlayerController()).getCurrentPosition(),
                            ((PlayerController) ((SeldeLioMainPlayer) adapter.context).getPlayerController()).externalId.value,
                            ((PlayerController) ((SeldeLioMainPlayer) adapter.context).getPlayerController()).getExternalSource(),
                            ((PlayerController) ((SeldeLioMainPlayer) adapter.context).getPlayerController()).getExternalPlayer(),
                            ((PlayerController) ((SeldeLioMainPlayer) adapter.context).getPlayerController()).currentServer.value
                    );

                    ((SeldeLioMainPlayer) adapter.context).playMedia(intentExtras);
                    // The server dialog closes only after playback of the new source has been
                    // requested from the player.
                    adapter.dialog.dismiss();
                }
                break;
            }
        }
    }
}
