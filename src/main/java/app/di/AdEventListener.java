/*
 * Handles the two outcomes of an ad request for an ad playback controller. On success it clears
 * the current-ad fields of the player event object reached through the controller's PlayerHolder,
 * moves the controller to the no-preroll state, and releases the player controller if its
 * reference still holds one. On error it builds a one-ad queue, stores it on the controller,
 * passes it to the ad view controller when one is reachable, and then fires the received event
 * that matches the controller's current state.
 */
package app.di;

import java.lang.ref.Reference;
import java.util.ArrayList;

import app.ads.playback.AdPlaybackController;
import app.ads.playback.BaseAdPlaybackController;
import adflow.AdEvent2;
import adflow.AdState;
import adview.AdViewController;
import adview.PlayerController;
import extras.IntentExtras;
import app.network2.ResultCallback;
import player.PlayerHolder;
import playerevents.PlayerEventBase;
import states.AdReceivedState;
import states.PreRollReceivedState;

public final class AdEventListener implements ResultCallback {

    @Override
    public final void onSuccess(BaseAdPlaybackController ad) {
        PlayerHolder ref = ad.playerHolder;
        // The event sits behind a Reference whose target can be gone, so a missing holder, a
        // missing reference or a cleared reference all leave event null and skip the reset below.
        PlayerEventBase event = (ref != null && ref.eventRef != null) ? (PlayerEventBase) ref.eventRef.get() : null;
        if (event != null) {
            PlayerHolder holder = ad.playerHolder;
            PlayerEventBase eventObj = null;
            if (holder.eventRef != null) {
                eventObj = (PlayerEventBase) holder.eventRef.get();
            }
            // Index -1 with a null ad and a null request leaves the event with no current ad.
            eventObj.adIndex = -1;
            eventObj.currentAd = null;
            eventObj.currentAdRequest = null;
        }
        // This state change runs whether or not an event object was reached above.
        ad.transitionTo(AdEvent2.NO_PREROLL_AD);
        Reference ref2 = ad.playerHolder.controllerRef;
        // The player controller is released only if its reference still holds one.
        PlayerController controller = ref2 != null ? (PlayerController) ref2.get() : null;
        if (controller != null) {
            controller.release();
        }
    }

    @Override
    public final void onError(AdPlaybackController response) {
        // Builds a single ad with a fixed media link, which stands in for the failed response. The
        // queue holds IntentExtras, which keep an ad's media link (not its click link or skip flag).
        IntentExtras newAd = new IntentExtras(null, null, null, null, null,
                "https://iab-publicfiles.s3.amazonaws.com/vast/VAST-4.0-Short-Intro.mp4", null, null, null,
                null, null, null, null, null, null, null, null, 0, null, null, 0, 0, null, null, 0.0F, null,
                null, 0);
        ArrayList<IntentExtras> ads = new ArrayList<>();
        ads.add(newAd);
        // Both lists of the queue are the same one-element list, so firstAd on this queue returns
        // newAd.
        response.adQueue = new AdQueue(ads, ads);
        PlayerHolder holder = response.playerHolder;
        // Without a holder or a live ad view controller, the queue is only stored on response.
        if (holder != null) {
            AdViewController controller = null;
            Reference ref = holder.adViewRef;
            if (ref != null) {
                controller = (AdViewController) ref.get();
            }
            if (controller != null) {
                controller.setAdQueue(response.adQueue);
            }
        }

        // PreRollReceivedState is checked first and returns at once; a null state, or one of
        // neither class, fires no event.
        AdState state = response.adState;
        if (state != null) {
            if (state instanceof PreRollReceivedState) {
                response.transitionTo(AdEvent2.PRE_ROLL_AD_RECEIVED);
                return;
            }
            if (state instanceof AdReceivedState) {
                response.transitionTo(AdEvent2.AD_RECEIVED);
            }
        }
    }
}
