/*
 * Counts down ten seconds while a web-view ad sheet is shown, then closes the sheet and plays the
 * media. It shares state with MediaPlaybackObserver through the fragment. webViewLoaded keeps the
 * page from reloading on each tick, and timer holds this instance so it can be cancelled.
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

import app.ui.Constants;

public final class WebViewAdTimer extends CountDownTimer {
    public final MediaPlaybackObserver observer;
    public final Dialog dialog;
    public final Media media;

    public WebViewAdTimer(MediaPlaybackObserver observer, Dialog dialog, Media media) {
        // 10000 ms in total with 1000 ms ticks, so onTick runs about once a second before
        // onFinish.
        super(10000L, 1000L);
        this.observer = observer;
        this.dialog = dialog;
        this.media = media;
    }

    public final void onFinish() {
        this.dialog.dismiss();
        MediaPlaybackObserver observer = this.observer;
        MediaDetailsFragment.EpisodeListHolder holder = observer.holder;
        holder.playMedia(this.media);
        // Resetting the flag lets the next ad countdown load the page again.
        observer.holder.fragment.webViewLoaded = false;
        // Clears the fragment's reference so no finished timer is left stored there.
        if (observer.holder.fragment.timer != null) {
            observer.holder.fragment.timer.cancel();
            observer.holder.fragment.timer = null;
        }
    }

    @SuppressLint("SetTextI18n")
    public final void onTick(long j) {
        // The ad page is loaded only once per countdown
        if (!this.observer.holder.fragment.webViewLoaded) {
            WebView webView = (WebView) this.dialog.findViewById(R.id.webViewVideoBeforeAds);
            webView.setWebViewClient(new WebViewClient());
            WebSettings settings = webView.getSettings();
            settings.setSupportMultipleWindows(false);
            settings.setJavaScriptCanOpenWindowsAutomatically(false);
            MediaPlaybackObserver observer = this.observer;
            MediaDetailsFragment.EpisodeListHolder holder = observer.holder;
            // A configured non-empty URL wins; otherwise "webview" is appended to the base URL.
            if (holder.fragment.settingsProvider.getSettings().getWebviewUrl() != null && !holder.fragment.settingsProvider.getSettings().getWebviewUrl().isEmpty()) {
                webView.loadUrl(holder.fragment.settingsProvider.getSettings().getWebviewUrl());
            } else {
                webView.loadUrl(Constants.baseUrl + "webview");
            }
            // Setting the flag after the first load makes the remaining ticks of this countdown do
            // nothing.
            holder.fragment.webViewLoaded = true;
        }
    }
}
