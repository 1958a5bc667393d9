/*
 * Plays two roles that share the untyped holder and uuid fields, depending on how it was built. As
 * an error consumer, holder is a DownloadManager and uuid a UUID. As a comments listener, holder
 * is an EpisodeViewHolder and uuid an Integer id, and onRefresh refetches the comments into a
 * MediaListObserver.
 */
package app.ui.listeners2;

import android.util.Log;

import java.util.UUID;

import app.downloads.DownloadListener;
import app.downloads.DownloadManager;
import timber.log.Timber;
import io.reactivex.functions.Consumer;
import comments.CommentsAdapter;
import media.viewmodel.MediaRepository;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class InfoLoadCallback implements Consumer, CommentsAdapter.Listener {
    public final Object holder;
    public final Object uuid;

    public InfoLoadCallback(Object holder, Object uuid) {
        this.holder = holder;
        this.uuid = uuid;
    }

    @Override
    public void accept(Object o) {
        Throwable error = (Throwable) o;
        DownloadManager manager = (DownloadManager) holder;
        String str = "Getting info " + ((UUID) uuid) + " error: " + Log.getStackTraceString(error);
        Timber.d(str);
        // Listeners are told only when pending is empty, so a failure while pending still has
        // entries is logged but not reported.
        if (manager.pending.isEmpty()) {
            for (DownloadListener listener : manager.listeners) {
                if (listener != null) listener.onFailure();
            }
        }
    }
    @Override
    public void onRefresh() {
        EpisodeListFragment.EpisodeViewHolder holder = (EpisodeListFragment.EpisodeViewHolder) this.holder;
        MovieDetailsFragment fragment = holder.fragment;
        MediaRepository repo = fragment.mediaRepository;
        // This cast unboxes uuid, so in this role it must hold an Integer; a UUID here throws
        // ClassCastException.
        int id = (int) uuid;
        String host = fragment.configStore.loadConfig().publicText;
        repo.mediaApi.getAnimeEpisodeComments(id, host).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new MediaListObserver(holder));
    }
}
