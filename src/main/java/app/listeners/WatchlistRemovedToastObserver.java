/*
 * Shows a short Removed From Watchlist toast on the slide holder's activity for each emitted
 * SubscriptionState; completion, errors and subscription have empty handlers.
 */
package app.listeners;

import android.widget.Toast;

import org.jetbrains.annotations.NotNull;

import io.reactivex.Observer;
import adapters.SliderAdapter;
import io.reactivex.disposables.Disposable;
import subscriptions.SubscriptionState;

public final class WatchlistRemovedToastObserver implements Observer {
    public final SliderAdapter.SlideViewHolder host;

    public WatchlistRemovedToastObserver(SliderAdapter.SlideViewHolder callbacks) {
        this.host = callbacks;
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onError(@NotNull Throwable throwable) {
    }

    @Override
    public void onNext(@NotNull Object obj) {
        // Any other emitted type fails this cast with ClassCastException before the toast appears.
        SubscriptionState state = (SubscriptionState) obj;
        // Duration 0 is Toast.LENGTH_SHORT.
        Toast.makeText(this.host.outer.activity, "Removed From Watchlist", 0).show();
    }

    @Override
    public void onSubscribe(@NotNull Disposable disposable) {
    }
}
