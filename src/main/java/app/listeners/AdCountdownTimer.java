/*
 * Shows a web page inside a dialog during a ten-second countdown, then closes the dialog and has
 * the episode row fetch its links. The adapter's loading flag is shared between ticks and runs.
 * The first tick that finds it false loads the page and sets it, so the remaining ticks do
 * nothing. onFinish clears the flag again so the next countdown can load its page, and it also
 * cancels and drops the timer the adapter keeps in countDownTimer.
 */
package app.listeners;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.CountDownTimer;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.seldelio.plus.R;
import com.seldelio.plus.data.model.episode.LatestEpisodes;

import app.ui.Constants;

public final class AdCountdownTimer extends CountDownTimer {
    public final Dialog dialog;
    public final LatestEpisodes episode;
    public final LatestEpisodesAdapter.EpisodeViewHolder owner;
    public final int position;

    public AdCountdownTimer(int i, Dialog dialog, LatestEpisodes latestEpisodes, LatestEpisodesAdapter.EpisodeViewHolder episodeViewHolder) {
        // Runs 10,000 ms with a tick every 1,000 ms, so onTick fires about ten times before
        // onFinish.
        super(10000L, 1000L);
        this.owner = episodeViewHolder;
        this.dialog = dialog;
        this.episode = latestEpisodes;
        this.position = i;
    }

    @Override // android.os.CountDownTimer
    public final void onFinish() {
        this.dialog.dismiss();
        LatestEpisodesAdapter.EpisodeViewHolder episodeViewHolder = this.owner;
        // Links are fetched only once the countdown ends, after the dialog has closed.
        episodeViewHolder.fetchEpisodeLinks(this.episode, this.position);
        LatestEpisodesAdapter latestEpisodesAdapter = episodeViewHolder.adapter;
        // Clearing loading lets the next countdown's first tick load its page again; the stored
        // timer is cancelled and set to null so the adapter keeps no finished timer.
        latestEpisodesAdapter.loading = false;
        CountDownTimer countDownTimer = latestEpisodesAdapter.countDownTimer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
            episodeViewHolder.adapter.countDownTimer = null;
        }
    }

    @Override // android.os.CountDownTimer
    @SuppressLint({"SetTextI18n", "SetJavaScriptEnabled"})
    public final void onTick(long j) {
        LatestEpisodesAdapter.EpisodeViewHolder episodeViewHolder = this.owner;
        // After the first tick sets loading, every later tick of the same run returns here, so the
        // page is loaded once.
        if (episodeViewHolder.adapter.loading) {
            return;
        }
        WebView webView = (WebView) this.dialog.findViewById(R.id.webViewVideoBeforeAds);
        // JavaScript runs, but pages cannot open new windows on their own; a plain WebViewClient
        // keeps link navigation inside this view instead of handing it to another app.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        webView.getSettings().setSupportMultipleWindows(false);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(false);
        LatestEpisodesAdapter latestEpisodesAdapter = episodeViewHolder.adapter;
        // Fall back to the server's own page when no ad page URL is configured
        if (latestEpisodesAdapter.config.loadConfig().getWebviewLink() == null || latestEpisodesAdapter.config.loadConfig().getWebviewLink().isEmpty()) {
            webView.loadUrl(Constants.BASE_URL + "webview");
            latestEpisodesAdapter.loading = true;
            return;
        }
        // Here the configured link is non-empty; it is read through loadConfig() again rather than
        // from a saved value.
        webView.loadUrl(latestEpisodesAdapter.config.loadConfig().getWebviewLink());
        latestEpisodesAdapter.loading = true;
    }
}
