/*
 * Binds a list of Media to poster cards. Each row shows the title and the poster, with one click
 * listener on the card and one on its options button. The host assigns the list, the activity and
 * the listener after construction. A null list reports zero rows, but activity must be set before
 * binding because image loading and the listeners use it. Each holder exposes its adapter so click
 * listeners and observers can reach the stores, repositories and disposables.
 */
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
import app.ui.MediaClickListener;
import media.viewmodel.MediaPagingRepository;
import media.viewmodel.MediaRepository;

import com.seldelio.plus.R;
import com.seldelio.plus.data.local.entity.Media;

import java.util.List;

import od.ConfigStore;
import od.TokenStore;

public final class MovieAdapter extends RecyclerView.Adapter {


    /**
     * Assigned by the host, and null counts as empty; RecyclerView redraws only after a notify
     * call.
     */
    public List<Media> items;
    /**
     * Shared container for the subscriptions that row listeners start.
     */
    public final io.reactivex.disposables.CompositeDisposable disposables;
    /**
     * Context for image loading, the card click listener and starting detail screens.
     */
    public FragmentActivity activity;


    public final MediaRepository viewModel;
    public final ConfigStore appSettings;
    /**
     * Its database supplies the favorite request used by the options dialog.
     */
    public final MediaPagingRepository movieViewModel;
    /**
     * Its stored access token decides whether an options action goes to the server.
     */
    public final TokenStore authSettings;


    public ItemListener listener;

    /**
     * The screen's listener of the rows (the networks grid's, out of the build); this adapter only
     * holds it.
     */
    public interface ItemListener {
    }


    public final class ViewHolder extends RecyclerView.ViewHolder {
        public final ItemFavBinding binding;
        // Adapter that created this holder, used by the item's listeners
        public final MovieAdapter adapter = MovieAdapter.this;
        public ViewHolder(@NonNull ItemFavBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
    public MovieAdapter(MediaRepository viewModel, ConfigStore appSettings, MediaPagingRepository movieViewModel, TokenStore authSettings) {

        this.disposables = new io.reactivex.disposables.CompositeDisposable();
        this.viewModel = viewModel;
        this.appSettings = appSettings;
        this.movieViewModel = movieViewModel;
        this.authSettings = authSettings;
    }


    @Override
    public final int getItemCount() {
        List<Media> items = this.items;
        // A null list, before the host assigns one, gives 0 rows instead of a
        // NullPointerException.
        return items != null ? items.size() : 0;
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        ViewHolder holder = (ViewHolder) viewHolder;

        Media item = items.get(position);

        ItemFavBinding binding  = ((ViewHolder) holder).binding;
        binding.title.setText(item.getTitle());

        // Listeners are replaced on every bind so a recycled holder acts on its current item; the
        // card uses mode 1 with the item and the activity.
        binding.itemContainer.setOnClickListener(new MediaClickListener(1, item, activity));
        binding.optionsButton.setOnClickListener(new com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview.f_2(3, holder, item));


        AppUtils.loadImage(activity,item.getPosterPath(),binding.image);
    }

    @Override
    @NonNull
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        int marker = ItemFavBinding.initMarker;
        // attachToParent is false because RecyclerView adds the row view itself.
        ItemFavBinding binding = ItemFavBinding.inflate(layoutInflater, parent, false);
        return new ViewHolder(binding);
    }

}
