/*
 * Confirms a watchlist removal: each SubscriptionState that arrives shows the remove_watch_list
 * string as a toast. Failures, completion and the Disposable are ignored, so an error gives no
 * feedback.
 */
package com.seldelio.plus.ui.moviedetails

import com.seldelio.plus.R
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import subscriptions.SubscriptionState
import app.ui.AppUtils

class RemoveFromWatchlistObserver(

    val activity: MovieDetailsActivity
) : Observer<SubscriptionState> {
    override fun onNext(state: SubscriptionState) {
        AppUtils.showToast(
            activity.getApplicationContext(),
            activity.getString(R.string.remove_watch_list))
    }

    override fun onError(e: Throwable) {}
    override fun onComplete() {}
    override fun onSubscribe(d: Disposable) {}
}
