/*
 * Takes a popup menu choice and puts one media item on the remote cast receiver's queue.
 * onMenuItemClick wraps the stored MediaInfo in an autoplaying MediaQueueItem. It then picks a
 * RemoteMediaClient call from the state of the shared QueueManager: a detached non-empty queue is
 * reloaded with the item appended, an empty queue is loaded with only the item, and otherwise the
 * item is placed relative to the current item. Play now then opens ExpandedControlsActivity. Play
 * next and add to queue confirm with a short toast.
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

public final class CastPlaybackMenuListener implements PopupMenuHelper.ItemClickListener {
    /**
     * Only its outer SeriesDetailsFragment is used, as the context for the queue manager, strings,
     * the activity launch and the toast.
     */
    public final SeriesDetailsFragment.EpisodeDownloadManager downloadManager;
    public final MediaInfo mediaInfo;
    public final RemoteMediaClient remoteMediaClient;

    public CastPlaybackMenuListener(SeriesDetailsFragment.EpisodeDownloadManager downloadManager, MediaInfo mediaInfo,
            RemoteMediaClient remoteMediaClient) {

        this.downloadManager = downloadManager;
        this.mediaInfo = mediaInfo;
        this.remoteMediaClient = remoteMediaClient;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        SeriesDetailsFragment fragment = downloadManager.outer;
        QueueManager queueManager = QueueManager.getInstance(fragment.context);
        // Autoplay lets the receiver move into this item on its own, and the preload time of 2.0
        // seconds lets it start buffering before the previous item ends.
        MediaQueueItem queueItem = new MediaQueueItem.Builder(mediaInfo).setAutoplay(true).setPreloadTime(2.0).build();
        MediaQueueItem[] newItems = new MediaQueueItem[]{queueItem};
        RemoteMediaClient client = remoteMediaClient;
        CopyOnWriteArrayList queue = queueManager.queue;
        String message = null;
        // When the queue is detached, play next is refused with false. The whole queue is reloaded
        // with the item appended. The start index is queue.size() as evaluated after appendToQueue
        // returns: if that call leaves queue unchanged, 3 queued items give index 3, the appended
        // item. message stays null, so no toast follows.
        if (queueManager.detachedQueue && queue.size() > 0) {
            if (menuItem.getItemId() != R.id.action_play_now && menuItem.getItemId() != R.id.action_add_to_queue) {
                return false;
            }

            client.queueLoad(CastQueueItemFactory.appendToQueue(queue, queueItem), queue.size(), 0, null);
        } else if (queue.size() == 0) {
            // With nothing queued, any menu id, even an unrecognized one, loads a one-item queue
            // at index 0 and returns true.
            client.queueLoad(newItems, 0, 0, null);
        } else {
            // currentItem is dereferenced here, so it has to be set whenever the queue is
            // non-empty and not detached.
            int currentItemId = queueManager.currentItem.getItemId();
            if (menuItem.getItemId() == R.id.action_play_now) {
                // The new item is inserted before the current item id and starts playing at once.
                client.queueInsertAndPlayItem(queueItem, currentItemId, null);
            } else if (menuItem.getItemId() == R.id.action_play_next) {
                // Play next inserts before the item after the current one. When the current item
                // is last (position 4 of 5 items, size - 1), there is nothing to insert before, so
                // the item is appended instead.
                int currentPosition = queueManager.getPositionByItemId(currentItemId);
                if (currentPosition == queue.size() - 1) {
                    client.queueAppendItem(queueItem, null);
                } else {
                    client.queueInsertItems(newItems, queueManager.getItem(currentPosition + 1).getItemId(), null);
                }

                message = fragment.context.getString(R.string.queue_item_added_to_play_next);
            } else if (menuItem.getItemId() == R.id.action_add_to_queue) {
                client.queueAppendItem(queueItem, null);
                message = fragment.context.getString(R.string.queue_item_added_to_queue);
            } else {
                return false;
            }
        }

        // This runs for every handled path, the detached and empty-queue loads included, so play
        // now always opens the expanded controls.
        if (menuItem.getItemId() == R.id.action_play_now) {
            Intent intent = new Intent(fragment.context, ExpandedControlsActivity.class);
            fragment.context.startActivity(intent);
        }

        // Only the play next and add to queue branches set message, so the other paths show no
        // toast.
        if (!TextUtils.isEmpty(message)) {
            Toast.makeText(fragment.context, message, Toast.LENGTH_SHORT).show();
        }

        return true;
    }
}
