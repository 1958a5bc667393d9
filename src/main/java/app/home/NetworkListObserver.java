/*
 * RxJava observer that shows each emitted list in the fragment's liveAdapter, a LiveAdapter. It
 * replaces the adapter's items and activity and redraws every row. Errors, completion and
 * subscription are ignored, so a failed load keeps the previous items.
 */
package app.home;

import androidx.fragment.app.FragmentActivity;

import java.util.List;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;
import org.jetbrains.annotations.NotNull;
import live.LiveAdapter;

public final class NetworkListObserver implements Observer {
    public final HomeFragment2 fragment;
    public NetworkListObserver(HomeFragment2 fragment) {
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
        List list = (List) obj;
        HomeFragment2 fragment = this.fragment;
        LiveAdapter liveAdapter = fragment.liveAdapter;
        FragmentActivity requireActivity = fragment.requireActivity();
        // The list reference is stored without a copy.
        liveAdapter.items = list;
        liveAdapter.activity = requireActivity;
        liveAdapter.notifyDataSetChanged();
    }

    @Override
    public void onSubscribe(@NotNull Disposable disposable) {
    }
}
