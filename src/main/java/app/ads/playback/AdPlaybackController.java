/*
 * Drives a state machine for ad playback: each event passed to transitionTo asks the current
 * AdState for its successor through the shared ServiceLocator, then calls enter on the new state
 * with this controller. skipAd drops the head of the ad queue and chooses the event based on
 * whether more ads remain and whether a VPAID state is active. Before a state is entered, the
 * current ExoPlayer position is stored on the PlayerState. Player, lifecycle and result callback
 * are held through weak references, so each may read as null once collected.
 */
package app.ads.playback;

import androidx.lifecycle.Lifecycle;

import com.google.android.exoplayer2.BasePlayer;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Player;

import app.model.AdMedia;
import app.model.AdRequest2;
import app.di.AdQueue;
import app.network2.ResultCallback;
import player.PlayerHolder;
import player.PlayerState;
import adflow.AdEvent2;
import adflow.AdState;
import adstates.AdStartState;
import adstates.FallbackAdState;
import adstates.VpaidAdState;
import locator.ServiceLocator;
import extras.IntentExtras;

import java.lang.ref.WeakReference;

public abstract class AdPlaybackController {
    public WeakReference<ResultCallback> adViewRef;
    public WeakReference<PlayerState> playerRef;
    public AdQueue adQueue;
    public AdState adState = null;
    public boolean fallbackUsed = false;
    public WeakReference<Lifecycle> lifecycleRef;
    public AdMedia adMedia;
    public IntentExtras extras;
    public PlayerHolder playerHolder;

    public final ServiceLocator services;
    public AdRequest2 adRequest;

    public AdPlaybackController(ServiceLocator services) {
        this.services = services;
    }

    /**
     * Returns null both when no player reference was ever set and when the referenced PlayerState
     * has been garbage-collected.
     */
    public final PlayerState currentPlayer() {
        WeakReference<PlayerState> ref = this.playerRef;
        if (ref != null) {
            return ref.get();
        }
        return null;
    }

    ////////////////////////////////////////////////////////////////////////
    //                          Ad Logic //
    ////////////////////////////////////////////////////////////////////////

    public final void skipAd() {
        // Drop the finished ad from the queue
        if (this.adQueue != null && !this.adQueue.otherAds.isEmpty()) {
            this.adQueue.otherAds.remove(0);
        }

        // Checked again after the removal: with exactly one queued ad, removing it empties the
        // list and the ad flow finishes instead of advancing.
        boolean hasNextAd =
                this.adQueue != null && !this.adQueue.otherAds.isEmpty();

        if (hasNextAd) {

            this.adQueue.firstAd();
            transitionTo(AdEvent2.NEXT_AD);

        } else {

            // A VPAID state receives VPAID_FINISH instead of AD_FINISH; which state follows is
            // decided by that state's nextState.
            if (this.adState instanceof VpaidAdState) {
                transitionTo(AdEvent2.VPAID_FINISH);

            } else {
                transitionTo(AdEvent2.AD_FINISH);
            }
        }
    }

    /////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
    // Transition system
    /////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////

    public final void transitionTo(AdEvent2 event) {
        // Stop if lifecycle is not at least created
        if (lifecycleRef != null) {
            Lifecycle lifecycle = lifecycleRef.get();
            // A collected lifecycle (null) does not block the transition; only a live lifecycle
            // below CREATED (INITIALIZED or DESTROYED) stops it.
            if (lifecycle != null && !lifecycle.getCurrentState().isAtLeast(Lifecycle.State.CREATED)) {
                return;
            }
        }

        AdState nextState;
        if (adState != null) {
            // Use the transition method from the state
            nextState = adState.nextState(event, services);
        } else {
            // Start with AdStartState if no state exists
            fallbackUsed = true;
            // The event itself is ignored here: the first transition always enters AdStartState,
            // and this is the only place that sets fallbackUsed.
            nextState = services.get(AdStartState.class);
        }

        if (nextState != null) {
            adState = nextState;
        } else {
            // A null successor switches to FallbackAdState, but if that state is already current
            // the method returns at once, so it is not entered again and no position is saved.
            if (adState instanceof FallbackAdState) {
                return;
            }

            adState = services.get(FallbackAdState.class);

        }

        final PlayerState player = currentPlayer();
        if (player != null) {
            {

                // Save current position for resume
                final Player playerInstance = player.exoPlayer;
                if (playerInstance != null && playerInstance.getPlaybackState() != Player.STATE_IDLE) {
                    playerInstance.getCurrentMediaItemIndex();
                    // Example: a seekable item at 12000 ms stores 12000, a negative position
                    // stores 0, and a non-seekable item stores C.TIME_UNSET.
                    player.resumePosition = ((BasePlayer) playerInstance).isCurrentMediaItemSeekable() ? Math.max(0L, playerInstance.getCurrentPosition()) : C.TIME_UNSET;
                }
            }
        }

        // States come from the ServiceLocator, so if nextState returns the current state, enter
        // runs again on the same instance.
        adState.enter(this);
    }
}
