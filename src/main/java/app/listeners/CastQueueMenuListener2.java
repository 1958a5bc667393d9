/*
 * Handles a choice from the cast popup menu for one latest-episode row by putting that row's
 * MediaInfo on the remote cast queue. It wraps the media in an autoplay queue item, then picks a
 * queue call from the state of the QueueManager returned by getInstance: whether it is detached,
 * how many items its queue holds, and which item is current. After the queue call, play-now opens
 * the expanded cast controls. Play-next and add-to-queue on an attached, non-empty queue also show
 * a short toast.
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

import queue.QueueManager;
import app.cast.util.CastQueueItemFactory;

import java.util.List;

public final class CastQueueMenuListener2 implements PopupMenu.OnMenuItemClickListener {
    public final LatestEpisodesAdapter.EpisodeViewHolder owner;
    public final MediaInfo mediaInfo;
    public final RemoteMediaClient client;

    public CastQueueMenuListener2(LatestEpisodesAdapter.EpisodeViewHolder holder, MediaInfo mediaInfo, RemoteMediaClient client) {
        this.owner = holder;
        this.mediaInfo = mediaInfo;
        this.client = client;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        LatestEpisodesAdapter.EpisodeViewHolder holder = this.owner;
        LatestEpisodesAdapter adapter = holder.adapter;
        QueueManager manager = QueueManager.getInstance(adapter.activity);
        // The receiver may start loading this item 2 seconds before the one ahead of it ends, and
        // autoplay starts it without a tap.
        MediaQueueItem build = new MediaQueueItem.Builder(this.mediaInfo).setAutoplay(true).setPreloadTime(2.0d).build();
        // This single-item array is for queueLoad and queueInsertItems, which take arrays.
        MediaQueueItem[] mediaQueueItemArr = {build};
        boolean z = manager.detached;
        RemoteMediaClient client = this.client;
        List<MediaQueueItem> queueItems = manager.queue;
        String str = null;
        // A detached manager that still holds items rebuilds the whole remote queue from the local
        // list. Only play-now and add-to-queue act here.
        if (z && queueItems.size() > 0) {
            if (item.getItemId() != R.id.action_play_now && item.getItemId() != R.id.action_add_to_queue) {
                return false;
            }
            // startIndex is the old size, the index just past the old last item. For example, with
            // 3 queued items playback starts at index 3.
            client.queueLoad(CastQueueItemFactory.appendToQueue(queueItems, build), queueItems.size(), 0, null);
        } else if (queueItems.size() == 0) {
            client.queueLoad(mediaQueueItemArr, 0, 0, null);
        } else {
            // This branch needs a current item, because its id anchors the insert calls below.
            int i_id = manager.currentItem.getItemId();
            if (item.getItemId() == R.id.action_play_now) {
                // The new item is inserted before the current one and played at once.
                client.queueInsertAndPlayItem(build, i_id, null);
            } else if (item.getItemId() == R.id.action_play_next) {
                int indexOf2 = manager.getPositionByItemId(i_id);
                // A last current item has no next id to insert before, so the new item is
                // appended. For example, with 5 items and the current one at position 2, it goes
                // before the item at position 3.
                if (indexOf2 == queueItems.size() - 1) {
                    client.queueAppendItem(build, null);
                } else {
                    client.queueInsertItems(mediaQueueItemArr, manager.getItem(indexOf2 + 1).getItemId(), null);
                }
                str = adapter.activity.getString(R.string.queue_item_added_to_play_next);
            } else if (item.getItemId() != R.id.action_add_to_queue) {
                return false;
            } else {
                client.queueAppendItem(build, null);
                str = adapter.activity.getString(R.string.queue_item_added_to_queue);
            }
        }
        // This runs after every handled branch, so play-now opens the expanded controls whichever
        // queue call was made.
        if (item.getItemId() == R.id.action_play_now) {
            adapter.activity.startActivity(new Intent(adapter.activity, ExpandedControlsActivity.class));
        }
        // str stays null for play-now and in the detached and empty-queue branches, so no toast
        // shows then.
        if (!TextUtils.isEmpty(str)) {
            Toast.makeText(adapter.activity, str, 0).show();
        }
        return true;
    }
}
