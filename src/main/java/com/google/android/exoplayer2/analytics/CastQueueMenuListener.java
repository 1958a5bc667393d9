/*
 * Serves two roles, chosen by the constructor. As a ListenerSet event it forwards a load error to
 * listener method X; as a popup menu listener it puts a cast MediaInfo into the remote queue. The
 * three Object fields hold the event time, load data and exception in the first role, and the
 * subscriber, media info and remote client in the second. Each method casts the fields back, so
 * only the method matching the constructor that was used may be called.
 */
package com.google.android.exoplayer2.analytics;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.MenuItem;

import com.seldelio.plus.R;
import com.seldelio.plus.ui.player.cast.ExpandedControlsActivity;
import com.google.android.exoplayer2.source.LoadEventInfo;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;

import castqueue.QueueManager;
import popup.ActionPopupMenu;
import queueutil.QueueItemArrays;
import app.ads.seriedetails.MediaQueueSubscriber;
import app.ui.AppUtils;

import java.io.IOException;
import java.util.concurrent.CopyOnWriteArrayList;

public final class CastQueueMenuListener implements ListenerSet.Event, ActionPopupMenu.ItemClickListener {
    public final Object owner;
    public final Object value;
    public final Object extra;

    public CastQueueMenuListener(AnalyticsListener.EventTime eventTime, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, IOException iOException, boolean z) {
        this.owner = eventTime;
        this.value = mediaLoadData;
        this.extra = iOException;
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object obj) {
        ((AnalyticsListener) obj).X((AnalyticsListener.EventTime) this.owner, (MediaLoadData) this.value, (IOException) this.extra);
    }

    public CastQueueMenuListener(MediaQueueSubscriber mediaQueueSubscriber, MediaInfo mediaInfo, RemoteMediaClient remoteMediaClient) {
        this.owner = mediaQueueSubscriber;
        this.value = mediaInfo;
        this.extra = remoteMediaClient;
    }

    @Override // popup.ActionPopupMenu.ItemClickListener
    public final boolean onMenuItemClick(MenuItem menuItem) {
        QueueManager instance;
        MediaQueueItem.Builder preloadTime;
        MediaQueueItem build;
        MediaQueueSubscriber mediaQueueSubscriber = (MediaQueueSubscriber) this.owner;
        Context context = mediaQueueSubscriber.activity;
        instance = QueueManager.getInstance(context);
        // The new item autoplays, and the Cast client starts preloading it 2 seconds before the
        // item ahead of it ends.
        preloadTime = new MediaQueueItem.Builder((MediaInfo) this.value).setAutoplay(true).setPreloadTime(2.0d);
        build = preloadTime.build();
        MediaQueueItem[] mediaQueueItemArr = {build};
        boolean z = instance.connected;
        RemoteMediaClient remoteMediaClient = (RemoteMediaClient) this.extra;
        CopyOnWriteArrayList<MediaQueueItem> copyOnWriteArrayList = instance.items;
        String string = null;
        // Connected with a non-empty queue: the whole queue is reloaded from
        // QueueItemArrays.combine of the queue and the new item, starting at the old size; for
        // example, 3 queued items start playback at index 3. Play next is refused in this branch.
        if (z && copyOnWriteArrayList.size() > 0) {
            if (menuItem.getItemId() != R.id.action_play_now && menuItem.getItemId() != R.id.action_add_to_queue) {
                return false;
            }
            remoteMediaClient.queueLoad(QueueItemArrays.combine(copyOnWriteArrayList, build), copyOnWriteArrayList.size(), 0, null);
        } else if (copyOnWriteArrayList.size() == 0) {
            remoteMediaClient.queueLoad(mediaQueueItemArr, 0, 0, null);
        } else {
            // The remaining case works relative to the current item. For play now, the Cast client
            // inserts the new item before the current one and plays it.
            int itemId = instance.currentItem.getItemId();
            if (menuItem.getItemId() == R.id.action_play_now) {
                remoteMediaClient.queueInsertAndPlayItem(build, itemId, null);
            } else if (menuItem.getItemId() == R.id.action_play_next) {
                // Example: in queue [A, B, C] with current item B at index 1, the item is inserted
                // before C, so it lands right after B. With current item C, it is appended
                // instead.
                int i = instance.indexOf(itemId);
                if (i == copyOnWriteArrayList.size() - 1) {
                    remoteMediaClient.queueAppendItem(build, null);
                } else {
                    remoteMediaClient.queueInsertItems(mediaQueueItemArr, instance.itemAt(i + 1).getItemId(), null);
                }
                string = context.getString(R.string.queue_item_added_to_play_next);
            } else if (menuItem.getItemId() != R.id.action_add_to_queue) {
                return false;
            } else {
                remoteMediaClient.queueAppendItem(build, null);
                string = context.getString(R.string.queue_item_added_to_queue);
            }
        }
        // Play now opens the expanded controls screen in every branch that reaches here.
        if (menuItem.getItemId() == R.id.action_play_now) {
            context.startActivity(new Intent(context, ExpandedControlsActivity.class));
        }
        if (!TextUtils.isEmpty(string)) {
            AppUtils.showMessage(context.getApplicationContext(), string);
        }
        return true;
    }
}
