/*
 * Opens a popup menu of episode actions, anchored to the view that was tapped. The comments item
 * is shown only when the loaded config's comments flag is nonzero. Item icons are forced visible,
 * and item clicks go to a listener built from the position, view holder and episode captured when
 * this listener was created.
 */
package app.ads.seriedetails;

import android.content.Context;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.view.menu.MenuBuilder;

import app.model.show.Episode;
import com.seldelio.plus.R;
import androidx.appcompat.widget.PopupMenu;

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
        PopupMenu popup = new PopupMenu(context, v);
        popup.inflate(R.menu.episode_item_popup);

        MenuItem episodeComments = popup.getMenu().findItem(R.id.episode_comments);

        // A flag of 0 hides the comments item, and any other value, such as 1 or 2, shows it. The
        // config is read through loadConfig on every tap.
        episodeComments.setVisible(
                holder.adapter.configStore.loadConfig().getEnableComments() != 0
        );

        // show the icons of the popup menu items
        MenuBuilder popupMenu = (MenuBuilder) popup.getMenu();
        // Icons are enabled twice: once through the MenuBuilder cast here, and once through
        // PopupMenu.setForceShowIcon below. The cast relies on AppCompat's PopupMenu backing its
        // menu with a MenuBuilder.
        popupMenu.setOptionalIconsVisible(true);
        PopupMenu menuPopupHelper = popup;

        if (menuPopupHelper != null) {
            menuPopupHelper.setForceShowIcon(true);
        }

        // The item listener receives the position fixed at construction, not a position read when
        // the item is tapped.
        popup.setOnMenuItemClickListener(new com.google.android.datatransport.runtime.scheduling.jobscheduling.c_2(position, holder, episode));
        popup.show();
    }

}
