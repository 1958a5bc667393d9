/*
 * RxJava observer that puts each emitted list into the fragment's continueWatchingAdapter, a
 * CollectionAdapter, together with the current activity, then redraws it. Errors, completion and
 * subscription are ignored, so a failed load leaves the old items in place.
 */
package app.home;

import androidx.fragment.app.FragmentActivity;

import java.util.List;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;
import org.jetbrains.annotations.NotNull;

import app.ui.collections.CollectionAdapter;

public final class ListAdapterObserver implements Observer {
    public final HomeFragment2 fragment;
    public ListAdapterObserver(HomeFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onError(@NotNull Throwable th) {
    }

    @Override
    public void onNext(Object obj) {
        // The raw List is stored as it is; its element type is not checked here.
        List list = (List) obj;
        HomeFragment2 fragment = this.fragment;
        CollectionAdapter collectionAdapter = fragment.continueWatchingAdapter;
        FragmentActivity requireActivity = fragment.requireActivity();
        collectionAdapter.collections = list;
        collectionAdapter.activity = requireActivity;
        collectionAdapter.notifyDataSetChanged();
    }

    @Override
    public void onSubscribe(@NotNull Disposable disposable) {
    }
}
