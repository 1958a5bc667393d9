/*
 * Shows a list of Animes entries in a RecyclerView using the item_fav data-binding layout. The
 * list and the hosting activity are public fields filled in from outside: AnimesListObserver sets
 * both, then calls notifyDataSetChanged, and binding depends on them being set. Each bound row
 * gets a title, a poster loaded through AppUtils, and click listeners that receive the view
 * holder, through which they can reach this adapter.
 */
package app.ui.browse2;

import app.ui.AppUtils;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ItemFavBinding;
import app.listeners.MultiActionClickListener;

import com.seldelio.plus.R;
import com.seldelio.plus.data.local.entity.Animes;
import com.seldelio.plus.ui.streaming.AnimeActionClickListener;

import io.reactivex.disposables.CompositeDisposable;
import media.viewmodel.MediaSearchRepository;

import java.util.List;

public final class AnimesAdapter extends RecyclerView.Adapter {
    public final MediaSearchRepository viewModel;
    /**
     * Stays null until it is assigned from outside; getItemCount reports zero while it is null.
     */
    public List<Animes> items;
    /**
     * Context for image loading and for starting screens; it stays null until the list observer
     * assigns it.
     */
    public FragmentActivity activity;
    /**
     * Collects subscriptions started by item actions so they can be disposed together.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();

    public AnimesAdapter(  MediaSearchRepository mediaSearchRepository) {
        this.viewModel = mediaSearchRepository;
    }

    @Override
    public final int getItemCount() {
        List<Animes> list = this.items;
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        AnimeViewHolder holder = (AnimeViewHolder) viewHolder;
        // holder.adapter is this same adapter, so items must be non-null once any row is bound.
        Animes animes = holder.adapter.items.get(i);
        ItemFavBinding itemFavBinding = holder.binding;

        itemFavBinding.title.setText(animes.getName());
        // A recycled holder gets fresh listeners on every bind, which replace the old ones and
        // capture the current item.
        itemFavBinding.actionButton.setOnClickListener(new AnimeActionClickListener(2, holder, animes));
        itemFavBinding.optionsButton.setOnClickListener(new MultiActionClickListener(1, holder, animes));

        AppUtils.loadImage(holder.adapter.activity, animes.getPosterPath(), itemFavBinding.poster);
    }

    @Override
    @NonNull
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

        // attachToParent is false because RecyclerView adds the row view itself.
        ItemFavBinding itemFavBinding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()),
                R.layout.item_fav, viewGroup, false);

        return new AnimeViewHolder(itemFavBinding);
    }

    public final class AnimeViewHolder extends RecyclerView.ViewHolder {
        // Owning adapter, read by the listeners and observers built for this item.
        public final AnimesAdapter adapter = AnimesAdapter.this;
        /**
         * Binding created in onCreateViewHolder; its root is this holder's itemView.
         */
        public final ItemFavBinding binding;
        public AnimeViewHolder(@NonNull ItemFavBinding itemFavBinding) {
            super(itemFavBinding.getRoot());
            this.binding = itemFavBinding;
        }
    }
}
