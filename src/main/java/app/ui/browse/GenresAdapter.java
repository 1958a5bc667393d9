package app.ui.browse;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.AppUtils;

import com.seldelio.plus.R;
import com.seldelio.plus.data.local.entity.Media;

import od.ConfigStore;

/**
 * Paged grid of titles of the browse screens (genres, networks); the selection listeners and
 * observers submit each page list to it. The app module builds one from the application and its
 * settings store and the injector hands it to the fragment.
 */
public final class GenresAdapter extends PagedListAdapter<Media, GenresAdapter.ItemViewHolder> {

    public final Context context;
    public final ConfigStore settings;

    public GenresAdapter(Context context, ConfigStore settings) {
        super(diffCallback);
        this.context = context;
        this.settings = settings;
    }

    // Items are the same title when their ids match.
    public static final DiffUtil.ItemCallback<Media> diffCallback = new DiffUtil.ItemCallback<Media>() {
        @Override
        public boolean areItemsTheSame(@NonNull Media oldItem, @NonNull Media newItem) {
            return oldItem.getId().equals(newItem.getId());
        }

        @Override
        public boolean areContentsTheSame(@NonNull Media oldItem, @NonNull Media newItem) {
            return oldItem.equals(newItem);
        }
    };

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_genre, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        Media media = getItem(position);
        // A placeholder position (not loaded yet) keeps the row as it is.
        if (media != null) {
            AppUtils.loadImage(context, media.getPosterPath(), holder.poster);
            holder.title.setText(media.getName() != null ? media.getName() : media.getOriginalName());
        }
    }

    public static final class ItemViewHolder extends RecyclerView.ViewHolder {
        public final ImageView poster;
        public final TextView title;

        public ItemViewHolder(@NonNull View view) {
            super(view);
            this.poster = view.findViewById(R.id.item_movie_image);
            this.title = view.findViewById(R.id.movietitle);
        }
    }
}
