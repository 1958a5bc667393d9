/*
 * LiveData observer with two uses picked by type. Type 0 fills the related-media row of
 * AnimeDetailsActivity from a CastSource, and any other type moves playback in SeldeLioMainPlayer
 * to a saved Resume position. The activity passed in must match the type, since each branch casts
 * it.
 */
package app.ui.listeners2;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.seldelio.plus.data.model.media.Resume;
import com.seldelio.plus.ui.animes.AnimeDetailsActivity;
import com.seldelio.plus.ui.player.activities.SeldeLioMainPlayer;

import cast.CastSource;
import app.player.controller.PlayerController;
import app.listeners.RelatedMediaAdapter;
import app.ui.AppUtils;
import app.ui.GridSpacingItemDecoration;

public final class ResumeObserver2 implements Observer {

    public final FragmentActivity activity;
    public final int type;

    /**
     * The type comes first and the activity second, the reverse of the field order.
     */
    public ResumeObserver2(int i, FragmentActivity fragmentActivity) {
        this.type = i;
        this.activity = fragmentActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        FragmentActivity fragmentActivity = this.activity;
        switch (this.type) {
            case 0:
                CastSource media = (CastSource) obj;
                AnimeDetailsActivity animeDetailsActivity = (AnimeDetailsActivity) fragmentActivity;
                RelatedMediaAdapter relatedMediaAdapter = animeDetailsActivity.dataBinder;
                // The adapter's list is replaced and notified before the adapter is attached, so
                // the RecyclerView shows the new list once it is set.
                relatedMediaAdapter.medias = media.getRelated();
                relatedMediaAdapter.notifyDataSetChanged();
                animeDetailsActivity.viewBinding.relatedRecyclerView.setAdapter(animeDetailsActivity.dataBinder);
                animeDetailsActivity.viewBinding.relatedRecyclerView.setHasFixedSize(true);
                animeDetailsActivity.viewBinding.relatedRecyclerView.setNestedScrollingEnabled(false);
                // Orientation 0 gives a horizontal, non-reversed row.
                animeDetailsActivity.viewBinding.relatedRecyclerView.setLayoutManager(new LinearLayoutManager(animeDetailsActivity, 0, false));
                animeDetailsActivity.viewBinding.relatedRecyclerView.addItemDecoration(new GridSpacingItemDecoration(1, AppUtils.dpToPx(animeDetailsActivity, 0)));
                // An empty related list gives 0 items, so the empty view is shown (visibility 0);
                // otherwise it is hidden (visibility 8).
                if (animeDetailsActivity.dataBinder.getItemCount() == 0) {
                    animeDetailsActivity.viewBinding.emptyRelatedView.setVisibility(0);
                    return;
                } else {
                    animeDetailsActivity.viewBinding.emptyRelatedView.setVisibility(8);
                    return;
                }
            default:
                Resume resume = (Resume) obj;
                SeldeLioMainPlayer player = (SeldeLioMainPlayer) fragmentActivity;
                player.getClass();
                // A null Resume leaves the current position unchanged.
                if (resume == null) {
                    return;
                }
                // The stored position is used only when the media ID matches the controller's, the
                // device ID matches this device and the position is not negative, and every other
                // case seeks to 0. For example, a resume for media "12" while the controller plays
                // "15" restarts at 0.
                if (resume.getMediaId() == null) {
                    player.playerInstance.seekTo(0);
                } else if (!resume.getMediaId().equals(((PlayerController) player.getPlayerController()).getMediaId())) {
                    player.playerInstance.seekTo(0);
                } else if (!AppUtils.getDeviceId(player).equals(resume.getDeviceId())) {
                    player.playerInstance.seekTo(0);
                } else if (resume.getPosition().intValue() < 0) {
                    player.playerInstance.seekTo(0);
                } else {
                    player.playerInstance.seekTo((long) resume.getPosition().intValue());
                }
                break;
        }
    }
}
