/*
 * Runs a ten-second countdown that loads a web page into the dialog's WebView on the first tick
 * and, at the end, dismisses the dialog and reports back to the download manager. The fragment's
 * webViewLoaded flag is the shared state: onTick loads only while it is false and then sets it,
 * and onFinish clears it for the next run.
 */
package app.listeners;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.CountDownTimer;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.seldelio.plus.R;
import com.seldelio.plus.data.model.episode.LatestEpisodes;
import app.ui.Constants;

public final class WebViewLoadTimer extends CountDownTimer {
    public final SeriesDetailsFragment.EpisodeDownloadManager holder;
    public final Dialog dialog;
    public final LatestEpisodes episodes;

    public WebViewLoadTimer(Dialog dialog, LatestEpisodes episodes, SeriesDetailsFragment.EpisodeDownloadManager episodeHolder) {
        // 10000 ms in total with 1000 ms ticks, so onTick is called about every second, but only
        // the first call with the flag false loads the page.
        super(10000, 1000);
        this.holder = episodeHolder;
        this.dialog = dialog;
        this.episodes = episodes;
    }

    @Override
    public final void onFinish() {
        this.dialog.dismiss();
        this.holder.onTimerFinished(this.episodes);
        SeriesDetailsFragment fragment = this.holder.fragment;
        fragment.webViewLoaded = false;
        CountDownTimer timer = fragment.timer;
        if (timer != null) {
            timer.cancel();
            fragment.timer = null;
        }
    }

    @Override
    @SuppressLint({"SetTextI18n", "SetJavaScriptEnabled"})
    public final void onTick(long j) {
        if (!this.holder.fragment.webViewLoaded) {
            WebView webView = (WebView) this.dialog.findViewById(R.id.webViewVideoBeforeAds);
            WebSettings settings = webView.getSettings();
            // JavaScript is on while new windows and script-opened popups are off, and a plain
            // WebViewClient keeps navigation inside this WebView.
            settings.setJavaScriptEnabled(true);
            webView.setWebViewClient(new WebViewClient());
            WebSettings settings2 = webView.getSettings();
            settings2.setSupportMultipleWindows(false);
            settings2.setJavaScriptCanOpenWindowsAutomatically(false);
            SeriesDetailsFragment fragment = this.holder.fragment;
            // A null or empty configured URL falls back to Constants.baseUrl with webview
            // appended.
            if (fragment.configStore.loadConfig().getWebViewUrl() != null && !fragment.configStore.loadConfig().getWebViewUrl().isEmpty()) {
                webView.loadUrl(fragment.configStore.loadConfig().getWebViewUrl());
            } else {
                webView.loadUrl(Constants.baseUrl + "webview");
            }
            fragment.webViewLoaded = true;
        }
    }
}
