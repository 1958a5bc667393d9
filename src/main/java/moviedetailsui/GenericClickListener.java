/*
 * Click handler shared by two kinds of dialog. Its untyped fields get their real types from type.
 * Type 0 treats target, item and source as the movie activity, a Media and a MediaSource. Any
 * other type treats target as a CommentsController and item as an Episode.
 */
package moviedetailsui;

import android.app.Dialog;
import android.view.View;

import app.ui.AppUtils;

import com.seldelio.plus.data.local.entity.Media;
import com.seldelio.plus.ui.moviedetails.MovieDetailsActivity;

import app.ads.seriedetails.CommentsController;
import app.model.show.Episode;
import app.model.show.StreamSource;
import sources.MediaSource;

public final class GenericClickListener
implements View.OnClickListener {
    public final int type;
    public final Object target;
    public final Object item;
    public final String link;
    public final Object source;
    public final Dialog dialog;

    public GenericClickListener(Object target, Object item, String link, Object source, Dialog dialog, int type) {
        this.type = type;
        this.target = target;
        this.item = item;
        this.link = link;
        this.source = source;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialog = this.dialog;
        Object source = this.source;
        String link = this.link;
        Object item = this.item;
        Object target = this.target;
        switch (this.type) {
            // If the objects don't match the chosen type, the cast throws a ClassCastException.
            case 0: {
                int defaultIndex = MovieDetailsActivity.DEFAULT_INDEX;
                ((MovieDetailsActivity)target).startStreamFromDialog((Media)item, link, (MediaSource)source);
                // cancel() also fires the dialog's cancel listener before dismissing, unlike the
                // dismiss() in the other branch.
                dialog.cancel();
                return;
            }
            default:
                // source is not read here; only link and the episode reach playEpisode.
                AppUtils.playEpisode(((CommentsController)target).context, link, (Episode)item);
                dialog.dismiss();
                return;
        }
    }
}
