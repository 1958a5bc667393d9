/*
 * Binds a target and a kind number to several callbacks, and only accept reads kind. Kind 0 takes
 * a download request caught in the browser, stops the page and opens the add-download screen for
 * its url. Any other kind posts the value, cast to Upcoming, into the target live data. The
 * remaining callbacks each cast target and delegate to a static method of its class.
 */
package app.ui.callbacks;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import androidx.lifecycle.MutableLiveData;

import com.criteo.publisher.s_2;
import com.seldelio.plus.data.model.upcoming.Upcoming;
import com.seldelio.plus.ui.downloadmanager.ui.adddownload.AddDownloadActivity;
import com.seldelio.plus.ui.downloadmanager.ui.adddownload.AddInitParams;
import com.seldelio.plus.ui.downloadmanager.ui.browser.BrowserActivity;
import com.seldelio.plus.ui.downloadmanager.ui.browser.BrowserViewModel;
import com.paypal.pyplcheckout.common.events.Events;
import com.paypal.pyplcheckout.data.api.interfaces.SDKInterceptFinishListener;
import com.paypal.pyplcheckout.data.api.interfaces.Status;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalSnappingRecyclerView;
import com.paypal.pyplcheckout.ui.feature.home.customviews.SnappingRecyclerView;
import com.paypal.pyplcheckout.ui.feature.home.viewmodel.MainPaysheetViewModel;

public final class SelectionDispatcher implements tasks.TaskRunnable, s_2.a_2, functions.ValueConsumer, SnappingRecyclerView.OnViewSelectedListener, SDKInterceptFinishListener {
    public final int kind;
    public final Object target;

    public SelectionDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object a_6() {
        return s_2.v1((s_2) this.target);
    }

    @Override
    public void accept(Object value) {
        switch (this.kind) {
            case 0: {
                BrowserViewModel.DownloadRequest request = (BrowserViewModel.DownloadRequest) value;
                BrowserActivity activity = (BrowserActivity) this.target;
                BrowserViewModel viewModel = activity.viewModel;
                WebView webView = activity.webView;
                webView.stopLoading();
                // The view model records the stop right after the web view is told to stop
                // loading.
                viewModel.pageStopped = true;
                // postValue delivers on the main thread later, so observers see UNKNOWN only after
                // this method has returned.
                viewModel.pageState.postValue(BrowserViewModel.PageState.UNKNOWN);
                String url = request.url;
                // A request with no url still stops the page but opens no download screen.
                if (url != null) {
                    AddInitParams params = new AddInitParams();
                    params.url = url;
                    Intent intent = new Intent(activity, AddDownloadActivity.class);
                    intent.putExtra("init_params", params);
                    // Request code 0 is used, so the outcome returns to the activity's
                    // onActivityResult under that code.
                    activity.startActivityForResult(intent, 0);
                }
                break;
            }
            default:
                ((MutableLiveData) this.target).postValue((Upcoming) value);
                break;
        }
    }

    @Override
    public void onSDKInterceptComplete(Status status) {
        MainPaysheetViewModel.f((Events) this.target, status);
    }

    @Override
    public void onSelected(View view, int position) {
        PayPalSnappingRecyclerView.b((PayPalSnappingRecyclerView) this.target, view, position);
    }
}
