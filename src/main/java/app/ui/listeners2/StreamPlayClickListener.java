/*
 * Guards an episode's play button. When the config forces login and the current user has no token,
 * it refuses with a toast. When the episode's enableStream is 1, it passes the episode and
 * position to holder.openStreams. Otherwise it shows the localized "not available" message.
 */
package app.ui.listeners2;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.seldelio.plus.R;

import app.model.show.Episode;

public final class StreamPlayClickListener implements View.OnClickListener {

    public final MovieDetailsFragment.SectionHolder holder;
    public final Episode item;
    public final int position;

    public StreamPlayClickListener(MovieDetailsFragment.SectionHolder holder, Episode item, int position) {
        this.holder = holder;
        this.item = item;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        MovieDetailsFragment fragment = holder.fragment;
        // The login check runs first, so a logged-out user sees the login message even for an
        // episode without streams.
        if (fragment.configStore.loadConfig().getForceWatchByAuth() == 1 && fragment.authManager.getUser().getToken() == null) {
            Context context = fragment.context;
            Toast.makeText(context, R.string.you_must_be_logged_in_to_watch_the_stream, Toast.LENGTH_SHORT).show();
        } else if (item.getEnableStream() == 1) {
            holder.openStreams(item, position);
        } else {
            Context context = fragment.context;
            String stream = context.getString(R.string.stream_is_currently_not_available_for_this_media);

            Toast.makeText(context, stream, Toast.LENGTH_SHORT).show();
        }

    }
}
