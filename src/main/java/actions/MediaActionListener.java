/*
 * Handles a tap on the movie screen's comments button. With no access token it stops at a sign-in
 * snackbar. Otherwise it builds a full-screen dialog around the activity's comments adapter and
 * defines a reusable load step. That step fetches the movie's comments on an I/O thread and hands
 * the result, on the main thread, to a CommentsObserver along with the dialog's views. The load
 * step is also stored on the adapter so it can run again, and the window parameters filled here
 * take effect only after the dialog is shown.
 */
package actions;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.AppUtils;
import app.ui.DialogDismissListener;
import app.ui.GridSpacingItemDecoration;

import com.applovin.impl.jy_2;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;
import com.seldelio.plus.R;
import com.seldelio.plus.data.local.entity.Media;
import com.seldelio.plus.ui.moviedetails.MovieDetailsActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import moviedetailsui.CommentsObserver;

/**
 * The movie screen's comments button (kind 1). Without a signed-in account a snackbar asks to
 * sign in; otherwise a bottom sheet lists the movie's comments (GET media/detail/comments) and its
 * send button posts a new one (CommentsObserver sets it once the list is in).
 */
public final class MediaActionListener implements View.OnClickListener {
    /**
     * Supplies the token store, the snackbar root, the shared comments adapter, the comments API
     * and the config the request reads.
     */
    public final MovieDetailsActivity activity;
    public final Media media;
    public final int kind;

    public MediaActionListener(MovieDetailsActivity activity, Media media, int kind) {
        this.activity = activity;
        this.media = media;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        MovieDetailsActivity activity = this.activity;
        // A null access token is the signed-in test; nothing is built or fetched in that case.
        if (activity.downloadManager.loadTokens().getAccessToken() == null) {
            Snackbar.make(activity.binding.getRoot(), R.string.review_require_login, Snackbar.LENGTH_LONG).show();
            return;
        }
        String movieId = media.getId();
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_comments);
        // Not cancelable: the close button is the way out.
        dialog.setCancelable(false);
        // Gives the window a transparent background (colour 0) and returns new, empty params; they
        // are filled below but applied only at the end.
        WindowManager.LayoutParams params = androidx.activity.b_2.d(dialog.getWindow(), 0);
        jy_2.b(dialog, params);
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        params.gravity = Gravity.BOTTOM;
        RecyclerView comments = dialog.findViewById(R.id.rv_comments);
        comments.setHasFixedSize(true);
        comments.setNestedScrollingEnabled(false);
        comments.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
        comments.addItemDecoration(new GridSpacingItemDecoration(1, AppUtils.dpToPx(activity, 0)));
        // Every sheet opened from this activity reuses its one adapter, so the adapter's rows and
        // its refresh listener belong to the most recently opened sheet.
        comments.setAdapter(activity.analyticsTracker);
        TextView count = dialog.findViewById(R.id.comment_total);
        FloatingActionButton send = dialog.findViewById(R.id.add_comment_btn);
        EditText message = dialog.findViewById(R.id.comment_message);
        LinearLayout empty = dialog.findViewById(R.id.no_comment_found);
        // Integer.parseInt runs on the caller's thread each time the step is invoked, so the id
        // must be a decimal integer. The request runs on the I/O scheduler and the observer's
        // callbacks run on the main thread, where they can touch the views.
        Runnable load = () -> activity.resumeRepository.mediaApi
                .getMediaDetailComments(Integer.parseInt(movieId), activity.appConfig.loadConfig().publicText)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CommentsObserver(activity, empty, count, send, message, movieId, comments));
        // After a comment is deleted the list is asked for again, as on the series and anime sheets.
        activity.analyticsTracker.refreshListener = load::run;
        load.run();
        dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(dialog, 0));
        dialog.show();
        // Set after show() so the full-width, full-height, bottom-anchored params replace the
        // window's attributes.
        dialog.getWindow().setAttributes(params);
    }
}
