package app.ads.seriedetails;

import android.content.Context;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.view.menu.i_2;

import app.model.show.Episode;
import com.seldelio.plus.R;
import menuview.IconMenuPopup;
import popup.PopupMenuHelper;

/**
 * Opens the overflow menu for one episode. The holder, episode and position captured here are
 * passed on to the menu's item click handler.
 */
public final class EpisodePopupClickListener implements View.OnClickListener {
    public final MediaListAdapter.MediaViewHolder holder;
    public final Episode episode;
    public final int position;

    public EpisodePopupClickListener(
            MediaListAdapter.MediaViewHolder holder,
            Episode episode,
            int position
    ) {
        this.holder = holder;
        this.episode = episode;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        Context context = v.getContext();
        PopupMenuHelper popup = new PopupMenuHelper(context, v);
        popup.inflate(R.menu.episode_item_popup);

        MenuItem episodeComments = popup.menu.findItem(R.id.episode_comments);

        // The comments entry is visible only when the config's comments flag is nonzero. Any
        // nonzero value counts as enabled.
        episodeComments.setVisible(
                holder.adapter.configStore.loadConfig().getCommentsEnabled() != 0
        );

        // show the icons of the popup menu items
        i_2 popupMenu = popup.menuBuilder;
        popupMenu.g = true;
        IconMenuPopup menuPopupHelper = popupMenu.i;

        // This helper can be null, so forcing icons is skipped instead of throwing.
        if (menuPopupHelper != null) {
            menuPopupHelper.setForceShowIcon(true);
        }

        popup.itemClickListener = new com.google.android.datatransport.runtime.scheduling.jobscheduling.c_2(position, holder, episode);
        popup.show();
    }

}
