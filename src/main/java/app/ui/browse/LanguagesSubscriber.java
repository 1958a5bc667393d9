/*
 * Delivers the languages response to LanguagesFragment's adapter, replacing its networks, setting
 * its context to the host activity and redrawing every row; errors, completion and the disposable
 * are ignored.
 */
package app.ui.browse;

import androidx.fragment.app.FragmentActivity;

import app.ui.networks.NetworkListAdapter;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class LanguagesSubscriber implements Observer {
    public final LanguagesFragment fragment;

    public LanguagesSubscriber(LanguagesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {

    }

    @Override
    public void onNext(Object o) {
        // A result arriving after the fragment is detached is dropped, since requireActivity would
        // throw IllegalStateException.
        if (!fragment.isAdded()) {
            return;
        }
        // Unchecked cast: a non-List emission throws ClassCastException.
        List networks = (List) o;
        NetworkListAdapter adapter = fragment.adapter;
        FragmentActivity activity = fragment.requireActivity();
        adapter.networks = networks;
        adapter.context = activity;
        adapter.notifyDataSetChanged();

    }

    @Override
    public void onError(@NotNull Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
