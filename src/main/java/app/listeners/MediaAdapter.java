/*
 * RecyclerView adapter that shows a list of media cards, each with a title, poster, optional
 * subtitle, badge, new label and release year. onCreateViewHolder inflates the data-binding layout
 * and applies the card style from the config. onBindViewHolder fills each card and attaches a
 * click listener and a long-click listener, both given the holder and the media. The activity and
 * items fields are public and are not set by the constructor, so both must be assigned from
 * outside before holders are created and bound.
 */
package app.listeners;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.seldelio.plus.data.local.entity.Media;

import app.binding.ItemMovieBinding;
import od.ConfigStore;
import app.ui.AppUtils;
import app.ui.ItemViewModel;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public final class MediaAdapter extends RecyclerView.Adapter {
    public final ConfigStore navigator;
    public final ItemViewModel viewModel;
    /**
     * Must be non-null before the first holder is created, because onCreateViewHolder takes its
     * application context.
     */
    public FragmentActivity activity;
    public List<Media> items;

    public final class MediaViewHolder extends RecyclerView.ViewHolder {
        public final ItemMovieBinding binding;
        // The adapter that created this holder
        public final MediaAdapter adapter = MediaAdapter.this;
        // The same adapter, under the name the long-click listener reads
        public final MediaAdapter outer = MediaAdapter.this;

        public MediaViewHolder(@NonNull ItemMovieBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public final int getItemCount() {
        List<Media> list = items;
        // A null list reports zero items, so no binding happens until a list is assigned.
        return list != null ? list.size() : 0;
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MediaViewHolder viewHolder = (MediaViewHolder)holder;
        MediaAdapter adapter = viewHolder.adapter;
        // The item is read through the holder's adapter reference, which is this adapter.
        Media media = adapter.items.get(position);
        ItemMovieBinding binding = viewHolder.binding;

        // The badge is visible only when its flag is exactly 1; any other value hides it, and the
        // new label follows the same rule below.
        binding.badge.setVisibility(media.getBadgeFlag() == 1 ? View.VISIBLE : View.GONE);

        String type = media.getType();
        binding.titleText.setText(media.getName());

        // Fresh listeners are created on every bind, so a recycled card always carries the media
        // now at this position.
        MediaLongClickListener2 longClickListener = new MediaLongClickListener2(viewHolder, media);
        View root = binding.rootLayout;
        root.setOnLongClickListener(longClickListener);

        MediaTypeClickListener2 viewClickListener = new MediaTypeClickListener2(viewHolder, type, media);
        root.setOnClickListener(viewClickListener);

        // Only a null subtitle hides the text view; an empty string still shows it.
        if (media.getSubtitle() != null) {
            binding.subtitleText.setText(media.getSubtitle());
            binding.subtitleText.setVisibility(View.VISIBLE);
        } else {
            binding.subtitleText.setVisibility(View.GONE);
        }
        if (media.getNewFlag() == 1) {
            binding.newLabel.setVisibility(View.VISIBLE);
        } else {
            binding.newLabel.setVisibility(View.GONE);
        }
        AppUtils.loadImage(adapter.activity, media.getPosterPath(), binding.posterImage);
        String date = media.getReleaseDate();
        TextView yearText = binding.yearText;
        // Only the year of the release date is shown
        if (date != null && !date.trim().isEmpty()) {
            // Both formatters are created on each bind and use the default locale; a
            // year-month-day value is parsed and reprinted as its year alone.
            DateFormat input = new SimpleDateFormat("yyyy-MM-dd");
            DateFormat output = new SimpleDateFormat("yyyy");
            Date d = null;
            try {
                // A string that does not match the pattern throws ParseException, which leaves d
                // null and the year text empty.
                d = input.parse(date);
            } catch (ParseException e) {
                d = null;
            }
            yearText.setText(d != null ? output.format(d) : "");
        } else {
            yearText.setText("");
        }
    }

    @Override
    @NonNull
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemMovieBinding binding = ItemMovieBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        ItemViewModel viewModel = this.viewModel;
        // Every holder's binding shares the single view model passed to the constructor.
        binding.setViewModel(viewModel);
        // The card-style flag (enable_shadows) is written to the shared view model before each holder is created,
        // and is read back on the next lines to style the root layout.
        viewModel.item.set(navigator.loadConfig().getEnableShadows() == 1);
        Context ctx = activity.getApplicationContext();
        // Boolean.TRUE.equals treats a null stored value as false, so the card style falls back to
        // off.
        boolean val = Boolean.TRUE.equals(viewModel.item.get());
        AppUtils.applyCardStyle(ctx, binding.rootLayout, val);
        return new MediaViewHolder(binding);
    }

    public MediaAdapter(ItemViewModel viewModel, ConfigStore navigator) {
        this.navigator = navigator;
        this.viewModel = viewModel;
    }
}
