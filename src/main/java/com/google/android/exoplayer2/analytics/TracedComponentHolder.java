/*
 * Serves three roles on the same two Object fields, chosen by what the caller passes in. It can be
 * a Firebase ComponentFactory that wraps creation in a trace section, a ListenerSet event
 * reporting audio attributes, or a popup menu listener that deletes a comment. Each method casts
 * the fields to its own role's types, so the stored objects must match the method being called.
 */
package com.google.android.exoplayer2.analytics;

import android.os.Trace;
import android.view.MenuItem;

import com.seldelio.plus.R;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

import io.reactivex.schedulers.Schedulers;
import comments.CommentDeleteObserver;
import comments.CommentsAdapter;
import comments.Comment;
import androidx.appcompat.widget.PopupMenu;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class TracedComponentHolder implements ListenerSet.Event, ComponentFactory, PopupMenu.OnMenuItemClickListener {
    public final Object owner;
    public final Object value;

    @Override // com.google.firebase.components.ComponentFactory
    public final Object create(ComponentContainer componentContainer) {
        String str = (String) this.owner;
        Component component = (Component) this.value;
        try {
            // endSection sits in finally so the trace section closes even when the wrapped factory
            // throws.
            Trace.beginSection(str);
            return component.getFactory().create(componentContainer);
        } finally {
            Trace.endSection();
        }
    }

    public TracedComponentHolder(Object obj, Object obj2) {
        this.owner = obj;
        this.value = obj2;
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object obj) {
        ((AnalyticsListener) obj).onAudioAttributesChanged((AnalyticsListener.EventTime) this.owner, (AudioAttributes) this.value);
    }

    @Override // popup.ActionPopupMenu.ItemClickListener
    public final boolean onMenuItemClick(MenuItem menuItem) {
        CommentsAdapter commentsAdapter = (CommentsAdapter) this.owner;
        // Only the delete item starts the request, which runs on the io scheduler with its
        // observer on the main thread. Every id still returns true, so the click is always
        // consumed.
        if (menuItem.getItemId() == R.id.delete_menu) {
            commentsAdapter.repository.genreCache.deleteMediaComment(String.valueOf(((Comment) this.value).getId())).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new CommentDeleteObserver(commentsAdapter));
        }
        return true;
    }
}
