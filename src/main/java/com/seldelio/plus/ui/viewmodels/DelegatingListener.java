/*
 * Wraps one target object and implements five callbacks, each of which casts the target to the
 * type it expects and forwards to it. run() refreshes an episode fragment's controller from its
 * state, and test() filters InfoAndPieces through a PiecesFilter's delegate. accept() passes an
 * error to LoginViewModel.handleLoginError, while onAdRefresh and onTaskCompleted call static
 * methods on a banner ad and a logout view. Calling a method whose cast does not match the target
 * throws ClassCastException.
 */
package com.seldelio.plus.ui.viewmodels;

import com.seldelio.plus.ui.downloadmanager.core.model.data.entity.InfoAndPieces;
import com.mobilefuse.sdk.MobileFuseBannerAd;
import com.mobilefuse.sdk.internal.AdRefresher;
import com.paypal.pyplcheckout.data.api.interfaces.VmLogoutListener;
import com.paypal.pyplcheckout.ui.feature.userprofile.view.customviews.PayPalLogoutView;

import actions.PiecesFilter;

import listeners.EpisodeFragment;

import app.download.InfoAndPiecesRepository;


import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

public final class DelegatingListener implements Action, AdRefresher.Listener, VmLogoutListener, InfoAndPiecesRepository, Consumer {
    public final Object target;

    public DelegatingListener(Object target) {
        this.target = target;
    }

    @Override
    public void run() {
        EpisodeFragment episodeFragment = ((EpisodeFragment.EpisodeCallbacks) this.target).fragment;
        // The fragment's state is read at each run, so the controller gets whatever state is
        // current when the action fires.
        episodeFragment.controller.update(episodeFragment.state);
    }

    @Override
    public void onAdRefresh() {
        MobileFuseBannerAd.b((MobileFuseBannerAd) this.target);
    }

    @Override
    public void onTaskCompleted() {
        PayPalLogoutView.c((PayPalLogoutView) this.target);
    }

    @Override
    public boolean test(Object task) {
        InfoAndPieces pieces = (InfoAndPieces) task;
        PiecesFilter handler = (PiecesFilter) this.target;
        // The delegate's result decides whether the item passes.
        return handler.delegate.test(pieces);
    }

    @Override
    public void accept(Object error) {
        LoginViewModel.handleLoginError((LoginViewModel) this.target, (Throwable) error);
    }
}
