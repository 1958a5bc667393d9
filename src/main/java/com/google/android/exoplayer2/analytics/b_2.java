package com.google.android.exoplayer2.analytics;

import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.MediaStatus;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.seldelio.plus.R;

import app.ads.seriedetails.MediaQueueSubscriber;
import queue.QueueManager;

/**
 * App code that R8 merged into this package: the series screen's cast popup. "Play now" replaces
 * the cast device's queue with the episode, "Play next" puts it after the item playing, and "Add to
 * queue" appends it (or starts a queue when none is kept).
 */
public final class b_2 implements PopupMenu.OnMenuItemClickListener {
    public final MediaQueueSubscriber owner;
    public final MediaInfo mediaInfo;
    public final RemoteMediaClient remoteMediaClient;

    public b_2(MediaQueueSubscriber owner, MediaInfo mediaInfo, RemoteMediaClient remoteMediaClient) {
        this.owner = owner;
        this.mediaInfo = mediaInfo;
        this.remoteMediaClient = remoteMediaClient;
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        MediaQueueItem item = new MediaQueueItem.Builder(mediaInfo).setAutoplay(true).build();
        MediaQueueItem[] items = {item};
        QueueManager queueManager = QueueManager.getInstance(owner.activity);
        int id = menuItem.getItemId();
        if (id == R.id.action_play_now || queueManager.detached || queueManager.queue.isEmpty()) {
            remoteMediaClient.queueLoad(items, 0, MediaStatus.REPEAT_MODE_REPEAT_OFF, null);
        } else if (id == R.id.action_play_next) {
            MediaStatus status = remoteMediaClient.getMediaStatus();
            Integer index = status == null ? null : status.getIndexById(status.getCurrentItemId());
            MediaQueueItem next = index == null ? null : status.getQueueItem(index + 1);
            remoteMediaClient.queueInsertItems(items,
                    next == null ? MediaQueueItem.INVALID_ITEM_ID : next.getItemId(), null);
        } else if (id == R.id.action_add_to_queue) {
            remoteMediaClient.queueAppendItem(item, null);
        } else {
            return false;
        }
        return true;
    }
}
