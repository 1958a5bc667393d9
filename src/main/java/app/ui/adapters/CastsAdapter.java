/*
 * Shows a paged list of cast members, matching items by id and binding each row's profile image,
 * name and click handler. A row is animated only the first time a position beyond the furthest one
 * animated so far is bound, and never when the system animator scale is zero. After any scroll
 * state change, animations are started with -1 instead of the row's position.
 */
package app.ui.adapters;

import dd.ClickActionListener;
import app.ui.AppUtils;
import app.ui.ViewAnimations;

import android.annotation.SuppressLint;
import android.content.Context;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.seldelio.plus.R;
import com.seldelio.plus.data.model.credits.Cast;

import org.jetbrains.annotations.NotNull;

public final class CastsAdapter extends PagedListAdapter<Cast, RecyclerView.ViewHolder> {

    public static final DiffUtil.ItemCallback<Cast> CAST_DIFF_CALLBACK = new DiffUtil.ItemCallback<Cast>() {
        @Override
        @SuppressLint({"DiffUtilEquals"})
        public final boolean areContentsTheSame(Cast obj, @NotNull Cast obj2) {
            return obj.equals(obj2);
        }

        @Override
        public final boolean areItemsTheSame(Cast cast, Cast cast2) {
            return String.valueOf(cast.getId()).equals(cast2.getId());
        }
    };
    public final FragmentActivity activity;
    public final int spanCount;
    /**
     * The highest position animated so far. Starting at -1 lets position 0 animate first.
     */
    public int selectedPosition = -1;
    /**
     * Cleared on the first scroll state change and never set back, so only rows bound before that
     * pass their own position to animateView.
     */
    public boolean animateItems = true;

    public CastsAdapter(int spanCount, FragmentActivity fragmentActivity) {
        super(CAST_DIFF_CALLBACK);
        this.activity = fragmentActivity;
        this.spanCount = spanCount;
    }

    @Override
    public final void onAttachedToRecyclerView(RecyclerView recyclerView) {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public final void onScrollStateChanged(@NotNull RecyclerView recyclerView, int i) {
                // Any scroll state change clears the flag, even a change back to idle.
                CastsAdapter.this.animateItems = false;
                super.onScrollStateChanged(recyclerView, i);
            }
        });
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        CastViewHolder holder = (CastViewHolder) viewHolder;
        // getItem returns null for a placeholder that has not loaded yet, and such a row is left
        // unbound.
        Cast item = (Cast) getItem(i);
        if (item != null) {
            AppUtils.loadImage(this.activity, item.getProfilePath(), holder.imageView);
            View itemView = holder.itemView;
            Context context = itemView.getContext();
            boolean animationsDisabled;
            try {
                // animator_duration_scale is the system animation speed, and 0 means animations
                // are switched off. If the read fails, animations are treated as enabled.
                float animationValue = Settings.Global.getFloat(context.getContentResolver(), "animator_duration_scale", 1.0f);
                animationsDisabled = animationValue == 0.0f;
            } catch (Exception ignored) {
                animationsDisabled = false;
            }
            if (animationsDisabled) {
                // Alpha and offset are reset so the row is fully visible even if an earlier
                // animation left it faded or shifted.
                itemView.setAlpha(1.0f);
                itemView.setTranslationY(0.0f);
            } else if (i > this.selectedPosition) {
                ViewAnimations.animateView(this.animateItems ? i : -1, this.spanCount, itemView);
                this.selectedPosition = i;
            }
            holder.nameText.setText(item.getName());
            holder.rootLayout.setOnClickListener(new ClickActionListener(this, item, 1));
        }
    }

    @Override
    @NonNull
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToRoot is false because the RecyclerView adds the view itself.
        View inflate = LayoutInflater.from(this.activity).inflate(R.layout.item_popular_casters, viewGroup, false);
        return new CastViewHolder(inflate);
    }

    public final static class CastViewHolder extends RecyclerView.ViewHolder {

        public final TextView nameText;
        public final ImageView imageView;
        public final LinearLayout rootLayout;

        public CastViewHolder(@NonNull View view) {
            super(view);
            this.nameText = (TextView) view.findViewById(R.id.casttitle);
            this.imageView = (ImageView) view.findViewById(R.id.itemCastImage);
            this.rootLayout = (LinearLayout) view.findViewById(R.id.rootLayout);
        }
    }
}
