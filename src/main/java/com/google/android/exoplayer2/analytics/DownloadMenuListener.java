/*
 * Serves two roles, chosen by the constructor. It is either a ListenerSet event passing an event
 * time and an object to listener method M, or a popup menu listener that hands the clicked id and
 * a DownloadItem to a DownloadActions.Listener. Each method casts the shared fields to its own
 * role's types.
 */
package com.google.android.exoplayer2.analytics;

import android.view.MenuItem;

import com.seldelio.plus.ui.downloadmanager.ui.main.DownloadItem;
import com.google.android.exoplayer2.util.ListenerSet;

import downloads.DownloadActions;
import popup.ActionPopupMenu;

public final class DownloadMenuListener implements ListenerSet.Event, ActionPopupMenu.ItemClickListener {
    public final Object owner;
    public final Object value;

    public DownloadMenuListener(AnalyticsListener.EventTime eventTime, Object obj, long j) {
        this.owner = eventTime;
        this.value = obj;
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object obj) {
        ((AnalyticsListener) obj).M((AnalyticsListener.EventTime) this.owner, this.value);
    }

    @Override // popup.ActionPopupMenu.ItemClickListener
    public final boolean onMenuItemClick(MenuItem menuItem) {
        DownloadActions.Listener listener = (DownloadActions.Listener) this.owner;
        // A null listener skips the action, yet the click still counts as handled because true is
        // returned.
        if (listener != null) {
            listener.onAction(menuItem.getItemId(), (DownloadItem) this.value);
        }
        return true;
    }

    public DownloadMenuListener(DownloadActions.Listener listener, DownloadItem downloadItem) {
        this.owner = listener;
        this.value = downloadItem;
    }
}
