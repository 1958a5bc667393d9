/*
 * Packs a selector with one or two captured objects, so that one Runnable class can stand for
 * several deferred actions. run switches on the selector, casts the captured objects to the types
 * that branch expects and hands them on. Selectors 0 to 4 each pass both objects to a single call.
 * Any other selector treats the pair as a subtitle callback and a subtitle track. It picks a local
 * subtitle path from the track type, rebuilds the player's media extras from the controller and
 * reloads the media. All three fields are final and set once in the constructor, so each instance
 * always performs the same action.
 */
package com.amazon.device.ads;

import callbacks.SubtitleTrackCallback;

import android.net.Uri;

import com.applovin.impl.adview.g_2;
import com.applovin.impl.p9;
import com.appodeal.ads.p_2;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.qq_2;

import controller.PlayerController;

import java.util.Map;

import extras.IntentExtras;

import subtitles.SubtitleTrack;

import app.ui.AppUtils;

public final class e_2 implements Runnable
{
    /**
     * Receiver of the action: the object each branch casts first and either calls on or passes on.
     */
    public final Object c;
    /**
     * Second object of the action, cast to whatever type the chosen branch expects.
     */
    public final Object d;
    /**
     * Picks the branch in run. A value outside 0 to 4 falls through to the subtitle branch rather
     * than failing.
     */
    public final int b;

    /**
     * The selector comes first, then target and argument. Objects of the wrong type for the
     * selector are not caught here; they throw ClassCastException only when run executes.
     */
    public e_2(final int selector, final Object target, final Object argument)
    {
        b = selector;

        c = target;
        d = argument;
    }

    @Override
    public final void run()
    {
        switch (b)
        {
            case 0:
            {
                final Map adInformation = (Map) d;
                final DTBAdMRAIDBannerController dTBAdMRAIDBannerController =
                        (DTBAdMRAIDBannerController) c;
                DTBAdMRAIDBannerController.h(dTBAdMRAIDBannerController, adInformation);
                break;
            }
            case 1:
            {
                final Runnable onClosedRunnable = (Runnable) d;
                final g_2 fullScreenActivityInterface =
                        (g_2) c;
                p9.k(fullScreenActivityInterface, onClosedRunnable);
                break;
            }
            case 2:
            {
                final p_2 appodealNativeAdListener =
                        (p_2) d;
                final com.appodeal.ads.j_2.a_2 appodealNativeViewListener =
                        (com.appodeal.ads.j_2.a_2) c;
                com.appodeal.ads.i_2.a(appodealNativeViewListener, appodealNativeAdListener);
                break;
            }
            case 3:
            {
                final DrmSessionEventListener eventListener = (DrmSessionEventListener) d;
                final DrmSessionEventListener.EventDispatcher eventDispatcher =
                        (DrmSessionEventListener.EventDispatcher) c;
                // The dispatcher's a and b fields are read when run executes, not when this object
                // is built.
                eventListener.D(eventDispatcher.a, eventDispatcher.b);
                break;
            }
            case 4:
            {
                final IronSourceError error =
                        (IronSourceError) d;
                final qq_2 banner = (qq_2) c;
                qq_2.b(banner, error);
                break;
            }

            // Default covers every selector other than 0 to 4. d must be a SubtitleTrack, and c a
            // SubtitleTrackCallback whose player and controller are set.
            default:
            {
                final SubtitleTrack track = (SubtitleTrack) d;
                final SubtitleTrackCallback subtitleTrackCallback = (SubtitleTrackCallback) c;
                // The null check must come before equals, or a null type would throw. A type of
                // exactly "ass" picks the .ass file and exactly "vtt" the .vtt file. Anything else
                // falls to the .srt path, including null, empty, or a different case such as
                // "ASS".
                if (track.getType() != null && !track.getType().isEmpty() && track.getType().equals("ass"))
                {
                    subtitleTrackCallback.player.subtitleUri = "file:///storage/emulated/0/Android/data/" +
                            subtitleTrackCallback.player.getPackageName() + "/files/data/" +
                            "1.ass";
                }
                else if (track.getType() != null && !track.getType().isEmpty() && track.getType().equals("vtt"))
                {
                    subtitleTrackCallback.player.subtitleUri = "file:///storage/emulated/0/Android/data/" +
                            subtitleTrackCallback.player.getPackageName() + "/files/data/" +
                            "1" +
                            ".vtt";
                }
                else
                {
                    // Fallback for all other types. The path is built the same way as the two
                    // above, so only the extension differs.
                    subtitleTrackCallback.player.subtitleUri =
                            "file:///storage/emulated/0/Android/data/" +
                                    subtitleTrackCallback.player.getPackageName() + "/files" +
                                    "/data/" + "1.srt";
                }
                // Controller values are read only after subtitleUri is set, because the extras
                // built below include that new path.
                final String vtt_srt = ((PlayerController) subtitleTrackCallback.player.getController()).getVttSrt();
                final String publishdate = ((PlayerController) subtitleTrackCallback.player.getController()).getPublishDate();
                final String thumbImages = ((PlayerController) subtitleTrackCallback.player.getController()).getThumbImages();
                final String publicserieid = ((PlayerController) subtitleTrackCallback.player.getController()).getPublicSerieId();
                final int tottalEpisode = ((PlayerController) subtitleTrackCallback.player.getController()).getTotalEpisodes();

                // The chosen subtitle URI is parsed, resolved through AppUtils.getPath and turned
                // into a string for the extras. The episode number goes through Integer.parseInt,
                // which throws NumberFormatException on a null or non-numeric string and ends this
                // branch before the media is loaded.
                subtitleTrackCallback.player.mediaExtras = IntentExtras.create(vtt_srt, publishdate, publicserieid,
                        thumbImages, ((PlayerController) subtitleTrackCallback.player.getController()).getSerieName(),
                        String.valueOf(((PlayerController) subtitleTrackCallback.player.getController()).getSeasonNumber()), String.valueOf(tottalEpisode),
                        String.valueOf(AppUtils.getPath(subtitleTrackCallback.player,
                                Uri.parse(subtitleTrackCallback.player.subtitleUri))), Integer.parseInt(
                        ((PlayerController) subtitleTrackCallback.player.getController()).getEpisodeNumber()),
                        ((PlayerController) subtitleTrackCallback.player.getController()).getEpisodeName(),
                        ((PlayerController) subtitleTrackCallback.player.getController()).getMediaId(),
                        ((PlayerController) subtitleTrackCallback.player.getController()).getSeasonId(),
                        ((PlayerController) subtitleTrackCallback.player.getController()).getEpisodeId(),
                        ((PlayerController) subtitleTrackCallback.player.getController()).getEpisodeImage(),
                        ((PlayerController) subtitleTrackCallback.player.getController()).mediaTitle.b,
                        ((PlayerController) subtitleTrackCallback.player.getController()).getMediaId(),
                        ((PlayerController) subtitleTrackCallback.player.getController()).getPosterPath(),
                        ((PlayerController) subtitleTrackCallback.player.getController()).mediaType.b,
                        ((PlayerController) subtitleTrackCallback.player.getController()).getVideoUrl(),
                        ((PlayerController) subtitleTrackCallback.player.getController()).getOverview(),
                        ((PlayerController) subtitleTrackCallback.player.getController()).hasNext.b,
                        ((PlayerController) subtitleTrackCallback.player.getController()).premium.b,
                        ((PlayerController) subtitleTrackCallback.player.getController()).getBackdropPath(),
                        ((PlayerController) subtitleTrackCallback.player.getController()).getTmdbId(),
                        ((PlayerController) subtitleTrackCallback.player.getController()).hls.b,
                        ((PlayerController) subtitleTrackCallback.player.getController()).getDrmUuid(),
                        ((PlayerController) subtitleTrackCallback.player.getController()).getDrmLicenseUrl(),
                        ((PlayerController) subtitleTrackCallback.player.getController()).embedded.b);
                // Order matters here. The new extras are loaded into the player first, then the
                // controller is refreshed, then any current player is reset. Only after that does
                // the controller get the track's own URL as its subtitle URL.
                subtitleTrackCallback.player.loadMedia(subtitleTrackCallback.player.mediaExtras);
                ((PlayerController) subtitleTrackCallback.player.getController()).refreshMedia();
                // Reset is skipped when there is no current player, so a null currentPlayer is
                // allowed here.
                if (subtitleTrackCallback.player.currentPlayer != null) {
                    subtitleTrackCallback.player.currentPlayer.resetPlayer();
                }
                ((PlayerController) subtitleTrackCallback.player.getController()).setSubtitleUrl(track.getUrl());
            }
            break;


        }
    }
}
