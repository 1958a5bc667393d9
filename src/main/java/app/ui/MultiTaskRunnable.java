package app.ui;

import android.content.Context;

import app.player.callbacks.PlayerCallback;
import app.player.controller.PlayerController;
import app.player.intent.IntentExtras;
import app.player.subtitle.SubtitleTrack2;

import com.applovin.impl.tb_2;
import com.seldelio.plus.ui.player.activities.SeldeLioMainPlayer;
import com.facebook.AccessToken;
import com.facebook.AccessTokenManager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Map;
import java.util.Objects;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.connection.RealCall;

/**
 * Runs one of several deferred actions chosen by kind. target and argument must have the types
 * that kind casts them to.
 */
public final class MultiTaskRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public MultiTaskRunnable(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            // execute() blocks until the response arrives, so this branch must run off the main
            // thread. The outcome comes back through argument, a String array whose first slot the
            // caller reads afterwards.
            case 0:
                String[] result = (String[]) this.argument;
                OkHttpClient okHttpClient = new OkHttpClient();
                Request.Builder builder = new Request.Builder();
                builder.url(Constants.API_URL);
                builder.d("Authorization", "token " + ((String) this.target));
                Request request = builder.build();
                // try-with-resources closes the response, and with it the body, on every path.
                try (Response response = ((RealCall) okHttpClient.newCall(request)).execute()) {
                    if (response.q) {
                        ResponseBody body = response.i;
                        // A null body throws NullPointerException here, which the IOException
                        // catch does not handle.
                        Objects.requireNonNull(body);
                        result[0] = body.string();
                    } else {
                        // When response.q is false, or the call fails with IOException, result[0]
                        // holds Constants.ERROR_RESULT instead of a body.
                        result[0] = Constants.ERROR_RESULT;
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    result[0] = Constants.ERROR_RESULT;
                }
                return;
            case 1:
                tb_2.a((tb_2) this.target, (Context) this.argument);
                return;
            case 2:
                AccessTokenManager.b((AccessTokenManager) this.target, (AccessToken.AccessTokenRefreshCallback) this.argument);
                return;
            case 3:
                com.inmobi.ads.controllers.e_2.u((com.inmobi.ads.controllers.e_2) this.target, (Map) this.argument);
                return;
            default:
                SeldeLioMainPlayer seldeLioMainPlayer = ((PlayerCallback) this.target).player;
                String subtitlePath = "file:///storage/emulated/0/Android/data/" + seldeLioMainPlayer.getPackageName() + "/files/data/1.srt";
                // argument must be a non-empty list. Only its first track is used, and an empty
                // list throws IndexOutOfBoundsException.
                String subtitleUrl = ((SubtitleTrack2) ((ArrayList) this.argument).get(0)).getUrl();
                String streamUrl = ((PlayerController) seldeLioMainPlayer.getPlayerController()).getStreamUrl();
                String streamType = ((PlayerController) seldeLioMainPlayer.getPlayerController()).getStreamType();
                String title = ((PlayerController) seldeLioMainPlayer.getPlayerController()).getTitle();
                String startPosition = String.valueOf(((PlayerController) seldeLioMainPlayer.getPlayerController()).getStartPosition());
                // The extras are built from the controller's current values before reset runs, so
                // they match the playing stream except for the new subtitle URL.
                seldeLioMainPlayer.startPlayback(seldeLioMainPlayer.playerExtras = IntentExtras.build(streamUrl, subtitleUrl, title, streamType, ((PlayerController) seldeLioMainPlayer.getPlayerController()).getContentId(), String.valueOf(((PlayerController) seldeLioMainPlayer.getPlayerController()).getSeasonNumber()), startPosition, subtitlePath, null, null, null, null, null, null, null, null, null, ((PlayerController) seldeLioMainPlayer.getPlayerController()).userAgent.value, ((PlayerController) seldeLioMainPlayer.getPlayerController()).getReferer(), ((PlayerController) seldeLioMainPlayer.getPlayerController()).getPosterUrl(), ((PlayerController) seldeLioMainPlayer.getPlayerController()).resizeMode.value, ((PlayerController) seldeLioMainPlayer.getPlayerController()).decoderMode.value, ((PlayerController) seldeLioMainPlayer.getPlayerController()).getServerId(), ((PlayerController) seldeLioMainPlayer.getPlayerController()).getStreamId(), ((PlayerController) seldeLioMainPlayer.getPlayerController()).audioLanguage.value, ((PlayerController) seldeLioMainPlayer.getPlayerController()).getCategoryId(), ((PlayerController) seldeLioMainPlayer.getPlayerController()).getContentKind(), ((PlayerController) seldeLioMainPlayer.getPlayerController()).autoPlayNext.value));
                ((PlayerController) seldeLioMainPlayer.getPlayerController()).reset();
                ((PlayerController) seldeLioMainPlayer.getPlayerController()).setSubtitleUrl(subtitleUrl);
                return;
        }
    }
}
