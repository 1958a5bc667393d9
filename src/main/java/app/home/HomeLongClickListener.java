package app.home;

import android.view.View;

import com.applovin.impl.jy_2;

import disposables.Disposable;
import helpers.ContentLoader;
import results.CollectionResult;
import rx.Task;
import rxandroid.AndroidSchedulers;
import schedulers.IoScheduler;

/**
 * A long press starts a background content load tied to the fragment.
 */
public final class HomeLongClickListener implements View.OnLongClickListener {
    public final HomeFragment2 fragment;

    public HomeLongClickListener(HomeFragment2 homeFragment2) {
        this.fragment = homeFragment2;
    }

    @Override
    public final boolean onLongClick(View view) {
        CollectionResult.CollectionResultConfig resultConfig = HomeFragment2.resultConfig;
        HomeFragment2 homeFragment2 = this.fragment;
        homeFragment2.getClass();

        // Loads in the background and delivers the result on the main thread.
        Disposable disposable = Task.create(new ContentLoader(homeFragment2, 4))
                .subscribeOn(IoScheduler.io)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new com.applovin.impl.sdk.ad.j_2(homeFragment2, 6), new jy_2());

        // The subscription is kept in the fragment's disposables together with its other
        // subscriptions.
        homeFragment2.disposables.add(disposable);

        // Returning false leaves the long press unconsumed, so the view's click handling can still
        // run on release.
        return false;
    }
}
