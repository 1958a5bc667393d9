/*
 * Reacts to a season being picked in the player's seasons spinner. The chosen position is stored
 * on the player, system bars are hidden, and the episodes row is set up as a horizontal list. A
 * new TrackAdapter is built from the media id, the section's id, name and banner, and the player's
 * shared objects. It is given the section's episodes and then attached.
 */
package app.player.callbacks;

import sections.MediaSection;
import app.player.adapters.TrackAdapter;
import app.ui.AppUtils;
import app.ui.GridSpacingItemDecoration;

import android.view.View;
import android.widget.AdapterView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.seldelio.plus.data.local.entity.Media;
import com.seldelio.plus.ui.player.activities.SeldeLioMainPlayer;

public final class MediaSelectionListener implements AdapterView.OnItemSelectedListener {
    public final MediaSubscriber owner;
    public final Media item;

    public MediaSelectionListener(MediaSubscriber owner, Media item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Stored for GenresSubscriber and GenresSubscriberB, which apply the same index to the
        // genres spinner when it is in range.
        owner.player.selectedPosition = position;
        AppUtils.hideSystemBars(owner.player, true, 5000);
        // The cast requires every item in the spinner to be a MediaSection.
        MediaSection section = (MediaSection) parent.getItemAtPosition(position);
        String id1 = String.valueOf(section.getId());
        String name = section.getName();
        String id2 = String.valueOf(item.getId());
        String banner = section.getBanner();
        owner.player.binding.seasonName.setText(section.getName());
        owner.player.binding.recyclerViewEpisodes.setHasFixedSize(true);
        owner.player.binding.recyclerViewEpisodes.setNestedScrollingEnabled(false);
        owner.player.binding.recyclerViewEpisodes.setLayoutManager(
                new LinearLayoutManager(owner.player, LinearLayoutManager.HORIZONTAL, false));
        owner.player.binding.recyclerViewEpisodes.addItemDecoration(new GridSpacingItemDecoration(3,
                AppUtils.dpToPx(owner.player, 0)));
        owner.player.binding.recyclerViewEpisodes.setItemViewCacheSize(8);
        // Argument order: media id, section banner, section id, section name, then the player's
        // shared objects and the player itself. The adapter is stored on the player before it is
        // attached.
        owner.player.trackAdapter = new TrackAdapter(id2, banner, id1, name, owner.player.playerInstance, owner.player.mediaRepository, owner.player.settingsManager, owner.player.authManager, owner.player.tokenManager, owner.player);
        // Episodes are assigned only when the media has a non-empty season list; otherwise the
        // adapter is attached without them.
        if (item.getSeasons() != null && !item.getSeasons().isEmpty()){
            TrackAdapter adapter = owner.player.trackAdapter;
            adapter.episodes = section.getEpisodes();
            adapter.notifyDataSetChanged();
        }

        owner.player.binding.recyclerViewEpisodes.setAdapter(owner.player.trackAdapter);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

}
