/*
 * Runs a ten-second countdown with one-second ticks while a web page is shown inside an ad dialog.
 * When the countdown ends, it dismisses the dialog and hands the media to the episode callbacks
 * for playback. The fragment's adPlaying flag is shared state between the two callbacks: onTick
 * loads the page only while the flag is false and then sets it to true. onFinish resets the flag
 * to false and cancels and clears the fragment's stored timer.
 */
package app.listeners;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.CountDownTimer;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.seldelio.plus.R;
import com.seldelio.plus.data.local.entity.Media;

import util.PlaybackPreferences;

// Shows the web page in the dialog while counting down, then starts playback when the countdown ends
public final class AdsCountdownTimer extends CountDownTimer {
    public final StreamResponseObserver owner;
    public final Dialog dialog;
    public final Media media;
    /**
     * The super call fixes the length at 10 000 ms and the tick interval at 1 000 ms, so onTick
     * runs about ten times before onFinish.
     */
    public AdsCountdownTimer(StreamResponseObserver streamResponseObserver, Dialog dialog, Media media) { super(10_000L, 1_000L); this.owner = streamResponseObserver; this.dialog = dialog; this.media = media;}

    @Override
    public final void onFinish() {
        dialog.dismiss();
        StreamResponseObserver streamResponseObserver = owner;
        EpisodeFragment.EpisodeCallbacks viewModel = streamResponseObserver.holder;
        Media media = this.media;
        int i = EpisodeFragment.EpisodeCallbacks.itemType;
        // Playback is started through the callbacks holder with the media this timer was built
        // for, after the dialog is already gone.
        viewModel.onWatchComplete(media);
        EpisodeFragment episodeFragment = streamResponseObserver.holder.fragment;
        episodeFragment.adPlaying = false;
        // The fragment's own timer reference is cancelled and set to null, so the fragment keeps
        // no reference to a countdown that has ended.
        CountDownTimer countDownTimer = episodeFragment.timer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
            owner.holder.fragment.timer = null;
        }
    }

    @Override
    @SuppressLint({"SetTextI18n"})
    public final void onTick(long j) {
        StreamResponseObserver streamResponseObserver = owner;
        // The page is loaded only on the first tick
        if (!streamResponseObserver.holder.fragment.adPlaying) {
            WebView webView = dialog.findViewById(R.id.webViewVideoBeforeAds);
            // Setting a plain WebViewClient makes the WebView handle link navigation itself
            // instead of passing URLs to another app.
            webView.setWebViewClient(new WebViewClient());
            WebSettings settings = webView.getSettings();
            // Popups and windows opened by script are disabled, so the page stays inside this one
            // dialog WebView.
            settings.setSupportMultipleWindows(false);
            settings.setJavaScriptCanOpenWindowsAutomatically(false);
            EpisodeFragment.EpisodeCallbacks viewModel = streamResponseObserver.holder;
            // A null or empty configured ad URL falls back to PlaybackPreferences.baseUrl followed
            // by the path webview.
            if (viewModel.fragment.settingsProvider.loadConfig().getWebviewAdsUrl() == null || viewModel.fragment.settingsProvider.loadConfig().getWebviewAdsUrl().isEmpty()) {
                webView.loadUrl(PlaybackPreferences.baseUrl + "webview");
            } else {
                webView.loadUrl(viewModel.fragment.settingsProvider.loadConfig().getWebviewAdsUrl());
            }
            // Because the flag is set here, every later tick skips the page load.
            viewModel.fragment.adPlaying = true;
        }
    }
}
