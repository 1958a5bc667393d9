/*
 * Handles a row click in one of two ways chosen by kind. Kind 0, set by BookmarkAdapter, hands the
 * clicked bookmark back as the result of BrowserBookmarksActivity and finishes it, unless the row
 * is selected. Other kinds open a full-screen bottom dialog listing the media of a
 * MediaCollection, feeding it through the adapter's stateLiveData and a switchMap, and stop
 * observing when the dialog is dismissed.
 */
package dd;

import app.ui.DialogDismissListener;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Parcelable;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.Transformations;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.impl.jy_2;
import com.applovin.impl.ny_2;
import com.seldelio.plus.R;
import app.ui.collections.CollectionAdapter;
import app.ui.collections.CollectionListObserver;
import app.ui.collections.PagedListProvider;
import com.seldelio.plus.data.model.collections.MediaCollection;
import com.seldelio.plus.ui.base.BaseActivity;
import com.seldelio.plus.ui.downloadmanager.ui.browser.bookmarks.BrowserBookmarkItem;

public final class RowClickListener implements android.view.View.OnClickListener {
    public final int kind;
    public final RecyclerView.ViewHolder holder;
    public final Object owner;
    public final Object payload;

    public RowClickListener(RecyclerView.ViewHolder holder, Object owner, Object parcelable, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.owner = owner;
        this.payload = parcelable;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                BookmarkAdapter.BookmarkViewHolder bookmarkViewHolder = (BookmarkAdapter.BookmarkViewHolder) this.holder;
                // A selected row's click does nothing here.
                if (!bookmarkViewHolder.selected) {
                    Activity activity = (BrowserBookmarksActivity) this.owner;

                    if (activity != null) {
                        Intent intent = new Intent("action_open_bookmark");
                        intent.putExtra("bookmark", (BrowserBookmarkItem) this.payload);
                        // The result carries action "action_open_bookmark" and the item under
                        // "bookmark", with RESULT_OK (-1), before the activity finishes.
                        activity.setResult(-1, intent);
                        activity.finish();
                    }
                }
                return;
            default:
                // In this branch owner is the dialog title String and payload the MediaCollection.
                CollectionAdapter.CollectionViewHolder collectionViewHolder = (CollectionAdapter.CollectionViewHolder) this.holder;
                collectionViewHolder.getClass();
                CollectionAdapter collectionAdapter = collectionViewHolder.adapter;
                Dialog dialog = new Dialog(collectionAdapter.activity);
                WindowManager.LayoutParams layoutParams = androidx.activity.b_2.d(ny_2.c(dialog, 1, R.layout.dialog_movies_by_genres, false), 0);
                jy_2.b(dialog, layoutParams);
                // 80 is Gravity.BOTTOM and -1 is MATCH_PARENT for width and height, so the dialog
                // is anchored at the bottom and fills the window.
                layoutParams.gravity = 80;
                layoutParams.width = -1;
                layoutParams.height = -1;
                RecyclerView recyclerView = (RecyclerView) dialog.findViewById(R.id.rv_movies_genres);
                ((TextView) dialog.findViewById(R.id.movietitle)).setText((String) this.owner);
                MutableLiveData<String> collectionIdLiveData = collectionAdapter.stateLiveData;
                // Setting the collection id drives the switchMap, whose PagedListProvider function
                // maps that id to the LiveData observed below; setValue must run on the main
                // thread.
                collectionIdLiveData.setValue(String.valueOf(((MediaCollection) this.payload).getId()));
                // The observer is tied to the activity's lifecycle and also removed on dismiss, so
                // each opened dialog adds one observer and removes it again.
                observeWhileShown(dialog, Transformations.switchMap(collectionIdLiveData, new PagedListProvider(collectionAdapter)), (BaseActivity) collectionAdapter.activity, new CollectionListObserver(collectionViewHolder, recyclerView));

                dialog.show();
                dialog.getWindow().setAttributes(layoutParams);
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(dialog, 0));

                dialog.show();
                dialog.getWindow().setAttributes(layoutParams);
        }
    }

    /**
     * Observes data for owner's lifecycle and removes the observer when the dialog is dismissed;
     * this replaces any dismiss listener set earlier on the dialog.
     */
    private static <T> void observeWhileShown(Dialog dialog, final LiveData<T> data, BaseActivity owner, final Observer<? super T> observer) {
        data.observe(owner, observer);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                data.removeObserver(observer);
            }
        });
    }
}
