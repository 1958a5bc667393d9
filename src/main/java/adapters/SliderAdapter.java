package adapters;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.home.HomeFragment2;

import com.bumptech.glide.Glide;
import com.seldelio.plus.R;
import com.seldelio.plus.data.local.entity.Media;
import com.seldelio.plus.data.model.featureds.Featured;
import com.seldelio.plus.ui.moviedetails.MovieDetailsActivity;
import com.seldelio.plus.ui.seriedetails.SerieDetailsActivity;

import java.util.List;

import com.seldelio.plus.data.local.entity.Animes;
import app.binding.ItemFeaturedBinding;

import media.viewmodel.MediaPagingRepository;
import media.viewmodel.MediaRepository;
import media.viewmodel.MediaSearchRepository;
import od.AuthManager;
import od.ConfigStore;
import od.DeviceManager;
import od.TokenStore;

/**
 * The home screen's slider: one page per featured title (its backdrop and title). HomeContentObserver
 * sets the list and the screen's helpers before notifying; a tap opens the title's details screen
 * with the title as its media.
 */
public final class SliderAdapter extends RecyclerView.Adapter<SliderAdapter.SlideViewHolder> {

    public List<Featured> featured;
    public FragmentActivity activity;
    public SharedPreferences preferences;
    public MediaRepository mediaRepository;
    public AuthManager authManager;
    public ConfigStore appConfig;
    public TokenStore tokenStore;
    public MediaSearchRepository searchRepository;
    public MediaPagingRepository pagingRepository;
    public HomeFragment2 fragment;
    public DeviceManager deviceManager;
    /**
     * The featured anime a page's my-list button last acted on (kept on the device's favourites
     * table): the merged listeners' MediaDetailsFragment.EpisodeListHolder is this adapter's page.
     */
    public Animes selectedAnime;
    /**
     * Whether the page's title is in the signed-in user's server list; the my-list button removes
     * it then, and adds it otherwise. Nothing here asks the server, so it starts false.
     */
    public boolean inWatchlist;
    /** The device-favourites tasks the my-list button starts. */
    public final io.reactivex.disposables.CompositeDisposable compositeDisposable = new io.reactivex.disposables.CompositeDisposable();

    @NonNull
    @Override
    public SlideViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SlideViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_featured, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull SlideViewHolder holder, int position) {
        Featured item = featured.get(position);
        holder.title.setText(item.getTitle());
        String image = item.getBackdropPath() != null ? item.getBackdropPath() : item.getPosterPath();
        Glide.with(holder.image).load(image).placeholder(R.drawable.media_placeholder).into(holder.image);
        holder.itemView.setOnClickListener(v -> openDetails(activity, String.valueOf(item.getId()), item.getType(), item.getTitle()));
        // The page's my-list button: the server list when favourites are online and someone is
        // signed in, else the device's favourites (app.ui.ActionClickListener 1).
        holder.binding.watchlist.setOnClickListener(new app.ui.ActionClickListener(1, holder, item));
    }

    @Override
    public int getItemCount() {
        return featured == null ? 0 : featured.size();
    }

    /**
     * Opens a title's details screen with the title as the media the screen reads.
     */
    public static void openDetails(FragmentActivity activity, String id, String type, String name) {
        Media media = new Media();
        media.setId(id);
        media.setName(name);
        // A movie and an anime have their own screens; any other title opens as a series.
        Intent intent = new Intent(activity, "movie".equalsIgnoreCase(type) ? MovieDetailsActivity.class
                : "anime".equalsIgnoreCase(type) ? com.seldelio.plus.ui.animes.AnimeDetailsActivity.class
                : SerieDetailsActivity.class);
        intent.putExtra("movie", media);
        activity.startActivity(intent);
    }

    public final class SlideViewHolder extends RecyclerView.ViewHolder {
        /** The adapter of the page, read by the listeners built for it. */
        public final SliderAdapter outer = SliderAdapter.this;
        public final ItemFeaturedBinding binding;
        final ImageView image;
        final TextView title;

        SlideViewHolder(View itemView) {
            super(itemView);
            binding = new ItemFeaturedBinding(itemView);
            image = itemView.findViewById(R.id.image);
            title = itemView.findViewById(R.id.title);
        }
    }
}
