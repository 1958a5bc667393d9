package app.home;

import app.media.StatusResponse;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * The answer to the purchase-code status (GET status/{code}): the licence type the server grants
 * goes to the session's statusValue, which the screen compares with the type it expects. A
 * refusal (an error answer) leaves it unset, so the licence checks stay closed.
 */
public final class StatusObserver implements Observer<StatusResponse> {
    public final HomeFragment2 fragment;

    public StatusObserver(HomeFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(StatusResponse response) {
        fragment.userSession.statusValue.setValue(response.getType());
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
