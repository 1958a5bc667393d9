/*
 * Turns a popup-menu choice into a Cast queue operation for one media item. Each click wraps the
 * MediaInfo in an autoplaying queue item and reads the shared QueueManager's detached flag, item
 * list and current item. It then calls queueLoad, queueInsertAndPlayItem, queueInsertItems or
 * queueAppendItem on the RemoteMediaClient. Afterwards, play-now opens the expanded controls
 * screen, and a toast confirms play-next or add-to-queue.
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

import java.util.concurrent.CopyOnWriteArrayList;

import app.cast.QueueManager;
import app.cast.util.QueueItemArrays;
import app.widget.PopupMenuHelper;

public final class CastQueueItemMenuListener
  implements PopupMenuHelper.OnMenuItemClickListener
{
  public final Context context;
  public final MediaInfo mediaInfo;
  public final RemoteMediaClient remoteClient;
  
  public CastQueueItemMenuListener(Context context, MediaInfo mediaInfo, RemoteMediaClient remoteClient)
  {
    this.context = context;
    this.mediaInfo = mediaInfo;
    this.remoteClient = remoteClient;
  }
  
  @Override
  public final boolean onMenuItemClick(MenuItem menuItem)
  {
    QueueManager queueManager = QueueManager.getInstance(this.context);
    MediaQueueItem queueItem = new MediaQueueItem.Builder(this.mediaInfo).setAutoplay(true).build();
    MediaQueueItem[] items = {queueItem};
    // The detached flag decides whether the remote queue is rebuilt from the local list or edited
    // in place.
    boolean detached = queueManager.detached;
    RemoteMediaClient client = this.remoteClient;
    CopyOnWriteArrayList queue = queueManager.items;
    String message = null;
    // When detached with items, only play-now and add-to-queue are accepted, and both load a new
    // queue from the local items plus this one. It starts at index queue.size(), the slot after
    // the existing items, so a 3-item list starts at 3.
    if (detached && queue.size() > 0)
    {
      if (menuItem.getItemId() != R.id.action_play_now && menuItem.getItemId() != R.id.action_add_to_queue)
      {
        return false;
      }
      client.queueLoad(QueueItemArrays.appendItem(queue, queueItem), queue.size(), 0, null);
    }
    else if (queue.size() == 0)
    {
      // An empty queue accepts any menu id and loads just this item at index 0, with no toast.
      client.queueLoad(items, 0, 0, null);
    }
    else
    {
      int currentItemId = queueManager.currentItem.getItemId();
      if (menuItem.getItemId() == R.id.action_play_now)
      {
        client.queueInsertAndPlayItem(queueItem, currentItemId, null);
      }
      else if (menuItem.getItemId() == R.id.action_play_next)
      {
        // Play-next inserts right after the current item. In [A, B, C] with B current, index 1 is
        // found and the item goes before C; with C current, index 2 equals size - 1, so it is
        // appended.
        int index = queueManager.indexOfItemId(currentItemId);
        if (index == queue.size() - 1) {
          client.queueAppendItem(queueItem, null);
        } else {
          client.queueInsertItems(items, queueManager.getItem(index + 1).getItemId(), null);
        }
        message = this.context.getString(R.string.queue_item_added_to_play_next);
      }
      else
      {
        if (menuItem.getItemId() != R.id.action_add_to_queue)
        {
          return false;
        }
        client.queueAppendItem(queueItem, null);
        message = this.context.getString(R.string.queue_item_added_to_queue);
      }
    }
    if (menuItem.getItemId() == R.id.action_play_now) {
      this.context.startActivity(new Intent(this.context, ExpandedControlsActivity.class));
    }
    if (!TextUtils.isEmpty(message)) {
      // Duration 0 is Toast.LENGTH_SHORT, and the message stays null outside the play-next and
      // add-to-queue branches.
      Toast.makeText(this.context, message, 0).show();
    }
    return true;
  }
}
