package com.criteo.publisher;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.home.HomeFragment2;

/**
 * App code that R8 merged; the home screen's pull to refresh: the user, status and home rows are
 * asked for again, and the refresh indicator stops.
 */
public final class e1_2 implements SwipeRefreshLayout.OnRefreshListener {
    public final HomeFragment2 fragment;

    public e1_2(HomeFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.onAppConnected();
        fragment.binding.swipeRefresh.setRefreshing(false);
    }
}
