/*
 * A popup tap is matched by its menu id to one of three dialogs, each built in a fixed order:
 * request no title, set the layout, set cancelability, fill the views, wire the buttons, then
 * show. The row holder is cast to CommentsController.AdRewardHandler, whose controller holds the
 * state every branch reads: the context, the media repository, the settings store and the token
 * store. The report and the comment list run on the io scheduler and report back on the main
 * thread to separate subscriber classes, which receive the dialog or its views.
 */
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.PopupMenu;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.seldelio.plus.R;

import app.ads.seriedetails.CommentsController;
import app.ads.seriedetails.CommentsListSubscriber;
import app.ads.seriedetails.DownloadClickListener3;
import app.ads.seriedetails.MediaListAdapter;
import app.ads.seriedetails.ReportSentObserver;
import app.ads.seriedetails.ResumeProgressObserver4;
import app.ads.seriedetails.StreamAvailabilityClickListener;
import app.model.show.Episode;
import app.ui.AppUtils;
import app.ui.DialogDismissListener;
import app.ui.GridSpacingItemDecoration;
import comments.CommentsAdapter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * R8-merged listener (the app's own, in the datatransport package): the entries of a series
 * episode's popup (EpisodePopupClickListener). Play opens the episode's sheet (its still, rating,
 * overview, its resume bar on this device, its download, and play through the row's gate); report
 * sends the user's text about the episode (POST report); comments (shown only with comments on)
 * opens the episode's comments sheet (GET media/episodes/comments), where a signed-in user posts
 * one.
 */
public final class c_2 implements PopupMenu.OnMenuItemClickListener {
    /** The row's position in the season's list. */
    public final int position;
    /**
     * Read only through its CommentsController.AdRewardHandler type, which gives the shared
     * controller.
     */
    public final MediaListAdapter.MediaViewHolder holder;
    /**
     * The episode that every dialog built here shows or acts on.
     */
    public final Episode episode;

    public c_2(int position, MediaListAdapter.MediaViewHolder holder, Episode episode) {
        this.position = position;
        this.holder = holder;
        this.episode = episode;
    }

    /**
     * Returns true on every path, so the popup treats each tap as handled.
     */
    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // The holder must be a CommentsController.AdRewardHandler, or this cast throws
        // ClassCastException.
        CommentsController.AdRewardHandler row = (CommentsController.AdRewardHandler) holder;
        CommentsController controller = row.controller;
        // Ids that match none of the three branches build no dialog.
        int id = item.getItemId();
        if (id == R.id.play_menu) {
            Dialog dialog = new Dialog(controller.context);
            // The title feature must be requested before setContentView, or the framework throws.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_mini_play);
            // Back closes the sheet; closing by cancel still runs the dismiss listener set below.
            dialog.setCancelable(true);
            ((TextView) dialog.findViewById(R.id.text_view_video_next_release_date)).setText(episode.getName());
            ((TextView) dialog.findViewById(R.id.epResumeTitle)).setText(episode.getName());
            ((TextView) dialog.findViewById(R.id.text_overview_label)).setText(episode.getOverview());
            // The vote average is on a 0 to 10 scale, halved for the five-star bar.
            float rating = episode.getVoteAverage() == null ? 0F : Float.parseFloat(episode.getVoteAverage());
            ((RatingBar) dialog.findViewById(R.id.rating_bar)).setRating(rating / 2F);
            ((TextView) dialog.findViewById(R.id.view_movie_rating)).setText(String.valueOf(episode.getVoteAverage()));
            // Glide loads the still path into the cover view, cropped to fill it.
            Glide.with(controller.context).load(episode.getStillPath()).centerCrop()
                    .into((ImageView) dialog.findViewById(R.id.next_cover_media));
            // The resume point saved on this device for the episode fills the sheet's bar.
            if (controller.context instanceof LifecycleOwner && episode.getId() != null) {
                // Built with the holder, the episode and the four sheet views it is handed.
                ResumeProgressObserver4 resumeObserver =
                        new ResumeProgressObserver4(holder, episode, (ProgressBar) dialog.findViewById(R.id.resume_progress_bar),
                                (LinearLayout) dialog.findViewById(R.id.resumePlayProgress),
                                (TextView) dialog.findViewById(R.id.timeRemaning),
                                (LinearLayout) dialog.findViewById(R.id.resumeLinear));
                // The raw LiveData type means the observer is attached unchecked.
                LiveData resume = controller.mediaRepository.playlistDao.observeById(episode.getId());
                // The observer lives on the activity's lifecycle, not the sheet's, because a
                // Dialog is not a LifecycleOwner.
                resume.observe((LifecycleOwner) controller.context, resumeObserver);
                // Without this, each opening would leave one more observer writing into a closed
                // sheet's views until the activity is destroyed.
                dialog.setOnDismissListener(d -> resume.removeObserver(resumeObserver));
            }
            // Play, download and close each get their own listener object, built from the row
            // handler, the episode and the position; play and close also get the sheet itself.
            dialog.findViewById(R.id.PlayButtonIcon).setOnClickListener(new StreamAvailabilityClickListener(position, dialog, episode, row));
            dialog.findViewById(R.id.episodeDownload).setOnClickListener(new DownloadClickListener3(row, episode, position));
            dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(dialog, 1));
            dialog.show();
        } else if (id == R.id.report_menu) {
            Dialog dialog = new Dialog(controller.context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_report);
            dialog.setCancelable(true);
            // The subject names the series, season and episode, e.g. "Show : S01E5 : Pilot".
            String subject = controller.serieName + " : S0" + controller.seasonNumber + "E"
                    + episode.getEpisodeNumber() + " : " + episode.getName();
            ((TextView) dialog.findViewById(R.id.movietitle)).setText(subject);
            // Only the field is kept here; its text is read when the send button is tapped, so
            // what the user has typed by then is sent.
            EditText message = dialog.findViewById(R.id.et_post);
            dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(dialog, 1));
            dialog.findViewById(R.id.view_report).setOnClickListener(v -> {
                // TextUtils.isEmpty refuses only a zero-length text, so text made only of spaces
                // passes and is sent.
                if (TextUtils.isEmpty(message.getText().toString())) {
                    AppUtils.showToast(controller.context, controller.context.getString(R.string.report_hint));
                    return;
                }
                // The subject shown at the top goes with the message; ReportSentObserver is given
                // the row and the dialog to act on once the result arrives on the main thread.
                controller.mediaRepository.genreCache.reportMedia(controller.configStore.loadConfig().publicText,
                                subject, message.getText().toString())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new ReportSentObserver(row, dialog));
            });
            dialog.show();
        } else if (id == R.id.episode_comments) {
            // Comments need a signed-in user; signed out, a toast says so.
            if (controller.tokenStore.loadTokens().getAccessToken() == null) {
                Toast.makeText(controller.context, controller.context.getString(R.string.login_to_comment), Toast.LENGTH_SHORT).show();
                // Returning before the new adapter is made leaves the controller's current adapter
                // untouched.
                return true;
            }
            // A new adapter for each sheet keeps an earlier sheet's comments out of this one.
            controller.commentsAdapter = new CommentsAdapter();
            Dialog dialog = new Dialog(controller.context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_comments);
            dialog.setCancelable(false);
            RecyclerView list = dialog.findViewById(R.id.rv_comments);
            // Tells RecyclerView that adapter changes never change its own size, so it skips
            // relayout of the list view.
            list.setHasFixedSize(true);
            // Scrolls stay in the list and are not passed on to a scrolling parent.
            list.setNestedScrollingEnabled(false);
            list.setLayoutManager(new LinearLayoutManager(controller.context, RecyclerView.VERTICAL, false));
            list.addItemDecoration(new GridSpacingItemDecoration(1, AppUtils.dpToPx(controller.context, 0)));
            // Comments are requested by episode id; the subscriber is handed the list, empty view,
            // total, add button, message field and the id.
            controller.mediaRepository.mediaApi.getEpisodeComments(episode.getId(), controller.configStore.loadConfig().publicText)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new CommentsListSubscriber(controller, list, dialog.findViewById(R.id.no_comment_found),
                            dialog.findViewById(R.id.comment_total), dialog.findViewById(R.id.add_comment_btn),
                            dialog.findViewById(R.id.comment_message), episode.getId()));
            // Not cancelable: the close button is the way out.
            dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(dialog, 1));
            dialog.show();
        }
        // Also reached after each dialog is shown; the dialogs keep running on their own
        // listeners.
        return true;
    }
}
