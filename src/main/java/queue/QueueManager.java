package queue;

import android.content.Context;

import com.google.android.gms.cast.MediaQueueItem;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's cast queue: what was sent to the cast device, in order. One per process. It is detached
 * while the device plays something the app did not queue.
 */
public final class QueueManager {

    private static QueueManager instance;

    /** The queued items, in play order. */
    public final List<MediaQueueItem> queue = new ArrayList<>();
    /** True while the cast device plays media that is not in this queue. */
    public boolean detached = true;

    private QueueManager() {
    }

    public static synchronized QueueManager getInstance(Context context) {
        if (instance == null) {
            instance = new QueueManager();
        }
        return instance;
    }

    /** The item the cast device plays now, null while it plays none of the queue. */
    public MediaQueueItem currentItem;

    public MediaQueueItem getItem(int position) {
        return queue.get(position);
    }

    /** Where the item with the cast device's itemId stands in the queue, -1 if it is not there. */
    public int getPositionByItemId(int itemId) {
        for (int i = 0; i < queue.size(); i++) {
            if (queue.get(i).getItemId() == itemId) {
                return i;
            }
        }
        return -1;
    }
}
