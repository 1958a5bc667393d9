/*
 * Turns the list of upcoming titles into cards of the shared home row layout, one card per entry,
 * each opening UpcomingTitlesActivity with its own entry. The list is read on every bind and count
 * rather than copied, so a row position is always the same index in the list.
 */
package upcoming;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.ItemViewModel;

import com.bumptech.glide.Glide;
import com.seldelio.plus.R;
import com.seldelio.plus.data.model.upcoming.Upcoming;
import com.seldelio.plus.ui.upcoming.UpcomingTitlesActivity;

import java.util.List;

import od.ConfigStore;

/**
 * The home screen's upcoming row: each coming title's poster, name and release date; a tap opens
 * the title's overview, which reads it under "movie".
 * HomeContentObserver sets the list and the settings before notifying.
 */
public final class UpcomingAdapter extends RecyclerView.Adapter<UpcomingAdapter.UpcomingViewHolder> {

    public final ItemViewModel itemState;
    public List<Upcoming> upcoming;
    public ConfigStore appConfig;

    public UpcomingAdapter(ItemViewModel itemState) {
        this.itemState = itemState;
    }

    @NonNull
    @Override
    public UpcomingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new UpcomingViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_home_row, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull UpcomingViewHolder holder, int position) {
        Upcoming item = upcoming.get(position);
        // Name and release date share one TextView, with the name on the first line and the date
        // on the second.
        holder.title.setText(item.getTitle() + "\n" + item.getReleaseDate());
        // The placeholder drawable shows in the poster's place while the poster loads.
        Glide.with(holder.image).load(item.getPosterPath()).placeholder(R.drawable.media_placeholder)
                .into(holder.image);
        // The listener captures this bind's item, so a recycled holder opens the title it was last
        // bound to, not an older one.
        holder.itemView.setOnClickListener(v -> v.getContext().startActivity(
                new Intent(v.getContext(), UpcomingTitlesActivity.class).putExtra("movie", item)));
    }

    @Override
    public int getItemCount() {
        // A list not yet set counts as empty, so the row can be attached before its data arrives.
        return upcoming == null ? 0 : upcoming.size();
    }

    static final class UpcomingViewHolder extends RecyclerView.ViewHolder {
        final ImageView image;
        final TextView title;

        UpcomingViewHolder(View itemView) {
            super(itemView);
            // Both views are looked up once per holder, not on every bind.
            image = itemView.findViewById(R.id.image);
            title = itemView.findViewById(R.id.title);
        }
    }
}
