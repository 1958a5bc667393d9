/*
 * Lists Stream entries in a RecyclerView using the item_show_streaming_home data-binding layout.
 * Its list and activity are public fields that the owner must set before rows bind. Each row shows
 * a title and poster, and its two buttons get listeners built from the holder and the stream.
 * Those listeners reach this adapter's repository, config store and disposables through
 * holder.adapter.
 */
package app.ui.browse2;

import app.ui.AppUtils;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ItemShowStreamingHomeBinding;

import com.seldelio.plus.R;
import com.seldelio.plus.data.local.entity.Stream;

import od.ConfigStore;
import io.reactivex.disposables.CompositeDisposable;
import media.viewmodel.MediaRepository;

import java.util.List;

public final class StreamAdapter extends RecyclerView.Adapter {

    public final MediaRepository viewModel;
    public final ConfigStore actionHandler;
    public FragmentActivity activity;
    /**
     * Stays null until it is assigned; getItemCount then reports zero.
     */
    public List<Stream> streams;
    /**
     * Subscriptions started by row actions, such as the background task in StreamAddClickListener,
     * are added here.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();

    public StreamAdapter(MediaRepository animeRandomViewModel, ConfigStore actionHandler) {
        this.viewModel = animeRandomViewModel;
        this.actionHandler = actionHandler;
    }

    @Override
    public final int getItemCount() {
        List<Stream> list = this.streams;
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        StreamViewHolder holder = (StreamViewHolder) viewHolder;

        // holder.adapter is this same adapter, so streams must be non-null once any row exists.
        Stream stream = holder.adapter.streams.get(i);
        ItemShowStreamingHomeBinding itemShowStreamingHomeBinding = holder.binding;
        itemShowStreamingHomeBinding.title.setText(stream.getTitle());
        // Both listeners are replaced on each bind, so a recycled holder acts on its current
        // stream.
        holder.binding.addButton.setOnClickListener(new ShowRemoveHistoryDialogListener(holder, stream));
        holder.binding.removeButton.setOnClickListener(new DeleteFromHistoryClickListener(holder, stream));
        // activity must already be set, since it is the context for image loading.
        AppUtils.loadImage(holder.adapter.activity, stream.getPosterPath(), itemShowStreamingHomeBinding.poster );
    }

    @Override
    @NonNull
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToParent is false because RecyclerView attaches the row itself.
        ItemShowStreamingHomeBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()),
                R.layout.item_show_streaming_home, viewGroup, false);
        return new StreamViewHolder(binding);
    }

    public final class StreamViewHolder extends RecyclerView.ViewHolder {
        // Owning adapter, read by the listeners and observers built for this item.
        public final StreamAdapter adapter = StreamAdapter.this;
        /**
         * Generated binding whose root is itemView; the bind code reaches the title, poster and
         * buttons through it.
         */
        public final ItemShowStreamingHomeBinding binding;

        public StreamViewHolder(@NonNull ItemShowStreamingHomeBinding itemShowStreamingHomeBinding) {
            super(itemShowStreamingHomeBinding.getRoot());
            this.binding = itemShowStreamingHomeBinding;
        }
    }
}
