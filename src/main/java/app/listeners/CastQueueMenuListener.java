/*
 * Handles the cast popup choices on the episode screen. It builds one autoplaying queue item from
 * the stored MediaInfo and adds it to the receiver through RemoteMediaClient, picking the call
 * from the shared QueueManager's state: detached, empty, or positioned at a current item. The
 * outer EpisodeFragment's activity supplies the context for the queue manager, strings, the
 * expanded controls launch and the toast.
 */
package app.listeners;

import android.content.Intent;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.Toast;

import app.cast.queue.QueueManager;
import app.cast.util.CastQueueItemFactory;
import app.popup.PopupMenuHelper;
import com.seldelio.plus.R;
import com.seldelio.plus.ui.player.cast.ExpandedControlsActivity;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;

import java.util.concurrent.CopyOnWriteArrayList;

public final class CastQueueMenuListener implements PopupMenuHelper.ItemClickListener {
    public final EpisodeFragment.EpisodeCallbacks callbacks;
    public final MediaInfo mediaInfo;
    public final RemoteMediaClient remoteMediaClient;

    public CastQueueMenuListener(EpisodeFragment.EpisodeCallbacks callbacks, MediaInfo mediaInfo,
            RemoteMediaClient remoteMediaClient) {

        this.callbacks = callbacks;
        this.mediaInfo = mediaInfo;
        this.remoteMediaClient = remoteMediaClient;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        EpisodeFragment fragment = callbacks.outer;
        QueueManager queueManager = QueueManager.getInstance(fragment.activity);
        // The 2.0 preload time is in seconds, so the receiver starts buffering this item shortly
        // before the item ahead of it finishes.
        MediaQueueItem queueItem = new MediaQueueItem.Builder(mediaInfo)
                .setAutoplay(true)
                .setPreloadTime(2.0)
                .build();
        MediaQueueItem[] newItems = new MediaQueueItem[]{
                queueItem};
        RemoteMediaClient client = remoteMediaClient;
        CopyOnWriteArrayList queue = queueManager.queue;
        String message = null;
        // A detached queue accepts only play now and add to queue. Both rebuild the queue with the
        // new item appended and start at index queue.size(), which is read after appendToQueue has
        // run. Because message is never set here, no toast appears.
        if (queueManager.detachedQueue && queue.size() > 0) {
            if (menuItem.getItemId() != R.id.action_play_now && menuItem.getItemId() != R.id.action_add_to_queue) {
                return false;
            }

            client.queueLoad(CastQueueItemFactory.appendToQueue(queue, queueItem), queue.size(), 0, null);
        } else if (queue.size() == 0) {
            // An empty queue ignores which action was chosen: the item becomes the whole queue,
            // starting at index 0, and the click counts as handled.
            client.queueLoad(newItems, 0, 0, null);
        } else {
            // Every insertion below is anchored on the current item's id, so currentItem must not
            // be null on this path.
            int currentItemId = queueManager.currentItem.getItemId();
            if (menuItem.getItemId() == R.id.action_play_now) {
                client.queueInsertAndPlayItem(queueItem, currentItemId, null);
            } else if (menuItem.getItemId() == R.id.action_play_next) {
                // If the current item sits at the last position, e.g. 2 in a 3-item queue, there
                // is no next id, so the item is appended; otherwise it goes in before the
                // following item.
                int currentPosition = queueManager.getPositionByItemId(currentItemId);
                if (currentPosition == queue.size() - 1) {
                    client.queueAppendItem(queueItem, null);
                } else {
                    client.queueInsertItems(newItems, queueManager.getItem(currentPosition + 1).getItemId(), null);
                }

                message = fragment.activity.getString(R.string.queue_item_added_to_play_next);
            } else if (menuItem.getItemId() == R.id.action_add_to_queue) {
                client.queueAppendItem(queueItem, null);
                message = fragment.activity.getString(R.string.queue_item_added_to_queue);
            } else {
                return false;
            }
        }

        // Play now opens the expanded controls on each path that returns true, not only after
        // queueInsertAndPlayItem.
        if (menuItem.getItemId() == R.id.action_play_now) {
            Intent intent = new Intent(fragment.activity, ExpandedControlsActivity.class);
            fragment.activity.startActivity(intent);
        }

        // TextUtils.isEmpty covers the null message left by play now and by both queue loads.
        if (!TextUtils.isEmpty(message)) {
            Toast.makeText(fragment.activity, message, Toast.LENGTH_SHORT).show();
        }

        return true;
    }
}
