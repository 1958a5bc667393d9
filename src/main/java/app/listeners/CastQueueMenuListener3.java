/*
 * Routes an androidx PopupMenu choice on a latest-episodes row into Google Cast queue commands for
 * one MediaInfo. It builds an autoplaying item, reads the QueueManager for the adapter's activity,
 * and picks a full queue reload, a lone load, or an insert relative to the current item. The
 * reload needs the manager's detached field to be true and its queue to hold items. "Play now"
 * then opens the expanded controls, and the play-next and add-to-queue inserts toast a
 * confirmation.
 */
package app.listeners;

import androidx.appcompat.widget.PopupMenu;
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

import queue.QueueManager;
import app.cast.util.CastQueueItemFactory;

public final class CastQueueMenuListener3
        implements PopupMenu.OnMenuItemClickListener {
    public final MediaInfo mediaInfo;
    public final LatestEpisodesAdapter.EpisodeViewHolder holder;
    public final RemoteMediaClient remoteClient;

    public CastQueueMenuListener3(LatestEpisodesAdapter.EpisodeViewHolder holder, MediaInfo mediaInfo, RemoteMediaClient remoteClient) {
        this.holder = holder;
        this.mediaInfo = mediaInfo;
        this.remoteClient = remoteClient;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        LatestEpisodesAdapter adapter = this.holder.adapter;
        QueueManager queueManager = QueueManager.getInstance(adapter.activity);
        MediaInfo mediaInfo = this.mediaInfo;
        // Preload time is in seconds: the receiver may start buffering this item 2 seconds before
        // the previous one ends.
        MediaQueueItem mediaQueueItem = new MediaQueueItem.Builder(mediaInfo).setAutoplay(true).setPreloadTime(2.0d).build();
        MediaQueueItem newItem = mediaQueueItem;
        MediaQueueItem[] newItems = new MediaQueueItem[]{newItem};
        String s = null;
        boolean connected = queueManager.detached;
        RemoteMediaClient client = this.remoteClient;
        List<MediaQueueItem> queue = queueManager.queue;
        boolean result;
        if (connected) {
            result = queue.size() > 0;
        } else {
            result = false;
        }
        if (result) {
            // Only "play now" and "add to queue" reload the whole queue with the new item appended
            if (item.getItemId() != R.id.action_play_now && item.getItemId() != R.id.action_add_to_queue) {
                return false;
            }
            // appendToQueue supplies the array to load; the start index equals the old size, e.g.
            // 4 for four queued items, which is the slot just past them.
            client.queueLoad(CastQueueItemFactory.appendToQueue(queue, newItem), queue.size(), 0, null);
        } else if (queue.size() == 0) {
            // Nothing is queued locally, so just this item is loaded at index 0 with repeat off.
            client.queueLoad(newItems, 0, 0, null);
        } else {
            int currentItemId = queueManager.currentItem.getItemId();
            if (item.getItemId() == R.id.action_play_now) {
                // queueInsertAndPlayItem puts the item before the current item's id and switches
                // playback to it.
                client.queueInsertAndPlayItem(newItem, currentItemId, null);
            } else if (item.getItemId() == R.id.action_play_next) {
                int pos = queueManager.getPositionByItemId(currentItemId);
                // The last position means nothing follows, so appending is the only way to make
                // the item play next.
                if (pos == queue.size() - 1) {
                    client.queueAppendItem(newItem, null);
                } else {
                    client.queueInsertItems(newItems, queueManager.getItem(pos + 1).getItemId(), null);
                }
                s = adapter.activity.getString(R.string.queue_item_added_to_play_next);
            } else {
                if (item.getItemId() != R.id.action_add_to_queue) {
                    // Unrecognised ids report the click as unhandled by returning false.
                    return false;
                }
                client.queueAppendItem(newItem, null);
                s = adapter.activity.getString(R.string.queue_item_added_to_queue);
            }
        }
        // This also runs after the reload and single-load paths, so every handled "play now" opens
        // the expanded controls.
        if (item.getItemId() == R.id.action_play_now) {
            Intent intent = new Intent(adapter.activity, ExpandedControlsActivity.class);
            adapter.activity.startActivity(intent);
        }
        if (!TextUtils.isEmpty(s)) {
            Toast.makeText(adapter.activity, s, 0).show();
        }
        return true;
    }
}
