/*
 * Binds related media items to card rows in a RecyclerView, showing a title, an optional label, a
 * premium badge, a poster and the release year, with a MediaClickListener on each card. Card
 * styling happens once per row at creation, from the shadow setting passed through the shared
 * ItemViewModel. Binding then fills in the data for each item. medias is a public field set from
 * outside; with no list the adapter shows zero rows.
 */
package app.listeners;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.seldelio.plus.R;
import com.seldelio.plus.data.local.entity.Media;
import android.widget.ImageView;
import com.bumptech.glide.Glide;

import app.binding.RelatedItemBinding;
import od.ConfigStore;
import app.ui.AppUtils;
import app.ui.ItemViewModel;
import app.ui.MediaClickListener;

import java.util.List;

public final class RelatedMediaAdapter extends RecyclerView.Adapter<RelatedMediaAdapter.RelatedViewHolder> {
    public List<Media> medias;
    public final ConfigStore settings;
    public final ItemViewModel viewModel;

    public final class RelatedViewHolder extends RecyclerView.ViewHolder {
        public final RelatedItemBinding binding;

        public RelatedViewHolder(@NonNull RelatedItemBinding relatedItemBinding) {
            super(relatedItemBinding.getRoot());
            this.binding = relatedItemBinding;
        }
    }

    public RelatedMediaAdapter(ItemViewModel itemViewModel, ConfigStore configStore) {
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
    public final void onBindViewHolder(@NonNull RelatedViewHolder viewHolder, int i) {
        RelatedViewHolder holder = viewHolder;
        Media media = this.medias.get(i);
        RelatedItemBinding relatedItemBinding = holder.binding;
        // The context comes from the image view itself, so this adapter needs no activity field.
        Context context = relatedItemBinding.image.getContext();
        // A null entry leaves the row exactly as it was, so a recycled row keeps the previous
        // item's content.
        if (media != null) {
            String type = media.getType();
            // Movies show getTitle, while anime and series show getName; any other type leaves the
            // title untouched.
            if ("movie".equals(type)) {
                relatedItemBinding.title.setText(media.getTitle());
            } else if ("anime".equals(type) || "serie".equals(type)) {
                relatedItemBinding.title.setText(media.getName());
            }
            if (media.getLabel() != null) {
                relatedItemBinding.label.setText(media.getLabel());
                // 0 is View.VISIBLE, so a recycled row that hid its label shows it again.
                relatedItemBinding.label.setVisibility(0);
            } else {
                relatedItemBinding.label.setVisibility(8);
            }
            // Example: premium 1 gives 0 (VISIBLE), while 0 or 2 gives 8 (GONE).
            int premiumVisibility = media.getPremium() == 1 ? 0 : 8;
            relatedItemBinding.badge.setVisibility(premiumVisibility);
            String posterPath = media.getPosterPath();
            ImageView gridItemImageView = relatedItemBinding.image;
            AppUtils.loadImage(context, posterPath, gridItemImageView);
            AppUtils.setReleaseYear(relatedItemBinding.releaseDate, media.getReleaseDate());
            // A new listener on every bind ties the click to this row's current item.
            MediaClickListener mediaClickListener = new MediaClickListener(2, media, context);
            relatedItemBinding.container.setOnClickListener(mediaClickListener);
            // Preloads the same poster URL through Glide in addition to the loadImage call above.
            Glide.with(context).load(media.getPosterPath()).preload();
        }
    }

    @Override
    @NonNull
    public final RelatedViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        RelatedItemBinding relatedItemBinding = RelatedItemBinding.inflate(from, viewGroup, false);
        ItemViewModel itemViewModel = this.viewModel;
        relatedItemBinding.setViewModel(itemViewModel);
        // Writes the shadow flag into the view model that every row shares; a setting of 1 maps to
        // true.
        itemViewModel.item.set(this.settings.loadConfig().getEnableShadows() == 1);
        // The card is found by id inside the inflated root rather than through a binding field.
        CardView cardView = (CardView) relatedItemBinding.getRoot().findViewById(R.id.rootLayout);
        Context applicationContext = viewGroup.getContext().getApplicationContext();
        // Boolean.TRUE.equals treats a null stored value as false.
        AppUtils.applyCardStyle(applicationContext, cardView, Boolean.TRUE.equals(itemViewModel.item.get()));
        return new RelatedViewHolder(relatedItemBinding);
    }
}
