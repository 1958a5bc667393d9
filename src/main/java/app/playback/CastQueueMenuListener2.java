/*
 * Handles a choice from a stream's popup menu while casting. It wraps the stream's MediaInfo in an
 * autoplaying queue item, then reloads, seeds, inserts into or appends to the Cast receiver queue
 * through RemoteMediaClient, depending on the shared QueueManager state. After that it may open
 * the expanded cast controls or the web caster, or show a toast. It returns false, leaving the
 * menu event unhandled, for item ids the current queue state does not accept.
 */
package app.playback;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.Toast;

import castqueue.QueueManager;
import com.seldelio.plus.R;
import com.seldelio.plus.data.local.entity.Media;
import com.seldelio.plus.ui.player.cast.ExpandedControlsActivity;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;

import popup.PopupMenuHelper;
import queueitems.QueueItemFactory;
import app.ui.AppUtils;

/**
 * All fields are final and set when the menu is built, so a later click acts on the stream
 * captured at that moment.
 */
public final class CastQueueMenuListener2 implements PopupMenuHelper.MenuListener {
    public final EpisodeFragment.StreamListAdapter owner;
    public final MediaInfo mediaInfo;
    public final RemoteMediaClient remoteMediaClient;
    public final String streamUrl;
    public final Media media;

    public CastQueueMenuListener2(EpisodeFragment.StreamListAdapter streamListAdapter, MediaInfo mediaInfo, RemoteMediaClient remoteMediaClient, String str, Media media) {
        this.owner = streamListAdapter;
        this.mediaInfo = mediaInfo;
        this.remoteMediaClient = remoteMediaClient;
        this.streamUrl = str;
        this.media = media;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        EpisodeFragment episodeFragment = this.owner.fragment;
        QueueManager queueManager = QueueManager.getInstance(episodeFragment.context);
        Context context = episodeFragment.context;
        // A preload time of 2.0 seconds lets the receiver start buffering this item that long
        // before the previous item ends.
        MediaQueueItem build = new MediaQueueItem.Builder(this.mediaInfo).setAutoplay(true).setPreloadTime(2.0d).build();
        // This one-element array serves both queueLoad for an empty queue and queueInsertItems.
        MediaQueueItem[] mediaQueueItemArr = {build};
        String str = null;
        // There are three cases: an active non-empty queue, an empty queue, and a non-empty
        // inactive queue, which is edited in place around its current item.
        if (queueManager.queueActive && queueManager.queue.size() > 0) {
            // Play next and web caster are rejected here, so only play now and add to queue reach
            // the reload. Example: with 3 queued items, the loaded array holds 4 and start index 3
            // points at the new one.
            if (menuItem.getItemId() != R.id.action_play_now && menuItem.getItemId() != R.id.action_add_to_queue) {
                return false;
            }
            // Reload the whole queue with the new item appended and start at it
            this.remoteMediaClient.queueLoad(QueueItemFactory.withItem(queueManager.queue, build), queueManager.queue.size(), 0, null);
        } else if (queueManager.queue.size() == 0) {
            // Empty queue: each of the three queue actions loads a one-item queue starting at
            // index 0. The web caster item makes no Cast call and is handled further down.
            int itemId = menuItem.getItemId();
            if (itemId == R.id.action_play_now || itemId == R.id.action_play_next
                    || itemId == R.id.action_add_to_queue) {
                this.remoteMediaClient.queueLoad(mediaQueueItemArr, 0, 0, null);
            } else if (itemId != R.id.action_play_web_caster) {
                return false;
            }
        } else {
            // The queue's current item id anchors every insertion below.
            int itemId = queueManager.current.getItemId();
            if (menuItem.getItemId() == R.id.action_play_now) {
                // Inserts the new item before the current one and starts playing it.
                this.remoteMediaClient.queueInsertAndPlayItem(build, itemId, null);
            } else if (menuItem.getItemId() == R.id.action_play_next) {
                // Play next goes right after the current item. If the current item is last,
                // appending is enough; otherwise the new item is inserted before the following
                // item's id. Example: with the current item at index 1 of 4, the new item lands
                // before the item at index 2.
                int indexOf = queueManager.indexOf(itemId);
                if (indexOf == queueManager.queue.size() - 1) {
                    this.remoteMediaClient.queueAppendItem(build, null);
                } else {
                    this.remoteMediaClient.queueInsertItems(mediaQueueItemArr, queueManager.get(indexOf + 1).getItemId(), null);
                }
                // Only the play-next and add-to-queue edits set a toast message.
                str = context.getString(R.string.queue_item_added_to_play_next);
            } else if (menuItem.getItemId() == R.id.action_add_to_queue) {
                this.remoteMediaClient.queueAppendItem(build, null);
                str = context.getString(R.string.queue_item_added_to_queue);
            } else {
                return false;
            }
        }
        // These follow-ups run only when a branch above accepted the item. Web caster is accepted
        // only in the empty-queue case, so that is the only case in which the web caster opens.
        if (menuItem.getItemId() == R.id.action_play_now) {
            context.startActivity(new Intent(context, ExpandedControlsActivity.class));
        }
        if (menuItem.getItemId() == R.id.action_play_web_caster) {
            AppUtils.openWebCaster(context, this.streamUrl, this.media);
        }
        // str stays null for every other accepted action, so no toast is shown.
        if (!TextUtils.isEmpty(str)) {
            // 0 is Toast.LENGTH_SHORT.
            Toast.makeText(context, str, 0).show();
        }
        return true;
    }
}
