/*
 * Handles the cast queue popup menu for one media item. It wraps the MediaInfo in an autoplaying
 * queue item and then, based on the QueueManager's detached flag and its local item list, reloads
 * the whole remote queue, loads a one-item queue, inserts and plays the item, inserts it after the
 * current item, or appends it. Play now also opens ExpandedControlsActivity, and play next and add
 * to queue show a confirmation toast. Menu ids the chosen branch does not handle return false.
 */
package app.playback;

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

import app.cast.queue.QueueManager;
import app.cast.util.QueueUtils;

import java.util.concurrent.CopyOnWriteArrayList;

public final class CastQueueMenuListener implements p.k0_2.a_2
{
    public final EpisodeFragment player;
    public final MediaInfo mediaInfo;
    public final RemoteMediaClient remoteClient;

    public CastQueueMenuListener(EpisodeFragment player, MediaInfo mediaInfo, RemoteMediaClient remoteClient)
    {
        this.player = player;
        this.mediaInfo = mediaInfo;
        this.remoteClient = remoteClient;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem)
    {
        Context context = player.context;

        QueueManager queueManager = QueueManager.getInstance(context);

        // Preload time is in seconds, so this item starts buffering 2 seconds before the item
        // ahead of it ends.
        MediaQueueItem item = new MediaQueueItem.Builder(mediaInfo).setAutoplay(true).setPreloadTime(2.0).build();

        MediaQueueItem[] arrv = {item};

        boolean detached = queueManager.detached;
        RemoteMediaClient remoteMediaClient = this.remoteClient;
        CopyOnWriteArrayList queueItems = queueManager.items;
        String s = null;

        // Detached with a non-empty list: the remote queue is rebuilt from the local items plus
        // the new one, and only play now and add to queue are accepted here.
        if (detached && queueItems.size() > 0)
        {
            if (menuItem.getItemId() != R.id.action_play_now && menuItem.getItemId() != R.id.action_add_to_queue)
            {
                return false;
            }

            MediaQueueItem[] mediaQueueItems = QueueUtils.appendToQueue(queueItems, item);
            // The start index is the old list size, the first slot after the existing items; with
            // 3 queued items playback starts at index 3.
            remoteMediaClient.queueLoad(mediaQueueItems, queueItems.size(), 0, null);
        }
        else if (queueItems.size() == 0)
        {
            // An empty list, detached or not, loads a one-item queue starting at index 0 whatever
            // menu id was clicked.
            remoteMediaClient.queueLoad(arrv, 0, 0, null);
        }
        else
        {
            // This branch needs a current item; the ids used below are remote queue item ids,
            // while positions come from getPositionByItemId.
            int currentItemId = queueManager.currentItem.getItemId();

            if (menuItem.getItemId() == R.id.action_play_now)
            {
                remoteMediaClient.queueInsertAndPlayItem(item, currentItemId, null);
            }
            else if (menuItem.getItemId() == R.id.action_play_next)
            {
                int currentPosition = queueManager.getPositionByItemId(currentItemId);

                // When the current item is last there is no following item to insert before, so
                // the new item is appended instead.
                if (currentPosition == queueItems.size() - 1)
                {
                    remoteMediaClient.queueAppendItem(item, null);
                }
                else
                {
                    // Inserting before the item that follows the current one puts the new item
                    // directly next; with the current item at position 1 of 4, it goes in before
                    // the item at position 2.
                    MediaQueueItem nextItem = queueManager.getItem(currentPosition + 1);
                    int nextItemId = nextItem.getItemId();

                    remoteMediaClient.queueInsertItems(arrv, nextItemId, null);
                }

                s = context.getString(R.string.queue_item_added_to_play_next);
            }
            else
            {
                if (menuItem.getItemId() != R.id.action_add_to_queue)
                {
                    return false;
                }

                remoteMediaClient.queueAppendItem(item, null);
                s = context.getString(R.string.queue_item_added_to_queue);
            }
        }

        // Reached from every handled branch, including the full reload and the empty-queue load,
        // so play now always opens the expanded controls.
        if (menuItem.getItemId() == R.id.action_play_now)
        {
            context.startActivity(new Intent(context, ExpandedControlsActivity.class));
        }

        // s stays null for play now and for the two queueLoad branches, so only play next and add
        // to queue in the non-empty attached case show a toast.
        if (!TextUtils.isEmpty(s))
        {
            Toast.makeText(context, s, 0).show();
        }

        return true;
    }
}
