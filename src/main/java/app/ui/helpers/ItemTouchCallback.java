/*
 * Handles drag and swipe gestures for a queue list in a RecyclerView, through the callback base
 * t_2.d_2. When a row is dragged over another row of the same view type, the queue manager's item
 * list is reordered and a move is sent to the remote media client. The adapter is then notified of
 * the move. The j callback asks the remote client to remove the touched item, and drawing in state
 * 1 slides only the row's content view. Both queue changes depend on a remote media client being
 * present.
 */
package app.ui.helpers;

import android.graphics.Canvas;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.t_2;

import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;

import java.util.concurrent.CopyOnWriteArrayList;

import queue.QueueManager;

public final class ItemTouchCallback extends t_2.d_2 {
    /**
     * Source of the queue manager used for both moves and removals.
     */
    public final QueueListAdapter adapter;

    public ItemTouchCallback(QueueListAdapter queueListAdapter) {
        this.adapter = queueListAdapter;
    }

    @Override // androidx.recyclerview.widget.t_2.d_2
    public final void a(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // The base class resets the view first, then holders that track touch state are told the
        // interaction ended.
        super.a(recyclerView, viewHolder);
        if (viewHolder instanceof QueueListAdapter.ItemTouchHolder) {
            ((QueueListAdapter.ItemTouchHolder) viewHolder).onItemClear();
        }
    }

    @Override // androidx.recyclerview.widget.t_2.d_2
    public final int d(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // The same fixed flag value is returned for every row, whatever its position or type.
        return 204835;
    }

    @Override // androidx.recyclerview.widget.t_2.d_2
    public final void g(Canvas canvas, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float f, float f2, int i, boolean z) {
        // In state 1 only the inner contentView of a queue row is translated by the horizontal
        // offset f, leaving the holder's root in place. Other holders in that state are not moved,
        // and other states use the base drawing.
        if (i == 1) {
            if (viewHolder instanceof QueueListAdapter.QueueItemViewHolder) {
                ViewCompat.setTranslationX(((QueueListAdapter.QueueItemViewHolder) viewHolder).contentView, f);
                return;
            }
            return;
        }
        super.g(canvas, recyclerView, viewHolder, f, f2, i, z);
    }

    @Override // androidx.recyclerview.widget.t_2.d_2
    public final boolean h(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        int itemViewType = viewHolder.getItemViewType();
        int itemViewType2 = target.getItemViewType();
        // Rows of different view types never swap; returning false reports the move as refused.
        if (itemViewType != itemViewType2) {
            return false;
        }
        int adapterPosition = viewHolder.getAdapterPosition();
        int adapterPosition2 = target.getAdapterPosition();
        QueueListAdapter queueListAdapter = this.adapter;
        // Equal positions do nothing but still report success.
        if (adapterPosition != adapterPosition2) {
            QueueManager queueManager = queueListAdapter.queueManager;
            if (adapterPosition != adapterPosition2) {
                RemoteMediaClient remoteMediaClient = queueManager.getRemoteMediaClient();
                if (remoteMediaClient != null) {
                    CopyOnWriteArrayList copyOnWriteArrayList = queueManager.items;
                    // The remote move is sent first with the item's id and the target index. The
                    // local list is then reordered to match by remove and reinsert: moving 1 to 3
                    // in [A,B,C,D,E] gives [A,C,D,B,E].
                    remoteMediaClient.queueMoveItemToNewIndex(((MediaQueueItem) copyOnWriteArrayList.get(adapterPosition)).getItemId(), adapterPosition2, null);
                    copyOnWriteArrayList.add(adapterPosition2, (MediaQueueItem) copyOnWriteArrayList.remove(adapterPosition));
                }
            } else {
                queueManager.getClass();
            }
            // Reached whenever the positions differ, including when no remote client existed and
            // the list was left as it was.
            queueListAdapter.notifyItemMoved(adapterPosition, adapterPosition2);
        } else {
            queueListAdapter.getClass();
        }
        return true;
    }

    @Override // androidx.recyclerview.widget.t_2.d_2
    public final void i(RecyclerView.ViewHolder viewHolder, int i) {
        // State 0, and holders that do not track touch state, return at once.
        if (i == 0 || !(viewHolder instanceof QueueListAdapter.ItemTouchHolder)) {
            return;
        }
        ((QueueListAdapter.ItemTouchHolder) viewHolder).getClass();
    }

    @Override // androidx.recyclerview.widget.t_2.d_2
    public final void j(RecyclerView.ViewHolder viewHolder) {
        QueueListAdapter queueListAdapter = this.adapter;
        int adapterPosition = viewHolder.getAdapterPosition();
        QueueManager queueManager = queueListAdapter.queueManager;
        // The item id is looked up while holding the queue manager's lock. Only a removal request
        // goes to the remote client; the local list is not changed here.
        synchronized (queueManager.lock) {
            RemoteMediaClient remoteMediaClient = queueManager.getRemoteMediaClient();
            if (remoteMediaClient != null) {
                remoteMediaClient.queueRemoveItem(((MediaQueueItem) queueManager.items.get(adapterPosition)).getItemId(), null);
            }
        }
    }
}
