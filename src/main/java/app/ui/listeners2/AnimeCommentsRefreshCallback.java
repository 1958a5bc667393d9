/*
 * Handles the comments adapter's refresh request for one media id. It asks the view model to fetch
 * that media's comments again, then observes the comments LiveData with an observer object it
 * creates once and keeps.
 */
package app.ui.listeners2;

import com.seldelio.plus.ui.animes.AnimeDetailsActivity;

import comments.CommentsAdapter;

public final class AnimeCommentsRefreshCallback implements CommentsAdapter.Listener {

    public final String mediaId;
    public final AnimeDetailsActivity activity;
    private com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview.b_2 commentsObserver;

    public AnimeCommentsRefreshCallback(AnimeDetailsActivity activity, String mediaId) {
        this.activity = activity;
        this.mediaId = mediaId;
    }

    @Override
    public final void onRefresh() {
        // Integer.parseInt throws NumberFormatException when mediaId is not a decimal integer.
        activity.animeViewModel.getAnimeComments(Integer.parseInt(mediaId));
        // One observer per callback: a later refresh does not add another.
        if (commentsObserver == null) {
            commentsObserver = new com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview.b_2(this, 1);
        }
        // LiveData ignores a second observe call with the same observer and owner, so repeated
        // refreshes keep one registration.
        activity.animeViewModel.animeCommentsMutableLiveData.observe(activity, commentsObserver);
    }
}
