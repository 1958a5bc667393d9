/*
 * Runs a ten-second countdown that shows a web page in a dialog and then starts playback. The
 * comments controller's shared isWebViewLoaded flag lets only the first tick load the page.
 * onFinish dismisses the dialog, plays the episode, resets the flag, and cancels and clears the
 * controller's stored timer.
 */
package app.ads.seriedetails;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.CountDownTimer;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.seldelio.plus.R;

import app.model.show.Episode;
import app.ui.Constants;

public final class AdCountdownTimer extends CountDownTimer {

    public final CommentsController.AdRewardHandler outerRef;
    public final Dialog dialog;
    public final int index;
    public final Episode qualityRef;

    public AdCountdownTimer(int index, Dialog dialog, Episode qualityRef, CommentsController.AdRewardHandler outerRef) {
        // The 10000 ms total and 1000 ms interval make onTick fire about once a second before
        // onFinish.
        super(10000, 1000);
        this.outerRef = outerRef;
        this.dialog = dialog;
        this.qualityRef = qualityRef;
        this.index = index;

    }

    @Override
    @SuppressLint({"SetTextI18n", "SetJavaScriptEnabled"})
    public void onTick(long millisUntilFinished) {

        if (!outerRef.commentsController.isWebViewLoaded) {

            WebView webView = dialog.findViewById(R.id.webViewVideoBeforeAds);

            webView.getSettings().setJavaScriptEnabled(true);
            webView.setWebViewClient(new WebViewClient());

            WebSettings webSettings = webView.getSettings();
            webSettings.setSupportMultipleWindows(false);
            webSettings.setJavaScriptCanOpenWindowsAutomatically(false);

            // The configured link is used when it is non-null and non-empty; otherwise the webview
            // path under the base URL is loaded.
            if (outerRef.commentsController.configStore.loadConfig().getWebviewLink() != null && !outerRef.commentsController.configStore.loadConfig().getWebviewLink().isEmpty()) {
                webView.loadUrl(outerRef.commentsController.configStore.loadConfig().getWebviewLink());
            } else {
                webView.loadUrl(Constants.baseUrl + "webview");
            }

            // Set after loading so later ticks skip the setup; onFinish clears it so the next
            // countdown loads the page again.
            outerRef.commentsController.isWebViewLoaded = true;

        }

    }

    @Override
    public void onFinish() {

        dialog.dismiss();
        outerRef.playEpisode(qualityRef, index);
        outerRef.commentsController.isWebViewLoaded = false;

        // The stored timer is cancelled and nulled so the controller no longer holds a reference
        // to it.
        if (outerRef.commentsController.countdownTimer != null) {
            outerRef.commentsController.countdownTimer.cancel();
            outerRef.commentsController.countdownTimer = null;
        }

    }

}
