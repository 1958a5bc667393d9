/*
 * Turns a popup-menu choice on an episode row into a Cast queue operation on the
 * RemoteMediaClient, using QueueManager's local copy of the queue to pick the operation. Three
 * cases are tried in order: an active non-empty queue is reloaded with the item, an empty queue is
 * loaded with the item alone, and otherwise the item plays now, goes after the current item or is
 * appended. Any handled play-now also opens ExpandedControlsActivity, and the play-next and append
 * paths show a toast.
 */
package app.ui.listeners2;

import android.content.Intent;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.Toast;

import com.seldelio.plus.R;
import com.seldelio.plus.ui.player.cast.ExpandedControlsActivity;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.MediaStatus;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;

import queue.QueueManager;
import queueutils.QueueItemUtils;
import app.ui.listeners2.EpisodeListFragment.EpisodeViewHolder;
import popup.PopupMenuHelper;

// Adds the selected media to the cast queue from a popup menu
public final class CastQueueMenuItemClickListener implements PopupMenuHelper.OnMenuItemClickListener {

    public final EpisodeViewHolder holder;
    public final MediaInfo mediaInfo;
    public final RemoteMediaClient remoteMediaClient;

    public CastQueueMenuItemClickListener(
            EpisodeViewHolder holder,
            MediaInfo mediaInfo, RemoteMediaClient remoteMediaClient) {
        this.holder = holder;
        this.mediaInfo = mediaInfo;
        this.remoteMediaClient = remoteMediaClient;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        EpisodeListFragment fragment = holder.fragment;

        // QueueManager is looked up on each click, and its isActive, queue and currentItem decide
        // the branch.
        QueueManager queueManager = QueueManager.getInstance(fragment.context);
        MediaQueueItem queueItem =
                new MediaQueueItem.Builder(mediaInfo)
                        .setAutoplay(true)
                        .setPreloadTime(2.0)
                        .build();
        // queueLoad and queueInsertItems take arrays, so the single item is wrapped in one.
        MediaQueueItem[] items = new MediaQueueItem[]{queueItem};

        String message = null;

        // Active queue: reload it with the new item
        if (queueManager.isActive && queueManager.queue.size() > 0) {
            // In this branch only play-now and add-to-queue are handled, and play-next or any
            // other id returns false with no queue change.
            if (item.getItemId() != R.id.action_play_now && item.getItemId() != R.id.action_add_to_queue) {
                return false;
            }
            // The start index equals the old queue length, e.g. 3 for three stored items. No
            // message is set, so no toast follows.
            remoteMediaClient.queueLoad(
                    QueueItemUtils.toQueueItems(queueManager.queue, queueItem),
                    queueManager.queue.size(), MediaStatus.REPEAT_MODE_REPEAT_OFF, null);
        }

        // Empty queue
        else if (queueManager.queue.size() == 0) {
            // Reached when the queue is empty and not active. Any menu id loads the item here and
            // the method returns true.
            remoteMediaClient.queueLoad(items, 0, 0, null);
        }

        else {
            // This is an item id, not a list position, and indexOf turns it into a position for
            // play-next.
            int selectedPosition = queueManager.currentItem.getItemId();

            // Play now
            if (item.getItemId() == R.id.action_play_now) {
                remoteMediaClient
                        .queueInsertAndPlayItem(queueItem, selectedPosition, null);
            }

            // Play next
            else if (item.getItemId() == R.id.action_play_next) {
                // Position and size are compared, so the last stored item is at size minus one.
                int currentPosition =
                        queueManager.indexOf(selectedPosition);

                //If last item, do an append
                if (currentPosition == queueManager.queue.size() - 1) {
                    remoteMediaClient.queueAppendItem(queueItem, null);
                } else {
                    // Cast inserts before a given item id, so play-next takes the id of the item
                    // after the current one, e.g. current at position 2 inserts before
                    // getItem(3)'s id.
                    int insertBeforeItemId =
                            queueManager.getItem(currentPosition + 1).getItemId();
                    remoteMediaClient
                            .queueInsertItems(items, insertBeforeItemId, null);
                }
                message = fragment.context.getString(R.string.queue_item_added_to_play_next);
            }

            // Append
            else {
                if (item.getItemId() != R.id.action_add_to_queue) {
                    return false;
                }
                remoteMediaClient.queueAppendItem(queueItem, null);
                message = fragment.context.getString(R.string.queue_item_added_to_queue);
            }

        }

        // Checked after every branch that did not return false, so play-now from any queue state
        // opens the expanded controls.
        if (item.getItemId() == R.id.action_play_now) {
            fragment.context.startActivity(new Intent(fragment.context, ExpandedControlsActivity.class));
        }

        // Only play-next and append set a message, and isEmpty also covers the null that the other
        // paths leave.
        if (!TextUtils.isEmpty(message)) {
            Toast.makeText(fragment.context, message, Toast.LENGTH_SHORT).show();
        }
        return true;
    }
}
