/*
 * Opens the link of video i from the first episode of a cast source through AppUtils.openStream,
 * passing that episode and the fragment's config store, then hides the dialog.
 * StreamOptionClickListener binds it to the webCast row of its player sheet.
 */
package app.playback;

import android.app.Dialog;
import android.view.View;

import app.ui.AppUtils;
import app.model.show.Episode;
import app.model.show.StreamSource;
import cast.CastSource;

public final class SourceActionClickListener implements View.OnClickListener {

    public final EpisodeFragment.StreamListAdapter.EpisodeFragmentHolder holder;
    public final CastSource source;
    public final int i;
    public final Dialog dialog;

    public SourceActionClickListener(EpisodeFragment.StreamListAdapter.EpisodeFragmentHolder holder, CastSource source, int i, Dialog dialog) {
        this.holder = holder;
        this.source = source;
        this.i = i;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Only the source's first episode is used; i selects among that episode's videos.
        AppUtils.openStream(holder.streamAdapter.fragment.activity,
                ((StreamSource) ((Episode) source.getEpisodes().get(0)).getVideos().get(i)).getLink(),
                (Episode) source.getEpisodes().get(0), holder.streamAdapter.fragment.configStore);
        dialog.hide();
    }



}
