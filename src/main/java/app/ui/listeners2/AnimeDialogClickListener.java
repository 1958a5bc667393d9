/*
 * Handles two kinds of click, chosen by kind. Kind 0 opens a full-screen comments dialog for the
 * Media payload when the activity has a user, and wires up a new CommentsAdapter, a refresh
 * callback and a LiveData observer that is removed on dismiss. With no user it shows a custom
 * snackbar instead. Any other kind opens SettingsActivity and dismisses the Dialog passed as
 * payload.
 */
package app.ui.listeners2;

import app.ui.DialogDismissListener;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.impl.jy_2;
import com.seldelio.plus.R;
import com.seldelio.plus.data.local.entity.Media;
import com.seldelio.plus.ui.animes.AnimeDetailsActivity;
import com.seldelio.plus.ui.settings.SettingsActivity;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;

import java.util.Objects;

import app.ui.AppUtils;
import app.ui.GridSpacingItemDecoration;
import comments.CommentsAdapter;

public final class AnimeDialogClickListener implements View.OnClickListener {

    /**
     * Holds a Media for kind 0 and a Dialog for any other kind, and each branch casts it.
     */
    public final Object payload;
    public final Context context;
    /**
     * 0 selects the comments branch, and every other value selects the settings branch.
     */
    public final int kind;

    public AnimeDialogClickListener(int kind, Context context, Object payload) {
        this.kind = kind;
        this.context = context;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                // Kind 0 needs context to be an AnimeDetailsActivity, or the cast throws
                // ClassCastException.
                AnimeDetailsActivity activity = (AnimeDetailsActivity) context;
                if (activity.appConfig.getUser() != null) {
                    Media movie = (Media) payload;
                    final String id = movie.getId();
                    // Each opening replaces the activity's adapter, so the refresh callback and
                    // observers created here work on this dialog's adapter.
                    activity.commentsAdapter = new CommentsAdapter();
                    Dialog dialog = new Dialog(activity);
                    // Android requires window features to be requested before setContentView.
                    dialog.requestWindowFeature(1);
                    dialog.setContentView(R.layout.dialog_comments);
                    dialog.setCancelable(false);
                    WindowManager.LayoutParams lp = androidx.activity.b_2.d(dialog.getWindow(), 0);
                    jy_2.b(dialog, lp);
                    // lp is only applied through setAttributes after show, where this full width,
                    // full height and bottom gravity take effect.
                    lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                    lp.height = WindowManager.LayoutParams.MATCH_PARENT;
                    lp.gravity = Gravity.BOTTOM;
                    RecyclerView commentsRecyclerView = dialog.findViewById(R.id.rv_comments);
                    commentsRecyclerView.setHasFixedSize(true);
                    commentsRecyclerView.setNestedScrollingEnabled(false);
                    commentsRecyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
                    // Zero dp gives zero spacing, and the decoration is built for one column.
                    int mSpacing = AppUtils.dpToPx(activity, 0);
                    commentsRecyclerView.addItemDecoration(new GridSpacingItemDecoration(1, mSpacing));
                    // The refresh callback keeps the media id, so a later adapter refresh fetches
                    // the same media's comments.
                    activity.commentsAdapter.refreshListener = new AnimeCommentsRefreshCallback(activity, id);
                    TextView commentsTotal = dialog.findViewById(R.id.comment_total);
                    FloatingActionButton fb = dialog.findViewById(R.id.add_comment_btn);
                    EditText editComment = dialog.findViewById(R.id.comment_message);
                    LinearLayout noComment = dialog.findViewById(R.id.no_comment_found);

                    // LiveData hands a newly registered active observer its latest value, so the
                    // order of the fetch and observe calls does not lose a result.
                    activity.animeViewModel.getAnimeComments(Integer.parseInt(id));
                    final CommentsObserver commentsObserver = new CommentsObserver(activity, commentsRecyclerView,
                                    noComment, commentsTotal, fb, editComment, id);
                    activity.animeViewModel.animeCommentsMutableLiveData.observe(activity, commentsObserver);
                    // Removing the observer on dismiss stops later comment results from updating a
                    // closed dialog's views.
                    dialog.setOnDismissListener(d ->
                            activity.animeViewModel.animeCommentsMutableLiveData.removeObserver(commentsObserver));
                    dialog.show();
                    Objects.requireNonNull(dialog.getWindow()).setAttributes(lp);
                    dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(dialog, 0));
                    dialog.show();
                    Objects.requireNonNull(dialog.getWindow()).setAttributes(lp);
                } else {
                    // With no user the comments are not opened, and a long snackbar with empty
                    // text hosts the inflated snackbar_login layout.
                    Snackbar snack = Snackbar.make(activity.viewBinding.mainLayout, "", Snackbar.LENGTH_LONG);
                    LayoutInflater inflater = activity.getLayoutInflater();
                    View snackView = inflater.inflate(R.layout.snackbar_login, null);
                    Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) snack.getView();
                    // A zero color and zero padding hide the default snackbar frame, so only the
                    // inflated view shows.
                    snackbarLayout.setBackgroundColor(0);
                    snackbarLayout.setPadding(0, 0, 0, 0);
                    snackView.findViewById(R.id.tv_undo).setOnClickListener(new ClickDispatcher(0, activity, snack));
                    // Index 0 places the custom view first among the snackbar layout's children.
                    snackbarLayout.addView(snackView, 0);
                    snack.show();
                }
                break;
            default:
                // In this branch context is only used to start an activity, and payload must be a
                // Dialog or the cast throws.
                context.startActivity(new Intent(context, SettingsActivity.class));
                ((Dialog) payload).dismiss();
        }
    }
}
