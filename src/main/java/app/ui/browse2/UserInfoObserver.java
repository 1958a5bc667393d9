/*
 * Handles the current user's info for AnimeListFragment. On success it attaches the fragment's
 * adapter, sets the view model's query to the user id, and observes a switchMap of that query
 * through ListRequest for the "animes" list. The results go to a LiveDataObserver2, scoped to the
 * fragment's view lifecycle. On error it attaches the adapter and the empty view without loading
 * anything.
 */
package app.ui.browse2;

import androidx.lifecycle.Transformations;

import app.binding.FragmentListBinding;
import app.ui.LiveDataObserver2;
import media.viewmodel.ListRequest;

import com.seldelio.plus.data.model.auth.UserAuthInfo;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;

import org.jetbrains.annotations.NotNull;

public final class UserInfoObserver implements Observer {
    public final AnimeListFragment fragment;

    public UserInfoObserver(AnimeListFragment tvShowsFragment) {
        this.fragment = tvShowsFragment;
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(@NotNull Throwable th) {
        FragmentListBinding binding = fragment.binding;
        binding.recyclerView.setAdapter(fragment.adapter);
        binding.recyclerView.setEmptyView(binding.emptyView);
    }

    @Override
    public final void onNext(Object obj) {
        UserAuthInfo userAuthInfo = (UserAuthInfo) obj;
        AnimeListFragment tvShowsFragment = this.fragment;
        FragmentListBinding tvShowsFragment1 =  tvShowsFragment.binding;

        tvShowsFragment1.recyclerView.setAdapter(this.fragment.adapter);
        // String.valueOf turns the id into text; for example, a user id of 42 becomes the query
        // "42".
        tvShowsFragment.viewModel.query.setValue(String.valueOf( userAuthInfo.getUserId()));

        // switchMap drops the previous inner request whenever query changes, so only the latest
        // id's list reaches the observer.
        Transformations.switchMap(tvShowsFragment.viewModel.query,  new ListRequest(tvShowsFragment.viewModel, "animes")

        ).observe(
                tvShowsFragment.getViewLifecycleOwner(),
                new LiveDataObserver2(this, 3));
        FragmentListBinding tvShowsFragment2 = tvShowsFragment.binding;
        tvShowsFragment2.recyclerView.setEmptyView(tvShowsFragment2.emptyView);
    }

    @Override
    public final void onSubscribe(@NotNull Disposable disposable) {
    }
}
