/*
 * RxJava observer that takes a GenresByID result and shows its networks in the fragment's
 * historyAdapter, a NetworkAdapter. It replaces the adapter's list and activity, then redraws it.
 * Errors, completion and subscription are ignored, so a failed request leaves the adapter as it
 * was.
 */
package app.home;

import androidx.fragment.app.FragmentActivity;

import com.seldelio.plus.data.model.genres.GenresByID;
import com.seldelio.plus.data.model.networks.Network;

import java.util.List;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;
import org.jetbrains.annotations.NotNull;
import app.ui.browse.NetworkAdapter;

public final class GenresObserver implements Observer {
    public final HomeFragment2 screen;
    public GenresObserver(HomeFragment2 fragment) {
        this.screen = fragment;
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onError(@NotNull Throwable th) {
    }

    @Override
    public void onNext(Object obj) {
        GenresByID genresByID = (GenresByID) obj;
        NetworkAdapter networkAdapter = this.screen.historyAdapter;
        List<Network> list = genresByID.getNetworks();
        FragmentActivity requireActivity = this.screen.requireActivity();
        // The adapter keeps this list reference without a copy, and notifyDataSetChanged redraws
        // every row.
        networkAdapter.networks = list;
        networkAdapter.activity = requireActivity;
        networkAdapter.notifyDataSetChanged();
    }

    @Override
    public void onSubscribe(@NotNull Disposable disposable) {
    }
}
