/*
 * Turns a popup menu choice on an episode into Google Cast queue commands for one MediaInfo. The
 * click reads the QueueManager instance for the fragment's activity and builds an autoplaying
 * queue item. It then reloads the whole remote queue, loads the item alone, or inserts it near the
 * current item, chosen by the manager's connected flag, its queue size and the menu id. Afterwards
 * "play now" opens the expanded controls, and the play-next and add-to-queue inserts show a short
 * toast.
 */
package app.listeners;

import android.content.Intent;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.seldelio.plus.R;
import com.seldelio.plus.ui.player.cast.ExpandedControlsActivity;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;

import java.util.concurrent.CopyOnWriteArrayList;

import app.castqueue.QueueManager;
import app.castutil.CastQueueItemFactory;
import app.popup.PopupMenuHelper;

public final class CastMenuItemListener
        implements PopupMenuHelper.OnMenuItemClickListener {
    public final MediaInfo mediaInfo;
    public final RemoteMediaClient remoteClient;
    public final MediaDetailsFragment.EpisodeListHolder owner;

    public CastMenuItemListener(MediaDetailsFragment.EpisodeListHolder episodeListHolder, MediaInfo mediaInfo, RemoteMediaClient remoteClient) {
        this.owner = episodeListHolder;
        this.mediaInfo = mediaInfo;
        this.remoteClient = remoteClient;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        String s = null;
        MediaDetailsFragment fragment = this.owner.fragment;
        FragmentActivity activity = fragment.activity;
        QueueManager queue = QueueManager.getInstance(activity);
        MediaInfo mediaInfo = this.mediaInfo;
        // Autoplay with a 2-second preload lets the receiver start buffering this item shortly
        // before the item ahead of it ends.
        MediaQueueItem queueItem = new MediaQueueItem.Builder(mediaInfo).setAutoplay(true).setPreloadTime(2.0d).build();
        MediaQueueItem newItem = queueItem;
        MediaQueueItem[] newItems = new MediaQueueItem[]{newItem};
        boolean connected = queue.connected;
        RemoteMediaClient client = this.remoteClient;
        CopyOnWriteArrayList queueList = queue.queue;
        boolean result;
        if (connected) {
            // The reload path needs both the connected flag and at least one locally tracked item.
            result = queueList.size() > 0;
        } else {
            result = false;
        }
        if (result) {
            // Only "play now" and "add to queue" reload the whole queue with the new item appended
            if (item.getItemId() != R.id.action_play_now && item.getItemId() != R.id.action_add_to_queue) {
                return false;
            }
            // The start index is the old size: with three queued items, index 3 selects the fourth
            // entry, the appended one; repeat mode 0 leaves repeat off.
            client.queueLoad(CastQueueItemFactory.buildQueueWithItem(queueList, newItem), queueList.size(), 0, null);
        } else if (queueList.size() == 0) {
            // With an empty local queue the item is loaded as a queue of one, starting at index 0.
            client.queueLoad(newItems, 0, 0, null);
        } else {
            int currentItemId = queue.currentItem.getItemId();
            if (item.getItemId() == R.id.action_play_now) {
                client.queueInsertAndPlayItem(newItem, currentItemId, null);
            } else if (item.getItemId() == R.id.action_play_next) {
                int pos = queue.getPositionByItemId(currentItemId);
                // With no item after the current one there is no id to insert before, so the item
                // is appended; with five items and the current one at position 2, it lands before
                // the item at position 3.
                if (pos == queueList.size() - 1) {
                    client.queueAppendItem(newItem, null);
                } else {
                    client.queueInsertItems(newItems, queue.getItem(pos + 1).getItemId(), null);
                }
                s = fragment.activity.getString(R.string.queue_item_added_to_play_next);
            } else {
                if (item.getItemId() != R.id.action_add_to_queue) {
                    // Other ids return false, leaving the click unhandled and sending nothing.
                    return false;
                }
                client.queueAppendItem(newItem, null);
                s = fragment.activity.getString(R.string.queue_item_added_to_queue);
            }
        }
        if (item.getItemId() == R.id.action_play_now) {
            Intent intent = new Intent(fragment.activity, ExpandedControlsActivity.class);
            fragment.activity.startActivity(intent);
        }
        if (!TextUtils.isEmpty(s)) {
            // Duration 0 is Toast.LENGTH_SHORT; s is still null on the reload, single-load and
            // play-now paths, so those show no toast.
            Toast.makeText(fragment.activity, s, 0).show();
        }
        return true;
    }
}
