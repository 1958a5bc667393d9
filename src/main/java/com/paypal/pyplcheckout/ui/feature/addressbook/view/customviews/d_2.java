package com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews;

import androidx.lifecycle.Observer;

import account.SubscribedResponse;

import app.home.HomeFragment2;
import app.home.SubscriptionEndedSubscriber;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * App code that R8 merged into one observer class; kind picks the branch. 1: the state of a Stripe
 * subscription on the home screen: one that is no longer active is ended on the server, and the
 * screen tells the user and starts over (SubscriptionEndedSubscriber).
 */
public final class d_2 implements Observer<Object> {
    public final Object target;
    public final int kind;

    public d_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        HomeFragment2 fragment = (HomeFragment2) target;
        SubscribedResponse response = (SubscribedResponse) value;
        if (response.getActive() != 1) {
            fragment.subscriptionRepository.api.cancelSubscription()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SubscriptionEndedSubscriber(fragment));
        }
    }
}
