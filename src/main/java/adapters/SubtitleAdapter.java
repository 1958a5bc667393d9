/*
 * Lists subtitle tracks as plain one-line rows, each showing the track's language. The code that
 * fills the list sets the public fields before notifying, and a tap passes the row's track to the
 * player's onSubtitleClicked.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.seldelio.plus.ui.player.activities.SeldeLioMainPlayer;

import java.util.List;

import subtitles.SubtitleTrack;

/**
 * The player's subtitle list (binding.rvSubstitles), one row per track of the title by its
 * language. A tap hands the track to the player. The observer that fills it sets the fields.
 */
public class SubtitleAdapter extends RecyclerView.Adapter<SubtitleAdapter.SubtitleViewHolder> {
    /**
     * Null until set; getItemCount then reports zero, so no bind reads it.
     */
    public List<SubtitleTrack> subtitles;
    public SeldeLioMainPlayer clickListener;
    public Context context;

    @NonNull
    @Override
    public SubtitleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Android's built-in one-line layout, whose text view has the id android.R.id.text1.
        View view = LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false);
        return new SubtitleViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SubtitleViewHolder holder, int position) {
        SubtitleTrack track = subtitles.get(position);
        holder.name.setText(track.getLanguage());
        // The listener captures the track, so a recycled row calls back with the track it was last
        // bound to.
        holder.itemView.setOnClickListener(v -> clickListener.onSubtitleClicked(track));
    }

    @Override
    public int getItemCount() {
        return subtitles == null ? 0 : subtitles.size();
    }

    public static class SubtitleViewHolder extends RecyclerView.ViewHolder {
        public final TextView name;

        public SubtitleViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(android.R.id.text1);
        }
    }
}
