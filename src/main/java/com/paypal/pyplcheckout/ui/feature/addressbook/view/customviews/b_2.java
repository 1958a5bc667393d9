package com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews;

import androidx.lifecycle.Observer;

import app.home.HomeFragment2;

import com.seldelio.plus.ui.streaming.StreamingLiveDataObserver;

import subscriptions.SubscriptionState;

/**
 * App code that R8 merged into one observer class; kind picks the branch. 2: the expiry check of a
 * PayPal subscription on the home screen: an expired one is ended on the server, and the answer
 * goes to the screen's subscription-ended observer (as for subscriptions of no given type).
 */
public final class b_2 implements Observer<Object> {
    public final Object target;
    public final int kind;

    public b_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        HomeFragment2 fragment = (HomeFragment2) target;
        SubscriptionState state = (SubscriptionState) value;
        if ("expired".equals(state.getStatus())) {
            fragment.loginViewModel.cancelAuthSubscriptionPaypal();
            fragment.loginViewModel.authCancelPaypalMutableLiveData.observe(fragment.requireActivity(),
                    new StreamingLiveDataObserver(fragment, 2));
        }
    }
}
