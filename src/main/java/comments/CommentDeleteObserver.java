package comments;

import android.widget.Toast;

import com.seldelio.plus.R;

import org.jetbrains.annotations.NotNull;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import subscriptions.SubscriptionState;

/**
 * Told the server's answer to a comment's delete (its options popup): says the comment is
 * deleted and has the list fetched again where the screen asked for that; a refused delete says
 * nothing.
 */
public final class CommentDeleteObserver implements Observer<SubscriptionState> {
    public final CommentsAdapter adapter;

    public CommentDeleteObserver(CommentsAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {
    }

    @Override
    public void onNext(@NotNull SubscriptionState state) {
        Toast.makeText(adapter.context, R.string.comment_deleted, Toast.LENGTH_SHORT).show();
        // The screen that set a refresh listener fetches its comments again, without this one.
        if (adapter.refreshListener != null) {
            adapter.refreshListener.onRefresh();
        }
    }

    @Override
    public void onError(@NotNull Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
