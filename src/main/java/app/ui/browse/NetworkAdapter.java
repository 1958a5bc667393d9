/*
 * Shows networks as logo tiles in a RecyclerView. Each row inflates row_item_category, loads the
 * network's logo through AppUtils into the row's logo view with activity as context, and attaches
 * a NetworkClickListener with mode 0 to the row container. The networks, viewModel, genreFilter
 * and activity fields are public and set by callers, not by this class.
 */
package app.ui.browse;


import app.binding.PaymentCardBindingBase;
import app.listeners.GenreAdapter;
import app.ui.AppUtils;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.RecyclerView;

import com.seldelio.plus.R;
import com.seldelio.plus.data.model.networks.Network;

import java.util.List;

import media.viewmodel.MediaRepository;

public final class NetworkAdapter extends RecyclerView.Adapter<NetworkAdapter.NetworkViewHolder> {

    /**
     * Built in the constructor; with placeholders off a paged list counts only loaded items, so 12
     * after the first load and 24 after the next page.
     */
    public final PagedList.Config pagingConfig;
    public List<Network> networks;
    public MediaRepository viewModel;

    public GenreAdapter genreFilter;

    /**
     * Read on every bind as the context for loading the row's logo.
     */
    public FragmentActivity activity;
    public final MutableLiveData<String> selectedCategory =
            new MutableLiveData<String>();

    public NetworkAdapter() {
        // Paging configuration: placeholders off, sizes of 12.
        pagingConfig = new PagedList.Config.Builder()
                .setEnablePlaceholders(false)
                .setPageSize(12)
                .setPrefetchDistance(12)
                .setInitialLoadSizeHint(12)
                .build();
    }

    @NonNull
    @Override
    public NetworkViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        PaymentCardBindingBase itemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.row_item_category, parent, false, null);
        return new NetworkViewHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull final NetworkViewHolder holder, int position) {
        // The position indexes networks directly, so a replaced or shortened list must be followed
        // by an adapter notification.
        final Network networkClickListener = networks.get(position);
        AppUtils.loadImage(activity, networkClickListener.getLogoPath(), holder.binding.logo);
        holder.binding.container.setOnClickListener(new NetworkClickListener(holder, networkClickListener, 0));
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the adapter can be attached before networks is
        // assigned.
        return networks != null ? networks.size() : 0;
    }

    public final class NetworkViewHolder extends RecyclerView.ViewHolder {
        public final PaymentCardBindingBase binding;
        // Adapter that created this holder, read by the row's click listener.
        public final NetworkAdapter adapter = NetworkAdapter.this;

        public NetworkViewHolder(@NonNull PaymentCardBindingBase itemBinding) {
            super(itemBinding.getRoot());
            this.binding = itemBinding;
        }
    }
}
