package sources;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.seldelio.plus.ui.player.activities.SeldeLioMainPlayer;

import java.util.List;

import od.ConfigStore;

/**
 * The player's list of the sources (servers) of what plays, one row per source by its server
 * name. A tap plays the same title from that source. The observer that fills it sets the fields.
 */
public class StreamSourceAdapter extends RecyclerView.Adapter<StreamSourceAdapter.SourceViewHolder> {
    public List<MediaSource> sources;
    public Context context;
    public ConfigStore configStore;
    public SeldeLioMainPlayer player;

    @NonNull
    @Override
    public SourceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false);
        return new SourceViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SourceViewHolder holder, int position) {
        MediaSource source = sources.get(position);
        holder.name.setText(source.getServer());
        holder.itemView.setOnClickListener(v -> {
            // An episode keeps its place in the season; a movie or anime plays as a movie source.
            if ("1".equals(player.currentMedia.type)) {
                player.playEpisodeSource(source, holder.getBindingAdapterPosition());
            } else {
                player.playMovieSource(source, holder.getBindingAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return sources == null ? 0 : sources.size();
    }

    public static class SourceViewHolder extends RecyclerView.ViewHolder {
        public final TextView name;

        public SourceViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(android.R.id.text1);
        }
    }
}
