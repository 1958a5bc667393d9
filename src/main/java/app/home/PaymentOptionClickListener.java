package app.home;

import android.app.Dialog;
import android.view.View;

import com.seldelio.plus.data.model.auth.UserAuthInfo;

import app.paging.CollectionResult;

/**
 * Cancels the subscription through the request chosen by payment type, then closes the dialog.
 */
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
        CollectionResult.CollectionResultConfig config = HomeFragment2.pageConfig;
        HomeFragment2 homeFragment = this.homeFragment;
        homeFragment.getClass();
        UserAuthInfo info = this.authInfo;
        // Type matching is case-sensitive: "paypal" and "stripe" pick their own request and
        // handler; null, empty or any other type takes the last branch.
        if (info.getType() != null && !info.getType().isEmpty() && info.getType().equals("paypal")) {
            homeFragment.subscriptionRepository.api.cancelSubscription().s(yq.a_2.b).l(fq.a_2.a())
                    .a(new SubscriptionEndedSubscriber(homeFragment));
        } else if (info.getType() != null && !info.getType().isEmpty() && info.getType().equals("stripe")) {
            homeFragment.subscriptionRepository.api.cancelStripeSubscription().s(yq.a_2.b).l(fq.a_2.a())
                    .a(new SubscriptionCancelSubscriber(homeFragment));
        } else {
            homeFragment.subscriptionRepository.api.cancelSubscription().s(yq.a_2.b).l(fq.a_2.a())
                    .a(new SubscriptionRenewSubscriber(homeFragment));
        }
        // The dialog closes right after the request is set up, without waiting for its result.
        this.dialog.dismiss();
    }


}
