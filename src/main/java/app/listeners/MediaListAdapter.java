/*
 * Shows media items as cards in a RecyclerView and opens the matching details screen when a card
 * is tapped. Each card shows a title, a poster, featured and premium markers, an optional label
 * and the release year. Rows are styled when they are created, using the shadow setting from
 * ConfigStore, passed through the ItemViewModel that every row shares. Binding then fills in the
 * data for each item. Holders reach medias and activity through their adapter field, so both must
 * be set before rows bind.
 */
package app.listeners;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.seldelio.plus.R;
import com.seldelio.plus.data.local.entity.Media;

import app.binding.ItemMovieBinding;
import od.ConfigStore;
import app.ui.AppUtils;
import app.ui.ItemViewModel;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public final class MediaListAdapter extends RecyclerView.Adapter<MediaListAdapter.MediaViewHolder> {
    /**
     * Public and set from outside; getItemCount treats null as an empty list.
     */
    public List<Media> medias;
    /**
     * Supplies the context for poster loading and for starting details screens from
     * MediaTypeClickListener.
     */
    public FragmentActivity activity;
    public final ConfigStore settings;
    public final ItemViewModel viewModel;

    public final class MediaViewHolder extends RecyclerView.ViewHolder {
        // Lets click listeners created for this holder reach the adapter
        public final MediaListAdapter adapter = MediaListAdapter.this;
        public final ItemMovieBinding binding;

        public MediaViewHolder(@NonNull ItemMovieBinding movieItemBinding) {
            super(movieItemBinding.getRoot());
            this.binding = movieItemBinding;
        }
    }

    public MediaListAdapter(ItemViewModel itemViewModel, ConfigStore configStore) {
        this.settings = configStore;
        this.viewModel = itemViewModel;
    }

    @Override
    public final int getItemCount() {
        List<Media> list = this.medias;
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    @Override
    public final void onBindViewHolder(@NonNull MediaViewHolder viewHolder, int i) {
        MediaViewHolder holder = viewHolder;
        // Read through the holder's adapter field, which refers to this same adapter.
        Media media = holder.adapter.medias.get(i);
        ItemMovieBinding movieItemBinding = holder.binding;
        // The featured marker is VISIBLE (0) only when featured is exactly 1, and GONE (8)
        // otherwise.
        movieItemBinding.featuredMarker.setVisibility(media.getFeatured() == 1 ? 0 : 8);
        movieItemBinding.titleText.setText(media.getName());
        String type = media.getType();
        // The type is read once at bind time and handed to the listener, which picks the details
        // screen from it.
        MediaTypeClickListener mediaTypeClickListener = new MediaTypeClickListener(holder, type, media);
        movieItemBinding.rootLayout.setOnClickListener(mediaTypeClickListener);
        // Visibility is set on both paths because rows are recycled; otherwise a label from an
        // earlier item would stay on screen.
        if (media.getLabel() != null) {
            movieItemBinding.subtitleText.setText(media.getLabel());
            movieItemBinding.subtitleText.setVisibility(0);
        } else {
            movieItemBinding.subtitleText.setVisibility(8);
        }
        // Example: premium 1 shows the marker, while 0 or any other value hides it.
        if (media.getPremium() == 1) {
            movieItemBinding.premiumMarker.setVisibility(0);
        } else {
            movieItemBinding.premiumMarker.setVisibility(8);
        }
        AppUtils.loadImage(holder.adapter.activity, media.getPosterPath(), movieItemBinding.posterImage);
        String releaseDate = media.getReleaseDate();
        // A null or whitespace-only date skips parsing and falls through to clear the year.
        if (releaseDate != null && !releaseDate.trim().isEmpty()) {
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
            SimpleDateFormat yearFormat = new SimpleDateFormat("yyyy");
            Date date;
            try {
                // Only the four-digit year of a yyyy-MM-dd value is shown. A non-empty date that
                // does not parse leaves the year blank.
                date = dateFormat.parse(releaseDate);
            } catch (ParseException e) {
                movieItemBinding.yearText.setText("");
                return;
            }
            // Example: "2019-07-04" parses, and yearFormat writes it as "2019".
            movieItemBinding.yearText.setText(yearFormat.format(date));
            return;
        }
        movieItemBinding.yearText.setText("");
    }

    @Override
    @NonNull
    public final MediaViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        ItemMovieBinding movieItemBinding = ItemMovieBinding.inflate(from, viewGroup, false);
        ItemViewModel itemViewModel = this.viewModel;
        // The same view model instance is bound to every row this adapter creates.
        movieItemBinding.setViewModel(itemViewModel);
        // Each new row writes the card-style setting into the shared view model (1 means true).
        // The card is then styled from that stored value.
        itemViewModel.item.set(this.settings.loadConfig().getEnableShadows() == 1);
        CardView cardView = movieItemBinding.rootLayout;
        Context applicationContext = viewGroup.getContext().getApplicationContext();
        // Boolean.TRUE.equals treats a null stored value as false instead of failing on unboxing.
        AppUtils.applyCardStyle(applicationContext, cardView, Boolean.TRUE.equals(itemViewModel.item.get()));
        return new MediaViewHolder(movieItemBinding);
    }
}
