/*
 * Confirms that the series was taken off the watch list. Each emitted SubscriptionState shows the
 * remove_watch_list toast and switches the favourite icon back to the add_from_queue drawable. The
 * state's contents are not read, and errors are ignored.
 */
package app.ads.seriedetails;

import com.seldelio.plus.R;
import com.seldelio.plus.ui.seriedetails.SerieDetailsActivity;

import org.jetbrains.annotations.NotNull;

import app.ui.AppUtils;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;
import subscriptions.SubscriptionState;

public final class WatchListRemoveSubscriber implements Observer<SubscriptionState> {
    public final SerieDetailsActivity activity;

    public WatchListRemoveSubscriber(SerieDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {}

    @Override
    public void onNext(@NotNull SubscriptionState s) {
        SerieDetailsActivity a = activity;
        AppUtils.showToast(a.getApplicationContext(), a.getString(R.string.remove_watch_list));
        // Setting the icon only after the server reply leaves it unchanged when the call fails.
        a.binding.favoriteImage.setImageResource(R.drawable.add_from_queue);
    }

    @Override
    public void onError(@NotNull Throwable e) {}

    @Override
    public void onComplete() {}
}
