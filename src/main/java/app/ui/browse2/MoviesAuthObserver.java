/*
 * Sets up the movies list when the current user's info arrives. The adapter is attached first,
 * then the user id becomes the paging query. That query is mapped through a ListRequest for movies
 * and observed on the fragment's view lifecycle, and the empty view is registered last.
 */
package app.ui.browse2;

import androidx.lifecycle.Transformations;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import app.binding.FragmentListBinding;
import media.viewmodel.ListRequest;
import media.viewmodel.MediaPagingRepository;

import com.seldelio.plus.data.model.auth.UserAuthInfo;

import org.jetbrains.annotations.NotNull;

public final class MoviesAuthObserver implements Observer<Object> {
    public final MoviesListFragment fragment;
    public MoviesAuthObserver(MoviesListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSubscribe(@NotNull Disposable d) {}

    @Override
    public final void onNext(Object u) {
        // The emitted value must be a UserAuthInfo, or the cast throws ClassCastException.
        UserAuthInfo user = (UserAuthInfo) u;
        MoviesListFragment moviesListFragment = fragment;
        moviesListFragment.binding.recyclerView.setAdapter(moviesListFragment.adapter);
        // The query is set before switchMap is observed, so the first observation already carries
        // this id; for user id 42 the query becomes "42".
        moviesListFragment.pagingRepository.query.setValue(String.valueOf(user.getUserId()));
        MediaPagingRepository mediaPagingRepository = moviesListFragment.pagingRepository;
        // Observing with the view lifecycle owner stops delivery once the fragment's view is
        // destroyed.
        Transformations.switchMap(mediaPagingRepository.query, new ListRequest(mediaPagingRepository, "movies"))
                .observe(moviesListFragment.getViewLifecycleOwner(),
                        new com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview.e_2(this, 2));

        FragmentListBinding binding = moviesListFragment.binding;
        binding.recyclerView.setEmptyView(binding.emptyView);



    }

    /**
     * If the user lookup fails, the list gets the adapter and empty view but no query.
     */
    @Override
    public final void onError(@NotNull Throwable e) {
        FragmentListBinding binding = fragment.binding;
        binding.recyclerView.setAdapter(fragment.adapter);
        binding.recyclerView.setEmptyView(binding.emptyView);
    }

    @Override
    public final void onComplete() {

    }
}
