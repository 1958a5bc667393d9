/*
 * Feeds a RecyclerView of language chips: each row inflates the home row layout, finds its title
 * view once in the holder, and binds the name of the language at that position in items.
 */
package live;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.seldelio.plus.R;
import com.seldelio.plus.data.model.languages.Languages;

import java.util.List;

/**
 * The home screen's languages row: one chip per language the server lists. The observers set the
 * list and the activity before notifying.
 */
public final class LiveAdapter extends RecyclerView.Adapter<LiveAdapter.LanguageViewHolder> {

    public List<Languages> items;
    public FragmentActivity activity;

    @NonNull
    @Override
    public LanguageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing false leaves attaching the row to the RecyclerView itself; the parent is given
        // only so the layout's params apply.
        return new LanguageViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_home_row, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull LanguageViewHolder holder, int position) {
        holder.title.setText(items.get(position).getName());
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no row is bound, and items is never read, until the list
        // has been set.
        return items == null ? 0 : items.size();
    }

    static final class LanguageViewHolder extends RecyclerView.ViewHolder {
        final TextView title;

        LanguageViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
        }
    }
}
