package app.listeners;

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
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.seldelio.plus.R;
import com.seldelio.plus.data.local.entity.Media;

import app.ui.AppUtils;
import app.ui.ViewAnimations;

import org.jetbrains.annotations.NotNull;

/**
 * Media list adapter that animates items on first appearance. Items are matched by id and compared
 * for content with Media.equals.
 */
public final class GenreAdapter extends PagedListAdapter<Media, RecyclerView.ViewHolder> {
    public final Context context;
    public final int animationType;
    /**
     * Highest position animated so far, with -1 meaning none yet. Items at or below it bind
     * without an entrance animation.
     */
    public int selectedPosition = -1;
    /**
     * Set false on the first scroll state change and never set true again here.
     */
    public boolean allowAnimation = true;

    public GenreAdapter(Context context) {
        super(diffCallback);
        this.context = context;
        this.animationType = 2;
    }

    public static final DiffUtil.ItemCallback diffCallback = new DiffUtil.ItemCallback() {
        @Override
        public final boolean areItemsTheSame(Object notInitializedMediaName, Object notInitializedKidsFriendly) {
            Media androiddata = (Media) notInitializedMediaName;
            Media androiddata1 = (Media) notInitializedKidsFriendly;
            // getId() on the old item must be non-null, or equals throws NullPointerException.
            return androiddata.getId().equals(androiddata1.getId());
        }

        @Override
        @SuppressLint("DiffUtilEquals")
        public final boolean areContentsTheSame(Object notInitializedMediaName, @NotNull Object notInitializedKidsFriendly) {
            Media androiddata = (Media) notInitializedMediaName;
            Media androiddata1 = (Media) notInitializedKidsFriendly;
            return androiddata.equals(androiddata1);
        }
    };

    @Override
    public final void onAttachedToRecyclerView(RecyclerView recyclerView) {
        // Any scroll state change, even settling to idle, stops passing real positions to the
        // animation.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public final void onScrollStateChanged(@NotNull RecyclerView recyclerView, int newState) {
                allowAnimation = false;
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        GenreViewHolder genreHolder = (GenreViewHolder) holder;
        Media media = (Media) getItem(position);

        // A null item leaves the holder showing whatever it was last bound to.
        if (media != null) {

            AppUtils.loadImage(context, media.getPosterPath(), genreHolder.poster);

            View itemView = genreHolder.itemView;

            boolean reduceMotion = false;

            // Entrance animations are skipped when the system animator duration scale is 0
            try {
                // The default of 1 applies when the setting is absent. If the read throws,
                // reduceMotion stays false and items animate.
                reduceMotion = Settings.Global.getFloat(itemView.getContext().getContentResolver(),
                        Settings.Global.ANIMATOR_DURATION_SCALE, 1) == 0f;
            } catch (Exception ignored) {
            }

            // Animate item only when it appears for the first time on screen
            if (!reduceMotion) {
                // Only positions past the highest one animated so far are animated, so scrolling
                // back up rebinds without motion.
                if (position > selectedPosition) {
                    // Before any scroll the position is passed; after it, -1.
                    int index = allowAnimation ? position : -1;

                    ViewAnimations.animateView(index, animationType, itemView);
                    selectedPosition = position;
                }
            } else {
                // A recycled view may still hold alpha or translation values left by an earlier
                // animation.
                itemView.setAlpha(1);
                itemView.setTranslationY(0);
            }

            // Falls back to the original name when the name is null.
            String title = media.getName() != null ? media.getName() : media.getOriginalName();
            genreHolder.title.setText(title);
            genreHolder.typeLabel.setVisibility(View.GONE);
            // A null subtitle hides the view.
            if (media.getSubtitle() != null) {
                genreHolder.subtitle.setText(media.getSubtitle());
                genreHolder.subtitle.setVisibility(View.VISIBLE);
            } else {
                genreHolder.subtitle.setVisibility(View.GONE);
            }

            genreHolder.rootLayout.setOnClickListener(new com.paypal.pyplcheckout.ui.feature.home.customviews.c0_2(3, this, media));

        }

    }

    @Override
    @NonNull
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView attaches the item view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_genre, parent, false);

        return (new GenreViewHolder(view));

    }

    public static final class GenreViewHolder extends RecyclerView.ViewHolder {
        public final ImageView poster;
        public final LinearLayout rootLayout;
        public final TextView title;
        public final TextView subtitle;
        public final TextView typeLabel;
        public GenreViewHolder(@NotNull View view) {
            super(view);
            this.poster = (ImageView) view.findViewById(R.id.item_movie_image);
            this.rootLayout = view.findViewById(R.id.rootLayout);
            TextView genresView = view.findViewById(R.id.mgenres);
            this.subtitle = view.findViewById(R.id.substitle);
            this.title = view.findViewById(R.id.movietitle);
            this.typeLabel = view.findViewById(R.id.type);
        }
    }

}
