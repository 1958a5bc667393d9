/*
 * Opens media from a click in one of three ways chosen by the mode. Mode 0 forwards to
 * StreamingetailsActivity.onMediaClick, and mode 1 starts AnimeDetailsActivity with the Media
 * under the key movie. Any other mode fetches the stream through a MediaLoader and passes the
 * result to MediaLoadObserver. Only the target's type changes with the mode; media is typed.
 */
package com.seldelio.plus.ui.streaming;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.seldelio.plus.R;
import com.seldelio.plus.data.local.entity.Media;
import com.seldelio.plus.ui.animes.AnimeDetailsActivity;

import app.listeners.MediaSectionAdapter;

import loaders.MediaLoadObserver;
import loaders.MediaLoader;

public final class StreamingMediaClickListener implements android.view.View.OnClickListener {
    public final int mode;
    public final Object target;
    public final Media media;

    public StreamingMediaClickListener(Object target, Media media, int mode) {
        super();
        this.mode = mode;
        this.target = target;
        this.media = media;
    }

    @Override  // android.view.View$OnClickListener
    public final void onClick(View v) {
        Object target = this.target;
        Media media = this.media;
        switch(this.mode) {
            case 0: {
                StreamingetailsActivity.onMediaClick(((StreamingetailsActivity)target), media, v);
                return;
            }
            case 1: {
                Context context = ((MediaSectionAdapter)target).context;
                Intent intent = new Intent(context, AnimeDetailsActivity.class);
                intent.putExtra("movie", media);
                context.startActivity(intent);
                return;
            }
        }

        // In the fallback, target must be a MediaLoaderHolder; the loader comes from its this$0
        // field.
        MediaLoader.MediaLoaderHolder holder = ((MediaLoader.MediaLoaderHolder)target);
        MediaLoader loader = holder.this$0;
        // When the config returns 1 for forced login and the user has no id, a short toast is
        // shown instead of the request; other flag values skip the check.
        if((loader.settingsManager.loadConfig().getForceWatchByAuth() == 1) && (loader.authManager.getUser().getId() == null)) {
            Toast.makeText(loader.context, R.string.you_must_be_logged_in_to_watch_the_stream, 0).show();
            return;
        }

        // Fetched on the io scheduler with the media id and the config's publicText;
        // MediaLoadObserver gets the result on the main thread.
        loader.repository.mediaApi.getStreamMedia(media.getId(), loader.settingsManager.loadConfig().publicText).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new MediaLoadObserver(holder, media));
    }
}
