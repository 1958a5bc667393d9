package stream;

import com.seldelio.plus.data.local.entity.Media;

import org.jetbrains.annotations.NotNull;

import app.ui.AppUtils;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Plays the stream the server sent for a play request (its first video) in the app's player;
 * a failed request does nothing.
 */
public final class StreamObserver implements Observer<Media> {
    public final StreamRepository.Callback callback;

    public StreamObserver(StreamRepository.Callback callback) {
        this.callback = callback;
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {
    }

    @Override
    public void onNext(@NotNull Media stream) {
        AppUtils.playMedia(callback.repository.context, stream.getVideos().get(0).getLink(), stream);
    }

    @Override
    public void onError(@NotNull Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
