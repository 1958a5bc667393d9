/*
 * Opens the popup menu for one episode row, anchored to the tapped view. Menu choices go to an
 * EpisodeMenuItemListener built from the same holder, episode and position.
 */
package app.ui.listeners2;

import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.PopupMenu;

import app.model.show.Episode;
import com.seldelio.plus.R;

public final class EpisodeMenuClickListener
implements View.OnClickListener {
    public final EpisodeListFragment.EpisodeViewHolder holder;
    public final Episode episode;
    public final int position;

    public EpisodeMenuClickListener(EpisodeListFragment.EpisodeViewHolder episodeViewHolder, Episode episode, int n) {
        this.holder = episodeViewHolder;
        this.episode = episode;
        this.position = n;
    }

    @Override
    public final void onClick(View view) {
        EpisodeListFragment.EpisodeViewHolder episodeViewHolder = this.holder;
        PopupMenu popupMenu = new PopupMenu(view.getContext(), view);
        popupMenu.inflate(R.menu.episode_item_popup);
        MenuItem menuItem = popupMenu.getMenu().findItem(R.id.episode_comments);
        // The comments entry is shown only when the loaded config's enable-comments value is
        // nonzero. The config is read again from the store on every tap, so a changed setting
        // applies the next time the menu opens.
        boolean commentsEnabled = episodeViewHolder.fragment.configStore.loadConfig().getEnableComments() != 0;
        menuItem.setVisible(commentsEnabled);
        // The entries show their icons.
        popupMenu.setForceShowIcon(true);
        popupMenu.setOnMenuItemClickListener(new EpisodeMenuItemListener(episodeViewHolder, this.episode, this.position));
        popupMenu.show();
    }
}
