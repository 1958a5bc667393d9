package io.sentry.android.core;

import app.ads.seriedetails.LiveDataObserver;
import com.seldelio.plus.ui.seriedetails.SerieDetailsActivity;

import comments.CommentsAdapter;

/**
 * R8-merged callback (the app's own, in Sentry's package): the series comments list asks for its
 * comments again (GET media/series/detail/comments), and LiveDataObserver refills the screen's
 * commentsAdapter with the answer. The anime screen's counterpart is AnimeCommentsRefreshCallback.
 */
public final class e_2 implements CommentsAdapter.Listener {
    public final SerieDetailsActivity activity;
    /** The series' id, a decimal integer string. */
    public final String mediaId;
    private LiveDataObserver commentsObserver;

    public e_2(SerieDetailsActivity activity, String mediaId) {
        this.activity = activity;
        this.mediaId = mediaId;
    }

    @Override
    public final void onRefresh() {
        activity.serieViewModel.getSerieComments(Integer.parseInt(mediaId));
        if (commentsObserver == null) {
            commentsObserver = new LiveDataObserver(activity);
        }
        activity.serieViewModel.serieCommentsMutableLiveData.observe(activity, commentsObserver);
    }
}
