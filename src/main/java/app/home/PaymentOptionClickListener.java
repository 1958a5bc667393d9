/*
 * Click handler that cancels the subscription through subscriptionRepository.api and then closes
 * the dialog. The request runs on the io scheduler and delivers results on the Android main
 * thread. Only the observer differs between branches, and the auth info's payment type picks it.
 */
package app.home;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import android.app.Dialog;
import android.view.View;

import com.seldelio.plus.data.model.auth.UserAuthInfo;

import androidx.paging.PagedList;

public final class PaymentOptionClickListener implements View.OnClickListener {
    public final UserAuthInfo authInfo;
    public final Dialog dialog;
    public final HomeFragment2 homeFragment;


    public PaymentOptionClickListener(HomeFragment2 homeFragment, UserAuthInfo authInfo, Dialog dialog) {
        super();
        this.homeFragment=homeFragment;
        this.authInfo = authInfo;
        this.dialog = dialog;
    }

    public final void onClick(View view) {
        PagedList.Config config = HomeFragment2.pagedListConfig;
        HomeFragment2 homeFragment = this.homeFragment;
        // Throws NullPointerException if homeFragment is null.
        homeFragment.getClass();
        UserAuthInfo info = this.authInfo;
        // The match is exact and case-sensitive. A type equal to the first literal gets
        // SubscriptionEndedSubscriber and one equal to the second gets
        // SubscriptionCancelSubscriber. Anything else, including a null type or a differently
        // cased spelling, gets SubscriptionRenewSubscriber.
        if (info.getType() != null && !info.getType().isEmpty() && info.getType().equals("paypal")) {
            homeFragment.subscriptionRepository.api.cancelSubscription().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SubscriptionEndedSubscriber(homeFragment));
        } else if (info.getType() != null && !info.getType().isEmpty() && info.getType().equals("stripe")) {
            homeFragment.subscriptionRepository.api.cancelSubscription().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SubscriptionCancelSubscriber(homeFragment));
        } else {
            homeFragment.subscriptionRepository.api.cancelSubscription().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SubscriptionRenewSubscriber(homeFragment));
        }
        // Runs right after subscribing, without waiting for the response.
        this.dialog.dismiss();
    }


}
