package app.ui.listeners2;

import com.seldelio.plus.ui.animes.AnimeDetailsActivity;

import comments.CommentsAdapter;

/**
 * Reloads the comments for one media item when the comments list asks for a refresh.
 */
public final class AnimeCommentsRefreshCallback implements CommentsAdapter.Listener {

    public final String mediaId;
    public final AnimeDetailsActivity activity;

    public AnimeCommentsRefreshCallback(AnimeDetailsActivity activity, String mediaId) {
        this.activity = activity;
        this.mediaId = mediaId;
    }

    @Override
    public final void onRefresh() {
        // mediaId must be a decimal integer string, or parseInt throws NumberFormatException.
        activity.animeViewModel.getAnimeComments(Integer.parseInt(mediaId));
        // Every refresh registers another observer on the same LiveData, bound to the activity
        // lifecycle.
        activity.animeViewModel.animeCommentsMutableLiveData.
                observe(activity, new com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview.b_2(this, 1));
    }
}
