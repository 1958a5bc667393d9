/*
 * Shows a paged list of Media as one-line text rows, each with the title's name, and starts a
 * tapped title through the player screen's playStream. Paging decides which items are loaded, and
 * SAME_ID lets list updates rebind only the rows whose shown data changed.
 */
package app.player.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.seldelio.plus.data.local.entity.Media;
import com.seldelio.plus.ui.player.activities.SeldeLioMainPlayer;

import java.util.Objects;

/**
 * The player's genre rail: one row per title of the chosen genre, by its name; a tap plays it.
 */
public class GenreMediaAdapter extends PagedListAdapter<Media, GenreMediaAdapter.ViewHolder> {
    /**
     * Two items are the same row when their ids match. Their contents count as unchanged only when
     * id and name both match, since name is the only field the row shows. Objects.equals treats
     * two null ids as equal instead of throwing.
     */
    private static final DiffUtil.ItemCallback<Media> SAME_ID = new DiffUtil.ItemCallback<Media>() {
        @Override
        public boolean areItemsTheSame(@NonNull Media a, @NonNull Media b) {
            return Objects.equals(a.getId(), b.getId());
        }

        @Override
        public boolean areContentsTheSame(@NonNull Media a, @NonNull Media b) {
            return Objects.equals(a.getId(), b.getId()) && Objects.equals(a.getName(), b.getName());
        }
    };

    private final SeldeLioMainPlayer player;

    public GenreMediaAdapter(SeldeLioMainPlayer player) {
        super(SAME_ID);
        this.player = player;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Media media = getItem(position);
        // getItem returns null for a placeholder that the paged list has not loaded yet, so
        // binding is skipped until the real item arrives.
        if (media == null) return;
        holder.name.setText(media.getName());
        // The lambda captures this bind's media, so a recycled row plays the title it was last
        // bound to.
        holder.itemView.setOnClickListener(v -> player.playStream(media));
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView name;

        public ViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(android.R.id.text1);
        }
    }
}
