/*
 * Keeps an episode screen's favorite flag, icon and label in step with each SubscriptionState
 * emitted to it. A status of 1 marks the item as a favorite. Any other status, including 0, clears
 * the flag and shows the add-to-list icon and text.
 */
package app.listeners;

import app.binding.FavoriteBinding;
import app.data.SubscriptionState;
import com.seldelio.plus.R;

import org.jetbrains.annotations.NotNull;

public final class FavoriteStatusObserver implements gq.k_2 {
    public final EpisodeFragment.EpisodeCallbacks owner;

    public FavoriteStatusObserver(EpisodeFragment.EpisodeCallbacks callbacks) {
        this.owner = callbacks;
    }

    @Override
    public final void onSubscribe(@NotNull hq.b_2 disposable) {
    }

    @Override
    public final void onNext(@NotNull Object state) {
        int status = ((SubscriptionState) state).getStatus();
        EpisodeFragment.EpisodeCallbacks callbacks = this.owner;
        // Both branches write the flag and both views, so nothing from the previous state is left
        // on screen.
        if (status == 1) {
            callbacks.outer.isFavorite = true;
            FavoriteBinding binding = callbacks.binding;
            binding.favoriteIcon.setImageResource(R.drawable.ic_in_favorite);
            CharSequence text = callbacks.outer.activity.getText(R.string.added_mylist);
            binding.favoriteLabel.setText(text);
            return;
        }
        callbacks.outer.isFavorite = false;
        FavoriteBinding binding2 = callbacks.binding;
        binding2.favoriteIcon.setImageResource(R.drawable.add_from_queue);
        CharSequence text2 = callbacks.outer.activity.getText(R.string.add_to_my_list_player);
        binding2.favoriteLabel.setText(text2);
    }

    @Override
    public final void onError(@NotNull Throwable throwable) {
    }

    @Override
    public final void onComplete() {
    }
}
