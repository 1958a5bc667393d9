/*
 * Observer whose mode picks the value type and the reaction. An auth value ends the session, a
 * paged list feeds a genres adapter, and a subscription state whose status reads expired cancels
 * the PayPal subscription.
 */
package app.home;

import android.content.Intent;

import androidx.lifecycle.Observer;

import app.ui.AppUtils;
import app.ui.browse.GenresItemSelectedListener;

import com.seldelio.plus.data.model.auth.UserAuthInfo;
import com.seldelio.plus.ui.settings.SettingsActivity;
import com.seldelio.plus.ui.splash.SplashActivity;
import com.paypal.android.platform.authsdk.captcha.ui.a_2;

import androidx.paging.PagedList;
import subscriptions.SubscriptionState;

/**
 * Mode 0 pairs a HomeFragment2 with UserAuthInfo values. Mode 1 pairs a GenresItemSelectedListener
 * with PagedList values. Other modes pair a SettingsActivity with SubscriptionState values.
 */
public final class SubscriptionChangeObserver implements Observer {
    public final int mode;
    public final Object target;

    public SubscriptionChangeObserver(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        Object target = this.target;
        switch (mode) {
            case 0:
                // Any emitted value triggers the expiry toast and the move to the splash screen;
                // the value's fields are not read.
                UserAuthInfo userAuthInfo = (UserAuthInfo) value;
                HomeFragment2 fragment = (HomeFragment2) target;
                AppUtils.showToast(fragment.requireActivity(), "Aboneliğiniz sona erdi !");
                fragment.startActivity(new Intent(fragment.requireActivity(), SplashActivity.class));
                // The splash screen is started before this activity finishes, so finishing removes
                // the current screen and leaves splash on top.
                fragment.requireActivity().finish();
                return;
            case 1:
                PagedList collectionResult = (PagedList) value;
                ((GenresItemSelectedListener) target).fragment.adapter.submitList(collectionResult);
                return;
            default:
                SubscriptionState subscriptionState = (SubscriptionState) value;
                SettingsActivity activity = (SettingsActivity) target;
                // An expired subscription is cancelled at PayPal as well.
                if (subscriptionState.getStatus().equals("expired")) {
                    activity.authViewModel.cancelAuthSubscriptionPaypal();
                    // The cancellation result is observed with the activity as lifecycle owner, so
                    // the observer is dropped when the activity is destroyed.
                    activity.authViewModel.authCancelPaypalMutableLiveData.observe(activity, new a_2(activity, 8));
                }
        }
    }
}
