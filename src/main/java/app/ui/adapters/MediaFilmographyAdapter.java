/*
 * Shows a paged list of media items as data-bound cards, each with a title, an optional subtitle,
 * a premium badge, a poster, a rating and a click handler. Items are matched by id and compared by
 * equals for content. Every card binds to one shared ItemViewModel. Its flag is set from the
 * stored config each time a view is created, and it picks the card style.
 */
package app.ui.adapters;

import app.binding.ItemFilmographieBinding;
import od.ConfigStore;
import app.ui.AppUtils;
import app.ui.ItemViewModel;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.seldelio.plus.R;
import com.seldelio.plus.data.local.entity.Media;

import org.jetbrains.annotations.NotNull;

public final class MediaFilmographyAdapter extends PagedListAdapter<Media, RecyclerView.ViewHolder> {

    public static final DiffUtil.ItemCallback<Media> MEDIA_DIFF_CALLBACK = new DiffUtil.ItemCallback<Media>() {
        @Override
        @SuppressLint({"DiffUtilEquals"})
        public final boolean areContentsTheSame(Media obj, @NotNull Media obj2) {
            return obj.equals(obj2);
        }

        @Override
        public final boolean areItemsTheSame(Media media, Media media2) {
            return media.getId().equals(media2.getId());
        }
    };
    public final Context context;
    public final ItemViewModel viewModel;
    public final ConfigStore session;

    public MediaFilmographyAdapter(ItemViewModel itemViewModel, Context ctx, ConfigStore configStore) {
        super(MEDIA_DIFF_CALLBACK);
        this.context = ctx;
        this.viewModel = itemViewModel;
        this.session = configStore;
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        MediaViewHolder holder = (MediaViewHolder) viewHolder;
        // The item is used without a null check, so this depends on the paged list supplying only
        // loaded items.
        Media item = (Media) getItem(i);
        ItemFilmographieBinding binding = holder.binding;
        binding.title.setText(item.getName());
        // Both branches set the visibility because holders are recycled: a row that once showed a
        // subtitle must hide it again for an item with none.
        if (item.getSubtitle() != null) {
            binding.subtitle.setText(item.getSubtitle());
            binding.subtitle.setVisibility(View.VISIBLE);
        } else {
            binding.subtitle.setVisibility(View.GONE);
        }
        // Only a premium value of 1 shows the badge; any other value hides it.
        if (item.getPremium() == 1) {
            binding.badge.setVisibility(View.VISIBLE);
        } else {
            binding.badge.setVisibility(View.GONE);
        }
        // ClickHandler gets action 0 and the holder, whose adapter field leads back to this
        // adapter, along with the item.
        binding.container.setOnClickListener(new ClickHandler(0, holder, item));
        AppUtils.loadImage(this.context, item.getPosterPath(), binding.itemImage);
        TextView textView = binding.rating;
        AppUtils.setRating(textView, item.getVoteAverage());
    }

    @Override
    @NonNull
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        ItemFilmographieBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_filmographie, viewGroup, false);
        ItemViewModel itemVM = this.viewModel;
        binding.setViewModel(itemVM);
        // Every holder shares one viewModel. The display mode is reset from the latest config each time a
        // view is created.
        itemVM.item.set(this.session.loadConfig().getEnableShadows() == 1);
        CardView cardYear = (CardView) binding.getRoot().findViewById(R.id.rootLayout);
        // Boolean.TRUE.equals treats a null flag as false when choosing the card style.
        AppUtils.applyCardStyle(viewGroup.getContext().getApplicationContext(), cardYear, Boolean.TRUE.equals(itemVM.item.get()));
        return new MediaViewHolder(binding);
    }

    public final class MediaViewHolder extends RecyclerView.ViewHolder {

        public final ItemFilmographieBinding binding;
        // Enclosing adapter, reached by ClickHandler
        public final MediaFilmographyAdapter adapter;

        public MediaViewHolder(@NonNull ItemFilmographieBinding itemBinding) {
            super(itemBinding.getRoot());
            this.adapter = MediaFilmographyAdapter.this;
            this.binding = itemBinding;
        }
    }
}
