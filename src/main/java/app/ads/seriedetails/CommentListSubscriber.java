/*
 * Reloads the comment list after CommentSubmitSubscriber has posted a comment. The fresh items go
 * into the controller's adapter, reached through owner.owner. The list then scrolls to its last
 * row, and the adapter is redrawn.
 */
package app.ads.seriedetails;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;

import cast.CastSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;

public final class CommentListSubscriber implements Observer<CastSource> {
    public final CommentSubmitSubscriber owner;
    public CommentListSubscriber(CommentSubmitSubscriber owner) { this.owner = owner; }

    @Override
    public void onSubscribe(@NotNull Disposable d) {
    }
    @Override
    public void onNext(CastSource episodeCastSource) {
        owner.owner.controller.commentsAdapter.setComments(
                episodeCastSource.getItems(),
                owner.owner.controller.context,
                owner.owner.controller.authManager,
                owner.owner.controller.mediaRepository);
        // Scrolls to the last index, which is the count minus one; with 5 comments that is
        // position 4. requireNonNull throws if the RecyclerView has no adapter set.
        owner.recyclerView.scrollToPosition(
                Objects.requireNonNull(owner.recyclerView.getAdapter()).getItemCount() - 1);
        owner.owner.controller.commentsAdapter.notifyDataSetChanged();
    }
    @Override
    public void onError(Throwable e) {
    }
    @Override
    public void onComplete() {
    }
}
