package app.ui;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.widget.PopupMenu;

import app.cast.util.CastQueueItemFactory;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.seldelio.plus.R;
import com.seldelio.plus.data.local.entity.Media;
import com.seldelio.plus.ui.player.cast.ExpandedControlsActivity;

import queue.QueueManager;

/**
 * The movie screen's cast popup: plays the movie on the cast device now, next or at the end of the
 * queue (or hands the link to Web Video Caster). Returns false for menu items it does not handle.
 */
public final class QueuePopupItemListener implements PopupMenu.OnMenuItemClickListener {
    public final Context context;
    public final MediaInfo mediaInfo;
    public final RemoteMediaClient remoteMediaClient;
    public final String link;
    public final Media media;

    public QueuePopupItemListener(Context context, MediaInfo mediaInfo, RemoteMediaClient remoteMediaClient,
                                  String link, Media media) {
        this.context = context;
        this.mediaInfo = mediaInfo;
        this.remoteMediaClient = remoteMediaClient;
        this.link = link;
        this.media = media;
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        QueueManager queueManager = QueueManager.getInstance(context);
        // The item starts on its own when the queue reaches it, preloaded 2 s before.
        MediaQueueItem item = new MediaQueueItem.Builder(mediaInfo).setAutoplay(true).setPreloadTime(2.0d).build();
        MediaQueueItem[] items = {item};
        String message = null;
        if (queueManager.detached && queueManager.queue.size() > 0) {
            // The device plays something else: the whole queue is loaded again with the movie
            // appended, starting at it.
            if (menuItem.getItemId() != R.id.action_play_now && menuItem.getItemId() != R.id.action_add_to_queue) {
                return false;
            }
            remoteMediaClient.queueLoad(CastQueueItemFactory.appendToQueue(queueManager.queue, item),
                    queueManager.queue.size(), 0, null);
        } else if (queueManager.queue.size() == 0) {
            int itemId = menuItem.getItemId();
            if (itemId == R.id.action_play_now || itemId == R.id.action_play_next
                    || itemId == R.id.action_add_to_queue) {
                remoteMediaClient.queueLoad(items, 0, 0, null);
            } else if (itemId != R.id.action_play_web_caster) {
                return false;
            }
        } else {
            int currentId = queueManager.currentItem.getItemId();
            if (menuItem.getItemId() == R.id.action_play_now) {
                remoteMediaClient.queueInsertAndPlayItem(item, currentId, null);
            } else if (menuItem.getItemId() == R.id.action_play_next) {
                int position = queueManager.getPositionByItemId(currentId);
                if (position == queueManager.queue.size() - 1) {
                    remoteMediaClient.queueAppendItem(item, null);
                } else {
                    remoteMediaClient.queueInsertItems(items, queueManager.getItem(position + 1).getItemId(), null);
                }
                message = context.getString(R.string.queue_item_added_to_play_next);
            } else if (menuItem.getItemId() == R.id.action_add_to_queue) {
                remoteMediaClient.queueAppendItem(item, null);
                message = context.getString(R.string.queue_item_added_to_queue);
            } else {
                return false;
            }
        }
        if (menuItem.getItemId() == R.id.action_play_now) {
            context.startActivity(new Intent(context, ExpandedControlsActivity.class));
        }
        // Reached with this item only when the queue is empty; the other branches refuse it.
        if (menuItem.getItemId() == R.id.action_play_web_caster) {
            AppUtils.openWebCaster(context, link, media);
        }
        if (!TextUtils.isEmpty(message)) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
        return true;
    }
}
