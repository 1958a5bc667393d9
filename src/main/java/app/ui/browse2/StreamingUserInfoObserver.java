/*
 * Handles the current user's info for PlayerActivity. On success it attaches the streaming
 * adapter, puts the user id into the view model's query, and observes a switchMap of that query
 * through ListRequest for the "streaming" list. The results go to a StreamingDataObserver. On
 * error it attaches the adapter and the empty view without starting any request.
 */
package app.ui.browse2;

import androidx.lifecycle.Transformations;

import app.binding.FragmentListBinding;
import media.viewmodel.ListRequest;

import com.seldelio.plus.data.model.auth.UserAuthInfo;
import com.seldelio.plus.ui.streaming.StreamingDataObserver;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;

import org.jetbrains.annotations.NotNull;

public final class StreamingUserInfoObserver implements Observer {
    public final PlayerActivity host;

    public StreamingUserInfoObserver(PlayerActivity playerActivity) {
        this.host = playerActivity;
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(@NotNull Throwable th) {
        FragmentListBinding binding = host.binding;
        binding.recyclerView.setAdapter(host.streamingAdapter);
        binding.recyclerView.setEmptyView(binding.emptyView);
    }

    @Override
    public final void onNext(Object obj) {
        UserAuthInfo userAuthInfo = (UserAuthInfo) obj;
        PlayerActivity fragment = this.host;
        fragment.binding.recyclerView.setAdapter(this.host.streamingAdapter);

        // Setting the query before switchMap is observed still triggers a request, because
        // LiveData delivers its current value to a newly active observer.
        fragment.viewModel.query.setValue(String.valueOf(userAuthInfo.getUserId()));
        // Each onNext builds a new switchMap and observer, and both are bound to the host's view
        // lifecycle owner.
        Transformations.switchMap(fragment.viewModel.query,  new ListRequest(fragment.viewModel, "streaming")
        ).observe(
                fragment.getViewLifecycleOwner(),
                new StreamingDataObserver(this, 4));
        FragmentListBinding binding = fragment.binding;
        binding.recyclerView.setEmptyView(binding.emptyView);
    }

    @Override
    public final void onSubscribe(@NotNull Disposable disposable) {
    }
}
