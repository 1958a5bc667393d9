package com.criteo.publisher;

import app.playback.EpisodeFragment;

import io.reactivex.functions.Action;

/**
 * App code that R8 merged; the one selector the app makes (app.ui.listeners2.ClickDispatcher kind 1,
 * selector 5): the featured series the fragment holds goes into the local watchlist.
 */
public final class y0_2 implements Action {
    public final Object target;
    public final int kind;

    public y0_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        EpisodeFragment fragment = ((EpisodeFragment.EpisodeCallbacks) target).fragment;
        fragment.mediaRepository.seriesRepo.insertSeries(fragment.currentSeries);
    }
}
