package com.seldelio.plus.ui.search;

import android.content.Intent;

import androidx.lifecycle.Observer;

import com.seldelio.plus.ui.settings.SettingsActivity;
import com.seldelio.plus.ui.splash.SplashActivity;

import app.ui.AppUtils;

/**
 * Observer of the settings screen's ended subscription (kind 6, StreamingLiveDataObserver 4): once
 * the server has cancelled the expired plan and answered with the account, the user is told and
 * the app starts again at the splash screen, as the home screen does (SubscriptionEndedSubscriber).
 */
public final class SearchResultObserver implements Observer<Object> {
    public final Object target;
    public final int kind;

    public SearchResultObserver(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object account) {
        subscriptionEnded((SettingsActivity) target);
    }

    /** The settings screen after its expired subscription was cancelled. */
    public static void subscriptionEnded(SettingsActivity activity) {
        AppUtils.showToast(activity, "Aboneli\u011finiz sona erdi !");
        activity.startActivity(new Intent(activity, SplashActivity.class));
        activity.finish();
    }
}
