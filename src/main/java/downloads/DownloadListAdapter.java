/*
 * Shows downloads in a RecyclerView and routes row taps and delete presses to the two listeners
 * given at construction. submitList copies the caller's list into the adapter's own, so later
 * changes to that list appear only after it is submitted again.
 */
package downloads;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.seldelio.plus.R;
import com.seldelio.plus.ui.downloadmanager.ui.main.DownloadItem;

import java.util.ArrayList;
import java.util.List;

/**
 * The download list: a row a download with its title and status; a tap on the row goes to
 * DownloadItemListener, the delete button to DownloadActions.Listener with R.id.delete_menu.
 */
public class DownloadListAdapter extends RecyclerView.Adapter<DownloadListAdapter.ViewHolder> {

    public interface DownloadItemListener {
        void onDownloadItemClick(DownloadItem item);
    }

    private final List<DownloadItem> items = new ArrayList<>();
    private final DownloadItemListener itemListener;
    private final DownloadActions.Listener actionListener;

    public DownloadListAdapter(DownloadItemListener itemListener, DownloadActions.Listener actionListener) {
        this.itemListener = itemListener;
        this.actionListener = actionListener;
    }

    public void submitList(List<DownloadItem> list) {
        // Clearing first replaces rather than merges, and a null list makes addAll throw.
        items.clear();
        items.addAll(list);
        // This is a full refresh with no diff, so every visible row rebinds and no change
        // animations run.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_download, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        DownloadItem item = items.get(position);
        holder.title.setText(item.info.title);
        // 200 is a finished download; any other status shows its code (190 while it runs).
        holder.status.setText(item.info.statusCode == 200
                ? holder.itemView.getContext().getString(R.string.download_finished)
                : String.valueOf(item.info.statusCode));
        // Listeners are set anew on each bind and capture this position's item, so a recycled row
        // acts on the item it now shows.
        holder.itemView.setOnClickListener(v -> {
            // Either listener may be null, in which case the press is ignored.
            if (itemListener != null) {
                itemListener.onDownloadItemClick(item);
            }
        });
        holder.delete.setOnClickListener(v -> {
            if (actionListener != null) {
                actionListener.onAction(R.id.delete_menu, item);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static final class ViewHolder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView status;
        final View delete;

        ViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.title);
            status = view.findViewById(R.id.type);
            delete = view.findViewById(R.id.delete_menu);
        }
    }
}
