/*
 * Adds alpha fades to change animations on top of DefaultItemAnimator. A fade runs only for holder
 * info that is a FadeItemInfo: the old view fades out and the new view fades in, each over
 * getChangeDuration(). Each fade reports dispatchChangeFinished for its holder when it ends.
 */
package app.home;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;


public final class FadeItemAnimator extends androidx.recyclerview.widget.DefaultItemAnimator {
    public static final class FadeItemInfo extends RecyclerView.ItemAnimator.ItemHolderInfo {
    }

    /**
     * Returns a plain ItemHolderInfo, not a FadeItemInfo.
     */
    @Override
    public final @NonNull RecyclerView.ItemAnimator.ItemHolderInfo obtainHolderInfo() {
        return new RecyclerView.ItemAnimator.ItemHolderInfo();
    }

    @Override
    public final boolean animateChange(@NonNull RecyclerView.ViewHolder oldHolder, @NonNull RecyclerView.ViewHolder newHolder,
            @Nullable RecyclerView.ItemAnimator.ItemHolderInfo preInfo,
            @Nullable RecyclerView.ItemAnimator.ItemHolderInfo postInfo) {
        long duration = getChangeDuration();
        if (preInfo != null && preInfo instanceof FadeItemInfo) {
            FadeItemInfo oldInfo = (FadeItemInfo) preInfo;
            oldHolder.itemView.animate().alpha(0.0F).setDuration(duration).withEndAction(() -> dispatchChangeFinished(oldHolder, true));
        }

        if (postInfo != null && postInfo instanceof FadeItemInfo) {
            FadeItemInfo newInfo = (FadeItemInfo)postInfo;
            // The new view is set to alpha 0 first so its fade starts from invisible.
            newHolder.itemView.setAlpha(0.0F);
            newHolder.itemView.animate().alpha(1.0F).setDuration(duration)
                    .withEndAction(() -> dispatchChangeFinished(newHolder, false));
        }

        // Runs whether or not a fade started, so DefaultItemAnimator's own change handling still
        // applies; its boolean becomes the return value.
        return super.animateChange(oldHolder, newHolder, preInfo, postInfo);
    }

}
