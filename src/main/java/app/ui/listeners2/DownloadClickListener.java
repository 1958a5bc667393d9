/*
 * Gates an episode download click behind three checks, in order, before the view holder downloads.
 * A forced-login config with no access token shows a toast, a config with downloads disabled shows
 * an access dialog, and an episode whose own download flag is 0 shows another toast. Only when
 * none of these match does downloadEpisode run with the episode and its index.
 */
package app.ui.listeners2;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.seldelio.plus.R;

import app.model.show.Episode;
import app.ui.AccessDialogs;
import app.ui.listeners2.EpisodeListFragment.EpisodeViewHolder;

public final class DownloadClickListener implements View.OnClickListener {

    public final EpisodeViewHolder holder;
    public final int index;
    public final Episode episode;

    public DownloadClickListener(EpisodeViewHolder holder, Episode episode, int index) {
        this.holder = holder;
        this.episode = episode;
        this.index = index;
    }

    @Override
    public final void onClick(View v) {
        EpisodeListFragment parent = holder.fragment;
        Context context = parent.context;

        // getForceLogin of 1 blocks only when no access token is stored, and any other value skips
        // the login check entirely.
        if (parent.settings.loadConfig().getForceLogin() == 1 && parent.tokenStore.loadTokens().getAccessToken() == null) {
            Toast.makeText(context, R.string.you_must_be_logged_in_to_download_the_stream,
                    Toast.LENGTH_SHORT).show();

        } else if (parent.settings.loadConfig().getEnableDownload() == 0) {
            AccessDialogs.show(context, context.getString(R.string.download_disabled));

        } else if (episode.getEnableMediaDownload() == 0) {
            Toast.makeText(context, R.string.download_is_currently_not_available_for_this_media,
                    Toast.LENGTH_SHORT).show();

        } else {
            holder.downloadEpisode(episode, index);
        }
    }
}
