/*
 * Runs a ten-second countdown while a pre-roll dialog is open. On the first tick that finds the
 * fragment's webAdShown flag false, it loads the configured web link into the dialog's WebView and
 * sets the flag. When the countdown ends, it closes the dialog, saves the history entry through
 * the stream list adapter, clears the flag, and cancels and drops the fragment's stored timer. The
 * flag lives on the fragment, so timers built on the same fragment share it.
 */
package app.playback;

import android.app.Dialog;
import android.os.CountDownTimer;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.seldelio.plus.R;
import com.seldelio.plus.data.local.entity.History;

public final class AdCountdownTimer extends CountDownTimer {
    public final EpisodeFragment.StreamListAdapter handler;

    public AdCountdownTimer(Dialog dialogBeforeAds, History history, EpisodeFragment.StreamListAdapter playerActionHandler) {
        // 10000 ms in total with a 1000 ms interval, so onTick runs about once a second for ten
        // seconds.
        super(10000, 1000);
        this.handler = playerActionHandler;
        this.dialogBeforeAds = dialogBeforeAds;
        this.history = history;
    }

    public final Dialog dialogBeforeAds;
    public final History history;

    @Override
    public final void onTick(long j) {
        // The shared flag limits the page load to one per countdown; later ticks do nothing until
        // onFinish clears it.
        if (!this.handler.fragment.webAdShown) {
            WebView webViewBeforeAds = (WebView) this.dialogBeforeAds.findViewById(R.id.webViewVideoBeforeAds);
            webViewBeforeAds.getSettings().setJavaScriptEnabled(true);
            webViewBeforeAds.setWebViewClient(new WebViewClient());
            WebSettings settings = webViewBeforeAds.getSettings();
            // Multiple windows and script-opened windows are switched off, so the page cannot open
            // windows automatically.
            settings.setSupportMultipleWindows(false);
            settings.setJavaScriptCanOpenWindowsAutomatically(false);
            String beforeAdsUrl = this.handler.fragment.configStore.loadConfig().getWebviewLink();
            final EpisodeFragment fragment = this.handler.fragment;
            webViewBeforeAds.loadUrl(beforeAdsUrl);
            fragment.webAdShown = true;
        }
    }

    @Override
    public final void onFinish() {
        this.dialogBeforeAds.dismiss();
        // The history entry is saved only here, after the full countdown and the dialog close.
        this.handler.saveHistory(this.history);
        EpisodeFragment fragment = this.handler.fragment;
        (fragment).webAdShown = false;
        // The fragment may hold no timer, which the null check covers; otherwise the stored timer
        // is cancelled and the field set to null.
        if (fragment.countDownTimer != null) {
            fragment.countDownTimer.cancel();
            fragment.countDownTimer = null;
        }
    }
}
