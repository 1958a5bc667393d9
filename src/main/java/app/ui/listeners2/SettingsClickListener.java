/*
 * Opens SettingsActivity and dismisses the dialog; the action code decides what holder is. With
 * action 0, holder is the AnimeDetailsActivity, which starts the screen itself. With any other
 * value, holder is an EpisodeFragment.EpisodeCallbacks, and its fragment's context starts the
 * screen.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.seldelio.plus.ui.animes.AnimeDetailsActivity;
import com.seldelio.plus.ui.settings.SettingsActivity;

import app.playback.EpisodeFragment;

public final class SettingsClickListener implements View.OnClickListener {

    public final Object holder;
    public final Dialog dialog;
    public final int action;

    public SettingsClickListener(Object holder, Dialog dialog, int action) {
        this.action = action;
        this.holder = holder;
        this.dialog = dialog;
    }
    @Override
    public void onClick(View v) {
        // If holder is the wrong type for the action, the click throws ClassCastException.
        if (action != 0) {
            EpisodeFragment.EpisodeCallbacks callbacks = (EpisodeFragment.EpisodeCallbacks) holder;
            EpisodeFragment fragment = callbacks.fragment;
            fragment.context.startActivity(new Intent(fragment.context, SettingsActivity.class));
            dialog.dismiss();
        } else {
            AnimeDetailsActivity activity = (AnimeDetailsActivity) holder;
            activity.startActivity(new Intent(activity, SettingsActivity.class));
            dialog.dismiss();
        }
    }
}
