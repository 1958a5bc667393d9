/*
 * Pages history Media items into a two-column grid through PagedListAdapter, which diffs updates
 * with DIFF_CALLBACK, first by id and then by equals. Each bound row shows the poster and a title
 * chosen by media type. It also gets a StreamingActionClickListener on the row and a
 * RemoveFromHistoryDialog on the delete button. Rows are animated once, the first time they
 * appear, which lastAnimatedPosition tracks; after any scroll state change the animation is given
 * -1 instead of the position. The repository and the fragment taken from the Refreshable argument
 * are kept for the listeners built per row.
 */
package app.ui.browse2;

import androidx.paging.PagedListAdapter;

import app.ui.AppUtils;
import app.ui.ViewAnimations;

import android.annotation.SuppressLint;
import android.content.Context;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.seldelio.plus.R;
import com.seldelio.plus.data.local.entity.Media;
import com.seldelio.plus.ui.streaming.StreamingActionClickListener;

import media.viewmodel.MediaPagingRepository;

import org.jetbrains.annotations.NotNull;

public final class HistoryAdapter extends PagedListAdapter {
    /**
     * Used to inflate rows and load images, and read by RemoveFromHistoryDialog to build its
     * Dialog and strings.
     */
    public final Context context;

    /**
     * Column count handed to ViewAnimations; the constructor fixes it at 2.
     */
    public final int columns;

    public final MediaPagingRepository viewModel;


    public final Fragment fragment;


    /**
     * Highest position animated so far. It starts at -1 so position 0 animates on its first bind,
     * and going back to lower positions does not replay the animation.
     */
    public int lastAnimatedPosition = -1;


    /**
     * Cleared on the first scroll state change; nothing in this class sets it back to true.
     */
    public boolean animationsEnabled= true;

    public static final DiffUtil.ItemCallback DIFF_CALLBACK = new DiffUtil.ItemCallback() {
        @Override
        @SuppressLint({"DiffUtilEquals"})
        public boolean areContentsTheSame(Object obj, @NotNull Object obj2) {
            // DiffUtil calls this only after areItemsTheSame returned true, to decide whether the
            // row must be rebound.
            return ((Media) obj).equals((Media) obj2);
        }

        @Override
        public boolean areItemsTheSame(Object obj, Object obj2) {
            // Item identity is the id; both ids are expected non-null, since a null first id
            // throws NullPointerException here.
            return ((Media) obj).getId().equals(((Media) obj2).getId());
        }
    };

    public HistoryAdapter(Context context2, MediaPagingRepository
                                  mediaPagingSourceRepository,
                                  Refreshable refreshable) {
        // DIFF_CALLBACK keeps no state, so all instances share one copy.
        super(DIFF_CALLBACK);
        this.context = context2;
        this.columns = 2;
        this.viewModel = mediaPagingSourceRepository;
        // The Refreshable argument must also be a Fragment, or this cast throws
        // ClassCastException.
        this.fragment = (Fragment) refreshable;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {


        // A listener is added on every attach, and all of them write the same flag.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NotNull RecyclerView recyclerView, int i) {
                animationsEnabled = false;
                super.onScrollStateChanged(recyclerView, i);
            }
        });
        super.onAttachedToRecyclerView(recyclerView);
    }


    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        HistoryViewHolder holder = (HistoryViewHolder) viewHolder;
        // With placeholders, getItem returns null for a slot that has not loaded yet; the row is
        // then left as it is.
        Media media = (Media) getItem(i);
        if (media != null) {
            ImageView imageView = holder.poster;
            String posterPath = media.getPosterPath();
            AppUtils.loadImage(context, posterPath, imageView);
            View view = holder.itemView;

            boolean isAnimationEnabled = true;
            try {
                // Reads the system animator duration scale, where 0 means animations are turned
                // off. A failed read falls back to animating.
                float duration = Settings.Global.getFloat(view.getContext().getContentResolver(),
                        Settings.Global.ANIMATOR_DURATION_SCALE, 1.0f);
                isAnimationEnabled = ((duration != 0.0f));
            } catch (Exception e) {
                isAnimationEnabled = true;
            }

            // Resets alpha and translation so that a recycled view, faded or shifted by an earlier
            // animation, shows in place.
            if (!isAnimationEnabled) {
                view.setAlpha(1.0f);
                view.setTranslationY(0.0f);
            } else if (i > lastAnimatedPosition) {
                // Once any scroll has happened, ViewAnimations receives -1 instead of the real
                // position.
                int position = animationsEnabled ? i : -1;
                ViewAnimations.animateView(position, this.columns, view);
                lastAnimatedPosition = i;
            }

            TextView title = holder.title;
            // Movies use getTitle, while anime, serie and streaming use getName. Any other type
            // leaves the title from the holder's previous item.
            if ("anime".equals(media.getType())) {
                title.setText(media.getName());
            } else if ("serie".equals(media.getType())) {
                title.setText(media.getName());
            } else if ("movie".equals(media.getType())) {
                title.setText(media.getTitle());
            }
            else if ("streaming".equals(media.getType())) {
                title.setText(media.getName());
            }
            // Listeners are recreated on each bind so they capture the current item, not one from
            // an earlier use of this holder.
            holder.rootLayout.setOnClickListener(new StreamingActionClickListener(3, this, media));
            holder.deleteButton.setOnClickListener(new RemoveFromHistoryDialog(this, media));
        }
    }

    @Override
    @NonNull
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

        // Reuses the item_fav layout; the view holder then finds its views by id.
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_fav, viewGroup, false);



        return new HistoryViewHolder(inflate);
    }

    /**
     * Static, so it keeps no reference to the adapter; rows reach the adapter only through their
     * listeners.
     */
    public static final class HistoryViewHolder extends RecyclerView.ViewHolder {
        public final ImageView poster;
        public final TextView title;
        public final LinearLayout rootLayout;
        public final ImageButton deleteButton;

        public HistoryViewHolder(View view) {

            super(view);
            this.poster =(ImageView) view.findViewById(R.id.item_movie_image);
            this.rootLayout =(LinearLayout) view.findViewById(R.id.rootLayout);
            this.title = (TextView) view.findViewById(R.id.movietitle);
            TextView typeTextView =(TextView) view.findViewById(R.id.type);
            this.deleteButton = (ImageButton) view.findViewById(R.id.deleteFromHistory);
            TextView genresTextView =(TextView) view.findViewById(R.id.mgenres);
            TextView substitle =(TextView) view.findViewById(R.id.substitle);
        }
    }
}
