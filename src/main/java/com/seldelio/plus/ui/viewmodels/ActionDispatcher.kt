package com.seldelio.plus.ui.viewmodels

import androidx.datastore.preferences.protobuf.u0_2
import androidx.lifecycle.q0_2
import cards.CardBrand
import com.appodeal.ads.adapters.iab.unified.o_2
import com.criteo.publisher.z0_2
import com.seldelio.plus.data.model.suggestions.Suggest
import com.seldelio.plus.ui.payment.Payment
import com.google.android.exoplayer2.audio.AudioCapabilitiesReceiver
import com.paypal.checkout.approve.Approval
import com.paypal.checkout.approve.OnApprove
import com.stripe.android.view.CardMultilineWidget
import com.stripe.android.view.StripeEditText
import consumers.ValueConsumer
import app.listeners.EpisodeFragment
import filters.ListFilter
import functions.Consumer2
import functions.MapFunction
import app.home.HomeFragment2
import logging.AppLogger
import mainthread.AndroidSchedulers
import operators.Defaults
import schedulers.IoScheduler
import streams.ItemStream

// One instance serves several callback interfaces; kind picks the run() branch.
class ActionDispatcher(
    val target: Any,
    val kind: Int
) : MapFunction, AudioCapabilitiesReceiver.Listener, ValueConsumer, Consumer2, StripeEditText.a_2, OnApprove {
    override fun accept(p0: Any?) {

        // A target or value of any other type throws ClassCastException here.
        val mutableLiveData = target as q0_2<Suggest>
        mutableLiveData.postValue(p0 as Suggest)
    }

    /**
     * Items are filtered by the query and the repo predicate before the sort, so the repo
     * comparator only compares items that were kept.
     */
    override fun apply(p0: Any?): Any {

        val listFilter = target as ListFilter
        return ItemStream.fromList(p0 as List<*>)
            .filter(listFilter.query)
            .filter(FilterPredicate(listFilter.repo))
            .map(u0_2())
            .sorted(listFilter.repo.comparator)
            .toList()
    }

    override fun b(p0: String) {
        val cardMultilineWidget = target as CardMultilineWidget
        val cardBrand = cardMultilineWidget.c.getImplicitCardBrandForCbc()
        // When the implicit brand is CardBrand.Unknown, the CVC text is checked against
        // c.cardBrand instead.
        val isValid = (if (cardBrand == CardBrand.Unknown) null else cardBrand)
            ?.isMaxCvc(p0) ?: cardMultilineWidget.c.cardBrand.isMaxCvc(p0)
        if (isValid) {
            cardMultilineWidget.b()
            if (cardMultilineWidget.b) {
                cardMultilineWidget.h.requestFocus()
            }
        } else if (cardMultilineWidget.y.not() && cardMultilineWidget.brand.isMaxCvc(
                cardMultilineWidget.g.getFieldText()
            ).not()
        ) {
            cardMultilineWidget.d.setShouldShowErrorIcon(cardMultilineWidget.w)
        }
        // This error flag is cleared on every call, whether or not the check passed.
        cardMultilineWidget.g.setShouldShowError(false)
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
                homeFragment.homeRepository.source.fetch().withDefault(Defaults.EMPTY)
                    .subscribeOn(IoScheduler.DEFAULT)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(z0_2(homeFragment))
            }
            else -> {
                // Every kind other than 3 lands here, so the target must then be EpisodeCallbacks
                // or the cast throws.
                val callbacks = target as EpisodeFragment.EpisodeCallbacks
                val mediaRepository = callbacks.fragment.mediaRepository
                val anime = callbacks.fragment.anime
                AppLogger.tree.log("Removing %s to database", anime.name)
                // The delete runs on whichever thread calls run().
                mediaRepository.animeDao.delete(anime)
            }
        }
    }
}
