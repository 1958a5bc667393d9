/*
 * Pushes each emitted comment list into the controller's shared comments adapter, passing along
 * the controller's context, auth manager and media repository, and then redraws the list. The
 * other callbacks are empty.
 */
package app.ads.seriedetails;

import android.annotation.SuppressLint;

import org.jetbrains.annotations.NotNull;

import cast.CastSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;

public final class CommentListObserver implements Observer<CastSource> {
    public final CommentsController controller;

    public CommentListObserver(CommentsController controller) {
        this.controller = controller;
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {
    }
    @Override
    @SuppressLint("NotifyDataSetChanged")
    public void onNext(CastSource castSource) {
        controller.commentsAdapter.setComments(castSource.getItems(), controller.context, controller.authManager, controller.mediaRepository);
        // The full notify redraws every row after the data swap, and the SuppressLint above allows
        // it.
        controller.commentsAdapter.notifyDataSetChanged();
    }
    @Override
    public void onError(Throwable e) {
    }
    @Override
    public void onComplete() {
    }
}
