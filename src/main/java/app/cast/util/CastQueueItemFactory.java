package app.cast.util;

import com.google.android.gms.cast.MediaQueueItem;

import java.util.List;

/**
 * Builds the array that RemoteMediaClient.queueLoad takes when one item joins a detached queue:
 * the queued items in their order, then the new item last, so that loading from index
 * queue.size() starts the new item.
 */
public final class CastQueueItemFactory {

    private CastQueueItemFactory() {
    }

    public static MediaQueueItem[] appendToQueue(List<MediaQueueItem> queue, MediaQueueItem item) {
        MediaQueueItem[] items = new MediaQueueItem[queue.size() + 1];
        queue.toArray(items);
        items[queue.size()] = item;
        return items;
    }
}
