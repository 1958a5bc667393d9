package app.ui.collections;

import app.paging.CollectionResult;

import media.viewmodel.MediaRepository;

import app.ui.GlideRequestBuilder;
import app.ui.GlideRequestManager;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.g_2;
import androidx.databinding.p_2;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.q0_2;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.RowCollectionBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.seldelio.plus.R;
import com.seldelio.plus.data.model.collections.MediaCollection;

import dd.RowClickListener;

import java.util.List;

import app.listeners.GenreAdapter;
import app.loading.ImageTransform;

/**
 * Shows media collections as cards with an image and a word-per-line title; a null collections
 * list means no rows.
 */
public final class CollectionAdapter extends RecyclerView.Adapter {
    public final MediaRepository viewModel;
    public final q0_2<String> stateLiveData;
    public FragmentActivity activity;
    public final CollectionResult.CollectionResultConfig config;
    public List<MediaCollection> collections;
    public final GenreAdapter listAdapter;

    /**
     * activity is not set here; it must be assigned before any row is bound, since binding passes
     * it to Glide.with.
     */
    public CollectionAdapter(MediaRepository viewModel, GenreAdapter adapter) {
        super();
        this.stateLiveData = new q0_2();
        CollectionResult.CollectionResultConfig.CollectionResultConfigBuilder builder =
                new CollectionResult.CollectionResultConfig.CollectionResultConfigBuilder();
        // The resulting config has scrolling off and 12 for spacing, horizontal and vertical
        // spacing.
        builder.scrollable = false;
        builder.setSpacing(12);
        builder.horizontalSpacing = 12;
        builder.verticalSpacing = 12;
        this.config = builder.build();
       this.viewModel = viewModel;
       this.listAdapter= adapter;
    }

    public final int getItemCount() {
        List list = this.collections;
        // A null list counts as zero rows, so the adapter can be attached before collections is
        // assigned.
        return list != null ? list.size() : 0;
    }

    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CollectionViewHolder collectionHolder = (CollectionViewHolder)holder;
        CollectionAdapter adapter = collectionHolder.adapter;
        // position must be below getItemCount(); the holder's adapter is always this adapter, so
        // collections is the same list.
        MediaCollection collection = adapter.collections.get(position);
        RequestBuilder loader = ((GlideRequestBuilder)((GlideRequestManager) Glide.with(adapter.activity)).j()
                .R(collection.getImageUrl())).X().U(ImageTransform.DEFAULT);
        RowCollectionBinding binding = collectionHolder.binding;
        loader.M(binding.collectionImage);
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
            // trim() drops the final newline and any leading blank line: "  Star Wars" splits to
            // "", "Star", "Wars" and shows "Star\nWars".
            title.setText(builder.toString().trim());
        } else {
            // The title is cleared explicitly so a recycled row never keeps the previous
            // collection's title.
            title.setText("");
        }
        String collectionName = collection.getName();
        RowClickListener clickListener = new RowClickListener(collectionHolder, collectionName, collection, 1);
        binding.collectionCard.setOnClickListener(clickListener);
    }

    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        int flags = RowCollectionBinding.FLAGS;
        DataBinderMapperImpl mapper = g_2.a;
        // attachToParent is false because RecyclerView adds the row view itself; attaching here
        // would give the view a parent twice.
        RowCollectionBinding inflate = (RowCollectionBinding)
                p_2.inflateInternal(
                        inflater, R.layout.row_collection, parent, false, null);
        return new CollectionAdapter.CollectionViewHolder(inflate);
    }


    /**
     * An inner class, so each holder keeps a reference to the adapter that created it.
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
