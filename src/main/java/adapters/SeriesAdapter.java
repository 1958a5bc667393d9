/*
 * Binds a paged list of latest episodes into poster rows. Paging compares items with the
 * episode-id callback below. Each bind shows the show and episode names over the poster, and a tap
 * passes the show's id, type and name to SliderAdapter.openDetails, which picks the details
 * screen. The repositories, stores and view model passed in are kept in fields; the bind code
 * reads only the activity.
 */
package adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.ItemViewModel;

import com.bumptech.glide.Glide;
import com.seldelio.plus.R;
import com.seldelio.plus.data.model.episode.LatestEpisodes;

import java.util.Objects;

import media.viewmodel.MediaRepository;
import media.viewmodel.MediaSearchRepository;
import od.AuthManager;
import od.ConfigStore;
import od.TokenStore;

/**
 * The home screen's episodes grid ("see all" of the latest episodes), page by page: each episode
 * under its show's poster; a tap opens the show's details screen.
 */
public final class SeriesAdapter extends PagedListAdapter<LatestEpisodes, SeriesAdapter.EpisodeViewHolder> {

    public final FragmentActivity activity;
    public final MediaRepository repository;
    public final ConfigStore settings;
    public final AuthManager authManager;
    public final TokenStore tokenStore;
    public final MediaSearchRepository searchRepository;
    public final ItemViewModel itemState;

    /**
     * Two rows are the same item when their episode ids match, and Objects.equals also pairs two
     * null ids. Contents count as equal when the id and the episode name match, so a new poster or
     * show name alone does not rebind the row. Example: ids 7 and 7 with names "Pilot" and
     * "Finale" are the same item with different contents, so the row is updated in place.
     */
    static final DiffUtil.ItemCallback<LatestEpisodes> DIFF = new DiffUtil.ItemCallback<LatestEpisodes>() {
        @Override
        public boolean areItemsTheSame(@NonNull LatestEpisodes a, @NonNull LatestEpisodes b) {
            return Objects.equals(a.getEpisodeId(), b.getEpisodeId());
        }

        @Override
        public boolean areContentsTheSame(@NonNull LatestEpisodes a, @NonNull LatestEpisodes b) {
            return Objects.equals(a.getEpisodeId(), b.getEpisodeId())
                    && Objects.equals(a.getEpisodeName(), b.getEpisodeName());
        }
    };

    public SeriesAdapter(FragmentActivity activity, MediaRepository repository, ConfigStore settings,
                         AuthManager authManager, TokenStore tokenStore,
                         MediaSearchRepository searchRepository, ItemViewModel itemState) {
        super(DIFF);
        this.activity = activity;
        this.repository = repository;
        this.settings = settings;
        this.authManager = authManager;
        this.tokenStore = tokenStore;
        this.searchRepository = searchRepository;
        this.itemState = itemState;
    }

    @NonNull
    @Override
    public EpisodeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new EpisodeViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_home_row, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull EpisodeViewHolder holder, int position) {
        // getItem returns null for a position whose page has not loaded yet; the holder then keeps
        // whatever it showed before.
        LatestEpisodes episode = getItem(position);
        if (episode == null) {
            return;
        }
        // Show name, a space, then episode name: "Show" and "Pilot" give "Show Pilot".
        holder.title.setText(episode.getName() + " " + episode.getEpisodeName());
        Glide.with(holder.image).load(episode.getPosterPath()).placeholder(R.drawable.media_placeholder)
                .into(holder.image);
        // Passes the show's id, not the episode id, so the tap opens the show. A type of "movie"
        // or "anime" (in any case) picks those screens; anything else opens the series screen.
        holder.itemView.setOnClickListener(v -> SliderAdapter.openDetails(activity,
                String.valueOf(episode.getId()), episode.getType(), episode.getName()));
    }

    /**
     * Holds the row layout's image and title views, looked up once per inflated row.
     */
    static final class EpisodeViewHolder extends RecyclerView.ViewHolder {
        final ImageView image;
        final TextView title;

        EpisodeViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.image);
            title = itemView.findViewById(R.id.title);
        }
    }
}
