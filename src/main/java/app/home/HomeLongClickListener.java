/*
 * Runs a background content load when the view is long pressed. A ContentLoader built from the
 * fragment and 4 is wrapped by Task, run on the io scheduler and observed on the main thread. Its
 * Disposable joins the fragment's disposables so the fragment can cancel it.
 */
package app.home;

import android.view.View;

import com.applovin.impl.jy_2;

import io.reactivex.disposables.Disposable;
import helpers.ContentLoader;
import androidx.paging.PagedList;
import rx.Task;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public final class HomeLongClickListener implements View.OnLongClickListener {
    public final HomeFragment2 fragment;

    public HomeLongClickListener(HomeFragment2 homeFragment2) {
        this.fragment = homeFragment2;
    }

    @Override
    public final boolean onLongClick(View view) {
        PagedList.Config resultConfig = HomeFragment2.pagedListConfig;
        HomeFragment2 homeFragment2 = this.fragment;
        homeFragment2.getClass();

        // Loads in the background and delivers the result on the main thread.
        Disposable disposable = Task.create(new ContentLoader(homeFragment2, 4))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new com.applovin.impl.sdk.ad.j_2(homeFragment2, 6), new jy_2());

        homeFragment2.disposables.add(disposable);

        // Returning false leaves the long press unconsumed.
        return false;
    }
}
