/*
 * Sets up the series list when the user's info arrives, in the same order as the movies list. The
 * adapter is attached, the user id becomes the paging query, and a ListRequest for series feeds
 * the list observed on the fragment's view lifecycle before the empty view is registered.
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

public final class SeriesAuthObserver implements Observer<Object> {
    public final SeriesListFragment fragment;
    public SeriesAuthObserver(SeriesListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSubscribe(@NotNull Disposable d) {}

    @Override
    public final void onNext(Object u) {
        // The emitted value must be a UserAuthInfo, or the cast throws.
        UserAuthInfo user = (UserAuthInfo) u;
        fragment.binding.recyclerView.setAdapter(fragment.adapter);
        // Setting the query before observing means the first observation already carries this id;
        // user id 7 becomes "7".
        fragment.pagingRepository.query.setValue(String.valueOf(user.getUserId()));

        MediaPagingRepository mediaPagingRepository = fragment.pagingRepository;
        // The view lifecycle owner ends delivery when the fragment's view is destroyed.
        Transformations.switchMap(mediaPagingRepository.query, new ListRequest(mediaPagingRepository, "series"))
                .observe(fragment.getViewLifecycleOwner(),
                        new com.paypal.android.platform.authsdk.captcha.analytics.a_2(this, 4));

        FragmentListBinding binding = fragment.binding;
        binding.recyclerView.setEmptyView(binding.emptyView);


    }

    /**
     * If the lookup fails, the list gets the adapter and empty view but no query.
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
