/*
 * Confirms a watchlist add: each SubscriptionState that arrives shows a toast with the movie's
 * title. Errors, completion and the subscription handle are ignored.
 */
package com.seldelio.plus.ui.moviedetails

import com.seldelio.plus.data.local.entity.Media
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import subscriptions.SubscriptionState
import app.ui.AppUtils

class AddToWatchlistObserver(
    val activity: MovieDetailsActivity,
    val movie: Media
) : Observer<SubscriptionState> {
    override fun onNext(state: SubscriptionState) {
        AppUtils.showToast(
            activity.applicationContext, "Added " + movie
                .getTitle() + " To Watchlist")
    }

    /**
     * A failed add gives the user no message.
     */
    override fun onError(e: Throwable) {}
    override fun onComplete() {}
    override fun onSubscribe(d: Disposable) {}
}
