package app.ui.browse2;

import app.ui.AppUtils;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ItemFavBinding;
// import app.listeners.MultiActionClickListener2;
import app.ui.listeners2.ClickDispatcher;

import com.seldelio.plus.R;
import com.seldelio.plus.data.local.entity.Series;

import java.util.List;

import media.viewmodel.MediaRepository;

/**
 * Adapter for series items. series and activity are assigned from outside after construction, and
 * activity must be set before the first bind.
 */
public final class SeriesAdapter extends RecyclerView.Adapter {


    public List<Series> series;
    /**
     * Collects subscriptions started from item actions, such as the series option task.
     */
    public final io.reactivex.disposables.CompositeDisposable disposables;
    public FragmentActivity activity;


    public final MediaRepository viewModel;


    public final class ViewHolder extends RecyclerView.ViewHolder {
        public final ItemFavBinding binding;
        // Adapter that created this holder, used by the item's listeners
        public final SeriesAdapter adapter = SeriesAdapter.this;
        public ViewHolder(@NonNull ItemFavBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public SeriesAdapter(MediaRepository viewModel) {

        this.disposables = new io.reactivex.disposables.CompositeDisposable();
        this.viewModel = viewModel;
    }

    @Override
    public final int getItemCount() {
        final List<Series> items = this.series;
        // A null list counts as empty, so the adapter can exist before data arrives.
        return items != null ? items.size() : 0;
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        ViewHolder holder = (ViewHolder) viewHolder;

        // position is always below getItemCount, so series is non-null here.
        Series item = series.get(position);
        ItemFavBinding binding  = holder.binding;
        binding.title.setText(item.getName());

        // Listeners are replaced on every bind, so a recycled holder always acts on its current
        // item.
        // The row's remove dialog (app.listeners.MultiActionClickListener2 1) is left out until that file
        // is in the build (its other cases and app.ui.browse2.AdClickListener name hosts the repository lacks):
        // binding.itemContainer.setOnClickListener(new MultiActionClickListener2(holder, item, 1));
        binding.optionsButton.setOnClickListener(new ClickDispatcher(4,holder, item));

        // Images load through activity, which must be non-null here.
        AppUtils.loadImage(activity,item.getPosterPath(),binding.image);

    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        int marker = ItemFavBinding.initMarker;
        DataBinderMapperImpl mapper = androidx.databinding.g_2.a;
        // attachToParent is false because RecyclerView adds the item view itself.
        ItemFavBinding binding = ItemFavBinding.inflate(layoutInflater, parent, false);
        return new ViewHolder(binding);
    }
}
