package app.player.adapters;

import androidx.annotation.NonNull;

import com.seldelio.plus.data.local.entity.Media;
import com.seldelio.plus.ui.player.activities.SeldeLioMainPlayer;

/**
 * The genre rail of a movie in the player: one row per movie of the chosen genre, by its title;
 * a tap plays that movie.
 */
public class RelatedMediaAdapter extends GenreMediaAdapter {
    private final SeldeLioMainPlayer player;

    public RelatedMediaAdapter(SeldeLioMainPlayer player) {
        super(player);
        this.player = player;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Media movie = getItem(position);
        if (movie == null) return;
        holder.name.setText(movie.getTitle());
        holder.itemView.setOnClickListener(v -> player.playMovie(movie));
    }
}
