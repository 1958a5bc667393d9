package app.home;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.impl.r30;

/**
 * Fades changed rows out and in, but only for holder infos that are FadeItemInfo instances.
 */
public final class FadeItemAnimator extends androidx.recyclerview.widget.k_2 {
    public static final class FadeItemInfo extends RecyclerView.ItemAnimator.ItemHolderInfo {
    }

    /**
     * Always returns a plain ItemHolderInfo, never a FadeItemInfo.
     */
    public final @NonNull RecyclerView.ItemAnimator.ItemHolderInfo k() {
        return new RecyclerView.ItemAnimator.ItemHolderInfo();
    }

    public final boolean b(@NonNull RecyclerView.ViewHolder oldHolder, @NonNull RecyclerView.ViewHolder newHolder,
            @Nullable RecyclerView.ItemAnimator.ItemHolderInfo preInfo,
            @Nullable RecyclerView.ItemAnimator.ItemHolderInfo postInfo) {
        long duration = this.f;
        if (preInfo != null && preInfo instanceof FadeItemInfo) {
            FadeItemInfo oldInfo = (FadeItemInfo) preInfo;
            oldHolder.itemView.animate().alpha(0.0F).setDuration(duration).withEndAction(new r30(3, this, oldHolder));
        }

        if (postInfo != null && postInfo instanceof FadeItemInfo) {
            FadeItemInfo newInfo = (FadeItemInfo)postInfo;
            // Alpha starts at 0 so the new view does not show fully opaque before the fade-in
            // begins.
            newHolder.itemView.setAlpha(0.0F);
            newHolder.itemView.animate().alpha(1.0F).setDuration(duration)
                    .withEndAction(new com.applovin.impl.mediation.p_2(4, this, newHolder));
        }

        // The superclass is called whether or not a fade was started.
        return super.b(oldHolder, newHolder, preInfo, postInfo);
    }

}
