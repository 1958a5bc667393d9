/*
 * Handles LiveData emissions by a fixed id across several screens: genres for StreamingFragment,
 * subscription state for HomeFragment2, a paged list for the streaming adapter, a PayPal payment
 * result, and media sources for the player under the default branch. Each branch casts F$0 to its
 * own receiver and reads one emitted value, and nothing is kept between calls.
 */
package com.seldelio.plus.ui.streaming;

import androidx.paging.PagedList;

import android.app.Dialog;
import android.view.Window;
import android.view.WindowManager;

import androidx.lifecycle.Observer;

import app.home.HomeFragment2;

import app.ui.AccessDialogs;
import app.ui.MultiActionClickListener;
import app.ui.helpers.PaypalClickListener;

import com.applovin.impl.jy_2;
import com.seldelio.plus.R;
import com.seldelio.plus.data.model.genres.GenresByID;
import com.seldelio.plus.ui.payment.PaymentPaypal;
import com.seldelio.plus.ui.player.activities.SeldeLioMainPlayer;

import app.ui.browse2.StreamingUserInfoObserver;

import java.util.List;
import java.util.Objects;

import od.ConfigStore;

import subscriptions.SubscriptionState;

import sources.MediaSource;
import com.seldelio.plus.data.local.entity.Media;

import sources.StreamSourceAdapter;

import app.network3.Resource;

/**
 * $id picks the handler and F$0 its receiver. Both F$0 and the emitted value must match the types
 * cast for that id. (Ids 1, 2 and 6, PayPal Checkout's home activity, body container and
 * conversion-rate view, were library code no app code selects.)
 */
public final /* synthetic */ class StreamingDataObserver implements Observer {
    public final /* synthetic */ int $id;
    public final /* synthetic */ Object F$0;

    /**
     * Receiver first, id second; the id stays fixed, so one instance always runs the same branch.
     */
    public /* synthetic */ StreamingDataObserver(Object obj, int i) {
        this.$id = i;
        this.F$0 = obj;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        Object obj2 = this.F$0;
        switch (this.$id) {
            case 0:
                StreamingFragment.onGenresLoaded((StreamingFragment) obj2, (GenresByID) obj);
                return;
            case 3:
                {
                    SubscriptionState subscriptionState = (SubscriptionState) obj;
                    PagedList.Config collectionResultConfig = HomeFragment2.pagedListConfig;
                    HomeFragment2 homeFragment2 = (HomeFragment2) obj2;
                    // Only the exact status "expired" triggers a cancel request, whose result
                    // StreamingLiveDataObserver with id 2 observes on the activity's lifecycle;
                    // any other status does nothing.
                    if (subscriptionState.getStatus().equals("expired")) {
                        homeFragment2.loginViewModel.cancelAuthSubscriptionPaypal();
                        homeFragment2.loginViewModel.authCancelPaypalMutableLiveData.observe(homeFragment2.requireActivity(), new StreamingLiveDataObserver(homeFragment2, 2));
                    }
                    return;
                }
            case 4:
                ((StreamingUserInfoObserver) obj2).host.streamingAdapter.submitList((PagedList) obj);
                return;
            case 5:
                {
                    Resource resource = (Resource) obj;
                    int i = PaymentPaypal.NO_FLAGS;
                    PaymentPaypal paymentPaypal = (PaymentPaypal) obj2;
                    // Either outcome hides the loader first; only SUCCESS shows the dialog, and
                    // any other status shows the payment error.
                    if (resource.status == Resource.Status2.SUCCESS) {
                        paymentPaypal.binding.loader.setVisibility(8);
                        Dialog dialog = new Dialog(paymentPaypal);
                        dialog.requestWindowFeature(1);
                        dialog.setContentView(R.layout.dialog_success_payment);
                        // Because it is not cancelable, back presses and outside taps leave it
                        // open, so only the buttons wired below act on it.
                        dialog.setCancelable(false);
                        Window window = dialog.getWindow();
                        // Throws a NullPointerException right away if the dialog has no window,
                        // before any layout params are read from it.
                        Objects.requireNonNull(window);
                        WindowManager.LayoutParams layoutParamsC = androidx.activity.b_2.d(window, 0);
                        jy_2.b(dialog, layoutParamsC);
                        layoutParamsC.gravity = 80;
                        layoutParamsC.width = -1;
                        layoutParamsC.height = -1;
                        dialog.findViewById(R.id.btn_start_watching).setOnClickListener(new PaypalClickListener(paymentPaypal, 6));
                        dialog.show();
                        dialog.getWindow().setAttributes(layoutParamsC);
                        dialog.findViewById(R.id.bt_close).setOnClickListener(new MultiActionClickListener(paymentPaypal, 4));
                        dialog.show();
                        dialog.getWindow().setAttributes(layoutParamsC);
                    } else {
                        paymentPaypal.binding.loader.setVisibility(8);
                        AccessDialogs.showPaymentError(paymentPaypal);
                    }
                    return;
                }
            default:
                {
                    // Every id above 6 rebuilds the source adapter in place from the emitted media's
                    // sources and reattaches it to the recycler view on each emission.
                    Media mediaSource = (Media) obj;
                    int i2 = SeldeLioMainPlayer.DEFAULT_VALUE;
                    SeldeLioMainPlayer seldeLioMainPlayer = (SeldeLioMainPlayer) obj2;
                    List<MediaSource> listK = mediaSource.getSources();
                    StreamSourceAdapter streamSourceAdapter = seldeLioMainPlayer.sourcesAdapter;
                    SeldeLioMainPlayer seldeLioMainPlayer2 = seldeLioMainPlayer;
                    ConfigStore configStore = seldeLioMainPlayer.settingsManager;
                    // The adapter's fields are assigned directly, and notifyDataSetChanged then
                    // redraws any list already bound to it.
                    streamSourceAdapter.sources = listK;
                    streamSourceAdapter.context = seldeLioMainPlayer;
                    streamSourceAdapter.configStore = configStore;
                    streamSourceAdapter.notifyDataSetChanged();
                    streamSourceAdapter.player = seldeLioMainPlayer2;
                    seldeLioMainPlayer.binding.sourcesRecyclerView.setAdapter(seldeLioMainPlayer.sourcesAdapter);
                    return;
                }
        }
    }
}
