/*
 * Reports the result of an add-to-watchlist request on the series details screen through toasts
 * and logs.
 */
package app.ads.seriedetails;

import com.seldelio.plus.ui.seriedetails.SerieDetailsActivity;

import org.jetbrains.annotations.NotNull;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import timber.log.Timber;
import app.ui.AppUtils;
import subscriptions.SubscriptionState;

/**
 * onNext confirms the add; a failed request is logged and shows an error toast. Subscription and
 * completion are ignored.
 */
public final class WatchlistObserver implements Observer {

    public final SerieDetailsActivity activity;

    public WatchlistObserver(SerieDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {

    }

    @Override
    public void onNext(@NotNull Object o) {

        // The emitted value is cast to SubscriptionState, but its content does not change the
        // message, which is always the added-to-watchlist string.
        SubscriptionState subscriptionState = (SubscriptionState) o;
        // The toast uses the application context, while its text comes from the activity's
        // resources.
        AppUtils.showToast(activity.getApplicationContext(), activity.getString(com.seldelio.plus.R.string.added_to_watchlist));
        Timber.d("Added To Watchlist");

    }

    @Override
    public void onError(@NotNull Throwable e) {
        // The full throwable is logged, while the user sees only a generic text.
        Timber.e(e);
        AppUtils.showToast(activity.getApplicationContext(), "Error");
    }

    @Override
    public void onComplete() {

    }

}
