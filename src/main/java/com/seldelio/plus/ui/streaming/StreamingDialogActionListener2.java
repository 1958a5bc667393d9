/*
 * Routes clicks from four screens by the mode passed at construction: a media action in
 * StreamingetailsActivity, opening settings from a latest-episodes row, opening movie details for
 * a media section item, or clearing watch history in settings. The untyped target and extra must
 * match the mode, or the casts throw ClassCastException.
 */
package com.seldelio.plus.ui.streaming;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.seldelio.plus.R;
import com.seldelio.plus.data.local.entity.Media;
import com.seldelio.plus.ui.moviedetails.MovieDetailsActivity;
import com.seldelio.plus.ui.settings.SettingsActivity;

import app.listeners.LatestEpisodesAdapter;
import app.listeners.MediaSectionAdapter;

public final class StreamingDialogActionListener2 implements android.view.View.OnClickListener {
    public final int mode;
    public final Object target;
    public final Object extra;

    public StreamingDialogActionListener2(int mode, Object target, Object extra) {
        super();
        this.mode = mode;
        this.target = target;
        this.extra = extra;
    }

    @Override  // android.view.View$OnClickListener
    public final void onClick(View v) {
        Object target = this.target;
        Object extra = this.extra;
        // Modes 0 to 2 return inside the switch; any other value falls through to the history
        // clearing below.
        switch(this.mode) {
            case 0: {
                StreamingetailsActivity.onMediaAction(((StreamingetailsActivity)target), ((Media)extra), v);
                return;
            }
            case 1: {
                LatestEpisodesAdapter controller = ((LatestEpisodesAdapter.EpisodeViewHolder)target).adapter;
                controller.activity.startActivity(new Intent(controller.activity, SettingsActivity.class));
                ((Dialog)extra).dismiss();
                return;
            }
            case 2: {
                Context context = ((MediaSectionAdapter)target).context;
                Intent intent = new Intent(context, MovieDetailsActivity.class);
                // The Media goes under the key movie, the same key StreamingMediaClickListener
                // uses for AnimeDetailsActivity.
                intent.putExtra("movie", ((Media)extra));
                context.startActivity(intent);
                return;
            }
        }

        // Here target must be a SettingsActivity and extra its dialog, which is closed only after
        // the toast.
        SettingsActivity activity = (SettingsActivity)target;
        activity.movieViewModel.deleteHistory();
        Toast.makeText(activity, R.string.history_cleared, 0).show();
        ((Dialog)extra).dismiss();
    }
}
