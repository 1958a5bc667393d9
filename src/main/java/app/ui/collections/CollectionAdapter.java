/*
 * RecyclerView adapter over a list of MediaCollection rows. Each bound row loads the collection
 * image with Glide, shows the name one word per line and puts a RowClickListener on its card. The
 * constructor does not set the public fields collections and activity, so both must be assigned
 * before rows bind. viewModel, listAdapter and config stay available to code that reaches the
 * adapter through a view holder.
 */
package app.ui.collections;

import media.viewmodel.MediaRepository;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.RowCollectionBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.seldelio.plus.R;
import com.seldelio.plus.data.model.collections.MediaCollection;

import dd.RowClickListener;

import java.util.List;

import app.listeners.GenreAdapter;

public final class CollectionAdapter extends RecyclerView.Adapter {
    public final MediaRepository viewModel;
    public final MutableLiveData<String> stateLiveData;
    /**
     * Glide context and CollectionListObserver's context; null until assigned.
     */
    public FragmentActivity activity;
    public final PagedList.Config config;
    public List<MediaCollection> collections;
    /**
     * The adapter CollectionListObserver submits PagedLists to and attaches to its RecyclerView.
     */
    public final GenreAdapter listAdapter;

    public CollectionAdapter(MediaRepository viewModel, GenreAdapter adapter) {
        super();
        this.stateLiveData = new MutableLiveData<>();
        // Paging of a collection's titles: placeholders off, sizes of 12.
        this.config = new PagedList.Config.Builder()
                .setEnablePlaceholders(false)
                .setPageSize(12)
                .setInitialLoadSizeHint(12)
                .setPrefetchDistance(12)
                .build();
       this.viewModel = viewModel;
       this.listAdapter= adapter;
    }

    public final int getItemCount() {
        List list = this.collections;
        // Zero while collections is null, so an adapter without a list shows no rows.
        return list != null ? list.size() : 0;
    }

    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CollectionViewHolder collectionHolder = (CollectionViewHolder)holder;
        // holder.adapter is this adapter, because the view holder is an inner class created here.
        CollectionAdapter adapter = collectionHolder.adapter;
        MediaCollection collection = adapter.collections.get(position);
        RowCollectionBinding binding = collectionHolder.binding;
        Glide.with(adapter.activity).asDrawable().load(collection.getImageUrl()).centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into(binding.collectionImage);
        String name = collection.getName();
        TextView title = binding.collectionTitle;
        if (name != null && !name.isEmpty()) {
            // Puts every word of the name on its own line.
            String[] split = name.split("\\s+");
            StringBuilder builder = new StringBuilder();
            for (String string : split) {
                builder.append(string);
                builder.append("\n");
            }
            // Example: " Top Rated Films" splits into "", "Top", "Rated" and "Films", which builds
            // "\nTop\nRated\nFilms\n", and trim() drops the outer newlines to leave three lines. A
            // name of only spaces ends up as empty text.
            title.setText(builder.toString().trim());
        } else {
            title.setText("");
        }
        String collectionName = collection.getName();
        // The listener gets the holder, the name and the collection, with action code 1.
        RowClickListener clickListener = new RowClickListener(collectionHolder, collectionName, collection, 1);
        binding.collectionCard.setOnClickListener(clickListener);
    }

    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView attaches the row view itself.
        RowCollectionBinding inflate = DataBindingUtil.inflate(inflater, R.layout.row_collection, parent, false);
        return new CollectionAdapter.CollectionViewHolder(inflate);
    }


    /**
     * An inner class, so each holder keeps the adapter that created it; listeners and observers
     * reach activity and listAdapter through it.
     */
    public final class CollectionViewHolder extends RecyclerView.ViewHolder {
        public final RowCollectionBinding binding;
        public final CollectionAdapter adapter;


        public CollectionViewHolder(RowCollectionBinding binding) {
            super(binding.getRoot());

            this.adapter = CollectionAdapter.this;
            this.binding = binding;
        }
    }


}
