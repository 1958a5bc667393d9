/*
 * Counts down for ten seconds while a dialog shows a web page, then dismisses the dialog and
 * starts the stream for the held media. The activity's isTrailerPlaying flag is shared state:
 * onTick sets it after loading the page once, and onFinish clears it so the next timer loads the
 * page again. onFinish also cancels and clears the activity's own countDownTimer reference.
 */
package moviedetailsui;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.CountDownTimer;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.seldelio.plus.R;
import com.seldelio.plus.data.local.entity.Media;
import com.seldelio.plus.ui.moviedetails.MovieDetailsActivity;

import app.ui.Constants;

public final class AdWaitTimer
extends CountDownTimer {
    public final MovieDetailsActivity activity;
    public final Dialog dialog;
    public final Media media;

    public AdWaitTimer(MovieDetailsActivity movieDetailsActivity, Dialog dialog, Media media) {
        // Ten seconds in total, with a tick requested each second. CountDownTimer delivers the
        // first tick right after start, so the page loads almost at once.
        super(10000L, 1000L);
        this.activity = movieDetailsActivity;
        this.dialog = dialog;
        this.media = media;
    }

    @Override
    public final void onFinish() {
        this.dialog.dismiss();
        Media media = this.media;
        MovieDetailsActivity movieDetailsActivity = this.activity;
        // Dismissing first means the stream starts with the waiting dialog already gone.
        movieDetailsActivity.onLoadStream(media);
        movieDetailsActivity.isTrailerPlaying = false;
        CountDownTimer countDownTimer = this.activity.countDownTimer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
            this.activity.countDownTimer = null;
        }
    }

    @SuppressLint(value={"SetTextI18n", "SetJavaScriptEnabled"})
    @Override
    public final void onTick(long millisUntilFinished) {
        // Later ticks skip this block because the flag is already true, so each run sets up and
        // loads the WebView a single time.
        if (!this.activity.isTrailerPlaying) {
            WebView webView = (WebView)this.dialog.findViewById(R.id.webViewVideoBeforeAds);
            webView.getSettings().setJavaScriptEnabled(true);
            webView.setWebViewClient(new WebViewClient());
            WebSettings webSettings = webView.getSettings();
            webSettings.setSupportMultipleWindows(false);
            webSettings.setJavaScriptCanOpenWindowsAutomatically(false);
            // A non-empty configured link is used. A null or empty one falls back to the server's
            // "webview" path.
            if (this.activity.appConfig.loadConfig().getWebviewLink() != null && !this.activity.appConfig.loadConfig().getWebviewLink().isEmpty()) {
                webView.loadUrl(this.activity.appConfig.loadConfig().getWebviewLink());
            } else {
                webView.loadUrl(Constants.SERVER_BASE_URL + "webview");
            }
            this.activity.isTrailerPlaying = true;
        }
    }
}
