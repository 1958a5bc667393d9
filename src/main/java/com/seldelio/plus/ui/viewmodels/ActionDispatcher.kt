package com.seldelio.plus.ui.viewmodels

import androidx.lifecycle.MutableLiveData
import com.appodeal.ads.adapters.iab.unified.o_2
import com.criteo.publisher.r0_2
import com.seldelio.plus.data.model.suggestions.Suggest
import com.seldelio.plus.ui.payment.Payment
import com.paypal.checkout.approve.Approval
import com.paypal.checkout.approve.OnApprove
import adapters.SliderAdapter
import app.home.HomeFragment2
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

// One instance serves several callback interfaces; kind picks the run() branch. (The merged
// class's list filter and Stripe CVC-field branches were library code that no app code selects.)
class ActionDispatcher(
    val target: Any,
    val kind: Int
) : Consumer<Any?>, Action, OnApprove {
    override fun accept(p0: Any?) {

        // A target or value of any other type throws ClassCastException here.
        val mutableLiveData = target as MutableLiveData<Suggest>
        mutableLiveData.postValue(p0 as Suggest)
    }

    override fun onApprove(t: Approval) {

        val payment = target as Payment
        t.orderActions.capture(o_2(payment))
    }

    override fun run() {
        when (kind) {
            3 -> {
                val homeFragment = target as HomeFragment2
                // The fetch runs on the IO scheduler and the result reaches the fragment's
                // subscriber on the main thread.
                homeFragment.homeRepository.pager.getAll().distinctUntilChanged()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(r0_2(homeFragment, 4), Consumer<Throwable> { Timber.e(it) })
            }
            else -> {
                // Every kind other than 3 lands here, so the target must then be the anime row's
                // holder (the home slider's page) or the cast throws.
                val holder = target as SliderAdapter.SlideViewHolder
                val mediaRepository = holder.outer.mediaRepository
                val anime = holder.outer.selectedAnime
                Timber.d("Removing %s to database", anime.name)
                // The delete runs on whichever thread calls run().
                mediaRepository.mediaRepo.deleteAnime(anime)
            }
        }
    }
}
