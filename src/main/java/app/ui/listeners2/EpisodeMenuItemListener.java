/*
 * Acts on the choices from the episode popup menu, and each choice builds a full-window dialog
 * anchored to the bottom of the screen. Play shows a details sheet with rating, still image and
 * resume progress, and wires its download and play buttons to further listeners. Report shows a
 * form whose send view goes to ReportClickListener. Comments fetches the episode's comments on an
 * IO thread and shows them on the main thread, or shows a toast when no access token is stored.
 * Each dialog's close button dismisses it through DialogDismissListener.
 */
package app.ui.listeners2;

import app.ui.DialogDismissListener;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.MenuItem;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.model.show.Episode;
import app.ui.AppUtils;
import com.bumptech.glide.Glide;
import app.ui.GridSpacingItemDecoration;
import com.applovin.impl.jy_2;
import com.applovin.impl.ny_2;
import com.seldelio.plus.R;
import com.seldelio.plus.ui.animes.AnimeDetailsActivity;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import comments.CommentsAdapter;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import androidx.appcompat.widget.PopupMenu;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public final class EpisodeMenuItemListener
implements PopupMenu.OnMenuItemClickListener {
    public final EpisodeListFragment.EpisodeViewHolder holder;
    public final Episode episode;
    public final int position;

    public EpisodeMenuItemListener(EpisodeListFragment.EpisodeViewHolder episodeViewHolder, Episode episode, int n) {
        this.holder = episodeViewHolder;
        this.episode = episode;
        this.position = n;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        int itemId = menuItem.getItemId();
        // Menu ids are compared in an if chain. An id that matches none of them does nothing, and
        // the tap is still reported as handled.
        if (itemId == R.id.play_menu) {
            Dialog dialog = new Dialog(this.holder.fragment.context);
            WindowManager.LayoutParams layoutParams = androidx.activity.b_2.d(ny_2.c(dialog, 1, R.layout.dialog_mini_play, false), 0);
            jy_2.b(dialog, layoutParams);
            // Gravity 80 is Gravity.BOTTOM, and -1 for width and height is MATCH_PARENT, so the
            // sheet fills the window from the bottom.
            layoutParams.gravity = 80;
            layoutParams.width = -1;
            layoutParams.height = -1;
            TextView textView = (TextView)dialog.findViewById(R.id.text_view_video_next_release_date);
            TextView textView2 = (TextView)dialog.findViewById(R.id.text_overview_label);
            RatingBar ratingBar = (AppCompatRatingBar)dialog.findViewById(R.id.rating_bar);
            TextView textView3 = (TextView)dialog.findViewById(R.id.view_movie_rating);
            ImageView imageView = (ImageView)dialog.findViewById(R.id.next_cover_media);
            ProgressBar progressBar = (ProgressBar)dialog.findViewById(R.id.resume_progress_bar);
            TextView textView4 = (TextView)dialog.findViewById(R.id.epResumeTitle);
            TextView textView5 = (TextView)dialog.findViewById(R.id.timeRemaning);
            LinearLayout linearLayout = (LinearLayout)dialog.findViewById(R.id.resumePlayProgress);
            LinearLayout linearLayout2 = (LinearLayout)dialog.findViewById(R.id.resumeLinear);
            Button button = (Button)dialog.findViewById(R.id.PlayButtonIcon);
            ImageView imageView2 = (ImageView)dialog.findViewById(R.id.episodeDownload);
            // The download icon and the play button both receive the menu's position, along with
            // the holder and episode, so both act on the same row.
            imageView2.setOnClickListener(new StreamClickListener(this.holder, this.episode, this.position));
            button.setOnClickListener(new StreamSelectClickListener2(this.position, dialog, this.holder, this.episode));
            int episodeId = this.episode.getId();
            // Resume progress for this episode is observed from the playlist DAO, tied to the
            // lifecycle of the host activity. The context is cast to AnimeDetailsActivity, so any
            // other host activity throws a ClassCastException.
            LiveData<com.seldelio.plus.data.model.media.Resume> resumeData = this.holder.fragment.mediaRepository.playlistDao.observeById(episodeId);
            Context context = this.holder.fragment.context;
            final ResumeProgressObserver2 resumeObserver = new ResumeProgressObserver2(this.holder, this.episode, progressBar, linearLayout, textView5, linearLayout2);
            resumeData.observe((AnimeDetailsActivity)context, resumeObserver);
            // Removing the observer when the sheet is dismissed stops a closed sheet from
            // receiving resume updates, which would otherwise continue as long as the activity
            // lifecycle allows.
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {
                    resumeData.removeObserver(resumeObserver);
                }
            });
            textView.setText(this.episode.getName());
            // The vote average string is parsed and halved for the star bar, so "7.6" shows 3.8
            // stars. A null or non-numeric value throws here.
            ratingBar.setRating(Float.parseFloat(this.episode.getVoteAverage()) / 2.0f);
            textView3.setText(String.valueOf(this.episode.getVoteAverage()));
            textView4.setText(this.episode.getName());
            textView.setText(this.episode.getName());
            textView2.setText(this.episode.getOverview());
            com.bumptech.glide.RequestManager requestManager = Glide.with(context);
            // Glide loads the still image, crops it to the view's centre, and uses automatic disk
            // caching.
            requestManager.load(this.episode.getStillPath()).centerCrop().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into(imageView);
            dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(dialog, 1));
            dialog.show();
            // The layout params edited above take effect only through this call.
            dialog.getWindow().setAttributes(layoutParams);
        } else if (itemId == R.id.report_menu) {
            Dialog dialog = new Dialog(this.holder.fragment.context);
            WindowManager.LayoutParams layoutParams = androidx.activity.b_2.d(ny_2.c(dialog, 1, R.layout.dialog_report, false), 0);
            jy_2.b(dialog, layoutParams);
            layoutParams.gravity = 80;
            layoutParams.width = -1;
            layoutParams.height = -1;
            EditText editText = (EditText)dialog.findViewById(R.id.et_post);
            TextView textView = (TextView)dialog.findViewById(R.id.movietitle);
            ImageView imageView = (ImageView)dialog.findViewById(R.id.image_movie_poster);
            // Builds the report title from show title, season and episode. For title "Title",
            // season 2 and episode 5, the result is "Title : S02E5 : name". The "S0" prefix is
            // fixed text, so season 12 reads "S012".
            String string = this.holder.fragment.title + " : S0" + this.holder.fragment.season + "E" + this.episode.getEpisodeNumber() + " : " + this.episode.getName();
            textView.setText(string);
            String stillPath = this.episode.getStillPath();
            AppUtils.loadImage(this.holder.fragment.context, stillPath, imageView);
            dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(dialog, 1));
            // The same composed string goes to ReportClickListener along with the text field, so
            // the report carries the episode label the user saw.
            dialog.findViewById(R.id.view_report).setOnClickListener(new ReportClickListener(this.holder, editText, string, dialog));
            dialog.show();
            dialog.getWindow().setAttributes(layoutParams);
            dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(dialog, 1));
            dialog.show();
            dialog.getWindow().setAttributes(layoutParams);
        } else if (itemId == R.id.episode_comments) {
            // Comments need a logged-in user. A null access token skips to the login toast below.
            String string = this.holder.fragment.tokenStore.loadTokens().getAccessToken();
            Context context = this.holder.fragment.context;
            if (string != null) {
                Integer n = this.episode.getId();
                // Each time comments open, a fresh adapter replaces any earlier one on the
                // fragment, and its refresh listener is an InfoLoadCallback for this episode id.
                this.holder.fragment.commentsAdapter = new CommentsAdapter();
                Dialog dialog = new Dialog(context);
                // Feature 1 is Window.FEATURE_NO_TITLE, and it must be requested before
                // setContentView. Because the dialog is not cancelable, back and outside taps do
                // not close it, which leaves the close button as the way out.
                dialog.requestWindowFeature(1);
                dialog.setContentView(R.layout.dialog_comments);
                dialog.setCancelable(false);
                WindowManager.LayoutParams layoutParams = androidx.activity.b_2.d(dialog.getWindow(), 0);
                jy_2.b(dialog, layoutParams);
                layoutParams.width = -1;
                layoutParams.height = -1;
                layoutParams.gravity = 80;
                this.holder.fragment.commentsAdapter.refreshListener = new InfoLoadCallback(this.holder, n);
                RecyclerView recyclerView = (RecyclerView)dialog.findViewById(R.id.rv_comments);
                recyclerView.setHasFixedSize(true);
                recyclerView.setNestedScrollingEnabled(false);
                // Orientation 1 is LinearLayoutManager.VERTICAL, not reversed. The decoration's
                // spacing is 0 dp converted to pixels.
                recyclerView.setLayoutManager(new LinearLayoutManager(context, 1, false));
                recyclerView.addItemDecoration(new GridSpacingItemDecoration(1, AppUtils.dpToPx(context, 0)));
                TextView textView = (TextView)dialog.findViewById(R.id.comment_total);
                FloatingActionButton floatingActionButton = (FloatingActionButton)dialog.findViewById(R.id.add_comment_btn);
                EditText editText = (EditText)dialog.findViewById(R.id.comment_message);
                LinearLayout linearLayout = (LinearLayout)dialog.findViewById(R.id.no_comment_found);
                int episodeId = n;
                String token = this.holder.fragment.configStore.loadConfig().publicText;
                // The comments request runs on the IO scheduler and delivers its result on the
                // main thread. The result goes to CommentsListObserver along with the list, the
                // empty-state layout, the total label, the compose controls and the episode id,
                // and the request also carries the config's publicText value.
                this.holder.fragment.mediaRepository.mediaApi.getAnimeEpisodeComments(episodeId, token).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new CommentsListObserver(this.holder, recyclerView, linearLayout, textView, floatingActionButton, editText, n));
                dialog.show();
                dialog.getWindow().setAttributes(layoutParams);
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(dialog, 1));
                dialog.show();
                dialog.getWindow().setAttributes(layoutParams);
            } else {
                // Duration 0 is Toast.LENGTH_SHORT.
                Toast.makeText(context, context.getString(R.string.login_to_comment), 0).show();
            }
        }
        // Returning true marks every menu tap as consumed, including ids not handled above.
        return true;
    }
}
