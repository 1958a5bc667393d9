package com.seldelio.plus.ui.streaming;

import app.ui.AppUtils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.StreamingItemBinding;

import com.seldelio.plus.R;
import com.seldelio.plus.data.local.entity.Media;

import java.util.List;

import androidx.core.content.ContextCompat;

/**
 * Adapter for displaying a list of movies or streaming content in a RecyclerView.
 */
public class RelatedstreamingAdapter extends RecyclerView.Adapter<RelatedstreamingAdapter.StreamingViewHolder> {

    // List of streaming content (movies)
    private List<Media> streamingList;

    // Colors for selected and default border
    private int selectedForegroundColor = -1;
    private int defaultBackgroundColor = -1;

    // Context for accessing resources
    private Context context;

    /**
     * Add a list of movies to the adapter and notify listeners about the data change.
     *
     * @param c         Context for accessing resources
     * @param movieList List of streaming content (movies)
     */
    public void addStreaming(Context c, List<Media> movieList) {
        // The list is kept as given, not copied, so the caller must not change it without
        // notifying the adapter.
        streamingList = movieList;
        context = c;
        notifyDataSetChanged();
    }

    /**
     * Get the total number of items in the list.
     *
     * @return The number of items in the list
     */
    @Override
    public int getItemCount() {
        // Null before addStreaming, so no row is bound until a context has been stored.
        return streamingList != null ? streamingList.size() : 0;
    }

    /**
     * Bind data to a ViewHolder at a given position.
     *
     * @param holder   The ViewHolder to bind data to
     * @param position The position of the item in the list
     */
    @Override
    public void onBindViewHolder(@NonNull StreamingViewHolder holder, int position) {
        holder.onBind(position);
    }

    /**
     * Create a new ViewHolder for the RecyclerView.
     *
     * @param parent   The parent ViewGroup
     * @param viewType The type of the new View
     * @return A new StreamingViewHolder instance
     */
    @NonNull
    @Override
    public StreamingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // attachToParent is false because RecyclerView attaches item views itself; true would
        // throw.
        StreamingItemBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.item_streaming, parent, false);
        return new StreamingViewHolder(binding);
    }

    /**
     * ViewHolder class for streaming content items.
     */
    public class StreamingViewHolder extends RecyclerView.ViewHolder {

        // Binding instance for the item layout
        private final StreamingItemBinding binding;

        /**
         * ViewHolder constructor.
         *
         * @param vBinding The binding for the item layout
         */
        public StreamingViewHolder(@NonNull StreamingItemBinding vBinding) {
            super(vBinding.getRoot());
            binding = vBinding;
        }

        /**
         * Bind data to the ViewHolder.
         *
         * @param position The position of the item in the list
         */
        public void onBind(int position) {
            Media model = streamingList.get(position);
            // The view's context comes from the parent and is cast to Activity on click, so the
            // list must live inside an Activity.
            Context c = binding.image.getContext();

            // Load the content image
            AppUtils.loadImage(context, model.getPosterPath(),
                    binding.image);

            // Get color resources
            defaultBackgroundColor = ContextCompat.getColor(context, R.color.white);
            // Both colours are read again on every bind, so their -1 initial values are never
            // drawn.
            selectedForegroundColor = ContextCompat.getColor(context, R.color.red_A700);

            // Set the border color based on whether the item is featured
            int currentBackgroundColor = model.getFeatured() == 1 ? selectedForegroundColor : defaultBackgroundColor;
            // Only featured == 1 gives the red border; 0 or any other value gives white.
            binding.image.setBorderColor(currentBackgroundColor);
            binding.name.setText(model.getName());

            // Handle click event to show details of the selected content
            binding.container.setOnClickListener(view -> {

                ((Activity) c).finish();
                // The hosting activity was finished just above, so back from the details screen
                // does not return to this list.
                Intent intent = new Intent(c, StreamingetailsActivity.class);
                // putExtra needs Media to be Serializable or Parcelable, and the key "movie" must
                // match what the details screen reads.
                intent.putExtra("movie", model);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                c.startActivity(intent);
            });
        }
    }
}
