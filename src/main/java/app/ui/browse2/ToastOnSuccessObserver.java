/*
 * Shows a short "Success" toast in the movie adapter's activity whenever the request emits a
 * value; errors and completion show nothing.
 */
package app.ui.browse2;

import android.widget.Toast;

import network.SubscriptionState;

import org.jetbrains.annotations.NotNull;

public final class ToastOnSuccessObserver implements gq.k_2 {
    public final MovieAdapter.ViewHolder holder;

    public ToastOnSuccessObserver(MovieAdapter.ViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onSubscribe(@NotNull hq.b_2 d) {
    }

    @Override
    public final void onNext(@NotNull Object u) {
        // The value must be a SubscriptionState, or the cast throws; its contents are not read.
        SubscriptionState it = (SubscriptionState) u;
        // Duration 0 is Toast.LENGTH_SHORT.
        Toast.makeText(this.holder.adapter.activity, "Success", 0).show();

    }

    @Override

    public final void onError(@NotNull Throwable e) {

    }

    @Override
    public final void onComplete() {

    }
}
