/*
 * Click listener whose kind selects one of four actions, each casting target and extra to the
 * types that action needs. Kind 0 opens the bookmark editor through the browser's registered
 * launcher, so the editor's result returns to whichever callback that launcher was registered
 * with. Kind 1 forwards the click to the streaming details screen. Kind 2 requests anime show
 * details on an io thread and hands them to an observer, and any other kind opens the series
 * details screen for the media.
 */
package app.ui.callbacks;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.view.View;

import com.seldelio.plus.data.local.entity.Media;
import com.seldelio.plus.data.model.featureds.Featured;
import com.seldelio.plus.ui.downloadmanager.core.model.data.entity.BrowserBookmark;
import com.seldelio.plus.ui.downloadmanager.ui.browser.BrowserActivity;
import com.seldelio.plus.ui.seriedetails.SerieDetailsActivity;
import com.seldelio.plus.ui.streaming.StreamingetailsActivity;

import app.listeners.AnimeDetailsObserver2;
import adapters.SliderAdapter;
import bookmarks.EditBookmarkActivity;
import app.listeners.MediaSectionAdapter;
import b0.e_2;
import io.reactivex.schedulers.Schedulers;

/**
 * The extra Parcelable is cast according to kind: BrowserBookmark for 0, Media for 1 and the
 * default, Featured for 2 (the home slider's anime, whose details open the anime screen).
 */
public final class ClickDispatcher implements View.OnClickListener {
    public final int kind;

    public final Object target;

    public final Parcelable extra;

    public ClickDispatcher(Object target, Parcelable extra, int kind) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {
        Parcelable extra = this.extra;
        Object target = this.target;
        switch (this.kind) {
            case 0: {
                int state = BrowserActivity.STATE_FLAGS;
                BrowserActivity activity = (BrowserActivity) target;
                BrowserBookmark bookmark = (BrowserBookmark) extra;
                // A null bookmark makes the click do nothing.
                if (bookmark != null) {
                    Intent intent = new Intent(activity, EditBookmarkActivity.class);
                    intent.putExtra("bookmark", bookmark);
                    // Launching through editBookmarkLauncher rather than startActivity is what
                    // routes the editor's outcome back to the browser.
                    activity.editBookmarkLauncher.launch(intent);
                }
                break;
            }

            case 1:
                StreamingetailsActivity.onMediaClicked((StreamingetailsActivity) target, (Media) extra, view);
                break;

            case 2: {
                SliderAdapter callbacks = (SliderAdapter) target;
                // The media id is turned into a string for the request and sent with the public
                // text read from the app config; AnimeDetailsObserver2 subscribes to whatever
                // e_2.d returns.
                e_2.d(callbacks.mediaRepository.mediaApi
                        .getAnimeShow(String.valueOf(((Featured) extra).getMediaId()), callbacks.appConfig.loadConfig().publicText)
                        .subscribeOn(Schedulers.io()))
                        .subscribe(new AnimeDetailsObserver2(callbacks));
                break;
            }

            default: {
                MediaSectionAdapter adapter = (MediaSectionAdapter) target;
                Context context = adapter.context;
                Intent intent = new Intent(context, SerieDetailsActivity.class);
                // The media goes under the "movie" key, so the details screen has to read it under
                // that name.
                intent.putExtra("movie", (Media) extra);
                context.startActivity(intent);
                break;
            }
        }
    }
}
