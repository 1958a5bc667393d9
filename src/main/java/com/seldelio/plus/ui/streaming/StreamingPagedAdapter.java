package com.seldelio.plus.ui.streaming;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.StreamingItemBinding;
import app.ui.AppUtils;

import com.seldelio.plus.data.local.entity.Media;

import java.util.Objects;

/**
 * The channels of the chosen category in the live TV tab, page by page. A tap opens the channel's
 * screen with the channel under "movie".
 */
public class StreamingPagedAdapter extends PagedListAdapter<Media, StreamingPagedAdapter.ChannelViewHolder> {

    /** Two rows are the same channel when their ids match, and unchanged when name and poster match. */
    private static final DiffUtil.ItemCallback<Media> DIFF = new DiffUtil.ItemCallback<Media>() {
        @Override
        public boolean areItemsTheSame(@NonNull Media oldItem, @NonNull Media newItem) {
            return Objects.equals(oldItem.getId(), newItem.getId());
        }

        @Override
        public boolean areContentsTheSame(@NonNull Media oldItem, @NonNull Media newItem) {
            return Objects.equals(oldItem.getName(), newItem.getName())
                    && Objects.equals(oldItem.getPosterPath(), newItem.getPosterPath());
        }
    };

    public StreamingPagedAdapter() {
        super(DIFF);
    }

    @NonNull
    @Override
    public ChannelViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ChannelViewHolder(StreamingItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ChannelViewHolder holder, int position) {
        // Null while the row is a placeholder for a page not loaded yet.
        Media media = getItem(position);
        if (media == null) {
            holder.binding.name.setText(null);
            holder.binding.image.setImageDrawable(null);
            holder.binding.container.setOnClickListener(null);
            return;
        }
        Context context = holder.binding.getRoot().getContext();
        holder.binding.name.setText(media.getName());
        AppUtils.loadImage(context, media.getPosterPath(), holder.binding.image);
        holder.binding.container.setOnClickListener(v -> {
            Intent intent = new Intent(context, StreamingetailsActivity.class);
            intent.putExtra("movie", media);
            context.startActivity(intent);
        });
    }

    public static class ChannelViewHolder extends RecyclerView.ViewHolder {

        final StreamingItemBinding binding;

        ChannelViewHolder(@NonNull StreamingItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
