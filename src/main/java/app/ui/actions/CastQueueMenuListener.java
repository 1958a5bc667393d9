/*
 * Applies an androidx PopupMenu choice to the Cast queue of a RemoteMediaClient, using a single
 * autoplaying MediaQueueItem built from the MediaInfo. The QueueManager singleton supplies the
 * detached flag, the local queue list and the current item, which together choose between
 * reloading the whole queue, inserting before or after the current item, or appending. Unknown
 * menu ids return false so the menu can handle them elsewhere. A recognised choice returns true,
 * opens the expanded controls screen on play-now, and toasts on play-next or add-to-queue.
 */
package app.ui.actions;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.Toast;

import com.seldelio.plus.R;
import com.seldelio.plus.ui.player.cast.ExpandedControlsActivity;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;

import java.util.List;

import androidx.appcompat.widget.PopupMenu;

import app.cast.util.CastQueueItemFactory;
import queue.QueueManager;

public final class CastQueueMenuListener
        implements PopupMenu.OnMenuItemClickListener
{
    public final Context context;
    public final MediaInfo mediaInfo;
    public final RemoteMediaClient remoteClient;

    public CastQueueMenuListener(Context context, MediaInfo mediainfo, RemoteMediaClient remotemediaclient)
    {
        this.context = context;
        mediaInfo = mediainfo;
        remoteClient = remotemediaclient;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem)
    {
        QueueManager queueManager = QueueManager.getInstance(context);
        MediaQueueItem queueItem = (new MediaQueueItem.Builder(mediaInfo)).setAutoplay(true).build();
        MediaQueueItem[] items = {queueItem};
        // Read once per click, so the decision reflects the manager's state at the moment of the
        // tap.
        boolean detached = queueManager.detached;
        RemoteMediaClient client = remoteClient;
        List<MediaQueueItem> queue = queueManager.queue;
        String message = null;
        // When detached with a non-empty local queue, the remote queue is replaced by the local
        // items with the new item added. Playback starts at index queue.size(): with 2 local items
        // it starts at index 2, the position after them.
        if (detached && queue.size() > 0)
        {
            if (menuItem.getItemId() != R.id.action_play_now && menuItem.getItemId() != R.id.action_add_to_queue)
            {
                return false;
            }
            client.queueLoad(CastQueueItemFactory.appendToQueue(queue, queueItem), queue.size(), 0, null);
        } else
        if (queue.size() == 0)
        {
            // Only reached with an empty queue, where every menu id, known or not, loads this one
            // item at index 0.
            client.queueLoad(items, 0, 0, null);
        } else
        {
            int currentItemId = queueManager.currentItem.getItemId();
            if (menuItem.getItemId() == R.id.action_play_now)
            {
                // The item is inserted before the current item's id and playback switches to it.
                client.queueInsertAndPlayItem(queueItem, currentItemId, null);
            } else
            if (menuItem.getItemId() == R.id.action_play_next)
            {
                // The position of the current item decides the insert point. If it is last, the
                // item is appended; otherwise it is inserted before the next item's id, which
                // places it directly after the current one.
                int index = queueManager.getPositionByItemId(currentItemId);
                if (index == queue.size() - 1)
                {
                    client.queueAppendItem(queueItem, null);
                } else
                {
                    client.queueInsertItems(items, queueManager.getItem(index + 1).getItemId(), null);
                }
                message = context.getString(R.string.queue_item_added_to_play_next);
            } else
            {
                if (menuItem.getItemId() != R.id.action_add_to_queue)
                {
                    return false;
                }
                client.queueAppendItem(queueItem, null);
                message = context.getString(R.string.queue_item_added_to_queue);
            }
        }
        // Play-now opens the expanded controls in every branch that accepted it, including the
        // detached and empty-queue reloads.
        if (menuItem.getItemId() == R.id.action_play_now)
        {
            context.startActivity(new Intent(context, ExpandedControlsActivity.class));
        }
        if (!TextUtils.isEmpty(message))
        {
            // No toast appears in the detached or empty-queue branches, because message is only
            // set for play-next and add-to-queue; duration 0 is LENGTH_SHORT.
            Toast.makeText(context, message, 0).show();
        }
        return true;
    }
}
