/*
 * Binds a target and a kind number to several callback interfaces, and only accept branches on
 * kind. In accept, kind 0 clears the browser's bookmarked flag and rebuilds its menu, and kind 3
 * passes the error to the genres view model. Any other kind logs a failed sha256 calculation and
 * updates the download info's hash state. Every other method casts target to one fixed type and
 * delegates to it.
 */
package app.ui.callbacks;

import android.util.Log;

import com.applovin.impl.hc_2;
import com.applovin.impl.r0_2;
import com.applovin.impl.s0_2;
import com.criteo.publisher.s_2;
import com.seldelio.plus.ui.downloadmanager.ui.browser.BrowserActivity;
import com.seldelio.plus.ui.viewmodels.StreamingGenresViewModel;
import com.mobilefuse.sdk.ad.rendering.ExtendedController;
import com.mobilefuse.sdk.mraid.MraidAdRenderer;

import app.ads.AdLoader;
import app.downloadinfo.DownloadInfo;
import app.downloadinfo.DownloadInfoViewModel;

public final class ErrorDispatcher implements tasks.TaskRunnable, hc_2.a_2, s_2.a_2, functions.ValueConsumer, ExtendedController.AdCloseListener, functions.Consumer2 {

    public final int kind;

    public final Object target;

    public ErrorDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object a_6() {
        return s_2.c((s_2) this.target);
    }

    @Override
    public void accept(Object value) {
        Object target = this.target;
        switch (this.kind) {
            case 0: {
                BrowserActivity activity = (BrowserActivity) target;
                activity.bookmarked = false;
                activity.invalidateOptionsMenu();
                break;
            }

            case 3:
                StreamingGenresViewModel.handleGenresError((StreamingGenresViewModel) target, (Throwable) value);
                break;

            default: {
                Throwable error = (Throwable) value;
                DownloadInfoViewModel viewModel = (DownloadInfoViewModel) target;
                // The whole stack trace is turned into a string so it lands in a single log entry.
                Log.e("e", "sha256 calculation error: " + Log.getStackTraceString(error));
                DownloadInfo info = viewModel.info;
                info.sha256State = DownloadInfo.HashState.CALCULATED;
                // Property id 24 is notified after the state changes so bound views refresh;
                // PreferenceDispatcher notifies the same id on its success path.
                info.notifyPropertyChanged(24);
                break;
            }
        }
    }

    @Override
    public void onAdClosed() {
        MraidAdRenderer.d((MraidAdRenderer) this.target);
    }

    @Override
    public void a(final Object o) {
        r0_2.I((s0_2.a_2) this.target, (s0_2) o);
    }

    @Override
    public void run() {
        // this$0 is the AdLoader that owns the task; its listener receives whatever ad it holds at
        // the moment this runs.
        AdLoader loader = ((AdLoader.AdLoaderTask) this.target).this$0;
        loader.listener.onAdReady(loader.loadedAd);
    }
}
