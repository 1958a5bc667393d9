/*
 * Lists the episodes of one season as one-line text rows showing number and name. A tap asks the
 * player screen to play that season's episode list from the tapped index, passing the season id
 * and name given to the constructor. The episodes list is filled after construction, and the list
 * shows no rows until it is set. The other constructor values are kept as public fields and are
 * not read here.
 */
package app.player.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.model.show.Episode;

import com.google.android.exoplayer2.ExoPlayer;
import com.seldelio.plus.ui.player.activities.SeldeLioMainPlayer;

import java.util.List;

import media.viewmodel.MediaRepository;
import od.AuthManager;
import od.ConfigStore;
import od.TokenStore;

/**
 * The player's episode row for the season chosen in its season picker (MediaSelectionListener):
 * one row per episode, by its number and name; a tap plays that episode (the row knows its season
 * by id and name).
 */
public class TrackAdapter extends RecyclerView.Adapter<TrackAdapter.ViewHolder> {
    /** The series, and the season's banner, id and name. */
    public final String mediaId;
    public final String banner;
    public final String seasonId;
    public final String seasonName;
    public final ExoPlayer exoPlayer;
    public final MediaRepository repository;
    public final ConfigStore settings;
    public final AuthManager authManager;
    public final TokenStore tokens;
    public final SeldeLioMainPlayer player;
    /** The season's episodes; set by the season picker. */
    public List<Episode> episodes;

    /**
     * Stores each argument as given, with no null checks.
     */
    public TrackAdapter(String mediaId, String banner, String seasonId, String seasonName, ExoPlayer exoPlayer,
            MediaRepository repository, ConfigStore settings, AuthManager authManager, TokenStore tokens,
            SeldeLioMainPlayer player) {
        this.mediaId = mediaId;
        this.banner = banner;
        this.seasonId = seasonId;
        this.seasonName = seasonName;
        this.exoPlayer = exoPlayer;
        this.repository = repository;
        this.settings = settings;
        this.authManager = authManager;
        this.tokens = tokens;
        this.player = player;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // This reads episodes without a null check. Binding only happens when getItemCount is
        // above zero, which requires episodes to be set.
        Episode episode = episodes.get(position);
        // For example, episode number 3 named Pilot shows as "3 - Pilot".
        holder.name.setText(episode.getEpisodeNumber() + " - " + episode.getName());
        // The index is read at tap time with getBindingAdapterPosition rather than captured from
        // position. A row that has moved since it was bound still passes its current index into
        // episodes.
        holder.itemView.setOnClickListener(v -> player.playEpisode(seasonId, null, seasonName, episodes, holder.getBindingAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be attached to its RecyclerView before
        // the season picker sets episodes.
        return episodes == null ? 0 : episodes.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView name;

        public ViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(android.R.id.text1);
        }
    }
}
